package copydata.cloneit.applocker.module.lock

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import copydata.cloneit.R
import copydata.cloneit.applocker.module.main.AppLockerActivity
import copydata.cloneit.applocker.module.pwd.CreatePwdActivity
import copydata.cloneit.applocker.service.LockService
import copydata.cloneit.applocker.utils.SpUtil
import copydata.cloneit.databinding.ActivityGestureSelfUnlockBinding

/**
 * Asks for the pattern before a locked app (extra lock_package_name) or the app locker itself
 * (lock_from = lock_from_lock_main_activity) opens. A wrong pattern is refused and asked again;
 * the right one opens the app list, or lets the locked app through until it leaves the front.
 */
class GestureSelfUnlockActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGestureSelfUnlockBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGestureSelfUnlockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lockTip.setText(R.string.lock_draw_pattern)
        binding.btnBackGestureCreate.setOnClickListener { onBackPressed() }
        binding.unlockLockView.setOnPatternListener { pattern ->
            if (pattern.joinToString(",") == SpUtil.getInstance().getString(CreatePwdActivity.KEY_PATTERN)) {
                if (intent.getStringExtra("lock_from") == "lock_from_lock_main_activity") {
                    startActivity(Intent(this, AppLockerActivity::class.java))
                } else {
                    LockService.unlocked = intent.getStringExtra("lock_package_name")
                }
                finish()
            } else {
                binding.unlockLockView.setWrong(true)
                binding.lockTip.setText(R.string.lock_wrong_pattern)
            }
        }
    }

    /** Back from the lock of another app goes to the home screen, not into that app. */
    override fun onBackPressed() {
        if (intent.getStringExtra("lock_from") != "lock_from_lock_main_activity") {
            startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        finish()
    }
}
