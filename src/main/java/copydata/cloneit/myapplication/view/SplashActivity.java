/*
 * Splash screen that asks for permissions on creation and then hands off to MainActivity. Storage
 * permission is always requested; package-install permissions are added on API 23+ and
 * foreground-service permission on API 28+. BaseActivity's checkUserPermission reports through one
 * of three callbacks. Acceptance goes straight to getDataIntent. A refusal or a permanent refusal
 * shows a dialog that can retry, open device settings or continue without the permissions.
 * getDataIntent and the delayed store-opening method both read the launch intent's "url" and
 * "activity_name" extras.
 */
package copydata.cloneit.myapplication.view;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;

import copydata.cloneit.R;
import copydata.cloneit.myapplication.custom.MyAlertDialog;
import copydata.cloneit.utils.Function;
import copydata.cloneit.ui._base.BaseActivity;
import copydata.cloneit.myapplication.view.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {

    /**
     * Set by getDataIntent from the "url" extra; stays null when the launch intent has no such
     * extra.
     */
    private String sharefiles_url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        checkPermissions();
    }

    private void checkPermissions() {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);


        // The install permissions are added only from API 23, where runtime requests exist;
        // FOREGROUND_SERVICE only from API 28, where it was introduced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            list.add(Manifest.permission.INSTALL_PACKAGES);
            list.add(Manifest.permission.REQUEST_INSTALL_PACKAGES);

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            list.add(Manifest.permission.FOREGROUND_SERVICE);
        }
        // On an API 28+ device the array holds four entries in list order: storage, install,
        // request-install, foreground service.
        String[] permissions = toArray(list);

        checkUserPermission(new PermissionListener() {
            @Override
            public void OnAcceptedAllPermission() {

                getDataIntent();
            }

            @Override
            public void OnCancelPermission() {
                // The retry button rebuilds the list and re-runs the whole check; the other button
                // continues to MainActivity without the permissions.
                MyAlertDialog.shareit_sShare.dialog(SplashActivity.this, "Note", "We need to access gallery to use this feature, please turn it on and try again !", dialog -> {
                    checkPermissions();
                    dialog.dismiss();
                }, dialog -> {
                    dialog.dismiss();
                    getDataIntent();
                }).show();

            }

            @Override
            public void OnNeverRequestPermission() {
                // The settings button only dismisses the dialog, so the user stays on the splash
                // until it is relaunched.
                MyAlertDialog.shareit_sShare.dialog(SplashActivity.this, "Note", "We need to access gallery to use this feature, please open setting's device to turn it on", dialog -> {
                    Function.openDeviceSetting(SplashActivity.this);
                    dialog.dismiss();
                }, dialog -> {
                    dialog.dismiss();
                    getDataIntent();
                }).show();

            }
        }, permissions);
    }

    /**
     * Copies in index order; an empty list yields a zero-length array.
     */
    private String[] toArray(List<String> list) {
        String[] newPermissions = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            newPermissions[i] = list.get(i);
        }
        return newPermissions;
    }

    private void getDataIntent() {
        // With no extras, MainActivity starts and the splash finishes, so Back does not return
        // here.
        if (getIntent().getExtras() != null) {
            android.os.Bundle bundle = getIntent().getExtras();
            sharefiles_url = getIntent().getStringExtra("url");
            if (bundle != null) {
                String activityName = bundle.getString("activity_name");

                // Extras that contain neither key behave like no extras. If either key is set,
                // MainActivity still starts, but the splash is not finished and stays in the back
                // stack.
                if (sharefiles_url == null && activityName == null) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();

                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }
            }
        } else {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    }

    private void openStorePageLater() {
        // After a short delay, opens the store page of the package passed in the "url" extra
        new CountDownTimer(2000, 1000) {
            private String url;

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                if (getIntent().getExtras() != null) {
                    Bundle bundle = getIntent().getExtras();
                    url = getIntent().getStringExtra("url");
                    if (bundle != null) {
                        String activityName = bundle.getString("activity_name");

                        // Either extra is enough to open the store, but the id appended is always
                        // the "url" extra.
                        if (url != null || activityName != null) {
                            try {
                                // The market: scheme is tried first; if no app handles it, the
                                // ActivityNotFoundException falls back to the store's https web
                                // page.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url)));
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + url)));
                            }
                        }
                    }
                }
            }
        }.start();

    }


}
