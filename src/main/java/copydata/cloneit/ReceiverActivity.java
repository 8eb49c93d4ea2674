/*
 * Shows a menu of five file categories for receiving. Each button opens ActivityFileReceiver with
 * a type string in the fileminetype extra: apk, mp3, txt, png or mp4. The back button closes the
 * screen.
 */
package copydata.cloneit;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Keeps no state of its own; each button only starts ActivityFileReceiver and leaves this screen
 * on the back stack.
 */
public class ReceiverActivity extends AppCompatActivity {
AppCompatImageView mTvBack;
LinearLayout btnApp,btnMusic,btnFile,btnPhoto,btnVideo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiver);
        mTvBack = findViewById(R.id.mTvBack);
        // finish returns to the previous screen without a result.
        mTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnApp = findViewById(R.id.btnApp);
        btnMusic = findViewById(R.id.btnMusic);
        btnFile = findViewById(R.id.btnFile);
        btnPhoto = findViewById(R.id.btnPhoto);
        btnVideo = findViewById(R.id.btnVideo);

        // Apps go with the apk type string.
        btnApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(ReceiverActivity.this, ActivityFileReceiver.class)
                        .putExtra(ActivityFileReceiver.fileminetype,"apk"));
            }
        });
        // Music goes with mp3.
        btnMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(ReceiverActivity.this, ActivityFileReceiver.class)
                        .putExtra(ActivityFileReceiver.fileminetype,"mp3"));
            }
        });
        // General files go with txt.
        btnFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ReceiverActivity.this, ActivityFileReceiver.class)
                        .putExtra(ActivityFileReceiver.fileminetype,"txt"));

            }
        });
        // Photos go with png.
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(ReceiverActivity.this, ActivityFileReceiver.class)
                        .putExtra(ActivityFileReceiver.fileminetype,"png"));
            }
        });
        // Videos go with mp4; every button uses the same extra key, so only the value tells
        // ActivityFileReceiver which category was picked.
        btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ReceiverActivity.this, ActivityFileReceiver.class)
                        .putExtra(ActivityFileReceiver.fileminetype,"mp4"));

            }
        });
    }
}
