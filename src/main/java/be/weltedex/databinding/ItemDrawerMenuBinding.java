package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

/**
 * One entry of the side menu. The icon and name are set by the adapter; the badge shows the unread count.
 */
public abstract class ItemDrawerMenuBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView menuIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView menuName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView menuTvCounting;

  @Bindable
  protected be.weltedex.service.model.response.HomeScreenMenu mMenu;

  protected ItemDrawerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView menuIcon,
      androidx.appcompat.widget.AppCompatTextView menuName,
      androidx.appcompat.widget.AppCompatTextView menuTvCounting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
    this.menuName = menuName;
    this.menuTvCounting = menuTvCounting;
  }

  public abstract void setMenu(@Nullable be.weltedex.service.model.response.HomeScreenMenu Menu);

  @Nullable
  public be.weltedex.service.model.response.HomeScreenMenu getMenu() {
    return mMenu;
  }

  @NonNull
  public static ItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDrawerMenuBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_drawer_menu, null, false, component);
  }

  @NonNull
  public static ItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemDrawerMenuBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_drawer_menu, parent, attachToParent, component);
  }

  public static ItemDrawerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawerMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDrawerMenuBinding)bind(component, view, R.layout.item_drawer_menu);
  }
}
