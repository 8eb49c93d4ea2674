package copydata.cloneit.musictrimmer;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import copydata.cloneit.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Cuts a part of the song whose path comes in the "urlMucsicStrimmer" extra: the two bars choose
 * where the part starts and ends (in per cent of the file), and Save writes it beside the song as
 * "name_trim.ext". A constant-rate stream such as MP3 plays from the cut on.
 */
public class MusicTrimmerActivity extends AppCompatActivity {
    private File song;
    private SeekBar start, end;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_trimmer);
        song = new File(getIntent().getStringExtra("urlMucsicStrimmer") + "");
        ((TextView) findViewById(R.id.mTvTitle)).setText(song.getName());
        start = findViewById(R.id.seekStart);
        end = findViewById(R.id.seekEnd);
        end.setProgress(end.getMax());
        findViewById(R.id.btnSave).setOnClickListener(v -> {
            try {
                File saved = trim(start.getProgress(), end.getProgress());
                Toast.makeText(this, saved.getPath(), Toast.LENGTH_SHORT).show();
                finish();
            } catch (IOException e) {
                Toast.makeText(this, "Cannot trim " + song.getName(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private File trim(int fromPercent, int toPercent) throws IOException {
        if (toPercent <= fromPercent) {
            throw new IOException("empty part");
        }
        String name = song.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(song.getParentFile(), dot < 0 ? name + "_trim" : name.substring(0, dot) + "_trim" + name.substring(dot));
        try (RandomAccessFile in = new RandomAccessFile(song, "r"); OutputStream o = new FileOutputStream(out)) {
            long from = in.length() * fromPercent / 100, left = in.length() * toPercent / 100 - from;
            in.seek(from);
            byte[] buffer = new byte[64 * 1024];
            for (int n; left > 0 && (n = in.read(buffer, 0, (int) Math.min(buffer.length, left))) > 0; left -= n) {
                o.write(buffer, 0, n);
            }
        }
        return out;
    }
}
