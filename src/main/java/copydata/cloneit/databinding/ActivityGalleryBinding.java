/*
 * Binds the activity_gallery layout to five typed views: three image views, a text view and a
 * card, under a ConstraintLayout root. inflate builds the layout and calls bind, and bind can also
 * be used on a root inflated elsewhere. bind fills the fields only when every ID resolves;
 * otherwise it throws, naming the first ID not found.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class ActivityGalleryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgShareDetailImage;

    @NonNull
    public final AppCompatImageView imvBackGallery;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final AppCompatTextView tvNameFile;

    @NonNull
    public final CardView viewTop;

    /**
     * Private; every argument has already been checked for null by bind.
     */
    private ActivityGalleryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgShareDetailImage,
            @NonNull AppCompatImageView imvBackGallery, @NonNull AppCompatImageView thumbnail,
            @NonNull AppCompatTextView tvNameFile, @NonNull CardView viewTop) {
        this.rootView = rootView;
        this.imgShareDetailImage = imgShareDetailImage;
        this.imvBackGallery = imvBackGallery;
        this.thumbnail = thumbnail;
        this.tvNameFile = tvNameFile;
        this.viewTop = viewTop;
    }

    /**
     * Returns the ConstraintLayout root bind was given.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching; the returned root is detached until the caller adds it.
     */
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root, not the parent; the
        // parent, if any, only shapes its layout params.
        View root = inflater.inflate(R.layout.activity_gallery, parent, false);
        // A true attachToParent with a null parent fails in addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGalleryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets each failed check leave by break, skipping the return and keeping
        // the failing ID in id.
        missingId: {
            // Lookups run in this order, so if both thumbnail and viewTop are missing, the error
            // names thumbnail.
            id = R.id.imgShareDetailImage;
            AppCompatImageView imgShareDetailImage = rootView.findViewById(R.id.imgShareDetailImage);
            if (imgShareDetailImage == null) {
                break missingId;
            }

            id = R.id.imvBackGallery;
            AppCompatImageView imvBackGallery = rootView.findViewById(R.id.imvBackGallery);
            if (imvBackGallery == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            AppCompatImageView thumbnail = rootView.findViewById(R.id.thumbnail);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.tvNameFile;
            AppCompatTextView tvNameFile = rootView.findViewById(R.id.tvNameFile);
            if (tvNameFile == null) {
                break missingId;
            }

            id = R.id.viewTop;
            CardView viewTop = rootView.findViewById(R.id.viewTop);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded; the root must be a ConstraintLayout,
            // or the cast throws a ClassCastException.
            return new ActivityGalleryBinding((ConstraintLayout) rootView, imgShareDetailImage,
                    imvBackGallery, thumbnail, tvNameFile, viewTop);
        }
        // Resolves the int ID to its "package:id/entry" name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
