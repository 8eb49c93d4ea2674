package copydata.cloneit.tabhost.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import copydata.cloneit.tabhost.controls.Controls;
import copydata.cloneit.tabhost.util.MediaItem;
import copydata.cloneit.tabhost.util.PlayerConstants;

/**
 * Plays PlayerConstants.SONGS_LIST[SONG_NUMBER] with a MediaPlayer. While it runs it owns
 * SONG_CHANGE_HANDLER (play the current SONG_NUMBER) and PLAY_PAUSE_HANDLER ("play"/"pause"), reports
 * progress to PROGRESSBAR_HANDLER every second, and goes to the next song when one ends.
 */
public class SongService extends Service {
    private MediaPlayer player;
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            try {
                if (player != null && PlayerConstants.PROGRESSBAR_HANDLER != null) {
                    int position = player.getCurrentPosition();
                    int duration = player.getDuration();
                    int percent = duration > 0 ? (int) (100L * position / duration) : 0;
                    PlayerConstants.PROGRESSBAR_HANDLER.sendMessage(PlayerConstants.PROGRESSBAR_HANDLER
                            .obtainMessage(0, new Integer[]{position, duration, percent}));
                }
            } catch (Exception e) {
            }
            progressHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = new MediaPlayer();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Controls.nextControl(getApplicationContext());
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PlayerConstants.SONG_CHANGE_HANDLER = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                playSong();
            }
        };
        PlayerConstants.PLAY_PAUSE_HANDLER = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (player == null) {
                    return;
                }
                if ("play".equals(msg.obj)) {
                    PlayerConstants.SONG_PAUSED = false;
                    player.start();
                } else if ("pause".equals(msg.obj)) {
                    PlayerConstants.SONG_PAUSED = true;
                    if (player.isPlaying()) {
                        player.pause();
                    }
                }
                Controls.changeUI();
            }
        };
        playSong();
        progressHandler.removeCallbacks(progress);
        progressHandler.post(progress);
        return START_STICKY;
    }

    private void playSong() {
        if (PlayerConstants.SONG_NUMBER < 0 || PlayerConstants.SONG_NUMBER >= PlayerConstants.SONGS_LIST.size()) {
            return;
        }
        MediaItem item = PlayerConstants.SONGS_LIST.get(PlayerConstants.SONG_NUMBER);
        try {
            player.reset();
            player.setDataSource(item.getPath());
            player.prepare();
            player.start();
            PlayerConstants.SONG_PAUSED = false;
        } catch (Exception e) {
            PlayerConstants.SONG_PAUSED = true;
        }
        Controls.changeUI();
    }

    @Override
    public void onDestroy() {
        progressHandler.removeCallbacks(progress);
        PlayerConstants.SONG_CHANGE_HANDLER = null;
        PlayerConstants.PLAY_PAUSE_HANDLER = null;
        PlayerConstants.SONG_PAUSED = true;
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
