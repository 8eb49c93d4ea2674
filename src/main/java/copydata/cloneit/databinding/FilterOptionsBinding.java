/*
 * Holds the radio group and the confirm button of the filter_options layout inside a LinearLayout
 * root. Inflating the layout and binding an existing view both go through bind. bind needs both
 * children and reports the first missing one by its resource name.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class FilterOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final Button okbutton;

  private FilterOptionsBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup filterGroup,
      @NonNull Button okbutton) {
    this.rootView = rootView;
    this.filterGroup = filterGroup;
    this.okbutton = okbutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOptionsBinding bind(@NonNull View rootView) {
    int id;
    // filter_group is looked up before okbutton. If the radio group is missing, id is
    // R.id.filter_group at the break, the button is never searched, and the exception names
    // filter_group.
    missingId: {
      id = R.id.filter_group;
      RadioGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.okbutton;
      Button okbutton = ViewBindings.findChildViewById(rootView, id);
      if (okbutton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a different root
      // type fails here with ClassCastException.
      return new FilterOptionsBinding((LinearLayout) rootView, filterGroup, okbutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
