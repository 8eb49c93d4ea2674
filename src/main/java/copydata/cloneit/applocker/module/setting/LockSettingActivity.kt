/*
 * Shows the stored app_lock_state on the switch. On each change it saves the new state and starts
 * or stops LockService to match; the pattern button opens CreatePwdActivity.
 */
package copydata.cloneit.applocker.module.setting

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import copydata.cloneit.applocker.module.pwd.CreatePwdActivity
import copydata.cloneit.applocker.service.LockService
import copydata.cloneit.applocker.utils.SpUtil
import copydata.cloneit.databinding.ActivitySettingAppLockBinding

/** The app locker's settings: locking on or off (app_lock_state, which runs LockService) and a new pattern. */
class LockSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySettingAppLockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgBackSettingAppLock.setOnClickListener { finish() }
        binding.btnChangePwd.setOnClickListener { startActivity(Intent(this, CreatePwdActivity::class.java)) }
        // Set before the listener is attached, so showing the stored value neither saves it again
        // nor starts the service.
        binding.switchCompat.isChecked = SpUtil.getInstance().getBoolean("app_lock_state", false)
        binding.switchCompat.setOnCheckedChangeListener { _, on ->
            SpUtil.getInstance().putBoolean("app_lock_state", on)
            val service = Intent(this, LockService::class.java)
            // Started in the foreground form, which the service answers with startForeground in
            // its onCreate.
            if (on) ContextCompat.startForegroundService(this, service) else stopService(service)
        }
    }
}
