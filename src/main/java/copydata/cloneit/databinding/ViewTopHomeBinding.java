/*
 * Collects typed references to ten views of the view_top_home layout under a LinearLayout root:
 * three AppCompatImageViews, an ad CardView, a native-ad TemplateView, three RelativeLayouts and
 * two LinearLayouts. Inflate creates the tree and can add it to a parent; either way it hands the
 * root to bind. Bind searches each id in a fixed sequence and builds the holder only when all ten
 * are found. Otherwise it throws, naming the first id that was missing. Every field is final and
 * non-null once construction succeeds.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;

import copydata.cloneit.R;

public final class ViewTopHomeBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout. A different root class causes a
   * ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAds;

  @NonNull
  public final AppCompatImageView file;

  @NonNull
  public final AppCompatImageView receiver;

  @NonNull
  public final AppCompatImageView send;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final RelativeLayout viewFiles;

  @NonNull
  public final LinearLayout viewInvite;

  @NonNull
  public final LinearLayout viewMore;

  @NonNull
  public final RelativeLayout viewReceiver;

  @NonNull
  public final RelativeLayout viewSend;

  /**
   * Several parameters share a type (three AppCompatImageViews, three RelativeLayouts, two
   * LinearLayouts). Swapping two of the same type would still compile, so arguments must follow
   * this exact order.
   */
  private ViewTopHomeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAds,
      @NonNull AppCompatImageView file, @NonNull AppCompatImageView receiver,
      @NonNull AppCompatImageView send, @NonNull TemplateView templateView,
      @NonNull RelativeLayout viewFiles, @NonNull LinearLayout viewInvite,
      @NonNull LinearLayout viewMore, @NonNull RelativeLayout viewReceiver,
      @NonNull RelativeLayout viewSend) {
    this.rootView = rootView;
    this.cardAds = cardAds;
    this.file = file;
    this.receiver = receiver;
    this.send = send;
    this.templateView = templateView;
    this.viewFiles = viewFiles;
    this.viewInvite = viewInvite;
    this.viewMore = viewMore;
    this.viewReceiver = viewReceiver;
    this.viewSend = viewSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no LayoutParams from its XML attributes until it is
    // added somewhere with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the method returns the inflated root rather
    // than parent. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_top_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopHomeBinding bind(@NonNull View rootView) {
    // Because each step sets id before looking it up, the exception reports the first failure in
    // this order. For example, if file and view_more are both absent, only file is named, since
    // the search stops before reaching view_more.
    int id;
    missingId: {
      id = R.id.card_ads;
      CardView cardAds = rootView.findViewById(id);
      if (cardAds == null) {
        break missingId;
      }

      id = R.id.file;
      // findViewById returns the type of the local variable. A view with this id of another class
      // throws ClassCastException, not the missing-view exception.
      AppCompatImageView file = rootView.findViewById(id);
      if (file == null) {
        break missingId;
      }

      id = R.id.receiver;
      AppCompatImageView receiver = rootView.findViewById(id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatImageView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.template_view;
      // card_ads and template_view are also looked up in ViewCenterMeBinding. Lookups are scoped
      // to this rootView, so each layout gets its own instances.
      TemplateView templateView = rootView.findViewById(id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.view_files;
      RelativeLayout viewFiles = rootView.findViewById(id);
      if (viewFiles == null) {
        break missingId;
      }

      id = R.id.view_invite;
      LinearLayout viewInvite = rootView.findViewById(id);
      if (viewInvite == null) {
        break missingId;
      }

      id = R.id.view_more;
      LinearLayout viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.view_receiver;
      RelativeLayout viewReceiver = rootView.findViewById(id);
      if (viewReceiver == null) {
        break missingId;
      }

      id = R.id.view_send;
      RelativeLayout viewSend = rootView.findViewById(id);
      if (viewSend == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter order, which matters for the
      // same-typed views listed there.
      return new ViewTopHomeBinding((LinearLayout) rootView, cardAds, file, receiver, send,
          templateView, viewFiles, viewInvite, viewMore, viewReceiver, viewSend);
    }
    // getResourceName produces package:type/entry text, so the message identifies the view by name
    // rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
