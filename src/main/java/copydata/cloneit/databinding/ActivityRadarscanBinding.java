/*
 * Gives typed access to the 26 child views of the activity_radarscan layout: a radar scan view
 * with a random text view, scan list, name text and fab, a rocket made of body and fire images,
 * ten numbered shape images, ivCloud and scanAnimal images, and a toolbar with back and
 * textViewChoiceFile controls. inflate inflates the layout detached, optionally adds it to a
 * parent, and passes the root to bind; bind can also be called on a root the caller inflated. bind
 * fetches every view by id in a fixed order and either builds the binding or throws an exception
 * naming the first missing id. Beyond the final view references the class keeps no state.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.guo.duoduo.randomtextview.RandomTextView;

import copydata.cloneit.R;
import copydata.cloneit.view.RadarScanView;

public final class ActivityRadarscanBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot. The cast in bind requires the layout root to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RandomTextView is a library class. bind only checks that a view with this id exists and can be
   * cast to that class.
   */
  @NonNull
  public final RandomTextView activityRadarRandTextview;

  @NonNull
  public final AppCompatImageView activityRadarRocketBody;

  @NonNull
  public final AppCompatImageView activityRadarRocketFire;

  @NonNull
  public final RelativeLayout activityRadarRocketLayout;

  @NonNull
  public final FloatingActionButton activityRadarScanFab;

  @NonNull
  public final ListView activityRadarScanListview;

  @NonNull
  public final TextView activityRadarScanName;

  @NonNull
  public final RelativeLayout activityRadarScanRelative;

  /**
   * Typed as AppCompatTextView, while textViewChoiceFile is a plain TextView. Each field's class
   * must match, or be a superclass of, the view the layout creates for that id.
   */
  @NonNull
  public final AppCompatTextView findsender;

  @NonNull
  public final AppCompatImageView imageViewMenuOrBack;

  /**
   * The ten shape images are separate fields rather than an array, so code that treats them as a
   * set must list each one.
   */
  @NonNull
  public final AppCompatImageView imageViewShape1;

  @NonNull
  public final AppCompatImageView imageViewShape10;

  @NonNull
  public final AppCompatImageView imageViewShape2;

  @NonNull
  public final AppCompatImageView imageViewShape3;

  @NonNull
  public final AppCompatImageView imageViewShape4;

  @NonNull
  public final AppCompatImageView imageViewShape5;

  @NonNull
  public final AppCompatImageView imageViewShape6;

  @NonNull
  public final AppCompatImageView imageViewShape7;

  @NonNull
  public final AppCompatImageView imageViewShape8;

  @NonNull
  public final AppCompatImageView imageViewShape9;

  @NonNull
  public final AppCompatImageView ivCloud;

  /**
   * RadarScanView is a class of this program in copydata.cloneit.view, not a platform widget.
   */
  @NonNull
  public final RadarScanView radarScanView;

  /**
   * Shares its id name with the field of the same name in the QR code binding. Each binding looks
   * it up only inside its own root.
   */
  @NonNull
  public final RelativeLayout relativeLayoutBack;

  @NonNull
  public final RelativeLayout relativeToolbar;

  @NonNull
  public final AppCompatImageView scanAnimal;

  @NonNull
  public final TextView textViewChoiceFile;

  /**
   * Parameters follow the same order as the lookups and the constructor call in bind. Many of them
   * are AppCompatImageView, so a swapped argument of that type would still compile, and the order
   * must be kept in step by hand.
   */
  private ActivityRadarscanBinding(@NonNull RelativeLayout rootView,
      @NonNull RandomTextView activityRadarRandTextview,
      @NonNull AppCompatImageView activityRadarRocketBody,
      @NonNull AppCompatImageView activityRadarRocketFire,
      @NonNull RelativeLayout activityRadarRocketLayout,
      @NonNull FloatingActionButton activityRadarScanFab,
      @NonNull ListView activityRadarScanListview, @NonNull TextView activityRadarScanName,
      @NonNull RelativeLayout activityRadarScanRelative, @NonNull AppCompatTextView findsender,
      @NonNull AppCompatImageView imageViewMenuOrBack, @NonNull AppCompatImageView imageViewShape1,
      @NonNull AppCompatImageView imageViewShape10, @NonNull AppCompatImageView imageViewShape2,
      @NonNull AppCompatImageView imageViewShape3, @NonNull AppCompatImageView imageViewShape4,
      @NonNull AppCompatImageView imageViewShape5, @NonNull AppCompatImageView imageViewShape6,
      @NonNull AppCompatImageView imageViewShape7, @NonNull AppCompatImageView imageViewShape8,
      @NonNull AppCompatImageView imageViewShape9, @NonNull AppCompatImageView ivCloud,
      @NonNull RadarScanView radarScanView, @NonNull RelativeLayout relativeLayoutBack,
      @NonNull RelativeLayout relativeToolbar, @NonNull AppCompatImageView scanAnimal,
      @NonNull TextView textViewChoiceFile) {
    this.rootView = rootView;
    this.activityRadarRandTextview = activityRadarRandTextview;
    this.activityRadarRocketBody = activityRadarRocketBody;
    this.activityRadarRocketFire = activityRadarRocketFire;
    this.activityRadarRocketLayout = activityRadarRocketLayout;
    this.activityRadarScanFab = activityRadarScanFab;
    this.activityRadarScanListview = activityRadarScanListview;
    this.activityRadarScanName = activityRadarScanName;
    this.activityRadarScanRelative = activityRadarScanRelative;
    this.findsender = findsender;
    this.imageViewMenuOrBack = imageViewMenuOrBack;
    this.imageViewShape1 = imageViewShape1;
    this.imageViewShape10 = imageViewShape10;
    this.imageViewShape2 = imageViewShape2;
    this.imageViewShape3 = imageViewShape3;
    this.imageViewShape4 = imageViewShape4;
    this.imageViewShape5 = imageViewShape5;
    this.imageViewShape6 = imageViewShape6;
    this.imageViewShape7 = imageViewShape7;
    this.imageViewShape8 = imageViewShape8;
    this.imageViewShape9 = imageViewShape9;
    this.ivCloud = ivCloud;
    this.radarScanView = radarScanView;
    this.relativeLayoutBack = relativeLayoutBack;
    this.relativeToolbar = relativeToolbar;
    this.scanAnimal = scanAnimal;
    this.textViewChoiceFile = textViewChoiceFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadarscanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root receives no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadarscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root. Passing attachToParent through instead
    // would, when true, return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_radarscan, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the missing-view check runs for freshly inflated layouts
    // too.
    return bind(root);
  }

  @NonNull
  public static ActivityRadarscanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block bypasses the constructor call and runs the error code
    // after it, with id left at the lookup that failed. Views after that one are not looked up.
    missingId: {
      id = R.id.activity_radar_rand_textview;
      // findChildViewById is generic, so the assignment to a typed local casts the found view. A
      // view of an unrelated class under this id throws ClassCastException here rather than
      // breaking to the error path.
      RandomTextView activityRadarRandTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityRadarRandTextview == null) {
        break missingId;
      }

      id = R.id.activity_radar_rocket_body;
      AppCompatImageView activityRadarRocketBody = ViewBindings.findChildViewById(rootView, id);
      if (activityRadarRocketBody == null) {
        break missingId;
      }

      id = R.id.activity_radar_rocket_fire;
      AppCompatImageView activityRadarRocketFire = ViewBindings.findChildViewById(rootView, id);
      if (activityRadarRocketFire == null) {
        break missingId;
      }

      id = R.id.activity_radar_rocket_layout;
      RelativeLayout activityRadarRocketLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityRadarRocketLayout == null) {
        break missingId;
      }

      id = R.id.activity_radar_scan_fab;
      FloatingActionButton activityRadarScanFab = ViewBindings.findChildViewById(rootView, id);
      if (activityRadarScanFab == null) {
        break missingId;
      }

      id = R.id.activity_radar_scan_listview;
      ListView activityRadarScanListview = ViewBindings.findChildViewById(rootView, id);
      if (activityRadarScanListview == null) {
        break missingId;
      }

      id = R.id.activity_radar_scan_name;
      TextView activityRadarScanName = ViewBindings.findChildViewById(rootView, id);
      if (activityRadarScanName == null) {
        break missingId;
      }

      id = R.id.activity_radar_scan_relative;
      RelativeLayout activityRadarScanRelative = ViewBindings.findChildViewById(rootView, id);
      if (activityRadarScanRelative == null) {
        break missingId;
      }

      id = R.id.findsender;
      AppCompatTextView findsender = ViewBindings.findChildViewById(rootView, id);
      if (findsender == null) {
        break missingId;
      }

      id = R.id.imageView_menu_or_back;
      AppCompatImageView imageViewMenuOrBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuOrBack == null) {
        break missingId;
      }

      // The shape ids are fetched in text order of their names: 1, 10, then 2 through 9. If
      // several of them are missing, the error names the first in that order, for example
      // imageViewShape10 before imageViewShape2.
      id = R.id.imageViewShape1;
      AppCompatImageView imageViewShape1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShape1 == null) {
        break missingId;
      }

      id = R.id.imageViewShape10;
      AppCompatImageView imageViewShape10 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShape10 == null) {
        break missingId;
      }

      id = R.id.imageViewShape2;
      AppCompatImageView imageViewShape2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShape2 == null) {
        break missingId;
      }

      id = R.id.imageViewShape3;
      AppCompatImageView imageViewShape3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShape3 == null) {
        break missingId;
      }

      id = R.id.imageViewShape4;
      AppCompatImageView imageViewShape4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShape4 == null) {
        break missingId;
      }

      id = R.id.imageViewShape5;
      AppCompatImageView imageViewShape5 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShape5 == null) {
        break missingId;
      }

      id = R.id.imageViewShape6;
      AppCompatImageView imageViewShape6 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShape6 == null) {
        break missingId;
      }

      id = R.id.imageViewShape7;
      AppCompatImageView imageViewShape7 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShape7 == null) {
        break missingId;
      }

      id = R.id.imageViewShape8;
      AppCompatImageView imageViewShape8 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShape8 == null) {
        break missingId;
      }

      id = R.id.imageViewShape9;
      AppCompatImageView imageViewShape9 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShape9 == null) {
        break missingId;
      }

      id = R.id.iv_cloud;
      AppCompatImageView ivCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.radarScanView;
      RadarScanView radarScanView = ViewBindings.findChildViewById(rootView, id);
      if (radarScanView == null) {
        break missingId;
      }

      id = R.id.relativeLayout_back;
      RelativeLayout relativeLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBack == null) {
        break missingId;
      }

      id = R.id.relativeToolbar;
      RelativeLayout relativeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeToolbar == null) {
        break missingId;
      }

      id = R.id.scanAnimal;
      AppCompatImageView scanAnimal = ViewBindings.findChildViewById(rootView, id);
      if (scanAnimal == null) {
        break missingId;
      }

      id = R.id.textView_choice_file;
      TextView textViewChoiceFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewChoiceFile == null) {
        break missingId;
      }

      // Reached only once all 26 lookups succeeded. The arguments follow the constructor's
      // parameter order.
      return new ActivityRadarscanBinding((RelativeLayout) rootView, activityRadarRandTextview,
          activityRadarRocketBody, activityRadarRocketFire, activityRadarRocketLayout,
          activityRadarScanFab, activityRadarScanListview, activityRadarScanName,
          activityRadarScanRelative, findsender, imageViewMenuOrBack, imageViewShape1, imageViewShape10,
          imageViewShape2, imageViewShape3, imageViewShape4, imageViewShape5, imageViewShape6,
          imageViewShape7, imageViewShape8, imageViewShape9, ivCloud, radarScanView,
          relativeLayoutBack, relativeToolbar, scanAnimal, textViewChoiceFile);
    }
    // getResourceName gives the id as package:type/entry, for example
    // copydata.cloneit:id/findsender if every view looked up before it was found but that one was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never partly built: callers get either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
