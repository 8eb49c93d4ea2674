/*
 * Plays a timed cleaning animation. onCreate reads the Config, shows the junk size and starts
 * addBubbles, which each tick places new bubbles on a circle around the view's centre and redraws.
 * BubbleView's onDraw steps each bubble and drops it once its distance reaches 0. After
 * config.duration ms the ticks stop, the result is set and DoneActivity opens; onDestroy clears
 * whatever is still posted.
 */
package copydata.cloneit.anylaze_storage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lordaro.clearlib.CleanBubble;

import copydata.cloneit.DoneActivity;
import copydata.cloneit.R;
import copydata.cloneit.StorageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The cleaning screen the cleaners open with a Config in "KEY_PARAMS1": bubbles drift into the
 * centre while the removed size shows, then DoneActivity follows and this screen returns RESULT_OK.
 */
public class SimpleActivity extends AppCompatActivity {
    private final Handler handler = new Handler();
    private final Random random = new Random();
    private BubbleView bubbleView;
    private Config config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        // The caller must put a Config under this key, since every later step reads its fields.
        config = (Config) getIntent().getSerializableExtra("KEY_PARAMS1");
        ((TextView) findViewById(R.id.text_junk)).setText(StorageUtil.convertStorage(config.junkSize));
        bubbleView = new BubbleView(this);
        ((FrameLayout) findViewById(R.id.layout_bubble)).addView(bubbleView);
        // The first batch goes out at once; each later batch is rescheduled by addBubbles itself
        // every drawFrequency ms.
        handler.post(addBubbles);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacks(addBubbles);
                setResult(RESULT_OK);
                startActivity(new Intent(SimpleActivity.this, DoneActivity.class));
                finish();
            }
        }, config.duration);
    }

    private final Runnable addBubbles = new Runnable() {
        @Override
        public void run() {
            // Both limits are checked on each pass. With rate 3, bubbleNum 10 and 9 live bubbles,
            // only one bubble is added this tick.
            for (int i = 0; i < config.rate && bubbleView.bubbles.size() < config.bubbleNum; i++) {
                double angle = random.nextDouble() * 2 * Math.PI;
                CleanBubble bubble = new CleanBubble();
                // A bubble starts half the view's longer side from the centre. On a 1080 by 1920
                // view that is 960 px, at or past the edge.
                bubble.distance = Math.max(bubbleView.getWidth(), bubbleView.getHeight()) / 2f;
                bubble.cx = (float) Math.cos(angle) * bubble.distance;
                bubble.cy = (float) Math.sin(angle) * bubble.distance;
                // nextInt(16) gives 0 to 15, so the radius runs from 8 to 23 px.
                bubble.radius = 8 + random.nextInt(16);
                bubble.decrement = 4;
                bubbleView.bubbles.add(bubble);
            }
            bubbleView.invalidate();
            handler.postDelayed(this, config.drawFrequency);
        }
    };

    @Override
    protected void onDestroy() {
        // Clears both addBubbles and the delayed finishing step, so neither runs once the screen
        // is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Draws the bubbles around its centre and moves each one a step a frame until it arrives. */
    private static class BubbleView extends View {
        final List<CleanBubble> bubbles = new ArrayList<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        BubbleView(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Walks backwards, so removing index i does not shift the bubbles still to be visited.
            for (int i = bubbles.size() - 1; i >= 0; i--) {
                CleanBubble bubble = bubbles.get(i);
                bubble.decrease();
                if (bubble.distance <= 0) {
                    bubbles.remove(i);
                } else {
                    canvas.drawCircle(getWidth() / 2f + bubble.cx, getHeight() / 2f + bubble.cy, bubble.radius, paint);
                }
            }
            if (!bubbles.isEmpty()) {
                // Frames are requested only while bubbles remain; addBubbles invalidates again
                // when it adds more.
                postInvalidateOnAnimation();
            }
        }
    }
}
