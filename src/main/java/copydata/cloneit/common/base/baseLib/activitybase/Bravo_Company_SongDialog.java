package copydata.cloneit.common.base.baseLib.activitybase;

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

import copydata.cloneit.BaseDialog;
import copydata.cloneit.R;

/**
 * Plays one audio uri in a floating dialog. The player is created on first use and released on
 * stop.
 */
public class Bravo_Company_SongDialog extends BaseDialog implements SeekBar.OnSeekBarChangeListener{

    private FloatingActionButton fab;

    private SeekBar seekBar;

    private TextView seekBarHint;

    private TextView mTvTitle;

    private ConstraintLayout mCT;

    //media player
    private MediaPlayer mediaPlayer = null;

    private Uri uri ;

    private double startTime = 0;

    private double finalTime = 0;

    private Handler myHandler = new Handler();

    public OnDialogClick mClick;

    public Bravo_Company_SongDialog(Context context, Uri u, OnDialogClick click) {
        super(context);
        uri = u;
        mClick = click;
    }

    @Override

        protected int getLayout() {
            return R.layout.floating_view;
        }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {

        fab = findViewById(R.id.button);

        mTvTitle = findViewById(R.id.mTvTitle);
        seekBarHint = findViewById(R.id.textView);
        seekBar = findViewById(R.id.seekbar);

        mCT = findViewById(R.id.mCT);

        mCT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onClickExit();
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSong(uri);
            }
        });

        String title = getFilename(uri);
        mTvTitle.setText(title);

        // Playback starts by itself one second after the views are built, unless the dialog stops
        // first. The fab toggles the same player.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                playSong(uri);
            }
        },1000);
    }

    /**
     * There are three states: no player means create, prepare and start; playing means pause;
     * paused means resume. Any exception is printed and swallowed.
     */
    private void playSong(Uri uri) {

        try {
            if (mediaPlayer == null) {
                // create mediaPlayer if not already created
                mediaPlayer = new MediaPlayer();

                fab.setImageDrawable(ContextCompat.getDrawable(getContext(), android.R.drawable.ic_media_pause));

                // set audio stream type and data source
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(getContext(), uri);

                // start playback once the media player is prepared
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                        // The progress loop and the seek bar start only once the player is prepared,
                        // as its duration reads 0 before. The loop reposts itself every second until
                        // onStop removes it.
                        updateSongProgress();
                        seekBar.setOnSeekBarChangeListener(Bravo_Company_SongDialog.this);
                    }
                });

                // prepare asynchronously so the main thread is not blocked
                mediaPlayer.prepareAsync();
                mediaPlayer.setVolume(0.5f, 0.5f);
                mediaPlayer.setLooping(false);
                finalTime = mediaPlayer.getDuration();
                startTime = mediaPlayer.getCurrentPosition();
            } else if (mediaPlayer.isPlaying()) {

                // if mediaplayer is not null and song is playing now, pause the music and show play button

                mediaPlayer.pause();

                fab.setImageResource(android.R.drawable.ic_media_play);
            } else {

                // if mediaplayer is not null and song is not playing now, start the music and show pause button

                mediaPlayer.start();

                fab.setImageResource(android.R.drawable.ic_media_pause);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stop is called only while playing. Release always happens, and the field is cleared so the
     * next playSong builds a new player.
     */
    private void clearMediaPlayer() {
        // the player is created with a delay and may not exist yet
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = null;
    }

    private void updateSongProgress() {
        myHandler.postDelayed(runnable, 1000);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            int mCurrentPosition = mediaPlayer.getCurrentPosition();
            int mMaxDuration = mediaPlayer.getDuration();
            seekBarHint.setText(milliSecondsToTimer(String.valueOf(mCurrentPosition)));
            seekBar.setProgress(getSongProgress(mMaxDuration, mCurrentPosition));
            myHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Returns the percentage played, 0 to 100. For example, 45000 of 180000 ms gives 25.
     * Multiplying before dividing keeps integer precision. A track of no known length (a duration
     * of 0, or -1) gives 0.
     */
    private int getSongProgress(int totalDuration, int currentDuration) {
        if (totalDuration <= 0) {
            return 0;
        }
        return currentDuration * 100 / totalDuration;
    }

    /**
     * Takes milliseconds as a decimal string and formats them as hh:mm:ss with two-digit padding.
     * 3725000 gives "01:02:05". Hours of 100 or more print in full.
     */
    private String milliSecondsToTimer(String mString)
    {
        int milliSeconds = Integer.parseInt(mString);
        int hours = milliSeconds/(60*60*1000);
        int remainingMinutes = milliSeconds - (hours*60*60*1000);
        int minutes = (remainingMinutes)/(60*1000);
        int remainingSeconds = remainingMinutes - (minutes*60*1000);
        int seconds = (remainingSeconds)/(1000);

        String mHours="";
        String mMinutes="";
        String mSeconds="";

        if(hours<10){
            mHours="0"+hours;
        }
        else
        {
            mHours=""+hours;
        }
        if(minutes<10)
        {
            mMinutes="0"+minutes;
        }
        else
        {
            mMinutes=""+minutes;
        }
        if(seconds<10)
        {
            mSeconds="0"+seconds;
        }
        else
        {
            mSeconds=""+seconds;
        }
        return(mHours+":"+mMinutes+":"+mSeconds);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek. The progress loop's setProgress arrives with fromUser false, so it
        // does not seek back into the track.
        if (fromUser) {
            mediaPlayer.seekTo(getTimeFromProgress(seekBar.getProgress(), mediaPlayer.getDuration()));
        }
    }

    /**
     * The inverse of getSongProgress: 25 percent of 180000 ms is 45000.
     */
    private int getTimeFromProgress(int progress, int duration) {
        return duration * progress / 100;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mediaPlayer.seekTo(getTimeFromProgress(seekBar.getProgress(), mediaPlayer.getDuration()));
    }

    public String getFilename(Uri uri) {

        Context context = getContext();
        String result = null;
        // File uris use the last path segment. Content uris use the media title column. Other
        // schemes, an empty cursor, or a provider without a title column give null.
        if (uri.getScheme().equals("file")) {
            result = uri.getLastPathSegment();
        } else if (uri.getScheme().equals("content")) {
            String[] proj = {MediaStore.Audio.Media.TITLE};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null && cursor.getCount() != 0) {
                int columnIndex = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE);
                cursor.moveToFirst();
                if (columnIndex >= 0) {
                    result = cursor.getString(columnIndex);
                }
            }
        }

        return result;
    }


    public interface OnDialogClick {

        void onClickExit();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The progress loop and a start still pending are removed before the player is released,
        // so the loop never reads a released player and no player starts after the dialog stops.
        myHandler.removeCallbacksAndMessages(null);
        clearMediaPlayer();
    }
}
