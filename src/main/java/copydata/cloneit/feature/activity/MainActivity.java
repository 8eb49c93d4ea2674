/*
 * Hosts the home screen. It sets the toolbar as the action bar with a back arrow and places
 * HomeFragment in the ContentFragment container. It hides a loading overlay three seconds after
 * recent files report ready via MainRecentListener, which HomeFragment receives through
 * setListener.
 */
package copydata.cloneit.feature.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;

import copydata.cloneit.materialFiles.app.AppActivityMain;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import copydata.cloneit.R;
import copydata.cloneit.ui.home.HomeFragment;
import copydata.cloneit.ui.home.recentFile.MainRecentFileFragment;

public class MainActivity extends AppActivityMain implements MainRecentFileFragment.MainRecentListener {
    Toolbar toolbar;
    RelativeLayout loadingView;

    private HomeFragment homeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before setSupportActionBar, which uses the toolbar found here.
        mappingView();

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back_icon_control_normal_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Zero elevation removes the action bar's shadow.
        if (getSupportActionBar() != null) getSupportActionBar().setElevation(0.0f);
        setupHomeView();
    }

    private void mappingView() {
        toolbar = findViewById(R.id.toolbar);
        loadingView = findViewById(R.id.loadingView);
    }

    private void setupHomeView() {
        // A recreated activity starts with null here and builds a new fragment that replaces
        // whatever the container holds.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            homeFragment.setListener(this);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.ContentFragment, homeFragment);
        // Runs the transaction at once instead of queuing it, and does not throw if the activity
        // state was already saved.
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    @Override
    public void onRecentReady() {
        // Runs 3000 ms with 1000 ms ticks that do nothing. Each onRecentReady call starts its own
        // timer.
        new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                loadingView.setVisibility(View.GONE);
            }
        }.start();

    }
}
