// Stand-in for Firebase Storage's UploadTask, not the real library: copies a local file into the local store.
package com.google.firebase.storage;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    private static final int PROGRESS_STEP = 256 * 1024;

    private final StorageReference reference;

    /** The copy starts on the main thread once the caller has added its listeners, like the real task's later start. */
    UploadTask(StorageReference reference, Uri source) {
        this.reference = reference;
        // The whole copy then runs on the main thread, where the library uploads on its own worker
        // threads.
        new Handler(Looper.getMainLooper()).post(() -> run(source));
    }

    private void run(Uri source) {
        String sourcePath = source == null ? null : ("file".equals(source.getScheme()) || source.getScheme() == null
                ? source.getPath() : null);
        if (sourcePath == null) {
            setException(new IllegalArgumentException("Only file Uris can be uploaded: " + source));
            return;
        }
        File from = new File(sourcePath);
        File to = reference.getFile();
        if (!from.isFile()) {
            setException(new FileNotFoundException("No such file: " + from));
            return;
        }
        long total = from.length();
        File parent = to.getParentFile();
        if (parent != null) parent.mkdirs();
        File part = new File(to.getPath() + ".part");
        long done = 0;
        long reported = 0;
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(part)) {
            reportProgress(new TaskSnapshot(reference, 0, total));
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                if (done - reported >= PROGRESS_STEP) {
                    reported = done;
                    reportProgress(new TaskSnapshot(reference, done, total));
                }
            }
        } catch (IOException e) {
            part.delete();
            setException(e);
            return;
        }
        if (to.exists()) to.delete();
        if (!part.renameTo(to)) {
            part.delete();
            setException(new IOException("Could not store " + to));
            return;
        }
        TaskSnapshot snapshot = new TaskSnapshot(reference, done, total);
        if (reported != done || done == 0) reportProgress(snapshot);
        setResult(snapshot);
    }

    /**
     * Lacks the library snapshot's getMetadata, getUploadSessionUri and getTask.
     */
    public class TaskSnapshot {
        private final StorageReference storage;
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(StorageReference storage, long bytesTransferred, long totalByteCount) {
            this.storage = storage;
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public StorageReference getStorage() { return storage; }

        public long getBytesTransferred() { return bytesTransferred; }

        public long getTotalByteCount() { return totalByteCount; }
    }
}
