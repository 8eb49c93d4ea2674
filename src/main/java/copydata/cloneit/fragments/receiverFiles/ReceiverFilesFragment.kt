/*
 * Lists the files in the send folder path stored in preferences and opens a tapped file with a
 * handler picked by its type. The RecyclerView and the adapter's empty view are wired once in
 * onViewCreated. Each resume lists the folder again into the same adapter and subscribes to its
 * clicks.
 */
package copydata.cloneit.fragments.receiverFiles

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
class ReceiverFilesFragment :
    Hilt_ReceiverFilesFragment(R.layout.fragment_receiver_files) {

    /**
     * Holds the listed files and emits the File behind each tapped row.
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
     * listFiles() returns null if the path is not a readable directory; the empty list still gets
     * passed to setData.
     */
    private fun initData(){
        tryOrNull {
            storageAdapter.setData(File( prefs.receiverFolder()).listFiles()?.toMutableList() ?: emptyList())
        }
    }

    /**
     * Reloading before super.onResume picks up files that arrived while the fragment was paused.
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

                // Checks run top to bottom and only the first match runs, so a file passing isApk
                // installs even if a later check would also pass; a file passing none gets the
                // toast.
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


    /**
     * view!! holds here because this runs only from onViewCreated.
     */
    private fun initView() {
        val listFile = view!!.findViewById<RecyclerView>(R.id.recyclerViewFiles)

        storageAdapter.emptyView = view!!.findViewById<LinearLayout?>(R.id.linearLayoutNoFile)
        listFile.adapter = storageAdapter
    }


    /**
     * Always reports the back press as handled and does nothing else.
     */
    fun onBackPressed(): Boolean {


        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
