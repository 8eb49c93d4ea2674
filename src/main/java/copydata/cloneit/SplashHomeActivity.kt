/*
 * Shows the first-run consent screen, where the Start button responds only while the agreement
 * checkbox is ticked. Pressing it stores isFirstRun = false in the preferences file
 * LauncherActivity reads, so later launches skip this screen, then opens HomeMainActivity.
 */
package copydata.cloneit

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox

class SplashHomeActivity : AppCompatActivity() {
    private lateinit var preferences: SharedPreferences
    companion object{
        /**
         * The file name is shared with LauncherActivity; changing it would make both read a
         * different file, so the saved flag would no longer be found.
         */
        const val NAME_SHARED_MAIN = "fileManager"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_home)
        preferences =
            getSharedPreferences(NAME_SHARED_MAIN, Context.MODE_PRIVATE)
        val agreeCheckbox = findViewById<AppCompatCheckBox>(R.id.checkbox_app_locker)
        // Swaps the button's background and clickability together so its look matches whether it
        // responds.
        agreeCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val btnSplash = findViewById<AppCompatButton>(R.id.btn_start)
                btnSplash.setBackgroundResource(R.drawable.bg_border_button_splash)
                btnSplash.isClickable = true
            } else {
                val btnSplash = findViewById<AppCompatButton>(R.id.btn_start)
                btnSplash.setBackgroundResource(R.drawable.bg_border_button_splash_unselected)
                btnSplash.isClickable = false
            }
        }
        val btnSplash = findViewById<AppCompatButton>(R.id.btn_start)
        btnSplash.setOnClickListener {
            // The flag is saved before navigating; apply() writes it asynchronously.
            preferences.edit().putBoolean("isFirstRun", false).apply()
            startActivity(Intent(this@SplashHomeActivity, HomeMainActivity::class.java))
            finish()
        }
        // Sets the starting clickability from the checkbox, since the listener above only fires on
        // later changes.
        btnSplash.isClickable = agreeCheckbox.isChecked
    }
}
