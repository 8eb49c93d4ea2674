/*
 * Holds the five child views of the recycler_item_video_choose layout, whose root is a
 * ConstraintLayout, as public fields. Both inflate overloads inflate that layout and hand the root
 * to bind. bind finds checkBoxFile, imageViewFile, linearLayoutCheckBox, textViewNameFile and
 * textViewSizeFile in that order and only then builds the object. Its fields match the large-file
 * binding except that it has no textViewTimeFile.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemVideoChooseBinding implements ViewBinding {
    /**
     * Returned by getRoot already typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBoxFile;

    @NonNull
    public final ImageView imageViewFile;

    @NonNull
    public final LinearLayout linearLayoutCheckBox;

    @NonNull
    public final TextView textViewNameFile;

    @NonNull
    public final TextView textViewSizeFile;

    /**
     * Private, so each instance comes from bind with all five views present.
     */
    private RecyclerItemVideoChooseBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkBoxFile, @NonNull ImageView imageViewFile,
            @NonNull LinearLayout linearLayoutCheckBox, @NonNull TextView textViewNameFile,
            @NonNull TextView textViewSizeFile) {
        this.rootView = rootView;
        this.checkBoxFile = checkBoxFile;
        this.imageViewFile = imageViewFile;
        this.linearLayoutCheckBox = linearLayoutCheckBox;
        this.textViewNameFile = textViewNameFile;
        this.textViewSizeFile = textViewSizeFile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemVideoChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes yield no layout params and the view is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemVideoChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the item root rather than the parent,
        // which bind needs. The parent is still passed so its layout params apply.
        View root = inflater.inflate(R.layout.recycler_item_video_choose, parent, false);
        // A true flag with a null parent fails inside addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemVideoChooseBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its resource name.
        int id;
        // A null lookup breaks out with id left at the missing view's ID, so later views are not
        // checked.
        missingId: {
            id = R.id.checkBoxFile;
            CheckBox checkBoxFile = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxFile == null) {
                break missingId;
            }

            id = R.id.imageViewFile;
            ImageView imageViewFile = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFile == null) {
                break missingId;
            }

            id = R.id.linearLayoutCheckBox;
            LinearLayout linearLayoutCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCheckBox == null) {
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

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new RecyclerItemVideoChooseBinding((ConstraintLayout) rootView, checkBoxFile,
                    imageViewFile, linearLayoutCheckBox, textViewNameFile, textViewSizeFile);
        }
        // Example: the first four views exist but textViewSizeFile does not, so id is
        // R.id.textViewSizeFile and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
