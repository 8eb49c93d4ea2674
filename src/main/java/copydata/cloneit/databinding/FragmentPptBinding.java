/*
 * Binds the fragment_ppt layout, which has a ConstraintLayout root, to a RecyclerView, two
 * AppCompatTextView labels and a plain view. inflate builds the layout and hands its root to bind.
 * bind resolves recyclerView, tvDocSize, tvDocument and view in that order and throws with the
 * name of the first id it cannot find, so a returned binding always has every field set.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class FragmentPptBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvDocSize;

    @NonNull
    public final AppCompatTextView tvDocument;

    /**
     * Kept as a plain View, so only View methods can be used on it without a cast.
     */
    @NonNull
    public final View view;

    private FragmentPptBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
                               @NonNull AppCompatTextView tvDocSize, @NonNull AppCompatTextView tvDocument,
                               @NonNull View view) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvDocSize = tvDocSize;
        this.tvDocument = tvDocument;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // parent is given to the inflater only for layout params; attaching is left to the addView
        // call, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ppt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPptBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvDocSize;
            AppCompatTextView tvDocSize = ViewBindings.findChildViewById(rootView, id);
            if (tvDocSize == null) {
                break missingId;
            }

            id = R.id.tvDocument;
            AppCompatTextView tvDocument = ViewBindings.findChildViewById(rootView, id);
            if (tvDocument == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast, while the four children may sit
            // at any depth below it.
            return new FragmentPptBinding((ConstraintLayout) rootView, recyclerView, tvDocSize, tvDocument, view);
        }
        // id holds the lookup that failed. For example, it is R.id.tvDocument when the two earlier
        // lookups succeeded and that one did not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
