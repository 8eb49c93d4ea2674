/*
 * Binds the dialog_move_file layout: a LinearLayout root with buttonCancel and buttonPaste, an
 * ImageView, a RecyclerView and a TextView. inflate produces the view tree and passes its root to
 * bind, which resolves all five children in field order and throws on the first one missing. The
 * binding only holds references; it sets no adapter, listener or text, so those are left to
 * whoever uses it.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

/**
 * Provides direct reference to all views that have an ID in a given layout.
 */
public final class DialogMoveFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonPaste;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView recyclerViewFolder;

  @NonNull
  public final TextView textViewPath;

  private DialogMoveFileBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonPaste, @NonNull ImageView imageViewBack,
      @NonNull RecyclerView recyclerViewFolder, @NonNull TextView textViewPath) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonPaste = buttonPaste;
    this.imageViewBack = imageViewBack;
    this.recyclerViewFolder = recyclerViewFolder;
    this.textViewPath = textViewPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoveFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the returned
    // root is detached and has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_move_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoveFileBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last assigned value survives the break
    // and reaches the lookup below.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonPaste;
      Button buttonPaste = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaste == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewFolder;
      RecyclerView recyclerViewFolder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFolder == null) {
        break missingId;
      }

      id = R.id.textViewPath;
      TextView textViewPath = ViewBindings.findChildViewById(rootView, id);
      if (textViewPath == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; since buttonCancel and
      // buttonPaste share the type Button, swapping them would still compile and bind each field
      // to the wrong view.
      return new DialogMoveFileBinding((LinearLayout) rootView, buttonCancel, buttonPaste,
          imageViewBack, recyclerViewFolder, textViewPath);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
