/*
 * Wires a HomeFragment to its layout by storing five views in the fragment's fields: the tab bar,
 * the pager, two text views and a container. Clicks on the size label and on the send button both
 * go to the fragment's single onViewClicked handler, which must tell them apart by the clicked
 * view. Both clicked views are also kept here so that unbind can detach their listeners. Unbind
 * then nulls every field, and a second unbind throws.
 */
package copydata.cloneit.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import copydata.cloneit.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so that unbind can remove the click listener, because the fragment's own field is nulled
   * before that happens.
   */
  private View tvSelectSizeView;

  private View btnSendView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    View view;
    // The view is found once as a plain View, so the same instance becomes both the typed field
    // and the listener host. castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvSelectSize, "field 'tvSelectSize' and method 'onViewClicked'");
    target.tvSelectSize = Utils.castView(view, R.id.tvSelectSize, "field 'tvSelectSize'", TextView.class);
    tvSelectSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", TextView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewDest = Utils.findRequiredViewAsType(source, R.id.viewDest, "field 'viewDest'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.pager = null;
    target.tvSelectSize = null;
    target.btnSend = null;
    target.viewDest = null;

    tvSelectSizeView.setOnClickListener(null);
    tvSelectSizeView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
