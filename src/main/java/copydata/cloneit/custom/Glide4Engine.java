/*
 * Wraps Glide image loads into an ImageView, each tied to the application context rather than an
 * activity, so requests follow the app's lifecycle instead of a screen's. The loaders differ only
 * in source type, placeholder and error drawables, thumbnail and priority.
 */
package copydata.cloneit.custom;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.R;

@GlideModule
public class Glide4Engine extends AppGlideModule {



    public void loadImageGallery(ImageView imageView, Object source) {
        // thumbnail(0.2f) first shows a copy at 20% of full size while the full image loads, and
        // LOW priority lets other requests go first.
        Glide.with(MyApplication.getInstance()).load(source).thumbnail(0.2f).apply(new RequestOptions().placeholder(R.drawable.placeholder).priority(Priority.LOW)).into(imageView);
    }

    public void loadMp4File(ImageView imageView, Bitmap resource) {
        // Loads an already decoded Bitmap. The placeholder shows during the load and the error
        // drawable if the load fails.
        Glide.with(MyApplication.getInstance()).load(resource).thumbnail(0.2f).apply(new RequestOptions().error(R.drawable.ic_mp4).placeholder(R.drawable.ic_default_file)).into(imageView);
    }

    public void loadVideoFile(ImageView imageView, Bitmap resource) {
        Glide.with(MyApplication.getInstance()).load(resource).thumbnail(0.2f).apply(new RequestOptions().error(R.drawable.ic_default_mp3).placeholder(R.drawable.ic_default_file)).into(imageView);
    }

    public void loadImageFile(ImageView imageView, Bitmap resource) {
        Glide.with(MyApplication.getInstance()).load(resource).thumbnail(0.2f).apply(new RequestOptions().error(R.drawable.ic_default_file).placeholder(R.drawable.ic_default_file)).into(imageView);
    }

    public void loadImageApp(ImageView imageView, Object source) {
        Glide.with(MyApplication.getInstance()).load(source).thumbnail(0.2f).apply(new RequestOptions().error(R.drawable.placeholder).priority(Priority.LOW)).into(imageView);
    }

    /** A drawable of the app's own (the boost list's icon of an app that shows none). */
    public void loadImageDrawer(ImageView imageView, int drawable) {
        // With no thumbnail or options, the resource id is loaded as is.
        Glide.with(MyApplication.getInstance()).load(drawable).into(imageView);
    }

    public void loadImageOriginal(ImageView imageView, Object resource) {
        // asBitmap decodes a static image, dontAnimate drops the fade-in, and HIGH priority puts
        // this load ahead of the LOW-priority ones above.
        Glide.with(MyApplication.getInstance()).asBitmap().thumbnail(0.2f).load(resource).apply(new RequestOptions().error(R.drawable.placeholder).placeholder(R.drawable.placeholder).dontAnimate().priority(Priority.HIGH)).into(imageView);
    }


}
