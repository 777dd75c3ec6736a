/*
 * Binds the menu-item layout fragment_journey_home_menu_item, which has an icon, a name and a
 * LinearLayout, and adds one bindable HomeScreenMenu variable. The factories inflate the layout or
 * wrap an already-inflated view of it. Overloads without a component fall back to
 * DataBindingUtil's default. Unlike the custom-item binding, the variable here is a HomeScreenMenu
 * from the response package, not a HomeScreenMenuItem.
 */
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
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import be.weltedex.service.model.response.HomeScreenMenu;

public abstract class FragmentJourneyHomeMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeMenuIcon;

  @NonNull
  public final AppCompatTextView homeMenuName;

  @NonNull
  public final LinearLayout rootItemMenu;

  /**
   * Holds whatever the setter stored. Nothing here assigns it, so it is null before setMenu is
   * called.
   */
  @Bindable
  protected HomeScreenMenu mMenu;

  /**
   * The views are handed in already found and kept in final fields, so they cannot be swapped
   * after construction.
   */
  protected FragmentJourneyHomeMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView homeMenuIcon, AppCompatTextView homeMenuName, LinearLayout rootItemMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMenuIcon = homeMenuIcon;
    this.homeMenuName = homeMenuName;
    this.rootItemMenu = rootItemMenu;
  }

  public abstract void setMenu(@Nullable HomeScreenMenu Menu);

  @Nullable
  public HomeScreenMenu getMenu() {
    return mMenu;
  }

  @NonNull
  public static FragmentJourneyHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentJourneyHomeMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_home_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJourneyHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentJourneyHomeMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_home_menu_item, null, false, component);
  }

  /**
   * Use this on a view inflated from fragment_journey_home_menu_item without data binding. The
   * default component supplies any instance binding adapters.
   */
  public static FragmentJourneyHomeMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJourneyHomeMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJourneyHomeMenuItemBinding)bind(component, view, R.layout.fragment_journey_home_menu_item);
  }
}
