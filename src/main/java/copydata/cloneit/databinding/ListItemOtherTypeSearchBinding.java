/*
 * Exposes the menu button, size, modified-info, name and type views of the other-type search row
 * as final fields set once in the constructor. The static inflate and bind overloads are the entry
 * points: those without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind R.layout.list_item_other_type_search through
 * ViewDataBinding and return the result as this abstract type.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import copydata.cloneit.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ListItemOtherTypeSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final AppCompatTextView fileSize;

  @NonNull
  public final AppCompatTextView filemodifiedinfo;

  @NonNull
  public final AppCompatTextView filename;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the five views
   * arrive already found and cast by the subclass.
   */
  protected ListItemOtherTypeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnMenu, AppCompatTextView fileSize, AppCompatTextView filemodifiedinfo, AppCompatTextView filename, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
    this.fileSize = fileSize;
    this.filemodifiedinfo = filemodifiedinfo;
    this.filename = filename;
    this.tvType = tvType;
  }

  @NonNull
  public static ListItemOtherTypeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOtherTypeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root as well as returning its binding; false only borrows
    // root for layout parameters.
    return ViewDataBinding.<ListItemOtherTypeSearchBinding>inflateInternal(inflater, R.layout.list_item_other_type_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOtherTypeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row comes back detached and its root layout_ attributes
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOtherTypeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemOtherTypeSearchBinding>inflateInternal(inflater, R.layout.list_item_other_type_search, null, false, component);
  }

  public static ListItemOtherTypeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOtherTypeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemOtherTypeSearchBinding)bind(component, view, R.layout.list_item_other_type_search);
  }
}
