/*
 * Holds direct references to the checkbox, icon image and two text views of the
 * recycler_item_app_installer_2 layout, whose root is a ConstraintLayout. Both inflate overloads
 * build the view tree and pass it to bind. Bind looks up each required id once and returns the
 * holder, or throws naming the first id it cannot find.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class RecyclerItemAppInstaller2Binding implements ViewBinding {
  /**
   * This is the view that bind received. Bind casts it to ConstraintLayout, so a root of any other
   * class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvAppSize;

  private RecyclerItemAppInstaller2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvAppSize) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgIcon = imgIcon;
    this.tvAppName = tvAppName;
    this.tvAppSize = tvAppSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAppInstaller2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_width and layout_height attributes produce no
    // LayoutParams, so whoever adds this view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAppInstaller2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the inflated root rather than parent,
    // while a non-null parent still supplies matching LayoutParams. Passing attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.recycler_item_app_installer_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAppInstaller2Binding bind(@NonNull View rootView) {
    // Each step stores id before its lookup, so after a break id holds the id that was not found.
    // For example, if checkbox is found but imgIcon is not, the message names imgIcon and
    // tvAppName is never searched.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      AppCompatTextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppSize;
      AppCompatTextView tvAppSize = rootView.findViewById(id);
      if (tvAppSize == null) {
        break missingId;
      }

      return new RecyclerItemAppInstaller2Binding((ConstraintLayout) rootView, checkbox, imgIcon,
          tvAppName, tvAppSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
