/*
 * Inflates the recycler_item_files_selected layout and collects ten of its child views, found by
 * id, into typed final fields next to the LinearLayout root. Both inflate overloads end in bind,
 * which also serves a root inflated elsewhere. bind looks each id up in a fixed order and calls
 * the private constructor only once every lookup has succeeded. The first missing view stops the
 * sequence and surfaces as a NullPointerException naming that id, so a returned binding never
 * holds a null field.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemFilesSelectedBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the inflated root to it, so getRoot can return that
     * type and callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This and the other public view fields are set once by the constructor. They are non-null in
     * any returned binding, because bind throws before construction when a lookup returns null.
     */
    @NonNull
    public final CardView cardThumbnail;

    @NonNull
    public final AppCompatImageView imageViewFile;

    @NonNull
    public final LinearLayout linearDetailsFiles;

    @NonNull
    public final LinearLayout linearLayoutControl;

    @NonNull
    public final ConstraintLayout lnContainer;

    @NonNull
    public final CardView relativePlayFile;

    @NonNull
    public final RelativeLayout relativeRemoveFile;

    @NonNull
    public final CardView relativeViewFile;

    @NonNull
    public final TextView textViewNameFile;

    @NonNull
    public final TextView textViewSizeFile;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private RecyclerItemFilesSelectedBinding(
            @NonNull LinearLayout rootView,
            @NonNull CardView cardThumbnail,
            @NonNull AppCompatImageView imageViewFile,
            @NonNull LinearLayout linearDetailsFiles,
            @NonNull LinearLayout linearLayoutControl,
            @NonNull ConstraintLayout lnContainer,
            @NonNull CardView relativePlayFile,
            @NonNull RelativeLayout relativeRemoveFile,
            @NonNull CardView relativeViewFile,
            @NonNull TextView textViewNameFile,
            @NonNull TextView textViewSizeFile
    ) {
        this.rootView = rootView;
        this.cardThumbnail = cardThumbnail;
        this.imageViewFile = imageViewFile;
        this.linearDetailsFiles = linearDetailsFiles;
        this.linearLayoutControl = linearLayoutControl;
        this.lnContainer = lnContainer;
        this.relativePlayFile = relativePlayFile;
        this.relativeRemoveFile = relativeRemoveFile;
        this.relativeViewFile = relativeViewFile;
        this.textViewNameFile = textViewNameFile;
        this.textViewSizeFile = textViewSizeFile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemFilesSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemFilesSelectedBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent lets the root's layout params be generated from it. The false flag keeps
        // inflate returning the layout's own root instead of parent, which is what bind must
        // receive.
        View root = inflater.inflate(R.layout.recycler_item_files_selected, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemFilesSelectedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in field order, so when several views are absent the earliest one is
        // reported. With both imageViewFile and textViewSizeFile missing, the message names
        // imageViewFile.
        missingId: {
            id = R.id.cardThumbnail;
            CardView cardThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (cardThumbnail == null) {
                break missingId;
            }

            id = R.id.imageViewFile;
            AppCompatImageView imageViewFile = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFile == null) {
                break missingId;
            }

            id = R.id.linearDetailsFiles;
            LinearLayout linearDetailsFiles = ViewBindings.findChildViewById(rootView, id);
            if (linearDetailsFiles == null) {
                break missingId;
            }

            id = R.id.linearLayoutControl;
            LinearLayout linearLayoutControl = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutControl == null) {
                break missingId;
            }

            id = R.id.lnContainer;
            ConstraintLayout lnContainer = ViewBindings.findChildViewById(rootView, id);
            if (lnContainer == null) {
                break missingId;
            }

            id = R.id.relativePlayFile;
            CardView relativePlayFile = ViewBindings.findChildViewById(rootView, id);
            if (relativePlayFile == null) {
                break missingId;
            }

            id = R.id.relativeRemoveFile;
            RelativeLayout relativeRemoveFile = ViewBindings.findChildViewById(rootView, id);
            if (relativeRemoveFile == null) {
                break missingId;
            }

            id = R.id.relativeViewFile;
            CardView relativeViewFile = ViewBindings.findChildViewById(rootView, id);
            if (relativeViewFile == null) {
                break missingId;
            }

            id = R.id.textViewNameFile;
            TextView textViewNameFile = ViewBindings.findChildViewById(rootView, id);
            if (textViewNameFile == null) {
                break missingId;
            }

            id = R.id.textViewSizeFile;
            TextView textViewSizeFile = ViewBindings.findChildViewById(rootView, id);
            if (textViewSizeFile == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the cast still throws ClassCastException
            // if rootView is not a LinearLayout.
            return new RecyclerItemFilesSelectedBinding((LinearLayout) rootView, cardThumbnail,
                    imageViewFile, linearDetailsFiles, linearLayoutControl, lnContainer,
                    relativePlayFile, relativeRemoveFile, relativeViewFile, textViewNameFile,
                    textViewSizeFile);
        }
        // Only a break arrives here, so id holds the failing id. getResourceName renders it as
        // package:type/entry, for example copydata.cloneit:id/lnContainer when lnContainer is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
