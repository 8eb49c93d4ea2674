/*
 * Inflates or wraps the dialog_details layout and exposes its button and eight text views as final
 * fields. The one-argument inflate calls the three-argument one with no parent, which inflates the
 * tree, optionally attaches the root, then hands it to bind. bind looks up every required child by
 * ID in a fixed order and either builds the binding from all of them or throws naming the first ID
 * not found, so an instance never holds a null field.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

/**
 * Provides direct reference to all views that have an ID in a given layout.
 */
public final class DialogDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOki;

  @NonNull
  public final TextView textViewLocationDetails;

  @NonNull
  public final TextView textViewLocationFile;

  @NonNull
  public final TextView textViewNameDetails;

  @NonNull
  public final TextView textViewNameFile;

  @NonNull
  public final TextView textViewSizeFile;

  @NonNull
  public final TextView textViewTimeDetails;

  @NonNull
  public final TextView textViewTimeFile;

  @NonNull
  public final TextView textViewTotalFile;

  private DialogDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOki,
      @NonNull TextView textViewLocationDetails, @NonNull TextView textViewLocationFile,
      @NonNull TextView textViewNameDetails, @NonNull TextView textViewNameFile,
      @NonNull TextView textViewSizeFile, @NonNull TextView textViewTimeDetails,
      @NonNull TextView textViewTimeFile, @NonNull TextView textViewTotalFile) {
    this.rootView = rootView;
    this.buttonOki = buttonOki;
    this.textViewLocationDetails = textViewLocationDetails;
    this.textViewLocationFile = textViewLocationFile;
    this.textViewNameDetails = textViewNameDetails;
    this.textViewNameFile = textViewNameFile;
    this.textViewSizeFile = textViewSizeFile;
    this.textViewTimeDetails = textViewTimeDetails;
    this.textViewTimeFile = textViewTimeFile;
    this.textViewTotalFile = textViewTotalFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but the inflater is told
    // not to attach and attaching is done by hand below; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so breaking out of this labeled block
    // leaves id naming the view that was not found. For example, if buttonOki is found but
    // textViewLocationDetails is not, id is R.id.textViewLocationDetails when control reaches the
    // exception below.
    missingId: {
      id = R.id.buttonOki;
      Button buttonOki = ViewBindings.findChildViewById(rootView, id);
      if (buttonOki == null) {
        break missingId;
      }

      id = R.id.textViewLocationDetails;
      TextView textViewLocationDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationDetails == null) {
        break missingId;
      }

      id = R.id.textViewLocationFile;
      TextView textViewLocationFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationFile == null) {
        break missingId;
      }

      id = R.id.textViewNameDetails;
      TextView textViewNameDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameDetails == null) {
        break missingId;
      }

      id = R.id.textViewNameFile;
      TextView textViewNameFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameFile == null) {
        break missingId;
      }

      id = R.id.textViewSizeFile;
      TextView textViewSizeFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizeFile == null) {
        break missingId;
      }

      id = R.id.textViewTimeDetails;
      TextView textViewTimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeDetails == null) {
        break missingId;
      }

      id = R.id.textViewTimeFile;
      TextView textViewTimeFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeFile == null) {
        break missingId;
      }

      id = R.id.textViewTotalFile;
      TextView textViewTotalFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalFile == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new DialogDetailsBinding((LinearLayout) rootView, buttonOki, textViewLocationDetails,
          textViewLocationFile, textViewNameDetails, textViewNameFile, textViewSizeFile,
          textViewTimeDetails, textViewTimeFile, textViewTotalFile);
    }
    // getResourceName gives the fully qualified name, such as package:id/textViewTotalFile, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
