/*
 * Binds the views of the activity_in_app layout to typed final fields, with a RelativeLayout as
 * the root. Inflate builds the tree and passes its root to bind. Bind looks up eleven children by
 * id in field order and hands them, with the cast root, to the private constructor. If any child
 * is absent, bind throws with that id's resource name instead of returning a partial binding.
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
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ActivityInAppBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Bind casts it to RelativeLayout, so another root class fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView bgPreview;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView d;

  /**
   * Bound as a RelativeLayout container rather than a button class; year below is bound the same
   * way.
   */
  @NonNull
  public final RelativeLayout next;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceYear;

  @NonNull
  public final TextView subMonth;

  @NonNull
  public final TextView subYear;

  @NonNull
  public final RelativeLayout year;

  /**
   * Private; bind is the only caller and passes only references it has checked for null.
   */
  private ActivityInAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView b, @NonNull ImageView bgPreview, @NonNull ImageView c,
      @NonNull ImageView cancel, @NonNull ImageView d,
      @NonNull RelativeLayout next, @NonNull TextView price, @NonNull TextView priceYear,
      @NonNull TextView subMonth, @NonNull TextView subYear, @NonNull RelativeLayout year) {
    this.rootView = rootView;
    this.b = b;
    this.bgPreview = bgPreview;
    this.c = c;
    this.cancel = cancel;
    this.d = d;
    this.next = next;
    this.price = price;
    this.priceYear = priceYear;
    this.subMonth = subMonth;
    this.subYear = subYear;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. Attaching, if
    // asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_in_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one jumps to the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If bgPreview and cancel are both
      // absent, only bgPreview is reported.
      id = R.id.b;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.bgPreview;
      ImageView bgPreview = ViewBindings.findChildViewById(rootView, id);
      if (bgPreview == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.d;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.next;
      RelativeLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceYear;
      TextView priceYear = ViewBindings.findChildViewById(rootView, id);
      if (priceYear == null) {
        break missingId;
      }

      id = R.id.subMonth;
      TextView subMonth = ViewBindings.findChildViewById(rootView, id);
      if (subMonth == null) {
        break missingId;
      }

      id = R.id.subYear;
      TextView subYear = ViewBindings.findChildViewById(rootView, id);
      if (subYear == null) {
        break missingId;
      }

      id = R.id.year;
      RelativeLayout year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActivityInAppBinding((RelativeLayout) rootView, b,
          bgPreview, c, cancel, d, next, price, priceYear, subMonth,
          subYear, year);
    }
    // id still holds the id that failed, because each lookup assigns it before the search and a
    // break skips any later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
