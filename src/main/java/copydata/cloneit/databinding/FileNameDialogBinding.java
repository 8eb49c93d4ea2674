/*
 * Binds the file name dialog layout, whose root is a FrameLayout and whose children are not
 * exposed. inflate creates the root and attaches it to parent only when asked; bind wraps it after
 * a null check and a cast.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class FileNameDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FileNameDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. If attachToParent is true, the parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.file_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileNameDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here; no children are looked up,
    // so there is no missing-view error.
    return new FileNameDialogBinding((FrameLayout) rootView);
  }
}
