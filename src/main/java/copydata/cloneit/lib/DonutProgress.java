/*
 * Draws a grey full ring, a blue arc over it for the stored percent, and the rounded percent at
 * its centre. setProgress clamps the value and requests a redraw, and onDraw reads it back.
 */
package copydata.cloneit.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that shows a percentage (0 to 100) as a filled arc with the number in its middle.
 */
public class DonutProgress extends View {
    private float progress;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The ring is 8 dp wide, scaled by screen density, so it looks the same on every screen.
        float width = 8 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(width);
        ringPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(width);
        arcPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The text size is 16 sp, so it follows the user's font scale.
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Values are clamped to 0..100; for example, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the ring's outer edge inside the view, so it is not
        // clipped.
        float inset = ringPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, ringPaint);
        // The arc starts at -90 degrees, the top, and sweeps clockwise; 25 percent sweeps 90
        // degrees.
        canvas.drawArc(bounds, -90, progress * 360 / 100, false, arcPaint);
        // Shifting the baseline by half of ascent plus descent centres the text vertically. The
        // number is rounded, so 42.6 shows as "43%".
        canvas.drawText(Math.round(progress) + "%", getWidth() / 2f,
                getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
