/*
 * Fluent builder: every setter changes and returns the same instance. playOn sets the pivot, gives
 * each animator of the technique the repeat count, plays them together in one AnimatorSet and
 * starts it. The defaults are one second, no repeat and a centred pivot.
 */
package copydata.cloneit.ui.junkFile.custom.animator

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View

/** Plays one of the Techniques on a view: `MAnimator.with(t).duration(ms).repeat(n).pivot(x, y).withListener(l).playOn(view)`. */
class MAnimator private constructor(private val technique: Techniques) {
    private var duration = 1000L
    private var repeat = 0
    private var pivotX = 0.5f
    private var pivotY = 0.5f
    private var listener: Animator.AnimatorListener? = null

    fun duration(duration: Long) = apply { this.duration = duration }

    fun repeat(times: Int) = apply { repeat = times }

    /** The pivot as fractions of the view's width and height. */
    fun pivot(x: Float, y: Float) = apply { pivotX = x; pivotY = y }

    fun withListener(listener: Animator.AnimatorListener) = apply { this.listener = listener }

    fun playOn(target: View): AnimatorSet {
        // The pivot is set in pixels from the view's current size. For example, 0.5 on a 200 px
        // wide view gives 100. A view not yet laid out has width 0 and so pivots at its top-left.
        target.pivotX = target.width * pivotX
        target.pivotY = target.height * pivotY
        val animators = technique.animators(target).onEach { it.repeatCount = repeat }
        return AnimatorSet().apply {
            playTogether(animators)
            // The set's duration is applied to every child animator and overrides their own.
            duration = this@MAnimator.duration
            listener?.let { addListener(it) }
            start()
        }
    }

    companion object {
        @JvmStatic
        fun with(technique: Techniques) = MAnimator(technique)
    }
}
