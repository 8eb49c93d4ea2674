/*
 * Binds the file list content include, which holds a scrolling frame, a swipe refresh layout, a
 * recycler view, a progress bar and two text views, emptyView and errorText. Its views are
 * inflated straight into the caller's parent, and the binding is built on that parent, so getRoot
 * returns it. bind checks the six ids in a fixed order and throws an error naming the first one
 * absent; it checks nothing else about the layout.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.ThemedSwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.ui.CoordinatorScrollingFrameLayout;

import java.util.Objects;

public final class FileListFragmentContentIncludeBinding implements ViewBinding {
  /**
   * A plain View because the root is the caller's container, whatever its type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CoordinatorScrollingFrameLayout contentLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ThemedSwipeRefreshLayout swipeRefreshLayout;

  private FileListFragmentContentIncludeBinding(@NonNull View rootView,
      @NonNull CoordinatorScrollingFrameLayout contentLayout, @NonNull TextView emptyView,
      @NonNull TextView errorText, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull ThemedSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.errorText = errorText;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FileListFragmentContentIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before the layout is touched.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, inflate attaches the views to parent and returns
    // parent itself, so the return value is not needed.
    inflater.inflate(R.layout.file_list_fragment_content_include, parent);
    return bind(parent);
  }

  @NonNull
  public static FileListFragmentContentIncludeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The order is contentLayout, emptyView, errorText, progress, recyclerView,
    // swipeRefreshLayout. Example: if progress and recyclerView are both absent, the message names
    // progress.
    missingId: {
      id = R.id.contentLayout;
      CoordinatorScrollingFrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      ThemedSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all six views were found, so every public field is non-null, as its
      // annotation states.
      return new FileListFragmentContentIncludeBinding(rootView, contentLayout, emptyView,
          errorText, progress, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
