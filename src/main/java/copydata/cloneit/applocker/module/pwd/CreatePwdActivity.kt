/*
 * Sets the pattern from two draws, with firstPattern holding the first. The second draw must match
 * it as the same comma-joined dot list. Reset or a mismatch clears firstPattern so the user starts
 * over; a draw that is too short is refused and leaves it as it was.
 */
package copydata.cloneit.applocker.module.pwd

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import copydata.cloneit.R
import copydata.cloneit.applocker.module.main.AppLockerActivity
import copydata.cloneit.applocker.utils.SpUtil
import copydata.cloneit.databinding.ActivityCreatePwdBinding

/**
 * Sets the app locker's pattern: it is drawn twice (at least 4 dots); when both match it is kept,
 * LOCK_CREATE is set and the app list opens.
 */
class CreatePwdActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCreatePwdBinding
    private var firstPattern: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreatePwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lockTip.setText(R.string.lock_draw_pattern)
        binding.btnBack.setOnClickListener { finish() }
        binding.btnReset.setText(R.string.lock_reset)
        binding.btnReset.setOnClickListener {
            firstPattern = null
            binding.lockPatternView.clearPattern()
            binding.lockTip.setText(R.string.lock_draw_pattern)
        }
        binding.lockPatternView.setOnPatternListener { pattern ->
            val drawn = pattern.joinToString(",")
            when {
                // This check comes first, so a short draw at either step is rejected and a stored
                // first draw survives it. 3 dots fail and 4 pass.
                pattern.size < MIN_DOTS -> {
                    binding.lockPatternView.setWrong(true)
                    binding.lockTip.setText(R.string.lock_pattern_too_short)
                }
                firstPattern == null -> {
                    firstPattern = drawn
                    binding.lockPatternView.clearPattern()
                    binding.lockTip.setText(R.string.lock_draw_again)
                }
                firstPattern == drawn -> {
                    // Stored under KEY_PATTERN, the key the unlock screen reads back.
                    SpUtil.getInstance().putString(KEY_PATTERN, drawn)
                    SpUtil.getInstance().putBoolean("LOCK_CREATE", true)
                    startActivity(Intent(this, AppLockerActivity::class.java))
                    finish()
                }
                else -> {
                    // A mismatch drops the first draw too, so both must be drawn again.
                    firstPattern = null
                    binding.lockPatternView.setWrong(true)
                    binding.lockTip.setText(R.string.lock_patterns_differ)
                }
            }
        }
    }

    companion object {
        const val KEY_PATTERN = "LOCK_PATTERN"
        private const val MIN_DOTS = 4
    }
}
