/*
 * Shows a screen with a bottom navigation bar whose item selections only change the action bar
 * title; no content is swapped in or out. The listener field reads the toolbar field, so onCreate
 * must assign toolbar before the first tap can reach the listener.
 */
package copydata.cloneit.local;

import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;

import copydata.cloneit.R;

public class ActivityLocalHome extends AppCompatActivity {


    private ActionBar toolbar;

    /**
     * Each known menu id sets a fixed title and returns true so the bar marks that item as
     * selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_shop:
                    toolbar.setTitle("Video");
                    return true;
                case R.id.navigation_gifts:
                    toolbar.setTitle("Photo");
                    return true;
                case R.id.navigation_cart:
                    toolbar.setTitle("Music");
                    return true;
                case R.id.navigation_profile:
                    toolbar.setTitle("Other");
                    return true;
            }
            // Returning false for an unknown id tells BottomNavigationView not to select the
            // tapped item.
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_home);

        toolbar = getSupportActionBar();

        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // The initial title is set directly here, because registering the listener does not call
        // it.
        toolbar.setTitle("Shop");
    }

}
