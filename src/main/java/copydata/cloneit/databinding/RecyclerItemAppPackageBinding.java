/*
 * Binds the recycler_item_app_package layout to typed fields for a package list row. The row has a
 * custom checkbox, two image views, and text views for the name, size and version. inflate creates
 * the row from the layout and passes it to bind. bind finds the six children in order and builds
 * the binding only if every one exists, with the ConstraintLayout root exposed through getRoot. A
 * missing child produces an exception that names it, so a layout change that drops or renames an
 * id shows up at bind time.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;
import copydata.cloneit.custom.CustomCheckBox;

public final class RecyclerItemAppPackageBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    /**
     * The view found under the checkbox id is cast to CustomCheckBox, so the layout must use that
     * class for it.
     */
    public final CustomCheckBox checkbox;
    public final AppCompatImageView imgAppThumb;
    /**
     * This is a second image view, looked up separately from imgAppThumb under its own id. Both
     * must be present for bind to succeed.
     */
    public final AppCompatImageView imgAppThumbCopy;
    public final AppCompatTextView tvAppName;
    public final AppCompatTextView tvAppSize;
    public final AppCompatTextView tvAppVersion;

    private RecyclerItemAppPackageBinding(ConstraintLayout constraintLayout, CustomCheckBox customCheckBox, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        this.rootView = constraintLayout;
        this.checkbox = customCheckBox;
        this.imgAppThumb = appCompatImageView;
        this.imgAppThumbCopy = appCompatImageView2;
        this.tvAppName = appCompatTextView;
        this.tvAppSize = appCompatTextView2;
        this.tvAppVersion = appCompatTextView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerItemAppPackageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RecyclerItemAppPackageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given for layout params only. Attaching is a separate step, done below
        // when requested, before bind runs on the root.
        View inflate = layoutInflater.inflate(R.layout.recycler_item_app_package, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RecyclerItemAppPackageBinding bind(@NonNull View view) {
        // i tracks six lookups in the order checkbox, imgAppThumb, imgAppThumbCopy, tvAppName,
        // tvAppSize, tvAppVersion. For example, a layout lacking only tvAppVersion passes five
        // checks, and the message then names tvAppVersion.
        int i = com.airbnb.lottie.R.id.checkbox;
        CustomCheckBox customCheckBox = (CustomCheckBox) ViewBindings.findChildViewById(view, com.airbnb.lottie.R.id.checkbox);
        if (customCheckBox != null) {
            i = R.id.imgAppThumb;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgAppThumb);
            if (appCompatImageView != null) {
                i = R.id.imgAppThumbCopy;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgAppThumbCopy);
                if (appCompatImageView2 != null) {
                    i = R.id.tvAppName;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAppName);
                    if (appCompatTextView != null) {
                        i = R.id.tvAppSize;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAppSize);
                        if (appCompatTextView2 != null) {
                            i = R.id.tvAppVersion;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAppVersion);
                            if (appCompatTextView3 != null) {
                                // The root is cast to ConstraintLayout only after every child is
                                // found. The three text views are passed in lookup order, so the
                                // constructor assigns them to name, size and version.
                                return new RecyclerItemAppPackageBinding((ConstraintLayout) view, customCheckBox, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
