/*
 * Builds the home tab screen and starts a native ad request. onCreateView inflates the layout,
 * looks up the cards and rows, and attaches click listeners that each start an activity, then
 * calls showNativeAd2. The ad arrives asynchronously through an AdListener. Its onAdLoaded
 * callback inflates an ad layout into the container found during onCreateView, fills it from the
 * ad's metadata and registers the title and call-to-action button as the clickable parts. The view
 * fields and the ad object are set in onCreateView and in the callback.
 */
package copydata.cloneit.tabhost;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.cardview.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import copydata.cloneit.R;
import copydata.cloneit.clean.cleaner.LinearColorBar;
import copydata.cloneit.activity.home.feature.clean.CleanActivity;
import copydata.cloneit.tab.HomeActivity;
import copydata.cloneit.tabhost.deviceInfo.DeviceInfoActivity;
import copydata.cloneit.tabhost.file.HomeFileActivity;
import copydata.cloneit.tabhost.pin.PinActivity;
import copydata.cloneit.tabhost.wishlist.WishListActivity;
import copydata.cloneit.ui.main.SendPc;
import copydata.cloneit.ui.main.SharingWiFi;
import copydata.cloneit.ReceiverActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentHome extends Fragment {

    LinearLayout webShareLayout;
    LinearLayout receivedLayout;
    LinearLayout shareWifiLayout;
    LinearLayout networkInfoLayout;
    LinearColorBar colorBar;
    RelativeLayout fileLayout, applicationLayout, historyLayout, wishListLayout;

    CardView pinCard, cleanCard, storageCard;

    private NativeAd nativeAd2;
    private LinearLayout nativeAdContainer2, adView2;

    /**
     * Stores the tab position under the key index in the argument bundle, so the framework can
     * restore it when it recreates the fragment.
     */
    public static FragmentHome newInstance(int index) {
        FragmentHome f = new FragmentHome();
        // Supply index input as an argument.
        Bundle args = new Bundle();
        args.putInt("index", index);
        f.setArguments(args);
        return f;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_tabhost, container, false);
        // The instance is kept across configuration changes, but the view is still recreated, so
        // every lookup and listener below runs again on each onCreateView.
        setRetainInstance(true);

        cleanCard = (CardView) view.findViewById(R.id.btnCleanCacher);
        // This is kept as a field because the ad callback, which runs later, adds the inflated ad
        // view into this container.
        nativeAdContainer2 = (LinearLayout) view.findViewById(R.id.native_ad_container2);

        storageCard = (CardView) view.findViewById(R.id.btnStorage);
        storageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ActivityStorage.class));
            }
        });

        cleanCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CleanActivity.class));
            }
        });

        pinCard = (CardView) view.findViewById(R.id.cardPin);
        pinCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PinActivity.class));
            }
        });

        colorBar = (LinearColorBar) view.findViewById(R.id.color_bar);

        historyLayout = (RelativeLayout) view.findViewById(R.id.btnHistory);
        historyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ReceiverActivity.class);
                // This starts the same activity as the received row below, and the two launches
                // differ only by this extra with value 2.
                intent.putExtra("sampleuser12345", 2);
                startActivity(intent);
            }
        });

        applicationLayout = (RelativeLayout) view.findViewById(R.id.btnApplication);
        applicationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), HomeActivity.class));
            }
        });

        wishListLayout = (RelativeLayout) view.findViewById(R.id.btnLove);
        wishListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), WishListActivity.class));
            }
        });

        fileLayout = (RelativeLayout) view.findViewById(R.id.btnFile);
        fileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), HomeFileActivity.class));
            }
        });

        webShareLayout = (LinearLayout) view.findViewById(R.id.btnWebShare);
        receivedLayout = (LinearLayout) view.findViewById(R.id.btnReceived);
        shareWifiLayout = (LinearLayout) view.findViewById(R.id.btnShareWifi);
        networkInfoLayout = (LinearLayout) view.findViewById(R.id.btnNetWorkInfo);

        webShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SendPc.class));
            }
        });

        receivedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ReceiverActivity.class));
            }
        });

        shareWifiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SharingWiFi.class));
            }
        });

        networkInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DeviceInfoActivity.class));
            }
        });

        // This runs on every view creation, so each rebuild of the view issues a new ad request
        // and replaces nativeAd2.
        showNativeAd2();

        return view;
    }

    /**
     * Creates a native ad, attaches the listener that builds its view, then starts loading. The
     * listener is set before loadAd so the result callbacks reach it.
     */
    private void showNativeAd2() {
        nativeAd2 = new NativeAd(getActivity(), "YOUR_PLACEMENT_ID");
        nativeAd2.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                String errorMessage = adError.getErrorMessage();
                Log.d("TAG", "onError: " + errorMessage);
            }

            @Override
            public void onAdLoaded(Ad ad) {

                Log.d("", "onAdLoaded: ");
                // The load finishes asynchronously, so the fragment may already be detached.
                // Without an activity there is no context to inflate the layout or build the
                // AdChoices view.
                if (getActivity() == null) return;
                // Inflate Native Ad into Container

                LayoutInflater inflater = LayoutInflater.from(getActivity());
                // Inflated with attachToRoot false so the container's layout parameters apply,
                // then added explicitly on the next line.
                adView2 = (LinearLayout) inflater.inflate(R.layout.include_native_ads_facebook_me, nativeAdContainer2, false);
                nativeAdContainer2.addView(adView2);
                // Create native UI using the ad metadata.
                ImageView nativeAdIcon = (ImageView) adView2.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) adView2.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) adView2.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = (TextView) adView2.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = (TextView) adView2.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = (Button) adView2.findViewById(R.id.native_ad_call_to_action);

                // Setting the Text
                nativeAdTitle.setText(nativeAd2.getAdTitle());
                nativeAdSocialContext.setText(nativeAd2.getAdSocialContext());
                nativeAdBody.setText(nativeAd2.getAdBody());
                nativeAdCallToAction.setText(nativeAd2.getAdCallToAction());


                // Downloading and setting the ad icon.
                NativeAd.Image adIcon = nativeAd2.getAdIcon();
                // The SDK fetches and sets the icon, while the media view is bound to the ad
                // itself so it can render the ad's image or video.
                NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);
                nativeAdMedia.setNativeAd(nativeAd2);

                LinearLayout adChoicesContainer = (LinearLayout) adView2.findViewById(R.id.ad_choices_container);
                // The AdChoices control is built from the same ad and placed in its own container
                // inside the inflated layout.
                AdChoicesView adChoicesView = new AdChoicesView(getActivity(), nativeAd2, true);
                adChoicesContainer.addView(adChoicesView);


                // Create a list of clickable views
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Register the Title and CTA button to listen for clicks.
                nativeAd2.registerViewForInteraction(
                        nativeAdContainer2
                        , clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Starts the request; the result arrives later through onAdLoaded or onError above.
        nativeAd2.loadAd();
    }


}
