package copydata.cloneit;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import copydata.cloneit.tabhost.HomeActivityBottomBar;
import copydata.cloneit.ui.transfer.PrefUtil;
import copydata.cloneit.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Welcome screen where the user picks an avatar and a name, then asks for storage permissions
 * before opening HomeActivityBottomBar with request code 3002.
 */
public class TopActivity extends AppCompatActivity implements ApdapterWelCome.ClickEventListener, EasyPermissions.PermissionCallbacks {
    RecyclerView itemRecyclerView;
    AppCompatImageView avatarImage;
    AppCompatEditText nameInput;
    RelativeLayout startLayout;
    ApdapterWelCome itemAdapter;
    private ArrayList<Integer> lvItem = null;
    private InterstitialAd mInterstitialAd;
    private static final int RC_CAMERA_PERM = 125;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // cameraTask stores 1 under "value_1" once permissions are held, so later launches open
        // HomeActivityBottomBar at once. The rest of onCreate still runs and sets up this screen
        // underneath.
        if (PrefUtil.getInt(this, "value_1", 0) == 1) {
            Intent intent = new Intent(this, HomeActivityBottomBar.class);
            startActivityForResult(intent, 3002);
        }
        setContentView(R.layout.activity_wel_come);
        mInterstitialAd = new InterstitialAd(this);
        itemRecyclerView = findViewById(R.id.rcvItem);
        avatarImage = findViewById(R.id.animal_top);
        nameInput = findViewById(R.id.edtInput);
        startLayout = findViewById(R.id.rlStart);
        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnStart();
            }
        });
        // load the interstitial ad
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        nameInput.setText("" + getUsername());
    }

    public void OnStart() {
        cameraTask();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from HomeActivityBottomBar closes this screen, whatever the request or result code, so
        // returning never lands back here.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is rebuilt on every resume. lvItem() also assigns the field that
        // onImageClick indexes into, so this must run before any grid click.
        itemAdapter = new ApdapterWelCome(this);
        itemAdapter.setDefaultList(lvItem());
        itemAdapter.setEventClick(this);
        itemRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        itemRecyclerView.setNestedScrollingEnabled(false);
        itemRecyclerView.setAdapter(itemAdapter);
        itemRecyclerView.setHasFixedSize(true);
        itemRecyclerView.setFocusable(false);
        itemAdapter.notifyDataSetChanged();
    }

    int pendingCount = 0;

    private ArrayList<Integer> lvItem() {
        lvItem = new ArrayList<>();
        lvItem.add(R.drawable.animal_6);
        lvItem.add(R.drawable.animal_7);
        lvItem.add(R.drawable.animal_8);
        lvItem.add(R.drawable.animal_9);
        lvItem.add(R.drawable.animal_11);
        lvItem.add(R.drawable.animal_12);
        lvItem.add(R.drawable.animal_13);
        lvItem.add(R.drawable.animal_14);
        return lvItem;
    }

    @Override
    public void onImageClick(View v, int pos) {
        // This callback handles the avatar pick. pos indexes lvItem and must be below its size, 8.
        // The name is saved here and again in cameraTask, so text typed after picking an avatar is
        // still kept.
        PrefUtil.putInt(this, "keyAvatar", pos);
        PrefUtil.putString(this, "nameapp", "" + nameInput.getText().toString());
        Glide.with(this).load(lvItem.get(pos)).into(avatarImage);
    }

    public String getUsername() {
        return DeviceUtils.getDeviceName();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only after a permanent denial. Otherwise the next tap on
        // start asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the results to EasyPermissions, which calls the granted/denied callbacks and
        // re-runs the method annotated with RC_CAMERA_PERM.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * EasyPermissions calls this again once every permission in perms is granted, so the
     * hasPermissions branch then continues into HomeActivityBottomBar.
     */
    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        //*********Permission Storage
        String[] perms = {Manifest.permission.GET_PACKAGE_SIZE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            PrefUtil.putString(this, "nameapp", "" + nameInput.getText().toString());
            PrefUtil.putInt(this, "value_1", 1);
            Intent intent = new Intent(this, HomeActivityBottomBar.class);
            startActivityForResult(intent, 3002);
        } else {
            // Ask for the missing permissions
            EasyPermissions.requestPermissions(this, "You may need to give the app permission to access specific capabilities or information on your device", RC_CAMERA_PERM, perms);
        }
    }
}
