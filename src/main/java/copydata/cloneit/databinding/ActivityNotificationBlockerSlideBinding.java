/*
 * Binds the activity_notification_blocker_slide layout: its ConstraintLayout root plus a button,
 * two image views, a nested ConstraintLayout, two LinearLayoutCompat containers and a text view.
 * Callers normally go through inflate, which builds the tree and calls bind; bind can also be
 * applied to a tree that already exists. bind checks the seven children one at a time and
 * constructs the binding only when every one is present, so a returned instance has all fields
 * set.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class ActivityNotificationBlockerSlideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnEnableNow;

    @NonNull
    public final AppCompatImageView imgBackNotificationLocker;

    @NonNull
    public final AppCompatImageView imgBlockerSlide;

    /**
     * The view with id linear_btn_enable must be a ConstraintLayout or a subclass, because the
     * assignment in bind casts it to this type.
     */
    @NonNull
    public final ConstraintLayout linearBtnEnable;

    @NonNull
    public final LinearLayoutCompat linearNotificationLocker;

    @NonNull
    public final AppCompatTextView tvTooMany;

    /**
     * Bound as a LinearLayoutCompat container, so only container methods are available on it; the
     * layout's tv_turn_on_notification entry must be that type or a subclass.
     */
    @NonNull
    public final LinearLayoutCompat tvTurnOnNotification;

    private ActivityNotificationBlockerSlideBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull AppCompatButton btnEnableNow, @NonNull AppCompatImageView imgBackNotificationLocker,
                                                    @NonNull AppCompatImageView imgBlockerSlide,
                                                    @NonNull ConstraintLayout linearBtnEnable,
                                                    @NonNull LinearLayoutCompat linearNotificationLocker,
                                                    @NonNull AppCompatTextView tvTooMany,
                                                    @NonNull LinearLayoutCompat tvTurnOnNotification) {
        this.rootView = rootView;
        this.btnEnableNow = btnEnableNow;
        this.imgBackNotificationLocker = imgBackNotificationLocker;
        this.imgBlockerSlide = imgBlockerSlide;
        this.linearBtnEnable = linearBtnEnable;
        this.linearNotificationLocker = linearNotificationLocker;
        this.tvTooMany = tvTooMany;
        this.tvTurnOnNotification = tvTurnOnNotification;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationBlockerSlideBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationBlockerSlideBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Adding the view is a separate step so that bind
        // always receives the inflated root; inflating with attach set to true would return the
        // parent instead.
        View root = inflater.inflate(R.layout.activity_notification_blocker_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationBlockerSlideBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing breaks out with its id.
        int id;
        // findViewById is generic, so each assignment implicitly casts to the declared type. A
        // view with the right id but an incompatible class throws ClassCastException instead of
        // being reported as missing.
        missingId: {
            AppCompatButton btnEnableNow = rootView.findViewById(R.id.btn_enable_now);
            if (btnEnableNow == null) {
                id = R.id.btn_enable_now;
                break missingId;
            }

            // If an id appears more than once in the tree, findViewById returns the first match of
            // its depth-first search, and only that view is bound.
            AppCompatImageView imgBackNotificationLocker = rootView.findViewById(R.id.img_back_notification_locker);
            if (imgBackNotificationLocker == null) {
                id = R.id.img_back_notification_locker;
                break missingId;
            }

            AppCompatImageView imgBlockerSlide = rootView.findViewById(R.id.img_blocker_slide);
            if (imgBlockerSlide == null) {
                id = R.id.img_blocker_slide;
                break missingId;
            }

            ConstraintLayout linearBtnEnable = rootView.findViewById(R.id.linear_btn_enable);
            if (linearBtnEnable == null) {
                id = R.id.linear_btn_enable;
                break missingId;
            }

            LinearLayoutCompat linearNotificationLocker = rootView.findViewById(R.id.linear_notification_locker);
            if (linearNotificationLocker == null) {
                id = R.id.linear_notification_locker;
                break missingId;
            }

            AppCompatTextView tvTooMany = rootView.findViewById(R.id.tv_too_many);
            if (tvTooMany == null) {
                id = R.id.tv_too_many;
                break missingId;
            }

            LinearLayoutCompat tvTurnOnNotification = rootView.findViewById(R.id.tv_turn_on_notification);
            if (tvTurnOnNotification == null) {
                id = R.id.tv_turn_on_notification;
                break missingId;
            }

            return new ActivityNotificationBlockerSlideBinding((ConstraintLayout) rootView,
                    btnEnableNow, imgBackNotificationLocker, imgBlockerSlide, linearBtnEnable,
                    linearNotificationLocker, tvTooMany, tvTurnOnNotification);
        }
        // Only the first missing id is named. If several views are absent, the others are reported
        // one per call, each once the earlier ones exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
