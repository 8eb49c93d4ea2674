package copydata.cloneit.ui.junkFile.junkFile

import android.view.View
import android.view.animation.Animation
import kotlinx.android.synthetic.main.activity_junk_file.*

/** When the scanning view has faded out it leaves the screen to the list of junk categories. */
internal class ScanningDoneAnimationListener(private val activity: JunkFileActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        activity.scanView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
