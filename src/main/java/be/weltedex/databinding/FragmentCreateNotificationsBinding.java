/*
 * Gives typed access to the views of the fragment_create_notifications layout: title and message
 * inputs, a send-now check box, an avatar, name, date and time texts and a create text view. It
 * also declares three bindable variables: a LiveData of a Resource-wrapped NotificationResponse, a
 * LiveData of a JourneyResponse and a click listener. Each setter is abstract and left to a
 * concrete subclass, while each getter returns the matching protected field. Static inflate and
 * bind methods create instances for R.layout.fragment_create_notifications, and overloads without
 * a component forward DataBindingUtil's default component.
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
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import be.weltedex.service.model.base.Resource;
import be.weltedex.service.model.response.journey.JourneyResponse;
import be.weltedex.service.model.response.notification.NotificationResponse;
import be.weltedex.widget.customview.edittext.ExtEditText;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCreateNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout avatarBlock;

  @NonNull
  public final AppCompatCheckBox createNotificationCbSendNow;

  @NonNull
  public final ConstraintLayout createNotificationConstrain;

  @NonNull
  public final ExtEditText createNotificationEdtMessage;

  @NonNull
  public final ExtEditText createNotificationEdtTitle;

  @NonNull
  public final CircleImageView createNotificationImgAvatar;

  @NonNull
  public final ScrollView createNotificationScrollView;

  @NonNull
  public final AppCompatTextView createNotificationTvCreate;

  @NonNull
  public final AppCompatTextView createNotificationTvDate;

  @NonNull
  public final AppCompatTextView createNotificationTvName;

  @NonNull
  public final AppCompatTextView createNotificationTvSubTitle;

  @NonNull
  public final AppCompatTextView createNotificationTvTime;

  /**
   * view, view2, view3 and view4 are text views while view1 is a plain View, so of these five only
   * view1 has no text methods.
   */
  @NonNull
  public final AppCompatTextView view;

  @NonNull
  public final android.view.View view1;

  @NonNull
  public final AppCompatTextView view2;

  @NonNull
  public final AppCompatTextView view3;

  @NonNull
  public final AppCompatTextView view4;

  /**
   * Holds the LiveData itself rather than its value, so a subclass can read the current Resource
   * when binding; it may be null.
   */
  @Bindable
  protected LiveData<Resource<NotificationResponse>> mNotification;

  /**
   * The journey as a LiveData; the setter accepts null and the getter then returns null.
   */
  @Bindable
  protected LiveData<JourneyResponse> mJourney;

  /**
   * Click listener field; it stays null until setOnClick is called.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Assigns each view once, by parameter position. Several neighbouring parameters share the
   * AppCompatTextView type, so a swapped argument in the subclass would still compile but fill the
   * wrong field.
   */
  protected FragmentCreateNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout avatarBlock, AppCompatCheckBox createNotificationCbSendNow, ConstraintLayout createNotificationConstrain, ExtEditText createNotificationEdtMessage, ExtEditText createNotificationEdtTitle, CircleImageView createNotificationImgAvatar, ScrollView createNotificationScrollView, AppCompatTextView createNotificationTvCreate, AppCompatTextView createNotificationTvDate, AppCompatTextView createNotificationTvName, AppCompatTextView createNotificationTvSubTitle, AppCompatTextView createNotificationTvTime, AppCompatTextView view, android.view.View view1, AppCompatTextView view2, AppCompatTextView view3, AppCompatTextView view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBlock = avatarBlock;
    this.createNotificationCbSendNow = createNotificationCbSendNow;
    this.createNotificationConstrain = createNotificationConstrain;
    this.createNotificationEdtMessage = createNotificationEdtMessage;
    this.createNotificationEdtTitle = createNotificationEdtTitle;
    this.createNotificationImgAvatar = createNotificationImgAvatar;
    this.createNotificationScrollView = createNotificationScrollView;
    this.createNotificationTvCreate = createNotificationTvCreate;
    this.createNotificationTvDate = createNotificationTvDate;
    this.createNotificationTvName = createNotificationTvName;
    this.createNotificationTvSubTitle = createNotificationTvSubTitle;
    this.createNotificationTvTime = createNotificationTvTime;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Takes the whole LiveData, so the stored reference can be re-read for a fresh Resource instead
   * of being a fixed snapshot.
   */
  public abstract void setNotification(@Nullable LiveData<Resource<NotificationResponse>> Notification);

  @Nullable
  public LiveData<Resource<NotificationResponse>> getNotification() {
    return mNotification;
  }

  public abstract void setJourney(@Nullable LiveData<JourneyResponse> Journey);

  @Nullable
  public LiveData<JourneyResponse> getJourney() {
    return mJourney;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentCreateNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding type registered for
    // R.layout.fragment_create_notifications.
    return (FragmentCreateNotificationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the root view comes back detached, and the caller must
    // add it.
    return (FragmentCreateNotificationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_notifications, null, false, component);
  }

  /**
   * For a view already inflated from fragment_create_notifications; forwards with the default
   * component.
   */
  public static FragmentCreateNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateNotificationsBinding)bind(component, view, R.layout.fragment_create_notifications);
  }
}
