// Stand-in for Firebase Storage's StorageReference, not the real library: a path under the local store's folder.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty() || segment.equals(".") || segment.equals("..")) continue;
            if (joined.length() > 0) joined.append('/');
            joined.append(segment);
        }
        return new StorageReference(storage, joined.toString());
    }

    public String getPath() { return "/" + path; }

    public String getName() { return path.substring(path.lastIndexOf('/') + 1); }

    public FirebaseStorage getStorage() { return storage; }

    /** Copies the file at the (file:// or plain path) Uri to this reference's place. */
    public UploadTask putFile(Uri uri) { return new UploadTask(this, uri); }

    /** Completed at once: the loopback http link of an uploaded file, or a failure if nothing is stored here. */
    public Task<Uri> getDownloadUrl() {
        File file = getFile();
        if (path.isEmpty() || !file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + getPath()));
        }
        try {
            int port = LocalStorageServer.start(storage.getRootDirectory());
            Uri.Builder builder = new Uri.Builder().scheme("http").encodedAuthority("127.0.0.1:" + port);
            for (String segment : path.split("/")) builder.appendPath(segment);
            return Tasks.forResult(builder.build());
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    File getFile() { return new File(storage.getRootDirectory(), path); }

    @Override
    public String toString() { return "gs://local" + getPath(); }
}
