/*
 * Touches build the pattern list that onDraw renders. A down event clears it and falls through to
 * the move handling, each move adds the dot under the finger if it is not yet taken, and an up
 * event reports a copy to the listener. The pattern and any red marking stay on screen until
 * clearPattern or the next touch.
 */
package copydata.cloneit.applocker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3 x 3 grid of dots; a finger drawn across it picks dots in order (each once), and lifting the
 * finger hands the pattern, as the dots' indices 0-8 (row by row), to the listener.
 */
public class LockPatternView extends View {

    public interface OnPatternListener {
        void onPatternDetected(List<Integer> pattern);
    }

    /**
     * Dots in picking order; the contains check on touch keeps each index in the list at most
     * once.
     */
    private final List<Integer> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private boolean wrong;

    public LockPatternView(Context context) {
        super(context);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /** Shows the drawn pattern as refused (red) until it is cleared. */
    public void setWrong(boolean wrong) {
        this.wrong = wrong;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        wrong = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (240 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    /** The dot under (x, y), or -1. */
    private int dotAt(float x, float y) {
        float cellW = getWidth() / 3f, cellH = getHeight() / 3f;
        // The cast truncates toward zero, so a point slightly left of or above the view maps to
        // column or row 0 and then fails the distance test.
        int col = (int) (x / cellW), row = (int) (y / cellH);
        if (col < 0 || col > 2 || row < 0 || row > 2) return -1;
        float dx = x - (col + 0.5f) * cellW, dy = y - (row + 0.5f) * cellH;
        float radius = Math.min(cellW, cellH) / 3f;
        // For example, 100 by 100 cells give a radius of 33.3, and (160, 40) is column 1, row 0,
        // 10 off center each way, so it hits dot 1.
        return dx * dx + dy * dy <= radius * radius ? row * 3 + col : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // After the clear, the down point itself can pick the first dot.
                clearPattern();
                // fall through
            case MotionEvent.ACTION_MOVE:
                int dot = dotAt(event.getX(), event.getY());
                if (dot >= 0 && !pattern.contains(dot)) {
                    pattern.add(dot);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null && !pattern.isEmpty()) {
                    // The listener gets a copy, so the next touch's clear cannot change its list.
                    listener.onPatternDetected(new ArrayList<>(pattern));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 3f, cellH = getHeight() / 3f;
        // Drawn dots are an eighth of the cell, smaller than the third of the cell used for hits.
        float radius = Math.min(cellW, cellH) / 8f;
        paint.setStrokeWidth(radius / 2);
        paint.setColor(wrong ? Color.RED : Color.rgb(33, 150, 243));
        for (int i = 1; i < pattern.size(); i++) {
            int a = pattern.get(i - 1), b = pattern.get(i);
            // The column is i % 3 and the row is i / 3, so dot 5 is centered at (2.5 cellW, 1.5
            // cellH).
            canvas.drawLine((a % 3 + 0.5f) * cellW, (a / 3 + 0.5f) * cellH, (b % 3 + 0.5f) * cellW, (b / 3 + 0.5f) * cellH, paint);
        }
        for (int i = 0; i < 9; i++) {
            paint.setColor(pattern.contains(i) ? (wrong ? Color.RED : Color.rgb(33, 150, 243)) : Color.GRAY);
            canvas.drawCircle((i % 3 + 0.5f) * cellW, (i / 3 + 0.5f) * cellH, radius, paint);
        }
    }
}
