/*
 * Binds a list_item_ignore row to a holder with a checkbox, an image and a name text view under a
 * ConstraintLayout root. Inflation always goes through bind, which finds the three children in
 * turn and either returns a complete holder or throws, naming the first id it could not find.
 * Because every field is final and checked, callers can use them without null checks once they
 * have a holder.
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

public final class ListItemIgnoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxIgnoreList;

  @NonNull
  public final AppCompatImageView imgIgnoreList;

  @NonNull
  public final AppCompatTextView tvNameIgnoreList;

  private ListItemIgnoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxIgnoreList, @NonNull AppCompatImageView imgIgnoreList,
      @NonNull AppCompatTextView tvNameIgnoreList) {
    this.rootView = rootView;
    this.checkboxIgnoreList = checkboxIgnoreList;
    this.imgIgnoreList = imgIgnoreList;
    this.tvNameIgnoreList = tvNameIgnoreList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIgnoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIgnoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind is handed the inflated row; the row is added to parent
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_ignore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIgnoreBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id set to whichever lookup failed first, in the order checkbox, image,
    // name, so a row missing both its image and its name reports the image id.
    missingId: {
      id = R.id.checkbox_ignore_list;
      AppCompatCheckBox checkboxIgnoreList = rootView.findViewById(id);
      if (checkboxIgnoreList == null) {
        break missingId;
      }

      id = R.id.img_ignore_list;
      AppCompatImageView imgIgnoreList = rootView.findViewById(id);
      if (imgIgnoreList == null) {
        break missingId;
      }

      id = R.id.tv_name_ignore_list;
      AppCompatTextView tvNameIgnoreList = rootView.findViewById(id);
      if (tvNameIgnoreList == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout; a root of another type throws
      // ClassCastException instead of the NullPointerException used for missing children.
      return new ListItemIgnoreBinding((ConstraintLayout) rootView, checkboxIgnoreList,
          imgIgnoreList, tvNameIgnoreList);
    }
    // The missing id is reported by resource name rather than by number so the message points to
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
