/*
 * Wraps the fragment_apps layout in an object that holds typed references to its root
 * RelativeLayout and six child views. Both inflate overloads end in bind. bind looks up each
 * required child by ID in a fixed order, then either builds the holder or throws naming the first
 * ID it could not find. Callers keep the returned object and reach views through its final fields
 * instead of repeated lookups.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class FragmentAppsBinding implements ViewBinding {
  /**
   * Stays private and is reached only through getRoot, which returns it typed as RelativeLayout
   * rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutNoFile;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView textViewNumberCount;

  @NonNull
  public final ConstraintLayout viewTop;

  /**
   * Private, so instances come only from bind after every child has been found, and no field ever
   * holds null.
   */
  private FragmentAppsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayoutNoFile, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull TextView select,
      @NonNull TextView textViewNumberCount, @NonNull ConstraintLayout viewTop) {
    this.rootView = rootView;
    this.linearLayoutNoFile = linearLayoutNoFile;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.select = select;
    this.textViewNumberCount = textViewNumberCount;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // params can be built from it, and the next step does the attaching. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.linearLayoutNoFile;
      // If a view has this ID but is of another class, the assignment fails with
      // ClassCastException before the null check runs.
      LinearLayout linearLayoutNoFile = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoFile == null) {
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

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.textViewNumberCount;
      TextView textViewNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberCount == null) {
        break missingId;
      }

      id = R.id.viewTop;
      ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout.
      return new FragmentAppsBinding((RelativeLayout) rootView, linearLayoutNoFile, progress,
          recyclerView, select, textViewNumberCount, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
