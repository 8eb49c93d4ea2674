package copydata.cloneit.tabhost.deviceInfo;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import copydata.cloneit.R;

/**
 * Network info screen of the older home tab: shows FragmentNetwork.
 */
public class DeviceInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.contentFragment, new FragmentNetwork()).commit();
        }
    }
}
