package copydata.cloneit

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import copydata.cloneit.common.MyApplication
import copydata.cloneit.databinding.ViewBackMainBinding

/**
 * The sheet shown when the user leaves the main screen: the loaded native ad and a button that
 * confirms leaving. [onExit] runs on the confirm, [onStay] when the sheet is dismissed without it.
 */
class BottomSheetBackMain(
    private val onExit: () -> Unit,
    private val onStay: () -> Unit = {}
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ViewBackMainBinding.inflate(inflater, container, false)
        MyApplication.nativeAd?.let { binding.templateView.setNativeAd(it) }
        binding.textConfirm.setOnClickListener {
            dismiss()
            onExit()
        }
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onStay()
    }
}
