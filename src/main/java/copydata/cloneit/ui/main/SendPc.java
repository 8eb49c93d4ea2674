/*
 * Shows the address a computer's browser can use to reach the files picked for sending, and starts
 * the local web server that serves them. onCreate binds the views and fills the host name from
 * preferences. initView builds the URL from the device's local IP. The activity then hands
 * Cache.selectedList to WebService, starts that service and picks between the connect panel and
 * the no-network panel. MainHandler reacts to a -1 message by showing a failure text and, two
 * seconds later, finishing the activity and killing the process.
 */
package copydata.cloneit.ui.main;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.guo.duoduo.httpserver.service.WebService;
import com.guo.duoduo.httpserver.utils.Network;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;

import java.lang.ref.WeakReference;
import java.net.URLConnection;

public class SendPc extends AppCompatActivity {
    AppCompatTextView nameHostPost, nameURL, btnConnect;
    LinearLayout llConnect, pc_Internet;
    /**
     * Receives the -1 message that initView sends when no local IP is found; initView checks it
     * for null before sending.
     */
    private MainHandler handler;
    NativeExpressAdView adViewSendPC;
    AppCompatImageView btnback;
    VideoController mVideoController;

    /**
     * Order matters here: nameURL and both panels must be bound before initView and checkInternet
     * write to them, and the file list is passed to WebService before the service is started.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_pc);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorBlue));
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorBlue));
        }
        nameHostPost = findViewById(R.id.nameHostPost);
        nameURL = findViewById(R.id.nameURL);
        btnConnect = findViewById(R.id.btnConnect);
        btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnConnect();
            }
        });
        pc_Internet = findViewById(R.id.pc_Internet);
        llConnect = findViewById(R.id.llConnect);
        adViewSendPC = findViewById(R.id.adViewSendPC);
        btnback = findViewById(R.id.btnBack);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Shows the value stored under the preference key name, or ShareIt when that key has never
        // been written.
        nameHostPost.setText(getString("name", "ShareIt") + "");
        initView();
        // The server offers the files chosen in the send picker, to a PC on the same Wi-Fi.
        WebService.share(Cache.selectedList);
        Intent intent = new Intent(getApplicationContext(), WebService.class)
                .putExtra(WebService.EXTRA_ALL_INTERFACES, true);
        startService(intent);
        // Runs once here, so the visible panel reflects connectivity at the moment the screen
        // opens.
        checkInternet();
    }

    /**
     * Mutes video ads at start and registers a lifecycle callback that only defers to the default
     * onVideoEnd; on load it queries hasVideoContent and does not use the answer.
     */
    public void adView() {
        adViewSendPC.setVideoOptions(new VideoOptions.Builder()
                .setStartMuted(true)
                .build());
        mVideoController = adViewSendPC.getVideoController();
        mVideoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {

                super.onVideoEnd();
            }
        });
        adViewSendPC.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mVideoController.hasVideoContent();
            }
        });
        // The request is built but never loaded into the view.
        new AdRequest.Builder().build();
    }

    /**
     * Exactly one of the two panels is visible: the connect panel with the URL when a network is
     * connected, otherwise the no-internet panel.
     */
    public void checkInternet() {
        if (isNetworkAvailable()) {
            pc_Internet.setVisibility(View.GONE);
            llConnect.setVisibility(View.VISIBLE);
        } else {
            pc_Internet.setVisibility(View.VISIBLE);
            llConnect.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void btnConnect() {
        if (!Patterns.WEB_URL.matcher(nameURL.getText().toString()).matches()) {
            Toast.makeText(this, "Please Connect Wifi", Toast.LENGTH_SHORT).show();
        } else {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("" + nameURL.getText().toString()));
            startActivity(i);
        }
    }

    /**
     * Builds the address from the device's local IP on the fixed port 5000. An empty or null IP
     * leaves nameURL unchanged and routes the failure through the handler instead.
     */
    private void initView() {
        String ip = Network.getLocalIp(getApplicationContext());
        if (TextUtils.isEmpty(ip)) {
            Message msg = new Message();
            msg.what = -1;
            if (handler != null) {
                handler.sendMessage(msg);
            }
        } else {
            nameURL.setText("http://" + ip + ":5000/");
        }
    }

    /**
     * Static, with only a weak reference, so a pending message or delayed runnable does not keep a
     * finished activity from being collected.
     */
    private static class MainHandler extends Handler {
        private WeakReference<SendPc> weakReference;

        public MainHandler(SendPc activity) {
            weakReference = new WeakReference<SendPc>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            final SendPc activity = weakReference.get();
            if (activity == null) {
                return;
            }
            if (message.what == -1) {
                activity.nameURL.setText("The phone network address failed to exit the program");
                // The 2000 ms delay leaves the failure text on screen before the activity finishes
                // and the whole process is killed, which also ends the web service running in it.
                activity.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }, 2000);
            }
        }
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, so both the null check
     * and isConnected must pass to report true.
     */
    public boolean isNetworkAvailable() {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    /**
     * These preference helpers use the app's default SharedPreferences. The put methods call
     * apply, which updates memory at once and writes to disk in the background.
     */
    public int getInt(String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(this).getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(key, defValue);
    }

    public void putString(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(key, value).apply();
    }

    /**
     * Guesses the MIME type from the file name's extension alone. photo.png gives image/png and
     * true, while an unknown or missing extension yields null and false; isVideoFile works the
     * same with the video prefix.
     */
    public boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    public boolean isVideoFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    public boolean getBoolean(String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(key, value).apply();
    }
}
