/*
 * Binds the exo_player_custom_controls layout: a FrameLayout root holding a LinearLayout of
 * controls, position and duration labels, a seek bar, a play/pause button and a Toolbar. inflate
 * builds the tree and passes its root to bind, which collects the views in a fixed order and stops
 * at the first id it cannot find. Unlike the other fields, playbackControlView is not looked up.
 * It is the root itself, so it and getRoot return the same FrameLayout.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;
import copydata.cloneit.baseLib.widget.Bravo_Company_ExoPlayerSeekbar;

public final class ExoPlayerCustomControlsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final Bravo_Company_ExoPlayerSeekbar exoProgress;

  @NonNull
  public final ImageButton playPause;

  /**
   * Same object as rootView; bind fills it from the root without any id lookup.
   */
  @NonNull
  public final FrameLayout playbackControlView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so a binding exists only after bind has found every looked-up child.
   */
  private ExoPlayerCustomControlsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout controls, @NonNull TextView exoDuration, @NonNull TextView exoPosition,
      @NonNull Bravo_Company_ExoPlayerSeekbar exoProgress, @NonNull ImageButton playPause,
      @NonNull FrameLayout playbackControlView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.controls = controls;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.playPause = playPause;
    this.playbackControlView = playbackControlView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerCustomControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and the tree is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerCustomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attachment follows separately, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.exo_player_custom_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerCustomControlsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in "id".
    int id;
    missingId: {
      // Ids are checked in this order. With controls and exo_duration present but exo_position
      // missing, the message names exo_position and nothing after it is searched.
      id = R.id.controls;
      LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The view under exo_progress must be a Bravo_Company_ExoPlayerSeekbar. Because the lookup
      // is unchecked, any other class fails this assignment with ClassCastException.
      Bravo_Company_ExoPlayerSeekbar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageButton playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      // No lookup happens here: the root itself fills this field. The step cannot break out and
      // leaves id at play_pause. A root that is not a FrameLayout throws ClassCastException before
      // toolbar is searched.
      FrameLayout playbackControlView = (FrameLayout) rootView;

      // Toolbar is the last lookup, so it is only reported when every earlier id was found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ExoPlayerCustomControlsBinding((FrameLayout) rootView, controls, exoDuration,
          exoPosition, exoProgress, playPause, playbackControlView, toolbar);
    }
    // id still holds the first id that failed, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
