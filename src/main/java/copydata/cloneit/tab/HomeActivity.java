package copydata.cloneit.tab;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import copydata.cloneit.R;

import java.util.Arrays;

/**
 * Apps screen of the older home tab: the installed apps and the big files, in the two pages of
 * AdapterApps.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_apps);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPagerApps);
        viewPager.setAdapter(new AdapterApps(getSupportFragmentManager(),
                Arrays.asList(getString(R.string.tab_apps), getString(R.string.tab_big_files)), this));
        ((TabLayout) findViewById(R.id.tabLayoutApps)).setupWithViewPager(viewPager);
    }
}
