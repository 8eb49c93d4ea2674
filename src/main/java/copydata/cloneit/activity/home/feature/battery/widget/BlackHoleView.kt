/*
 * Draws one black filled circle centered in the view, whose diameter equals the smaller of its
 * width and height. Its only state is the paint.
 */
package copydata.cloneit.activity.home.feature.battery.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/** The dark hole of blackhole_animation_view, the layout that its binding inflates. */
class BlackHoleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val hole = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(width / 2f, height / 2f, min(width, height) / 2f, hole)
    }
}
