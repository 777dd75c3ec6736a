/*
 * Gives typed access to the two views of the fragment_notifications_pending layout and the static
 * entry points that create or attach a binding for it. The inflate overloads without a component
 * pass DataBindingUtil's default component on to their deprecated twins. Those twins hand this
 * layout id to ViewDataBinding.inflateInternal and cast the result. The bind pair works the same
 * way through ViewDataBinding.bind on a view that is already inflated.
 * FragmentNotificationsPendingBindingImpl fills in the fields and the rebind steps.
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
public abstract class FragmentNotificationsPendingBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the implementing class reads it from slot 0 of the mapped views,
   * the layout root.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout notificationPendingRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notificationPendingRv;

  /**
   * Called only by subclasses; _localFieldCount is the number of observable slots the subclass
   * keeps, zero here because the layout declares no variables.
   */
  protected FragmentNotificationsPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout notificationPendingRefresh,
      androidx.recyclerview.widget.RecyclerView notificationPendingRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationPendingRefresh = notificationPendingRefresh;
    this.notificationPendingRv = notificationPendingRv;
  }

  @NonNull
  public static FragmentNotificationsPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates the root unattached, so the caller must add
    // the returned binding's root to a container itself.
    return (FragmentNotificationsPendingBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_notifications_pending, null, false, component);
  }

  @NonNull
  public static FragmentNotificationsPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentNotificationsPendingBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_notifications_pending, parent, attachToParent, component);
  }

  /**
   * Expects a view inflated from fragment_notifications_pending; the cast assumes the layout id
   * matches this binding type.
   */
  public static FragmentNotificationsPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsPendingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationsPendingBinding)bind(component, view, R.layout.fragment_notifications_pending);
  }
}
