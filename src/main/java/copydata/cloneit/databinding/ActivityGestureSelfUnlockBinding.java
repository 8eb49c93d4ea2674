/*
 * Holds typed references into one inflated self-unlock screen whose root is a LinearLayout. The
 * two inflate methods create the view tree and pass it on to bind, and callers that already have a
 * tree can call bind directly. Either way, bind finds each required child by id and hands them to
 * the private constructor. The seven public view fields and the root are final and set once, so a
 * binding always points into the single tree it was built from.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

public final class ActivityGestureSelfUnlockBinding implements ViewBinding {
  /**
   * The exact view given to bind. getRoot returns it, and unlockLayout refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBackGestureCreate;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView lockTip;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout unlockLayout;

  @NonNull
  public final LockPatternView unlockLockView;

  private ActivityGestureSelfUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBackGestureCreate, @NonNull ImageView lockIcon,
      @NonNull TextView lockTip, @NonNull TextureView textureView,
      @NonNull RelativeLayout topLayout, @NonNull LinearLayout unlockLayout,
      @NonNull LockPatternView unlockLockView) {
    this.rootView = rootView;
    this.btnBackGestureCreate = btnBackGestureCreate;
    this.lockIcon = lockIcon;
    this.lockTip = lockTip;
    this.textureView = textureView;
    this.topLayout = topLayout;
    this.unlockLayout = unlockLayout;
    this.unlockLockView = unlockLockView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureSelfUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureSelfUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit that parent, and
    // false keeps it detached. With true, the inflater would return parent rather than the new
    // root, and bind would then search the wrong tree. When attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_gesture_self_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureSelfUnlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back_gesture_create;
      ImageView btnBackGestureCreate = rootView.findViewById(id);
      if (btnBackGestureCreate == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.lock_tip;
      TextView lockTip = rootView.findViewById(id);
      if (lockTip == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root serves as unlockLayout, so this field needs no lookup and no id check. The id
      // variable still holds top_layout here. A root that is not a LinearLayout fails with
      // ClassCastException.
      LinearLayout unlockLayout = (LinearLayout) rootView;

      id = R.id.unlock_lock_view;
      LockPatternView unlockLockView = rootView.findViewById(id);
      if (unlockLockView == null) {
        break missingId;
      }

      // This is reached only after every lookup succeeded, so no field is ever null.
      return new ActivityGestureSelfUnlockBinding((LinearLayout) rootView, btnBackGestureCreate,
          lockIcon, lockTip, textureView, topLayout, unlockLayout, unlockLockView);
    }
    // Only a break reaches this line, and id then holds the id that failed. For example, if
    // btn_back_gesture_create and lock_icon are found but lock_tip is not, the message names
    // lock_tip and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
