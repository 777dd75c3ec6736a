/*
 * Typed holder for the notification history layout: it exposes a swipe-refresh container as the
 * root and the RecyclerView inside it. Its static factories either inflate the layout or wrap a
 * view already inflated from it. Each factory without a component argument passes the default
 * binding component to its deprecated twin. That twin hands this layout's resource id to the
 * library. No values are bound, so code that holds the binding configures both views itself, for
 * example the list adapter and the refresh listener.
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
public abstract class FragmentNotificationsHistoryBinding extends ViewDataBinding {
  /**
   * Root of the layout, taken from slot 0 by the subclass.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout notificationHistoryRefresh;

  /**
   * Found by id in slot 1; no bound value is written to it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notificationHistoryRv;

  /**
   * _localFieldCount is the number of observable fields the library tracks, and the subclass
   * passes 0.
   */
  protected FragmentNotificationsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout notificationHistoryRefresh,
      androidx.recyclerview.widget.RecyclerView notificationHistoryRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationHistoryRefresh = notificationHistoryRefresh;
    this.notificationHistoryRv = notificationHistoryRv;
  }

  @NonNull
  public static FragmentNotificationsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNotificationsHistoryBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_notifications_history, null, false, component);
  }

  /**
   * When attachToParent is false, parent only supplies layout parameters, and the caller adds the
   * root view itself.
   */
  @NonNull
  public static FragmentNotificationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentNotificationsHistoryBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_notifications_history, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FragmentNotificationsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationsHistoryBinding)bind(component, view, R.layout.fragment_notifications_history);
  }
}
