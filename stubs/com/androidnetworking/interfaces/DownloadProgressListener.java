// Stand-in for Fast Android Networking's DownloadProgressListener, not the real library.
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
