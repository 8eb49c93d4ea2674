/*
 * Binds the fragment_receiver_files layout, a RelativeLayout root holding a LinearLayout and a
 * RecyclerView, to two final fields. Instances come from inflate, which inflates the layout and
 * passes the root to bind, or from bind on an already-inflated view. bind throws, naming the first
 * missing id, rather than return a partial binding.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class FragmentReceiverFilesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linearLayoutNoFile;

    @NonNull
    public final RecyclerView recyclerViewFiles;

    private FragmentReceiverFilesBinding(@NonNull RelativeLayout rootView,
                                         @NonNull LinearLayout linearLayoutNoFile,
                                         @NonNull RecyclerView recyclerViewFiles) {
        this.rootView = rootView;
        this.linearLayoutNoFile = linearLayoutNoFile;
        this.recyclerViewFiles = recyclerViewFiles;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReceiverFilesBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout with no parent, so no layout params are generated and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReceiverFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false, so the call returns the new root, and parent only supplies layout
        // params. The manual addView below needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_receiver_files, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReceiverFilesBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.linearLayoutNoFile;
            LinearLayout linearLayoutNoFile = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutNoFile == null) {
                break missingId;
            }

            id = R.id.recyclerViewFiles;
            RecyclerView recyclerViewFiles = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFiles == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; a root that is not a RelativeLayout fails
            // this cast.
            return new FragmentReceiverFilesBinding((RelativeLayout) rootView, linearLayoutNoFile, recyclerViewFiles);
        }
        // id was set just before the failing lookup, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
