/*
 * Binds the activity_setting_app_lock layout, giving typed access to its ConstraintLayout root and
 * twelve child views: containers, image views, text views, two plain View separators and a check
 * box. inflate creates the tree from the layout resource and passes it to bind. bind resolves the
 * children in declaration order and builds the binding only when all twelve exist. Fields are
 * final and set once in the private constructor, so callers read them directly and never query the
 * tree again.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class ActivitySettingAppLockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a LinearLayoutCompat, so any work on btn_change_pwd goes through container
     * methods rather than a button API.
     */
    @NonNull
    public final LinearLayoutCompat btnChangePwd;

    @NonNull
    public final CardView cardViewSettingAppLock;

    @NonNull
    public final ConstraintLayout constrain1;

    @NonNull
    public final AppCompatImageView imgBackSettingAppLock;

    @NonNull
    public final AppCompatImageView imgNextUninstall;

    /**
     * Typed as plain View, so any widget carrying the line1 id, and likewise line2, satisfies the
     * lookup in bind.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayoutCompat linearNotification;

    @NonNull
    public final AppCompatTextView lockTime;

    @NonNull
    public final AppCompatTextView lockTip;

    @NonNull
    public final LinearLayoutCompat lockWhen;

    /**
     * Bound as AppCompatCheckBox, so the view with id switch_compat must be a check box or a
     * subclass of it. Its checked state comes from CompoundButton methods.
     */
    @NonNull
    public final AppCompatCheckBox switchCompat;

    private ActivitySettingAppLockBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull LinearLayoutCompat btnChangePwd, @NonNull CardView cardViewSettingAppLock,
                                          @NonNull ConstraintLayout constrain1, @NonNull AppCompatImageView imgBackSettingAppLock,
                                          @NonNull AppCompatImageView imgNextUninstall, @NonNull View line1, @NonNull View line2,
                                          @NonNull LinearLayoutCompat linearNotification, @NonNull AppCompatTextView lockTime,
                                          @NonNull AppCompatTextView lockTip, @NonNull LinearLayoutCompat lockWhen,
                                          @NonNull AppCompatCheckBox switchCompat) {
        this.rootView = rootView;
        this.btnChangePwd = btnChangePwd;
        this.cardViewSettingAppLock = cardViewSettingAppLock;
        this.constrain1 = constrain1;
        this.imgBackSettingAppLock = imgBackSettingAppLock;
        this.imgNextUninstall = imgNextUninstall;
        this.line1 = line1;
        this.line2 = line2;
        this.linearNotification = linearNotification;
        this.lockTime = lockTime;
        this.lockTip = lockTip;
        this.lockWhen = lockWhen;
        this.switchCompat = switchCompat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingAppLockBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root gets no parent-derived layout
        // params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingAppLockBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting_app_lock, parent, false);
        // parent.addView runs only when attachToParent is true; a null parent at that point throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingAppLockBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing breaks out with its id.
        int id;
        // For example, if lock_time is absent, the first eight lookups succeed and id becomes
        // R.id.lock_time. Control then jumps to the exception below without looking up lock_tip,
        // lock_when or switch_compat.
        missingId: {
            LinearLayoutCompat btnChangePwd = rootView.findViewById(R.id.btn_change_pwd);
            if (btnChangePwd == null) {
                id = R.id.btn_change_pwd;
                break missingId;
            }

            CardView cardViewSettingAppLock = rootView.findViewById(R.id.cardView_setting_app_lock);
            if (cardViewSettingAppLock == null) {
                id = R.id.cardView_setting_app_lock;
                break missingId;
            }

            ConstraintLayout constrain1 = rootView.findViewById(R.id.constrain_1);
            if (constrain1 == null) {
                id = R.id.constrain_1;
                break missingId;
            }

            AppCompatImageView imgBackSettingAppLock = rootView.findViewById(R.id.img_back_setting_app_lock);
            if (imgBackSettingAppLock == null) {
                id = R.id.img_back_setting_app_lock;
                break missingId;
            }

            AppCompatImageView imgNextUninstall = rootView.findViewById(R.id.img_next_uninstall);
            if (imgNextUninstall == null) {
                id = R.id.img_next_uninstall;
                break missingId;
            }

            // line1 and line2 are looked up separately even though they share a type, so a missing
            // line2 is reported under its own name.
            View line1 = rootView.findViewById(R.id.line1);
            if (line1 == null) {
                id = R.id.line1;
                break missingId;
            }

            View line2 = rootView.findViewById(R.id.line2);
            if (line2 == null) {
                id = R.id.line2;
                break missingId;
            }

            LinearLayoutCompat linearNotification = rootView.findViewById(R.id.linear_notification);
            if (linearNotification == null) {
                id = R.id.linear_notification;
                break missingId;
            }

            AppCompatTextView lockTime = rootView.findViewById(R.id.lock_time);
            if (lockTime == null) {
                id = R.id.lock_time;
                break missingId;
            }

            AppCompatTextView lockTip = rootView.findViewById(R.id.lock_tip);
            if (lockTip == null) {
                id = R.id.lock_tip;
                break missingId;
            }

            LinearLayoutCompat lockWhen = rootView.findViewById(R.id.lock_when);
            if (lockWhen == null) {
                id = R.id.lock_when;
                break missingId;
            }

            AppCompatCheckBox switchCompat = rootView.findViewById(R.id.switch_compat);
            if (switchCompat == null) {
                id = R.id.switch_compat;
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all lookups succeed, so a root of
            // the wrong type is reported as ClassCastException, not as a missing view.
            return new ActivitySettingAppLockBinding((ConstraintLayout) rootView, btnChangePwd,
                    cardViewSettingAppLock, constrain1, imgBackSettingAppLock, imgNextUninstall,
                    line1, line2, linearNotification, lockTime, lockTip, lockWhen, switchCompat);
        }
        // getResourceName returns the full package:type/entry string, so the message reads like
        // "Missing required view with ID: <package>:id/lock_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
