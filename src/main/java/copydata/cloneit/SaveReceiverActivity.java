/*
 * Menu of five buttons that each open ActivityFileReceiver, putting one extension under the
 * ActivityFileReceiver.fileminetype key: apk for apps, mp3 for music, txt for files, png for
 * photos and mp4 for videos. The back button finishes the activity, and on API 21 and up both
 * system bars take colorblue_200.
 */
package copydata.cloneit;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;


public class SaveReceiverActivity extends AppCompatActivity {
    AppCompatImageView btnBack;
    /**
     * Each field is bound to the view with the matching id in activity_save_receiver before its
     * listener is set.
     */
    LinearLayout btnApp, btnFile, btnMusic, btnPhoto, btnVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_receiver);
        // Looked up before the colour block but wired after it; lookups and listeners only need
        // setContentView to have run first.
        btnBack = findViewById(R.id.btnBack);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorblue_200));
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorblue_200));
        }
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnApp = findViewById(R.id.btnApp);
        btnMusic = findViewById(R.id.btnMusic);
        btnFile = findViewById(R.id.btnFile);
        btnPhoto = findViewById(R.id.btnPhoto);
        btnVideo = findViewById(R.id.btnVideo);
        btnApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra key is taken from ActivityFileReceiver's constant rather than written
                // out here, and apps are asked for by the "apk" extension.
                startActivity(new Intent(SaveReceiverActivity.this, ActivityFileReceiver.class).putExtra(ActivityFileReceiver.fileminetype, "apk"));
            }
        });
        btnMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SaveReceiverActivity.this, ActivityFileReceiver.class).putExtra(ActivityFileReceiver.fileminetype, "mp3"));
            }
        });
        btnFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The general Files button asks only for "txt".
                startActivity(new Intent(SaveReceiverActivity.this, ActivityFileReceiver.class).putExtra(ActivityFileReceiver.fileminetype, "txt"));
            }
        });
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Photos are asked for by "png" alone, and videos below by "mp4" alone.
                startActivity(new Intent(SaveReceiverActivity.this, ActivityFileReceiver.class).putExtra(ActivityFileReceiver.fileminetype, "png"));
            }
        });
        btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SaveReceiverActivity.this, ActivityFileReceiver.class).putExtra(ActivityFileReceiver.fileminetype, "mp4"));
            }
        });
    }
}
