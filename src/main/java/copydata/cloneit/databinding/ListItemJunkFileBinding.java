/*
 * Holds typed references to the icon and two text views of the junk-file row layout and offers two
 * ways to get them: inflating that layout fresh or binding a view already inflated. Each overload
 * without a component forwards to its component-taking twin with DataBindingUtil's default
 * component, and those call into ViewDataBinding for R.layout.list_item_junk_file.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import copydata.cloneit.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ListItemJunkFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  protected ListItemJunkFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView tvName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ListItemJunkFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemJunkFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters for the row; attachToRoot decides whether the inflated
    // row is also added to it.
    return ViewDataBinding.<ListItemJunkFileBinding>inflateInternal(inflater, R.layout.list_item_junk_file, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemJunkFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemJunkFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row's root layout_ attributes have nothing to resolve against and are
    // not applied.
    return ViewDataBinding.<ListItemJunkFileBinding>inflateInternal(inflater, R.layout.list_item_junk_file, null, false, component);
  }

  public static ListItemJunkFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemJunkFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemJunkFileBinding)bind(component, view, R.layout.list_item_junk_file);
  }
}
