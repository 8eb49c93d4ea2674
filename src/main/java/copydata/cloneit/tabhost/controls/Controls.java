package copydata.cloneit.tabhost.controls;

import android.content.Context;

import copydata.cloneit.tabhost.ActivityMusic;
import copydata.cloneit.tabhost.FragmentMusic;
import copydata.cloneit.tabhost.intentlauncher.ActivityMusicOpenIntentChoose;
import copydata.cloneit.tabhost.util.PlayerConstants;

/**
 * The play, pause, next and previous buttons of the music screens: they set PlayerConstants and tell the
 * running SongService through its handlers, then refresh the screens' static now-playing views.
 */
public class Controls {

    public static void playControl(Context context) {
        sendMessage("play");
    }

    public static void pauseControl(Context context) {
        sendMessage("pause");
    }

    public static void nextControl(Context context) {
        int size = PlayerConstants.SONGS_LIST.size();
        if (size > 0) {
            PlayerConstants.SONG_NUMBER = (PlayerConstants.SONG_NUMBER + 1) % size;
            changeSong();
        }
        PlayerConstants.SONG_PAUSED = false;
    }

    public static void previousControl(Context context) {
        int size = PlayerConstants.SONGS_LIST.size();
        if (size > 0) {
            PlayerConstants.SONG_NUMBER = PlayerConstants.SONG_NUMBER > 0 ? PlayerConstants.SONG_NUMBER - 1 : size - 1;
            changeSong();
        }
        PlayerConstants.SONG_PAUSED = false;
    }

    private static void sendMessage(String message) {
        if (PlayerConstants.PLAY_PAUSE_HANDLER != null) {
            PlayerConstants.PLAY_PAUSE_HANDLER.sendMessage(PlayerConstants.PLAY_PAUSE_HANDLER.obtainMessage(0, message));
        }
    }

    private static void changeSong() {
        if (PlayerConstants.SONG_CHANGE_HANDLER != null) {
            PlayerConstants.SONG_CHANGE_HANDLER.sendMessage(PlayerConstants.SONG_CHANGE_HANDLER.obtainMessage());
        }
    }

    /** Refreshes whichever music screens have their views set; the others' static views are null. */
    public static void changeUI() {
        try {
            ActivityMusic.changeUI();
        } catch (Exception e) {
        }
        try {
            FragmentMusic.changeUI();
        } catch (Exception e) {
        }
        try {
            ActivityMusicOpenIntentChoose.changeUI();
        } catch (Exception e) {
        }
    }
}
