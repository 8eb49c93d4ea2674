/*
 * Binds the language screen layout to typed fields for a list, a title, a done icon, an ad area
 * and navigation containers. inflate produces the view tree, and bind looks up each required child
 * in declaration order. It stops at the first missing id and throws an exception that names it.
 * The included native-ad view is wrapped in a ViewNativeSmallBinding rather than stored as a plain
 * view.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import copydata.cloneit.R;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; no public field of this binding points to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerLanguage;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialCardView viewAd;

  @NonNull
  public final ImageView viewDone;

  /**
   * Holds the child binding made by ViewNativeSmallBinding.bind, so the included views are reached
   * through this object.
   */
  @NonNull
  public final ViewNativeSmallBinding viewNative;

  @NonNull
  public final LinearLayoutCompat viewNavigation;

  @NonNull
  public final ConstraintLayout viewTitle;

  @NonNull
  public final LinearLayout viewTop;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerLanguage, @NonNull TextView title,
      @NonNull MaterialCardView viewAd, @NonNull ImageView viewDone,
      @NonNull ViewNativeSmallBinding viewNative, @NonNull LinearLayoutCompat viewNavigation,
      @NonNull ConstraintLayout viewTitle, @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.recyclerLanguage = recyclerLanguage;
    this.title = title;
    this.viewAd = viewAd;
    this.viewDone = viewDone;
    this.viewNative = viewNative;
    this.viewNavigation = viewNavigation;
    this.viewTitle = viewTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly below, and asking
    // to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.recyclerLanguage;
      RecyclerView recyclerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewAd;
      MaterialCardView viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.viewDone;
      ImageView viewDone = ViewBindings.findChildViewById(rootView, id);
      if (viewDone == null) {
        break missingId;
      }

      id = R.id.viewNative;
      View viewNative = ViewBindings.findChildViewById(rootView, id);
      if (viewNative == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so an error inside the included layout
      // surfaces before later ids such as viewNavigation are checked.
      ViewNativeSmallBinding binding_viewNative = ViewNativeSmallBinding.bind(viewNative);

      id = R.id.viewNavigation;
      LinearLayoutCompat viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      ConstraintLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed; a root of
      // another type throws ClassCastException at this point.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, recyclerLanguage, title,
          viewAd, viewDone, binding_viewNative, viewNavigation, viewTitle, viewTop);
    }
    // Example: if title is absent, id was last set to R.id.title, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
