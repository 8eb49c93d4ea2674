/*
 * A share target for ACTION_VIEW intents. It makes the given file the only entry in
 * Cache.selectedList and starts RadarScanActivity with request code 3002. A content URI is first
 * copied into the app cache with copyToCache, so the entry points at a real file; a file URI is
 * used by its path. onActivityResult finishes on any result, so the activity lives only while the
 * scan runs.
 */
package copydata.cloneit.tabhost.intentlauncher;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.OpenableColumns;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.feature.activity.RadarScanActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ActivitySendAnyWhere extends AppCompatActivity {
    /**
     * Holds the file path for the selection entry: a cache copy, the URI string, or the path of a
     * file URI.
     */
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
                String copied = copyToCache(this, uri);
                path = copied != null ? copied : intent.getDataString();
                // The list is cleared first, so the contains test below finds nothing. The add
                // branch then runs and leaves this file as the only entry.
                Cache.selectedList.clear();

                Log.d("TAG", "onCreate:1111----" + path);
                // For the content scheme, path is a cache copy of the content, or the URI string
                // when copying fails.
                // File.length() returns 0 when no file exists at it.
                File file = new File(path);
                // Name, type 1, size and path match how adapterVideo builds entries, so an equals
                // check on the two agrees.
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
                Intent scanIntent = new Intent(this, RadarScanActivity.class);
                // Both calls read the same key. The result is the stored "nameapp" value, or the
                // literal default when none is stored.
                scanIntent.putExtra("name", getString("nameapp", "" + getString("nameapp", "SHAREit")));

                // Request code 3002 is not checked in onActivityResult; any result ends this
                // activity.
                startActivityForResult(scanIntent, 3002);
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


                Intent scanIntent = new Intent(ActivitySendAnyWhere.this, RadarScanActivity.class);
                scanIntent.putExtra("name", getString("nameapp", ""+ getString("nameapp", "SHAREit")));
                startActivityForResult(scanIntent, 3002);
            }
        }


    }


    public String getString(String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(key, defValue);
    }

    /**
     * Copies what a content URI points at into the cache, under its display name, so it can be
     * sent as a file. Returns the copy's path, or null when the content cannot be read.
     */
    static String copyToCache(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        InputStream in = null;
        OutputStream os = null;
        try {
            String name = uri.getLastPathSegment();
            Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
                cursor.close();
            }
            File out = new File(context.getCacheDir(), new File(name == null ? "shared" : name).getName());
            in = resolver.openInputStream(uri);
            os = new FileOutputStream(out);
            // Copies in 8192-byte chunks until read returns -1, writing only the n bytes each read
            // filled.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) os.write(buf, 0, n);
            return out.getPath();
        } catch (Exception e) {
            return null;
        } finally {
            // The streams are closed here on success and failure alike; an IOException while
            // closing is ignored.
            try {
                if (in != null) in.close();
                if (os != null) os.close();
            } catch (IOException ignored) {
            }
        }
    }


    /**
     * Finishes for any request code and result, including a cancelled scan.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }
}
