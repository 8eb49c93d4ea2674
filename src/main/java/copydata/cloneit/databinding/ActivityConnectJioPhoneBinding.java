/*
 * Binds a web-share connection screen layout, exposing its RelativeLayout root and six children as
 * final fields: an AppCompatImageView, two RelativeLayouts, a LinearLayout and two TextViews. The
 * inflate overloads create the view tree and delegate to bind. bind looks each child up in a fixed
 * order and either returns a binding with every field set or throws, naming the first ID it could
 * not find.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ActivityConnectJioPhoneBinding implements ViewBinding {
  /**
   * The inflated top-level view; bind casts its argument to RelativeLayout, so the layout root
   * must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewWebShare;

  @NonNull
  public final RelativeLayout relativeMenuOrBack;

  @NonNull
  public final RelativeLayout relativeToolbar;

  @NonNull
  public final LinearLayout rlConnectJioPhone;

  @NonNull
  public final TextView textViewCurrentWifi;

  @NonNull
  public final TextView textViewUrlConnectWebShare;

  private ActivityConnectJioPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewWebShare, @NonNull RelativeLayout relativeMenuOrBack,
      @NonNull RelativeLayout relativeToolbar, @NonNull LinearLayout rlConnectJioPhone,
      @NonNull TextView textViewCurrentWifi, @NonNull TextView textViewUrlConnectWebShare) {
    this.rootView = rootView;
    this.imageViewWebShare = imageViewWebShare;
    this.relativeMenuOrBack = relativeMenuOrBack;
    this.relativeToolbar = relativeToolbar;
    this.rlConnectJioPhone = rlConnectJioPhone;
    this.textViewCurrentWifi = textViewCurrentWifi;
    this.textViewUrlConnectWebShare = textViewUrlConnectWebShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectJioPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the view is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectJioPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attachToParent true the call below adds the
    // view and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_connect_jio_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectJioPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first absent child, and id holds that child's ID when control leaves the
    // block.
    missingId: {
      id = R.id.imageViewWebShare;
      // The generic lookup takes its type from this variable, so a view with this ID but a
      // different class throws a ClassCastException here instead of triggering the break.
      AppCompatImageView imageViewWebShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWebShare == null) {
        break missingId;
      }

      id = R.id.relativeMenuOrBack;
      RelativeLayout relativeMenuOrBack = ViewBindings.findChildViewById(rootView, id);
      if (relativeMenuOrBack == null) {
        break missingId;
      }

      id = R.id.relativeToolbar;
      RelativeLayout relativeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeToolbar == null) {
        break missingId;
      }

      id = R.id.rlConnectJioPhone;
      LinearLayout rlConnectJioPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlConnectJioPhone == null) {
        break missingId;
      }

      id = R.id.textViewCurrentWifi;
      TextView textViewCurrentWifi = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentWifi == null) {
        break missingId;
      }

      id = R.id.textViewUrlConnectWebShare;
      TextView textViewUrlConnectWebShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewUrlConnectWebShare == null) {
        break missingId;
      }

      // All six lookups succeeded, so the new binding holds no null field.
      return new ActivityConnectJioPhoneBinding((RelativeLayout) rootView, imageViewWebShare,
          relativeMenuOrBack, relativeToolbar, rlConnectJioPhone, textViewCurrentWifi,
          textViewUrlConnectWebShare);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
