/*
 * Lets the user edit the device's display name and pick an avatar, previewing both before anything
 * is stored. initView reads the saved name and avatar from prefs and sets up the preview.
 * listenerView wires the name field, the eight avatar tiles, Save and Back. The chosen avatar
 * lives in res until Save, which writes res and the trimmed name to prefs and closes. Back closes
 * with RESULT_CANCELED and writes nothing.
 */
package copydata.cloneit.feature.activity.icon

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import copydata.cloneit.R
import copydata.cloneit.databinding.ActivityIconBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IconActivity : Hilt_IconActivity() {

    private val binding by lazy {
        ActivityIconBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        listenerView()
    }

    private fun initView() {
        val displayName = prefs.display.get()
        binding.editTextFullNameDevice.setText(displayName)
        // The preview shows only the first character of the name, and both letter views are kept
        // the same.
        binding.textViewNameDevice.text = displayName.substring(0, 1)
        binding.textViewNameDeviceTemp.text = displayName.substring(0, 1)
        val resourceIcon = prefs.avatar.get()
        // Seeds res with the stored avatar, so Save keeps it when the user picks no other tile.
        res = resourceIcon
        // 0 means no avatar picked: show the first letter of the device name instead
        when (resourceIcon) {
            0 -> {
                isIconDefault = true
                binding.textViewNameDevice.visibility = View.VISIBLE
                binding.imageViewIconApp.visibility = View.INVISIBLE
                // Only the letter case sets this header background.
                binding.relativeLayout.setBackgroundResource(R.drawable.bg_header_nav)
            }
            R.drawable.ic_avatar_1 -> {
                isIconDefault = false
                binding.textViewNameDevice.visibility = View.INVISIBLE
                binding.imageViewIconApp.visibility = View.VISIBLE
                binding.imageViewIconApp.setImageResource(R.drawable.ic_avatar_1)
            }
            R.drawable.ic_avatar_2 -> {
                isIconDefault = false
                binding.textViewNameDevice.visibility = View.INVISIBLE
                binding.imageViewIconApp.visibility = View.VISIBLE
                binding.imageViewIconApp.setImageResource(R.drawable.ic_avatar_2)
            }
            R.drawable.ic_avatar_3 -> {
                isIconDefault = false
                binding.textViewNameDevice.visibility = View.INVISIBLE
                binding.imageViewIconApp.visibility = View.VISIBLE
                binding.imageViewIconApp.setImageResource(R.drawable.ic_avatar_3)
            }
            R.drawable.ic_avatar_4 -> {
                isIconDefault = false
                binding.textViewNameDevice.visibility = View.INVISIBLE
                binding.imageViewIconApp.visibility = View.VISIBLE
                binding.imageViewIconApp.setImageResource(R.drawable.ic_avatar_4)
            }
            R.drawable.ic_avatar_5 -> {
                isIconDefault = false
                binding.textViewNameDevice.visibility = View.INVISIBLE
                binding.imageViewIconApp.visibility = View.VISIBLE
                binding.imageViewIconApp.setImageResource(R.drawable.ic_avatar_5)

            }
            R.drawable.ic_avatar_6 -> {
                isIconDefault = false
                binding.textViewNameDevice.visibility = View.INVISIBLE
                binding.imageViewIconApp.visibility = View.VISIBLE
                binding.imageViewIconApp.setImageResource(R.drawable.ic_avatar_6)
            }
            R.drawable.ic_avatar_7 -> {
                isIconDefault = false
                binding.textViewNameDevice.visibility = View.INVISIBLE
                binding.imageViewIconApp.visibility = View.VISIBLE
                binding.imageViewIconApp.setImageResource(R.drawable.ic_avatar_7)
            }
            else -> {
                isIconDefault = false
                binding.textViewNameDevice.visibility = View.INVISIBLE
                binding.imageViewIconApp.visibility = View.VISIBLE
                // Any other stored nonzero id is shown directly as an image.
                binding.imageViewIconApp.setImageResource(resourceIcon)
            }
        }
    }

    private fun listenerView() {
        // Only the preview follows the text; the name that gets saved is read from the field at
        // Save time, not from this watcher.
        binding.editTextFullNameDevice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // A null Editable is treated as an empty name.
                val name = p0?.toString() ?: ""
                // Empty text is skipped, so clearing the field leaves the last letter in the
                // preview; deleting "Phone" down to nothing keeps "P".
                if (name.isNotEmpty()) {
                    binding.textViewNameDevice.text = name.substring(0, 1)
                    binding.textViewNameDeviceTemp.text = name.substring(0, 1)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
        binding.relativeLayoutBack.setOnClickListener {
            onBackPressed()
        }
        // The first tile selects the letter avatar (res = 0). Tiles 2 to 8 map to ic_avatar_1 to
        // ic_avatar_7, one index lower, so relativeLayout5 picks ic_avatar_4.
        binding.relativeLayout1.setOnClickListener {
            res = 0
            isIconDefault = true
            binding.textViewNameDevice.visibility = View.VISIBLE
            binding.imageViewIconApp.visibility = View.INVISIBLE
        }
        binding.relativeLayout2.setOnClickListener {
            res = R.drawable.ic_avatar_1
            isIconDefault = false
            binding.textViewNameDevice.visibility = View.INVISIBLE
            binding.imageViewIconApp.visibility = View.VISIBLE
            binding.imageViewIconApp.setImageResource(R.drawable.ic_avatar_1)
        }
        binding.relativeLayout3.setOnClickListener {
            res = R.drawable.ic_avatar_2
            isIconDefault = false
            binding.textViewNameDevice.visibility = View.INVISIBLE
            binding.imageViewIconApp.visibility = View.VISIBLE
            binding.imageViewIconApp.setImageResource(R.drawable.ic_avatar_2)
        }
        binding.relativeLayout4.setOnClickListener {
            res = R.drawable.ic_avatar_3
            isIconDefault = false
            binding.textViewNameDevice.visibility = View.INVISIBLE
            binding.imageViewIconApp.visibility = View.VISIBLE
            binding.imageViewIconApp.setImageResource(R.drawable.ic_avatar_3)
        }
        binding.relativeLayout5.setOnClickListener {
            res = R.drawable.ic_avatar_4
            isIconDefault = false
            binding.textViewNameDevice.visibility = View.INVISIBLE
            binding.imageViewIconApp.visibility = View.VISIBLE
            binding.imageViewIconApp.setImageResource(R.drawable.ic_avatar_4)
        }
        binding.relativeLayout6.setOnClickListener {
            res = R.drawable.ic_avatar_5
            isIconDefault = false
            binding.textViewNameDevice.visibility = View.INVISIBLE
            binding.imageViewIconApp.visibility = View.VISIBLE
            binding.imageViewIconApp.setImageResource(R.drawable.ic_avatar_5)
        }
        binding.relativeLayout7.setOnClickListener {
            res = R.drawable.ic_avatar_6
            isIconDefault = false
            binding.textViewNameDevice.visibility = View.INVISIBLE
            binding.imageViewIconApp.visibility = View.VISIBLE
            binding.imageViewIconApp.setImageResource(R.drawable.ic_avatar_6)
        }
        binding.relativeLayout8.setOnClickListener {
            res = R.drawable.ic_avatar_7
            isIconDefault = false
            binding.textViewNameDevice.visibility = View.INVISIBLE
            binding.imageViewIconApp.visibility = View.VISIBLE
            binding.imageViewIconApp.setImageResource(R.drawable.ic_avatar_7)
        }
        binding.cardViewSave.setOnClickListener {
            // The name is trimmed before both the check and the save: "  Tab  " is stored as
            // "Tab", while "   " trims to empty and only shows the toast, keeping the screen open.
            val text: String = binding.editTextFullNameDevice.text.trim().toString()
            if (text.isNotEmpty()) {
                // Both prefs are written only here; tile taps and typing change just the preview
                // and res.
                prefs.avatar.set(res)
                prefs.display.set(text)
                finish()
            } else {
                Toast.makeText(
                    this@IconActivity,
                    "Name is not blank! Please check again!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * True while the letter avatar is selected and false for any image avatar; set together with
     * res on every change.
     */
    private var isIconDefault = false
    /**
     * Selected avatar drawable id, or 0 for the letter avatar; it stays pending until Save stores
     * it.
     */
    private var res = 0
    /**
     * Cancels without saving, so res and any edited name are discarded. super.onBackPressed is not
     * called, and finish() alone closes the screen.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
