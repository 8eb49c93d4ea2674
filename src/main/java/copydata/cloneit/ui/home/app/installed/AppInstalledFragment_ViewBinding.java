/*
 * Binds two text labels, two progress bars and two lists from an AppInstalledFragment's layout
 * into the fragment's fields, and nulls all six on unbind. Every lookup is required and checked
 * against its type, so a missing id or a view of another class aborts construction.
 */
package copydata.cloneit.ui.home.app.installed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import copydata.cloneit.R;

public class AppInstalledFragment_ViewBinding implements Unbinder {
  private AppInstalledFragment target;

  @UiThread
  public AppInstalledFragment_ViewBinding(AppInstalledFragment target, View source) {
    this.target = target;

    target.tvSysApp = Utils.findRequiredViewAsType(source, R.id.tvSysApp, "field 'tvSysApp'", AppCompatTextView.class);
    target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", ProgressBar.class);
    // Unlike its neighbours, this list is looked up by a literal numeric id, which does not track
    // changes to R.id.
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131296760, "field 'recyclerView'", RecyclerView.class);
    target.tvInstalledApp = Utils.findRequiredViewAsType(source, R.id.tvInstalledApp, "field 'tvInstalledApp'", AppCompatTextView.class);
    target.progress3 = Utils.findRequiredViewAsType(source, R.id.progress3, "field 'progress3'", ProgressBar.class);
    target.recyclerViewInstalled = Utils.findRequiredViewAsType(source, R.id.recyclerViewInstalled, "field 'recyclerViewInstalled'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppInstalledFragment target = this.target;
    // A null target means unbind has already run, so the exception stops a second release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSysApp = null;
    target.progress2 = null;
    target.recyclerView = null;
    target.tvInstalledApp = null;
    target.progress3 = null;
    target.recyclerViewInstalled = null;
  }
}
