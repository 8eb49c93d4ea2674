/*
 * Binds the app-unlock screen, whose root is a RelativeLayout, to eight typed view fields. One of
 * those fields is the root itself. Inflation runs through the inflate overloads, the lookup work
 * runs through bind, and the private constructor only stores what bind found. A layout that lacks
 * any required id produces no binding at all, only an exception that names the first missing id in
 * check order.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;
import copydata.cloneit.applocker.widget.LockPatternView;

public final class ActivityGestureUnlockBinding implements ViewBinding {
  /**
   * Same reference as unlockLayout. Both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appLabel;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView bgLayout;

  @NonNull
  public final TextView unlockFailTip;

  @NonNull
  public final ImageView unlockIcon;

  @NonNull
  public final RelativeLayout unlockLayout;

  @NonNull
  public final LockPatternView unlockLockView;

  @NonNull
  public final TextView unlockText;

  private ActivityGestureUnlockBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appLabel, @NonNull ImageView appLogo, @NonNull ImageView bgLayout,
      @NonNull TextView unlockFailTip, @NonNull ImageView unlockIcon,
      @NonNull RelativeLayout unlockLayout, @NonNull LockPatternView unlockLockView,
      @NonNull TextView unlockText) {
    this.rootView = rootView;
    this.appLabel = appLabel;
    this.appLogo = appLogo;
    this.bgLayout = bgLayout;
    this.unlockFailTip = unlockFailTip;
    this.unlockIcon = unlockIcon;
    this.unlockLayout = unlockLayout;
    this.unlockLockView = unlockLockView;
    this.unlockText = unlockText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and added by hand only on request. This way bind always
    // receives the inflated root even when a parent is given, whereas attaching through the
    // inflater would return the parent instead. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_gesture_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureUnlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_label;
      // findViewById checks the view it is called on and then its descendants, so a match anywhere
      // in this tree counts. The result is cast to the variable's type on assignment.
      TextView appLabel = rootView.findViewById(id);
      if (appLabel == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      ImageView bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.unlock_fail_tip;
      TextView unlockFailTip = rootView.findViewById(id);
      if (unlockFailTip == null) {
        break missingId;
      }

      id = R.id.unlock_icon;
      ImageView unlockIcon = rootView.findViewById(id);
      if (unlockIcon == null) {
        break missingId;
      }

      // There is no id step for unlockLayout, because the root plays that role. The cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      RelativeLayout unlockLayout = (RelativeLayout) rootView;

      id = R.id.unlock_lock_view;
      LockPatternView unlockLockView = rootView.findViewById(id);
      if (unlockLockView == null) {
        break missingId;
      }

      id = R.id.unlock_text;
      TextView unlockText = rootView.findViewById(id);
      if (unlockText == null) {
        break missingId;
      }

      return new ActivityGestureUnlockBinding((RelativeLayout) rootView, appLabel, appLogo,
          bgLayout, unlockFailTip, unlockIcon, unlockLayout, unlockLockView, unlockText);
    }
    // The name comes from the id left by the last lookup. For example, if app_label, app_logo and
    // bg_layout are found but unlock_fail_tip is not, id still equals R.id.unlock_fail_tip, and
    // that resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
