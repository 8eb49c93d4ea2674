package copydata.cloneit.libvideo;

import android.net.Uri;

/**
 * What an EasyVideoPlayer reports to its screen.
 */
public interface EasyVideoCallback {
    void onStarted(EasyVideoPlayer player);

    void onPaused(EasyVideoPlayer player);

    void onPreparing(EasyVideoPlayer player);

    void onPrepared(EasyVideoPlayer player);

    void onBuffering(int percent);

    void onError(EasyVideoPlayer player, Exception e);

    void onCompletion(EasyVideoPlayer player);

    /** The retry control was tapped after an error. */
    void onRetry(EasyVideoPlayer player, Uri source);

    /** The submit control was tapped. */
    void onSubmit(EasyVideoPlayer player, Uri source);

    void onClickVideoFrame(EasyVideoPlayer player);
}
