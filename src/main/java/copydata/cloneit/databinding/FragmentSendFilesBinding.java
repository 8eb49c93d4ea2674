/*
 * Wraps the fragment_send_files layout, exposing its no-file LinearLayout and its files
 * RecyclerView as typed fields. The inflate overloads build the tree and pass the root to bind,
 * which looks up both children in a fixed order and then casts the root to RelativeLayout. If
 * either child is absent, bind throws a NullPointerException carrying that child's resource name
 * instead of returning a partly filled binding.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class FragmentSendFilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutNoFile;

  @NonNull
  public final RecyclerView recyclerViewFiles;

  private FragmentSendFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayoutNoFile, @NonNull RecyclerView recyclerViewFiles) {
    this.rootView = rootView;
    this.linearLayoutNoFile = linearLayoutNoFile;
    this.recyclerViewFiles = recyclerViewFiles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent, while parent, when
    // given, still supplies layout params; the optional addView below performs the attach.
    View root = inflater.inflate(R.layout.fragment_send_files, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so parent must not be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendFilesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if linear_layout_no_file
    // is found but recycler_view_files is not, id holds R.id.recycler_view_files at the break, and
    // the message names that resource.
    missingId: {
      id = R.id.linear_layout_no_file;
      LinearLayout linearLayoutNoFile = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoFile == null) {
        break missingId;
      }

      id = R.id.recycler_view_files;
      RecyclerView recyclerViewFiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFiles == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentSendFilesBinding((RelativeLayout) rootView, linearLayoutNoFile,
          recyclerViewFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
