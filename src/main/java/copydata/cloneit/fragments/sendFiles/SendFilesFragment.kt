/*
 * Shows the files in the receiver folder path held in preferences, and opens whichever file the
 * user taps with an action that depends on its type. The list view is bound once when created,
 * with the "no file" layout handed to the adapter as its empty view. On every resume the folder is
 * read again into the shared adapter, and a new click subscription sends each File to the
 * Navigator.
 */
package copydata.cloneit.fragments.sendFiles

import android.net.Uri
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDisposable

import copydata.cloneit.R
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.extension.makeToast
import copydata.cloneit.share.common.extension.tryOrNull
import copydata.cloneit.share.data.Preferences
import copydata.cloneit.share.feature.main.files.StorageAdapter
import copydata.cloneit.utils.FileController.Companion.isApk
import copydata.cloneit.utils.FileController.Companion.isAudio
import copydata.cloneit.utils.FileController.Companion.isImageFile
import copydata.cloneit.utils.FileController.Companion.isVideoFile

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

@AndroidEntryPoint
class SendFilesFragment : Hilt_SendFilesFragment(R.layout.fragment_send_files) {

    /**
     * Shared by initView, initData and the click listener: it owns both the file list and the
     * click stream.
     */
    @Inject
    lateinit var storageAdapter: StorageAdapter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var prefs: Preferences

    override fun onViewCreated() {
        initView()
    }


    /**
     * A missing or unreadable folder makes listFiles() return null, which becomes an empty list.
     */
    private fun initData() {
        tryOrNull {
            storageAdapter.setData(
                File(prefs.sendFolder()).listFiles()?.toMutableList() ?: emptyList()
            )
        }
    }

    /**
     * Listing runs before the click subscription, so the adapter holds fresh data before clicks
     * are handled.
     */
    override fun onResume() {
        initData()
        listenerDataResume()

        super.onResume()
    }

    private fun listenerDataResume() {
        storageAdapter.clicks
            .autoDisposable(this.scope())
            .subscribe {
                // The order decides the handler: APK, then image, video, audio; unmatched files
                // only show a toast.
                when {
                    it.isApk() -> {
                        navigator.intentInstall(it)
                    }
                    it.isImageFile() -> {
                        val uri = Uri.fromFile(it)
                        navigator.intentImage(uri)
                    }
                    it.isVideoFile() -> {
                        val uri = Uri.fromFile(it)
                        navigator.intentVideo(uri)
                    }
                    it.isAudio() -> {
                        val uri = Uri.fromFile(it)
                        navigator.intentAudio(uri)
                    }
                    else -> {
                        context?.makeToast("File not supported, please check again!")
                    }
                }
            }
    }


    private fun initView() {
        val listFile = view!!.findViewById<RecyclerView>(R.id.recyclerViewFiles)

        storageAdapter.emptyView = view!!.findViewById<LinearLayout?>(R.id.linearLayoutNoFile)
        listFile.adapter = storageAdapter
    }


    /**
     * Returns true unconditionally, so callers treat back as consumed.
     */
    fun onBackPressed(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
