/*
 * Inflates recycler_item_folder and exposes its ConstraintLayout root and five child views, found
 * by id, as final fields. inflate creates the view tree and hands it to bind. bind resolves the
 * ids one after another and constructs the binding only when none is missing. Otherwise it throws
 * a NullPointerException with the resource name of the first absent id, so callers never receive a
 * partly filled binding.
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

public final class RecyclerItemFolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like the other public fields, set once in the constructor and guaranteed non-null by the
     * checks in bind.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView imgNarrow;

    @NonNull
    public final AppCompatTextView tvFolderName;

    @NonNull
    public final AppCompatTextView tvSize;

    /**
     * Typed as View, so the lookup accepts whatever widget has this id.
     */
    @NonNull
    public final View view;

    private RecyclerItemFolderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull AppCompatImageView imgNarrow,
            @NonNull AppCompatTextView tvFolderName,
            @NonNull AppCompatTextView tvSize,
            @NonNull View view
    ) {
        this.rootView = rootView;
        this.container = container;
        this.imgNarrow = imgNarrow;
        this.tvFolderName = tvFolderName;
        this.tvSize = tvSize;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no container layout params are applied and the root is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemFolderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false is passed so inflate returns the inflated root rather than parent; parent still
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.recycler_item_folder, parent, false);
        // parent must not be null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemFolderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The order of the checks decides the reported id: with imgNarrow and tvSize both missing,
        // imgNarrow is named.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.imgNarrow;
            AppCompatImageView imgNarrow = ViewBindings.findChildViewById(rootView, id);
            if (imgNarrow == null) {
                break missingId;
            }

            id = R.id.tvFolderName;
            AppCompatTextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
            if (tvFolderName == null) {
                break missingId;
            }

            id = R.id.tvSize;
            AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast requires the passed root to be a ConstraintLayout, otherwise
            // ClassCastException follows.
            return new RecyclerItemFolderBinding((ConstraintLayout) rootView, container, imgNarrow,
                    tvFolderName, tvSize, view);
        }
        // For a missing container this produces copydata.cloneit:id/container in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
