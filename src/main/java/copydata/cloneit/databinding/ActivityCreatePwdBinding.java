/*
 * Binds the activity_create_pwd layout, whose root is a LinearLayout, to six typed view fields,
 * including a LockPatternView and the views around it. Callers get an instance either from
 * inflate, which inflates and then binds, or from bind on an existing root. bind looks up the
 * views in a fixed order and throws on the first missing one.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;
import copydata.cloneit.applocker.widget.LockPatternView;

public final class ActivityCreatePwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnReset;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final LockPatternView lockPatternView;

    @NonNull
    public final TextView lockTip;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Private; bind is the only caller, and it passes no argument until that view's lookup has
     * returned non-null.
     */
    private ActivityCreatePwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull TextView btnReset, @NonNull ImageView lockIcon,
            @NonNull LockPatternView lockPatternView, @NonNull TextView lockTip,
            @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnReset = btnReset;
        this.lockIcon = lockIcon;
        this.lockPatternView = lockPatternView;
        this.lockTip = lockTip;
        this.topLayout = topLayout;
    }

    /**
     * Returns the LinearLayout root that bind cast and stored.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and does not attach, leaving the caller to place the returned root.
     */
    @NonNull
    public static ActivityCreatePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreatePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root itself, which is
        // what bind needs; a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_create_pwd, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreatePwdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from any check below jumps past the return to the exception, carrying the failed
        // lookup's ID in id.
        missingId: {
            // Recorded before the lookup so that, for example, a missing btn_reset leaves id equal
            // to R.id.btn_reset.
            id = R.id.btn_back;
            ImageView btnBack = rootView.findViewById(R.id.btn_back);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            TextView btnReset = rootView.findViewById(R.id.btn_reset);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.lock_icon;
            ImageView lockIcon = rootView.findViewById(R.id.lock_icon);
            if (lockIcon == null) {
                break missingId;
            }

            id = R.id.lock_pattern_view;
            LockPatternView lockPatternView = rootView.findViewById(R.id.lock_pattern_view);
            if (lockPatternView == null) {
                break missingId;
            }

            id = R.id.lock_tip;
            TextView lockTip = rootView.findViewById(R.id.lock_tip);
            if (lockTip == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = rootView.findViewById(R.id.top_layout);
            if (topLayout == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; a different root type throws a
            // ClassCastException here, after all six lookups passed.
            return new ActivityCreatePwdBinding((LinearLayout) rootView, btnBack, btnReset,
                    lockIcon, lockPatternView, lockTip, topLayout);
        }
        // Converts the recorded ID into its resource name, so the message reads like "Missing
        // required view with ID: package:id/lock_tip".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
