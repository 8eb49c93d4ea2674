/*
 * Wraps a MediaPlayer in a FrameLayout that stacks a full-size TextureView under two text
 * controls. setSource builds a fresh player, routes its listeners to the callback and prepares it
 * asynchronously; the prepared listener sets the prepared flag and starts playback. The texture
 * listener hands a Surface to whichever player exists, so the surface and the player may arrive in
 * either order. The prepared flag gates start, pause and stop, because MediaPlayer rejects those
 * calls before it is prepared. Any error, from setup or from playback, shows the retry control,
 * which reruns setSource with the same Uri.
 */
package copydata.cloneit.libvideo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import copydata.cloneit.R;

/**
 * Video view over a MediaPlayer: setSource prepares the file and starts it, a tap on the picture
 * toggles play and pause, and the submit control hands the source back to the callback. Errors
 * show a retry control.
 */
public class EasyVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    private final TextureView textureView;
    private final TextView submitButton;
    private final TextView retryButton;
    private MediaPlayer mediaPlayer;
    /**
     * Kept so that a player made after the texture became available can still receive it; null
     * before that and after the texture is destroyed.
     */
    private Surface surface;
    private EasyVideoCallback callback;
    private Uri source;
    /**
     * True only from the prepared listener until the next setSource or stop; start, stop and
     * isPlaying read it.
     */
    private boolean prepared;

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        // Added first so that the later controls draw above the picture, since FrameLayout draws
        // its children in the order they were added.
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) callback.onClickVideoFrame(EasyVideoPlayer.this);
                // Before preparation isPlaying is false and start returns early, so a tap then
                // only reaches the callback.
                if (isPlaying()) pause(); else start();
            }
        });
        submitButton = control(R.string.tabhost_send, Gravity.BOTTOM | Gravity.END);
        submitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) callback.onSubmit(EasyVideoPlayer.this, source);
            }
        });
        retryButton = control(R.string.tabhost_retry, Gravity.CENTER);
        // Stays hidden until error shows it.
        retryButton.setVisibility(GONE);
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                retryButton.setVisibility(GONE);
                if (callback != null) callback.onRetry(EasyVideoPlayer.this, source);
                // Reuses the stored Uri; setSource releases the failed player before building a
                // new one.
                setSource(source);
            }
        });
    }

    private TextView control(int text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        // Converts 12 dp to pixels; at density 1.5 this gives 18 px, and the cast drops any
        // fraction.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setTextColor(Color.WHITE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setCallback(EasyVideoCallback callback) {
        this.callback = callback;
    }

    /** Stops what plays and prepares the new source; it starts once prepared. */
    public void setSource(Uri source) {
        this.source = source;
        // Frees the old player first so that only one MediaPlayer is held; clearing prepared makes
        // start and pause ignore the new one until its listener fires.
        release();
        prepared = false;
        mediaPlayer = new MediaPlayer();
        // When no surface exists yet, onSurfaceTextureAvailable attaches it later.
        if (surface != null) mediaPlayer.setSurface(surface);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (callback != null) callback.onPrepared(EasyVideoPlayer.this);
                start();
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                if (callback != null) callback.onBuffering(percent);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (callback != null) callback.onCompletion(EasyVideoPlayer.this);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                error(new Exception("MediaPlayer error " + what + ", " + extra));
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        // Sent before setDataSource, so a failure there reaches the callback as onError after
        // onPreparing.
        if (callback != null) callback.onPreparing(this);
        try {
            mediaPlayer.setDataSource(getContext(), source);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            error(e);
        }
    }

    private void error(Exception e) {
        retryButton.setVisibility(VISIBLE);
        if (callback != null) callback.onError(this, e);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void start() {
        if (mediaPlayer == null || !prepared) return;
        mediaPlayer.start();
        if (callback != null) callback.onStarted(this);
    }

    public void pause() {
        if (!isPlaying()) return;
        mediaPlayer.pause();
        if (callback != null) callback.onPaused(this);
    }

    public void stop() {
        if (mediaPlayer == null || !prepared) return;
        mediaPlayer.stop();
        // A stopped MediaPlayer must be prepared again before it can play; clearing the flag keeps
        // start and pause as no-ops until the next setSource.
        prepared = false;
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detaching, the view has no player until setSource is called again.
        release();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Detaches the player from the surface before that surface is released.
        if (mediaPlayer != null) mediaPlayer.setSurface(null);
        surface.release();
        surface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
