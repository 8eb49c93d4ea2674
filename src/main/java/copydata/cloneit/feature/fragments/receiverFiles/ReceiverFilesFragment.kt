/*
 * Lists the files in the receiver folder saved in preferences and opens a tapped file with a
 * viewer chosen by its type. The view and adapter are wired once in onViewCreated. On every resume
 * the folder is read again and the click subscription is made again, so files received while the
 * screen was away show up on return.
 */
package copydata.cloneit.feature.fragments.receiverFiles

import android.net.Uri
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import copydata.cloneit.common.utils.FileController
import copydata.cloneit.databinding.FragmentReceiverFilesBinding
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.extension.makeToast
import copydata.cloneit.share.common.extension.tryOrNull
import copydata.cloneit.share.data.Preferences
import copydata.cloneit.share.feature.main.files.StorageAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class ReceiverFilesFragment :
    Hilt_ReceiverFilesFragment<FragmentReceiverFilesBinding>(FragmentReceiverFilesBinding::inflate) {

    @Inject
    lateinit var storageAdapter: StorageAdapter

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var navigator: Navigator

    override fun onViewCreated() {
        initView()
    }

    private fun initData() {
        tryOrNull {
            // listFiles() returns null when the path is missing or is not a directory, and the
            // list falls back to empty in that case.
            storageAdapter.setData(
                File(prefs.receiverFolder()).listFiles()?.toMutableList() ?: emptyList()
            )
        }
    }

    override fun onResume() {
        initData()
        listenerDataResume()
        super.onResume()
    }

    private fun listenerDataResume() {

        // AutoDispose binds this subscription to the fragment lifecycle, so it is disposed at the
        // matching end event instead of outliving the view.
        storageAdapter.clicks.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { file ->
                when {
                    // The checks run in order, so a file that matches several types goes to the
                    // first match.
                    FileController.isApk(file!!) -> navigator.intentInstall(file)
                    FileController.isImageFile(file) -> navigator.intentImage(Uri.fromFile(file))
                    FileController.isVideoFile(file) -> navigator.intentVideo(Uri.fromFile(file))
                    FileController.isAudio(file) -> navigator.intentAudio(Uri.fromFile(file))
                    else -> context?.makeToast("File not supported, please check again!")
                }
            }
    }

    private fun initView() {
        binding.recyclerViewFiles.apply {
            storageAdapter.setEmptyView(binding.linearLayoutNoFile)
            adapter = storageAdapter
        }
    }

    /**
     * Always returns true, whatever the screen state.
     */
    fun onBackPressed(): Boolean {
        return true
    }
}
