/*
 * Inflates the activity_profile layout and looks up 21 of its child views by id, keeping each in a
 * final field so callers reach them without findViewById. Both inflate overloads funnel into bind,
 * which checks the views one by one in field order and passes them to the private constructor only
 * when all are present. If one is absent, bind throws instead of returning an instance with a null
 * field. Instances hold no other state, and nothing changes after construction.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout, because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewSave;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final AppCompatImageView imageViewMenuOrBack;

  /**
   * imgDone1 to imgDone6 and relativeLayout1 to relativeLayout6 each map to the id of the same
   * name. bind looks them up in ascending order, so if several are absent the error names the
   * lowest-numbered one.
   */
  @NonNull
  public final AppCompatImageView imgDone1;

  @NonNull
  public final AppCompatImageView imgDone2;

  @NonNull
  public final AppCompatImageView imgDone3;

  @NonNull
  public final AppCompatImageView imgDone4;

  @NonNull
  public final AppCompatImageView imgDone5;

  @NonNull
  public final AppCompatImageView imgDone6;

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
  public final RelativeLayout relativeLayoutBack;

  @NonNull
  public final RelativeLayout relativeToolbar;

  @NonNull
  public final TextView textViewChoiceFile;

  /**
   * This is an EditText here, while ActivitySettingBinding types its own tvProfileName as a
   * TextView. Each binding follows the view class declared in its own layout, so the two fields
   * are not interchangeable.
   */
  @NonNull
  public final EditText tvProfileName;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final ConstraintLayout viewLoadingAds;

  /**
   * Private, so bind is the only caller. It calls this only after every lookup has returned
   * non-null, which keeps every field non-null for the life of the object.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewSave, @NonNull CircleImageView imageProfile,
      @NonNull AppCompatImageView imageViewMenuOrBack, @NonNull AppCompatImageView imgDone1,
      @NonNull AppCompatImageView imgDone2, @NonNull AppCompatImageView imgDone3,
      @NonNull AppCompatImageView imgDone4, @NonNull AppCompatImageView imgDone5,
      @NonNull AppCompatImageView imgDone6, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5,
      @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout relativeLayoutBack,
      @NonNull RelativeLayout relativeToolbar, @NonNull TextView textViewChoiceFile,
      @NonNull EditText tvProfileName, @NonNull LinearLayout viewContent,
      @NonNull ConstraintLayout viewLoadingAds) {
    this.rootView = rootView;
    this.cardViewSave = cardViewSave;
    this.imageProfile = imageProfile;
    this.imageViewMenuOrBack = imageViewMenuOrBack;
    this.imgDone1 = imgDone1;
    this.imgDone2 = imgDone2;
    this.imgDone3 = imgDone3;
    this.imgDone4 = imgDone4;
    this.imgDone5 = imgDone5;
    this.imgDone6 = imgDone6;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayoutBack = relativeLayoutBack;
    this.relativeToolbar = relativeToolbar;
    this.textViewChoiceFile = textViewChoiceFile;
    this.tvProfileName = tvProfileName;
    this.viewContent = viewContent;
    this.viewLoadingAds = viewLoadingAds;
  }

  /**
   * Returns the view that was passed to bind, the root of the inflated layout. This is the view to
   * hand to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params declared on the layout's root element are not resolved against
   * any container, and the returned root is detached.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so that the root's layout params are generated by
   * that parent. Attaching is a separate, optional step.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false matters here. With true, inflate would return parent rather than the layout
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException. All 21 ids must also be found below it.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding the id that failed. For example, if imgDone1 and imgDone2 are found but imgDone3 is
    // not, id is R.id.imgDone3 and nothing after it is searched.
    missingId: {
      id = R.id.cardViewSave;
      // findChildViewById returns null when no view below rootView has this id. Its generic result
      // is cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of returning null.
      CardView cardViewSave = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSave == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      CircleImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imageViewMenuOrBack;
      AppCompatImageView imageViewMenuOrBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuOrBack == null) {
        break missingId;
      }

      id = R.id.imgDone1;
      AppCompatImageView imgDone1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDone1 == null) {
        break missingId;
      }

      id = R.id.imgDone2;
      AppCompatImageView imgDone2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDone2 == null) {
        break missingId;
      }

      id = R.id.imgDone3;
      AppCompatImageView imgDone3 = ViewBindings.findChildViewById(rootView, id);
      if (imgDone3 == null) {
        break missingId;
      }

      id = R.id.imgDone4;
      AppCompatImageView imgDone4 = ViewBindings.findChildViewById(rootView, id);
      if (imgDone4 == null) {
        break missingId;
      }

      id = R.id.imgDone5;
      AppCompatImageView imgDone5 = ViewBindings.findChildViewById(rootView, id);
      if (imgDone5 == null) {
        break missingId;
      }

      id = R.id.imgDone6;
      AppCompatImageView imgDone6 = ViewBindings.findChildViewById(rootView, id);
      if (imgDone6 == null) {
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

      id = R.id.tvProfileName;
      EditText tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.viewContent;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewLoadingAds;
      ConstraintLayout viewLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingAds == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The root is cast to match the type getRoot
      // declares.
      return new ActivityProfileBinding((ConstraintLayout) rootView, cardViewSave, imageProfile,
          imageViewMenuOrBack, imgDone1, imgDone2, imgDone3, imgDone4, imgDone5, imgDone6,
          relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5,
          relativeLayout6, relativeLayoutBack, relativeToolbar, textViewChoiceFile, tvProfileName,
          viewContent, viewLoadingAds);
    }
    // Turns the numeric id into its resource name. For the imgDone3 case above, the name ends in
    // id/imgDone3.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
