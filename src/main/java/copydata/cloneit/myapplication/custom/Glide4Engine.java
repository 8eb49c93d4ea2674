/*
 * A Glide app module whose instance methods load images into ImageViews. Each method builds
 * RequestOptions with placeholder and error drawables and high priority, and some add a fixed
 * override size derived from the screen width. It then starts a Glide request tied to the given
 * context that targets the view. The video-thumbnail and original-image variants load a Bitmap and
 * report to a LoadImageListener when the request ends. The original-image variant can also retry
 * once with a fallback source.
 */
package copydata.cloneit.myapplication.custom;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import copydata.cloneit.R;
import copydata.cloneit.utils.Function;

@GlideModule
public class Glide4Engine extends AppGlideModule {

    /**
     * OnLoaded runs on success and on failure alike, so it only signals that a request has ended.
     */
    public interface LoadImageListener {

        void OnLoaded();
    }

    public void sharefiles_loadImageGallery(
            Context context,
            final ImageView imageView,
            Object object) {
        // Cell side for four columns, less a tenth for spacing, using integer division: a screen
        // width of 1080 gives 270 - 27 = 243 px square.
        int size = Function.getScreenWidth() / 4 - Function.getScreenWidth() / 4 / 10;
        RequestOptions requestOptions = new RequestOptions()
                .override(size, size)
                .error(R.drawable.ic_logo)
                .placeholder(R.drawable.placeholder);
        Glide.with(context)
                .load(object)
                .apply(requestOptions.priority(Priority.HIGH))
                .into(imageView);
    }

    /**
     * Same as sharefiles_loadImageGallery but without an override, so Glide sizes the image from
     * the target view.
     */
    public void sharefiles_loadImage(
            Context context,
            final ImageView imageView,
            Object object) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.ic_logo)
                .placeholder(R.drawable.placeholder);
        Glide.with(context)
                .load(object)
                .apply(requestOptions.priority(Priority.HIGH))
                .into(imageView);
    }

    public void sharefiles_loadThumbnailVideo(
            Context context,
            final ImageView imageView,
            Object object) {
        // Delegates with a null listener, which the callbacks below check before calling it.
        sharefiles_loadThumbnailVideo(context, imageView, object, null);
    }

    public void sharefiles_loadThumbnailVideo(
            Context context,
            final ImageView imageView,
            Object object, final LoadImageListener loadImageListener) {
        // Half the screen width less a tenth, for two columns: 1080 gives 540 - 54 = 486 px wide.
        // The height is 104 dp converted by Function.dpToPx.
        int width = Function.getScreenWidth() / 2 - Function.getScreenWidth() / 2 / 10;
        int thumbnailHeight = (int) Function.dpToPx(context, 104f);
        RequestOptions requestOptions = new RequestOptions()
                .override(width, thumbnailHeight)
                .error(R.drawable.ic_video)
                .placeholder(R.drawable.ic_video);
        Glide.with(context)
                .asBitmap()
                .load(object)
                .thumbnail(0.1f)
                .apply(requestOptions.priority(Priority.HIGH))
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                        if (loadImageListener != null) {
                            loadImageListener.OnLoaded();
                        }
                        // Returning false lets Glide go on to set the error drawable on the view.
                        // Returning true would leave the view as it is.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                        if (loadImageListener != null) {
                            loadImageListener.OnLoaded();
                        }
                        // Returning false lets Glide put the bitmap into the ImageView as usual.
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Like sharefiles_loadThumbnailVideo but with no override and no reduced-size preview, so
     * Glide sizes the bitmap from the view.
     */
    public void loadOriginalThumbnailVideo(
            Context context,
            final ImageView imageView,
            Object object, final LoadImageListener loadImageListener) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.ic_video)
                .placeholder(R.drawable.ic_video);
        Glide.with(context)
                .asBitmap()
                .load(object)
                .apply(requestOptions.priority(Priority.HIGH))
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                        if (loadImageListener != null) {
                            loadImageListener.OnLoaded();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                        if (loadImageListener != null) {
                            loadImageListener.OnLoaded();
                        }
                        return false;
                    }
                })
                .into(imageView);
    }

    public void sharefiles_loadImageIcon(Context context,
                              final ImageView imageView,
                              Object o
    ) {
        // Square side read from the margin_max dimension resource, already in pixels.
        final int maxSize = context.getResources().getDimensionPixelSize(R.dimen.margin_max);
        RequestOptions requestOptions = new RequestOptions()
                .override(maxSize, maxSize)
                .error(R.drawable.placeholder)
                .placeholder(R.drawable.placeholder);
        Glide.with(context)
                .load(o)
                .apply(requestOptions.priority(Priority.HIGH))
                .into(imageView);
    }

    public void sharefiles_loadImageOriginal(
            final Context context,
            final ImageView imageView,
            final Object o,
            final Object fallbackObject,
            final LoadImageListener loadImageListener
    ) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.placeholder)
                .placeholder(R.drawable.placeholder)
                .dontAnimate();
        Glide.with(context)
                .asBitmap()
                .load(o)
                .apply(requestOptions.priority(Priority.HIGH))
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean b) {
                        // Retry with the fallback source if it is a different object
                        if (fallbackObject != null && fallbackObject != o) {
                            // The fallback is passed as both source and fallback, which ends the
                            // chain: if the retry fails too, fallbackObject is o and no further
                            // retry starts. The check compares references, so an equal but
                            // distinct object still triggers one retry.
                            sharefiles_loadImageOriginal(context, imageView, fallbackObject, fallbackObject, loadImageListener);
                        }
                        // This still runs when a retry has just started. On the fallback path the
                        // listener can therefore fire once for the first failure and again when
                        // the retry ends.
                        if (loadImageListener != null)
                            loadImageListener.OnLoaded();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target,
                                                   DataSource dataSource, boolean b) {
                        if (loadImageListener != null) {
                            loadImageListener.OnLoaded();
                        }
                        return false;
                    }
                })
                .into(imageView);
    }
}
