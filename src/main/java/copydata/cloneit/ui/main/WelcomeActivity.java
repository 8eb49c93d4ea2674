/*
 * Acts as a launch gate: it needs three permissions (package size, read and write external
 * storage) before it initializes the ads SDK and opens the bottom-bar home screen. When the
 * permissions are missing it requests them and continues from onRequestPermissionsResult. Denying
 * any of them finishes the activity. Home is started for a result, so when it returns this
 * activity hides its ad frame and finishes too. The preference and network helpers stand apart
 * from that flow.
 */
package copydata.cloneit.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MobileAds;

import copydata.cloneit.R;
import copydata.cloneit.tabhost.HomeActivityBottomBar;
import copydata.cloneit.utils.DeviceUtils;

public class WelcomeActivity extends Activity {
    /**
     * Request code that onRequestPermissionsResult matches to recognise the answer to
     * RequestMultiplePermission.
     */
    public static final int RequestPermissionCode = 7;
    FrameLayout adContainer;
    AppCompatTextView countText;

    int countdownSeconds = 120;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_welcome);
        countText = findViewById(R.id.count);
        adContainer = findViewById(R.id.fr_admob);

        // The permission check comes before ads init and navigation, so neither runs until all
        // three permissions are held.
        if (CheckingPermissionIsEnabledOrNot()) {
            MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
            // Home is started for a result rather than plainly, so onActivityResult fires when it
            // closes. The code 3001 is not inspected there.
            startActivityForResult(new Intent(this, HomeActivityBottomBar.class), 3001);
        }else {
            RequestMultiplePermission();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code or result, including cancel, hides the ad frame and finishes, so
        // backing out of home leaves this screen too.
        adContainer.setVisibility(View.GONE);
        finish();
    }

    /**
     * Writes to the default shared preferences with apply(), which updates memory at once and disk
     * in the background, so no success flag comes back.
     */
    public void putInt(String key, int value){
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putInt(key, value)
                .apply();
    }

    public String getUsername() {
        return DeviceUtils.getDeviceName();
    }

    public void putString(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putString(key, value)
                .apply();
    }

    /**
     * Returns false when there is no active network, which shows up as null, and also when the
     * active network is not yet connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The order of this array fixes the order of grantResults, which onRequestPermissionsResult
     * reads by position 0, 1 and 2.
     */
    private void RequestMultiplePermission() {
        // Creating String Array with Permissions.
        ActivityCompat.requestPermissions(
                this, new String[]
                        {
                                Manifest.permission.GET_PACKAGE_SIZE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, RequestPermissionCode);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case RequestPermissionCode:
                // An empty grantResults means the request was interrupted. In that case nothing
                // happens and the activity stays open with no navigation.
                if (grantResults.length > 0) {
                    boolean packageSizeGranted =  grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean readGranted =  grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean writeGranted =  grantResults[2] == PackageManager.PERMISSION_GRANTED;

                    // All three must be granted. A single denial goes to finish() instead of
                    // asking again.
                    if (packageSizeGranted && readGranted && writeGranted) {
                        // Re-checks the live permission state before proceeding. If it still
                        // fails, the request is repeated rather than the app continuing.
                        if (CheckingPermissionIsEnabledOrNot()) {
                            MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
                            // These re-lookups repeat the ones from onCreate, so the fields point
                            // at the current layout's views.
                            countText = findViewById(R.id.count);
                            adContainer = findViewById(R.id.fr_admob);
                            startActivityForResult(new Intent(this, HomeActivityBottomBar.class), 3001);
                        } else {
                            RequestMultiplePermission();
                        }

                    } else {
                        finish();

                    }
                }
                break;
        }
    }

    /**
     * Returns true only when all three checkSelfPermission results equal PERMISSION_GRANTED.
     */
    public boolean CheckingPermissionIsEnabledOrNot() {
        int FirstPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.GET_PACKAGE_SIZE);
        int SecondPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int ThirdPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return FirstPermissionResult == PackageManager.PERMISSION_GRANTED &&
                SecondPermissionResult == PackageManager.PERMISSION_GRANTED &&
                ThirdPermissionResult == PackageManager.PERMISSION_GRANTED;
    }
}
