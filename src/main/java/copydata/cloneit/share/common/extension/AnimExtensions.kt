/*
 * Extension functions on Context that start a ValueAnimator between two Int values and pass each
 * frame's value to an update callback. animColor blends the values as ARGB colors, while animInt
 * steps plain integers. Both start at once and return nothing, so completion is seen only through
 * the optional start and end callbacks.
 */
package copydata.cloneit.share.common.extension

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context

const val DefaultAnimationDuration = 100L

fun Context.animColor(
    from: Int,
    to: Int,
    duration: Long,
    update: (value: Int) -> Unit,
    endAction: () -> Unit = {}
) {
    // ofArgb blends alpha, red, green and blue separately, so a fade from black to white passes
    // only through grays.
    ValueAnimator.ofArgb(from, to).apply {
        this.duration = duration
        addUpdateListener { animator ->
            update.invoke(animator.animatedValue as Int)
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            // Android also calls onAnimationEnd after a cancel, so endAction runs either way.
            override fun onAnimationEnd(animator: Animator) {
                endAction.invoke()
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
    }.start()
}

fun Context.animInt(
    from: Int,
    to: Int,
    duration: Long,
    update: (value: Int) -> Unit,
    startAction: () -> Unit = {},
    endAction: () -> Unit = {}
) {
    ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        addUpdateListener { animator ->
            update.invoke(animator.animatedValue as Int)
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                endAction.invoke()
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        // A second listener runs startAction, and both listeners receive every event.
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                startAction.invoke()
            }

            override fun onAnimationEnd(animator: Animator) {

            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }

        })
    }.start()
}
