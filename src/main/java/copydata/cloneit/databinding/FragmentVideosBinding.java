/*
 * Wraps the fragment_videos layout, exposing six of its child views as typed fields: a
 * ConstraintLayout, the no-file LinearLayout, a ProgressBar, a RecyclerView and two TextViews. The
 * inflate overloads build the tree and pass the root to bind. bind looks up each child by ID in a
 * fixed order, then casts the root to RelativeLayout and passes everything to the private
 * constructor. Every field is required, and the first lookup that fails makes bind throw a
 * NullPointerException naming the missing resource, so a returned binding never holds a null view.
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

public final class FragmentVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constrainLayout;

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

  /**
   * Parameters follow the lookup order in bind, so adding a view means changing the field, this
   * signature and the return call in bind together.
   */
  private FragmentVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constrainLayout, @NonNull LinearLayout linearLayoutNoFile,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView, @NonNull TextView select,
      @NonNull TextView textViewNumberCount) {
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.linearLayoutNoFile = linearLayoutNoFile;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.select = select;
    this.textViewNumberCount = textViewNumberCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, while parent
    // still supplies layout params; a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup, so a break always names the first missing view. For example,
    // if constrainLayout and linear_layout_no_file are found but progress is absent, the block
    // exits with id equal to R.id.progress, and the recyclerView, select and textViewNumberCount
    // lookups never run.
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

      // The root element must be a RelativeLayout for this cast to succeed.
      return new FragmentVideosBinding((RelativeLayout) rootView, constrainLayout,
          linearLayoutNoFile, progress, recyclerView, select, textViewNumberCount);
    }
    // getResourceName turns the integer ID into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
