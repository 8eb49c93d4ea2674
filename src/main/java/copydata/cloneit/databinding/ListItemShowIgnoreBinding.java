/*
 * Binds a list_item_show_ignore row to a holder with two images and a name text view under a
 * ConstraintLayout root. The inflate overloads create the row and call bind, which finds
 * img_remove_ignore, img_show_ignore_list and tv_name_show_ignore_list in that order and stops at
 * the first that is absent. Success yields a holder whose final fields are all non-null; failure
 * throws, naming the missing id.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class ListItemShowIgnoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgRemoveIgnore;

  @NonNull
  public final AppCompatImageView imgShowIgnoreList;

  @NonNull
  public final AppCompatTextView tvNameShowIgnoreList;

  private ListItemShowIgnoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgRemoveIgnore, @NonNull AppCompatImageView imgShowIgnoreList,
      @NonNull AppCompatTextView tvNameShowIgnoreList) {
    this.rootView = rootView;
    this.imgRemoveIgnore = imgRemoveIgnore;
    this.imgShowIgnoreList = imgShowIgnoreList;
    this.tvNameShowIgnoreList = tvNameShowIgnoreList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShowIgnoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShowIgnoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets bind see the row root itself; when attachToParent is true the row
    // is appended to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.list_item_show_ignore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShowIgnoreBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id naming
    // that child; if every image and text were missing, only img_remove_ignore would be reported.
    missingId: {
      id = R.id.img_remove_ignore;
      AppCompatImageView imgRemoveIgnore = rootView.findViewById(id);
      if (imgRemoveIgnore == null) {
        break missingId;
      }

      id = R.id.img_show_ignore_list;
      AppCompatImageView imgShowIgnoreList = rootView.findViewById(id);
      if (imgShowIgnoreList == null) {
        break missingId;
      }

      id = R.id.tv_name_show_ignore_list;
      AppCompatTextView tvNameShowIgnoreList = rootView.findViewById(id);
      if (tvNameShowIgnoreList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemShowIgnoreBinding((ConstraintLayout) rootView, imgRemoveIgnore,
          imgShowIgnoreList, tvNameShowIgnoreList);
    }
    // Converts the id of the first missing child into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
