/*
 * Settings screen that copies stored preferences into the layout and sends each tappable row to a
 * navigator action or to the ad consent form. onCreate sets the content view, subscribes to the
 * upgraded flag, fills the profile and language fields once in setData, and then attaches the
 * click handlers in listenerView. setData runs only from onCreate, so a language, name or avatar
 * changed on another screen appears here only after the activity is created again.
 */
package copydata.cloneit.feature.activity

import android.os.Bundle
import android.view.View
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import copydata.cloneit.R
import copydata.cloneit.common.ads.admob.GoogleMobileAdsConsentManager
import copydata.cloneit.databinding.ActivitySettingBinding
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.extension.clicks
import copydata.cloneit.share.feature.language.LanguageActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {
    @Inject
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    @Inject
    lateinit var navigator: Navigator

    /**
     * Inflated on first access, which is the setContentView call, and every later access reuses
     * that same binding.
     */
    private val binding: ActivitySettingBinding by lazy {
        ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // AutoDispose ties the subscription to this activity's lifecycle, so it ends with the
        // activity; each value of the flag re-evaluates the premium card.
        prefs.isUpgraded().asObservable()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                // The premium card shows only while the user is not upgraded.
                binding.cardPremium.visibility = if (!it) View.VISIBLE else View.GONE
            }
        setData()
        listenerView()
    }

    private fun setData() {
        // Only a value of exactly true shows the privacy settings row; any other value hides it.
        binding.viewPolicySetting.visibility =
            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired == true) View.VISIBLE else View.GONE
        // A stored key that matches no entry falls back to English.
        val language =
            LanguageActivity.Language.entries.find { it.key == prefs.language.get() }
                ?: LanguageActivity.Language.English
        binding.tvLanguage.text = getString(language.display)
        binding.tvProfileName.text = prefs.display.get()
        // The stored avatar is the drawable shown; 0 (none chosen) shows ic_person_1
        val avatar = prefs.avatar.get()
        binding.imageProfile.setImageResource(if (avatar == 0) R.drawable.ic_person_1 else avatar)
    }

    private fun listenerView() {
        binding.btBack.clicks {
            finish()
        }
        binding.cardPremium.clicks {
            navigator.showIap()
        }
        binding.viewLanguage.clicks {
            navigator.showLanguage(true)
        }
        binding.viewPolicy.clicks {
            navigator.openBrowser("http://policy.example/")
        }
        // The rate row starts the same invite action as the share row.
        binding.viewRate.clicks {
            navigator.showInvite()
        }
        binding.viewFeedback.clicks {
            navigator.showSupport()
        }
        binding.viewShareApp.clicks {
            navigator.showInvite()
        }
        binding.imgEdit.clicks {
            navigator.showProfile()
        }
        binding.imageProfile.clicks {
            navigator.showProfile()
        }
        binding.viewPolicySetting.clicks {
            // The callback is empty, so nothing happens after the form closes.
            googleMobileAdsConsentManager.showPrivacyOptionsForm(this) { }
        }
    }

}
