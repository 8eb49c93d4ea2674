/*
 * Routes view and review intents to the matching in-app viewer by MIME type, then finishes itself.
 */
package copydata.cloneit.common.base.baseLib.activitybase;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class Bravo_Company_IntentReceiver extends AppCompatActivity {
    private Uri uri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = getIntent().getAction();
        // Only these two actions forward the intent and finish this activity.
        switch (action) {
            case Intent.ACTION_VIEW:
            case "com.android.camera.action.REVIEW": {
                view(getIntent());
                finish();
            }
        }

    }

    private void view(Intent intent) {
        uri = intent.getData();
        // Without data or a type nothing is started, and the caller still finishes.
        if (uri == null) {
            return;
        }
        String type = intent.getType();
        if (type == null) {
            return;
        }

        // Substring tests run in the order video, image, audio; for example video/mp4 opens the
        // video player, audio/mpeg opens the song screen, and other types start nothing.
        if (type.contains("video")) {
            startActivity(new Intent(this, Bravo_Company_VideoPlayerActivity.class).setData(uri));

        } else if (type.contains("image")) {
            Intent i = new Intent(this, Bravo_Company_ViewImageActivity.class).setData(uri);
            i.putExtra("title", "");
            startActivity(i);
        } else if (type.contains("audio")) {
            startActivity(new Intent(this, Bravo_Company_SongActivity.class).setData(uri));
        }
    }
}
