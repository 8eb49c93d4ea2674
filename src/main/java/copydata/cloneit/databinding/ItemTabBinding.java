/*
 * Gives callers typed access to the item_tab layout, a ConstraintLayout root holding badge, label
 * and view_badge. inflate builds the tree and passes it to bind, which resolves the three children
 * in that order and throws naming the first one absent.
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

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout viewBadge;

  private ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull TextView label, @NonNull RelativeLayout viewBadge) {
    this.rootView = rootView;
    this.badge = badge;
    this.label = label;
    this.viewBadge = viewBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root, which is then added to the
    // parent by hand. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.view_badge;
      RelativeLayout viewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded. The root cast comes last, so a
      // wrong root type surfaces as ClassCastException, not as a missing ID.
      return new ItemTabBinding((ConstraintLayout) rootView, badge, label, viewBadge);
    }
    // id holds the ID whose lookup failed. Its resource name, for example one ending in
    // id/view_badge, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
