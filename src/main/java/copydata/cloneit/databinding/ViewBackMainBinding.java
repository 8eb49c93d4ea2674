/*
 * Binds the back-to-main layout: a LinearLayout root holding an ad TemplateView and a confirm
 * TextView. The inflate overloads build the tree and pass it to bind, which looks up both children
 * and throws if either is absent, so the returned fields are never null.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;

import copydata.cloneit.R;

public final class ViewBackMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final TextView textConfirm;

  private ViewBackMainBinding(@NonNull LinearLayout rootView, @NonNull TemplateView templateView,
      @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.templateView = templateView;
    this.textConfirm = textConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBackMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBackMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below, so the parent only affects layout
    // params; attachToParent set to true requires a parent.
    View root = inflater.inflate(R.layout.view_back_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBackMainBinding bind(@NonNull View rootView) {
    int id;
    // The template view is checked first, so if both children are missing the error names
    // template_view.
    missingId: {
      id = R.id.template_view;
      TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout or this cast throws.
      return new ViewBackMainBinding((LinearLayout) rootView, templateView, textConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
