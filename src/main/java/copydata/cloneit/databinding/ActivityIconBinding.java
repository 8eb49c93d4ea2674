/*
 * Binds the views of the activity_icon layout to typed final fields, so callers reach each child
 * without looking it up themselves. Either inflate overload builds the view tree and hands its
 * root to bind. Bind looks up eighteen children by id in a fixed order, then passes them, with the
 * root cast to ConstraintLayout, to the private constructor. A binding is built only when every
 * lookup succeeds; otherwise bind throws, so no instance ever holds a null field. The fields are
 * assigned once, so a binding stays tied to the single view tree it was built from.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ActivityIconBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot. Bind casts it to
   * ConstraintLayout, so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewSave;

  @NonNull
  public final EditText editTextFullNameDevice;

  @NonNull
  public final AppCompatImageView imageViewIconApp;

  @NonNull
  public final AppCompatImageView imageViewMenuOrBack;

  /**
   * relativeLayout and relativeLayout1 through relativeLayout8 are nine separate RelativeLayout
   * children, each matched in bind to the id of the same name.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final RelativeLayout relativeLayoutBack;

  @NonNull
  public final RelativeLayout relativeToolbar;

  @NonNull
  public final TextView textViewChoiceFile;

  @NonNull
  public final TextView textViewNameDevice;

  @NonNull
  public final TextView textViewNameDeviceTemp;

  /**
   * Private, so bind is the only way to get an instance. It just stores references that bind has
   * already checked for null.
   */
  private ActivityIconBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewSave,
      @NonNull EditText editTextFullNameDevice, @NonNull AppCompatImageView imageViewIconApp,
      @NonNull AppCompatImageView imageViewMenuOrBack, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
      @NonNull RelativeLayout relativeLayout5, @NonNull RelativeLayout relativeLayout6,
      @NonNull RelativeLayout relativeLayout7, @NonNull RelativeLayout relativeLayout8,
      @NonNull RelativeLayout relativeLayoutBack, @NonNull RelativeLayout relativeToolbar,
      @NonNull TextView textViewChoiceFile, @NonNull TextView textViewNameDevice,
      @NonNull TextView textViewNameDeviceTemp) {
    this.rootView = rootView;
    this.cardViewSave = cardViewSave;
    this.editTextFullNameDevice = editTextFullNameDevice;
    this.imageViewIconApp = imageViewIconApp;
    this.imageViewMenuOrBack = imageViewMenuOrBack;
    this.relativeLayout = relativeLayout;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.relativeLayoutBack = relativeLayoutBack;
    this.relativeToolbar = relativeToolbar;
    this.textViewChoiceFile = textViewChoiceFile;
    this.textViewNameDevice = textViewNameDevice;
    this.textViewNameDeviceTemp = textViewNameDeviceTemp;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root as one
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to turn the root's layout_ attributes into
   * LayoutParams, so those attributes are not applied to the returned root.
   */
  @NonNull
  public static ActivityIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. Passing parent still lets
    // LayoutInflater build LayoutParams from it, and inflate then returns the layout's own root
    // rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_icon, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent needs a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated root, as long as every required id is found under it and the root
   * itself is a ConstraintLayout.
   */
  @NonNull
  public static ActivityIconBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one jumps to the error below.
    int id;
    // id is declared outside the labelled block and set before each lookup. After a break it still
    // holds the id that failed, so the code after the block can name it.
    missingId: {
      id = R.id.cardViewSave;
      CardView cardViewSave = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSave == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If cardViewSave is found but this view is not, the error
      // names editTextFullNameDevice and no later id is checked.
      id = R.id.editTextFullNameDevice;
      EditText editTextFullNameDevice = ViewBindings.findChildViewById(rootView, id);
      if (editTextFullNameDevice == null) {
        break missingId;
      }

      id = R.id.imageViewIconApp;
      AppCompatImageView imageViewIconApp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconApp == null) {
        break missingId;
      }

      id = R.id.imageViewMenuOrBack;
      AppCompatImageView imageViewMenuOrBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuOrBack == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.relativeLayout7;
      RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = R.id.relativeLayout8;
      RelativeLayout relativeLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout8 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBack;
      RelativeLayout relativeLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBack == null) {
        break missingId;
      }

      id = R.id.relativeToolbar;
      RelativeLayout relativeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeToolbar == null) {
        break missingId;
      }

      id = R.id.textViewChoiceFile;
      TextView textViewChoiceFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewChoiceFile == null) {
        break missingId;
      }

      id = R.id.textViewNameDevice;
      TextView textViewNameDevice = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameDevice == null) {
        break missingId;
      }

      id = R.id.textViewNameDeviceTemp;
      TextView textViewNameDeviceTemp = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameDeviceTemp == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views. The cast on rootView is
      // the last check.
      return new ActivityIconBinding((ConstraintLayout) rootView, cardViewSave,
          editTextFullNameDevice, imageViewIconApp, imageViewMenuOrBack, relativeLayout,
          relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5,
          relativeLayout6, relativeLayout7, relativeLayout8, relativeLayoutBack, relativeToolbar,
          textViewChoiceFile, textViewNameDevice, textViewNameDeviceTemp);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, instead of leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
