/*
 * Binds the activity_gesture_lock layout, whose root is a LinearLayout, to a LockPatternView and
 * the views around it. inflate builds the layout and hands its root to bind, and bind can also be
 * applied to an existing root. bind fills one field directly from the cast root and finds the rest
 * by ID, throwing on the first one missing.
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

public final class ActivityGestureLockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBackGestureCreate;

    /**
     * Same object as rootView: bind fills it from the cast root rather than by an ID lookup.
     */
    @NonNull
    public final LinearLayout gesturepwdRoot;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final LockPatternView lockPatternView;

    @NonNull
    public final TextView lockTip;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Private; only bind constructs instances, after every lookup has returned a view.
     */
    private ActivityGestureLockBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnBackGestureCreate, @NonNull LinearLayout gesturepwdRoot,
            @NonNull ImageView lockIcon, @NonNull LockPatternView lockPatternView,
            @NonNull TextView lockTip, @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.btnBackGestureCreate = btnBackGestureCreate;
        this.gesturepwdRoot = gesturepwdRoot;
        this.lockIcon = lockIcon;
        this.lockPatternView = lockPatternView;
        this.lockTip = lockTip;
        this.topLayout = topLayout;
    }

    /**
     * Returns the LinearLayout root, which is also the object held in gesturepwdRoot.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the inflated root detached, with no parent layout params.
     */
    @NonNull
    public static ActivityGestureLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGestureLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns this layout's root itself; a passed parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_gesture_lock, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGestureLockBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any break below skips the return and reaches the exception with id naming the view not
        // found.
        missingId: {
            // id is set before each lookup so that a failure leaves that lookup's ID behind; if
            // btn_back_gesture_create is missing, the message names it.
            id = R.id.btn_back_gesture_create;
            ImageView btnBackGestureCreate = rootView.findViewById(R.id.btn_back_gesture_create);
            if (btnBackGestureCreate == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root is not a LinearLayout; id is not updated
            // because no lookup happens here.
            LinearLayout gesturepwdRoot = (LinearLayout) rootView;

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

            // Reached only when all four lookups succeeded; rootView and gesturepwdRoot receive
            // the same object.
            return new ActivityGestureLockBinding((LinearLayout) rootView, btnBackGestureCreate,
                    gesturepwdRoot, lockIcon, lockPatternView, lockTip, topLayout);
        }
        // Turns the recorded int ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
