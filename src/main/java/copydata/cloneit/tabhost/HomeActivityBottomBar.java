/*
 * Pairs a ViewPager of five pages with a bottom navigation bar. The bar's selection moves the
 * pager by the menu item's order, and a page change checks the menu item at the same position.
 * Each page reports selection changes through onItemClickedShareIt. The floating button is then
 * shown or hidden by whether Cache.selectedList has entries. Tapping the button opens
 * RadarScanActivity with the saved user name.
 */
package copydata.cloneit.tabhost;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import copydata.cloneit.R;
import copydata.cloneit.feature.activity.RadarScanActivity;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.transfer.OnSelectItemClickListenerShareit;
import copydata.cloneit.ui.transfer.PrefUtil;

/**
 * Home of the older share app: the five pages of DemoViewPagerAdapter (me, pictures, videos,
 * music, home) under a bottom bar with one item a page, kept in step both ways. As the pages' host
 * it hears their selection changes: while files are chosen a send button opens the radar screen.
 */
public class HomeActivityBottomBar extends AppCompatActivity implements OnSelectItemClickListenerShareit {
    private ViewPager viewPager;
    private BottomNavigationView bottomBar;
    private FloatingActionButton floatingButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_bottom_bar);
        viewPager = findViewById(R.id.viewpagerHome);
        bottomBar = findViewById(R.id.bottomBar);
        floatingButton = findViewById(R.id.floating_action_button);
        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is read at tap time, so a renamed profile is sent; "SHAREit" is the
                // fallback.
                startActivity(new Intent(HomeActivityBottomBar.this, RadarScanActivity.class)
                        .putExtra("name", PrefUtil.getString(HomeActivityBottomBar.this, "nameapp", "SHAREit")));
            }
        });
        viewPager.setAdapter(new DemoViewPagerAdapter(getSupportFragmentManager()));
        bottomBar.setOnItemSelectedListener(new BottomNavigationView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The item's order is taken as the page index, so the menu items' order values
                // must run 0 to 4 in page order.
                viewPager.setCurrentItem(item.getOrder());
                return true;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Checks the menu item at the page's position; together with the listener above,
                // this keeps the bar and the pager in step whichever one the user moves.
                bottomBar.getMenu().getItem(position).setChecked(true);
            }
        });
    }

    @Override
    public void onItemClickedShareIt(int position) {
        // The position is ignored: only whether the shared selection list has any entry decides,
        // so the button reflects selections made on every page.
        if (Cache.selectedList.size() > 0) {
            floatingButton.show();
        } else {
            floatingButton.hide();
        }
    }
}
