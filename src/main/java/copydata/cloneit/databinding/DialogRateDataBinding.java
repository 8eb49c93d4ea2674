/*
 * Binds the dialog_rate_data layout to typed fields. inflate builds the view tree and always hands
 * its root to bind, which looks up six child views by id and keeps them in final public fields; a
 * caller may also call bind directly on a tree it already holds. A binding is only built once
 * every id resolves. The first id found missing aborts bind with an exception, so a returned
 * binding never holds a null view.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class DialogRateDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the bound tree's root to this type, so
   * the layout's top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgIconApp;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtNameApp;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, and only after all six lookups have returned
   * non-null views.
   */
  private DialogRateDataBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNotNow,
      @NonNull TextView btnOk, @NonNull ImageView imgIconApp, @NonNull RatingBar ratingBar,
      @NonNull TextView txtNameApp, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnOk = btnOk;
    this.imgIconApp = imgIconApp;
    this.ratingBar = ratingBar;
    this.txtNameApp = txtNameApp;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // and the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here for layout parameters only, and attachment is always false at this
    // call. It is done by hand below, so when attachToParent is true the parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_rate_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateDataBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in "id".
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If btn_not_now exists but btn_ok
      // and txt_title do not, the message names btn_ok and the later ids are never checked.
      id = R.id.btn_not_now;
      TextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_icon_app;
      ImageView imgIconApp = ViewBindings.findChildViewById(rootView, id);
      if (imgIconApp == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txt_name_app;
      TextView txtNameApp = ViewBindings.findChildViewById(rootView, id);
      if (txtNameApp == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the bound tree is not a LinearLayout,
      // even if all six children were found.
      return new DialogRateDataBinding((LinearLayout) rootView, btnNotNow, btnOk, imgIconApp,
          ratingBar, txtNameApp, txtTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. The
    // failure surfaces as an unchecked NullPointerException rather than a checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
