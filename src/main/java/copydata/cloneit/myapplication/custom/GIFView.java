/*
 * Plays a looping animated GIF decoded from the loading resource. Each constructor runs init,
 * which decodes the GIF once into a Movie and caches its size and duration. onMeasure sizes the
 * view from that cache, and onDraw picks a frame from elapsed uptime and asks to be drawn again.
 */
package copydata.cloneit.myapplication.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import copydata.cloneit.R;

import java.io.IOException;
import java.io.InputStream;

public class GIFView extends View {

    private int movieWidth, movieHeight;
    private long movieDuration;

    private Movie gifMovie;

    private InputStream gifInputStream;

    /**
     * Uptime in milliseconds of the first draw. Zero means nothing has been drawn yet, which tells
     * onDraw to start the clock.
     */
    private long mMovieStart;

    public GIFView(Context context) {
        super(context);
        init(context);
    }

    public GIFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GIFView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressLint("ResourceType")
    private void init(Context context) {
        setFocusable(true);
        gifInputStream = context.getResources().openRawResource(R.drawable.loading);
        gifMovie = Movie.decodeStream(gifInputStream);
        try {
            gifInputStream.close();
        } catch (IOException ignored) {
        }
        movieWidth = gifMovie.width();
        movieHeight = gifMovie.height();
        movieDuration = gifMovie.duration();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored, so parent constraints such as match_parent do not change
        // the view's size.
        setMeasuredDimension(movieWidth, movieHeight);
    }

    public int getSharefiles_movieWidth() {
        return movieWidth;
    }

    public int getSharefiles_movieHeight() {
        return movieHeight;
    }

    public long getSharefiles_movieDuration() {
        return movieDuration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        if (mMovieStart == 0) {
            mMovieStart = now;
        }
        if (gifMovie != null) {
            int duration = gifMovie.duration();
            // A zero duration would make the modulo below divide by zero, so a one-second cycle is
            // used instead.
            if (duration == 0) {
                duration = 1000;
            }
            // Elapsed time wrapped into one cycle: with a start at 10000, now at 12500 and a
            // duration of 1000, relTime is 500.
            int relTime = (int) ((now - mMovieStart) % duration);
            gifMovie.setTime(relTime);
            gifMovie.draw(canvas, 0, 0);
            // Schedules the next frame at once, which keeps the animation running while the view
            // is drawn.
            invalidate();
        }
    }
}
