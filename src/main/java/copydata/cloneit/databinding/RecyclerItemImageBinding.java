/*
 * Inflates recycler_item_image and binds its ConstraintLayout root, a CheckBox and an
 * AppCompatImageView to final fields. Both inflate overloads end in bind, which looks the two ids
 * up in order and constructs the binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class RecyclerItemImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both public fields are non-null in a returned binding, since bind throws before the
     * constructor runs if either lookup fails.
     */
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final AppCompatImageView imgThumb;

    private RecyclerItemImageBinding(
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
    public static RecyclerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemImageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; false keeps the inflated layout root as the
        // return value, so bind gets it.
        View root = inflater.inflate(R.layout.recycler_item_image, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // With neither view present, checkbox is the one named, because it is checked first.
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

            // rootView must be a ConstraintLayout or the cast throws ClassCastException.
            return new RecyclerItemImageBinding((ConstraintLayout) rootView, checkbox,
                    imgThumb);
        }
        // A missing imgThumb gives a message ending in copydata.cloneit:id/imgThumb.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
