/*
 * Lets the user set a display name and pick one of six avatars, then saves both to prefs. initView
 * reads the saved name and avatar and marks the matching choice. Each avatar tile calls
 * setAvatarIndex, which keeps avatarIndex and the check marks in step, and the image view shows
 * the chosen drawable. Save writes only when the trimmed name is not empty, then finishes, first
 * opening home through navigator unless the isKill extra is true.
 */
package copydata.cloneit.share.feature.profile

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import copydata.cloneit.R
import copydata.cloneit.databinding.ActivityProfileBinding
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.extension.clicks
import copydata.cloneit.share.domain.manager.AnalyticManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {
    @Inject
    lateinit var analyticManager: AnalyticManager

    private var isIconDefault = false
    /**
     * Offset by one from the avatars list: index i stands for avatars[i + 1], so -1 maps to 0, the
     * default entry. A value of -2 means the saved avatar matched no entry.
     */
    @JvmField
    var avatarIndex = -1
    val isKill: Boolean by lazy { intent.getBooleanExtra("isKill", false) }

    @Inject
    lateinit var navigator: Navigator


    /** What prefs.avatar keeps for each index from -1: the drawable shown, 0 for the default. */
    private val avatars = listOf(0, R.drawable.ic_person_2, R.drawable.ic_person_3, R.drawable.ic_person_4, R.drawable.ic_person_5, R.drawable.ic_person_6)

    // Index -1 is the default avatar; 0..4 select the other avatars in order.
    private fun setAvatarIndex(avatarIndex: Int) {
        this.avatarIndex = avatarIndex
        binding.imgDone1.visibility = if (avatarIndex == -1) View.VISIBLE else View.GONE
        binding.imgDone2.visibility = if (avatarIndex == 0) View.VISIBLE else View.GONE
        binding.imgDone3.visibility = if (avatarIndex == 1) View.VISIBLE else View.GONE
        binding.imgDone4.visibility = if (avatarIndex == 2) View.VISIBLE else View.GONE
        binding.imgDone5.visibility = if (avatarIndex == 3) View.VISIBLE else View.GONE
        binding.imgDone6.visibility = if (avatarIndex == 4) View.VISIBLE else View.GONE
    }

    /**
     * Lazy, so the first use in onCreate inflates the layout before setContentView attaches its
     * root, and every later access returns the same views.
     */
    private val binding by lazy { ActivityProfileBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initView runs before the click listeners are set, so the saved avatar's index is in
        // place before any tap can change it.
        initView()
        listenerView()
    }

    private fun listenerView() {
        binding.tvProfileName.addTextChangedListener(afterTextChanged = {

        })
        binding.relativeLayoutBack.clicks {
            onBackPressed()
        }
        binding.relativeLayout1.clicks {
            isIconDefault = true
            setAvatarIndex(-1)
            binding.imageProfile.setImageResource(R.drawable.ic_person_1)
        }
        binding.relativeLayout2.clicks {
            isIconDefault = false
            setAvatarIndex(0)
            binding.imageProfile.setImageResource(R.drawable.ic_person_2)
        }
        binding.relativeLayout3.clicks {
            isIconDefault = false
            setAvatarIndex(1)
            binding.imageProfile.setImageResource(R.drawable.ic_person_3)
        }
        binding.relativeLayout4.clicks {
            isIconDefault = false
            setAvatarIndex(2)
            binding.imageProfile.setImageResource(R.drawable.ic_person_4)
        }
        binding.relativeLayout5.clicks {
            isIconDefault = false
            setAvatarIndex(3)
            binding.imageProfile.setImageResource(R.drawable.ic_person_5)
        }
        binding.relativeLayout6.clicks {
            isIconDefault = false
            setAvatarIndex(4)
            binding.imageProfile.setImageResource(R.drawable.ic_person_6)
        }
        binding.cardViewSave.clicks {
            // Trimming first means a name made only of spaces counts as empty and shows the toast
            // instead of saving.
            val name = binding.tvProfileName.text.trim().toString()
            if (name.isNotEmpty()) {
                // For the avatar below, avatarIndex 2 saves avatars[3], which is
                // R.drawable.ic_person_4. A value of -2 fails the >= -1 test, so prefs.avatar
                // keeps its value.
                prefs.isConfigDisplay.set(true)
                // Saved as the drawable shown, as IconActivity saves it; an avatar chosen there and
                // not changed here stays.
                if (avatarIndex >= -1) prefs.avatar.set(avatars[avatarIndex + 1])
                prefs.display.set(name)
                if (!isKill) {
                    navigator.showHome()
                }
                finish()
            }else{
                Toast.makeText(this, getString(R.string.name_is_not_blank_please_check_again),Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initView() {
        val name = prefs.display.get()
        binding.tvProfileName.setText(name)

        // An avatar chosen on IconActivity is none of these: it shows with no check mark and
        // leaves isIconDefault false.
        setAvatarIndex(avatars.indexOf(prefs.avatar.get()) - 1)
        // Example: prefs.avatar holding R.drawable.ic_person_4 gives indexOf 3, so avatarIndex is
        // 2 and the fourth check mark shows. A drawable not in the list gives indexOf -1, so
        // avatarIndex is -2.
        when {
            avatarIndex == -1 -> {
                isIconDefault = true
                binding.imageProfile.setImageResource(R.drawable.ic_person_1)
            }
            else -> {
                isIconDefault = false
                // Indices 0 to 4 show the listed drawable. The only other index that can reach
                // here is -2, which shows the stored drawable itself.
                when(avatarIndex) {
                    0 -> binding.imageProfile.setImageResource(R.drawable.ic_person_2)
                    1 -> binding.imageProfile.setImageResource(R.drawable.ic_person_3)
                    2 -> binding.imageProfile.setImageResource(R.drawable.ic_person_4)
                    3 -> binding.imageProfile.setImageResource(R.drawable.ic_person_5)
                    4 -> binding.imageProfile.setImageResource(R.drawable.ic_person_6)
                    else -> binding.imageProfile.setImageResource(prefs.avatar.get())
                }
            }
        }
    }

    /**
     * Follows the same exit rule as save but writes nothing, so unsaved changes to the name or
     * avatar are dropped.
     */
    override fun onBackPressed() {
        if (!isKill) navigator.showHome()
        finish()
    }

}
