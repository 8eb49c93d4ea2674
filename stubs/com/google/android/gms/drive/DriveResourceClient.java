// Stand-in for Play services Drive's DriveResourceClient, not the real library: no network, so reads fail.
package com.google.android.gms.drive;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

public class DriveResourceClient {
    DriveResourceClient() {}

    public Task<Metadata> getMetadata(DriveResource resource) {
        return Tasks.forException(new IOException("Drive: no network"));
    }

    public Task<DriveContents> openFile(DriveFile file, int openMode) {
        return Tasks.forException(new IOException("Drive: no network"));
    }

    public Task<Void> discardContents(DriveContents contents) { return Tasks.forResult(null); }
}
