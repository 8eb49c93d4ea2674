/*
 * Binds the fragment_ebook layout, which uses the same child IDs and types that FragmentDocBinding
 * binds: a RecyclerView, tvDocSize, tvDocument and a plain View under a ConstraintLayout root.
 * inflate builds the tree and calls bind. bind checks the four IDs in order and returns a binding
 * only if all are present, otherwise it throws naming the first absent one.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class FragmentEbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvDocSize;

  @NonNull
  public final AppCompatTextView tvDocument;

  /**
   * Declared as View, so any class of view carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  private FragmentEbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvDocSize,
      @NonNull AppCompatTextView tvDocument, @NonNull View view) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvDocSize = tvDocSize;
    this.tvDocument = tvDocument;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, addView below does
    // it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbookBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup the break skips the constructor call, and id is left holding the ID
    // that was just tried. Views already found are simply dropped.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDocSize;
      AppCompatTextView tvDocSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDocSize == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      AppCompatTextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentEbookBinding((ConstraintLayout) rootView, recyclerView, tvDocSize,
          tvDocument, view);
    }
    // getResourceName throws Resources.NotFoundException if the ID cannot be resolved, and that
    // exception then replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
