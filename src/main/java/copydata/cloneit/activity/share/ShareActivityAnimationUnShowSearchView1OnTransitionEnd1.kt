/*
 * Animator listener whose only action is to make the activity's linearLayoutContainer visible when
 * the animation ends; the start, cancel and repeat callbacks do nothing.
 */
package copydata.cloneit.activity.share

import android.view.View
import android.widget.LinearLayout
import copydata.cloneit.R
import copydata.cloneit.feature.activity.share.ShareActivity

class ShareActivityAnimationUnShowSearchView1OnTransitionEnd1(
    private val activity: ShareActivity
) : android.animation.Animator.AnimatorListener {
    override fun onAnimationEnd(animator: android.animation.Animator?) {
        // The view is looked up on every call, so the current layout must still contain
        // linearLayoutContainer when the animation ends.
        this.activity.findViewById<LinearLayout>(R.id.linearLayoutContainer).visibility = View.VISIBLE
    }

    override fun onAnimationStart(p0: android.animation.Animator?) {
    }

    override fun onAnimationCancel(p0: android.animation.Animator?) {
    }

    override fun onAnimationRepeat(p0: android.animation.Animator?) {
    }
}
