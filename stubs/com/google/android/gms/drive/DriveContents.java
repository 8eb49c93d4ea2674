// Stand-in for Play services Drive's DriveContents, not the real library.
package com.google.android.gms.drive;

import java.io.InputStream;

public interface DriveContents {
    InputStream getInputStream();
}
