/*
 * Wraps the activity_lock_main layout so callers get its root LinearLayout and its RecyclerView as
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind resolves the RecyclerView once and throws if it is absent, so a returned
 * binding always holds both references.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class ActivityLockMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityLockMainBinding(@NonNull LinearLayout rootView,
                                    @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLockMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLockMainBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets LayoutInflater derive layout params
        // from it without adding the view. Attaching is done separately below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_lock_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLockMainBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing breaks out with its id.
        int id;
        missingId: {
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                id = R.id.recycler_view;
                break missingId;
            }

            // The cast requires the inflated root itself to be a LinearLayout; any other root type
            // fails here with ClassCastException.
            return new ActivityLockMainBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
