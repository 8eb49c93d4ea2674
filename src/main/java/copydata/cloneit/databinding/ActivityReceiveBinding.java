/*
 * Gives typed access to the views of the receive screen, taken from R.layout.activity_receive.
 * inflate builds the view tree and hands its root to bind, or a caller can pass an already
 * inflated root straight to bind. bind finds each required child by id in a fixed order. It either
 * returns a binding whose fields all point at those views or throws NullPointerException naming
 * the first id it could not find. Every field is final and is set once by the private constructor.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.guo.duoduo.randomtextview.RandomTextView;

import copydata.cloneit.R;

public final class ActivityReceiveBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the root to RelativeLayout, so
   * any other root type makes it throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityReceiveLayout;

  @NonNull
  public final RecyclerView activityReceiveListview;

  @NonNull
  public final TextView activityReceiveRadarWifi;

  @NonNull
  public final RandomTextView activityReceiveRandTextview;

  @NonNull
  public final AppCompatImageView imageViewMenuOrBack;

  @NonNull
  public final LottieAnimationView rd;

  @NonNull
  public final RelativeLayout relativeLayoutBack;

  /**
   * The same object as rootView, because bind fills this field by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final RelativeLayout relativeToolbar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView textViewChoiceFile;

  @NonNull
  public final AppCompatTextView waitingfor;

  /**
   * Private so that bind, which has already checked that every view is non-null, is the only way
   * to get an instance.
   */
  private ActivityReceiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityReceiveLayout,
      @NonNull RecyclerView activityReceiveListview, @NonNull TextView activityReceiveRadarWifi,
      @NonNull RandomTextView activityReceiveRandTextview,
      @NonNull AppCompatImageView imageViewMenuOrBack,
      @NonNull LottieAnimationView rd, @NonNull RelativeLayout relativeLayoutBack,
      @NonNull RelativeLayout relativeLayoutContainer, @NonNull RelativeLayout relativeToolbar,
      @NonNull RelativeLayout rl, @NonNull TextView textViewChoiceFile,
      @NonNull AppCompatTextView waitingfor) {
    this.rootView = rootView;
    this.activityReceiveLayout = activityReceiveLayout;
    this.activityReceiveListview = activityReceiveListview;
    this.activityReceiveRadarWifi = activityReceiveRadarWifi;
    this.activityReceiveRandTextview = activityReceiveRandTextview;
    this.imageViewMenuOrBack = imageViewMenuOrBack;
    this.rd = rd;
    this.relativeLayoutBack = relativeLayoutBack;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.relativeToolbar = relativeToolbar;
    this.rl = rl;
    this.textViewChoiceFile = textViewChoiceFile;
    this.waitingfor = waitingfor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but never allowed to attach. With attachment it would return
    // parent instead of the new root, and bind would then search the wrong view. Passing parent
    // still lets the root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.activity_receive, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the failing
    // identifier. The block can only complete by returning, so reaching the code after it always
    // means a view was missing. Lookups stop at the first absent view, so only that one is
    // reported even if several are missing.
    missingId: {
      id = R.id.activity_receive_layout;
      RelativeLayout activityReceiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityReceiveLayout == null) {
        break missingId;
      }

      id = R.id.activity_receive_listview;
      RecyclerView activityReceiveListview = ViewBindings.findChildViewById(rootView, id);
      if (activityReceiveListview == null) {
        break missingId;
      }

      id = R.id.activity_receive_radar_wifi;
      TextView activityReceiveRadarWifi = ViewBindings.findChildViewById(rootView, id);
      if (activityReceiveRadarWifi == null) {
        break missingId;
      }

      id = R.id.activity_receive_rand_textview;
      RandomTextView activityReceiveRandTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityReceiveRandTextview == null) {
        break missingId;
      }

      id = R.id.imageViewMenuOrBack;
      AppCompatImageView imageViewMenuOrBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuOrBack == null) {
        break missingId;
      }

      id = R.id.rd;
      LottieAnimationView rd = ViewBindings.findChildViewById(rootView, id);
      if (rd == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBack;
      RelativeLayout relativeLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBack == null) {
        break missingId;
      }

      // The root itself is not searched by id; it is cast and reused here. If the root is not a
      // RelativeLayout, the cast throws before the remaining lookups run.
      RelativeLayout relativeLayoutContainer = (RelativeLayout) rootView;

      id = R.id.relativeToolbar;
      RelativeLayout relativeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeToolbar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.textViewChoiceFile;
      TextView textViewChoiceFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewChoiceFile == null) {
        break missingId;
      }

      id = R.id.waitingfor;
      AppCompatTextView waitingfor = ViewBindings.findChildViewById(rootView, id);
      if (waitingfor == null) {
        break missingId;
      }

      return new ActivityReceiveBinding((RelativeLayout) rootView, activityReceiveLayout,
          activityReceiveListview, activityReceiveRadarWifi, activityReceiveRandTextview,
          imageViewMenuOrBack, rd, relativeLayoutBack, relativeLayoutContainer,
          relativeToolbar, rl, textViewChoiceFile, waitingfor);
    }
    // For example, if every lookup before rd succeeds and rd is absent, id holds R.id.rd here.
    // getResourceName then gives a name of the form package:id/rd, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
