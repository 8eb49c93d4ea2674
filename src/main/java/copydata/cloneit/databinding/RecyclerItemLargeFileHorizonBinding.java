/*
 * Gives typed field access to the six child views of the recycler_item_large_file_horizon layout,
 * whose root must be a ConstraintLayout. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks the children up in a fixed order and calls the private constructor only
 * once every one is found. A missing child aborts with a NullPointerException naming its ID, so a
 * built instance never holds a null field.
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

public final class RecyclerItemLargeFileHorizonBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it already typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBoxFile;

    @NonNull
    public final ImageView imageViewFile;

    @NonNull
    public final LinearLayout linearLayoutCheckBox;

    @NonNull
    public final TextView textViewNameFile;

    @NonNull
    public final TextView textViewSizeFile;

    @NonNull
    public final TextView textViewTimeFile;

    /**
     * Private so that instances come only from bind, after all six lookups have succeeded.
     */
    private RecyclerItemLargeFileHorizonBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkBoxFile, @NonNull ImageView imageViewFile,
            @NonNull LinearLayout linearLayoutCheckBox, @NonNull TextView textViewNameFile,
            @NonNull TextView textViewSizeFile, @NonNull TextView textViewTimeFile) {
        this.rootView = rootView;
        this.checkBoxFile = checkBoxFile;
        this.imageViewFile = imageViewFile;
        this.linearLayoutCheckBox = linearLayoutCheckBox;
        this.textViewNameFile = textViewNameFile;
        this.textViewSizeFile = textViewSizeFile;
        this.textViewTimeFile = textViewTimeFile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout attributes on the item's root are not turned into layout params,
     * and nothing is attached.
     */
    @NonNull
    public static RecyclerItemLargeFileHorizonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemLargeFileHorizonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when a parent is given. The parent still
        // supplies the layout params, but inflate then returns the item root instead of the
        // parent, which is what bind expects.
        View root = inflater.inflate(R.layout.recycler_item_large_file_horizon, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemLargeFileHorizonBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this block with id still set to the ID that failed,
        // skipping the later lookups.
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

            id = R.id.textViewTimeFile;
            TextView textViewTimeFile = ViewBindings.findChildViewById(rootView, id);
            if (textViewTimeFile == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a ConstraintLayout.
            return new RecyclerItemLargeFileHorizonBinding((ConstraintLayout) rootView, checkBoxFile,
                    imageViewFile, linearLayoutCheckBox, textViewNameFile, textViewSizeFile,
                    textViewTimeFile);
        }
        // Example: checkBoxFile is found but imageViewFile is absent, so id holds
        // R.id.imageViewFile and the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
