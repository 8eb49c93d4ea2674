/*
 * Wraps the fragment_videos_view layout, exposing five child views as typed fields: a
 * ConstraintLayout, the no-file LinearLayout, the videos RecyclerView, a count TextView and a
 * select-all TextView. The inflate overloads build the tree and pass the root to bind. bind looks
 * up each child in a fixed order, casts the root to RelativeLayout and then constructs the
 * binding. Any child that cannot be found makes bind throw a NullPointerException naming its
 * resource, so no field is ever null in a returned binding.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class FragmentVideosViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constrainLayout;

  @NonNull
  public final LinearLayout linearLayoutNoFile;

  @NonNull
  public final RecyclerView recyclerViewVideos;

  @NonNull
  public final TextView textViewNumberCount;

  @NonNull
  public final TextView textViewSelectAll;

  /**
   * Argument order matches the lookup order in bind and the field order, so all three must change
   * together when a view is added or removed.
   */
  private FragmentVideosViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constrainLayout, @NonNull LinearLayout linearLayoutNoFile,
      @NonNull RecyclerView recyclerViewVideos, @NonNull TextView textViewNumberCount,
      @NonNull TextView textViewSelectAll) {
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.linearLayoutNoFile = linearLayoutNoFile;
    this.recyclerViewVideos = recyclerViewVideos;
    this.textViewNumberCount = textViewNumberCount;
    this.textViewSelectAll = textViewSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because false is passed, while a supplied parent still
    // provides layout params; a true attachToParent requires a non-null parent for addView below.
    View root = inflater.inflate(R.layout.fragment_videos_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups stop at the first miss, with id naming it. For example, if textViewNumberCount is
    // missing, the three earlier views were found, id equals R.id.textViewNumberCount at the
    // break, and textViewSelectAll is never looked up.
    missingId: {
      id = R.id.constrainLayout;
      ConstraintLayout constrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_no_file;
      LinearLayout linearLayoutNoFile = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoFile == null) {
        break missingId;
      }

      id = R.id.recyclerViewVideos;
      RecyclerView recyclerViewVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideos == null) {
        break missingId;
      }

      id = R.id.textViewNumberCount;
      TextView textViewNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberCount == null) {
        break missingId;
      }

      id = R.id.textViewSelectAll;
      TextView textViewSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectAll == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a RelativeLayout.
      return new FragmentVideosViewBinding((RelativeLayout) rootView, constrainLayout,
          linearLayoutNoFile, recyclerViewVideos, textViewNumberCount, textViewSelectAll);
    }
    // The numeric ID is converted to its resource name so the exception message shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
