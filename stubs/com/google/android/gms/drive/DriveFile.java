// Stand-in for Play services Drive's DriveFile, not the real library.
package com.google.android.gms.drive;

public interface DriveFile extends DriveResource {
    int MODE_READ_ONLY = 268435456;
}
