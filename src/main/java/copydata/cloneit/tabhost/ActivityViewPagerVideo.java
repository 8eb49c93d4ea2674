/*
 * Shows the video counterpart of the photo picker: a swipeable, tab-driven list whose selections
 * sit in the static Cache.selectedList, with a floating button that opens the radar scan screen.
 * Unlike the photo screen, onCreate first resets the preference flag "video100281j22" to 0, so an
 * ad can only follow a button press made during this visit. Clicks from the pages reach
 * onItemClickedShareIt, which shows or hides the button from the list size. On a back press with
 * an empty fragment back stack, the interstitial is shown if the flag is 1, either at once or when
 * loading completes. Showing it sets the flag back to 0.
 */
package copydata.cloneit.tabhost;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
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

public class ActivityViewPagerVideo extends AppCompatActivity implements OnSelectItemClickListenerShareit {
    /**
     * Built and loaded at the end of onCreate; it is only shown through showInterstitial.
     */
    private InterstitialAd mInterstitialAd;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    SlidingTabLayout slidingTab;
    FloatingActionButton floatingButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager_video);

        // Resetting at creation means a flag left at 1 by an earlier visit cannot trigger an ad
        // here.
        putInt("video100281j22", 0);

        // The shared static selection list starts empty, so the floating button logic begins with
        // no selected items.
        Cache.selectedList.clear();
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        floatingButton = (FloatingActionButton) findViewById(R.id.floating_action_button);
        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks that the user moved on to send, which later makes a back press eligible to
                // show the interstitial.
                putInt("video100281j22", 1);

                // The "name" extra is the saved "nameapp" value or, when none is saved, the
                // fallback string, which both nested lookups then return.
                startActivity(new Intent(ActivityViewPagerVideo.this,
                        RadarScanActivity.class).putExtra("name",getString("nameapp",""+getString("nameapp","SHAREit"))));
            }
        });
        ViewPager viewPager2 = (ViewPager) findViewById(R.id.viewpager2);
        // The adapter has to be set before slidingTab.setViewPager below, as the comment that
        // follows requires.
        viewPager2.setAdapter(new SampleFragmentVideoPagerAdapter(getSupportFragmentManager(),
                ActivityViewPagerVideo.this));
        slidingTab = (SlidingTabLayout) findViewById(R.id.slidingTab2);
        // Give the SlidingTabLayout the ViewPager, this must be done AFTER the
        // ViewPager has had it's PagerAdapter set.
        slidingTab.setDistributeEvenly(true);
        slidingTab.setTabViewTextColor(R.color.colorWhite);

        slidingTab.setSelectedIndicatorColors(getResources().getColor(R.color.colorWhite));
        slidingTab.setTabViewSelectedIconColor(getResources().getColor(R.color.colorWhite));
        slidingTab.setTabViewTextColor(R.color.colorAccent);
        slidingTab.setViewPager(viewPager2);
        slidingTab.setTabSelect(getResources().getDrawable(R.drawable.bg_shape_button_select));
        // One neighbouring page on each side is kept in memory while swiping.
        viewPager2.setOffscreenPageLimit(1);
        // The indicator colour does not depend on position; every tab gets the same colour.
        slidingTab.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.colorWhiteApha);
            }
        });

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    public String getString(String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(key, defValue);
    }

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
        // Popping a fragment back stack entry takes priority, so the ad logic runs only when the
        // activity itself handles back.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            super.onBackPressed();

            //call back when ads is loaded
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                    if (getInt("video100281j22", 0) == 1) {
                        showInterstitial();

                    }
                }
            });

            // Shows the ad right away if it has already loaded; otherwise the listener above waits
            // for it.
            if (getInt("video100281j22", 0) == 1) {
                showInterstitial();

            }

        }
    }
    /**
     * After a successful show the flag is cleared, so each button press yields at most one ad; an
     * unloaded ad leaves the flag at 1.
     */
    private void showInterstitial() {
        // Show the ad if it's ready
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

            putInt("video100281j22", 0);

        }
    }

    public int getInt(String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(this).getInt(key, defValue);
    }
    /**
     * apply writes asynchronously, while the in-memory preference value changes immediately for
     * following getInt calls.
     */
    public void putInt(String key, int val) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(key, val).apply();
    }


}
