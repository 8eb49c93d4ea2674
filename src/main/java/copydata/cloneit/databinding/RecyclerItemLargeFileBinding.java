/*
 * Inflates recycler_item_large_file and binds its LinearLayout root, an ImageView and a TextView
 * to final fields. Both inflate overloads finish in bind, which looks the two ids up in order and
 * builds the binding through the private constructor only when both exist. A missing view becomes
 * a NullPointerException naming its id.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemLargeFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both public fields are assigned once and are non-null in any returned binding, because bind
     * throws first when a lookup fails.
     */
    @NonNull
    public final ImageView imageViewFile;

    @NonNull
    public final TextView textViewNameFile;

    private RecyclerItemLargeFileBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imageViewFile,
            @NonNull TextView textViewNameFile
    ) {
        this.rootView = rootView;
        this.imageViewFile = imageViewFile;
        this.textViewNameFile = textViewNameFile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemLargeFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemLargeFileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false keeps inflate returning the layout root rather than parent, while parent still
        // supplies its layout params.
        View root = inflater.inflate(R.layout.recycler_item_large_file, parent, false);
        // parent must be non-null whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemLargeFileBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // With both views absent, imageViewFile is reported, since it is checked first.
        missingId: {
            id = R.id.imageViewFile;
            ImageView imageViewFile = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFile == null) {
                break missingId;
            }

            id = R.id.textViewNameFile;
            TextView textViewNameFile = ViewBindings.findChildViewById(rootView, id);
            if (textViewNameFile == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or this cast throws ClassCastException.
            return new RecyclerItemLargeFileBinding((LinearLayout) rootView, imageViewFile,
                    textViewNameFile);
        }
        // A missing textViewNameFile gives copydata.cloneit:id/textViewNameFile in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
