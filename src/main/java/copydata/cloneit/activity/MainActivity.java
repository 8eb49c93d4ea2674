/*
 * Hosts the home screen. onCreate inflates the layout, binds the toolbar and the loading overlay,
 * makes the toolbar's back arrow act like the back key, and puts a HomeFragment in the content
 * container. The fragment calls onRecentReady, which hides the overlay three seconds later.
 * mappingView must run before the toolbar is used, because the toolbar field is null until then.
 */
package copydata.cloneit.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.app.AppActivityMain;
import copydata.cloneit.ui.home.HomeFragment;
import copydata.cloneit.ui.home.recentFile.MainRecentFileFragment;

public class MainActivity extends AppActivityMain implements MainRecentFileFragment.MainRecentListener {

    RelativeLayout loadingView;
    private HomeFragment homeFragment;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mappingView();
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back_icon_control_normal_24dp);
        // Routing through onBackPressed makes the arrow behave exactly like the system back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());



        // getSupportActionBar returns null when no action bar is set. Elevation 0 removes the
        // shadow under the toolbar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0);
        }
        setupHomeView();
    }

    private void mappingView() {
        toolbar = findViewById(R.id.toolbar);
        loadingView = findViewById(R.id.loadingView);
    }


    private void setupHomeView() {
        // The fragment is created once per activity instance with this activity as its listener,
        // and any later call reuses it.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            homeFragment.setListener(this);
        }
        FragmentManager fManager = getSupportFragmentManager();
        FragmentTransaction transaction = fManager.beginTransaction();
        transaction.replace(R.id.ContentFragment, homeFragment);
        // Commits synchronously and tolerates already-saved state, so the fragment is attached
        // when this returns.
        transaction.commitNowAllowingStateLoss();


    }



    @Override
    public void onRecentReady() {
        // The timer runs 3000 ms with 1000 ms ticks, but the ticks do nothing. Only onFinish
        // matters, and it hides the overlay three seconds after the callback.
        new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                loadingView.setVisibility(View.GONE);

            }
        }.start();
    }

}
