/*
 * Preloads interstitial and native ads from the Google Mobile Ads and Facebook Audience Network
 * SDKs and hands the loaded objects and their load state to the rest of the app through one shared
 * instance. init starts everything: it stores the context, initializes both SDKs, creates each ad
 * object, attaches a listener and starts the first load. From then on the SDK callbacks write
 * AdsStatus fields asynchronously. Callers poll a status getter, which also fires an AdsListener
 * on failure, and then fetch the matching ad object through a plain getter. Every object getter
 * returns null until init has run, and the native ad getters stay null until the first ad arrives.
 */
package com.quabelio.coloring.colory.myads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Keeps several independent ad slots per network and format, numbered by suffix. Each slot pairs
 * an ad object or loader with its own status field, and only that slot's listener writes the
 * status.
 */
public class AppMainAds {

    /**
     * Created lazily by getInstance and never cleared, so the same instance and its loaded ads
     * live for the whole process.
     */
    private static AppMainAds sInstance;
    /**
     * Set by init and read later by the AdLoader builders, so init must assign it before any
     * loadAds call.
     */
    private Context context;

    /**
     * Status of each Audience Network interstitial slot. Each field is null until that slot's
     * listener receives its first callback.
     */
    private AdsStatus mIsInterstialAdsFBReady, mIsInterstialAdsFBReady2, mIsInterstialAdsFBReady3;
    /**
     * Status of each Google interstitial slot. Slots 1 to 4 follow the same cycle: null, then
     * READY or FAILED after loading, then UNREADY while a replacement loads after the ad is
     * closed.
     */
    private AdsStatus mIsAdsReady, mIsAdsReady2, mIsAdsReady3, mIsAdsReady4;

    /**
     * Status of the Audience Network native slots. These fields are written only inside the native
     * ad listeners.
     */
    private AdsStatus mIsAdsNativeFBReady, mIsAdsNativeFBReady2, mIsAdsNativeFBReady3;
    /**
     * Status of the Google native slots, written only by the AdListener attached to each AdLoader.
     */
    private AdsStatus mIsAdsNativeReady, mIsAdsNativeReady2, mIsAdsNativeReady3, mIsAdsNativeReady4;

    /**
     * The Google interstitial objects are created in init with a fixed ad unit id per slot. The
     * same object is reloaded after each close instead of being recreated.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private InterstitialAd interstitialAdFB;
    /**
     * Built once per slot on the first load and cached, so later loads reuse the same builder
     * configuration and context.
     */
    private AdLoader adLoader;
    private NativeAd nativeAd;
    private NativeAd nativeAd2;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd2;
    private InterstitialAd interstitialAdFB2;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd3;
    private InterstitialAd interstitialAdFB3;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd4;

    private AdLoader adLoader3, adLoader2, adLoader4;

    /**
     * Filled by each loader's native-ad callback. Each newly delivered ad replaces the previous
     * reference, together with a new white-background style.
     */
    private NativeTemplateStyle templateStyle, templateStyle2, templateStyle3, templateStyle4;
    private UnifiedNativeAd mUnifiedNativeAd, mUnifiedNativeAd2, mUnifiedNativeAd3, mUnifiedNativeAd4;


    public NativeTemplateStyle getTemplateStyle2() {
        return templateStyle2;
    }

    public UnifiedNativeAd getmUnifiedNativeAd2() {
        return mUnifiedNativeAd2;
    }

    public NativeTemplateStyle getTemplateStyle3() {
        return templateStyle3;
    }

    public UnifiedNativeAd getmUnifiedNativeAd3() {
        return mUnifiedNativeAd3;
    }

    public NativeTemplateStyle getTemplateStyle4() {
        return templateStyle4;
    }

    public UnifiedNativeAd getmUnifiedNativeAd4() {
        return mUnifiedNativeAd4;
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances. The method does not
     * call init, so a fresh instance holds only nulls until init runs.
     */
    public static synchronized AppMainAds getInstance() {
        if (sInstance == null) {
            sInstance = new AppMainAds();
        }
        return sInstance;
    }

    public NativeAd getNativeAd2() {
        return nativeAd2;
    }

    public AdLoader getAdLoader() {
        return adLoader;
    }

    public AdLoader getAdLoader2() {
        return adLoader2;
    }

    public AdLoader getAdLoader3() {
        return adLoader3;
    }

    public AdLoader getAdLoader4() {
        return adLoader4;
    }

    public InterstitialAd getInterstitialAdFB3() {
        return interstitialAdFB3;
    }

    public InterstitialAd getInterstitialAdFB2() {
        return interstitialAdFB2;
    }

    public com.google.android.gms.ads.InterstitialAd getInterstitialAd2() {
        return mInterstitialAd2;
    }

    public com.google.android.gms.ads.InterstitialAd getInterstitialAd3() {
        return mInterstitialAd3;
    }

    public com.google.android.gms.ads.InterstitialAd getInterstitialAd4() {
        return mInterstitialAd4;
    }

    /**
     * Returns the slot status as it is now. Only when the status is FAILED does the method call
     * the listener, synchronously and before returning, so the caller can fall back right away. On
     * READY, UNREADY or null the listener is not touched. The call repeats on every query while
     * the slot stays FAILED.
     */
    public AdsStatus getIsInterstialAdsFBReady(@NonNull AdsListener listener) {
        if (mIsInterstialAdsFBReady == AdsStatus.FAILED) {
            listener.onLoadFailed();
        }
        return mIsInterstialAdsFBReady;
    }

    /**
     * Same contract as the first Audience Network interstitial query, but for slot 2.
     */
    public AdsStatus getIsInterstialAdsFBReady2(@NonNull AdsListener listener) {
        if (mIsInterstialAdsFBReady2 == AdsStatus.FAILED) {
            listener.onLoadFailed();
        }
        return mIsInterstialAdsFBReady2;
    }

    public AdsStatus getIsInterstialAdsFBReady3(@NonNull AdsListener listener) {
        if (mIsInterstialAdsFBReady3 == AdsStatus.FAILED) {
            listener.onLoadFailed();
        }
        return mIsInterstialAdsFBReady3;
    }

    /**
     * Reports the first Google interstitial slot. An onAdFailedToLoad callback sets FAILED, and
     * nothing in that listener starts another request, so the value stays FAILED until the slot
     * receives a later callback.
     */
    public AdsStatus getIsAdsReady(@NonNull AdsListener listener) {
        if (mIsAdsReady == AdsStatus.FAILED) {
            listener.onLoadFailed();
        }
        return mIsAdsReady;
    }

    public AdsStatus getIsAdsReady2(@NonNull AdsListener listener) {
        if (mIsAdsReady2 == AdsStatus.FAILED) {
            listener.onLoadFailed();
        }
        return mIsAdsReady2;
    }

    public AdsStatus getIsAdsReady3(@NonNull AdsListener listener) {
        if (mIsAdsReady3 == AdsStatus.FAILED) {
            listener.onLoadFailed();
        }
        return mIsAdsReady3;
    }

    public AdsStatus getIsAdsReady4(@NonNull AdsListener listener) {
        if (mIsAdsReady4 == AdsStatus.FAILED) {
            listener.onLoadFailed();
        }
        return mIsAdsReady4;
    }

    /**
     * Reports the first Google native slot. The status tracks the AdListener callbacks, while the
     * ad itself is read separately through getmUnifiedNativeAd.
     */
    public AdsStatus getIsAdsNativeReady(@NonNull AdsListener listener) {
        if (mIsAdsNativeReady == AdsStatus.FAILED) {
            listener.onLoadFailed();
        }
        return mIsAdsNativeReady;
    }

    public AdsStatus getIsAdsNativeReady2(@NonNull AdsListener listener) {
        if (mIsAdsNativeReady2 == AdsStatus.FAILED) {
            listener.onLoadFailed();
        }
        return mIsAdsNativeReady2;
    }

    public AdsStatus getIsAdsNativeReady3(@NonNull AdsListener listener) {
        if (mIsAdsNativeReady3 == AdsStatus.FAILED) {
            listener.onLoadFailed();
        }
        return mIsAdsNativeReady3;
    }

    public AdsStatus getIsAdsNativeReady4(@NonNull AdsListener listener) {
        if (mIsAdsNativeReady4 == AdsStatus.FAILED) {
            listener.onLoadFailed();
        }
        return mIsAdsNativeReady4;
    }


    /**
     * Reports the first Audience Network native slot. READY is set only when the loaded callback
     * refers to the current nativeAd object.
     */
    public AdsStatus getmIsAdsNativeFBRead(@NonNull AdsListener listener) {
        if (mIsAdsNativeFBReady == AdsStatus.FAILED) {
            listener.onLoadFailed();
        }
        return mIsAdsNativeFBReady;
    }

    public AdsStatus getmIsAdsNativeFBRead2(@NonNull AdsListener listener) {
        if (mIsAdsNativeFBReady2 == AdsStatus.FAILED) {
            listener.onLoadFailed();
        }
        return mIsAdsNativeFBReady2;
    }

    public AdsStatus getmIsAdsNativeFBRead3(@NonNull AdsListener listener) {
        if (mIsAdsNativeFBReady3 == AdsStatus.FAILED) {
            listener.onLoadFailed();
        }
        return mIsAdsNativeFBReady3;
    }

    public com.google.android.gms.ads.InterstitialAd getInterstitialAd() {
        return mInterstitialAd;
    }

    public InterstitialAd getInterstitialAdFB() {
        return interstitialAdFB;
    }

    public NativeTemplateStyle getTemplateStyle() {
        return templateStyle;
    }

    public UnifiedNativeAd getmUnifiedNativeAd() {
        return mUnifiedNativeAd;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    /**
     * Invoked only from the status getters, on the caller's thread, when a slot is FAILED. The
     * load callbacks never call it.
     */
    public interface AdsListener {
        void onLoadFailed();
    }

    /**
     * READY means a load callback arrived; UNREADY means a shown ad was closed and, where the slot
     * reloads, a new request is pending; FAILED means the last load reported an error. Before the
     * first callback the field is null, which matches none of these values.
     */
    public enum AdsStatus {READY, UNREADY, FAILED}

    /**
     * The order matters. The context is stored first because the AdLoader builders read the field,
     * and both SDKs are initialized before any ad object is created or loaded. If init is called
     * again, it replaces the interstitial and Audience Network native objects, but loadAds through
     * loadAds4 reuse loaders that are already built and still hold the first context.
     */
    public void init(Context context) {
        this.context = context;
        AudienceNetworkAds.initialize(context);
        AudienceNetworkAds.isInAdsProcess(context);
        MobileAds.initialize(context, "YOUR_ADMOB_APP_ID");

        // The two Audience Network native objects are created before loadAdsFB and loadAdsFB2 run,
        // because those methods call setAdListener on them without a null check.
        nativeAd = new NativeAd(context, "YOUR_FB_NATIVE_PLACEMENT_ID_1");
        nativeAd2 = new NativeAd(context, "YOUR_FB_NATIVE_PLACEMENT_ID_2");

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID_1");
        interstitialAdFB = new InterstitialAd(context, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_1");

        mInterstitialAd2 = new com.google.android.gms.ads.InterstitialAd(context);
        mInterstitialAd2.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2");
        interstitialAdFB2 = new InterstitialAd(context, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_2");

        mInterstitialAd3 = new com.google.android.gms.ads.InterstitialAd(context);
        mInterstitialAd3.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID_3");
        interstitialAdFB3 = new InterstitialAd(context, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_3");

        mInterstitialAd4 = new com.google.android.gms.ads.InterstitialAd(context);
        mInterstitialAd4.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID_4");

        // Each load method attaches its listener before it calls loadAd, so callbacks from the
        // first request reach a listener. All requests start here at the same moment and finish in
        // whatever order the networks answer.
        loadInterstitialGGAds(mInterstitialAd);
        loadInterstitialFBAds(interstitialAdFB);

        loadInterstitialGGAds2(mInterstitialAd2);
        loadInterstitialFBAds2(interstitialAdFB2);

        loadInterstitialGGAds3(mInterstitialAd3);
        loadInterstitialFBAds3(interstitialAdFB3);

        loadInterstitialGGAds4(mInterstitialAd4);

        // Each Google native slot is started from here as well, with one request per slot.
        loadAds();
        loadAdsFB();

        loadAds2();
        loadAdsFB2();

        loadAds3();
        loadAds4();
    }

    /**
     * Runs a refill loop for Audience Network interstitial slot 1: onError sets FAILED, onAdLoaded
     * sets READY, and dismissing a shown ad sets UNREADY and loads the same object again. For
     * example, the flow goes from load to READY, then the ad is shown and dismissed, the status
     * becomes UNREADY and loadAd runs, and the slot returns to READY once the new ad arrives. An
     * error ends the loop, because onError does not request another ad.
     */
    private void loadInterstitialFBAds(InterstitialAd interstitialAdFB) {

        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                mIsInterstialAdsFBReady = AdsStatus.FAILED;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                mIsInterstialAdsFBReady = AdsStatus.READY;
            }

            @Override
            public void onAdClicked(Ad ad) {//not implement
            }

            @Override
            public void onLoggingImpression(Ad ad) {//not implement
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {//not implement
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                mIsInterstialAdsFBReady = AdsStatus.UNREADY;
                // Reloads right after dismissal so the next show finds a fresh ad, and the status
                // is cleared first so callers do not treat the used ad as ready.
                interstitialAdFB.loadAd();
            }
        });
        interstitialAdFB.loadAd();
    }

    /**
     * Wires the same load, ready and dismiss cycle for Audience Network slot 2, writing only that
     * slot's status field.
     */
    private void loadInterstitialFBAds2(InterstitialAd interstitialAdFB) {

        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                mIsInterstialAdsFBReady2 = AdsStatus.FAILED;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                mIsInterstialAdsFBReady2 = AdsStatus.READY;
            }

            @Override
            public void onAdClicked(Ad ad) {
                //not implement
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                //not implement
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                //not implement
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                mIsInterstialAdsFBReady2 = AdsStatus.UNREADY;
                interstitialAdFB2.loadAd();
            }
        });
        interstitialAdFB.loadAd();
    }

    /**
     * Wires the same cycle for Audience Network slot 3, writing only that slot's status field.
     */
    private void loadInterstitialFBAds3(InterstitialAd interstitialAdFB) {

        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                mIsInterstialAdsFBReady3 = AdsStatus.FAILED;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                mIsInterstialAdsFBReady3 = AdsStatus.READY;
            }

            @Override
            public void onAdClicked(Ad ad) {
                //not implement
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                //not implement
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                //not implement
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                mIsInterstialAdsFBReady3 = AdsStatus.UNREADY;
                interstitialAdFB3.loadAd();
            }
        });
        interstitialAdFB.loadAd();
    }

    /**
     * Runs the Google interstitial refill loop for slot 1: onAdLoaded sets READY, onAdFailedToLoad
     * sets FAILED, and onAdClosed sets UNREADY and sends a fresh AdRequest on the same object. The
     * listener is set before the first loadAd, so the first result is observed.
     */
    private void loadInterstitialGGAds(com.google.android.gms.ads.InterstitialAd mInterstitialAd) {
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mIsAdsReady = AdsStatus.READY;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mIsAdsReady = AdsStatus.FAILED;
            }

            @Override
            public void onAdClosed() {
                mIsAdsReady = AdsStatus.UNREADY;
                // Builds a new request for each reload, so no request object is shared between
                // loads.
                mInterstitialAd.loadAd(getAdRequest());
            }
        });
        mInterstitialAd.loadAd(getAdRequest());
    }

    /**
     * Runs the same Google interstitial cycle for slot 2 against its own status field.
     */
    private void loadInterstitialGGAds2(com.google.android.gms.ads.InterstitialAd mInterstitialAd) {
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mIsAdsReady2 = AdsStatus.READY;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mIsAdsReady2 = AdsStatus.FAILED;
            }

            @Override
            public void onAdClosed() {
                mIsAdsReady2 = AdsStatus.UNREADY;
                mInterstitialAd.loadAd(getAdRequest());
            }
        });
        mInterstitialAd.loadAd(getAdRequest());
    }

    /**
     * Runs the Google interstitial cycle for slot 3 against its own status field. The initial load
     * and the reload both go through the mInterstitialAd3 field.
     */
    private void loadInterstitialGGAds3(com.google.android.gms.ads.InterstitialAd mInterstitialAd) {
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mIsAdsReady3 = AdsStatus.READY;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mIsAdsReady3 = AdsStatus.FAILED;
            }

            @Override
            public void onAdClosed() {
                mIsAdsReady3 = AdsStatus.UNREADY;
                mInterstitialAd3.loadAd(getAdRequest());
            }
        });
        mInterstitialAd3.loadAd(getAdRequest());
    }

    /**
     * Runs the same Google interstitial cycle for slot 4 against its own status field.
     */
    private void loadInterstitialGGAds4(com.google.android.gms.ads.InterstitialAd mInterstitialAd) {
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mIsAdsReady4 = AdsStatus.READY;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mIsAdsReady4 = AdsStatus.FAILED;
            }

            @Override
            public void onAdClosed() {
                mIsAdsReady4 = AdsStatus.UNREADY;
                mInterstitialAd.loadAd(getAdRequest());
            }
        });
        mInterstitialAd.loadAd(getAdRequest());
    }

    /**
     * Builds the first Google native loader once and then requests an ad. The native-ad callback
     * stores the ad and a new white-background template style for callers to render. The
     * AdListener, meanwhile, moves the status to READY, FAILED or UNREADY. Closing sets UNREADY
     * without sending a new request from this listener.
     */
    private void loadAds() {
        // The null check keeps one loader per slot, so repeated calls only issue a new request and
        // do not rebuild the listeners.
        if (adLoader == null) {
            adLoader = new AdLoader.Builder(context, "YOUR_ADMOB_NATIVE_UNIT_ID_1")
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // A new style is built for every delivered ad. Callers read the style
                            // and the ad as a pair through getTemplateStyle and
                            // getmUnifiedNativeAd.
                            ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                    .withMainBackgroundColor(colorDrawable)
                                    .build();
                            templateStyle = styles;
                            mUnifiedNativeAd = unifiedNativeAd;
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            mIsAdsNativeReady = AdsStatus.FAILED;
                        }

                        @Override
                        public void onAdClosed() {
                            mIsAdsNativeReady = AdsStatus.UNREADY;
                        }

                        @Override
                        public void onAdLoaded() {
                            mIsAdsNativeReady = AdsStatus.READY;
                        }
                    }).build();

        }
        // Runs on every call, whether or not the loader was just built.
        adLoader.loadAd(getAdRequest());
    }

    /**
     * Attaches the Audience Network native listener for slot 1 and starts its load. onError sets
     * FAILED and a matching onAdLoaded sets READY. No callback here sets UNREADY or loads again.
     */
    private void loadAdsFB() {
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                mIsAdsNativeFBReady = AdsStatus.FAILED;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a loaded callback that does not belong to the current nativeAd. For
                // example, if init has since replaced nativeAd, a late callback from the old
                // object does not mark the new, still-loading object READY.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                mIsAdsNativeFBReady = AdsStatus.READY;
            }

            @Override
            public void onAdClicked(Ad ad) {
                //not need
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                //not need
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                //not need
            }
        });
        nativeAd.loadAd();
    }

    /**
     * Builds and caches the second Google native loader with its own ad unit, style and status
     * fields, then requests an ad. Closing sets UNREADY without a new request from this listener.
     */
    private void loadAds2() {
        if (adLoader2 == null) {
            adLoader2 = new AdLoader.Builder(context, "YOUR_ADMOB_NATIVE_UNIT_ID_2")
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                    .withMainBackgroundColor(colorDrawable)
                                    .build();
                            templateStyle2 = styles;
                            mUnifiedNativeAd2 = unifiedNativeAd;
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            mIsAdsNativeReady2 = AdsStatus.FAILED;
                        }

                        @Override
                        public void onAdClosed() {
                            mIsAdsNativeReady2 = AdsStatus.UNREADY;
                        }

                        @Override
                        public void onAdLoaded() {
                            mIsAdsNativeReady2 = AdsStatus.READY;
                        }
                    }).build();

        }
        adLoader2.loadAd(getAdRequest());
    }

    /**
     * Builds and caches the third Google native loader, then requests an ad. Unlike slots 1 and 2,
     * onAdClosed here also requests a replacement, so the slot refills after each close.
     */
    private void loadAds3() {
        if (adLoader3 == null) {
            adLoader3 = new AdLoader.Builder(context, "YOUR_ADMOB_NATIVE_UNIT_ID_3")
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                    .withMainBackgroundColor(colorDrawable)
                                    .build();
                            templateStyle3 = styles;
                            mUnifiedNativeAd3 = unifiedNativeAd;
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            mIsAdsNativeReady3 = AdsStatus.FAILED;
                        }

                        @Override
                        public void onAdClosed() {
                            mIsAdsNativeReady3 = AdsStatus.UNREADY;
                            // The loader is read from the field, which init has already assigned
                            // by the time any close callback can fire.
                            adLoader3.loadAd(getAdRequest());
                        }

                        @Override
                        public void onAdLoaded() {
                            mIsAdsNativeReady3 = AdsStatus.READY;
                        }
                    }).build();

        }
        adLoader3.loadAd(getAdRequest());
    }

    /**
     * Attaches the slot 2 Audience Network native listener and starts its load, following the same
     * rules as slot 1, including the check that the callback refers to the current object.
     */
    private void loadAdsFB2() {
        nativeAd2.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                mIsAdsNativeFBReady2 = AdsStatus.FAILED;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (nativeAd2 == null || nativeAd2 != ad) {
                    return;
                }

                mIsAdsNativeFBReady2 = AdsStatus.READY;
            }

            @Override
            public void onAdClicked(Ad ad) {
                //not need
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                //not need
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                //not need
            }
        });
        nativeAd2.loadAd();
    }

    /**
     * Builds and caches the fourth Google native loader, then requests an ad. As in slot 3,
     * closing requests a replacement ad through the cached loader.
     */
    private void loadAds4() {
        if (adLoader4 == null) {
            adLoader4 = new AdLoader.Builder(context, "YOUR_ADMOB_NATIVE_UNIT_ID_4")
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                    .withMainBackgroundColor(colorDrawable)
                                    .build();
                            templateStyle4 = styles;
                            mUnifiedNativeAd4 = unifiedNativeAd;
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            mIsAdsNativeReady4 = AdsStatus.FAILED;
                        }

                        @Override
                        public void onAdClosed() {
                            mIsAdsNativeReady4 = AdsStatus.UNREADY;
                            adLoader4.loadAd(getAdRequest());
                        }

                        @Override
                        public void onAdLoaded() {
                            mIsAdsNativeReady4 = AdsStatus.READY;
                        }
                    }).build();

        }
        adLoader4.loadAd(getAdRequest());
    }


    /**
     * Returns a new default request on every call, with no targeting or extras, for all Google
     * interstitial and native loads.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

}
