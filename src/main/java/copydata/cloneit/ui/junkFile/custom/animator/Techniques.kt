package copydata.cloneit.ui.junkFile.custom.animator

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/** The animations MAnimator plays, each as the property animators it runs on a view. */
enum class Techniques {
    /** Grows the view by a tenth and back. */
    Pulse {
        override fun animators(target: View): List<ObjectAnimator> = listOf(
            ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, 1.1f, 1f),
            ObjectAnimator.ofFloat(target, View.SCALE_Y, 1f, 1.1f, 1f)
        )
    };

    abstract fun animators(target: View): List<ObjectAnimator>
}
