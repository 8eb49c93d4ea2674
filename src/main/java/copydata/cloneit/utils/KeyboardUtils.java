package copydata.cloneit.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Tells when the soft keyboard appears or goes away (from the height the window can still show),
 * and shows or hides it.
 */
public class KeyboardUtils {
    /** The keyboard counts as shown when it covers more than this share of the screen. */
    private static final float KEYBOARD_MIN_SHARE = 0.15f;

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    private KeyboardUtils() {
    }

    /** The listener hears each change of the keyboard's visibility on this activity's window. */
    public static void addKeyboardToggleListener(Activity activity, final SoftKeyboardToggleListener listener) {
        final View root = activity.findViewById(android.R.id.content).getRootView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private Boolean lastVisible = null;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int screenHeight = root.getHeight();
                boolean isVisible = screenHeight > 0
                        && (screenHeight - visible.bottom) > screenHeight * KEYBOARD_MIN_SHARE;
                if (lastVisible == null || lastVisible != isVisible) {
                    lastVisible = isVisible;
                    listener.onToggleSoftKeyboard(isVisible);
                }
            }
        });
    }

    /** Shows the keyboard when it is hidden and hides it when it is shown. */
    public static void toggleKeyboardVisibility(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
}
