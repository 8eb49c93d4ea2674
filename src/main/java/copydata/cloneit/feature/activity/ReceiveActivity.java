/*
 * Builds the receive screen, then starts a WifiTransfer.Receiver that announces the display name
 * from Preferences and writes incoming files into the folder that prefs.receiverFolder() returns.
 * The activity is the receiver's listener. Each callback moves its work onto the UI thread, where
 * it updates the status line and hands names, sizes and percentages to the ReceivedFileAdapter.
 * The receiver must be stopped in onDestroy, because it outlives nothing but the activity that
 * created it.
 */
package copydata.cloneit.feature.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import copydata.cloneit.R;
import copydata.cloneit.databinding.ActivityReceiveBinding;
import copydata.cloneit.feature.transfer.ReceivedFileAdapter;
import copydata.cloneit.feature.transfer.WifiTransfer;
import copydata.cloneit.share.data.Preferences;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * Receive over Wi-Fi: shows this phone to the senders of the network under its name, takes the
 * files they send and saves them into Share Files/Receive.
 */
@AndroidEntryPoint
public class ReceiveActivity extends Hilt_ReceiveActivity implements WifiTransfer.Listener {

    @Inject
    public Preferences prefs;

    private ActivityReceiveBinding binding;
    private final ReceivedFileAdapter adapter = new ReceivedFileAdapter();
    private WifiTransfer.Receiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReceiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.relativeLayoutBack.setOnClickListener(v -> onBackPressed());
        binding.activityReceiveListview.setLayoutManager(new LinearLayoutManager(this));
        binding.activityReceiveListview.setAdapter(adapter);

        // The same display name is shown to the user and given to the receiver, so the label
        // matches what senders see.
        String name = prefs.getDisplay().get();
        binding.activityReceiveRadarWifi.setText(getString(R.string.transfer_visible_as, name));
        binding.waitingfor.setText(R.string.transfer_waiting_sender);
        // Passing this registers the activity for the begin, progress, done and error callbacks
        // below.
        receiver = new WifiTransfer.Receiver(name, new File(prefs.receiverFolder()), this);
        // If start() fails, the status line shows the error, and receiver stays assigned so that
        // onDestroy still calls stop().
        try {
            receiver.start();
        } catch (Exception e) {
            binding.waitingfor.setText(getString(R.string.transfer_receive_failed, String.valueOf(e.getMessage())));
        }
    }

    @Override
    public void onBegin(String sender, List<String> names, List<Long> sizes) {
        // Views may only be touched on the UI thread, so every callback posts its update through
        // runOnUiThread whatever thread the receiver calls from.
        runOnUiThread(() -> {
            binding.waitingfor.setText(getString(R.string.transfer_receiving_from, sender));
            binding.activityReceiveListview.setVisibility(View.VISIBLE);
            // The list becomes visible only once a sender begins, and it then shows the announced
            // names and sizes.
            adapter.setFiles(names, sizes);
        });
    }

    @Override
    public void onProgress(int index, int percent) {
        runOnUiThread(() -> adapter.setPercent(index, percent));
    }

    @Override
    public void onFileDone(int index, File file) {
    }

    @Override
    public void onDone(int count) {
        runOnUiThread(() -> {
            binding.waitingfor.setText(getString(R.string.transfer_received, count));
            // The toast repeats the status text that was just set.
            Toast.makeText(this, binding.waitingfor.getText(), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onError(Exception e) {
        runOnUiThread(() -> {
            // String.valueOf turns a null message into the text "null" rather than failing while
            // the error is being formatted.
            binding.waitingfor.setText(getString(R.string.transfer_receive_failed, String.valueOf(e.getMessage())));
            Toast.makeText(this, binding.waitingfor.getText(), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    protected void onDestroy() {
        if (receiver != null) {
            // The receiver is stopped before super.onDestroy() so that it no longer calls back
            // into an activity that is going away.
            receiver.stop();
        }
        super.onDestroy();
    }
}
