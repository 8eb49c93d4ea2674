// Stand-in for Play services Drive's DriveId, not the real library: a Parcelable resource id.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only a resource id, with no getter for it, unlike the real DriveId with its getResourceId
 * and encodeToString.
 */
public class DriveId implements Parcelable {
    public static final Creator<DriveId> CREATOR = new Creator<DriveId>() {
        @Override
        public DriveId createFromParcel(Parcel in) { return new DriveId(in.readString()); }

        @Override
        public DriveId[] newArray(int size) { return new DriveId[size]; }
    };

    private final String resourceId;

    public DriveId(String resourceId) { this.resourceId = resourceId; }

    public DriveFile asDriveFile() {
        return () -> DriveId.this;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(resourceId); }
}
