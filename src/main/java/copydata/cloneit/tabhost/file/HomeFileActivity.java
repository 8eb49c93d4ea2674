package copydata.cloneit.tabhost.file;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import copydata.cloneit.R;

import java.util.Arrays;

/**
 * Files screen of the older home tab: one FragmentFile page per type, in TabFileAdapter's order.
 */
public class HomeFileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_apps);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPagerApps);
        viewPager.setAdapter(new TabFileAdapter(getSupportFragmentManager(),
                Arrays.asList("Doc", "Txt", "Pdf", "Xml", "Zip"), this));
        ((TabLayout) findViewById(R.id.tabLayoutApps)).setupWithViewPager(viewPager);
    }
}
