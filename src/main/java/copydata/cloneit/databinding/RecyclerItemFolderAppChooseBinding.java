/*
 * Inflates recycler_item_folder_app_choose and binds its ConstraintLayout root plus five children,
 * matched by id, to final fields. The inflate overloads end in bind, which checks the ids in field
 * order and builds the instance through the private constructor once all are found. The first
 * missing id becomes a NullPointerException carrying its resource name. After bind returns, the
 * fields are fixed and non-null.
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

public final class RecyclerItemFolderAppChooseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The five public fields are assigned only in the constructor, and bind passes them in only
     * after each lookup returned a view.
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
     * Declared as plain View, so any widget carrying this id satisfies the lookup whatever its
     * class.
     */
    @NonNull
    public final View view;

    private RecyclerItemFolderAppChooseBinding(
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
    public static RecyclerItemFolderAppChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root sits in no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemFolderAppChooseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent supplies layout params while false keeps the returned View as the layout root
        // rather than parent; attaching is done separately just below.
        View root = inflater.inflate(R.layout.recycler_item_folder_app_choose, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemFolderAppChooseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // If tvFolderName and view are both absent, the exception names tvFolderName, which is
        // checked earlier.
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

            // Throws ClassCastException if rootView is not a ConstraintLayout, even when every
            // child was found.
            return new RecyclerItemFolderAppChooseBinding((ConstraintLayout) rootView, container,
                    imgNarrow, tvFolderName, tvSize, view);
        }
        // id still holds the value set just before the failing break; a missing tvSize yields
        // copydata.cloneit:id/tvSize.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
