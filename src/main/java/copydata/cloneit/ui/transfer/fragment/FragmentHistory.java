/*
 * An activity, despite its name, that shows five category buttons and a back button from the
 * fragment_history layout. Each category button starts ActivityFileReceiver and passes a fixed
 * extension string under the ActivityFileReceiver.fileminetype extra: "apk" for apps, "mp3" for
 * music, "txt" for files, "png" for photos and "mp4" for videos. The back button closes the screen
 * with finish().
 */
package copydata.cloneit.ui.transfer.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;

import copydata.cloneit.R;
import copydata.cloneit.ActivityFileReceiver;

public class FragmentHistory extends AppCompatActivity {

    LinearLayout btnApp,btnFile,btnMusic,btnPhoto,btnVideo;
    AppCompatImageView btn_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are looked up only after setContentView, because findViewById searches the
        // inflated layout and returns null before it exists.
        setContentView(R.layout.fragment_history);
        btnApp = findViewById(R.id.btnApp);
        btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this activity, which returns the user to the screen below it on the
                // back stack.
                finish();
            }
        });
        btnMusic = findViewById(R.id.btnMusic);
        btnFile = findViewById(R.id.btnFile);
        btnPhoto = findViewById(R.id.btnPhoto);
        btnVideo = findViewById(R.id.btnVideo);

        btnApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new Intent, so repeated taps start ActivityFileReceiver again
                // unless its launch mode in the manifest prevents it.
                startActivity(new Intent(FragmentHistory.this, ActivityFileReceiver.class).putExtra(ActivityFileReceiver.fileminetype, "apk"));
            }
        });

        btnMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FragmentHistory.this, ActivityFileReceiver.class).putExtra(ActivityFileReceiver.fileminetype, "mp3"));
            }
        });

        btnFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FragmentHistory.this, ActivityFileReceiver.class).putExtra(ActivityFileReceiver.fileminetype, "txt"));

            }
        });

        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FragmentHistory.this, ActivityFileReceiver.class).putExtra(ActivityFileReceiver.fileminetype, "png"));
            }
        });

        btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FragmentHistory.this, ActivityFileReceiver.class).putExtra(ActivityFileReceiver.fileminetype, "mp4"));
            }
        });
    }
}
