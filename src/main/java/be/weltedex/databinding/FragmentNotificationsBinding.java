/*
 * Typed holder for the notifications list layout: it exposes the swipe-refresh container and the
 * RecyclerView inside it. Its static factories either inflate the layout or wrap a view already
 * inflated from it. Factories without a component argument pass the default binding component to
 * their deprecated twins. Those twins call the library with this layout's resource id. Nothing is
 * bound, so callers set up the adapter and the refresh behaviour on these views directly.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

/**
 * Pull-to-refresh list of notifications. No variables.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  /**
   * Root of the layout, taken from slot 0 by the subclass.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout notificationRefresh;

  /**
   * Found by id; no bound value is ever written to it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notificationRv;

  /**
   * _localFieldCount is the number of observable fields the library tracks, and the subclass
   * passes 0.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout notificationRefresh,
      androidx.recyclerview.widget.RecyclerView notificationRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationRefresh = notificationRefresh;
    this.notificationRv = notificationRv;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNotificationsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_notifications, null, false, component);
  }

  /**
   * When attachToParent is false, parent only supplies layout parameters, and the caller adds the
   * root view itself.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentNotificationsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_notifications, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
