/*
 * Shows the song at PlayerConstants.SONG_NUMBER in PlayerConstants.SONGS_LIST and wires four
 * buttons to the Controls actions. Next and previous redraw the title right after Controls has
 * moved the song. onResume redraws it each time the screen returns, so the text follows the shared
 * index. Play and pause leave the title as it is.
 */
package copydata.cloneit.tabhost;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import copydata.cloneit.R;
import copydata.cloneit.tabhost.controls.Controls;
import copydata.cloneit.tabhost.util.MediaItem;
import copydata.cloneit.tabhost.util.PlayerConstants;

/**
 * The full player the music screens open from their now-playing bar: the song SongService plays, with
 * play, pause, next and previous through Controls.
 */
public class AudioPlayerActivity extends AppCompatActivity {
    private TextView songTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_player);
        songTitle = findViewById(R.id.textNowPlaying);
        ((Button) findViewById(R.id.btnPlay)).setOnClickListener(v -> Controls.playControl(this));
        ((Button) findViewById(R.id.btnPause)).setOnClickListener(v -> Controls.pauseControl(this));
        ((Button) findViewById(R.id.btnNext)).setOnClickListener(v -> {
            Controls.nextControl(this);
            // Runs after nextControl, so the title reads the index as Controls left it.
            showSong();
        });
        ((Button) findViewById(R.id.btnPrevious)).setOnClickListener(v -> {
            Controls.previousControl(this);
            showSong();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        showSong();
    }

    private void showSong() {
        // The bounds check keeps an empty list or a negative index from throwing; in that case the
        // old text stays, but the view is still made visible.
        if (PlayerConstants.SONG_NUMBER >= 0 && PlayerConstants.SONG_NUMBER < PlayerConstants.SONGS_LIST.size()) {
            MediaItem song = PlayerConstants.SONGS_LIST.get(PlayerConstants.SONG_NUMBER);
            // Joined as title, space, artist, dash, album, for example "Song Artist-Album".
            songTitle.setText(song.getTitle() + " " + song.getArtist() + "-" + song.getAlbum());
        }
        songTitle.setVisibility(View.VISIBLE);
    }
}
