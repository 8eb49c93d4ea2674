/*
 * Binds the category detail activity's toolbar, selection count, delete label and sort option
 * views by id. It attaches click listeners to six views, all of which call the activity's single
 * onViewClicked with the clicked view. unbind nulls the five activity fields and detaches all six
 * listeners, and it may run only once per binding.
 */
package copydata.cloneit.ui.fileManager.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import copydata.cloneit.R;

public class FileCategoryDetailActivity_ViewBinding implements Unbinder {
  private FileCategoryDetailActivity target;

  /**
   * Six fields, one per view with a click listener, kept so unbind can detach each one. Only
   * relativeLayoutOther also becomes an activity field.
   */
  private View view3161;

  private View view2157;

  private View view3163;

  private View view3160;

  private View view3162;

  private View view3166;

  @UiThread
  public FileCategoryDetailActivity_ViewBinding(FileCategoryDetailActivity target) {
    // Looks up views across the whole window, so the content layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileCategoryDetailActivity_ViewBinding(final FileCategoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.linearLayoutToolBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutToolBar, "field 'linearLayoutToolBar'", LinearLayout.class);
    target.imageViewClearAllFile = Utils.findRequiredViewAsType(source, R.id.imageViewClearAllFile, "field 'imageViewClearAllFile'", ImageView.class);
    target.textViewNumberFileSelected = Utils.findRequiredViewAsType(source, R.id.textViewNumberFileSelected, "field 'textViewNumberFileSelected'", TextView.class);
    target.textViewDelete = Utils.findRequiredViewAsType(source, R.id.textViewDelete, "field 'textViewDelete'", TextView.class);
    // relativeLayoutOther is both a field and a click source. The same found view is cast for the
    // field and also kept untyped for unbind.
    view = Utils.findRequiredView(source, R.id.relativeLayoutOther, "field 'relativeLayoutOther' and method 'onViewClicked'");
    target.relativeLayoutOther = Utils.castView(view, R.id.relativeLayoutOther, "field 'relativeLayoutOther'", RelativeLayout.class);
    view3161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clickedView and the date, name, size and type rows are bound for clicks only; the activity
    // gets no field for them.
    view = Utils.findRequiredView(source, R.id.clickedView, "method 'onViewClicked'");
    view2157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutDate, "method 'onViewClicked'");
    view3163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutName, "method 'onViewClicked'");
    view3160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutSize, "method 'onViewClicked'");
    view3162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutType, "method 'onViewClicked'");
    view3166 = view;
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
    FileCategoryDetailActivity target = this.target;
    // A second unbind fails here, since the first nulled this.target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled here, so a new field needs a matching
    // line here as well.
    target.linearLayoutToolBar = null;
    target.imageViewClearAllFile = null;
    target.textViewNumberFileSelected = null;
    target.textViewDelete = null;
    target.relativeLayoutOther = null;

    // Detaching each listener drops the view's reference to the anonymous listener that captures
    // the activity.
    view3161.setOnClickListener(null);
    view3161 = null;
    view2157.setOnClickListener(null);
    view2157 = null;
    view3163.setOnClickListener(null);
    view3163 = null;
    view3160.setOnClickListener(null);
    view3160 = null;
    view3162.setOnClickListener(null);
    view3162 = null;
    view3166.setOnClickListener(null);
    view3166 = null;
  }
}
