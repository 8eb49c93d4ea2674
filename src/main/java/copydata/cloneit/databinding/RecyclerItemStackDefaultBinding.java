/*
 * Wraps the recycler_item_stack_default layout, a LinearLayout root with an image view idNextDir
 * and a text view textViewStack. Each inflate overload ends in bind, which finds both children
 * below the root in that order. It throws NullPointerException naming the first ID it cannot find.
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

public final class RecyclerItemStackDefaultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from the view with ID id_next_dir; the field name differs from the resource ID.
     */
    @NonNull
    public final ImageView idNextDir;

    @NonNull
    public final TextView textViewStack;

    private RecyclerItemStackDefaultBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView idNextDir, @NonNull TextView textViewStack) {
        this.rootView = rootView;
        this.idNextDir = idNextDir;
        this.textViewStack = textViewStack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemStackDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout attributes produce no layout params and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemStackDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the item root even when a parent is given, because attachToRoot is false. A true
        // attachToParent then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.recycler_item_stack_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemStackDefaultBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.id_next_dir;
            ImageView idNextDir = ViewBindings.findChildViewById(rootView, id);
            if (idNextDir == null) {
                break missingId;
            }

            id = R.id.textViewStack;
            TextView textViewStack = ViewBindings.findChildViewById(rootView, id);
            if (textViewStack == null) {
                break missingId;
            }

            // Reached only when both lookups returned views; the cast requires a LinearLayout
            // root.
            return new RecyclerItemStackDefaultBinding((LinearLayout) rootView, idNextDir,
                    textViewStack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
