/*
 * Binds the aaa layout, whose root is a ConstraintLayout and which exposes no child views, to the
 * ViewBinding interface. Both inflate methods end in bind, which also accepts a view inflated
 * elsewhere.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class AaaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AaaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so parent only lends layout params
    // here; it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.aaa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AaaBinding((ConstraintLayout) rootView);
  }
}
