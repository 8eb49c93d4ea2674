package copydata.cloneit.ui.junkFile.junkFile

import android.animation.Animator
import android.view.View
import kotlinx.android.synthetic.main.activity_junk_file.*

/** After the check icon's pulse, the clean-done view shows its ad place. */
internal class CleanDoneAnimationListener(private val activity: JunkFileActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        activity.temp.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
