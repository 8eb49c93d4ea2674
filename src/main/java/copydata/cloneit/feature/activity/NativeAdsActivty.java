/*
 * Shows a static layout. Pressing back opens FileManagerActivity and finishes this screen instead
 * of returning to the previous one, since super.onBackPressed is not called.
 */
package copydata.cloneit.feature.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import copydata.cloneit.R;
import copydata.cloneit.ui.fileManager.FileManagerActivity;

public class NativeAdsActivty extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_ads_activty);


    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(NativeAdsActivty.this, FileManagerActivity.class));
        finish();
    }
}
