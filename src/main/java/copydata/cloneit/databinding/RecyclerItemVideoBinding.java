/*
 * Gives typed field access to the eight child views of the recycler_item_video layout under a
 * LinearLayout root. The inflate overloads inflate the layout and route its root through bind.
 * bind looks up cardThumbnail through tvTime in a fixed order and constructs the object only after
 * all eight are found. Each field's type must match the view inflated under that ID, or the
 * lookup's result fails to cast.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardThumbnail;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final AppCompatImageView imgIconVideo;

    /**
     * Typed as ConstraintLayout here, while the same ID is a LinearLayout in the
     * recycler_item_video_default binding, so each binding must be used with its own layout.
     */
    @NonNull
    public final ConstraintLayout lnContainer;

    @NonNull
    public final RelativeLayout relativeLayoutCheckbox;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    /**
     * Typed as AppCompatTextView, unlike tvName and tvSize. The view inflated under this ID must
     * be an AppCompatTextView, or the assignment in bind fails.
     */
    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * Private, so every instance passes through bind and holds eight non-null views.
     */
    private RecyclerItemVideoBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cardThumbnail, @NonNull CheckBox checkbox,
            @NonNull AppCompatImageView imgIconVideo, @NonNull ConstraintLayout lnContainer,
            @NonNull RelativeLayout relativeLayoutCheckbox, @NonNull TextView tvName,
            @NonNull TextView tvSize, @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.cardThumbnail = cardThumbnail;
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
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the item root for bind, while the parent
        // still supplies its layout params. Attaching happens through addView only when asked.
        View root = inflater.inflate(R.layout.recycler_item_video, parent, false);
        // True needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemVideoBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its resource name.
        int id;
        // Any failed lookup breaks here with id naming the view that failed; views after it are
        // not looked up.
        missingId: {
            id = R.id.cardThumbnail;
            CardView cardThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (cardThumbnail == null) {
                break missingId;
            }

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
            // If the view under this ID is not a ConstraintLayout, the assignment throws
            // ClassCastException instead of reaching the missing-view error.
            ConstraintLayout lnContainer = ViewBindings.findChildViewById(rootView, id);
            if (lnContainer == null) {
                break missingId;
            }

            id = R.id.relativeLayoutCheckbox;
            RelativeLayout relativeLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutCheckbox == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSize;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new RecyclerItemVideoBinding((LinearLayout) rootView, cardThumbnail, checkbox,
                    imgIconVideo, lnContainer, relativeLayoutCheckbox, tvName, tvSize, tvTime);
        }
        // Example: the first five lookups succeed and tvName is absent, so id is R.id.tvName and
        // only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
