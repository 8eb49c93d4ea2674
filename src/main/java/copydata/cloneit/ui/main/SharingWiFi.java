/*
 * Lets the user enter a hotspot name and password, keeps both in default SharedPreferences, and
 * switches the device hotspot. Saved values fill the fields at start, and the hotspot button
 * becomes enabled once both fields hold text. Releasing a touch on the button calls
 * ApManager.configApState when ApManager reports the hotspot on; otherwise it shows a progress
 * dialog for a two-second countdown, saves the fields, and calls scanWifi. scanWifi starts the
 * hotspot through WifiManager methods looked up by reflection. Write-settings permission is
 * requested in onCreate and checked again on every resume.
 */
package copydata.cloneit.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import copydata.cloneit.R;

import java.lang.reflect.Method;

public class SharingWiFi extends AppCompatActivity {
    private static final int RC_WRITE_PERM = 125;
    InterstitialAd interstitialAd;
    /**
     * Request code for both the write-settings screen and the runtime permission request;
     * onActivityResult compares against it.
     */
    int writeSettingsRequestCode = 0x90;
    WifiManager wifiManager;
    AppCompatEditText ssidInput, passwordInput;
    AppCompatButton hotspotButton;
    AppCompatImageView backButton;
    AppCompatCheckBox showPasswordCheckBox;
    ProgressDialog progressDialog;
    LinearLayout hotspotLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharingwifi);
        backButton = findViewById(R.id.btnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ssidInput = findViewById(R.id.tvssd);
        passwordInput = findViewById(R.id.tvpassword);
        progressDialog = new ProgressDialog(this);

        showPasswordCheckBox = findViewById(R.id.btnCheckBox);
        showPasswordCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int pos;
                if (isChecked) {
                    // show password
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // After the switch the cursor is put at the end of the text, e.g. index 8 for
                    // an 8-character password.
                    pos = passwordInput.getText().toString().length();
                    passwordInput.setSelection(pos);
                } else {
                    // hide password
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pos = passwordInput.getText().toString().length();
                    passwordInput.setSelection(pos);
                }
            }
        });

        // Same keys that saveSSD and savePass write; on first run both fields start empty.
        ssidInput.setText(getString(this, "ssd", ""));
        passwordInput.setText(getString(this, "pass", ""));
        int pos = ssidInput.getText().length();
        ssidInput.setSelection(pos);
        hotspotButton = findViewById(R.id.playMobileHost);
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        passwordInput.addTextChangedListener(new TextWatcher() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // beforeTextChanged runs before the edit is applied, so setEmptyView sees the old
                // text: with an empty password, the first typed character leaves the button
                // unchanged until the next edit.
                setEmptyView();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ssidInput.addTextChangedListener(new TextWatcher() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                setEmptyView();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        hotspotButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger lifting acts; returning false leaves the event unconsumed, so
                // the button's own touch handling still runs.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (ApManager.isApOn(SharingWiFi.this)) {
                        ApManager.configApState(SharingWiFi.this);
                        if (hotspotLayout != null) {
                            hotspotLayout.setVisibility(View.GONE);
                        }
                        hotspotButton.setVisibility(View.VISIBLE);
                        hotspotButton.setText("MOBILE HOTSPOT TURN ON");


                    } else {
                        // A one-element array because the anonymous timer can only capture
                        // effectively final locals but must flip this flag.
                        final boolean[] show = {false};

                        // 2000 ms with 1000 ms ticks: the first onTick shows the progress dialog,
                        // the flag stops later ticks from showing it again, and onFinish runs
                        // about two seconds after the release.
                        CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
                            @Override
                            public void onTick(long l) {
                                if (!show[0]) {
                                    show[0] = true;
                                    progressDialog.setMessage("Mobile HotSpot Turn On");
                                    progressDialog.show();
                                }
                            }

                            @Override
                            public void onFinish() {
                                // Saved before scanWifi, which reads the same two fields to build
                                // the hotspot configuration.
                                savePass(passwordInput.getText().toString());
                                saveSSD(ssidInput.getText().toString());
                                scanWifi();
                            }
                        };
                        countDownTimer.start();
                    }

                }
                return false;
            }

        });

        // Runs after the fields are filled from preferences, so saved values enable the button at
        // launch.
        setFirstStart();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();

        // When an ad has loaded, showInterstitial runs; it only flips the "pads" preference.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
        // Sets the button label from the current hotspot state as ApManager reports it.
        checkTurnOnWifi();
        youDesirePermissionCode(this);
    }

    private void checkTurnOnWifi() {
        if (ApManager.isApOn(this)) {
            hotspotButton.setText("MOBILE HOTSPOT TURN OFF");
            // hotspot is on
        } else {
            hotspotButton.setText("MOBILE HOTSPOT TURN ON");
            // hotspot is off
        }
    }


    /**
     * Static helpers over the default SharedPreferences; the "pads" flag is read and written
     * through them.
     */
    public static boolean getBoolean(Context context, String stringName, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(stringName, defaultValue);
    }


    public static void putBoolean(Context context, String stringName, boolean value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getBoolean already sees the value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(stringName, value).apply();
    }

    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {

            // "pads" defaults to true, so the first loaded ad sets it to false and later ones
            // leave it unchanged.
            if (getBoolean(this, "pads", true) == true) {

                putBoolean(this, "pads", false);
            }


        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so every menu selection counts as handled; only the home
        // (up) button finishes the activity.
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void setEmptyView() {


        // Only enables the button once both fields hold text; nothing in this method disables it
        // again.
        if (ssidInput.getText().toString().length() > 0 && passwordInput.getText().toString().length() > 0) {
            hotspotButton.setEnabled(true);
            hotspotButton.setBackground(getResources().getDrawable(R.drawable.bg_shape_button_blue));
        }
    }

    public void setFirstStart() {

        if (ssidInput.getText().toString().length() > 0 && passwordInput.getText().toString().length() > 0) {
            hotspotButton.setEnabled(true);


        }
    }


    /**
     * Switches Wi-Fi off when it is enabled, then builds a PSK configuration from the two fields
     * and asks WifiManager, through reflection, to start the hotspot with it. It runs from the
     * timer's onFinish on the main thread, so the progress dialog and button can be updated
     * directly.
     */
    public void scanWifi() {

        if (wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(false);
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "" + ssidInput.getText().toString();
        config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
        // Both WPA and RSN (WPA2) are allowed with PSK key management, and the password field
        // becomes the pre-shared key.
        config.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
        config.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        config.preSharedKey = "" + passwordInput.getText().toString();

        try {
            // A missing hidden method, an access refusal or an invocation error lands in the catch
            // below, which logs it and closes the progress dialog.
            Method method = wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
            // The Boolean result is unboxed by the cast; a null result would throw and go to the
            // catch below.
            boolean apstatus = (Boolean) method.invoke(wifiManager, config, true);
            // A refused start never reports the hotspot enabled, so there is nothing to wait for.
            if (!apstatus) {
                progressDialog.dismiss();
                return;
            }
            Method isWifiApEnabledmethod = wifiManager.getClass().getMethod("isWifiApEnabled");
            // wait until the hotspot reports it is enabled
            while (!(Boolean) isWifiApEnabledmethod.invoke(wifiManager)) {
            }
            Method methodGetWifiApState = wifiManager.getClass().getMethod("getWifiApState");
            int apstate;

            apstate = (Integer) methodGetWifiApState.invoke(wifiManager);
            // Reads back the hotspot configuration now in effect and logs its SSID.
            Method getConfigMethod = wifiManager.getClass().getMethod("getWifiApConfiguration");
            WifiConfiguration netConfig = (WifiConfiguration) getConfigMethod.invoke(wifiManager);
            Log.e("CLIENT", "\nSSID:" + netConfig.SSID + "\n");
            // Label flips to the turn-off text once the hotspot reports it is enabled.
            hotspotButton.setText("MOBILE HOTSPOT TURN OFF");
            if (hotspotLayout != null) {
                hotspotLayout.setVisibility(View.GONE);
            }
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }


        } catch (Exception e) {
            Log.e(this.getClass().toString(), "", e);
            progressDialog.dismiss();
        }
    }


    private void saveSSD(String ssid) {
        // Stored under "ssd", the key onCreate reads to refill the name field.
        putString(this, "ssd", ssid);

    }

    private void savePass(String pass) {
        // Stored under "pass", the key onCreate reads to refill the password field.
        putString(this, "pass", pass);
    }


    public static String getString(Context context, String stringName, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(stringName, defaultValue);
    }

    public static void putString(Context context, String stringName, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(stringName, value).apply();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for writeSettingsRequestCode with the permission now granted reaches this
        // branch.
        if (requestCode == writeSettingsRequestCode && Settings.System.canWrite(this)) {
            //ok

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the activity, including from the settings screen that
        // youDesirePermissionCode opens, so the reminder repeats until write access is granted.
        detectpermision();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * From API 23, write-settings access is granted on the system settings page for this package,
     * opened for a result when canWrite is false; below that it is requested as a runtime
     * permission only when checkSelfPermission reports it missing.
     */
    public void youDesirePermissionCode(Activity context) {

        boolean permission = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (!Settings.System.canWrite(context)) {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                // The package: URI opens the settings page for this app rather than a list of all
                // apps.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivityForResult(intent, writeSettingsRequestCode);
            }
        } else {
            int result = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_SETTINGS);
            if (result == PackageManager.PERMISSION_GRANTED) {
                permission = true;
            } else {
                permission = false;
            }

            if (!permission) {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_SETTINGS}, writeSettingsRequestCode);
            }
        }
    }

    public void detectpermision() {
        // M is the level where canWrite exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(getApplicationContext())) {
                // Shows a reminder only; it does not open the settings page again.
                Toast.makeText(this, "You grant the right to write the system and back to the application", Toast.LENGTH_SHORT).show();

            }
        }

    }

}
