/*
 * Shows one layout. Pressing back opens FileManagerActivity and closes this page instead of
 * returning to the previous screen.
 */
package copydata.cloneit.activity;

import android.content.Intent;
import android.os.Bundle;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.app.AppActivityMain;
import copydata.cloneit.ui.fileManager.FileManagerActivity;

public class NativeAdsActivty extends AppActivityMain {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_ads_activty);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so default back handling is replaced. finish removes
        // this page from the stack after the file manager starts.
        Intent intent = new Intent(this, FileManagerActivity.class);
        startActivity(intent);
        finish();

    }
}
