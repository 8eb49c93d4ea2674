/*
 * Receives view and camera-review intents and forwards the data URI to a video, image or audio
 * screen chosen by MIME type. It then closes itself, so only the chosen screen remains.
 */
package copydata.cloneit.baseLib.activitybase;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import copydata.cloneit.materialFiles.app.AppActivityMain;

public class Bravo_Company_IntentReceiver extends AppActivityMain {
    private Uri uri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = getIntent().getAction();
        switch (action) {
            case "com.android.camera.action.REVIEW":
            case "android.intent.action.VIEW":
                view(getIntent());
                // Finishes even when view launched nothing, for example when the intent has no URI
                // or no type.
                finish();
                break;
        }

    }

    private void view(Intent intent) {
        uri = intent.getData();
        if (uri == null) return;
        String str = intent.getType();
        if (str == null) return;
        // Types are matched by substring in this order, so a type such as video/mp4 opens the
        // player. A type containing none of the three words starts nothing.
        if (str.contains("video")) {
            startActivity(new Intent(this, Bravo_Company_VideoPlayerActivity.class).setData(uri));
        }else if(str.contains("image")){
            Intent intent2 = new Intent(this, Bravo_Company_ViewImageActivity.class).setData(uri);
            intent2.putExtra("title","");
            startActivity(intent2);
        }
        else if(str.contains("audio")){
            startActivity(new Intent(this, Bravo_Company_SongActivity.class).setData(uri));
        }

    }
}
