/*
 * Binds the tablayout_item_default layout, a ConstraintLayout root holding relativeView,
 * textViewNameTab and textViewNumberFileSelected. The inflate overloads build the layout and pass
 * the root to bind. bind looks up those three children by id in that order. It either returns a
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * could not find. The fields are final, so the binding always points at the views found when it
 * was made.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class TablayoutItemDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout relativeView;

  @NonNull
  public final TextView textViewNameTab;

  @NonNull
  public final TextView textViewNumberFileSelected;

  /**
   * Only bind invokes this, once every child lookup has returned a view.
   */
  private TablayoutItemDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout relativeView, @NonNull TextView textViewNameTab,
      @NonNull TextView textViewNumberFileSelected) {
    this.rootView = rootView;
    this.relativeView = relativeView;
    this.textViewNameTab = textViewNameTab;
    this.textViewNumberFileSelected = textViewNumberFileSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the result. The addView below attaches
    // it only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tablayout_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutItemDefaultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Breaking out jumps past the return to the throw. If only textViewNumberFileSelected is
    // absent, the first two lookups succeed, id ends as R.id.textViewNumberFileSelected, and the
    // message names that resource.
    missingId: {
      id = R.id.relativeView;
      RelativeLayout relativeView = ViewBindings.findChildViewById(rootView, id);
      if (relativeView == null) {
        break missingId;
      }

      id = R.id.textViewNameTab;
      TextView textViewNameTab = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameTab == null) {
        break missingId;
      }

      id = R.id.textViewNumberFileSelected;
      TextView textViewNumberFileSelected = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberFileSelected == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new TablayoutItemDefaultBinding((ConstraintLayout) rootView, relativeView, textViewNameTab,
          textViewNumberFileSelected);
    }
    // getResourceName converts the numeric id to its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
