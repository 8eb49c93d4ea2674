package copydata.cloneit.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The small floating window: a copy of the chosen item's icon at the item's size, which flies up
 * and fades out when launched, then takes itself off the screen through MyWindowManager.
 */
public class FloatWindowSmallView extends FrameLayout {
    private AppCompatImageView imageView;
    private WindowManager.LayoutParams mParams;

    public FloatWindowSmallView(Context context, Drawable icon, float itemWidth, float itemHeight) {
        super(context);
        imageView = new AppCompatImageView(context);
        imageView.setImageDrawable(icon);
        addView(imageView, new LayoutParams((int) itemWidth, (int) itemHeight));
    }

    public void setParams(WindowManager.LayoutParams params) {
        mParams = params;
    }

    public void launchImg() {
        imageView.animate().translationY(-mParams.y).alpha(0f).setDuration(600).withEndAction(new Runnable() {
            @Override
            public void run() {
                MyWindowManager.removeSmallWindow(getContext());
            }
        }).start();
    }
}
