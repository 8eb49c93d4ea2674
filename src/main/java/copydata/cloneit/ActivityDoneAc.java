/*
 * Shows a saved photo or video whose path arrives in the "url" extra, fills a native ad template,
 * and offers share buttons for three social apps. onCreate stores the "url" and "check" extras in
 * fields that the click handlers read later. Each share button first checks whether its target
 * package is installed. If it is missing, the button opens that app's store listing; otherwise it
 * calls shareSocialChooser. shareSocialChooser registers the file with MediaStore and sends an
 * ACTION_SEND limited to that package, using the video route when "check" is true and the image
 * route otherwise.
 */
package copydata.cloneit;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.io.FileNotFoundException;

public class ActivityDoneAc extends AppCompatActivity implements View.OnClickListener {
    private ImageView mImgPhoto;
    private ImageView mImgTwitter;
    private ImageView mImgInstagram;
    private ImageView mImgFacebook;
    /**
     * Path from the "url" extra. When it is null, the preview and caption stay unset and the image
     * share route does nothing.
     */
    private String url = null;
    /**
     * From the "check" extra, false when absent. It shows the play overlay and sends
     * shareSocialChooser down the video route.
     */
    private boolean mCheck;
    private TextView mTvUrl;
    private NativeAd nativeAd;
    String TAG = "TAG";

    TemplateView my_template;
    private LinearLayout adView;
    private ImageView mImgPlay;
    private ImageView btn_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the framework rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_done2);
        my_template = findViewById(R.id.my_template);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // loadAds looks up R.id.my_template itself, so the layout must already be set. The ad
        // arrives asynchronously, after onCreate has returned.
        loadAds();
        mImgPhoto = findViewById(R.id.mImgPhoto);
        mImgPlay = findViewById(R.id.mImgPlay);
        mImgTwitter = findViewById(R.id.mImgTwitter);
        mImgInstagram = findViewById(R.id.mImgInstagram);
        mImgFacebook = findViewById(R.id.mImgFacebook);
        btn_back = findViewById(R.id.btn_back);
        mTvUrl = findViewById(R.id.mTvUrl);
        url = getIntent().getStringExtra("url");
        mCheck = getIntent().getBooleanExtra("check", false);
        // When the url is present, the play overlay follows the check flag, Glide loads the path
        // into the preview, and the caption shows the path.
        if (url != null) {
            if (mCheck) {
                mImgPlay.setVisibility(View.VISIBLE);
            } else {
                mImgPlay.setVisibility(View.GONE);
            }
            Glide.with(this).load(url).into(mImgPhoto);
            mTvUrl.setText("( Save to:" + url + ")");
        }
        // Only these four views get this listener, so taps on the preview or the play overlay are
        // not handled here.
        mImgTwitter.setOnClickListener(this);
        mImgInstagram.setOnClickListener(this);
        mImgFacebook.setOnClickListener(this);
        btn_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view. Ids not listed are ignored.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.mImgTwitter:
                checkPackageTW();
                break;
            case R.id.mImgInstagram:
                checkPackageIS();
                break;
            case R.id.mImgFacebook:
                checkPackageFB();
                break;
            default:
                break;
        }

    }

    /**
     * Same pattern for each of the three apps: if the package is not installed, an ACTION_VIEW
     * intent opens its Play Store page; otherwise the file is shared straight to that package.
     */
    private void checkPackageFB() {

        if (!checkFbInstalled("com.facebook.katana")) {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.katana"));
            startActivity(goToMarket);
        } else {
            shareSocialChooser("com.facebook.katana");
        }
    }

    private void checkPackageIS() {

        if (!checkFbInstalled("com.instagram.android")) {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.instagram.android"));
            startActivity(goToMarket);
        } else {
            shareSocialChooser("com.instagram.android");
        }
    }

    private void checkPackageTW() {

        if (!checkFbInstalled("com.twitter.android")) {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.twitter.android"));
            startActivity(goToMarket);
        } else {
            shareSocialChooser("com.twitter.android");
        }
    }

    /**
     * Used for all three packages, not only one. getPackageInfo throws NameNotFoundException when
     * the package is not installed, which turns the result false. Every other outcome returns
     * true, so the boxed result is never null.
     */
    private Boolean checkFbInstalled(String s) {
        PackageManager pm = getPackageManager();
        Boolean check = true;
        try {
            pm.getPackageInfo(s, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            check = false;
        }
        return check;
    }

    private void shareSocialChooser(String pakageName) {

        // Video route: inserts a new MediaStore video row whose DATA column points at url. The
        // content Uri that comes back becomes the shared stream.
        if (mCheck) {
            final ContentValues values = new ContentValues(4);
            // DATE_ADDED is stored in seconds, so the milliseconds are divided by 1000; for
            // example 5,250 ms becomes 5.
            values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000L);
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.Media.DATA, url);
            final ContentResolver contentResolver = getBaseContext().getContentResolver();

            final Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Title");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // setPackage restricts the chooser to activities of the chosen app.
            shareIntent.setPackage(pakageName);
            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.app_name)));
        } else if (url != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            try {
                shareIntent.putExtra(Intent.EXTRA_STREAM,
                        Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), url, "", "")));
                shareIntent.setPackage(pakageName);
                startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.app_name)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests a single unified native ad. When it loads, the template gets a white background
     * style and then the ad. The failure callback is empty, so on failure the template simply
     * stays blank.
     */
    public void loadAds() {

        AdLoader adLoader = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    // OnUnifiedNativeAdLoadedListener implementation.
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        ColorDrawable colorDrawable
                                = new ColorDrawable(Color.WHITE);
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();

                        // Looks the view up again instead of using the my_template field; both
                        // refer to the same id.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }

                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
