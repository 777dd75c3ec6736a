/*
 * Gives callers typed access to the item_notification_setting layout. The static inflate and bind
 * methods create or attach a binding for that layout, the root LinearLayout is exposed as a field,
 * and the NotificationResponse being shown is held in mData. setData is abstract, so the subclass
 * that inflateInternal or bind returns decides how a new value reaches the views. getData only
 * reads back the last value set, which is null until then.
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
 * One sent or planned notification: title, message and send time.
 */
public abstract class ItemNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout notificationSettingItemRoot;

  @Bindable
  protected be.weltedex.service.model.response.notification.NotificationResponse mData;

  protected ItemNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout notificationSettingItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSettingItemRoot = notificationSettingItemRoot;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.notification.NotificationResponse Data);

  @Nullable
  public be.weltedex.service.model.response.notification.NotificationResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the app-wide default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the root comes back detached and gets no
    // layout parameters from a container.
    return (ItemNotificationSettingBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_notification_setting, null, false, component);
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent straight away. The binding returned
    // is the same either way.
    return (ItemNotificationSettingBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_notification_setting, parent, attachToParent, component);
  }

  public static ItemNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_notification_setting.
    return (ItemNotificationSettingBinding)bind(component, view, R.layout.item_notification_setting);
  }
}
