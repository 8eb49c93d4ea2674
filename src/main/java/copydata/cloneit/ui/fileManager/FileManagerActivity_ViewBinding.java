/*
 * Binds the file manager activity's toolbar, drawer, search and selection views, tabs and pager by
 * id into the activity's fields, and attaches click listeners to five views. All five listeners
 * call the activity's single onViewClicked with the clicked view. unbind nulls every bound field
 * and detaches each listener. It may run only once, and nothing should read those fields
 * afterwards.
 */
package copydata.cloneit.ui.fileManager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import copydata.cloneit.R;
import copydata.cloneit.custom.CustomCheckBox;

public class FileManagerActivity_ViewBinding implements Unbinder {
  private FileManagerActivity target;

  /**
   * Each of these five fields keeps one view that got a click listener, so unbind can detach it.
   * Only the first view is also stored in an activity field.
   */
  private View view3166;

  private View view3150;

  private View view3148;

  private View view3146;

  private View view3149;

  @UiThread
  public FileManagerActivity_ViewBinding(FileManagerActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileManagerActivity_ViewBinding(final FileManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws at once if the id is missing under source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.imageViewMenu = Utils.findRequiredViewAsType(source, R.id.imageViewMenu, "field 'imageViewMenu'", ImageView.class);
    target.btnCbImage = Utils.findRequiredViewAsType(source, R.id.btnCbImage, "field 'btnCbImage'", CustomCheckBox.class);
    target.btnCbVideo = Utils.findRequiredViewAsType(source, R.id.btnCbVideo, "field 'btnCbVideo'", CustomCheckBox.class);
    target.btnCbAudio = Utils.findRequiredViewAsType(source, R.id.btnCbAudio, "field 'btnCbAudio'", CustomCheckBox.class);
    target.btnCbOther = Utils.findRequiredViewAsType(source, R.id.btnCbOther, "field 'btnCbOther'", CustomCheckBox.class);
    target.lnSelection = Utils.findRequiredViewAsType(source, R.id.lnSelection, "field 'lnSelection'", LinearLayout.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", ConstraintLayout.class);
    // overRightView is both a field and a click source. It is assigned without a cast, so the
    // activity field must be declared as View or a supertype of it.
    view = Utils.findRequiredView(source, R.id.overRightView, "field 'overRightView' and method 'onViewClicked'");
    target.overRightView = view;
    view3166 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled. It forwards the clicked view p0 because every listener here calls the same
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tvSearchEmpty, "field 'tvSearchEmpty'", AppCompatTextView.class);
    target.progressSearchLoading = Utils.findRequiredViewAsType(source, R.id.progressSearchLoading, "field 'progressSearchLoading'", ProgressBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.imageViewCloseSearch = Utils.findRequiredViewAsType(source, R.id.imageViewCloseSearch, "field 'imageViewCloseSearch'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.imageViewSettings = Utils.findRequiredViewAsType(source, R.id.imageViewSettings, "field 'imageViewSettings'", ImageView.class);
    target.imageViewSearch = Utils.findRequiredViewAsType(source, R.id.imageViewSearch, "field 'imageViewSearch'", ImageView.class);
    target.relativeLayoutSearch = Utils.findRequiredViewAsType(source, R.id.relativeLayoutSearch, "field 'relativeLayoutSearch'", RelativeLayout.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", AppCompatEditText.class);
    target.linearLayoutCompatSearch = Utils.findRequiredViewAsType(source, R.id.linearLayoutCompatSearch, "field 'linearLayoutCompatSearch'", LinearLayoutCompat.class);
    target.imageViewClearSearch = Utils.findRequiredViewAsType(source, R.id.imageViewClearSearch, "field 'imageViewClearSearch'", ImageView.class);
    target.imageViewBeginSearch = Utils.findRequiredViewAsType(source, R.id.imageViewBeginSearch, "field 'imageViewBeginSearch'", ImageView.class);
    target.relativeLayoutToolBar = Utils.findRequiredViewAsType(source, R.id.relativeLayoutToolBar, "field 'relativeLayoutToolBar'", RelativeLayout.class);
    target.relativeLayoutFileChoice = Utils.findRequiredViewAsType(source, R.id.relativeLayoutFileChoice, "field 'relativeLayoutFileChoice'", RelativeLayout.class);
    target.imageViewClearAllFile = Utils.findRequiredViewAsType(source, R.id.imageViewClearAllFile, "field 'imageViewClearAllFile'", ImageView.class);
    target.textViewNumberFileSelected = Utils.findRequiredViewAsType(source, R.id.textViewNumberFileSelected, "field 'textViewNumberFileSelected'", TextView.class);
    // The four S buttons are bound for clicks only. The activity has no field for them, so these
    // binding fields are the only references kept.
    view = Utils.findRequiredView(source, R.id.btnSPhoto, "method 'onViewClicked'");
    view3150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSVideo, "method 'onViewClicked'");
    view3148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSAudio, "method 'onViewClicked'");
    view3146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last listener attached; unbind detaches the five in this same order.
    view = Utils.findRequiredView(source, R.id.btnSOther, "method 'onViewClicked'");
    view3149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FileManagerActivity target = this.target;
    // Reached when unbind is called twice, because the first call nulled this.target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the views are released so that any later call fails the check above.
    this.target = null;

    // Each field set in the constructor is nulled here. A field added there needs a matching line
    // here, or the activity keeps that view after unbind.
    target.navigationView = null;
    target.toolbar = null;
    target.drawer = null;
    target.imageViewMenu = null;
    target.btnCbImage = null;
    target.btnCbVideo = null;
    target.btnCbAudio = null;
    target.btnCbOther = null;
    target.lnSelection = null;
    target.rvResult = null;
    target.searchView = null;
    target.overRightView = null;
    target.tvSearchEmpty = null;
    target.progressSearchLoading = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.imageViewCloseSearch = null;
    target.textViewTitle = null;
    target.imageViewSettings = null;
    target.imageViewSearch = null;
    target.relativeLayoutSearch = null;
    target.editTextSearch = null;
    target.linearLayoutCompatSearch = null;
    target.imageViewClearSearch = null;
    target.imageViewBeginSearch = null;
    target.relativeLayoutToolBar = null;
    target.relativeLayoutFileChoice = null;
    target.imageViewClearAllFile = null;
    target.textViewNumberFileSelected = null;

    // Clearing each listener drops the view's reference to its anonymous listener, which captures
    // the activity as the final target.
    view3166.setOnClickListener(null);
    view3166 = null;
    view3150.setOnClickListener(null);
    view3150 = null;
    view3148.setOnClickListener(null);
    view3148 = null;
    view3146.setOnClickListener(null);
    view3146 = null;
    view3149.setOnClickListener(null);
    view3149 = null;
  }
}
