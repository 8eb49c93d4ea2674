/*
 * Binds the navigation_item layout to typed view fields so callers can fill in a row without their
 * own lookups. The inflate methods build the view tree from the layout and pass its root to bind.
 * bind finds the icon, subtitle and title views under that root, or throws naming the first one it
 * cannot find. Callers then read the public fields to set each row's content.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.ui.AutoGoneTextView;
import copydata.cloneit.materialFiles.ui.CheckableForegroundLinearLayout;

public final class NavigationItemBinding implements ViewBinding {

    /**
     * This is the same object as itemLayout, because bind passes the root view for both.
     */
    private final CheckableForegroundLinearLayout rootView;
    public final ImageView iconImage;
    public final CheckableForegroundLinearLayout itemLayout;
    public final AutoGoneTextView subtitleText;
    public final TextView titleText;

    private NavigationItemBinding(CheckableForegroundLinearLayout checkableForegroundLinearLayout, ImageView imageView, CheckableForegroundLinearLayout checkableForegroundLinearLayout2, AutoGoneTextView autoGoneTextView, TextView textView) {
        this.rootView = checkableForegroundLinearLayout;
        this.iconImage = imageView;
        this.itemLayout = checkableForegroundLinearLayout2;
        this.subtitleText = autoGoneTextView;
        this.titleText = textView;
    }

    @Override
    public CheckableForegroundLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NavigationItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NavigationItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so its layout params apply to the root, but attaching is done
        // separately below, so bind always works on the inflated root.
        View inflate = layoutInflater.inflate(R.layout.navigation_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NavigationItemBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the exception names the first view found
        // missing. For example, if the icon is present but subtitleText is absent, the message
        // ends with the full resource name of subtitleText.
        int i = R.id.iconImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImage);
        if (imageView != null) {
            // The root itself must be a CheckableForegroundLinearLayout. This cast runs only after
            // the icon is found, so a missing icon is reported by id rather than as a cast
            // failure.
            CheckableForegroundLinearLayout checkableForegroundLinearLayout = (CheckableForegroundLinearLayout) view;
            i = R.id.subtitleText;
            AutoGoneTextView autoGoneTextView = (AutoGoneTextView) ViewBindings.findChildViewById(view, R.id.subtitleText);
            if (autoGoneTextView != null) {
                i = R.id.titleText;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
                if (textView != null) {
                    return new NavigationItemBinding(checkableForegroundLinearLayout, imageView, checkableForegroundLinearLayout, autoGoneTextView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
