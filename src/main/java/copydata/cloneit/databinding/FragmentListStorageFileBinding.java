/*
 * Binds the fragment_list_storage_file layout, whose LinearLayout root contains a
 * FastScrollRecyclerView and a second RecyclerView, to two typed fields. inflate creates the
 * layout and forwards its root to bind. bind looks up recycler_view and then recyclerViewFolder,
 * and throws with the missing id's name if either is absent.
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
import androidx.viewbinding.ViewBindings;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import copydata.cloneit.R;

public final class FragmentListStorageFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by R.id.recycler_view, the underscore id, although the field is named
     * recyclerView. Renaming that id in the layout must be matched in bind.
     */
    @NonNull
    public final FastScrollRecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewFolder;

    private FragmentListStorageFileBinding(@NonNull LinearLayout rootView,
                                           @NonNull FastScrollRecyclerView recyclerView,
                                           @NonNull RecyclerView recyclerViewFolder) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.recyclerViewFolder = recyclerViewFolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListStorageFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListStorageFileBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attachment is done below and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_list_storage_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListStorageFileBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.recycler_view;
            FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewFolder;
            RecyclerView recyclerViewFolder = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFolder == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; otherwise a
            // ClassCastException is thrown instead of the missing-view error.
            return new FragmentListStorageFileBinding((LinearLayout) rootView, recyclerView, recyclerViewFolder);
        }
        // Reached only through a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
