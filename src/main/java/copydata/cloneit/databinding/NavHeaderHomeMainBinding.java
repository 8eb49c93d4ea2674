/*
 * Wraps a nav_header_home_main view in a holder whose root is a LinearLayout and whose one field
 * is circleImageView. Both inflate overloads end in bind, which finds that image view and throws
 * naming its id if the layout does not contain it.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class NavHeaderHomeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView circleImageView;

  private NavHeaderHomeMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView circleImageView) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives this header's own root, then adds it to parent
    // only when attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.nav_header_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderHomeMainBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child the block exits once: either the holder is returned or id still
    // names circleImageView for the message below.
    missingId: {
      id = R.id.circleImageView;
      AppCompatImageView circleImageView = rootView.findViewById(id);
      if (circleImageView == null) {
        break missingId;
      }

      // Unlike the other holders, this root is cast to LinearLayout; a root of another type throws
      // ClassCastException.
      return new NavHeaderHomeMainBinding((LinearLayout) rootView, circleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
