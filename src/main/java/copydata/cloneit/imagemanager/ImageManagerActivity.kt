/*
 * Shows a fixed horizontal strip of images taken from ImageViewModel, a "+N" card for images
 * beyond four, and a formatted total-size label. onCreate gets the ViewModel, then checks storage
 * permission, then wires the click handlers. The permission check either loads images at once or
 * asks for permissions and loads from onRequestPermissionsResult once they are granted. Tapping
 * the strip or the "+N" card opens ImageManagerDetailActivity and closes this screen.
 */
package copydata.cloneit.imagemanager

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import copydata.cloneit.R
import copydata.cloneit.extension.getStringSizeLengthFile
import copydata.cloneit.extension.setOnSingerClick
import copydata.cloneit.extension.viewGone
import copydata.cloneit.extension.viewVisible
import copydata.cloneit.imagemanager.adapter.ImageManagerAdapter
import copydata.cloneit.imagemanager.viewmodel.ImageViewModel

class ImageManagerActivity : AppCompatActivity() {
    /**
     * Set in initData, which onCreate calls before checkPermissionImage, because loadImages can
     * run straight from that check.
     */
    private lateinit var imageViewModel: ImageViewModel
    private val imageAdapter: ImageManagerAdapter by lazy {
        ImageManagerAdapter()
    }

    companion object {
        /**
         * Request code that onRequestPermissionsResult matches to recognise this screen's storage
         * permission request.
         */
        const val PERMISSION_CODE = 101
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_manager)
        initData()
        checkPermissionImage()
        initHandles()
    }

    private fun initData() {
        imageViewModel = ViewModelProviders.of(this).get(ImageViewModel::class.java)

    }

    private fun checkPermissionImage() {
        // Permissions are requested only when both read and write are missing. If either one is
        // granted, the else branch goes straight to loadImages.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ), PERMISSION_CODE
            )
        } else {
            loadImages()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadImages() {
        val rcvImg = findViewById<RecyclerView>(R.id.rcv_img_screen_shot)
        rcvImg.adapter = imageAdapter
        rcvImg.setHasFixedSize(true)
        // Horizontal list that does not scroll; extra images are shown as a "+N" counter
        rcvImg.layoutManager = object : LinearLayoutManager(rcvImg.context, HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        imageViewModel.getAllImages()
        imageViewModel.imagesLiveData.observe(this) {
            imageAdapter.addData(it)
            // The strip has room for four images. For example, with 7 images the card is shown
            // with "+ 3", while with 4 or fewer it is hidden.
            if (it.size <= 4) {

                findViewById<MaterialCardView>(R.id.cardView_Image_more).viewGone()
            } else {
                findViewById<MaterialCardView>(R.id.cardView_Image_more).viewVisible()
                findViewById<AppCompatTextView>(R.id.tv_image_more).text = "+ ${it.size - 4}"
            }
            // With an empty list the whole strip is hidden, so no empty row is left on screen.
            if (it.isEmpty()) {
                findViewById<RecyclerView>(R.id.rcv_img_screen_shot).viewGone()
            } else {
                findViewById<RecyclerView>(R.id.rcv_img_screen_shot).viewVisible()
            }
        }
        imageViewModel.imageListSize.observe(this) {
            // The raw size value is passed through getStringSizeLengthFile to get the text for the
            // label.
            findViewById<AppCompatTextView>(R.id.tv_image_size).text = getStringSizeLengthFile(it)
        }
    }

    private fun initHandles() {
        findViewById<AppCompatImageView>(R.id.img_back_image_manager).setOnClickListener {
            this@ImageManagerActivity.finish()
        }
        findViewById<LinearLayoutCompat>(R.id.linear_screen_shot).setOnSingerClick {
            startActivity(
                Intent(this, ImageManagerDetailActivity::class.java)
            )
            // Calling finish takes this screen off the back stack, so going back from the detail
            // screen skips it.
            finish()
        }
        findViewById<MaterialCardView>(R.id.cardView_Image_more).setOnSingerClick {
            startActivity(
                Intent(this, ImageManagerDetailActivity::class.java)
            )
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_CODE) {
            // Only grantResults[0] is checked. That is the READ_EXTERNAL_STORAGE entry, the first
            // item in the request array, so the write result does not affect whether images load.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission granted", Toast.LENGTH_LONG).show()
                loadImages()
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_LONG).show()
            }
        }
    }
}
