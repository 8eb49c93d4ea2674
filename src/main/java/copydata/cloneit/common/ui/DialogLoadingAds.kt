/*
 * Shows a full-screen, non-cancellable dialog whose label reads the loading-ads string, filled in
 * once its view exists.
 */
package copydata.cloneit.common.ui

import copydata.cloneit.R
import copydata.cloneit.common.base.LsFullDialog
import copydata.cloneit.databinding.DialogLoadingAdsBinding
import javax.inject.Inject

class DialogLoadingAds @Inject constructor() : LsFullDialog<DialogLoadingAdsBinding>(
    DialogLoadingAdsBinding::inflate
) {
    override fun onViewCreated() {
        // Back presses and outside taps cannot dismiss the dialog, so only code can close it.
        setCancelable(false)
        binding.tvLoading.text = getString(R.string.loading_ads)
    }

}
