/*
 * Binds the recycler_item_app_installer layout to typed fields for a list row. The row shows a
 * thumbnail card, an icon, the name, the size and a time label, plus a checkbox inside its own
 * relative layout. inflate creates the row from the layout and passes its LinearLayout root to
 * bind. bind looks up all eight children before constructing the binding, so callers either get
 * every field filled or an exception naming the first missing view. The root is reachable only
 * through getRoot; the other fields expose the children found under it.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemAppInstallerBinding implements ViewBinding {

    /**
     * This is set from the view given to bind and is exposed only through getRoot.
     */
    private final LinearLayout rootView;
    public final CardView cardThumbnail;
    public final CheckBox checkbox;
    public final AppCompatImageView imgIcon;
    public final ConstraintLayout lnContainer;
    public final RelativeLayout relativeLayoutCheckbox;
    public final TextView tvAppName;
    public final TextView tvAppSize;
    public final AppCompatTextView tvTime;

    private RecyclerItemAppInstallerBinding(LinearLayout linearLayout, CardView cardView, CheckBox checkBox, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.cardThumbnail = cardView;
        this.checkbox = checkBox;
        this.imgIcon = appCompatImageView;
        this.lnContainer = constraintLayout;
        this.relativeLayoutCheckbox = relativeLayout;
        this.tvAppName = textView;
        this.tvAppSize = textView2;
        this.tvTime = appCompatTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerItemAppInstallerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RecyclerItemAppInstallerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attach false applies the parent's layout params without
        // attaching. The optional addView that follows happens before bind, so the binding works
        // the same whether or not the row was attached.
        View inflate = layoutInflater.inflate(R.layout.recycler_item_app_installer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RecyclerItemAppInstallerBinding bind(@NonNull View view) {
        // The eight lookups run in a fixed order, and i is updated before each one. If both
        // tvAppName and tvTime were missing, the exception would name tvAppName, because that
        // lookup comes first and ends the chain.
        int i = R.id.cardThumbnail;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardThumbnail);
        if (cardView != null) {
            // The checkbox lookup uses the id constant from com.airbnb.lottie.R. The checkbox in
            // this layout must carry that id to be found, and a failure message names that
            // resource.
            i = com.airbnb.lottie.R.id.checkbox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, com.airbnb.lottie.R.id.checkbox);
            if (checkBox != null) {
                i = R.id.imgIcon;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgIcon);
                if (appCompatImageView != null) {
                    i = R.id.lnContainer;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.lnContainer);
                    if (constraintLayout != null) {
                        i = R.id.relativeLayoutCheckbox;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relativeLayoutCheckbox);
                        if (relativeLayout != null) {
                            i = R.id.tvAppName;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvAppName);
                            if (textView != null) {
                                i = R.id.tvAppSize;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvAppSize);
                                if (textView2 != null) {
                                    i = R.id.tvTime;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTime);
                                    if (appCompatTextView != null) {
                                        // The root is cast to LinearLayout only here, after every
                                        // child is found. A root of another type therefore
                                        // surfaces as ClassCastException only when all eight
                                        // children exist.
                                        return new RecyclerItemAppInstallerBinding((LinearLayout) view, cardView, checkBox, appCompatImageView, constraintLayout, relativeLayout, textView, textView2, appCompatTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
