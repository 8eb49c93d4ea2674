/*
 * Shows the files in the send folder saved in preferences. A tapped file launches an install,
 * image, video or audio viewer, or a toast when no type matches. The RecyclerView and adapter are
 * joined once in onViewCreated. Each onResume reads the folder again and subscribes to adapter
 * clicks again.
 */
package copydata.cloneit.feature.fragments.sendFiles

import android.net.Uri
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import copydata.cloneit.common.utils.FileController
import copydata.cloneit.databinding.FragmentSendFilesBinding
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.extension.makeToast
import copydata.cloneit.share.common.extension.tryOrNull
import copydata.cloneit.share.data.Preferences
import copydata.cloneit.share.feature.main.files.StorageAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class SendFilesFragment :
    Hilt_SendFilesFragment<FragmentSendFilesBinding>(FragmentSendFilesBinding::inflate) {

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
            // A missing or non-directory path makes listFiles() return null, so the adapter gets
            // an empty list instead.
            storageAdapter.setData(
                File(prefs.sendFolder()).listFiles()?.toMutableList() ?: emptyList()
            )
        }
    }

    override fun onResume() {
        initData()
        // Runs before super.onResume(). The click subscription is bound through AutoDispose to
        // this fragment's lifecycle, so it ends with it.
        listenerDataResume()
        super.onResume()
    }

    private fun listenerDataResume() {
        storageAdapter.clicks.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { file ->
                when {
                    // Order matters: the APK check wins over the media checks for any file that
                    // matches more than one.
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
            // The adapter receives the no-file layout before it is attached to the list.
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
