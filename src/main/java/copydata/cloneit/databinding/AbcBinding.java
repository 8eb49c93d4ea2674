/*
 * Binds the abc layout, a ConstraintLayout root with no child views exposed, to the ViewBinding
 * interface. Each inflate method ends in bind, which can also wrap a view inflated by other code.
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

public final class AbcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AbcBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's own root for bind; the later
    // addView means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.abc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbcBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AbcBinding((ConstraintLayout) rootView);
  }
}
