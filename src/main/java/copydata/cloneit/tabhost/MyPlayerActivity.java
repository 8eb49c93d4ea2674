/*
 * Plays one local video file in a VideoView built in code, with a system MediaController attached.
 * The path comes from the "urlVideo1232" extra; without it the screen closes. Playback pauses when
 * the screen leaves the foreground.
 */
package copydata.cloneit.tabhost;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

/**
 * Plays the video whose path comes as the "urlVideo1232" extra, full screen with the system media
 * controller; it starts at once.
 */
public class MyPlayerActivity extends AppCompatActivity {
    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A FrameLayout holds the VideoView centered, at full width with wrap-content height.
        FrameLayout root = new FrameLayout(this);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        String path = getIntent().getStringExtra("urlVideo1232");
        // With no path there is nothing to play, so the activity finishes before any player setup.
        if (path == null) {
            finish();
            return;
        }
        MediaController controller = new MediaController(this);
        // Anchoring to the VideoView places the controller bar over the video.
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setVideoURI(Uri.fromFile(new File(path)));
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback whenever the activity goes to the background.
        if (videoView != null) {
            videoView.pause();
        }
    }
}
