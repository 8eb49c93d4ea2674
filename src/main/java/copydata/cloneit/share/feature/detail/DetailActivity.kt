/*
 * Shows the current file selection from LsFileDao and sends it. A live observer keeps the list and
 * a count and size summary up to date. Tapping send checks the total size and rebuilds the shared
 * Cache lists from the selection. It then either opens the method chooser or starts the screen for
 * the method already chosen. The chosen method reaches sendFile through onActivityResult, so the
 * first tap only picks a method and a later tap starts the transfer.
 */
package copydata.cloneit.share.feature.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo

import copydata.cloneit.sdk.cache.Cache
import copydata.cloneit.R
import copydata.cloneit.feature.activity.RadarScanActivity
import copydata.cloneit.feature.activity.shareFiles.ShareFilesActivity
import copydata.cloneit.bluetooth.activity.SendBluetoothActivity
import copydata.cloneit.custom.scale.ScaleTouchListener
import copydata.cloneit.fragments.contacts.models.Contact
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.extension.makeToast
import copydata.cloneit.share.common.extension.tryOrNull
import copydata.cloneit.share.data.db.query.LsFileDao
import copydata.cloneit.share.domain.model.category.FileCategory
import copydata.cloneit.share.domain.model.sendfile.SendFile
import copydata.cloneit.utils.FileController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt injects the fields below during super.onCreate, so they are usable from that point in
 * onCreate.
 */
@AndroidEntryPoint
class DetailActivity : Hilt_DetailActivity() {

    @Inject
    lateinit var detailAdapter: DetailAdapter

    @Inject
    lateinit var lsFileDao: LsFileDao

    @Inject
    lateinit var navigator: Navigator

    /**
     * Null until the chooser returns a method, then kept for later send taps on this instance.
     */
    private var sendFile: SendFile? = null

    /**
     * initView attaches the adapter and empty view before the observer can deliver data to the
     * adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)
        initView()
        initObservable()
        listenerView()
    }

    private fun initObservable() {
        // The LiveData observer runs with the current selection and again on each change while
        // this activity is active.
        lsFileDao.getAllSelectLive().observe(this) {

            tryOrNull {
                findViewById<TextView>(R.id.textViewNumberFile).text = if (it.isNotEmpty()) {
                    // Two files of 1000 and 2500 bytes give "2 file selected, " followed by
                    // convertBytes(3500) and " in total".
                    it.size.toString() + " file selected, " + FileController.convertBytes(it.sumOf { file -> file.size }) + " in total"
                } else {
                    getString(R.string.no_file_selected)
                }
            }

            // The adapter is updated even when setting the summary text fails.
            detailAdapter.setData(it)
        }
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            detailAdapter.setEmptyView(this@DetailActivity.findViewById<LinearLayout>(R.id.viewEmpty))
            adapter = detailAdapter
        }
    }

    private fun listenerView() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<RelativeLayout>(R.id.removeAll).setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(v: View?) {
                // Clears the whole selection in the DAO and then leaves through onBackPressed,
                // which returns RESULT_OK.
                lsFileDao.unselectAll()
                onBackPressed()
            }
        })
        findViewById<CardView>(R.id.viewSend).setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(v: View?) {
                // Reads the selection straight from the DAO at tap time instead of using the
                // LiveData value.
                val allSelect = lsFileDao.getAllSelect()
                val totalSize = allSelect.sumOf { it.size }

                // The limit includes its own value: 100000000 bytes is rejected and 99999999 bytes
                // passes.
                if (totalSize >= 100000000L) {
                    makeToast("You are only allowed to send 100MB at a time!")
                } else {

                    // Both shared lists are emptied first, so each tap rebuilds them and no
                    // earlier selection builds up.
                    Cache.getInstance().selectedList.clear()
                    Cache.getInstance().selectedContactList.clear()

                    for (file in allSelect) {
                        when (file.category) {
                            FileCategory.Contact -> {
                                // Contacts go to the contact list and not the file list, and their
                                // addresses are copied into a new ArrayList.
                                val contact = Contact(file.contactId.toString(), file.label, file.lookupKey)
                                contact.listPhone = ArrayList(file.addresses)
                                Cache.getInstance().selectedContactList.add(contact)
                            }
                            FileCategory.App -> {
                                val p2PFileInfo = P2PFileInfo()
                                // Apps differ from other files only in having ".apk" added to the
                                // label. Every entry gets type 1.
                                p2PFileInfo.name = file.label + ".apk"
                                p2PFileInfo.type = 1
                                p2PFileInfo.size = file.size
                                p2PFileInfo.path = file.path
                                Cache.getInstance().selectedList.add(p2PFileInfo)
                            }
                            else -> {
                                val p2PFileInfo = P2PFileInfo()
                                p2PFileInfo.name = file.label
                                p2PFileInfo.type = 1
                                p2PFileInfo.size = file.size
                                p2PFileInfo.path = file.path
                                Cache.getInstance().selectedList.add(p2PFileInfo)
                            }
                        }
                    }

                    // Each selected item lands in exactly one list, so both are empty only when
                    // nothing was selected.
                    if (Cache.getInstance().selectedList.isEmpty() && Cache.getInstance().selectedContactList.isEmpty()) {
                        Toast.makeText(this@DetailActivity, "No file to send, please check again!", Toast.LENGTH_SHORT).show()
                    } else {
                        if (sendFile == null) {
                            // Request code 3 ties the chooser's answer to the check in
                            // onActivityResult.
                            navigator.showChooseFile(this@DetailActivity, CHOOSE_FILE_RESULT, false)
                        } else {
                            // HOTSPOT matches no branch here, so that choice starts nothing.
                            when (sendFile) {
                                SendFile.NET_WORK -> {
                                    val intent = Intent(this@DetailActivity, RadarScanActivity::class.java)
                                    intent.putExtra("name", "Share It")
                                    startActivity(intent)
                                }
                                SendFile.QR_CODE -> {
                                    startActivity(Intent(this@DetailActivity, ShareFilesActivity::class.java))
                                }
                                SendFile.BLUETOOTH -> {
                                    startActivity(Intent(this@DetailActivity, SendBluetoothActivity::class.java))
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        })

        findViewById<LinearLayout>(R.id.linearLayoutDetailsFileClose).setOnClickListener { onBackPressed() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result is taken only for request code 3 with RESULT_OK and data present. The cast to
        // non-null SendFile throws inside tryOrNull when the extra is absent.
        if (requestCode == CHOOSE_FILE_RESULT && resultCode == Activity.RESULT_OK && data != null) {
            tryOrNull {
                sendFile = data.getSerializableExtra("SEND_FILE") as SendFile
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Every exit path, including removeAll and the close view, reports RESULT_OK to the
        // caller.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val CHOOSE_FILE_RESULT = 3
    }
}
