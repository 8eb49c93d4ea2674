/*
 * setIcons replaces the drawables to draw, and startAnimation runs a 0-to-1 ValueAnimator whose
 * value goes into fraction. Every update invalidates the view, so onDraw places each icon on a
 * ring that turns and shrinks toward the center as fraction grows.
 */
package copydata.cloneit.activity.home.feature.battery.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The battery saver's picture: the icons of the apps it stops circle a dark hole in the middle and
 * fall into it, shrinking, while the animation runs.
 */
class BlackHoleAnimationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val icons = ArrayList<Drawable>()
    private val hole = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    /**
     * Animation progress in [0, 1]. At 0 the icons sit at full radius and size; at 1 they have
     * zero size at the center.
     */
    private var fraction = 0f

    fun setIcons(icons: List<Drawable>) {
        this.icons.clear()
        this.icons.addAll(icons)
        invalidate()
    }

    /**
     * Each call starts a new animator, and the caller's listener receives its lifecycle events.
     */
    fun startAnimation(duration: Long, listener: Animator.AnimatorListener) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            addListener(listener)
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(cx, cy)
        canvas.drawCircle(cx, cy, radius / 4, hole)
        // The icon side shrinks linearly. With a radius of 300 px, it is 100 px at fraction 0 and
        // 50 px at 0.5.
        val size = (radius / 3 * (1 - fraction)).toInt()
        icons.forEachIndexed { i, icon ->
            val angle = 2 * Math.PI * i / icons.size + fraction * 2 * Math.PI
            val x = (cx + radius * (1 - fraction) * cos(angle)).toInt()
            val y = (cy + radius * (1 - fraction) * sin(angle)).toInt()
            icon.setBounds(x - size / 2, y - size / 2, x + size / 2, y + size / 2)
            icon.draw(canvas)
        }
    }
}
