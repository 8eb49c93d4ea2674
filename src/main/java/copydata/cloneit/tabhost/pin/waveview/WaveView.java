package copydata.cloneit.tabhost.pin.waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The battery screen's level: the view fills from the bottom up to the progress (0 to 100), with a
 * wavy top.
 */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wave = new Path();
    private int progress;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x43, 0xA0, 0x47));
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth(), height = getHeight();
        float top = height * (100 - progress) / 100f;
        float amplitude = progress == 0 || progress == 100 ? 0 : height / 40f;
        wave.reset();
        wave.moveTo(0, top);
        for (int x = 0; x <= width; x += 4) {
            wave.lineTo(x, top + (float) (amplitude * Math.sin(2 * Math.PI * x / Math.max(1, width))));
        }
        wave.lineTo(width, height);
        wave.lineTo(0, height);
        wave.close();
        canvas.drawPath(wave, paint);
    }
}
