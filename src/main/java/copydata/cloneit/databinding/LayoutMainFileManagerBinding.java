/*
 * Wraps the file manager screen's inflated layout in an object whose public final fields hold its
 * named child views, so callers reach them without repeated id lookups. Callers start from either
 * inflate overload, which inflates R.layout.layout_main_file_manager and passes the root to bind,
 * or they call bind directly on a view inflated elsewhere. bind looks up every required id in a
 * fixed order and builds the object only when all are found; otherwise it throws, naming the first
 * missing id. The object holds only the references it was built with, and getRoot returns the
 * RelativeLayout root.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import copydata.cloneit.R;
import copydata.cloneit.custom.CustomCheckBox;

/**
 * Holds one reference per required child view plus the root. Every field is set once in the
 * private constructor, and only bind calls that constructor after all lookups succeed, so no field
 * of a built instance is null.
 */
public final class LayoutMainFileManagerBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the accessor the ViewBinding interface defines.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCheckBox btnCbAudio;

  @NonNull
  public final CustomCheckBox btnCbImage;

  @NonNull
  public final CustomCheckBox btnCbOther;

  @NonNull
  public final CustomCheckBox btnCbVideo;

  @NonNull
  public final ConstraintLayout btnSAudio;

  @NonNull
  public final ConstraintLayout btnSOther;

  @NonNull
  public final ConstraintLayout btnSPhoto;

  @NonNull
  public final ConstraintLayout btnSVideo;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final AppCompatEditText editTextSearch;

  @NonNull
  public final ImageView imageViewBeginSearch;

  @NonNull
  public final ImageView imageViewClearAllFile;

  @NonNull
  public final ImageView imageViewClearSearch;

  @NonNull
  public final ImageView imageViewCloseSearch;

  @NonNull
  public final ImageView imageViewMenuDrawer;

  @NonNull
  public final ImageView imageViewSearch;

  @NonNull
  public final ImageView imageViewSettings;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompatSearch;

  @NonNull
  public final LinearLayout lnSelection;

  @NonNull
  public final AppCompatImageView music;

  @NonNull
  public final AppCompatImageView other;

  @NonNull
  public final View overRightView;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final ProgressBar progressSearchLoading;

  @NonNull
  public final RelativeLayout relativeLayoutFileChoice;

  @NonNull
  public final RelativeLayout relativeLayoutSearch;

  @NonNull
  public final RelativeLayout relativeLayoutToolBar;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewNumberFileSelected;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSearchEmpty;

  @NonNull
  public final AppCompatImageView video;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the references. All null checks happen in bind before this runs, which is why
   * every parameter can be marked non-null.
   */
  private LayoutMainFileManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCheckBox btnCbAudio, @NonNull CustomCheckBox btnCbImage,
      @NonNull CustomCheckBox btnCbOther, @NonNull CustomCheckBox btnCbVideo,
      @NonNull ConstraintLayout btnSAudio, @NonNull ConstraintLayout btnSOther,
      @NonNull ConstraintLayout btnSPhoto, @NonNull ConstraintLayout btnSVideo,
      @NonNull ConstraintLayout clResult, @NonNull AppCompatEditText editTextSearch,
      @NonNull ImageView imageViewBeginSearch, @NonNull ImageView imageViewClearAllFile,
      @NonNull ImageView imageViewClearSearch, @NonNull ImageView imageViewCloseSearch,
      @NonNull ImageView imageViewMenuDrawer, @NonNull ImageView imageViewSearch,
      @NonNull ImageView imageViewSettings, @NonNull LinearLayoutCompat linearLayoutCompatSearch,
      @NonNull LinearLayout lnSelection, @NonNull AppCompatImageView music,
      @NonNull AppCompatImageView other, @NonNull View overRightView,
      @NonNull AppCompatImageView photo, @NonNull ProgressBar progressSearchLoading,
      @NonNull RelativeLayout relativeLayoutFileChoice, @NonNull RelativeLayout relativeLayoutSearch,
      @NonNull RelativeLayout relativeLayoutToolBar, @NonNull RecyclerView rvResult,
      @NonNull ConstraintLayout searchView, @NonNull TabLayout tabLayout,
      @NonNull TextView textViewNumberFileSelected, @NonNull TextView textViewTitle,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvSearchEmpty,
      @NonNull AppCompatImageView video, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnCbAudio = btnCbAudio;
    this.btnCbImage = btnCbImage;
    this.btnCbOther = btnCbOther;
    this.btnCbVideo = btnCbVideo;
    this.btnSAudio = btnSAudio;
    this.btnSOther = btnSOther;
    this.btnSPhoto = btnSPhoto;
    this.btnSVideo = btnSVideo;
    this.clResult = clResult;
    this.editTextSearch = editTextSearch;
    this.imageViewBeginSearch = imageViewBeginSearch;
    this.imageViewClearAllFile = imageViewClearAllFile;
    this.imageViewClearSearch = imageViewClearSearch;
    this.imageViewCloseSearch = imageViewCloseSearch;
    this.imageViewMenuDrawer = imageViewMenuDrawer;
    this.imageViewSearch = imageViewSearch;
    this.imageViewSettings = imageViewSettings;
    this.linearLayoutCompatSearch = linearLayoutCompatSearch;
    this.lnSelection = lnSelection;
    this.music = music;
    this.other = other;
    this.overRightView = overRightView;
    this.photo = photo;
    this.progressSearchLoading = progressSearchLoading;
    this.relativeLayoutFileChoice = relativeLayoutFileChoice;
    this.relativeLayoutSearch = relativeLayoutSearch;
    this.relativeLayoutToolBar = relativeLayoutToolBar;
    this.rvResult = rvResult;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.textViewNumberFileSelected = textViewNumberFileSelected;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.tvSearchEmpty = tvSearchEmpty;
    this.video = video;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object bind received, typed as RelativeLayout instead of View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static LayoutMainFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null because it is passed to
   * addView.
   */
  @NonNull
  public static LayoutMainFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent's type without adding the view. Attaching is done separately below, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_main_file_manager, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the layout lacks a required id; when attachToParent was true, the
    // root is by then already inside parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout containing every id below. A root of another type
   * passes all lookups and then fails at the cast in the constructor call with a
   * ClassCastException.
   */
  @NonNull
  public static LayoutMainFileManagerBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // Each step stores its id in id before searching, so after a break the code below the block
    // knows which view was missing. Reordering the steps changes which id is reported when several
    // views are absent.
    missingId: {
      id = R.id.btnCbAudio;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id. Its generic result is cast to the declared type, so a view with the right id but the
      // wrong class throws ClassCastException here instead of breaking out.
      CustomCheckBox btnCbAudio = ViewBindings.findChildViewById(rootView, id);
      // The first missing view ends the block at once, and the remaining lookups are skipped.
      if (btnCbAudio == null) {
        break missingId;
      }

      id = R.id.btnCbImage;
      CustomCheckBox btnCbImage = ViewBindings.findChildViewById(rootView, id);
      if (btnCbImage == null) {
        break missingId;
      }

      id = R.id.btnCbOther;
      CustomCheckBox btnCbOther = ViewBindings.findChildViewById(rootView, id);
      if (btnCbOther == null) {
        break missingId;
      }

      id = R.id.btnCbVideo;
      CustomCheckBox btnCbVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnCbVideo == null) {
        break missingId;
      }

      id = R.id.btnSAudio;
      ConstraintLayout btnSAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnSAudio == null) {
        break missingId;
      }

      id = R.id.btnSOther;
      ConstraintLayout btnSOther = ViewBindings.findChildViewById(rootView, id);
      if (btnSOther == null) {
        break missingId;
      }

      id = R.id.btnSPhoto;
      ConstraintLayout btnSPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSPhoto == null) {
        break missingId;
      }

      id = R.id.btnSVideo;
      ConstraintLayout btnSVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSVideo == null) {
        break missingId;
      }

      id = R.id.clResult;
      ConstraintLayout clResult = ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      AppCompatEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageViewBeginSearch;
      ImageView imageViewBeginSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBeginSearch == null) {
        break missingId;
      }

      id = R.id.imageViewClearAllFile;
      ImageView imageViewClearAllFile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClearAllFile == null) {
        break missingId;
      }

      id = R.id.imageViewClearSearch;
      ImageView imageViewClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClearSearch == null) {
        break missingId;
      }

      id = R.id.imageViewCloseSearch;
      ImageView imageViewCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseSearch == null) {
        break missingId;
      }

      id = R.id.imageViewMenuDrawer;
      ImageView imageViewMenuDrawer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuDrawer == null) {
        break missingId;
      }

      id = R.id.imageViewSearch;
      ImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.imageViewSettings;
      ImageView imageViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettings == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompatSearch;
      LinearLayoutCompat linearLayoutCompatSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompatSearch == null) {
        break missingId;
      }

      id = R.id.lnSelection;
      LinearLayout lnSelection = ViewBindings.findChildViewById(rootView, id);
      if (lnSelection == null) {
        break missingId;
      }

      id = R.id.music;
      AppCompatImageView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.other;
      AppCompatImageView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.overRightView;
      // Declared as plain View, so any widget carrying this id satisfies the lookup, and no type
      // check applies to it.
      View overRightView = ViewBindings.findChildViewById(rootView, id);
      if (overRightView == null) {
        break missingId;
      }

      id = R.id.photo;
      AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.progressSearchLoading;
      ProgressBar progressSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressSearchLoading == null) {
        break missingId;
      }

      id = R.id.relativeLayoutFileChoice;
      RelativeLayout relativeLayoutFileChoice = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFileChoice == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSearch;
      RelativeLayout relativeLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSearch == null) {
        break missingId;
      }

      id = R.id.relativeLayoutToolBar;
      RelativeLayout relativeLayoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutToolBar == null) {
        break missingId;
      }

      id = R.id.rvResult;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.searchView;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The resource id is tab_layout while the field is tabLayout, so renaming the id in the
      // layout means changing this line too.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewNumberFileSelected;
      TextView textViewNumberFileSelected = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberFileSelected == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSearchEmpty;
      AppCompatTextView tvSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEmpty == null) {
        break missingId;
      }

      id = R.id.video;
      AppCompatImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Same naming split as tab_layout: the view_pager id fills the viewPager field.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned a view. The cast here is the only check on
      // rootView's own type.
      return new LayoutMainFileManagerBinding((RelativeLayout) rootView, btnCbAudio, btnCbImage,
          btnCbOther, btnCbVideo, btnSAudio, btnSOther, btnSPhoto, btnSVideo, clResult,
          editTextSearch, imageViewBeginSearch, imageViewClearAllFile, imageViewClearSearch,
          imageViewCloseSearch, imageViewMenuDrawer, imageViewSearch, imageViewSettings,
          linearLayoutCompatSearch, lnSelection, music, other, overRightView, photo,
          progressSearchLoading, relativeLayoutFileChoice, relativeLayoutSearch,
          relativeLayoutToolBar, rvResult, searchView, tabLayout, textViewNumberFileSelected,
          textViewTitle, toolbar, tvSearchEmpty, video, viewPager);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form. For example, a
    // missing toolbar gives a name ending in id/toolbar, so the message names the view instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract; callers see the
    // resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
