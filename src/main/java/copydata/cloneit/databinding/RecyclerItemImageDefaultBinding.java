/*
 * Inflates recycler_item_image_default and binds its ConstraintLayout root, a CheckBox and an
 * AppCompatImageView into final fields. inflate builds the tree and passes it to bind. bind
 * resolves both ids in turn and constructs the binding only when neither is missing. Otherwise it
 * throws a NullPointerException naming the absent id.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemImageDefaultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set once by the constructor; bind checks both views for null before calling it, so neither
     * field is null in a returned binding.
     */
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final AppCompatImageView imgThumb;

    private RecyclerItemImageDefaultBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkbox,
            @NonNull AppCompatImageView imgThumb
    ) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.imgThumb = imgThumb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemImageDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so no container layout params apply and the root is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemImageDefaultBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root proper layout params, and false keeps the return value the
        // layout root instead of parent.
        View root = inflater.inflate(R.layout.recycler_item_image_default, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemImageDefaultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // checkbox is checked first, so it is the id reported when both views are absent.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.imgThumb;
            AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgThumb == null) {
                break missingId;
            }

            // ClassCastException results here if rootView is not a ConstraintLayout.
            return new RecyclerItemImageDefaultBinding((ConstraintLayout) rootView, checkbox,
                    imgThumb);
        }
        // A missing imgThumb produces copydata.cloneit:id/imgThumb in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
