/*
 * Exposes typed references to sixteen views of the view_top_me layout under a LinearLayout root:
 * three AppCompatImageViews, nine TextViews, two ConstraintLayouts and two RelativeLayouts. The
 * inflate overloads create the tree, and bind walks every required id in a fixed order. Bind
 * returns the holder only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first id it could not find. Because each field is final and set once, a holder stays
 * tied to the tree it was built from, and a fresh tree needs a fresh bind call.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class ViewTopMeBinding implements ViewBinding {
  /**
   * Bind casts its argument to LinearLayout, so changing the layout's top element type breaks
   * binding with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView add;

  /**
   * bytesClean and bytesClean1 come from separate ids (bytes_clean and bytes_clean1), so they are
   * two distinct TextViews. The same holds for the other pairs ending in 1.
   */
  @NonNull
  public final TextView bytesClean;

  @NonNull
  public final TextView bytesClean1;

  @NonNull
  public final TextView bytesTransmission;

  @NonNull
  public final TextView bytesTransmission1;

  @NonNull
  public final TextView formatClean;

  @NonNull
  public final TextView formatClean1;

  @NonNull
  public final TextView formatTransmission;

  @NonNull
  public final TextView formatTransmission1;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView setting;

  @NonNull
  public final ConstraintLayout viewAvatar;

  @NonNull
  public final ConstraintLayout viewCamera;

  @NonNull
  public final RelativeLayout viewClean;

  @NonNull
  public final RelativeLayout viewHistory;

  /**
   * Nine parameters are TextViews and several others share a type, so passing two same-typed
   * arguments in swapped order would compile and silently bind the wrong views. Arguments must
   * follow this exact sequence.
   */
  private ViewTopMeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView add,
      @NonNull TextView bytesClean, @NonNull TextView bytesClean1,
      @NonNull TextView bytesTransmission, @NonNull TextView bytesTransmission1,
      @NonNull TextView formatClean, @NonNull TextView formatClean1,
      @NonNull TextView formatTransmission, @NonNull TextView formatTransmission1,
      @NonNull AppCompatImageView imageAvatar, @NonNull TextView name,
      @NonNull AppCompatImageView setting, @NonNull ConstraintLayout viewAvatar,
      @NonNull ConstraintLayout viewCamera, @NonNull RelativeLayout viewClean,
      @NonNull RelativeLayout viewHistory) {
    this.rootView = rootView;
    this.add = add;
    this.bytesClean = bytesClean;
    this.bytesClean1 = bytesClean1;
    this.bytesTransmission = bytesTransmission;
    this.bytesTransmission1 = bytesTransmission1;
    this.formatClean = formatClean;
    this.formatClean1 = formatClean1;
    this.formatTransmission = formatTransmission;
    this.formatTransmission1 = formatTransmission1;
    this.imageAvatar = imageAvatar;
    this.name = name;
    this.setting = setting;
    this.viewAvatar = viewAvatar;
    this.viewCamera = viewCamera;
    this.viewClean = viewClean;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes yield no LayoutParams until a caller
    // supplies some when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent, and the manual addView below
    // attaches it. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_top_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopMeBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup. After a break it holds the id whose search returned
    // null, for example bytes_transmission1 if add through bytes_transmission were all found.
    int id;
    missingId: {
      id = R.id.add;
      // findViewById is typed by the local variable. A view with this id of another class throws
      // ClassCastException rather than reaching the null check.
      AppCompatImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.bytes_clean;
      TextView bytesClean = rootView.findViewById(id);
      if (bytesClean == null) {
        break missingId;
      }

      id = R.id.bytes_clean1;
      TextView bytesClean1 = rootView.findViewById(id);
      if (bytesClean1 == null) {
        break missingId;
      }

      id = R.id.bytes_transmission;
      TextView bytesTransmission = rootView.findViewById(id);
      if (bytesTransmission == null) {
        break missingId;
      }

      id = R.id.bytes_transmission1;
      TextView bytesTransmission1 = rootView.findViewById(id);
      if (bytesTransmission1 == null) {
        break missingId;
      }

      id = R.id.format_clean;
      TextView formatClean = rootView.findViewById(id);
      if (formatClean == null) {
        break missingId;
      }

      id = R.id.format_clean1;
      TextView formatClean1 = rootView.findViewById(id);
      if (formatClean1 == null) {
        break missingId;
      }

      id = R.id.format_transmission;
      TextView formatTransmission = rootView.findViewById(id);
      if (formatTransmission == null) {
        break missingId;
      }

      id = R.id.format_transmission1;
      TextView formatTransmission1 = rootView.findViewById(id);
      if (formatTransmission1 == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      AppCompatImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.setting;
      AppCompatImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      ConstraintLayout viewAvatar = rootView.findViewById(id);
      if (viewAvatar == null) {
        break missingId;
      }

      // This id is camelCase while most here use underscores. The R.id name must match the layout
      // exactly.
      id = R.id.viewCamera;
      ConstraintLayout viewCamera = rootView.findViewById(id);
      if (viewCamera == null) {
        break missingId;
      }

      // view_clean is a RelativeLayout here but a TextView in ViewCenterHomeBinding. Each binding
      // casts according to its own layout, so the two must not be bound to each other's root.
      id = R.id.view_clean;
      RelativeLayout viewClean = rootView.findViewById(id);
      if (viewClean == null) {
        break missingId;
      }

      id = R.id.view_history;
      RelativeLayout viewHistory = rootView.findViewById(id);
      if (viewHistory == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the constructor's parameters, keeping each
      // same-typed TextView in its own field.
      return new ViewTopMeBinding((LinearLayout) rootView, add, bytesClean, bytesClean1,
          bytesTransmission, bytesTransmission1, formatClean, formatClean1, formatTransmission,
          formatTransmission1, imageAvatar, name, setting, viewAvatar, viewCamera, viewClean,
          viewHistory);
    }
    // The resource name is used in package:type/entry form, so the message names the missing view
    // directly. The thrown type is NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
