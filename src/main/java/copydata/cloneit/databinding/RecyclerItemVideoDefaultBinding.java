/*
 * Exposes the seven child views of the recycler_item_video_default layout, rooted in a
 * ConstraintLayout, as typed fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up checkbox, imgIconVideo, lnContainer, relativeLayoutCheckbox, tvName, tvSize
 * and tvTime in that order, and builds the object only if all seven exist. Unlike the
 * recycler_item_video binding, it has no cardThumbnail, its root is a ConstraintLayout, and
 * lnContainer is a LinearLayout.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemVideoDefaultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final AppCompatImageView imgIconVideo;

    /**
     * A LinearLayout here; the recycler_item_video binding types the same ID as a
     * ConstraintLayout.
     */
    @NonNull
    public final LinearLayout lnContainer;

    @NonNull
    public final RelativeLayout relativeLayoutCheckbox;

    /**
     * All three text fields are AppCompatTextView, so the views under these IDs must be of that
     * type or bind fails on assignment.
     */
    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvSize;

    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * Private; only bind creates instances, after all seven lookups have returned views.
     */
    private RecyclerItemVideoDefaultBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkbox, @NonNull AppCompatImageView imgIconVideo,
            @NonNull LinearLayout lnContainer, @NonNull RelativeLayout relativeLayoutCheckbox,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSize,
            @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.imgIconVideo = imgIconVideo;
        this.lnContainer = lnContainer;
        this.relativeLayoutCheckbox = relativeLayoutCheckbox;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemVideoDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemVideoDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false applies its layout params yet returns the
        // item root, which bind needs.
        View root = inflater.inflate(R.layout.recycler_item_video_default, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemVideoDefaultBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its resource name.
        int id;
        // A failed lookup breaks here with id still set to that view's ID, skipping the rest.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.imgIconVideo;
            AppCompatImageView imgIconVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgIconVideo == null) {
                break missingId;
            }

            id = R.id.lnContainer;
            // A view under this ID of another type throws ClassCastException on assignment instead
            // of reaching the missing-view error.
            LinearLayout lnContainer = ViewBindings.findChildViewById(rootView, id);
            if (lnContainer == null) {
                break missingId;
            }

            id = R.id.relativeLayoutCheckbox;
            RelativeLayout relativeLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutCheckbox == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSize;
            AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new RecyclerItemVideoDefaultBinding((ConstraintLayout) rootView, checkbox,
                    imgIconVideo, lnContainer, relativeLayoutCheckbox, tvName, tvSize, tvTime);
        }
        // Example: checkbox and imgIconVideo are found but lnContainer is not, so id is
        // R.id.lnContainer and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
