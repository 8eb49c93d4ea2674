/*
 * Binds the fragment_image_album layout, whose root view is itself the only bound view: a
 * RecyclerView. Because there are no children to look up, bind just casts the root and stores the
 * same object in both rootView and recyclerView.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class FragmentImageAlbumBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentImageAlbumBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_image_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageAlbumBinding bind(@NonNull View rootView) {
        // No child lookup runs here to fail on a null root, so the null check is done explicitly
        // before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RecyclerView throws ClassCastException; afterwards recyclerView and
        // getRoot() return the same instance.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new FragmentImageAlbumBinding((RecyclerView) rootView, recyclerView);
    }
}
