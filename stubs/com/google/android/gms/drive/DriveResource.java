// Stand-in for Play services Drive's DriveResource, not the real library.
package com.google.android.gms.drive;

public interface DriveResource {
    DriveId getDriveId();
}
