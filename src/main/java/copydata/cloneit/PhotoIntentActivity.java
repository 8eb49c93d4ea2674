/*
 * Shows one image in full screen when the app is opened with an ACTION_VIEW intent. onCreate turns
 * the intent's content or file Uri into a file path in url. Glide loads that path into the
 * zoomable PhotoView, and the info and share buttons act on it. Tapping the photo toggles the top
 * and bottom bars, with mCheck tracking their state and showView and hideView animating them.
 * sendFile and getRealPathFromUri are static so other screens can call them without this activity.
 */
package copydata.cloneit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.tabhost.DialogFile;
import copydata.cloneit.feature.activity.RadarScanActivity;

import java.io.File;

/**
 * Reads the image to show from its launching intent; no extras are needed.
 */
public class PhotoIntentActivity extends AppCompatActivity {
    private ImageView mImgBack;
    private TextView mTvTitles;
    private PhotoView photoView;
    private LinearLayout mLnTop, mLnBottom, info, share;
    /**
     * True while the bars are hidden; false at start because showView runs in onCreate.
     */
    private boolean mCheck;
    /**
     * Stays null when the action is not VIEW, the scheme is neither content nor file, or the
     * content query finds no path.
     */
    private String url = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_intent);

        // setStatusBarColor and setNavigationBarColor exist only from API 21 (Lollipop).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        }
        info = findViewById(R.id.info);
        share = findViewById(R.id.share);
        mImgBack = findViewById(R.id.mImgBack);
        mTvTitles = (TextView) findViewById(R.id.mTvTitles);
        photoView = (PhotoView) findViewById(R.id.iv_photo);
        mLnBottom = findViewById(R.id.mLnBottom);
        mLnTop = findViewById(R.id.mLnTop);
        // Shows the bars at start, matching mCheck's initial false.
        showView();
        info.setOnClickListener(v -> {
            // Without a resolved path there is nothing to describe, so the tap does nothing.
            if (url == null) {
                return;
            }
            DialogFile dialogFile = new DialogFile(PhotoIntentActivity.this, url);
            dialogFile.showDialog();
        });

        Intent intent = getIntent();
        String action = intent.getAction();
        // Only VIEW intents are parsed; any other action leaves url null.
        if (Intent.ACTION_VIEW.compareTo(action)==0) {
            String scheme = intent.getScheme();

            if (ContentResolver.SCHEME_CONTENT.compareTo(scheme)==0) {
                // The MediaStore file behind the content Uri, so info and share get its real path.
                url = getRealPathFromUri(this, intent.getDataString());
                Log.i("tag", "Content intent detected: " + action + " : " + intent.getDataString() + " : " + intent.getType());

            } else if (ContentResolver.SCHEME_FILE.compareTo(scheme)==0) {
                Uri uri = intent.getData();
                String name = uri.getLastPathSegment();
                // For a file Uri the path part is already the filesystem path, so no query is
                // needed; name is used only in the log.
                url = uri.getPath();
                Log.i("tag", "File intent detected: " + action + " : " + intent.getDataString() + " : " + intent.getType() + " : " + name);
            }
        }

        // Glide loads by path string; here url may still be null.
        Glide.with(this).load(url).into(photoView);

        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as the info button: with no path there is nothing to queue.
                if (url != null) {
                    sendFile(PhotoIntentActivity.this, url);
                }
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips between hiding and showing and updates mCheck to match.
                if (!mCheck) {
                    hideView();
                    mCheck = true;
                } else {
                    showView();
                    mCheck = false;
                }
            }
        });

    }

    /**
     * The share of both image viewers: queues the file and opens the radar scan screen.
     */
    public static void sendFile(Activity activity, String path) {
        // The entry is built from the path alone; File.length gives 0 when the file does not
        // exist.
        File file = new File(path);
        P2PFileInfo info = new P2PFileInfo();
        info.name = file.getName();
        info.type = 1;
        info.size = new File(file.getPath()).length();
        info.path = file.getPath();
        // Appended, so earlier selections stay in the shared static list.
        Cache.selectedList.add(info);

        Intent intent = new Intent(activity, RadarScanActivity.class);
        intent.putExtra("name", "Translater");
        // 3002 is the request code that comes back with the activity's result.
        activity.startActivityForResult(intent, 3002);
    }

    /**
     * Returns the DATA column of the Uri's first row, or null when the query gives no cursor, no
     * rows or no DATA column; the finally block closes the cursor on every return path.
     */
    public static String getRealPathFromUri(Context context, String contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(Uri.parse(contentUri), proj, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // getColumnIndex returns -1 when the column is absent.
            if (column_index < 0) {
                return null;
            }
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    private void showView() {
        // Made visible before the slide-in animations start, so the bars are drawn while they
        // play.
        mLnBottom.setVisibility(View.VISIBLE);
        mLnTop.setVisibility(View.VISIBLE);
        Animation layoutAnim = AnimationUtils.loadAnimation(PhotoIntentActivity.this, R.anim.abc_slide_in_top);
        Animation animFade = AnimationUtils.loadAnimation(this, R.anim.slide_out_in_top);


        mLnBottom.startAnimation(layoutAnim);
        mLnTop.startAnimation(animFade);
    }

    private void hideView() {

        // Loaded before each bar is set to GONE and its hide animation started.
        Animation animFade = AnimationUtils.loadAnimation(this, R.anim.view_hide_top);


        mLnTop.setVisibility(View.GONE);
        mLnTop.startAnimation(animFade);


        Animation layoutAnim = AnimationUtils.loadAnimation(PhotoIntentActivity.this, R.anim.view_hide);
        mLnBottom.setVisibility(View.GONE);
        mLnBottom.startAnimation(layoutAnim);

    }
}
