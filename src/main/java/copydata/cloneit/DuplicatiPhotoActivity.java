/*
 * Finds images with identical content among the device's MediaStore entries and lets the user
 * delete the checked copies, with native and interstitial ads around that flow. onCreate wires the
 * views and the sectioned adapter, then starts AnalizeTask. That task reads every image path,
 * passes the list through FileUtil.GetFilesWithSameSize, hashes each returned file with MD5 and
 * groups paths by hash; each hash with two or more paths becomes a SectionModel in _groups. The
 * delete button asks for confirmation, and DeleteFileTask then removes the adapter's checked items
 * and reruns the analysis to refresh the list. The adapter reports the selected size back through
 * updateSize.
 */
package copydata.cloneit;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import copydata.cloneit.ui._base.BaseActivity;

/**
 * Implements UpdateSize so the adapter can push the selected total into the delete button's label.
 */
public class DuplicatiPhotoActivity extends BaseActivity implements SectionRecyclerViewAdapter.UpdateSize {
    private InterstitialAd interstitialAd;
    private TextView txtDelete;
    private RelativeLayout lnDuplicate;
    private LinearLayout adView;
    private NativeAd nativeAd;

    private SectionRecyclerViewAdapter duplicateAdapter;
    /**
     * Filled on the AnalizeTask background thread and given to the adapter in onPostExecute;
     * analizeDuplicate clears it before each run.
     */
    private ArrayList<SectionModel> _groups = new ArrayList<>();
    String TAG = "TAG";
    LinearLayout ll;
    NestedScrollView nest;
    ImageView btn_back;
    TemplateView my_template;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duplicati_photo);

        // Starts the ads SDK and begins loading the interstitial, so it may be ready by the time
        // onBackPressed checks it.
        MobileAds.initialize(DuplicatiPhotoActivity.this,
                "YOUR_ADMOB_APP_ID");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        nest = findViewById(R.id.nest);
        btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        my_template = findViewById(R.id.my_template);


        MobileAds.initialize(DuplicatiPhotoActivity.this,
                "YOUR_ADMOB_APP_ID");


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(getResources().getColor(R.color.colortim));
            window.setStatusBarColor(getResources().getColor(R.color.colortim));
        }

        duplicateAdapter = new SectionRecyclerViewAdapter(this, DuplicatiPhotoActivity.this);
        ll = findViewById(R.id.ll);
        txtDelete = (TextView) findViewById(R.id.deletePhoto);
        lnDuplicate = (RelativeLayout) findViewById(R.id.lnDuplicate);
        // Deletion only runs after the user confirms in the dialog.
        txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AlertDialog.Builder(DuplicatiPhotoActivity.this)
                        .setTitle("Confirm Delete")
                        .setMessage("Are you sure you want to delete selected exact photo?")
                        .setPositiveButton("Yes", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener)
                        .show();
            }
        });


        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.sectioned_recycler_view);
        // The list's own size does not depend on its content, so RecyclerView can skip
        // re-measuring on changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(duplicateAdapter);
        // The first analysis runs here; later runs follow each deletion.
        analizeDuplicate();
        loadAds();
    }

    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The positive case has no break and falls into the negative case's break, so it only
            // starts DeleteFileTask; the negative case does nothing.
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    new DeleteFileTask().execute();
                case DialogInterface.BUTTON_NEGATIVE:
                    //No button clicked
                    break;
            }
        }
    };

    public void analizeDuplicate() {
        // The adapter and _groups are emptied first so results from an earlier run do not pile up.
        duplicateAdapter.clear();
        _groups.clear();
        duplicateAdapter.notifyDataSetChanged();
        new AnalizeTask().execute();
    }

    @Override
    public void updateSize(String size) {
        // The label is only updated once onCreate has found the view.
        if (txtDelete != null)
            txtDelete.setText("Delete selected images(" + size + ")");
    }

    private class AnalizeTask extends AsyncTask<String, String, Void> {
        ProgressDialog _progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is indeterminate and cannot be cancelled, so the user waits until
            // onPostExecute dismisses it.
            _progressDialog = ProgressDialog.show(DuplicatiPhotoActivity.this, null, "Analyzing....", true, false);
        }

        @Override
        protected Void doInBackground(String... path) {
            try {
                ArrayList<File> _exactFiles = new ArrayList<File>();

                // No selection is passed, so the query returns every image under the external
                // content URI.
                final String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
                final Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                final Cursor imageCursor = getContentResolver().query(imageUri, columns, null, null, null);
                try {
                    // getColumnIndexOrThrow throws if the column is absent; the outer catch then
                    // logs it and the task ends with no groups.
                    final int columnIndex = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    while (imageCursor.moveToNext()) {
                        String uri = imageCursor.getString(columnIndex);
                        _exactFiles.add(new File(uri));
                    }
                } finally {
                    // The cursor is closed even when reading a row fails.
                    imageCursor.close();
                }

                publishProgress("Read files");
                publishProgress(String.format("Sort by file size %1$s files", _exactFiles.size()));

                // Only files in the returned list are hashed, so only they can end up in a
                // duplicate group.
                List<File> groups = FileUtil.GetFilesWithSameSize(_exactFiles);

                int _count = 0;
                int _total = groups.size();

                Map<String, ArrayList<String>> map = new HashMap<>();

                for (File f : groups) {
                    Log.d("Calculate md5 for ", f.getPath());
                    // The count is pre-incremented, so with 10 files the messages run from "1 of
                    // 10 (...)" to "10 of 10 (...)".
                    publishProgress(String.format("%1$s of %2$s (%3$s)", ++_count, _total, f.getPath()));

                    String md5 = MD5.calculateMD5(f);

                    // Each hash gets its own path list the first time it is seen.
                    if (!map.containsKey(md5)) {
                        map.put(md5, new ArrayList<String>());
                    }

                    ArrayList<String> files = map.get(md5);
                    files.add(f.getPath());
                    // shortest path first, so it is the one kept unchecked
                    Collections.sort(files, new Comparator<String>() {
                        @Override
                        public int compare(String o1, String o2) {
                            return o1.length() - o2.length();
                        }
                    });
                }

                for (String md5 : map.keySet()) {
                    ArrayList<String> files = map.get(md5);
                    // A hash with a single path has no copy and gets no section.
                    if (files.size() > 1) {
                        SectionModel section = new SectionModel(md5);
                        List<FileInfo> datalist = new ArrayList<FileInfo>(files.size());
                        for (int i = 0; i < files.size(); i++) {
                            // The flag is false only at index 0, so a group of three paths gets
                            // false, true, true.
                            datalist.add(new FileInfo(files.get(i), i > 0, section));
                        }
                        section.itemList = datalist;
                        _groups.add(section);
                    }
                }

            } catch (Exception e) {
                Log.e("doInBackground", String.valueOf(e));
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            Log.d("onProgressUpdate ", values[0]);
            super.onProgressUpdate(values);
            // The dialog always shows the latest message.
            _progressDialog.setMessage(values[0]);

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            _progressDialog.dismiss();
            duplicateAdapter.setData(_groups);
            // With no groups, ll and nest are shown and the duplicate list is hidden; otherwise
            // the reverse, plus the delete button.
            if (_groups.isEmpty()) {
                ll.setVisibility(View.VISIBLE);
                lnDuplicate.setVisibility(View.GONE);
                nest.setVisibility(View.VISIBLE);
            } else {
                ll.setVisibility(View.GONE);
                lnDuplicate.setVisibility(View.VISIBLE);
                txtDelete.setVisibility(View.VISIBLE);
                nest.setVisibility(View.GONE);
            }
        }
    }

    private class DeleteFileTask extends AsyncTask<Void, String, Void> {
        ProgressDialog _progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            _progressDialog = ProgressDialog.show(DuplicatiPhotoActivity.this, null, "Deleting....", true, false);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            _progressDialog.setMessage(String.format("Delete %1$s", values[0]));
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Each checked path has its matching MediaStore row removed by its DATA value; a
            // failure on one item is logged and the loop moves to the next.
            for (FileInfo info : duplicateAdapter.getChecked()) {
                try {
                    File file = new File(info.Path);
                    getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Images.Media.DATA + "=?", new String[]{info.Path});
                    // Shown as "Delete <path>" by onProgressUpdate.
                    publishProgress(info.Path);
                } catch (Exception e) {
                    Log.e("doInBackground", String.valueOf(e));
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            _progressDialog.dismiss();
            // The analysis reruns so the list drops the removed items.
            analizeDuplicate();
        }
    }

    public void loadAds() {
        // The template is shown before loading and hidden again in onAdFailedToLoad.
        my_template.setVisibility(View.VISIBLE);
        AdLoader adLoader = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Show the ad.
                        ColorDrawable cd = new ColorDrawable(Color.WHITE);

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(cd).build();
                        // The loaded ad is styled with a white background and bound to the same
                        // template view.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);

                    }

                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        my_template.setVisibility(View.GONE);

                    }
                })

                .build();


        adLoader.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public void onBackPressed() {


        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });
        // The interstitial shows only if it has finished loading; the back action proceeds either
        // way.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        super.onBackPressed();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }


}
