/*
 * Shows ImageViewModel's images in a three-column grid and tracks which ones are checked, in a set
 * kept by the activity. Select-all toggles between checking every file that still exists and
 * clearing the selection. Delete passes the selection to the adapter, resets the state and decides
 * the empty-state icon from the adapter's remaining count.
 */
package copydata.cloneit.imagemanager

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import copydata.cloneit.databinding.ActivityImageManagerDetailBinding
import copydata.cloneit.imagemanager.adapter.ImageDetailAdapter
import copydata.cloneit.imagemanager.viewmodel.ImageViewModel
import java.io.File

/**
 * Lists the screenshots ImageViewModel finds; the ones checked (one by one or all at once) are
 * deleted from storage by the delete button.
 */
class ImageManagerDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityImageManagerDetailBinding
    /**
     * Keeps the order of checking and ignores a second add of the same file.
     */
    private val selected = LinkedHashSet<File>()
    /**
     * Only the select-all button and delete change this, so checking every row by hand does not
     * turn it on.
     */
    private var allSelected = false

    /**
     * The set follows each checkbox: checked adds the file, unchecked removes it.
     */
    private val adapter = ImageDetailAdapter { image, checkBox ->
        if (checkBox.isChecked) selected.add(image) else selected.remove(image)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageManagerDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rcvImageManagerDetail.layoutManager = GridLayoutManager(this, 3)
        binding.rcvImageManagerDetail.adapter = adapter

        val viewModel = ViewModelProviders.of(this).get(ImageViewModel::class.java)
        viewModel.imagesLiveData.observe(this) { images ->
            adapter.addData(images)
            showEmpty(images.isEmpty())
        }
        // Loading starts after the observer is attached, so the first result reaches the adapter.
        viewModel.getAllImages()

        binding.imgBackImageManagerDetail.setOnClickListener { finish() }
        binding.tvSelectAll.setOnClickListener {
            allSelected = !allSelected
            // Clearing first means select-all replaces any picks made by hand rather than adding
            // to them.
            selected.clear()
            if (allSelected) {
                // With no loaded value it selects nothing; files no longer on disk are left out.
                selected.addAll(viewModel.imagesLiveData.value.orEmpty().filter { it.exists() })
                adapter.selectAll()
            } else {
                adapter.unSelectAll()
            }
        }
        binding.btnDeleteImageManager.setOnClickListener {
            // The adapter gets a copy, so clearing the set next does not empty what it received.
            adapter.removeImage(selected.toList())
            selected.clear()
            allSelected = false
            // Emptiness is taken from the adapter, because the live data was not reloaded after
            // the removal.
            showEmpty(adapter.itemCount == 0)
        }
    }

    private fun showEmpty(empty: Boolean) {
        binding.constraintEmptyListIcon.visibility = if (empty) View.VISIBLE else View.GONE
    }
}
