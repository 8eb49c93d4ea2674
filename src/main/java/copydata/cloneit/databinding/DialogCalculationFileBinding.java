/*
 * Wraps the dialog_calculation_file layout, whose root must be a LinearLayout and from which no
 * child views are looked up. Both inflate overloads end in bind, which only checks for null and
 * casts, so the binding holds nothing but the root.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

/**
 * Provides direct reference to all views that have an ID in a given layout.
 */
public final class DialogCalculationFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogCalculationFileBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalculationFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalculationFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calculation_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalculationFileBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null argument
    // into an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCalculationFileBinding((LinearLayout) rootView);
  }
}
