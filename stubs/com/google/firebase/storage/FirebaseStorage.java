// Stand-in for Firebase Storage, not the real library: a working local store. Uploads are copied under a folder on
// this machine (default: <app files dir>/firebase-storage, or setRootDirectory) and served by LocalStorageServer
// on 127.0.0.1, so a download URL is an http://127.0.0.1:<port>/<path> link that downloads the file.
package com.google.firebase.storage;

import android.content.Context;
import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    private static File rootOverride;

    private final File root;

    private FirebaseStorage(File root) { this.root = root; }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) instance = new FirebaseStorage(rootOverride != null ? rootOverride : defaultRoot());
        return instance;
    }

    /** Stand-in only: where the uploads go (for tests or another host); takes effect for the next getInstance(). */
    public static synchronized void setRootDirectory(File directory) {
        rootOverride = directory;
        instance = null;
    }

    public StorageReference getReference() { return new StorageReference(this, ""); }

    /** Stand-in only: the folder that holds the uploads. */
    public File getRootDirectory() { return root; }

    private static File defaultRoot() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Context) return new File(((Context) app).getFilesDir(), "firebase-storage");
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // no application yet: fall back to the temporary folder
        }
        return new File(System.getProperty("java.io.tmpdir"), "firebase-storage");
    }
}
