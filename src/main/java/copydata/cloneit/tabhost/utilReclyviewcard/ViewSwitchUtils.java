/*
 * Cross-fades an ImageView from its current picture to a new bitmap over one second, using a
 * TransitionDrawable with two layers whose ids are 0 and 1. The first call wraps the current
 * bitmap, or a grey ColorDrawable if the view holds no BitmapDrawable, as layer 0. Later calls
 * reuse the installed TransitionDrawable.
 */
package copydata.cloneit.tabhost.utilReclyviewcard;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

/**
 * @description 视图切换 背景底图对象
 */

public class ViewSwitchUtils {

    public static void startSwitchBackgroundAnim(ImageView imageView, Bitmap toBitmap) {
        Drawable currentDrawable = imageView.getDrawable();
        TransitionDrawable td = null;
        if (currentDrawable instanceof TransitionDrawable) {
            td = (TransitionDrawable) currentDrawable;
            // Layer 1 holds the bitmap faded in last time, so it becomes the start image of this
            // fade.
            currentDrawable = td.findDrawableByLayerId(td.getId(1));
        } else if (!(currentDrawable instanceof BitmapDrawable)) {
            currentDrawable = new ColorDrawable(0xFFC2C2C2);
        }
        if (null == td) {
            td = new TransitionDrawable(new Drawable[]{currentDrawable, new BitmapDrawable(toBitmap)});
            // Giving the layers ids lets later calls find and replace them with
            // findDrawableByLayerId and setDrawableByLayerId.
            td.setId(0, 0);
            td.setId(1, 1);
            td.setCrossFadeEnabled(true);
            imageView.setImageDrawable(td);
        } else {
            td.setDrawableByLayerId(td.getId(0), currentDrawable);
            td.setDrawableByLayerId(td.getId(1), new BitmapDrawable(toBitmap));
        }
        td.startTransition(1000);
    }

}
