/*
 * Binds the recycler_item_app_installer_default layout, a row with a checkbox, an icon, an app
 * name and an app size, to typed fields. inflate builds the row from the layout and hands its root
 * to bind. bind checks each child in turn and constructs the binding only when all four are
 * present. The ConstraintLayout root is returned by getRoot.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemAppInstallerDefaultBinding implements ViewBinding {

    /**
     * This is the view given to bind, cast to ConstraintLayout when the binding is built.
     */
    private final ConstraintLayout rootView;
    public final CheckBox checkbox;
    public final AppCompatImageView imgIcon;
    public final AppCompatTextView tvAppName;
    public final AppCompatTextView tvAppSize;

    private RecyclerItemAppInstallerDefaultBinding(ConstraintLayout constraintLayout, CheckBox checkBox, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.checkbox = checkBox;
        this.imgIcon = appCompatImageView;
        this.tvAppName = appCompatTextView;
        this.tvAppSize = appCompatTextView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerItemAppInstallerDefaultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RecyclerItemAppInstallerDefaultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false lets the parent provide layout params while keeping the
        // choice to attach separate, in the addView below.
        View inflate = layoutInflater.inflate(R.layout.recycler_item_app_installer_default, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RecyclerItemAppInstallerDefaultBinding bind(@NonNull View view) {
        // i names the view currently being looked up, in the order checkbox, imgIcon, tvAppName,
        // tvAppSize. If imgIcon is absent, i is R.id.imgIcon when the throw runs, and the later
        // lookups never happen.
        int i = com.airbnb.lottie.R.id.checkbox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, com.airbnb.lottie.R.id.checkbox);
        if (checkBox != null) {
            i = R.id.imgIcon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgIcon);
            if (appCompatImageView != null) {
                i = R.id.tvAppName;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAppName);
                if (appCompatTextView != null) {
                    i = R.id.tvAppSize;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAppSize);
                    if (appCompatTextView2 != null) {
                        // The root is cast only here, after all four children are found. The name
                        // and size fields must be AppCompatTextView, because each lookup result is
                        // cast to that type.
                        return new RecyclerItemAppInstallerDefaultBinding((ConstraintLayout) view, checkBox, appCompatImageView, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
