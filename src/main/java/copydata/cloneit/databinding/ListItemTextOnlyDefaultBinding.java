/*
 * Binds the list_item_text_only_default layout, a LinearLayout root with a single text view tv.
 * The inflate overloads inflate, optionally attach the root to a parent, and call bind. bind
 * either wraps the root or throws naming the missing ID.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ListItemTextOnlyDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tv;

  private ListItemTextOnlyDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTextOnlyDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTextOnlyDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not done by the inflater; a non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.list_item_text_only_default, parent, false);
    if (attachToParent) {
      // attachToParent true demands a non-null parent, or NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTextOnlyDefaultBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its ID.
    int id;
    missingId: {
      // With a single lookup, a break always leaves id at R.id.tv.
      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemTextOnlyDefaultBinding((LinearLayout) rootView, tv);
    }
    // Resolves the ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
