/*
 * Wraps the fragment_contacts layout in an object holding typed references to its root
 * RelativeLayout and eight children, two of them ConstraintLayouts. inflate builds the view tree
 * detached, attaches it to the parent only on request, and passes it to bind. bind looks up each
 * ID in order. It returns a complete instance or throws a NullPointerException naming the first ID
 * it could not find.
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

public final class FragmentContactsBinding implements ViewBinding {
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
  public final TextView textSetNow;

  @NonNull
  public final TextView textViewNumberCount;

  @NonNull
  public final ConstraintLayout viewPermission;

  /**
   * Two ConstraintLayout and three TextView parameters sit among the others. Keeping this order
   * aligned with the call in bind is what keeps, for example, constrainLayout and viewPermission
   * from being swapped without a compile error.
   */
  private FragmentContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constrainLayout, @NonNull LinearLayout linearLayoutNoFile,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView, @NonNull TextView select,
      @NonNull TextView textSetNow, @NonNull TextView textViewNumberCount,
      @NonNull ConstraintLayout viewPermission) {
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.linearLayoutNoFile = linearLayoutNoFile;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.select = select;
    this.textSetNow = textSetNow;
    this.textViewNumberCount = textViewNumberCount;
    this.viewPermission = viewPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only shapes the root's layout
    // params, and attaching happens next by hand, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A null from any lookup breaks out of this block, skipping the constructor call, and id then
    // names the failing view. Example: if constrainLayout, linearLayoutNoFile and progress are
    // found but recyclerView is not, the exception reports R.id.recyclerView.
    missingId: {
      id = R.id.constrainLayout;
      // The lookup searches beneath rootView. A view under this ID that is not a ConstraintLayout
      // throws ClassCastException at this assignment.
      ConstraintLayout constrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutNoFile;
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

      id = R.id.textSetNow;
      TextView textSetNow = ViewBindings.findChildViewById(rootView, id);
      if (textSetNow == null) {
        break missingId;
      }

      id = R.id.textViewNumberCount;
      TextView textViewNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberCount == null) {
        break missingId;
      }

      id = R.id.viewPermission;
      ConstraintLayout viewPermission = ViewBindings.findChildViewById(rootView, id);
      if (viewPermission == null) {
        break missingId;
      }

      // All eight children were found, and the cast requires the root itself to be a
      // RelativeLayout.
      return new FragmentContactsBinding((RelativeLayout) rootView, constrainLayout,
          linearLayoutNoFile, progress, recyclerView, select, textSetNow, textViewNumberCount,
          viewPermission);
    }
    // The resource name is in package:type/entry form, which makes the failing layout ID readable
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
