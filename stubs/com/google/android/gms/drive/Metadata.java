// Stand-in for Play services Drive's Metadata, not the real library.
package com.google.android.gms.drive;

public abstract class Metadata {
    public abstract String getOriginalFilename();
}
