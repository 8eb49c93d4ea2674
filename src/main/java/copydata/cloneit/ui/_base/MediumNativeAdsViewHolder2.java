/*
 * List row that shows one ad through the same fallback chain as MediumNativeAdsViewHolder, but
 * with a single bind entry point. bind asks the Facebook ad SDK for a native ad with a random
 * placement id. On success it is drawn into the native ad container. An error hides that container
 * and loads an AdMob native ad with a random ad unit into the template, and an AdMob failure
 * reveals the ourAds view, whose click calls Function.openTextNow.
 */
package copydata.cloneit.ui._base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.R;
import copydata.cloneit.utils.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MediumNativeAdsViewHolder2 extends RecyclerView.ViewHolder {

  /**
   * Holds only the latest Facebook ad; loadNativeAd destroys the previous one first, and showFBAds
   * draws from it.
   */
  private NativeAd mNativeBannerAd;

  public MediumNativeAdsViewHolder2(@NonNull View itemView) {
    super(itemView);
  }

  private void loadNativeAd(@NonNull FBAdListener listener) {
    if (mNativeBannerAd != null) {
      mNativeBannerAd.destroy();
    }
    mNativeBannerAd = new NativeAd(MyApplication.getInstance(), getFBNativeId());
    mNativeBannerAd.setAdListener(new NativeAdListener() {
      @Override
      public void onMediaDownloaded(Ad ad) {
        // Only the ad currently held may report success, so a late callback from a replaced ad
        // cannot draw stale content.
        if (ad == mNativeBannerAd) listener.onLoaded(ad);
      }

      @Override
      public void onError(Ad ad, AdError adError) {
        listener.onLoadFailed();
      }

      @Override
      public void onAdLoaded(Ad ad) {
      }

      @Override
      public void onAdClicked(Ad ad) {
      }

      @Override
      public void onLoggingImpression(Ad ad) {
      }
    });
    mNativeBannerAd.loadAd();
  }

  /**
   * The container, template and ourAds are looked up once and captured by the callbacks, which may
   * run after bind returns. The click listener is set right away, even while ourAds is hidden.
   */
  public void bind() {
    NativeAdLayout nativeAdLayout = itemView.findViewById(R.id.native_ad_container);
    TemplateView template = itemView.findViewById(R.id.my_template);
    View ourAds = itemView.findViewById(R.id.ourAds);
    loadNativeAd(new FBAdListener() {
      @Override
      public void onLoadFailed() {
        // The Facebook container is hidden before AdMob is tried.
        nativeAdLayout.setVisibility(View.GONE);
        loadAdmob(template, ourAds);
      }

      @Override
      public void onLoaded(Ad ad) {
        nativeAdLayout.setVisibility(View.VISIBLE);
        template.setVisibility(View.GONE);
        ourAds.setVisibility(View.GONE);
        showFBAds(nativeAdLayout);
      }
    });
    ourAds.setOnClickListener(v -> Function.openTextNow(v.getContext()));
  }

  private void showFBAds(@NonNull NativeAdLayout nativeAdLayout) {
    mNativeBannerAd.unregisterView();
    LayoutInflater inflater = LayoutInflater.from(MyApplication.getInstance());
    // Inflated without attaching and then added, so the LinearLayout cast applies to the new
    // layout's root, not the container.
    LinearLayout adContainerView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
    nativeAdLayout.addView(adContainerView);
    LinearLayout adChoicesContainer = adContainerView.findViewById(R.id.ad_choices_container);
    AdOptionsView adOptionsView = new AdOptionsView(MyApplication.getInstance(), mNativeBannerAd, nativeAdLayout);
    // Emptied first so the single AdChoices view sits at index 0.
    adChoicesContainer.removeAllViews();
    adChoicesContainer.addView(adOptionsView, 0);

    MediaView nativeAdIcon = adContainerView.findViewById(R.id.native_ad_icon);
    TextView nativeAdTitle = adContainerView.findViewById(R.id.native_ad_title);
    MediaView nativeAdMedia = adContainerView.findViewById(R.id.native_ad_media);
    TextView nativeAdSocialContext = adContainerView.findViewById(R.id.native_ad_social_context);
    TextView nativeAdBody = adContainerView.findViewById(R.id.native_ad_body);
    TextView sponsoredLabel = adContainerView.findViewById(R.id.native_ad_sponsored_label);
    Button nativeAdCallToAction = adContainerView.findViewById(R.id.native_ad_call_to_action);

    nativeAdTitle.setText(mNativeBannerAd.getAdvertiserName());
    nativeAdBody.setText(mNativeBannerAd.getAdBodyText());
    nativeAdSocialContext.setText(mNativeBannerAd.getAdSocialContext());
    // INVISIBLE keeps the button's space when the ad has no call to action.
    nativeAdCallToAction.setVisibility(mNativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
    nativeAdCallToAction.setText(mNativeBannerAd.getAdCallToAction());
    sponsoredLabel.setText(mNativeBannerAd.getSponsoredTranslation());
    List<View> clickableViews = new ArrayList<>();
    clickableViews.add(nativeAdTitle);
    clickableViews.add(nativeAdCallToAction);
    // The title and the call-to-action button are the only views registered as clickable.
    mNativeBannerAd.registerViewForInteraction(
        adContainerView, nativeAdMedia, nativeAdIcon, clickableViews);
  }

  /**
   * The ad unit comes from getNativeId, so each fallback picks one of three AdMob ids at random.
   * Success shows the template on a white background and hides ourAds; failure shows ourAds.
   */
  private void loadAdmob(@NonNull TemplateView template, View ourAds) {
    AdLoader adLoader = new AdLoader.Builder(itemView.getContext(), getNativeId())
        .forUnifiedNativeAd(unifiedNativeAd -> {
          ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
          NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
          template.setVisibility(View.VISIBLE);
          ourAds.setVisibility(View.GONE);
          template.setStyles(styles);
          template.setNativeAd(unifiedNativeAd);
        }).withAdListener(new AdListener() {
          @Override
          public void onAdFailedToLoad(int errorCode) {
            ourAds.setVisibility(View.VISIBLE);

          }
        }).build();

    AdRequest adRequest = new AdRequest.Builder().build();
    adLoader.loadAd(adRequest);
  }

  /**
   * nextInt(3) gives 0, 1 or 2: 1 picks admob_native_1, 2 picks admob_native_2, and 0 picks
   * admob_native_3.
   */
  private String getNativeId() {
    Random random = new Random();
    int value = random.nextInt(3);
    if (value == 1) return itemView.getResources().getString(R.string.admob_native_1);
    else if (value == 2) return itemView.getResources().getString(R.string.admob_native_2);
    else return itemView.getResources().getString(R.string.admob_native_3);
  }

  /**
   * Same mapping over the Facebook ids: a draw of 2 yields fb_native_2 and 0 yields fb_native_3.
   */
  private String getFBNativeId() {
    Random random = new Random();
    int value = random.nextInt(3);
    if (value == 1) return itemView.getResources().getString(R.string.fb_native_1);
    else if (value == 2) return itemView.getResources().getString(R.string.fb_native_2);
    else return itemView.getResources().getString(R.string.fb_native_3);
  }

  /**
   * Connects loadNativeAd to bind, which decides how each outcome changes the row's views.
   */
  private interface FBAdListener {
    void onLoadFailed();
    void onLoaded(Ad ad);
  }
}
