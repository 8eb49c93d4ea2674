/*
 * Shows a swipeable photo picker whose row selections live in the static Cache.selectedList, and
 * starts the radar scan screen when the floating button is pressed. onCreate clears that shared
 * list, loads a banner and an interstitial ad, and wires the ViewPager to SlidingTabLayout.
 * Fragments report taps through onItemClickedShareIt, which shows the floating button while the
 * list is non-empty. Pressing the button stores the preference flag "image100281j22" as 1. Leaving
 * the screen with an empty fragment back stack shows the interstitial only while that flag is 1,
 * and resetting the flag to 0 after a show ties each button press to at most one ad.
 */
package copydata.cloneit.tabhost;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.RequiresApi;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.transfer.OnSelectItemClickListenerShareit;
import copydata.cloneit.feature.activity.RadarScanActivity;

@SuppressWarnings("ALL")

public class ActivityViewPagerPhoto extends AppCompatActivity implements OnSelectItemClickListenerShareit {
    /**
     * Created and loaded once in onCreate; onBackPressed and its load listener show it only
     * through showInterstitial, which checks isLoaded first.
     */
    private InterstitialAd mInterstitialAd;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    SlidingTabLayout slidingTab;
    FloatingActionButton floatingButton;

    int adFlag = 0;

    /**
     * Default shared preferences of this context, the same store that getInt, putInt and getString
     * open on every call.
     */
    SharedPreferences prefs = null;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager_photo);

        // Cache.selectedList is static and shared with other screens, so clearing it here drops
        // selections left by an earlier screen before any page binds.
        Cache.selectedList.clear();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        adFlag = prefs.getInt("image100281j22", 0);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Loading starts at creation so the ad has the whole visit to become ready before the user
        // backs out.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        floatingButton = (FloatingActionButton) findViewById(R.id.floating_action_button);
        Cache.selectedList.clear();
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter must be set here, before slidingTab.setViewPager further down, as the
        // comment below requires.
        viewPager.setAdapter(new SampleFragmentPagerAdapter(getSupportFragmentManager(),
                ActivityViewPagerPhoto.this));

        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag is written before the scan screen opens, so a later back press from
                // this activity finds it set to 1 and may show the interstitial.
                putInt("image100281j22", 1);

                // The extra is the stored "nameapp" string; if it was never saved, the inner call
                // returns the fallback and the outer call returns that same fallback, so both
                // lookups give one value.
                startActivity(new Intent(ActivityViewPagerPhoto.this,
                        RadarScanActivity.class).putExtra("name",getString("nameapp",""+getString("nameapp","SHAREit"))));
            }
        });
        slidingTab = (SlidingTabLayout) findViewById(R.id.slidingTab);
        // Give the SlidingTabLayout the ViewPager, this must be done AFTER the
        // ViewPager has had it's PagerAdapter set.
        slidingTab.setDistributeEvenly(true);
        slidingTab.setTabViewTextColor(R.color.colorWhite);

        slidingTab.setSelectedIndicatorColors(getResources().getColor(R.color.colorWhite));
        slidingTab.setTabViewSelectedIconColor(getResources().getColor(R.color.colorWhite));
        slidingTab.setTabViewTextColor(R.color.colorAccent);
        slidingTab.setViewPager(viewPager);
        slidingTab.setTabSelect(getResources().getDrawable(R.drawable.bg_shape_button_select));
        // Keeps one page on each side of the current page alive, so swiping to a neighbour does
        // not rebuild its fragment.
        viewPager.setOffscreenPageLimit(1);
        // Every tab position gets the same indicator colour, because the position argument is
        // ignored.
        slidingTab.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.colorWhiteApha);
            }
        });

    }



    public String getString(String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(key, defValue);
    }


    /**
     * The position argument is ignored; visibility comes only from the shared list size, for
     * example 0 entries hides the button and 3 shows it.
     */
    @Override
    public void onItemClickedShareIt(int position) {
        if (Cache.selectedList.size() > 0) {
            floatingButton.show();
        } else {
            floatingButton.hide();
        }
    }


    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A fragment pushed onto the back stack is popped first, so back leaves the activity only
        // when no entries remain.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            // The ad logic below still runs after the superclass has handled the back press.
            super.onBackPressed();


            //call back when ads is loaded
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                    if (getInt("image100281j22",0) == 1) {
                        showInterstitial();

                    }

                }
            });

            // Covers an ad that is already loaded: showInterstitial shows it at once, and does
            // nothing if it is not ready yet.
            if (getInt("image100281j22",0) == 1) {
                showInterstitial();

            }
        }
    }

    public int getInt(String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(this).getInt(key, defValue);
    }

    /**
     * apply commits to disk asynchronously, but the in-memory value is updated at once, so a
     * getInt right after sees the new value.
     */
    public void putInt(String key, int val) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(key, val).apply();
    }


    /**
     * If the ad is not loaded, the flag stays 1, so the onAdLoaded listener can still show it
     * later; after a show the flag drops to 0, so repeated back presses show no second ad.
     */
    private void showInterstitial() {
        // Show the ad if it's ready
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            putInt("image100281j22",0);

        }
    }

}
