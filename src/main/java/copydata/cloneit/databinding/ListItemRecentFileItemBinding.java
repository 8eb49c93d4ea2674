/*
 * Binds the list_item_recent_file_item layout, a ConstraintLayout root with an image view, a
 * RecyclerView, a type text view and a plain View. Inflation goes through the three-argument
 * inflate, which optionally attaches the root and then calls bind. bind resolves the four children
 * in a fixed order and stops at the first one missing, so later children are never looked up. A
 * complete set yields the binding; a gap yields a NullPointerException naming the missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ListItemRecentFileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final View view;

  private ListItemRecentFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgThumb, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvType, @NonNull View view) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.recyclerView = recyclerView;
    this.tvType = tvType;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecentFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecentFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent is consulted only for layout
    // params here.
    View root = inflater.inflate(R.layout.list_item_recent_file_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecentFileItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // id is reassigned before each of the four lookups; if imgThumb, recyclerView and tvType are
      // found but view is not, id ends as R.id.view.
      id = R.id.imgThumb;
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view;
      // Found as a plain View, so any widget type with this ID satisfies the lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, or ClassCastException is thrown.
      return new ListItemRecentFileItemBinding((ConstraintLayout) rootView, imgThumb, recyclerView,
          tvType, view);
    }
    // Converts the failing ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
