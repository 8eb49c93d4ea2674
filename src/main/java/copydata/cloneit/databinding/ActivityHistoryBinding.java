/*
 * Binds the activity_history layout. bind looks up a back button, a RecyclerView and a toolbar
 * container named toorbar under a ConstraintLayout root and stores them in one instance. inflate
 * builds that tree first and then delegates to bind. Any absent id makes bind throw a
 * NullPointerException naming it, so a returned instance holds three non-null views.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ActivityHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Looked up as R.id.toorbar, so the id in the layout must use this same spelling.
     */
    @NonNull
    public final ConstraintLayout toorbar;

    private ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnBack, @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout toorbar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.recyclerView = recyclerView;
        this.toorbar = toorbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is passed as false so root is the layout's own ConstraintLayout. With true,
        // LayoutInflater would return parent, and the cast in bind would be applied to the wrong
        // view.
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block to the error path, keeping the failing id.
        // The return at the block's end runs only when all three views are found.
        missingId: {
            id = R.id.btnBack;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toorbar;
            ConstraintLayout toorbar = ViewBindings.findChildViewById(rootView, id);
            if (toorbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityHistoryBinding((ConstraintLayout) rootView, btnBack, recyclerView,
                    toorbar);
        }
        // The resource name, rather than the integer id, goes into the message, so the absent view
        // can be found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
