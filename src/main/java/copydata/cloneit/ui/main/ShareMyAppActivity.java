/*
 * Offers three ways to share this app's own APK, shown as rows by AdapterShareApps. onResume
 * rebuilds the list and the adapter each time. A row tap arrives in onDeleteEvent with the row's
 * position. Position 0 sends the APK through a Bluetooth ACTION_SEND with a FileProvider URI.
 * Position 1 adds the APK to Cache.selectedList and opens RadarScanActivity. Any other position
 * opens a general share chooser with the APK. Each branch catches any exception and goes no
 * further.
 */
package copydata.cloneit.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.ui.transfer.PrefUtil;
import copydata.cloneit.R;
import copydata.cloneit.modelshare;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.feature.activity.RadarScanActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareMyAppActivity extends AppCompatActivity implements AdapterShareApps.ClickEventListener {

    Toolbar toolbar;
    RecyclerView recyclerView;
    ArrayList<modelshare> shareList = null;
    AdapterShareApps adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharemyapp);
        toolbar = findViewById(R.id.toolbar_share);
        recyclerView = findViewById(R.id.rcvItemShare);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Share Apps");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new list on each resume keeps modelshares from adding the three rows again to an
        // earlier list; modelshares needs this list to be non-null.
        shareList = new ArrayList<>();
        adapter = new AdapterShareApps(ShareMyAppActivity.this);
        adapter.setDefaultList(modelshares());
        adapter.setEventClick(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(ShareMyAppActivity.this));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * The order fixes the positions that onDeleteEvent branches on: 0 is Bluetooth, 1 is Wifi and
     * 2 is the download link.
     */
    public List<modelshare> modelshares() {
        shareList.add(new modelshare(R.drawable.ic_bluetooth_white_48dp, "Bluetooth", "Share through Bluetooth"));
        shareList.add(new modelshare(R.drawable.ic_wifi_tethering_white_48dp, "Wifi", "Share through Wifi"));
        shareList.add(new modelshare(R.drawable.ic_link_white_48dp, "Share Download Link", "Get Xender download link"));

        return shareList;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onDeleteEvent(View view, int position) {
        if (position == 0) {
            try {
                ApplicationInfo ai;

                // publicSourceDir is the path of the installed APK that gets shared.
                ai = this.getPackageManager().getApplicationInfo(this.getPackageName(), 0);
                File fileToShare = new File(ai.publicSourceDir);

                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("*/*");
                i.setPackage("com.android.bluetooth");
                // The authority is the package name plus ".provider"; getUriForFile throws
                // IllegalArgumentException when the APK path is not covered by that provider, and
                // the catch below receives it.
                i.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", fileToShare));
                // Lets the receiving app read the content URI without needing storage access of
                // its own.
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                this.startActivity(Intent.createChooser(i, "Share app"));
            } catch (Exception e) {
            }


        } else if (position == 1) {
            try {
                PackageManager pm = this.getPackageManager();
                pm.getApplicationInfo(this.getPackageName(), 0);


                P2PFileInfo file = new P2PFileInfo();
                file.name = "Share File Xdener";
                // sourceDir is the APK path; the transfer entry gets a fixed display name.
                file.path = pm.getApplicationInfo(this.getPackageName(), 0).sourceDir;
                file.size = new File(pm.getApplicationInfo(this.getPackageName(), 0).sourceDir).length();
                // Each tap adds another entry to the shared selection, and nothing here removes an
                // earlier one.
                Cache.selectedList.add(file);

                // Needs FLAG_ACTIVITY_NEW_TASK only when started from a non-activity context; it
                // is added here to every launch.
                ShareMyAppActivity.this.startActivity(new Intent(ShareMyAppActivity.this, RadarScanActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("name", PrefUtil.getString(ShareMyAppActivity.this, "name", "ShareIt")));
            } catch (Exception e) {
            }

        } else {

            try {
                PackageManager pm = this.getPackageManager();
                pm.getApplicationInfo(this.getPackageName(), 0);
                String emailsubject = "Sharing File...";

                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                // Declares the APK MIME type, so the chooser offers only apps that accept Android
                // packages.
                emailIntent.setType("application/vnd.android.package-archive");
                emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(pm.getApplicationInfo(this.getPackageName(), 0).sourceDir)));
                emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, emailsubject);
                String emailBody = "Sharing File...";
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, emailBody);

                this.startActivity(Intent.createChooser(emailIntent, "Share File"));
            } catch (Exception e) {

            }
        }
    }
}
