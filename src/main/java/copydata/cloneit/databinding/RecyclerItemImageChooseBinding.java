/*
 * Inflates recycler_item_image_choose and holds its ConstraintLayout root and five child views (a
 * CheckBox, an ImageView, a LinearLayout and two TextViews) in final fields. inflate produces the
 * view tree and passes it to bind. bind resolves the ids in a fixed order and calls the private
 * constructor only when all five were found. A missing one ends the lookup with a
 * NullPointerException carrying that id's resource name.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemImageChooseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public fields are assigned only by the constructor, and bind supplies them only after each
     * lookup returned a view, so none is null afterwards.
     */
    @NonNull
    public final CheckBox checkBoxFile;

    /**
     * Declared as ImageView, so an AppCompatImageView or any other ImageView subclass under this
     * id also binds.
     */
    @NonNull
    public final ImageView imageViewFile;

    @NonNull
    public final LinearLayout linearLayoutCheckBox;

    @NonNull
    public final TextView textViewNameFile;

    @NonNull
    public final TextView textViewSizeFile;

    private RecyclerItemImageChooseBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkBoxFile,
            @NonNull ImageView imageViewFile,
            @NonNull LinearLayout linearLayoutCheckBox,
            @NonNull TextView textViewNameFile,
            @NonNull TextView textViewSizeFile
    ) {
        this.rootView = rootView;
        this.checkBoxFile = checkBoxFile;
        this.imageViewFile = imageViewFile;
        this.linearLayoutCheckBox = linearLayoutCheckBox;
        this.textViewNameFile = textViewNameFile;
        this.textViewSizeFile = textViewSizeFile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemImageChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root has no container layout params and is not placed
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemImageChooseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent shapes the root's layout params, and false makes inflate return the layout root
        // itself, which bind then reads.
        View root = inflater.inflate(R.layout.recycler_item_image_choose, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemImageChooseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups follow field order, so with linearLayoutCheckBox and textViewSizeFile both
        // missing, linearLayoutCheckBox is reported.
        missingId: {
            id = R.id.checkBoxFile;
            CheckBox checkBoxFile = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxFile == null) {
                break missingId;
            }

            id = R.id.imageViewFile;
            ImageView imageViewFile = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFile == null) {
                break missingId;
            }

            id = R.id.linearLayoutCheckBox;
            LinearLayout linearLayoutCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCheckBox == null) {
                break missingId;
            }

            id = R.id.textViewNameFile;
            TextView textViewNameFile = ViewBindings.findChildViewById(rootView, id);
            if (textViewNameFile == null) {
                break missingId;
            }

            id = R.id.textViewSizeFile;
            TextView textViewSizeFile = ViewBindings.findChildViewById(rootView, id);
            if (textViewSizeFile == null) {
                break missingId;
            }

            // If rootView is not a ConstraintLayout, this cast throws ClassCastException after all
            // five lookups succeeded.
            return new RecyclerItemImageChooseBinding((ConstraintLayout) rootView, checkBoxFile,
                    imageViewFile, linearLayoutCheckBox, textViewNameFile, textViewSizeFile);
        }
        // For an absent checkBoxFile this yields copydata.cloneit:id/checkBoxFile.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
