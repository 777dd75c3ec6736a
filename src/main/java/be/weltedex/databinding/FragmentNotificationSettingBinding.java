/*
 * Typed holder for the notification settings layout: it exposes the root frame, a floating action
 * button, a NotificationTabLayout and a ViewPager, and it stores one bindable click listener. The
 * setter is abstract. FragmentNotificationSettingBindingImpl records the listener, marks it dirty
 * and attaches it to the action button on the next rebind. No bound value touches the tab layout
 * or the pager, so any link between them is left to code that holds this binding. Static factories
 * inflate the layout or wrap an inflated view, and they use the default binding component unless
 * one is passed.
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

/**
 * Pending and history tabs of the agent notifications, with a button to create one.
 */
public abstract class FragmentNotificationSettingBinding extends ViewDataBinding {
  /**
   * Root of the layout, taken from slot 0 by the subclass.
   */
  @NonNull
  public final android.widget.FrameLayout notificationSettingContainer;

  /**
   * The only view that receives the bound listener.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton notificationSettingFab;

  /**
   * Found by id; no bound value is written to it or to the pager.
   */
  @NonNull
  public final be.weltedex.widget.customview.tablayout.NotificationTabLayout notificationSettingTabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager notificationSettingViewPager;

  /**
   * Stays null until setOnClick is called, so the first rebind gives the button a null listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected FragmentNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout notificationSettingContainer,
      com.google.android.material.floatingactionbutton.FloatingActionButton notificationSettingFab,
      be.weltedex.widget.customview.tablayout.NotificationTabLayout notificationSettingTabLayout,
      androidx.viewpager.widget.ViewPager notificationSettingViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSettingContainer = notificationSettingContainer;
    this.notificationSettingFab = notificationSettingFab;
    this.notificationSettingTabLayout = notificationSettingTabLayout;
    this.notificationSettingViewPager = notificationSettingViewPager;
  }

  /**
   * The listener is applied at the next rebind, not inside this call.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNotificationSettingBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_notification_setting, null, false, component);
  }

  /**
   * When attachToParent is false, parent only supplies layout parameters, and the caller adds the
   * root view itself.
   */
  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentNotificationSettingBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_notification_setting, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FragmentNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationSettingBinding)bind(component, view, R.layout.fragment_notification_setting);
  }
}
