/*
 * Binds the principal_item layout, a selectable row with an icon, a label, a principal text and a
 * radio button, to typed fields. inflate builds the row from the layout, and optionally adds it to
 * a parent, before handing the root to bind. bind looks up the four children in a fixed order and
 * stops at the first one it cannot find. The root is cast to CheckableForegroundLinearLayout and
 * exposed both through getRoot and through itemLayout.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.ui.AutoGoneTextView;
import copydata.cloneit.materialFiles.ui.CheckableForegroundLinearLayout;

public final class PrincipalItemBinding implements ViewBinding {

    /**
     * This holds the same instance as itemLayout, because bind passes the cast root for both
     * arguments.
     */
    private final CheckableForegroundLinearLayout rootView;
    public final ImageView iconImage;
    public final CheckableForegroundLinearLayout itemLayout;
    public final AutoGoneTextView labelText;
    public final TextView principalText;
    public final RadioButton radio;

    private PrincipalItemBinding(CheckableForegroundLinearLayout checkableForegroundLinearLayout, ImageView imageView, CheckableForegroundLinearLayout checkableForegroundLinearLayout2, AutoGoneTextView autoGoneTextView, TextView textView, RadioButton radioButton) {
        this.rootView = checkableForegroundLinearLayout;
        this.iconImage = imageView;
        this.itemLayout = checkableForegroundLinearLayout2;
        this.labelText = autoGoneTextView;
        this.principalText = textView;
        this.radio = radioButton;
    }

    @Override
    public CheckableForegroundLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PrincipalItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PrincipalItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToParent false keeps the parent's layout params without attaching.
        // The addView below attaches only on request, and bind then gets the inflated root either
        // way.
        View inflate = layoutInflater.inflate(R.layout.principal_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PrincipalItemBinding bind(@NonNull View view) {
        // i tracks the current lookup in the order iconImage, labelText, principalText, radio. If
        // the first three views exist but radio does not, i is R.id.radio when the throw runs, so
        // the message names radio.
        int i = R.id.iconImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImage);
        if (imageView != null) {
            // The cast comes after the icon check. A layout whose root is another type therefore
            // fails with ClassCastException only when the icon exists.
            CheckableForegroundLinearLayout checkableForegroundLinearLayout = (CheckableForegroundLinearLayout) view;
            i = R.id.labelText;
            AutoGoneTextView autoGoneTextView = (AutoGoneTextView) ViewBindings.findChildViewById(view, R.id.labelText);
            if (autoGoneTextView != null) {
                i = R.id.principalText;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.principalText);
                if (textView != null) {
                    i = R.id.radio;
                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.radio);
                    if (radioButton != null) {
                        // The root is passed twice, so rootView and itemLayout refer to one view.
                        return new PrincipalItemBinding(checkableForegroundLinearLayout, imageView, checkableForegroundLinearLayout, autoGoneTextView, textView, radioButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
