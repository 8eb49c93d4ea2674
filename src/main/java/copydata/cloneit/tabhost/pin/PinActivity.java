/*
 * Shows live battery details and a wave that fills up to the charge level. onCreate finds the
 * views and then registers two receivers. The battery-changed receiver copies every extra into
 * fields and calls getBatteryInfo, which redraws the text, the charging button and the wave from
 * those fields. The low-battery receiver only swaps the button's icon, and onDestroy unregisters
 * both receivers.
 */
package copydata.cloneit.tabhost.pin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.tabhost.pin.waveview.Validation;
import copydata.cloneit.tabhost.pin.waveview.WaveView;

public class PinActivity extends AppCompatActivity {

    WaveView waveView;

    TextView batteryTypeText, powerSourceText, temperatureText, voltageText, scaleText, healthText;
    TextView levelText;
    FloatingActionButton chargingFab;


    /**
     * Holds EXTRA_STATUS, or -1 when the extra is missing, which matches none of the status
     * checks, so the button is left as it was.
     */
    int chargeStatus;
    // Battery
    int batteryLevel, batteryScale, batteryIconSmall, batteryHealth, batteryVoltage, batteryTemperature, batteryStatus,
            pluggedType;
    boolean batteryPresent;
    String batteryTechnology;


    private void getBatteryInfo() {

        // Only CHARGING shows the button and sets the charging icon; every other known status
        // hides it.
        if (chargingFab != null) {
            if (chargeStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
                chargingFab.setVisibility(View.VISIBLE);
                chargingFab.setImageResource(R.drawable.ic_battery);
            }
            if (chargeStatus == BatteryManager.BATTERY_STATUS_FULL) {
                chargingFab.setVisibility(View.GONE);
            }
            if (chargeStatus == BatteryManager.BATTERY_STATUS_UNKNOWN) {
                chargingFab.setVisibility(View.GONE);
            }
            if (chargeStatus == BatteryManager.BATTERY_STATUS_DISCHARGING) {
                chargingFab.setVisibility(View.GONE);
            }
            if (chargeStatus == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
                chargingFab.setVisibility(View.GONE);
            }
        }

        // Each battery broadcast starts a new animation from 0. It advances one step every 20 ms
        // until progress passes batteryLevel; at level 80, for example, that is 81 steps, about
        // 1.6 seconds.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            int progress = 0;

            @Override
            public void run() {
                try {
                    if (progress <= batteryLevel) {
                        waveView.setProgress(progress);
                        waveView.postDelayed(this, 10000);
                        progress++;
                        handler.postDelayed(this, 20);
                    } else {
                        handler.removeCallbacks(this);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }, 20);

        // The temperature is already whole degrees, from the division in the receiver.
        temperatureText.setText(String.valueOf(batteryTemperature).concat(""));

        // The technology text changes only when the extra passes Validation.isRequiredField, so
        // otherwise the previous text stays.
        if (Validation.isRequiredField(batteryTechnology)) {
            batteryTypeText.setText(batteryTechnology.concat(""));
        }

        voltageText.setText(String.valueOf(batteryVoltage).concat(""));
        scaleText.setText(String.valueOf(batteryScale).concat(""));
        // Example: level 57 shows "57%". The raw level is shown as is, not divided by scale.
        levelText.setText(String.valueOf(batteryLevel).concat("%"));

        // Any health value not listed, including COLD and the 0 default, falls through to the
        // "cold" text.
        if (batteryHealth == BatteryManager.BATTERY_HEALTH_UNKNOWN) {
            healthText.setText(getResources().getString(R.string.unknown));
        } else if (batteryHealth == BatteryManager.BATTERY_HEALTH_GOOD) {
            healthText.setText(getResources().getString(R.string.good));
        } else if (batteryHealth == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
            healthText.setText(getResources().getString(R.string.over_heated));
        } else if (batteryHealth == BatteryManager.BATTERY_HEALTH_DEAD) {
            healthText.setText(getResources().getString(R.string.dead));
        } else if (batteryHealth == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) {
            healthText.setText(getResources().getString(R.string.over_voltage));
        } else if (batteryHealth == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE) {
            healthText.setText(getResources().getString(R.string.failed));
        } else {
            healthText.setText(getResources().getString(R.string.cold));
        }

        // Only AC counts as external power; USB, wireless or unplugged all show the battery text.
        if (pluggedType == BatteryManager.BATTERY_PLUGGED_AC) {
            powerSourceText.setText(getResources().getString(R.string.ac_power));
        } else {
            powerSourceText.setText(getResources().getString(R.string.battery));
        }
    }

    /**
     * Runs on every battery-changed broadcast. Because that broadcast is sticky, registration also
     * delivers the last state at once, so the screen fills without waiting for a change.
     */
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            chargeStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            batteryHealth = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
            batteryIconSmall = intent.getIntExtra(BatteryManager.EXTRA_ICON_SMALL, 0);
            pluggedType = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            batteryPresent = intent.getExtras().getBoolean(BatteryManager.EXTRA_PRESENT);
            batteryScale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
            batteryStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
            batteryTechnology = intent.getExtras().getString(BatteryManager.EXTRA_TECHNOLOGY);
            // The extra is in tenths of a degree Celsius, and integer division truncates: 305
            // becomes 30.
            batteryTemperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
            batteryVoltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            // A null view or extra inside getBatteryInfo is logged instead of stopping the
            // receiver.
            try {
                getBatteryInfo();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.activity_pin);

        waveView = findViewById(R.id.progressBar);

        batteryTypeText = findViewById(R.id.tv_battery_type);
        powerSourceText = findViewById(R.id.tv_power_source);
        temperatureText = findViewById(R.id.tv_battery_temperature);
        voltageText = findViewById(R.id.tv_battery_voltage);
        scaleText = findViewById(R.id.tv_battery_scale);
        healthText = findViewById(R.id.tv_battery_health);
        levelText = findViewById(R.id.tv_battery_level);
        chargingFab = findViewById(R.id.fab_battery_charging);

        // Registered only after all views are found, since the immediate sticky delivery calls
        // getBatteryInfo, which writes to them.
        final IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(mBatInfoReceiver, intentFilter);

        final IntentFilter batteryLowFilter = new IntentFilter(Intent.ACTION_BATTERY_LOW);
        registerReceiver(mBatLow, batteryLowFilter);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The receivers were registered on the context, so they are unregistered there too
        unregisterReceiver(mBatInfoReceiver);
        unregisterReceiver(mBatLow);
    }

    /**
     * Only swaps the icon; the next charging broadcast puts the charging icon back.
     */
    private BroadcastReceiver mBatLow = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            chargingFab.setImageResource(R.drawable.ic_low_battery);
        }
    };


}
