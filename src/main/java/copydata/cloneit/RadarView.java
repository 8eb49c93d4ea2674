/*
 * Animated radar display. A self-reposting Runnable on a Handler invalidates the view every 10 ms.
 * Each onDraw moves the sweep angle by half a degree, optionally draws concentric rings, and draws
 * the newest sweep line plus a trail of earlier endpoints. Those endpoints sit in a fixed 25-slot
 * array that shifts one step per frame, and each slot is drawn with a matching Paint whose alpha
 * falls with age. startAnimation starts the tick loop, and the window attach and detach callbacks
 * stop and resume it.
 */
package copydata.cloneit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class RadarView extends View {
    private final String LOG = RadarView.class.getSimpleName();
    private final int POINT_ARRAY_SIZE = 25;
    /**
     * The tick delay is 1000/fps milliseconds, so 100 gives a 10 ms repost interval; a value of
     * zero would make run throw ArithmeticException.
     */
    private int fps = 100;
    private boolean showCircles = true;
    /**
     * Sweep angle in degrees, lowered by 0.5 each frame and reset to 0 once below -360. One turn
     * therefore takes about 721 frames, roughly 7.2 s at the 10 ms tick.
     */
    float alpha = 0.0f;

    Point latestPoint[] = new Point[POINT_ARRAY_SIZE];
    Paint latestPaint[] = new Paint[POINT_ARRAY_SIZE];
    Handler mHandler;
    /**
     * Stays true after detach so that onAttachedToWindow can resume the loop.
     */
    private boolean mAnimating;
    Runnable mTick = new Runnable() {
        @Override
        public void run() {
            invalidate();
            mHandler.postDelayed(this, 1000/fps);
        }
    };

    public void startAnimation(){
        mAnimating = true;
        // Removing the pending tick first keeps at most one tick chain running when this is called
        // repeatedly.
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAnimating) {
            mHandler.removeCallbacks(mTick);
            mHandler.post(mTick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    public void setShowCircles(boolean value){
        showCircles = value;
    }

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mHandler = new Handler();

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorBlueOrLightYellow, typedValue, true);
        int colorData = typedValue.data;

        Paint p = new Paint();
        p.setColor(colorData);
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(1);
        p.setAlpha(0);
        // Each trailing sweep line fades out a bit more than the previous one
        for (int i = 0; i < latestPaint.length; i++){
            latestPaint[i] = new Paint(p);
            // Alphas run 255, 245, and so on, down to 15 at index 24.
            latestPaint[i].setAlpha(255 - i * 10);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();
        // Geometry uses the smaller side, centred in the top-left square. A 300x200 view gives
        // center (100,100), radius 100 and rings of radius 99, 74, 49 and 24.
        int width = Math.min(w, h);
        int cx = width/2;
        int cy = width/2;
        int radius = width/2;

        Paint basePaint = latestPaint[0];

        if (showCircles){
            canvas.drawCircle(cx, cy, radius - 1, basePaint);
            canvas.drawCircle(cx, cy, radius - 1, basePaint);
            canvas.drawCircle(cx, cy, (radius - 1) * 3/4, basePaint);
            canvas.drawCircle(cx, cy, (radius - 1) >> 1, basePaint);
            canvas.drawCircle(cx, cy, (radius - 1) >> 2, basePaint);
        }

        alpha -= 0.5;
        if(alpha < -360)
            alpha = 0;

        double angleStart = Math.toRadians(alpha);

        int endX = (int)(cx + (float)(Math.cos(angleStart) * radius));
        // Screen y grows downward, so subtracting the sine while the angle falls turns the sweep
        // clockwise; at -90 degrees the end point is (cx, cy + radius).
        int endY = (int)(cy - (float)(Math.sin(angleStart) * radius));

        latestPoint[0] = new Point(endX, endY);

        // Shift the history so older sweep positions trail behind
        for (int idx = POINT_ARRAY_SIZE - 1; idx > 0; idx--){
            latestPoint[idx] = latestPoint[idx - 1];
        }

        for (int c = 0; c < latestPoint.length; c++){
            Point endP = latestPoint[c];
            // Trail slots stay null until enough frames have filled the history.
            if (endP != null){
                canvas.drawLine(cx, cy, endP.x, endP.y, latestPaint[c]);
            }
        }
        for (Point n : latestPoint){
        }
    }
}
