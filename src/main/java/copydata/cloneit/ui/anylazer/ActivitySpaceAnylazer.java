/*
 * Builds a storage-analysis screen. A pie chart's center shows free and total space, summed from
 * the system partition and, when one is reported, an SD card. Below it sit preview rows for
 * photos, videos and music found by three asynchronous file queries. onCreate binds every view,
 * wires the navigation buttons, configures the chart, then starts the three queries and three ad
 * loads. The query callbacks arrive later and share the destroyed flag with onDestroy, which sets
 * it so late results leave the screen alone. Four category buttons share one preference flag, so
 * only the first click that finds the interstitial loaded shows it.
 */
package copydata.cloneit.ui.anylazer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;

import copydata.cloneit.ui.transfer.PrefUtil;
import copydata.cloneit.R;
import copydata.cloneit.SDCardInfo;
import copydata.cloneit.StorageUtil;
import copydata.cloneit.query_file.QueryFileAsync;
import copydata.cloneit.query_file.model.BaseFile;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.DemoBase;
import copydata.cloneit.ui.bigsfile.BigsFileActivity;
import copydata.cloneit.ui.fileapk.ActivityApk;
import copydata.cloneit.ui.filemusic.FileMusicVideoActivity;
import copydata.cloneit.ui.filevideo.FileVideoActivity;
import copydata.cloneit.ui.nav.fileimage.FileImageActivity;

import droidninja.filepicker.cursors.loadercallbacks.FileResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Inherits from DemoBase, which supplies the entryLabels array that setData reads without
 * declaring it here.
 */
public class ActivitySpaceAnylazer extends DemoBase {
    private PieChart mChart;
    /**
     * Each NativeAd pairs with the container and inflated view of the same suffix. Both are
     * created in showNativeAd or showNativeAd1 and released in onDestroy.
     */
    private NativeAd nativeAd, nativeAd1;
    private LinearLayout adView, adView1;
    private LinearLayout nativeAdContainer, nativeAdContainer1;

    private InterstitialAd mInterstitialAd;
    VideoController videoController;
    AppCompatImageView backButton;
    AppCompatTextView storageText;
    AppCompatButton applicationButton, allMusicButton, photoButton, videoButton, bigFilesButton;

    //photo
    AppCompatImageView photoImage1, photoImage2, photoImage3;
    AppCompatTextView photoLabel;
    //video
    AppCompatImageView videoImage1, videoImage2;
    AppCompatTextView videoLabel;

    AppCompatTextView videoName1, videoName2, videoSize1, videoSize2;
    //music
    AppCompatTextView
            allMusicLabel,
            musicName1, musicName2;
    AppCompatTextView musicSize1, musicSize2;

    NativeExpressAdView adViewTop;
    long totalSize = 0L;
    /**
     * Set only in onDestroy and read by the three query callbacks, so results that arrive after
     * the activity is gone are dropped before any view or Glide call.
     */
    private boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spaceanylazer);
        // All view lookups must run after setContentView and before the listeners and setup calls
        // below that dereference these fields.
        adViewTop = findViewById(R.id.adView_top);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        nativeAdContainer1 = findViewById(R.id.native_ad_container1);
        applicationButton = findViewById(R.id.btnApplication);
        allMusicButton = findViewById(R.id.btnAllMusic);
        photoButton = findViewById(R.id.btnPhoto);
        videoButton = findViewById(R.id.btnVideo);
        allMusicLabel = findViewById(R.id.txt_connect_music);
        photoLabel = findViewById(R.id.txt_connect_photo_2);
        videoLabel = findViewById(R.id.txt_connect_video_2);

        // The interstitial is requested eagerly here, so it has time to load before a category
        // button is pressed. The click handlers only show it when isLoaded reports true.
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");

        AdRequest interstitialAdRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(interstitialAdRequest);

        musicName1 = findViewById(R.id.txtContentmusic);
        musicName2 = findViewById(R.id.txtContentmusic_2);
        musicSize1 = findViewById(R.id.txtContentsize);
        musicSize2 = findViewById(R.id.txtContentsize_2);
        photoImage1 = findViewById(R.id.iv_photo_photo_1);
        photoImage2 = findViewById(R.id.iv_photo_photo_2);
        photoImage3 = findViewById(R.id.iv_photo_photo_3);
        videoImage1 = findViewById(R.id.iv_photo_music_3);
        videoName1 = findViewById(R.id.txtContentmusic_3);
        videoSize1 = findViewById(R.id.txtContentsize_3);
        videoImage2 = findViewById(R.id.iv_photo_music_4);
        videoName2 = findViewById(R.id.txtContentmusic_4);
        videoSize2 = findViewById(R.id.txtContentsize_4);

        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag defaults to true and is cleared only after the ad is actually shown. If
                // the ad is not loaded yet, the flag stays true and a later click on any of the
                // four buttons tries again.
                if (PrefUtil.getBoolean(ActivitySpaceAnylazer.this, "anylasyer", true)) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();

                        PrefUtil.putBoolean(ActivitySpaceAnylazer.this, "anylasyer", false);
                    }
                }

                // The target screen opens on every click whether or not the interstitial was
                // shown, so the ad appears over the navigation rather than replacing it.
                startActivity(new Intent(ActivitySpaceAnylazer.this, FileVideoActivity.class));

            }
        });


        photoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same one-time gate as the video button, on the same "anylasyer" key, so showing
                // the ad here also suppresses it on the music, application and video buttons.
                if (PrefUtil.getBoolean(ActivitySpaceAnylazer.this, "anylasyer", true)) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();

                        PrefUtil.putBoolean(ActivitySpaceAnylazer.this, "anylasyer", false);
                    }
                }
                startActivity(new Intent(ActivitySpaceAnylazer.this, FileImageActivity.class));

            }
        });
        allMusicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the "anylasyer" gate with the other three category buttons.
                if (PrefUtil.getBoolean(ActivitySpaceAnylazer.this, "anylasyer", true)) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();

                        PrefUtil.putBoolean(ActivitySpaceAnylazer.this, "anylasyer", false);
                    }
                }
                startActivity(new Intent(ActivitySpaceAnylazer.this, FileMusicVideoActivity.class));

            }
        });
        applicationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the "anylasyer" gate; after any one button has shown the ad, this click
                // goes straight to ActivityApk.
                if (PrefUtil.getBoolean(ActivitySpaceAnylazer.this, "anylasyer", true)) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();

                        PrefUtil.putBoolean(ActivitySpaceAnylazer.this, "anylasyer", false);
                    }
                }
                startActivity(new Intent(ActivitySpaceAnylazer.this, ActivityApk.class));
            }
        });


        backButton = findViewById(R.id.btnBack);
        bigFilesButton = findViewById(R.id.btnBigsFile);
        bigFilesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The big-files button has no interstitial gate and always navigates directly.
                startActivity(new Intent(ActivitySpaceAnylazer.this, BigsFileActivity.class));
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mChart = findViewById(R.id.chart1);
        // storageText must be bound before generateCenterSpannableText runs on the next chart
        // line, because that method writes the storage summary into it as a side effect.
        storageText = findViewById(R.id.txtStorage);
        // With percent values on, each slice is drawn as its share of the sum of all entries
        // rather than its raw value, which the PercentFormatter in setData then labels.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);
        mChart.setDragDecelerationFrictionCoef(0.95f);


        // The center text is computed once here. The free and total figures are not refreshed
        // while the activity stays open.
        mChart.setCenterText(generateCenterSpannableText());

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        // The hole takes 58% of the radius and the translucent ring reaches 61%, leaving a 3% band
        // of 110-alpha white between hole and slices.
        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);

        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(0);
        // disable rotation of the chart by touch
        mChart.setRotationEnabled(false);
        // Together with rotation disabled above, this makes the chart display-only: touches
        // neither spin it nor highlight a slice.
        mChart.setHighlightPerTapEnabled(false);
        // Builds four slices with base range 100. Slice values come from Math.random, so the
        // proportions differ on each launch.
        setData(4, 100);
        // Slices grow in along the Y axis over 1400 ms, starting after the data is set so the
        // animation has something to draw.
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        // The legend sits at the top right, stacked vertically outside the drawing area, with no
        // extra gap between rows.
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(12f);
        // Each setup call starts its own asynchronous query and returns at once. Their callbacks
        // may complete in any order, and each one clears Cache.selectedList.
        setUpFilePhoto();
        setUpFileVideo();
        setUpFileMusic();

        // Two native ads and the top express ad load independently; a failure in one leaves the
        // others unaffected.
        showNativeAd();
        showNativeAd1();
        adView1();
    }

    /**
     * Configures and loads the express ad at the top of the screen. The video options are applied
     * before loadAd so a video creative starts muted.
     */
    public void adView1() {


        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

// Set the ad options on the NativeExpressAdView.
        adViewTop.setVideoOptions(videoOptions);

// Get the video controller for the ad.
        videoController = adViewTop.getVideoController();

        videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();

            }
        });

        AdListener adListener = new AdListener() {
            @Override
            public void onAdLoaded() {
                if (videoController.hasVideoContent()) {

                }

            }
        };

        // The listener is attached before loadAd so the onAdLoaded callback cannot be missed.
        adViewTop.setAdListener(adListener);
        AdRequest adRequest = new AdRequest.Builder().build();


        adViewTop.loadAd(adRequest);
    }


    /**
     * Fills the chart with count slices. Each value lies in [range/5, range + range/5). With range
     * 100, values fall between 20 and 120. For example 20, 50, 70 and 60 sum to 200 and show as
     * 10%, 25%, 35% and 30%.
     */
    private void setData(int count, float range) {

        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            // Labels cycle through entryLabels by index modulo its length, so count may exceed the
            // number of labels without going out of bounds. Every entry carries the same star
            // drawable, which is hidden below.
            entries.add(new PieEntry((float) ((Math.random() * range) + range / 5), entryLabels[i % entryLabels.length],
                    getResources().getDrawable(R.drawable.ic_star_border_black_24dp)));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        // Icons are attached to each entry but not drawn. The icon offset set below only matters
        // if drawing is turned on.
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<>();
        // Four theme colors go first, so with the four slices created in onCreate each slice gets
        // one of them. The pastel template and holo blue are used only by a fifth slice and
        // beyond, since colors are assigned by index.
        colors.add(getResources().getColor(R.color.color_sky));
        colors.add(getResources().getColor(R.color.color_theme_blue));
        colors.add(getResources().getColor(R.color.colorAccent));
        colors.add(getResources().getColor(R.color.color_theme_yelow));

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // The formatter appends a percent sign to the percentage values produced because
        // setUsePercentValues is on.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);

        // Highlights are cleared on the line above so a stale selection from earlier data is not
        // carried over, and invalidate forces a redraw with the new data.
        mChart.invalidate();
    }

    /**
     * Builds the "<free>\nFree" center text and, as a side effect, fills storageText with free and
     * total space. The systemSpaceInfo result is dereferenced unconditionally; only the SD card
     * result is checked for null.
     */
    private SpannableString generateCenterSpannableText() {
        SDCardInfo sdCardInfo = StorageUtil.getSDCardInfo();
        SDCardInfo systemSpaceInfo = StorageUtil.getSystemSpaceInfo(this);
        long freeBytes;
        long totalBytes;
        // With an SD card, both partitions are summed. For example, SD free 10 GB of 32 and system
        // free 5 GB of 64 give 15 GB free of 96.
        if (sdCardInfo != null) {
            freeBytes = sdCardInfo.free + systemSpaceInfo.free;
            totalBytes = sdCardInfo.total + systemSpaceInfo.total;
        } else {
            freeBytes = systemSpaceInfo.free;
            totalBytes = systemSpaceInfo.total;
        }
        storageText.setText("internal storage-"+StorageUtil.convertStorage(freeBytes) + "/" + StorageUtil.convertStorage(totalBytes));

        SpannableString s = new SpannableString(StorageUtil.convertStorage(freeBytes) + "\nFree");
        // The last four characters are always "Free", so s.length() - 4 splits size from label. If
        // convertStorage returned "12.5 GB", the string is 12 characters long: indices 0 to 8
        // ("12.5 GB" plus the newline) are drawn at 4x, and "Free" is bold at 1.5x.
        s.setSpan(new RelativeSizeSpan(4f), 0, s.length() - 4, 0);
        s.setSpan(new StyleSpan(Typeface.BOLD), s.length() - 4, s.length(), 0);
        s.setSpan(new RelativeSizeSpan(1.5f), s.length() - 4, s.length(), 0);
        return s;
    }


    /**
     * Queries png and jpg files and shows the first three as thumbnails, with their combined size
     * in photoLabel. Results are delivered to the callback, not returned.
     */
    public void setUpFilePhoto() {
        QueryFileAsync queryFileAsync = new QueryFileAsync(new FileResultCallback<BaseFile>() {
            @Override
            public void onResultCallback(List<BaseFile> files) {
                // Glide.with throws for a destroyed activity, so this guard must come before any
                // view or Glide work.
                if (destroyed) return;
                long total = 0;
                // Cache.selectedList is shared static state. Each of the three query callbacks
                // clears it, so any selection stored there is lost once results arrive.
                Cache.selectedList.clear();
                for (int i = 0; i < files.size(); i++) {
                    File file = new File(files.get(i).getFilePath());
                    // File.length returns 0 for a path that no longer exists, so missing files add
                    // nothing to the total instead of failing.
                    total = total + file.length();
                    Log.d("TAG", "onResultCallback: " + files.get(i).getFileName());
                    // Only indices 0 to 2 fill thumbnails; later files only add to the total. With
                    // fewer than three results, the unused image views keep whatever they showed
                    // before.
                    if (i == 0)
                        Glide.with(ActivitySpaceAnylazer.this).load(files.get(i).getFilePath()).into(photoImage1);
                    if (i == 1)
                        Glide.with(ActivitySpaceAnylazer.this).load(files.get(i).getFilePath()).into(photoImage2);
                    if (i == 2)
                        Glide.with(ActivitySpaceAnylazer.this).load(files.get(i).getFilePath()).into(photoImage3);
                }
                // With an empty result, the loop is skipped and the label shows the converted size
                // of 0 bytes.
                photoLabel.setText(getResources().getString(R.string.gk) + " : " + StorageUtil.convertStorage(total));
            }
        }, this, new String[]{"png", "jpg"});
        queryFileAsync.execute();
    }

    /**
     * Queries mp4 files. The first two fill the preview rows with thumbnail, name and size string,
     * and all of them feed the total in videoLabel.
     */
    public void setUpFileVideo() {
        QueryFileAsync queryFileAsync = new QueryFileAsync(new FileResultCallback<BaseFile>() {
            @Override
            public void onResultCallback(List<BaseFile> files) {
                if (destroyed) return;
                Cache.selectedList.clear();
                long total = 0;
                for (int i = 0; i < files.size(); i++) {
                    File file = new File(files.get(i).getFilePath());
                    total = total + file.length();
                    Log.d("TAG", "onResultCallback: " + files.get(i).getFileName());
                    // The row shows getFileSizeString from the query result, while the total below
                    // sums File.length read from disk, so the two can be computed differently.
                    if (i == 0) {
                        Glide.with(ActivitySpaceAnylazer.this).load(files.get(i).getFilePath()).into(videoImage1);
                        videoName1.setText("" + files.get(i).getFileName());
                        videoSize1.setText("" + files.get(i).getFileSizeString());
                    }
                    if (i == 1) {
                        Glide.with(ActivitySpaceAnylazer.this).load(files.get(i).getFilePath()).into(videoImage2);
                        videoName2.setText("" + files.get(i).getFileName());
                        videoSize2.setText("" + files.get(i).getFileSizeString());

                    }
                }
                // The total covers every returned mp4, not just the two previewed rows.
                videoLabel.setText(getResources().getString(R.string.gv) + " : " + StorageUtil.convertStorage(total));

            }
        }, this, new String[]{"mp4"});
        queryFileAsync.execute();
    }

    /**
     * Queries mp3 files and fills two text-only preview rows. No thumbnails are loaded here, so
     * unlike the other two callbacks this one makes no Glide calls.
     */
    public void setUpFileMusic() {
        QueryFileAsync queryFileAsync = new QueryFileAsync(new FileResultCallback<BaseFile>() {
            @Override
            public void onResultCallback(List<BaseFile> files) {
                if (destroyed) return;
                long total = 0;
                Cache.selectedList.clear();
                for (int i = 0; i < files.size(); i++) {
                    File file = new File(files.get(i).getFilePath());
                    total = total + file.length();
                    Log.d("TAG", "onResultCallback: " + files.get(i).getFileName());
                    // Unlike the photo and video callbacks, names and sizes here are written only
                    // into the text views; files beyond the second only add to the total.
                    if (i == 0) {
                        musicName1.setText("" + files.get(i).getFileName());
                        musicSize1.setText("" + files.get(i).getFileSizeString());
                    }
                    if (i == 1) {
                        musicName2.setText("" + files.get(i).getFileName());
                        musicSize2.setText("" + files.get(i).getFileSizeString());

                    }

                }
                // The label text is a literal here, whereas the photo and video labels read their
                // prefix from string resources.
                allMusicLabel.setText("All Music" + " : " + StorageUtil.convertStorage(total));

            }
        }, this, new String[]{"mp3"});
        queryFileAsync.execute();
    }

    @Override
    protected void onDestroy() {
        // The flag is set before the ads are torn down, so any query callback that runs afterwards
        // returns immediately.
        destroyed = true;
        // Both native ads and the top ad view are released before super.onDestroy. The native ad
        // fields are assigned in showNativeAd and showNativeAd1, which onCreate calls.
        nativeAd.destroy();
        nativeAd1.destroy();
        adViewTop.destroy();
        super.onDestroy();
    }


    /**
     * Requests a native ad and, once it loads, inflates the shared ad layout into
     * nativeAdContainer and binds the ad's text, icon, media and AdChoices view.
     */
    private void showNativeAd() {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this,"YOUR_FACEBOOK_PLACEMENT_ID");
        nativeAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("TAG", "onError: " + adError.getErrorMessage());
            }

            @Override public void onAdLoaded(Ad ad) {
                Log.d("", "onAdLoaded: ");

                LayoutInflater inflater = LayoutInflater.from(ActivitySpaceAnylazer.this);
                // Add the Ad view into the ad container.
                adView = (LinearLayout) inflater.inflate(R.layout.include_native_ads_facebook, nativeAdContainer, false);
                nativeAdContainer.addView(adView);

                // Create native UI using the ad metadata.
                ImageView nativeAdIcon = (ImageView) adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBody());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                // Download and display the ad icon.
                NativeAd.Image adIcon = nativeAd.getAdIcon();
                // The icon is fetched asynchronously by the ad SDK and set on the image view when
                // it arrives.
                NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                // Download and display the cover image.
                nativeAdMedia.setNativeAd(nativeAd);
                // Add adChoices icon
                LinearLayout adChoicesContainer = (LinearLayout) adView.findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(ActivitySpaceAnylazer.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);


                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // The whole container is registered, but only the title and call-to-action views
                // in the list respond to clicks.
                nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            }

            @Override public void onAdClicked(Ad ad) { }
            @Override public void onLoggingImpression(Ad ad) { }
        });

        // Request an ad.
        nativeAd.loadAd();
    }

    /**
     * Same flow as showNativeAd, using its own placement string, nativeAd1, adView1 and
     * nativeAdContainer1, so the two ads load and fail independently.
     */
    private void showNativeAd1() {
        // Instantiate a NativeAd object.
        nativeAd1 = new NativeAd(this,"YOUR_FACEBOOK_PLACEMENT_ID_1");
        nativeAd1.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("TAG", "onError: " + adError.getErrorMessage());
            }

            @Override public void onAdLoaded(Ad ad) {
                Log.d("", "onAdLoaded: ");

                LayoutInflater inflater = LayoutInflater.from(ActivitySpaceAnylazer.this);
                // Add the Ad view into the ad container.
                adView1 = (LinearLayout) inflater.inflate(R.layout.include_native_ads_facebook, nativeAdContainer1, false);
                nativeAdContainer1.addView(adView1);

                // Create native UI using the ad metadata.
                ImageView nativeAdIcon = (ImageView) adView1.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) adView1.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) adView1.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = (TextView) adView1.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = (TextView) adView1.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = (Button) adView1.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd1.getAdTitle());
                nativeAdSocialContext.setText(nativeAd1.getAdSocialContext());
                nativeAdBody.setText(nativeAd1.getAdBody());
                nativeAdCallToAction.setText(nativeAd1.getAdCallToAction());

                // Download and display the ad icon.
                NativeAd.Image adIcon = nativeAd1.getAdIcon();
                NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                // Download and display the cover image.
                nativeAdMedia.setNativeAd(nativeAd1);
                // Add adChoices icon
                LinearLayout adChoicesContainer = (LinearLayout) adView1.findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(ActivitySpaceAnylazer.this, nativeAd1, true);
                adChoicesContainer.addView(adChoicesView);


                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // Registration uses nativeAdContainer1, keeping clicks on this ad separate from
                // the first ad's container.
                nativeAd1.registerViewForInteraction(nativeAdContainer1, clickableViews);
            }

            @Override public void onAdClicked(Ad ad) { }
            @Override public void onLoggingImpression(Ad ad) { }
        });

        // Request an ad.
        nativeAd1.loadAd();
    }

}
