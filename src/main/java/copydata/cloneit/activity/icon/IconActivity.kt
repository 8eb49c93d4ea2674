/*
 * Lets the user edit the device display name and choose between a letter icon and one of seven
 * avatar drawables, then saves both through prefs. initView loads the stored name and avatar id
 * into the views and into res. After that, the tile listeners and the text watcher change only the
 * on-screen preview and res. Nothing is written until Save, which needs a non-blank name; the back
 * button and the back gesture both finish without writing.
 */
package copydata.cloneit.activity.icon

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import copydata.cloneit.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IconActivity : Hilt_IconActivity() {

    /**
     * Tracks the letter-icon choice alongside res: it is true exactly when res is 0 after initView
     * or after a tile click.
     */
    private var isIconDefault = false
    /**
     * The chosen avatar as a drawable resource id, or 0 for the letter icon; this is the value
     * Save stores in prefs.avatar.
     */
    private var res = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_icon)
        initView()
        listenerView()
    }

    private fun initView() {
        val textViewNameDevice = findViewById<TextView>(R.id.textViewNameDevice)
        val imageViewIconApp = findViewById<AppCompatImageView>(R.id.imageViewIconApp)
        // Cast to String because this code expects prefs.display to hold the device name; initView
        // must run before listenerView so the fields and views are filled first.
        val name = prefs.display.get() as String
        findViewById<EditText>(R.id.editTextFullNameDevice).setText(name)
        // Both views show only the first character of the name, so "Pixel" shows "P".
        textViewNameDevice.text = name.substring(0, 1)
        findViewById<TextView>(R.id.textViewNameDeviceTemp).text = name.substring(0, 1)
        res = prefs.avatar.get()

        // 0 selects the letter icon, and only this branch also gives relativeLayout its
        // background.
        if (res == 0) {
            isIconDefault = true
            textViewNameDevice.visibility = View.VISIBLE
            imageViewIconApp.visibility = View.INVISIBLE
            findViewById<RelativeLayout>(R.id.relativeLayout).setBackgroundResource(R.drawable.bg_header_nav)
        } else {
            isIconDefault = false
            when (res) {
                // Each known avatar hides the letter and shows that same drawable in the image
                // view.
                R.drawable.ic_avatar_1 -> {
                    textViewNameDevice.visibility = View.INVISIBLE
                    imageViewIconApp.visibility = View.VISIBLE
                    imageViewIconApp.setImageResource(R.drawable.ic_avatar_1)
                }
                R.drawable.ic_avatar_2 -> {
                    textViewNameDevice.visibility = View.INVISIBLE
                    imageViewIconApp.visibility = View.VISIBLE
                    imageViewIconApp.setImageResource(R.drawable.ic_avatar_2)
                }
                R.drawable.ic_avatar_3 -> {
                    textViewNameDevice.visibility = View.INVISIBLE
                    imageViewIconApp.visibility = View.VISIBLE
                    imageViewIconApp.setImageResource(R.drawable.ic_avatar_3)
                }
                R.drawable.ic_avatar_4 -> {
                    textViewNameDevice.visibility = View.INVISIBLE
                    imageViewIconApp.visibility = View.VISIBLE
                    imageViewIconApp.setImageResource(R.drawable.ic_avatar_4)
                }
                R.drawable.ic_avatar_5 -> {
                    textViewNameDevice.visibility = View.INVISIBLE
                    imageViewIconApp.visibility = View.VISIBLE
                    imageViewIconApp.setImageResource(R.drawable.ic_avatar_5)
                }
                R.drawable.ic_avatar_6 -> {
                    textViewNameDevice.visibility = View.INVISIBLE
                    imageViewIconApp.visibility = View.VISIBLE
                    imageViewIconApp.setImageResource(R.drawable.ic_avatar_6)
                }
                R.drawable.ic_avatar_7 -> {
                    textViewNameDevice.visibility = View.INVISIBLE
                    imageViewIconApp.visibility = View.VISIBLE
                    imageViewIconApp.setImageResource(R.drawable.ic_avatar_7)
                }
                else -> {
                    textViewNameDevice.visibility = View.INVISIBLE
                    imageViewIconApp.visibility = View.VISIBLE
                    imageViewIconApp.setImageResource(R.drawable.ic_avatar_1)
                }
            }
        }
    }

    /**
     * Looks up the views once and captures them in the listeners below; each listener changes only
     * the preview and the res and isIconDefault fields.
     */
    private fun listenerView() {
        val editTextFullNameDevice = findViewById<EditText>(R.id.editTextFullNameDevice)
        val textViewNameDevice = findViewById<TextView>(R.id.textViewNameDevice)
        val textViewNameDeviceTemp = findViewById<TextView>(R.id.textViewNameDeviceTemp)
        val imageViewIconApp = findViewById<AppCompatImageView>(R.id.imageViewIconApp)
        editTextFullNameDevice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only the preview letters follow typing; an empty field leaves the previous letter
            // shown, and Save reads the name from the field again.
            override fun afterTextChanged(s: Editable?) {
                val deviceName = s?.toString() ?: ""
                if (deviceName.isNotEmpty()) {
                    textViewNameDevice.text = deviceName.substring(0, 1)
                    textViewNameDeviceTemp.text = deviceName.substring(0, 1)
                }
            }
        })
        findViewById<RelativeLayout>(R.id.relativeLayoutBack).setOnClickListener { onBackPressed() }
        // Tile numbers run one ahead of avatar numbers: relativeLayout1 picks the letter icon (res
        // 0), and relativeLayoutN for N from 2 to 8 picks ic_avatar_(N-1), so relativeLayout5 sets
        // ic_avatar_4.
        findViewById<RelativeLayout>(R.id.relativeLayout1).setOnClickListener {
            isIconDefault = true
            res = 0
            textViewNameDevice.visibility = View.VISIBLE
            imageViewIconApp.visibility = View.INVISIBLE
        }
        findViewById<RelativeLayout>(R.id.relativeLayout2).setOnClickListener {
            isIconDefault = false
            res = R.drawable.ic_avatar_1
            textViewNameDevice.visibility = View.INVISIBLE
            imageViewIconApp.visibility = View.VISIBLE
            imageViewIconApp.setImageResource(R.drawable.ic_avatar_1)
        }
        findViewById<RelativeLayout>(R.id.relativeLayout3).setOnClickListener {
            isIconDefault = false
            res = R.drawable.ic_avatar_2
            textViewNameDevice.visibility = View.INVISIBLE
            imageViewIconApp.visibility = View.VISIBLE
            imageViewIconApp.setImageResource(R.drawable.ic_avatar_2)
        }
        findViewById<RelativeLayout>(R.id.relativeLayout4).setOnClickListener {
            isIconDefault = false
            res = R.drawable.ic_avatar_3
            textViewNameDevice.visibility = View.INVISIBLE
            imageViewIconApp.visibility = View.VISIBLE
            imageViewIconApp.setImageResource(R.drawable.ic_avatar_3)
        }
        findViewById<RelativeLayout>(R.id.relativeLayout5).setOnClickListener {
            isIconDefault = false
            res = R.drawable.ic_avatar_4
            textViewNameDevice.visibility = View.INVISIBLE
            imageViewIconApp.visibility = View.VISIBLE
            imageViewIconApp.setImageResource(R.drawable.ic_avatar_4)
        }
        findViewById<RelativeLayout>(R.id.relativeLayout6).setOnClickListener {
            isIconDefault = false
            res = R.drawable.ic_avatar_5
            textViewNameDevice.visibility = View.INVISIBLE
            imageViewIconApp.visibility = View.VISIBLE
            imageViewIconApp.setImageResource(R.drawable.ic_avatar_5)
        }
        findViewById<RelativeLayout>(R.id.relativeLayout7).setOnClickListener {
            isIconDefault = false
            res = R.drawable.ic_avatar_6
            textViewNameDevice.visibility = View.INVISIBLE
            imageViewIconApp.visibility = View.VISIBLE
            imageViewIconApp.setImageResource(R.drawable.ic_avatar_6)
        }
        findViewById<RelativeLayout>(R.id.relativeLayout8).setOnClickListener {
            isIconDefault = false
            res = R.drawable.ic_avatar_7
            textViewNameDevice.visibility = View.INVISIBLE
            imageViewIconApp.visibility = View.VISIBLE
            imageViewIconApp.setImageResource(R.drawable.ic_avatar_7)
        }
        findViewById<CardView>(R.id.cardViewSave).setOnClickListener {
            // Trimmed so a name of only spaces counts as blank, and "  Ana " is stored as "Ana".
            // The avatar is stored before the name, and both are written only on this branch.
            val name = editTextFullNameDevice.text.toString().trim()
            if (name.isNotEmpty()) {
                prefs.avatar.set(res)
                prefs.display.set(name)
                finish()
            } else {
                // Blank name: nothing is saved and the screen stays open so the user can correct
                // it.
                Toast.makeText(this, "Name is not blank! Please check again!", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Overridden without calling super: it marks the result cancelled and closes, dropping any
     * unsaved name or tile choice; the back button in the layout also comes here.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }
}
