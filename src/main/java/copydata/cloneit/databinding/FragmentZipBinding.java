/*
 * Wraps the fragment_zip layout, exposing a RecyclerView, two AppCompatTextViews and a plain View
 * as typed fields. The inflate overloads create the tree and pass the root to bind. bind looks up
 * the four children by ID in order, casts the root to ConstraintLayout and builds the binding. If
 * any child is missing, bind throws a NullPointerException naming it, so a binding is only
 * returned with all four views present.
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

public final class FragmentZipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvDocSize;

  @NonNull
  public final AppCompatTextView tvDocument;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View view;

  private FragmentZipBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, while parent still provides layout
    // params; a true attachToParent requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZipBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookup order decides which ID is reported. For example, if both tvDocSize and view are
    // missing, the block breaks at tvDocSize with id equal to R.id.tvDocSize, and the view lookup
    // never runs.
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
      // Declared as View, so the lookup accepts any view type carrying this ID, unlike the typed
      // lookups above.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentZipBinding((ConstraintLayout) rootView, recyclerView, tvDocSize,
          tvDocument, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
