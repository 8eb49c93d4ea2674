/*
 * Shows the application's background open ad as its own screen. It asks openBackground to load an
 * ad and, on success, to show it, and it finishes when loading fails or when the show call runs
 * its completion callback.
 */
package copydata.cloneit.feature.activity.openad

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import copydata.cloneit.common.MyApplication
import copydata.cloneit.databinding.ActivityOpenAdBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OpenAdActivity : AppCompatActivity() {
    private val binding by lazy { ActivityOpenAdBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initObservable()
        initData()
        listenerView()
    }

    private fun initView() {
        // A true result goes on to the show call, and false closes the screen at once. Nothing
        // else happens until this callback fires.
        MyApplication.getInstance().openBackground.loadAd(this) {
            if (it) {
                // Launching on the main dispatcher keeps the show call on the UI thread whichever
                // thread delivered the load callback. lifecycleScope also drops the call if the
                // activity is destroyed first.
                lifecycleScope.launch(Dispatchers.Main) {
                    MyApplication.getInstance().openBackground.loadOrShowIfAvailable(this@OpenAdActivity, false) {
                        finish()
                    }
                }
            } else {
                finish()

            }
        }

    }

    private fun initData() {
    }

    private fun initObservable() {
    }

    private fun listenerView() {
    }

}
