/*
 * Binds a list_item_notification_blocker row to a holder with a checkbox, an image and two text
 * views under a ConstraintLayout root. Creating a row always runs through bind, which looks the
 * four children up in declaration order and builds the holder only if all exist. A missing child
 * raises NullPointerException carrying the id's resource name, so a bad layout fails when the row
 * is bound instead of later when a field is used.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class ListItemNotificationBlockerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxNotificationLocker;

  @NonNull
  public final AppCompatImageView imgNotificationLocker;

  @NonNull
  public final AppCompatTextView nameNotificationLock;

  @NonNull
  public final AppCompatTextView tvInformationAllow;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private ListItemNotificationBlockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxNotificationLocker,
      @NonNull AppCompatImageView imgNotificationLocker,
      @NonNull AppCompatTextView nameNotificationLock,
      @NonNull AppCompatTextView tvInformationAllow) {
    this.rootView = rootView;
    this.checkboxNotificationLocker = checkboxNotificationLocker;
    this.imgNotificationLocker = imgNotificationLocker;
    this.nameNotificationLock = nameNotificationLock;
    this.tvInformationAllow = tvInformationAllow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the parent from becoming the returned root; the row is added to parent by
    // hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_notification_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationBlockerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it holds the child that failed. For
    // example, a row with the checkbox and image but no name_notification_lock exits here with id
    // set to that name.
    missingId: {
      id = R.id.checkbox_notification_locker;
      AppCompatCheckBox checkboxNotificationLocker = rootView.findViewById(id);
      if (checkboxNotificationLocker == null) {
        break missingId;
      }

      id = R.id.img_notification_locker;
      AppCompatImageView imgNotificationLocker = rootView.findViewById(id);
      if (imgNotificationLocker == null) {
        break missingId;
      }

      id = R.id.name_notification_lock;
      AppCompatTextView nameNotificationLock = rootView.findViewById(id);
      if (nameNotificationLock == null) {
        break missingId;
      }

      // The fourth and last required child; only after it is found is the holder built.
      id = R.id.tv_information_allow;
      AppCompatTextView tvInformationAllow = rootView.findViewById(id);
      if (tvInformationAllow == null) {
        break missingId;
      }

      return new ListItemNotificationBlockerBinding((ConstraintLayout) rootView,
          checkboxNotificationLocker, imgNotificationLocker, nameNotificationLock,
          tvInformationAllow);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
