/*
 * Binds a list_item_app_locker row to a holder with typed fields for its checkbox, image and two
 * text views, under a ConstraintLayout root. The inflate overloads create the row view and pass it
 * to bind. bind looks up the four children one after another and builds the holder only when every
 * lookup succeeds; otherwise it throws with the name of the missing id. After construction the
 * fields never change, so a row holder can be reused for as long as its view lives.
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

public final class ListItemAppLockerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxAppLocker;

  @NonNull
  public final AppCompatImageView imgAppLock;

  @NonNull
  public final AppCompatTextView nameAppLock;

  @NonNull
  public final AppCompatTextView tvInformationPrivacy;

  private ListItemAppLockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxAppLocker, @NonNull AppCompatImageView imgAppLock,
      @NonNull AppCompatTextView nameAppLock, @NonNull AppCompatTextView tvInformationPrivacy) {
    this.rootView = rootView;
    this.checkboxAppLocker = checkboxAppLocker;
    this.imgAppLock = imgAppLock;
    this.nameAppLock = nameAppLock;
    this.tvInformationPrivacy = tvInformationPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAppLockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAppLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind receives the row
    // itself, not the parent; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.list_item_app_locker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAppLockerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first miss. If img_app_lock and
    // name_app_lock were both absent, id would still be img_app_lock at the break, so only that
    // name reaches the message.
    missingId: {
      id = R.id.checkbox_app_locker;
      AppCompatCheckBox checkboxAppLocker = rootView.findViewById(id);
      if (checkboxAppLocker == null) {
        break missingId;
      }

      id = R.id.img_app_lock;
      AppCompatImageView imgAppLock = rootView.findViewById(id);
      if (imgAppLock == null) {
        break missingId;
      }

      id = R.id.name_app_lock;
      AppCompatTextView nameAppLock = rootView.findViewById(id);
      if (nameAppLock == null) {
        break missingId;
      }

      // This is the last required child; reaching the constructor means all four were found.
      id = R.id.tv_information_privacy;
      AppCompatTextView tvInformationPrivacy = rootView.findViewById(id);
      if (tvInformationPrivacy == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ListItemAppLockerBinding((ConstraintLayout) rootView, checkboxAppLocker, imgAppLock,
          nameAppLock, tvInformationPrivacy);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
