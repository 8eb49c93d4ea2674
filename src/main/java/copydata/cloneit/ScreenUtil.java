package copydata.cloneit;

import android.content.Context;

/** Screen measures for sizing list cells. */
public class ScreenUtil {

    /** The screen's width in pixels. */
    public static int getWidthScreen(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
