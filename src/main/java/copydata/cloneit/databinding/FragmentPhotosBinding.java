/*
 * Binds the fragment_photos layout, a RelativeLayout holding a LinearLayout and a RecyclerView, to
 * typed fields. inflate creates the view tree and passes its root to bind. bind finds
 * linearLayoutNoFile and then recyclerViewImages, and either builds the binding or throws, naming
 * the first id it could not find.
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

public final class FragmentPhotosBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linearLayoutNoFile;

    @NonNull
    public final RecyclerView recyclerViewImages;

    private FragmentPhotosBinding(@NonNull RelativeLayout rootView,
                                  @NonNull LinearLayout linearLayoutNoFile,
                                  @NonNull RecyclerView recyclerViewImages) {
        this.rootView = rootView;
        this.linearLayoutNoFile = linearLayoutNoFile;
        this.recyclerViewImages = recyclerViewImages;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Giving parent with attachToRoot false yields the layout's root with layout params from
        // parent. Attaching happens only if requested and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotosBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.linearLayoutNoFile;
            LinearLayout linearLayoutNoFile = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutNoFile == null) {
                break missingId;
            }

            id = R.id.recyclerViewImages;
            RecyclerView recyclerViewImages = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewImages == null) {
                break missingId;
            }

            // Both lookups have succeeded by this point, but the cast still fails with a
            // ClassCastException if the root is not a RelativeLayout.
            return new FragmentPhotosBinding((RelativeLayout) rootView, linearLayoutNoFile, recyclerViewImages);
        }
        // Only reachable through a break, so id names whichever of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
