/*
 * Typed holder for the notification detail layout: public fields expose the container, the journey
 * row, the delete text and two plain views. Three bindable variables are stored here and read back
 * by the getters: the notification, a nullable delete flag and a click listener. The setters are
 * abstract; FragmentNotificationDetailBindingImpl stores each value, marks it dirty and schedules
 * a rebind, so the views change only when executeBindings runs later. The static factories inflate
 * the layout or wrap an inflated view, and they use the default binding component when none is
 * given.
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
 * Views of one notification: title, time, message, the journey it belongs to and a delete action.
 */
public abstract class FragmentNotificationDetailBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final android.widget.LinearLayout notificationContainer;

  /**
   * The subclass passes visibleGone true for this row only when the notification has a journey,
   * and it gives the row the mOnClick listener.
   */
  @NonNull
  public final android.widget.LinearLayout notificationDetailRootJourney;

  /**
   * The subclass passes visibleGone the unboxed mIsCanDelete for this view, and it shares one
   * listener with the journey row.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView notificationDetailTvDelete;

  /**
   * Found by id; no bound value is written to this view or to view1.
   */
  @NonNull
  public final android.view.View view;

  @NonNull
  public final android.view.View view1;

  @Bindable
  protected be.weltedex.service.model.response.notification.NotificationResponse mNotify;

  /**
   * Boxed, so it can be null; the subclass unboxes null as false.
   */
  @Bindable
  protected java.lang.Boolean mIsCanDelete;

  /**
   * The same listener is set on the journey row and the delete view, so a handler that must tell
   * them apart has to check the View passed to onClick.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected FragmentNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout notificationContainer,
      android.widget.LinearLayout notificationDetailRootJourney,
      androidx.appcompat.widget.AppCompatTextView notificationDetailTvDelete,
      android.view.View view,
      android.view.View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationContainer = notificationContainer;
    this.notificationDetailRootJourney = notificationDetailRootJourney;
    this.notificationDetailTvDelete = notificationDetailTvDelete;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * The value reaches the views only at the next rebind, not during this call.
   */
  public abstract void setNotify(@Nullable be.weltedex.service.model.response.notification.NotificationResponse Notify);

  @Nullable
  public be.weltedex.service.model.response.notification.NotificationResponse getNotify() {
    return mNotify;
  }

  public abstract void setIsCanDelete(@Nullable java.lang.Boolean IsCanDelete);

  @Nullable
  public java.lang.Boolean getIsCanDelete() {
    return mIsCanDelete;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNotificationDetailBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_notification_detail, null, false, component);
  }

  /**
   * When attachToParent is false, parent only supplies layout parameters, and the caller adds the
   * root view itself.
   */
  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentNotificationDetailBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_notification_detail, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FragmentNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationDetailBinding)bind(component, view, R.layout.fragment_notification_detail);
  }
}
