/*
 * Declares the data-binding type for the list_item_audio_search layout and exposes its menu image
 * and five text views as fields. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the component-taking overloads. Those overloads hand the
 * list_item_audio_search layout to ViewDataBinding. ListItemAudioSearchBindingImpl extends this
 * class and fills the fields.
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

public abstract class ListItemAudioSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvTypeCopy;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass passes
   * 0.
   */
  protected ListItemAudioSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnMenu, AppCompatTextView tvName, AppCompatTextView tvSinger, AppCompatTextView tvSize, AppCompatTextView tvType, AppCompatTextView tvTypeCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
    this.tvName = tvName;
    this.tvSinger = tvSinger;
    this.tvSize = tvSize;
    this.tvType = tvType;
    this.tvTypeCopy = tvTypeCopy;
  }

  @NonNull
  public static ListItemAudioSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAudioSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout resource. Only root, attachToRoot and
    // the component differ.
    return ViewDataBinding.<ListItemAudioSearchBinding>inflateInternal(inflater, R.layout.list_item_audio_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAudioSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAudioSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemAudioSearchBinding>inflateInternal(inflater, R.layout.list_item_audio_search, null, false, component);
  }

  public static ListItemAudioSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAudioSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from list_item_audio_search. The component may be
    // null.
    return (ListItemAudioSearchBinding)bind(component, view, R.layout.list_item_audio_search);
  }
}
