/*
 * Shows sizeable images from external storage in a three-column grid, grouped under per-day date
 * headers with the newest first. onCreate sets up the banner ads, the back button and the grid,
 * attaches an empty AdapterPhoto, then calls setData. setData scans storage on a background thread
 * into photoRows, a flat list where each HeaderFile is followed by the File rows of that day.
 * onPostExecute hides the progress bar and hands that list to the adapter. The span lookup reads
 * the same adapter, so headers stretch across the whole row.
 */
package copydata.cloneit;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.snatik.storage.Storage;
import com.snatik.storage.helpers.SizeUnit;

import copydata.cloneit.ui.transfer.photosort.HeaderFile;
import copydata.cloneit.ui.transfer.videogroup.InterfaceMoveFileSdcard;
import copydata.cloneit.ui.transfer.videogroup.OnSelectItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PhotoActivity extends AppCompatActivity implements AdapterPhoto.OnFileItemListener, InterfaceMoveFileSdcard, OnSelectItemClickListener {
    /**
     * Read by the span lookup and by setData's onPostExecute; while it is null the lookup gives
     * every position one cell.
     */
    AdapterPhoto adapterNewMove = null;
    /**
     * Column count of the grid; AdapterPhoto.HEADER_FILE rows span all of it.
     */
    private static int COLUMN_IMAGE = 3;
    private String mMovingPath;
    /**
     * Audience Network banner, created only after the AdMob banner fails to load.
     */
    private AdView adView;
    RecyclerView rcvItem;
    /**
     * Flat row list of HeaderFile and File entries in display order; each setData call replaces it
     * with a fresh list.
     */
    ArrayList<Object> photoRows = null;
    /**
     * Must be set before setData runs, because the background scan calls getNestedFiles and
     * getSize on it.
     */
    private Storage mStorage;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        final com.google.android.gms.ads.AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // On an AdMob failure the AdMob view is hidden and a 50-high Audience Network banner is
        // added to banner_container, so at most one banner shows.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                mAdView.setVisibility(View.GONE);

                adView = new com.facebook.ads.AdView(PhotoActivity.this, "YOUR_FACEBOOK_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                // Find the Ad Container
                LinearLayout adContainer = findViewById(R.id.banner_container);

                // Add the ad view to your activity layout
                adContainer.addView(adView);
                adView.loadAd();
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
        mAdView.loadAd(adRequest);
        AppCompatImageView appCompatImageView = findViewById(R.id.btnBack);
        appCompatImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Bar colours need API 21 (Lollipop) calls, so older devices keep the theme defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.color_blue));
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_blue));
        }
        progressBar = findViewById(R.id.progressBar);
        // The spinner stays up until onPostExecute hides it once the scan is done.
        progressBar.setVisibility(View.VISIBLE);
        rcvItem = findViewById(R.id.rcvItem);
        // Three columns; the lookup below decides how many of them each row takes.
        GridLayoutManager layoutManager = new GridLayoutManager(this, COLUMN_IMAGE);
        rcvItem.setLayoutManager(layoutManager);
        // A date header fills the whole row (COLUMN_IMAGE cells) and anything else takes one cell.
        // Until the adapter is assigned, every position counts as one cell.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if (adapterNewMove != null) {
                    return adapterNewMove.getItemViewType(i) == AdapterPhoto.HEADER_FILE ? COLUMN_IMAGE : 1;
                }
                return 1;
            }
        });
        // The adapter starts with no files; setFiles fills it after the scan.
        adapterNewMove = new AdapterPhoto(this);
        adapterNewMove.setOnItemClickListener(this);
        photoRows = new ArrayList<>();
        adapterNewMove.setListener(this);
        adapterNewMove.notifyDataSetChanged();
        rcvItem.setAdapter(adapterNewMove);
        mStorage = new Storage(PhotoActivity.this);
        setData();
    }

    @Override
    public void onClick(File file) {

    }

    @Override
    public void onItemClicked(int position, String name, boolean isMove, File fileDetail) {

    }

    @Override
    public void onItemClicked(File fileClickItem) {

    }

    @Override
    public void onSelectCheckBox(String eMail) {

    }


    /**
     * Walks every nested file under external storage off the UI thread and fills photoRows
     * with HeaderFile and File entries. The list reaches the adapter only in onPostExecute.
     */
    @SuppressLint("StaticFieldLeak")
    public void setData() {
        photoRows = new ArrayList<>();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // Recursive listing of every file under the external storage root, done in
                // doInBackground so the UI thread is not blocked.
                List<File> lstFilePhotos = mStorage.getNestedFiles(mStorage.getExternalStorageDirectory());
                List<File> lstFile = new ArrayList<>();
                for (int i = 0; i < lstFilePhotos.size(); i++) {
                    File filee = new File(lstFilePhotos.get(i).getPath());
                    // Drops any path containing "/.", which covers hidden files and everything
                    // inside hidden folders.
                    if (!filee.getPath().contains("/.")) {
                        double size = mStorage.getSize(filee, SizeUnit.KB);
                        // Keeps files over 10 KB whose path has no "cache" and whose extension is
                        // exactly png, jpg or gif; the match is case-sensitive, so "IMG.JPG" does
                        // not pass.
                        if (size > 10 && !filee.getPath().contains("cache") && (getExtension(filee.getAbsolutePath()).equals("png") || getExtension(filee.getAbsolutePath()).equals("jpg") || getExtension(filee.getAbsolutePath()).equals("gif"))) {

                            lstFile.add(new File(filee.getPath()));

                        }
                    }
                }
                // Newest first: comparing o2 against o1 puts the larger lastModified ahead of the
                // smaller.
                Collections.sort(lstFile, (o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified()));


                // Previous photo added to photoRows, so each photo's day can be compared with the
                // one before it.
                File lastPhoto = null;
                for (int i = 0; i < lstFile.size(); i++) {
                    File photo = new File(lstFile.get(i).getPath());
                    if (!photo.getPath().contains("cache") && (getExtension(photo.getAbsolutePath()).equals("png") || getExtension(photo.getAbsolutePath()).equals("jpg") || getExtension(photo.getAbsolutePath()).equals("bmp") || getExtension(photo.getAbsolutePath()).equals("gif") || getExtension(photo.getAbsolutePath()).equals("tiff") || getExtension(photo.getAbsolutePath()).equals("tga") || getExtension(photo.getAbsolutePath()).equals("ico") || getExtension(photo.getAbsolutePath()).equals("jp2"))) {


                        Date pathCtime = new Date(photo.lastModified());
                        // With no previous photo the epoch is used; the i == 0 test below adds the
                        // first header regardless.
                        Date lastDateCurent = new Date(lastPhoto == null ? 0 : lastPhoto.lastModified());
                        // a new header starts whenever the calendar day changes
                        if (i == 0 || (pathCtime.getDate() != lastDateCurent.getDate())
                                || pathCtime.getMonth() != lastDateCurent.getMonth()
                                || pathCtime.getYear() != lastDateCurent.getYear()) {
                            // Example: shots at 18:00 and 09:00 on one day share a header, and a
                            // shot from the day before then opens a second one; day, month and
                            // year come from the local-time Date getters.
                            photoRows.add(new HeaderFile(pathCtime));
                        }
                        // The photo follows its header, so the adapter sees a header and then that
                        // day's photos, newest first.
                        photoRows.add(new File(photo.getPath()));
                        lastPhoto = photo;
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Runs on the UI thread, so the views and the adapter can be touched here.
                progressBar.setVisibility(View.GONE);

                adapterNewMove.setFiles(photoRows);
                rcvItem.setAdapter(adapterNewMove);
            }
        }.execute();
    }

    /**
     * Returns the text after the last dot; "a/b.jpg" gives "jpg". With no dot lastIndexOf is -1
     * and the whole path comes back, and a dot only in a folder name, as in "/x.y/photo", gives
     * "y/photo".
     */
    public String getExtension(String url) {
        return url.substring(url.lastIndexOf(".") + 1, url.length());
    }
}
