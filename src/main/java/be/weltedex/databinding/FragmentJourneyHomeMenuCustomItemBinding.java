/*
 * Binds one custom home-menu item, holding the background image and name text views of
 * fragment_journey_home_menu_custom_item and a single bindable HomeScreenMenuItem. The static
 * factories either inflate that layout or bind an existing view of it. Each shorter overload
 * delegates with DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import be.weltedex.service.model.response.journey.HomeScreenMenuItem;

public abstract class FragmentJourneyHomeMenuCustomItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeMenuBackground;

  @NonNull
  public final AppCompatTextView homeMenuName;

  /**
   * Holds the reference given to the setter. Nothing in this class assigns it, so getMenu returns
   * null before setMenu has run.
   */
  @Bindable
  protected HomeScreenMenuItem mMenu;

  protected FragmentJourneyHomeMenuCustomItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView homeMenuBackground, AppCompatTextView homeMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMenuBackground = homeMenuBackground;
    this.homeMenuName = homeMenuName;
  }

  public abstract void setMenu(@Nullable HomeScreenMenuItem Menu);

  @Nullable
  public HomeScreenMenuItem getMenu() {
    return mMenu;
  }

  @NonNull
  public static FragmentJourneyHomeMenuCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyHomeMenuCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentJourneyHomeMenuCustomItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_home_menu_custom_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJourneyHomeMenuCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyHomeMenuCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentJourneyHomeMenuCustomItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_home_menu_custom_item, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one, using the default
   * component.
   */
  public static FragmentJourneyHomeMenuCustomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJourneyHomeMenuCustomItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJourneyHomeMenuCustomItemBinding)bind(component, view, R.layout.fragment_journey_home_menu_custom_item);
  }
}
