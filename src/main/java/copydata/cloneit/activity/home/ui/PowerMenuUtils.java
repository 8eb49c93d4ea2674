/*
 * Builds a popup menu of five fixed text items with set colours, text style, corner radius, shadow
 * and animation, and hands item clicks to the caller's listener. Each call returns a new
 * PowerMenu, and showing it is left to the caller.
 */
package copydata.cloneit.activity.home.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import copydata.cloneit.R;

public class PowerMenuUtils {

    public static PowerMenu getPowerMenuMore(Context context, OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener) {
        // Auto-dismiss closes the menu after an item is tapped. The listener receives the clicked
        // position and its PowerMenuItem, whose title is one of the strings added here.
        return new PowerMenu.Builder(context)
                .addItem(new PowerMenuItem("Invite", false))
                .addItem(new PowerMenuItem("Scan QR", false))
                .addItem(new PowerMenuItem("Web Share", false))
                .addItem(new PowerMenuItem("History", false))
                .addItem(new PowerMenuItem("Tutorial", false))
                .setAutoDismiss(true)
                .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT) // Animation start point (TOP | RIGHT).
                .setMenuRadius(30f) // sets the corner radius.
                .setMenuShadow(10f) // sets the shadow.
                .setTextColor(ContextCompat.getColor(context, R.color.primary))
                .setSelectedTextColor(Color.WHITE)
                .setMenuColor(ContextCompat.getColor(context, R.color.white))
                .setSelectedMenuColor(ContextCompat.getColor(context, R.color.white))
                .setTextSize(15)
                .setTextGravity(Gravity.LEFT)
                .setTextTypeface(Typeface.create("sans-serif", Typeface.NORMAL))
                .setOnMenuItemClickListener(onMenuItemClickListener)
                .setInitializeRule(Lifecycle.Event.ON_CREATE, 0)
                .build();
    }
}
