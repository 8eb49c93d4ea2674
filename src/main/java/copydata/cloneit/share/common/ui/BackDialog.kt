/*
 * Builds and shows a non-cancellable confirmation dialog with a native ad slot, and keeps the
 * dialog in a field so that dismiss can close it later. show inflates the layout, sets up the
 * window, starts the ad load, wires the two buttons and then shows the dialog. The yes button only
 * runs the callback, so the dialog stays open until dismiss or the cancel button closes it.
 */
package copydata.cloneit.share.common.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isGone
import androidx.core.view.isVisible
import copydata.cloneit.R
import copydata.cloneit.databinding.DialogBackBinding
import copydata.cloneit.share.common.extension.tryOrNull
import javax.inject.Inject

class BackDialog @Inject constructor() {

    /**
     * Replaced on every show call, so dismiss only reaches the most recently created dialog.
     */
    private var dialog: Dialog? = null

    fun show(activity: Activity, callback: () -> Unit) {
        tryOrNull {
            val binding = DialogBackBinding.inflate(activity.layoutInflater)
            dialog = activity.let { Dialog(it) }
            dialog?.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setContentView(binding.root)
                // Back presses and outside taps cannot close it; only the cancel button or dismiss
                // does.
                setCancelable(false)
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The ad load starts before show, so the shimmer placeholder is already running
                // when the dialog appears.
                loadNativeAdmob(binding, activity)
                binding.textYes.setOnClickListener {
                    callback()
                }
                binding.textCancel.setOnClickListener {
                    dismiss()
                }
                show()
            }
        }
    }

    private fun loadNativeAdmob(binding: DialogBackBinding, activity: Activity) {
        tryOrNull {
            binding.viewNative.root.isVisible = true
            binding.viewNative.holderLoading.root.isVisible = true
            binding.viewNative.holderLoading.root.startShimmer()
            // The loading shimmer is hidden once the load ends, whether it succeeded or failed.
            binding.viewNative.nativeAd.loadAdMulti(
                activity,
                activity.getString(R.string.key_native_exit)
            ) {
                binding.viewNative.holderLoading.root.isGone = true
                binding.viewNative.holderLoading.root.stopShimmer()
            }
        }
    }

    fun dismiss() {
        tryOrNull {
            dialog?.let {
                // With no dialog yet, or one already closed, dismiss does nothing.
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
    }
}
