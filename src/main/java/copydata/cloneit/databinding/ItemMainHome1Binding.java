/*
 * Wraps the item_main_home_1 layout, a ConstraintLayout with one AppCompatImageView, img_clean.
 * Both inflate overloads end in bind, which either returns a binding holding that image view or
 * throws a NullPointerException naming the id it could not find.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class ItemMainHome1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClean;

  private ItemMainHome1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClean) {
    this.rootView = rootView;
    this.imgClean = imgClean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies layout params; the inflater never attaches, so the check below
    // is the only place the root joins parent.
    View root = inflater.inflate(R.layout.item_main_home_1, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHome1Binding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_clean;
      AppCompatImageView imgClean = rootView.findViewById(id);
      if (imgClean == null) {
        break missingId;
      }

      // ClassCastException here if the root of the layout is not a ConstraintLayout.
      return new ItemMainHome1Binding((ConstraintLayout) rootView, imgClean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
