/*
 * Returns a view's top-left position in its window as a new two-element array, with x at index 0
 * and y at index 1.
 */
package copydata.cloneit.utils;

import android.view.View;

/**
 * 同View相关的辅助工具.
 *
 */

public class ViewUtils {
    private static final String tag = "ViewUtils";

    /**
     * 获取到view 在view窗口中的位置左上角的位置
     */
    public static int[] getViewItemLocation(View view) {

        int[] location = new int[2];
        view.getLocationInWindow(location);

        return location;
    }
}
