/*
 * Binds the fragment_gallery layout, whose root is a ConstraintLayout holding one required
 * TextView. Either inflate overload builds the tree and passes the root to bind, which looks up
 * text_gallery and returns a binding only if it is found; otherwise it throws a
 * NullPointerException naming the id.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class FragmentGalleryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textGallery;

    private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textGallery) {
        this.rootView = rootView;
        this.textGallery = textGallery;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachRoot is false here so the returned view is the layout root; attaching, if
        // requested, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGalleryBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named below.
        int id;
        missingId: {
            id = R.id.text_gallery;
            // The id is text_gallery with an underscore, while the field is textGallery.
            TextView textGallery = ViewBindings.findChildViewById(rootView, id);
            if (textGallery == null) {
                break missingId;
            }

            // Because the cast to ConstraintLayout comes after the lookup, a root of another type
            // throws ClassCastException only once the TextView has been found.
            return new FragmentGalleryBinding((ConstraintLayout) rootView, textGallery);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
