/*
 * A full-screen loading dialog inflated from DialogLoadingAdsBinding that turns off cancelling
 * once its view exists, so back presses and outside taps cannot dismiss it.
 */
package copydata.cloneit.feature

import android.view.LayoutInflater
import android.view.ViewGroup
import copydata.cloneit.common.base.BaseFullDialog
import copydata.cloneit.databinding.DialogLoadingAdsBinding
import javax.inject.Inject

class DialogLoadingAds @Inject constructor(

) : BaseFullDialog<DialogLoadingAdsBinding>() {
    override fun onViewCreated() {
        isCancelable = false
    }

    override val _binding: (LayoutInflater, ViewGroup?, Boolean) -> DialogLoadingAdsBinding =
        DialogLoadingAdsBinding::inflate
}
