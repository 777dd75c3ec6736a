/*
 * Exposes the root container of the item_notification layout and the notification it shows, and
 * supplies static factories that inflate or bind that layout. Overloads without a component
 * argument pass the default binding component on to the one that calls inflateInternal or bind
 * with the layout id. setData is left abstract for a subclass that writes the notification into
 * the views.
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
 * One received notification: title, message and how long ago it was created.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * Only the root is public; the text views written by binding stay private to the subclass.
   */
  @NonNull
  public final android.widget.LinearLayout notificationItemRoot;

  /**
   * Notification last given to setData, or null before the first call.
   */
  @Bindable
  protected be.weltedex.service.model.response.notification.NotificationResponse mData;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout notificationItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationItemRoot = notificationItemRoot;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.notification.NotificationResponse Data);

  @Nullable
  public be.weltedex.service.model.response.notification.NotificationResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and no attaching, so the caller places the root view itself.
   */
  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemNotificationBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_notification, null, false, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the root is also added to parent.
   */
  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemNotificationBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_notification, parent, attachToParent, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
