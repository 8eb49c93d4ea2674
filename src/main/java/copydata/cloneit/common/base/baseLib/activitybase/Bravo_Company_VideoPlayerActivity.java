/*
 * Full-screen video player for the URI in the launching intent. The player exists only between
 * onStart and onStop: onStart builds and starts a looping ExoPlayer, and onStop saves its position
 * and releases it. The next onStart seeks back to that position. Pausing while playing on Android
 * 8 or later asks for picture-in-picture instead of letting the video stop. Without a URI no
 * player is ever built.
 */
package copydata.cloneit.common.base.baseLib.activitybase;

import android.app.PictureInPictureParams;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import copydata.cloneit.R;

public class Bravo_Company_VideoPlayerActivity extends AppCompatActivity {

    private SimpleExoPlayer player;
    /**
     * -1 means no position has been saved yet; any other value is the millisecond position from
     * the last onStop.
     */
    private long playerPosition = -1;
    private Uri videoUri;
    private FrameLayout adContainerView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_player);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        adContainerView = findViewById(R.id.fl_adplaceholder);

        videoUri = getIntent().getData();
        // With no URI the play button stays unwired and onStart skips building a player.
        if (videoUri == null) {
            return;
        }

        showOrHideSystemUi(true);


        ImageButton playPauseButton = findViewById(R.id.play_pause);
        playPauseButton.setImageResource(R.drawable.pause_to_play_avd);
        playPauseButton.setOnClickListener(
                view -> {
                    // player is null outside the span from onStart to onStop, so a tap then does
                    // nothing.
                    if (player != null) {
                        player.setPlayWhenReady(!player.getPlayWhenReady());
                    }
                });

        setWindowInsets();
    }

    private void showOrHideSystemUi(boolean show) {
        if (show) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public void setWindowInsets() {
        findViewById(R.id.controls);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (videoUri == null) {
            return;
        }
        initPlayer();
        // For example, stopping at 42000 ms stores 42000, and this seek resumes the new player
        // there.
        if (playerPosition != -1) {
            player.seekTo(playerPosition);
        }

    }

    private void initPlayer(){
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)), null);
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        RenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        player = new SimpleExoPlayer.Builder(this, renderersFactory, extractorsFactory).build();
        // A progressive source reads the single file straight from the URI through the data source
        // factory.
        player.setMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .createMediaSource(videoUri));
        player.prepare();
        // REPEAT_MODE_ONE restarts the same video when it ends.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.setPlayWhenReady(true);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // Picture-in-picture is only tried while playback is wanted and on API 26 or above,
            // where PictureInPictureParams exists.
            if (player.getPlayWhenReady()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        PictureInPictureParams pictureParams = new PictureInPictureParams.Builder().build();
                        if (pictureParams != null) {
                            this.enterPictureInPictureMode(pictureParams);
                        }
                    } catch (IllegalStateException ise) {
                        ise.printStackTrace();
                    }
                }

            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player !=null){
            // The position is read before release, since a released player cannot report it.
            playerPosition = player.getCurrentPosition();
            player.stop();
            player.release();
            // Clearing the field makes the button handler and onPause skip the released player.
            player = null;
        }
    }
}
