/*
 * Plays an audio file handed in by a view intent, inside a dialog with play, pause, close, a seek
 * bar and a banner ad. onCreate reads a content or file URI, creates a MediaPlayer and finishes at
 * once if it has none. Only then does it wire the controls, show the dialog and start playback
 * through initMedia. A runnable posted on mHandler every 50 ms moves the seek bar. onDestroy
 * removes it before releasing the player.
 */
package copydata.cloneit.tabhost.intentlauncher;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import copydata.cloneit.R;

public class OpenSourceMusicActivity extends AppCompatActivity {
    private MediaPlayer mMediaPlayer;
    private ImageView mImageViewPlay;
    private ImageView mImageViewPause;
    private ImageView mImageViewClose;
    private SeekBar mSeekBar;
    private Dialog dialog;
    String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_source_music);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_media);

        // The controls are in the dialog's layout, so they are found through the dialog rather
        // than the activity.
        mImageViewPlay = (ImageView) dialog.findViewById(R.id.btn_play);
        mImageViewPause = (ImageView) dialog.findViewById(R.id.btn_pause);
        mImageViewClose = (ImageView) dialog.findViewById(R.id.btn_close);
        mSeekBar = (SeekBar) dialog.findViewById(R.id.seekBar);

        Intent theIntent = getIntent();
        String theAction = theIntent.getAction();
        Uri theUri = null;

        if (theAction.compareTo(Intent.ACTION_VIEW) == 0) {
            String theScheme = theIntent.getScheme();
            ContentResolver theResolver = getContentResolver();
            if (theScheme.compareTo(ContentResolver.SCHEME_CONTENT)==0) {
                theUri = theIntent.getData();
                path = theIntent.getDataString();
                Log.v("tag", "Content intent detected: " + theAction + " : " + theIntent.getDataString() + " : " + theIntent.getType());
            } else if (theScheme.compareTo(ContentResolver.SCHEME_FILE)==0) {
                theUri = theIntent.getData();
                String theDataPath = theUri.getLastPathSegment();
                path = theIntent.getDataString();
                Log.v("tag", "File intent detected: " + theAction + " : " + theIntent.getDataString() + " : " + theIntent.getType() + " : " + theDataPath);
            }
        }

        // create prepares the player at once and returns null when it fails. In that case, or when
        // no usable Uri was read, the activity closes before any listener can touch the player.
        mMediaPlayer = theUri != null ? MediaPlayer.create(this,theUri) : null;
        if (mMediaPlayer == null) {
            finish();
            return;
        }

        // Any dismissal, including cancelling the dialog, pauses playback.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mMediaPlayer.pause();
            }

        });
        mImageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });

        // Pause and play swap visibility, so only the button for the next action is shown.
        mImageViewPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMediaPlayer.pause();
                mImageViewPause.setVisibility(View.GONE);
                mImageViewPlay.setVisibility(View.VISIBLE);
            }
        });

        mImageViewPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMediaPlayer.start();
                mImageViewPause.setVisibility(View.VISIBLE);
                mImageViewPlay.setVisibility(View.GONE);
            }
        });

        final AdView mAdView = (AdView) dialog.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                mAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when when the user is about to return
                // to the app after tapping on an ad.
            }
        });
        mAdView.loadAd(adRequest);

        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        initMedia();

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only touches by the user seek. The runnable's own setProgress calls are skipped,
                // or each tick would seek the player back to where it already is.
                if(fromUser){
                    mMediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * The seek bar's maximum is set to the duration in milliseconds, so progress matches playback
     * position one to one. For a 180000 ms track, progress 90000 is its midpoint.
     */
    private void initMedia(){
        int duration = mMediaPlayer.getDuration();
        int currentPosition = mMediaPlayer.getCurrentPosition();

        if(currentPosition == 0){
            mSeekBar.setMax(duration);
        } else if(currentPosition == duration){
            mMediaPlayer.reset();
        }
        mMediaPlayer.start();

        // When the track ends, play is shown but disabled, so it cannot be restarted from this
        // dialog.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mImageViewPause.setVisibility(View.GONE);
                mImageViewPlay.setVisibility(View.VISIBLE);
                mImageViewPlay.setEnabled(false);
            }
        });

        UpdateSeekBarThread thread = new UpdateSeekBarThread();
        mHandler.postDelayed(thread, 50);
    }

    @Override
    public void onBackPressed() {
        // Dismissing the dialog also pauses the player through its dismiss listener.
        super.onBackPressed();
        dialog.dismiss();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pending seek bar updates are removed first, so the runnable never reads a released or
        // null player.
        mHandler.removeCallbacksAndMessages(null);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }

    // Moves the seek bar along with playback, every 50 ms
    class UpdateSeekBarThread implements Runnable {

        @Override
        public void run() {
            int currentPosition = mMediaPlayer.getCurrentPosition();
            mSeekBar.setProgress(currentPosition);
            mHandler.postDelayed(this, 50);
        }
    }

    /**
     * A Handler built with no arguments uses the creating thread's Looper. Because the activity is
     * created on the main thread, the seek bar runnable runs there and may update views.
     */
    private Handler mHandler = new Handler();
}
