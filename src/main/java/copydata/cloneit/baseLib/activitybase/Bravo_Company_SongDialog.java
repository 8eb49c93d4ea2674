/*
 * Plays an audio URI in a dialog with a play/pause button, a title, an elapsed-time label and a
 * seek bar. onCreateView binds the views and schedules the first playSong a second later. That
 * call builds the player and prepares it asynchronously, and onPrepared starts playback, the
 * once-a-second progress runnable and seek-bar listening. Later playSong calls from the button
 * only toggle pause and resume. The Handler carries both the delayed start and the progress loop,
 * and onStop clears it before releasing the player. Tapping the root layout reports exit through
 * OnDialogClick.
 */
package copydata.cloneit.baseLib.activitybase;

import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import copydata.cloneit.R;

public class Bravo_Company_SongDialog extends Bravo_Company_BaseDialog implements SeekBar.OnSeekBarChangeListener {
    private FloatingActionButton fab;
    private TextView seekBarHint, mTvTitle;
    /**
     * Null until the first playSong and again after clearMediaPlayer. playSong uses null to decide
     * between building a player and toggling the existing one.
     */
    private MediaPlayer mediaPlayer = null;
    private double startTime = 0;
    private double finalTime = 0;
    private SeekBar seekBar;
    private Uri uri;
    /**
     * Bound to the looper of the thread that builds the dialog, which is the main thread when
     * SongActivity creates it, so its runnables may update views.
     */
    private Handler myHandler = new Handler();
    private ConstraintLayout mCT;
    public OnDialogClick mClick;

    public Bravo_Company_SongDialog(Context context, Uri uri, OnDialogClick click) {
        super(context);
        this.uri = uri;
        this.mClick = click;

    }

    @Override
    protected int getLayout() {
        return R.layout.floating_view;
    }

    /**
     * Lets the host decide what exit means; SongActivity dismisses the dialog and finishes.
     */
    public interface OnDialogClick {
        void onClickExit();

    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        fab = (FloatingActionButton) findViewById(R.id.button);
        mTvTitle = findViewById(R.id.mTvTitle);
        seekBarHint = (TextView) findViewById(R.id.textView);
        seekBar = (SeekBar) findViewById(R.id.seekbar);
        mCT=findViewById(R.id.mCT);
        // A tap anywhere on the root layout exits through the host callback rather than dismissing
        // here.
        mCT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClickExit();
            }
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSong(uri);
            }
        });
        mTvTitle.setText(getFilename(uri));
        // Playback starts on its own one second after the views are bound, unless the dialog stops
        // first.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                playSong(uri);
            }
        },1000);

    }

    private void playSong(Uri uri) {
        try {
            // On the first call, builds, configures and prepares a new player. prepareAsync
            // returns at once, and onPrepared starts playback later.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                // Shows the pause icon right away, since playback is about to begin.
                fab.setImageDrawable(ContextCompat.getDrawable(getContext(), android.R.drawable.ic_media_pause));
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(getContext(), uri);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                        // The progress loop and the seek bar start only once the player is prepared,
                        // as its duration reads 0 before.
                        updateSongProgress();
                        seekBar.setOnSeekBarChangeListener(Bravo_Company_SongDialog.this);
                    }
                });
                mediaPlayer.prepareAsync();
                mediaPlayer.setVolume(0.5f, 0.5f);
                mediaPlayer.setLooping(false);
                finalTime = mediaPlayer.getDuration();
                startTime = mediaPlayer.getCurrentPosition();
            } else {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    fab.setImageResource(android.R.drawable.ic_media_play);
                } else {
                    mediaPlayer.start();
                    fab.setImageResource(android.R.drawable.ic_media_pause);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearMediaPlayer() {
        // Playback starts delayed, so the dialog may close before a player exists
        if (mediaPlayer == null) {
            return;
        }
        // stop is only called while playing. release frees the player either way, and nulling the
        // field lets a later playSong build a fresh one.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = null;
    }

    /**
     * Reschedules itself each second to refresh the time label and seek bar from the player. It
     * stops only when onStop removes all callbacks, which happens before the player is released.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            int start = mediaPlayer.getCurrentPosition();
            int end = mediaPlayer.getDuration();
            seekBarHint.setText(milliSecondsToTimer(String.valueOf(start)));
            // setProgress here reports fromUser as false, so onProgressChanged does not seek in
            // response.
            seekBar.setProgress(getSongProgress(end, start));
            myHandler.postDelayed(this, 1000);
        }
    };

    private void updateSongProgress() {
        myHandler.postDelayed(runnable, 1000);
    }

    /**
     * Percentage of the track played, truncated by integer division. For example, 45000 ms of
     * 180000 ms gives 25. A track of no known length (a duration of 0, or -1) gives 0.
     */
    private int getSongProgress(int songDuration, int currentDuration) {
        if (songDuration <= 0) {
            return 0;
        }
        return currentDuration * 100 / songDuration;
    }

    /**
     * Takes milliseconds as a decimal string and formats them as hh:mm:ss with two-digit padding.
     * For example, 3725000 gives 62 whole minutes with 5000 left over. That becomes 1 hour, 2
     * minutes and 5 seconds, so the result is 01:02:05.
     */
    private String milliSecondsToTimer(String milliSeconds) {
        String timerString = "";
        String secondsString;
        String minutesString;
        String hoursString;
        int totalSeconds = Integer.parseInt(milliSeconds);
        int minutes = totalSeconds / (1000 * 60);
        totalSeconds %= 1000 * 60;
        int hours = minutes / 60;
        minutes %= 60;
        int seconds = totalSeconds / 1000;

        if (hours < 10) {
            hoursString = "" + 0 + hours + ":";
        } else {
            hoursString = "" + hours + ":";
        }

        if (minutes < 10) {
            minutesString = hoursString + 0 + minutes + ":";
        } else {
            minutesString = hoursString + minutes + ":";
        }

        if (seconds < 10) {
            secondsString = minutesString + 0 + seconds;
        } else {
            secondsString = minutesString + seconds;
        }

        timerString = secondsString;
        return timerString;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user seek; programmatic updates from the progress runnable are
        // ignored.
        if (fromUser) {
            int duration = mediaPlayer.getDuration();
            int position = getTimeFromProgress(seekBar.getProgress(), duration);
            mediaPlayer.seekTo(position);
        }
    }

    /**
     * Inverse of getSongProgress: 25 percent of a 180000 ms track is 45000 ms.
     */
    private int getTimeFromProgress(int progressValue, int duration) {
        return (progressValue * duration) / 100;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks once more to where the drag ended, matching the last progress value.
        int duration = mediaPlayer.getDuration();
        int position = getTimeFromProgress(seekBar.getProgress(), duration);
        mediaPlayer.seekTo(position);
    }

    /**
     * Display name for the URI. File URIs use the last path segment and content URIs use the TITLE
     * column. Other schemes, an empty query result or a provider without a TITLE column give null.
     */
    public String getFilename(Uri uri) {
        String result = null;
        Context context = getContext();
        String scheme = uri.getScheme();
        if (scheme.equals("file")) {
            result = uri.getLastPathSegment();
        } else if (scheme.equals("content")) {
            String[] proj = {MediaStore.Images.Media.TITLE};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null && cursor.getCount() != 0) {
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.TITLE);
                // Only the first row of the result is read.
                cursor.moveToFirst();
                if (columnIndex >= 0) {
                    result = cursor.getString(columnIndex);
                }
            }
        }
        return result;
    }

    /**
     * Removes the progress updates and a start still pending before releasing the player, because
     * the runnable reads from it and a late start would make a player that is never released.
     */
    @Override
    protected void onStop() {
        super.onStop();
        myHandler.removeCallbacksAndMessages(null);
        clearMediaPlayer();
    }
}
