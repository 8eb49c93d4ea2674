/*
 * Wraps the root FrameLayout of the file_name_dialog_md2 layout so callers can inflate it or bind
 * an existing view and reach it through getRoot. No child views are looked up, so bind only checks
 * for null and casts.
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

public final class FileNameDialogMd2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FileNameDialogMd2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileNameDialogMd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileNameDialogMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, with the parent supplying only layout params, and is
    // attached below by addView. Passing attachToParent true with a null parent therefore throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.file_name_dialog_md2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileNameDialogMd2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked, so a root that is not a FrameLayout fails with ClassCastException.
    return new FileNameDialogMd2Binding((FrameLayout) rootView);
  }
}
