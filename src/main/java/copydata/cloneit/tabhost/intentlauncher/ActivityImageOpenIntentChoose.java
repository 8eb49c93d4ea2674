/*
 * An image viewer opened by an ACTION_VIEW intent. onCreate turns the intent's content or file URI
 * into a path and loads it into the image view with Glide. The share button passes that path to
 * PhotoIntentActivity.sendFile. onCreate also starts loading an interstitial ad. onBackPressed
 * shows the ad when it is ready and finishes the activity once the ad closes or fails.
 */
package copydata.cloneit.tabhost.intentlauncher;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.snatik.storage.Storage;

import copydata.cloneit.PhotoIntentActivity;
import copydata.cloneit.R;

import java.net.URLConnection;

public class ActivityImageOpenIntentChoose extends AppCompatActivity {
    private static final int REQUEST_SELECT_PICTURE = 1;
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";

    Storage mStorage = null;
    LinearLayout share;
    AppCompatImageView btnBack;
    /**
     * Stays "" unless an ACTION_VIEW intent with a content or file scheme arrives. It becomes null
     * when getPath finds no row.
     */
    String path = "";
    AppCompatImageView imageView;
    private InterstitialAd mInterstitialAd;
    ProgressBar pLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_image_open_intent_choose);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        }

        // The SDK is initialised and the request sent here so the ad can load in the background
        // while the image is viewed.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);

        mStorage = new Storage(this);
        pLoading = findViewById(R.id.pLoading);
        share = findViewById(R.id.share);


        imageView = (AppCompatImageView) findViewById(R.id.imageView);
        Intent intent = getIntent();
        String action = intent.getAction();
        // Only ACTION_VIEW intents set path; other actions leave it empty.
        if (action.compareTo(Intent.ACTION_VIEW) == 0) {
            String scheme = intent.getScheme();
            ContentResolver resolver = getContentResolver();
            if (scheme.compareTo(ContentResolver.SCHEME_CONTENT) == 0) {
                Uri uri = intent.getData();
                // path holds the MediaStore file behind the content Uri. Glide loads it as given.
                path = getPath(uri);
                Log.v("tag", "Content intent detected: " + action + " : " + intent.getDataString() + " : " + intent.getType());
            } else if (scheme.compareTo(ContentResolver.SCHEME_FILE) == 0) {
                Uri uri = intent.getData();
                String name = uri.getLastPathSegment();
                path = intent.getDataString();
                Log.v("tag", "File intent detected: " + action + " : " + intent.getDataString() + " : " + intent.getType() + " : " + name);
            }
        }
        Glide.with(this).load(path).into(imageView);
        btnBack = findViewById(R.id.btnBackOpenImage);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the case where getPath found no MediaStore row.
                if (path == null) return;
                PhotoIntentActivity.sendFile(ActivityImageOpenIntentChoose.this, Uri.parse(path).getPath());
            }
        });
    }

    /**
     * Resolves a content URI through the MediaStore DATA column. Returns null when the provider
     * gives no cursor, no such column or no row.
     */
    public String getPath(Uri uri) {


        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

        if (cursor == null) return null;
        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        String s = column_index >= 0 && cursor.moveToFirst() ? cursor.getString(column_index) : null;
        cursor.close();
        return s;

    }


    /**
     * The preference helpers use this activity's default shared preferences; the put methods
     * apply, which writes in the background.
     */
    public int getInt(String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(this).getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(key, value).apply();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns true only when an active network exists and is connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public String getString(String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(key, defValue);
    }

    public void putString(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(key, value).apply();
    }

    public boolean isImageFile(String path) {
        // The guess is made from the extension alone; a null type counts as not an image.
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null && type.startsWith("image");
    }

    public boolean isVideoFile(String path) {
        final String mime = URLConnection.guessContentTypeFromName(path);
        return mime != null && mime.startsWith("video");
    }

    public boolean getBoolean(String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(key, value).apply();
    }


    /**
     * super runs first. The listener is then set before any show, so closing the ad, failing to
     * load or leaving the app all reach finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // If the ad is still loading, onAdLoaded shows it as soon as it arrives.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                finish();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                finish();
            }

            @Override
            public void onAdClosed() {
                finish();
            }
        });


        // An ad that is already loaded is shown at once; otherwise the listener above waits for
        // the load.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
