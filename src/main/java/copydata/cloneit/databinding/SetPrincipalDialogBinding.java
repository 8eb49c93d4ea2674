/*
 * Holds the views of the set_principal_dialog layout under a LinearLayout root. These are
 * emptyView, errorText, filterEdit, progress, recursiveCheck and a RecyclerView. inflate builds
 * the layout and passes its root to bind, which looks up each child by id. bind returns a complete
 * binding or throws a NullPointerException naming the first absent id. Fields are final and fixed
 * at construction.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class SetPrincipalDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can narrow the ViewBinding return type; the cast in bind
   * enforces it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final EditText filterEdit;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CheckBox recursiveCheck;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private SetPrincipalDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull TextView errorText, @NonNull EditText filterEdit, @NonNull ProgressBar progress,
      @NonNull CheckBox recursiveCheck, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorText = errorText;
    this.filterEdit = filterEdit;
    this.progress = progress;
    this.recursiveCheck = recursiveCheck;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPrincipalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPrincipalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the inflated root rather than parent, while a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.set_principal_dialog, parent, false);
    // A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPrincipalDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break here jumps to the throw with id naming the failed lookup. For example, with progress
    // missing, emptyView, errorText and filterEdit are found, id is R.id.progress, and the message
    // reports that name.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.filterEdit;
      EditText filterEdit = ViewBindings.findChildViewById(rootView, id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recursiveCheck;
      CheckBox recursiveCheck = ViewBindings.findChildViewById(rootView, id);
      if (recursiveCheck == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new SetPrincipalDialogBinding((LinearLayout) rootView, emptyView, errorText, filterEdit,
          progress, recursiveCheck, recyclerView);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
