// Stand-in for Play services Drive's DriveClient, not the real library: no network, so the picker cannot open.
package com.google.android.gms.drive;

import android.content.IntentSender;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

public class DriveClient {
    DriveClient() {}

    public Task<IntentSender> newOpenFileActivityIntentSender(OpenFileActivityOptions options) {
        return Tasks.forException(new IOException("Drive: no network"));
    }
}
