/*
 * Dialog base whose onCreate drops the title, sets the subclass layout and width, and only then
 * calls init, so init can find the views. show starts the enter animator only after the window is
 * up. dismiss passes the real dismissal to the exit animator's end callback, and a subclass that
 * returns null from either animator method gets a plain show or dismiss.
 */
package copydata.cloneit.applocker.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog of the layout getContentViewId, setWidthScale of the screen's width wide, playing the
 * enter animation (if any) on show and the exit animation (if any) before it is dismissed.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    protected abstract int getContentViewId();

    protected abstract float setWidthScale();

    protected abstract void init();

    protected abstract AnimatorSet setEnterAnim();

    protected abstract AnimatorSet setExitAnim();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because requesting a window feature after content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getContentViewId());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // For example, a screen 1080 pixels wide with a scale of 0.8 gives a width of 864
            // pixels.
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * setWidthScale());
            window.setAttributes(params);
        }
        init();
    }

    @Override
    public void show() {
        super.show();
        AnimatorSet enter = setEnterAnim();
        if (enter != null) {
            enter.start();
        }
    }

    @Override
    public void dismiss() {
        AnimatorSet exit = setExitAnim();
        if (exit != null) {
            exit.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removing the listener keeps a reused animator set from dismissing again on a
                    // later run.
                    animation.removeListener(this);
                    BaseDialog.super.dismiss();
                }
            });
            exit.start();
        } else {
            super.dismiss();
        }
    }
}
