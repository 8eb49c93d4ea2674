/*
 * Wraps the inflated alter-dialog layout so callers reach its root LinearLayout and its one exit
 * text view as typed fields instead of looking up IDs. Both inflate overloads build the view tree
 * and pass it to bind, which finds the child by ID and either returns a complete binding or
 * throws.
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

public final class ActivityAlterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnExit;

  private ActivityAlterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnExit) {
    this.rootView = rootView;
    this.btnExit = btnExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching lets the inflater derive layout params from parent;
    // attaching happens just below, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_alter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlterDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnExit;
      AppCompatTextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      return new ActivityAlterDialogBinding((LinearLayout) rootView, btnExit);
    }
    // Reached only through the break, so id still holds the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
