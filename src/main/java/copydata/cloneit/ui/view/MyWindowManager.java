/*
 * Keeps at most one small floating view on screen through the system WindowManager, with all state
 * in static fields shared by every caller. createSmallWindow adds the view only when none exists
 * and starts its image on every call. removeSmallWindow detaches the view and clears both the view
 * and its parameters, so the next create builds fresh parameters at a new start point. The
 * WindowManager is fetched from the first Context passed in and reused after that.
 */
package copydata.cloneit.ui.view;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

/**
 * 悬浮窗管理器, 所有悬浮窗都通过WindowManager管理.
 */

public class MyWindowManager {
    /**
     * 用于控制在屏幕上添加或移除悬浮窗
     */
    private static WindowManager mWindowManager;

    /**
     * 小悬浮窗View的实例
     */
    private static FloatWindowSmallView smallWindow;

    /**
     * 小悬浮窗View的参数
     */
    private static LayoutParams smallWindowParams;



    /**
     * True from the first createSmallWindow until removeSmallWindow clears the view.
     */
    public static boolean isWindowShowing() {
        return smallWindow != null;
    }


    public static void createSmallWindow(Context context, float movefromX, float movefromY, float itemWidth, float itemHeight, Drawable icon) {
        WindowManager windowManager = getWindowManager(context);

        // The position and size arguments take effect only when the view is first built; while it
        // exists, later calls just start its image again.
        if (smallWindow == null) {
            smallWindow = new FloatWindowSmallView(context, icon, itemWidth, itemHeight);

            if (smallWindowParams == null) {
                smallWindowParams = new LayoutParams();
                smallWindowParams.type = LayoutParams.TYPE_TOAST;
                smallWindowParams.format = PixelFormat.RGB_565;
                smallWindowParams.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | LayoutParams.FLAG_NOT_FOCUSABLE;
                smallWindowParams.gravity = Gravity.LEFT | Gravity.TOP; // 调整悬浮窗的初始位置
                smallWindowParams.width = WRAP_CONTENT;
                smallWindowParams.height = WRAP_CONTENT;
                // The cast truncates toward zero, so 120.9 becomes x 120, measured from the
                // top-left corner because of the gravity set above.
                smallWindowParams.x = (int) movefromX;
                smallWindowParams.y = (int) movefromY;
            }
            smallWindow.setParams(smallWindowParams);
            windowManager.addView(smallWindow, smallWindowParams);
        }

        smallWindow.launchImg();
    }

    /**
     * 将小悬浮窗从屏幕上移除.
     */
    public static void removeSmallWindow(Context context) {
        if (smallWindow != null) {
            WindowManager windowManager = getWindowManager(context);
            windowManager.removeView(smallWindow);
            smallWindowParams = null;
            smallWindow = null;
        }
    }

    /**
     * 如果WindowManager还未创建, 则创建一个新的WindowManager返回. 否则返回当前已创建的WindowManager.
     *
     * @return WindowManager的实例, 用于控制在屏幕上添加或移除悬浮窗.
     */
    private static WindowManager getWindowManager(Context context) {
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
        }
        return mWindowManager;
    }

}
