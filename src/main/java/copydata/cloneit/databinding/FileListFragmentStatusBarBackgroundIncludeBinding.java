/*
 * Binds an include that exposes no child views, only the container it was inflated into. inflate
 * attaches the layout to a required parent and binds that parent, and bind only checks that the
 * root is non-null.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

import java.util.Objects;

public final class FileListFragmentStatusBarBackgroundIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FileListFragmentStatusBarBackgroundIncludeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FileListFragmentStatusBarBackgroundIncludeBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.file_list_fragment_status_bar_background_include, parent);
    return bind(parent);
  }

  @NonNull
  public static FileListFragmentStatusBarBackgroundIncludeBinding bind(@NonNull View rootView) {
    // With no ids to look up, a null root is the only failure, and it throws with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so any View is accepted as the root.
    return new FileListFragmentStatusBarBackgroundIncludeBinding(rootView);
  }
}
