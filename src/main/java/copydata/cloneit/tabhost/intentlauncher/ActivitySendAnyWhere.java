package copydata.cloneit.tabhost.intentlauncher;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.feature.activity.RadarScanActivity;

import java.io.File;

/**
 * Receives a single file through ACTION_VIEW, makes it the whole send selection, and opens
 * RadarScanActivity to transfer it.
 */
public class ActivitySendAnyWhere extends AppCompatActivity {
    String path = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_send_any_wheres);

        Intent intent = getIntent();
        String action = intent.getAction();
        if (action.compareTo(Intent.ACTION_VIEW) == 0) {
            String scheme = intent.getScheme();
            ContentResolver resolver = getContentResolver();
            if (scheme.compareTo(ContentResolver.SCHEME_CONTENT) == 0) {
                Uri uri = intent.getData();
                path = intent.getDataString();
                // Cleared first, so the selection ends up holding only this one file.
                Cache.selectedList.clear();

                Log.d("TAG", "onCreate:1111----" + path);
                // For the content scheme, path is the URI string, not a filesystem path.
                // File.length() returns 0 when no file exists at it.
                File file = new File(path);
                P2PFileInfo fileInfo = new P2PFileInfo();
                fileInfo.name = file.getName();
                // Same field values as adapterVideo builds, so its rows find this entry in the
                // selection.
                fileInfo.type = 1;
                fileInfo.size = new File(file.getPath()).length();
                fileInfo.path = file.getPath();
                if (Cache.selectedList.contains(fileInfo)) {
                    Cache.selectedList.remove(fileInfo);
                } else {

                    Cache.selectedList.add(fileInfo);
                }
                Intent hebd = new Intent(this, RadarScanActivity.class);
                // Both reads use the "nameapp" key, so the extra is the stored value, or the
                // literal fallback when none is stored.
                hebd.putExtra("name", getString("nameapp", "" + getString("nameapp", "SHAREit")));

                startActivityForResult(hebd, 3002);
            } else if (scheme.compareTo(ContentResolver.SCHEME_FILE) == 0) {
                Uri uri = intent.getData();
                String name = uri.getLastPathSegment();
                path = uri.getPath();
                Log.d("TAG", "onCreate:----" + path);
                Cache.selectedList.clear();
                File file = new File(path);
                P2PFileInfo fileInfo = new P2PFileInfo();
                fileInfo.name = file.getName();
                fileInfo.type = 1;
                fileInfo.size = new File(file.getPath()).length();
                fileInfo.path = file.getPath();
                if (Cache.selectedList.contains(fileInfo)) {
                    Cache.selectedList.remove(fileInfo);
                } else {

                    Cache.selectedList.add(fileInfo);
                }


                Intent hebd = new Intent(ActivitySendAnyWhere.this, RadarScanActivity.class);
                hebd.putExtra("name", getString("nameapp", ""+ getString("nameapp", "SHAREit")));
                startActivityForResult(hebd, 3002);
            }
        }


    }


    public String getString(String str, String str2) {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(str, str2);
    }


    /**
     * Finishes for any request or result code, so this activity lives only until the transfer
     * screen returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }
}
