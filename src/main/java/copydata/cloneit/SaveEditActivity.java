/*
 * Menu screen whose three buttons each open ActivityViewEditter for one media kind, passing a
 * start folder, a file extension and a title as extras. Video and Photo start at the external
 * storage root with "mp4" and "jpg". Audio starts in the media/audio/music folder beneath that
 * root with "m4a". All three use the same extra keys and differ only in their values.
 */
package copydata.cloneit;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;

import com.snatik.storage.Storage;

import copydata.cloneit.shortcut.ActivityViewEditter;

public class SaveEditActivity extends AppCompatActivity {
    /**
     * Bound to layout ids that do not match these names: btnEditterVideo to btnApps,
     * btnEditerPhoto to btnPhotos, btnEditterAudio to btnMusics.
     */
    LinearLayout btnEditterVideo, btnEditerPhoto, btnEditterAudio;
    AppCompatImageView btnBack;
    Storage storage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_edit);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorblue_200));
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorblue_200));
        }
        btnEditterVideo = findViewById(R.id.btnApps);
        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Created before any tap can happen; each button reads the storage root from it at the
        // moment it is clicked.
        storage =  new Storage(SaveEditActivity.this);
        btnEditterVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(SaveEditActivity.this, ActivityViewEditter.class);
                // Video and Photo both begin at the storage root, so only the extension extra
                // tells them apart.
                intent.putExtra("0001urla", storage.getExternalStorageDirectory());
                intent.putExtra("mintype0012", "mp4");
                // The video title comes from string resources, while the photo and audio titles
                // are fixed English text.
                intent.putExtra("title0012", getResources().getString(R.string.home_video_edit));
                startActivity(intent);
            }
        });
        btnEditerPhoto = findViewById(R.id.btnPhotos);
        btnEditerPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(SaveEditActivity.this, ActivityViewEditter.class);
                // Photo starts from the root of external storage and asks for "jpg".
                intent.putExtra("0001urla", storage.getExternalStorageDirectory());
                intent.putExtra("mintype0012", "jpg");
                intent.putExtra("title0012", "Edit Photo");
                startActivity(intent);
            }
        });
        btnEditterAudio = findViewById(R.id.btnMusics);
        btnEditterAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(SaveEditActivity.this, ActivityViewEditter.class);
                // The audio start folder is the root path string with "/media/audio/music/"
                // appended.
                intent.putExtra("0001urla", storage.getExternalStorageDirectory() + "/media/audio/music/");
                intent.putExtra("mintype0012", "m4a");
                intent.putExtra("title0012", "Edit Audio");
                startActivity(intent);
            }
        });
    }
}
