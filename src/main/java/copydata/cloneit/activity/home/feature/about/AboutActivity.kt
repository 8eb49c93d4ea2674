package copydata.cloneit.activity.home.feature.about

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import copydata.cloneit.databinding.ActivityAboutBinding

/**
 * The about screen the me tab opens: the app's version; back closes it.
 */
class AboutActivity : AppCompatActivity() {
    private val binding by lazy { ActivityAboutBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.version.text = packageManager.getPackageInfo(packageName, 0).versionName
        binding.back.setOnClickListener { finish() }
    }
}
