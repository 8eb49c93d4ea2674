/*
 * Gives field access to the two children of the recycler_item_stack layout, a LinearLayout root
 * holding next and stack. The inflate overloads inflate the layout and hand its root to bind,
 * which resolves both children in order before building the object.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemStackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView next;

    @NonNull
    public final TextView stack;

    /**
     * Only bind calls this, once both views have been found.
     */
    private RecyclerItemStackBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView next, @NonNull TextView stack) {
        this.rootView = rootView;
        this.next = next;
        this.stack = stack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemStackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemStackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the item root rather than the
        // parent. Attaching, if asked for, is done by the addView below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.recycler_item_stack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemStackBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its resource name.
        int id;
        // Example: next is found but stack is not, so the break leaves id as R.id.stack and the
        // throw reports that ID.
        missingId: {
            id = R.id.next;
            AppCompatImageView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.stack;
            TextView stack = ViewBindings.findChildViewById(rootView, id);
            if (stack == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root view is a LinearLayout.
            return new RecyclerItemStackBinding((LinearLayout) rootView, next, stack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
