/*
 * Binds the views of the activity_large_file layout to typed final fields under a RelativeLayout
 * root. Inflate builds the tree and passes its root to bind. Bind looks up the four children in
 * field order and builds the binding only if all are found. Otherwise it throws with the first
 * missing id's resource name.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ActivityLargeFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonDeleteLargeFile;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView recyclerViewLargeFile;

  /**
   * This is the androidx appcompat Toolbar, so the view under this id must be that class; an
   * android.widget.Toolbar there fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolBar;

  private ActivityLargeFileBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonDeleteLargeFile, @NonNull ProgressBar progressBarLoading,
      @NonNull RecyclerView recyclerViewLargeFile, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.buttonDeleteLargeFile = buttonDeleteLargeFile;
    this.progressBarLoading = progressBarLoading;
    this.recyclerViewLargeFile = recyclerViewLargeFile;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLargeFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. A true attachToParent
    // needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_large_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLargeFileBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one jumps to the error below.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves it naming the view that was not found. With
      // the button present and the progress bar absent, the message names progressBarLoading.
      id = R.id.buttonDeleteLargeFile;
      Button buttonDeleteLargeFile = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteLargeFile == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.recyclerViewLargeFile;
      RecyclerView recyclerViewLargeFile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLargeFile == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a RelativeLayout for this
      // cast.
      return new ActivityLargeFileBinding((RelativeLayout) rootView, buttonDeleteLargeFile,
          progressBarLoading, recyclerViewLargeFile, toolBar);
    }
    // Turns the failing numeric id into a readable package:type/entry name, so a layout missing a
    // required view fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
