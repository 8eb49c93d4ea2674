/*
 * Binds the recycler_item_app_installer_choose layout to typed fields for a selectable list row.
 * The row holds an app icon, a name, a size and a checkbox wrapped in a relative layout. inflate
 * produces the row from the layout and passes its root to bind. bind checks the five children in
 * order, then casts the root to ConstraintLayout and builds the binding. Any missing child stops
 * the chain with an exception that names it.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemAppInstallerChooseBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final CheckBox checkbox;
    public final ImageView imageViewIconApp;
    public final RelativeLayout relativeLayoutCheckbox;
    public final TextView textViewName;
    public final TextView textViewSize;
    /**
     * This is the same object as rootView, because bind passes the cast root for both arguments.
     */
    public final ConstraintLayout viewGroupItem;

    private RecyclerItemAppInstallerChooseBinding(ConstraintLayout constraintLayout, CheckBox checkBox, ImageView imageView, RelativeLayout relativeLayout, TextView textView, TextView textView2, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.checkbox = checkBox;
        this.imageViewIconApp = imageView;
        this.relativeLayoutCheckbox = relativeLayout;
        this.textViewName = textView;
        this.textViewSize = textView2;
        this.viewGroupItem = constraintLayout2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerItemAppInstallerChooseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RecyclerItemAppInstallerChooseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params here without attaching. Attaching happens only through
        // the explicit addView below, and bind then receives the same inflated root.
        View inflate = layoutInflater.inflate(R.layout.recycler_item_app_installer_choose, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RecyclerItemAppInstallerChooseBinding bind(@NonNull View view) {
        // i follows the lookups in the order checkbox, imageViewIconApp, relativeLayoutCheckbox,
        // textViewName, textViewSize. If only textViewSize is missing, the first four checks pass
        // and the message names textViewSize.
        int i = com.airbnb.lottie.R.id.checkbox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, com.airbnb.lottie.R.id.checkbox);
        if (checkBox != null) {
            i = R.id.imageViewIconApp;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewIconApp);
            if (imageView != null) {
                i = R.id.relativeLayoutCheckbox;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relativeLayoutCheckbox);
                if (relativeLayout != null) {
                    i = R.id.textViewName;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textViewName);
                    if (textView != null) {
                        i = R.id.textViewSize;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewSize);
                        if (textView2 != null) {
                            // The root cast happens only after all five children are found, so a
                            // root that is not a ConstraintLayout fails here with
                            // ClassCastException rather than with the missing-view message.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            return new RecyclerItemAppInstallerChooseBinding(constraintLayout, checkBox, imageView, relativeLayout, textView, textView2, constraintLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
