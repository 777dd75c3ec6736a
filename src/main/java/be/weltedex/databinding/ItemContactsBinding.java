/*
 * Typed binding for the contact row layout. The container, avatar, name and phone views are
 * exposed as public final fields, and the row's UserResponse is kept in a bindable field. Static
 * inflate and bind methods create an instance for R.layout.item_contacts or attach one to an
 * existing view. The subclass implements setData and writes the views.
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
 * One contact row: photo, name and phone number.
 */
public abstract class ItemContactsBinding extends ViewDataBinding {
  /**
   * Root of the row, at slot 0 of the mapped views.
   */
  @NonNull
  public final android.widget.LinearLayout contactItemContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView contactItemImgAvatar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView contactItemTvName;

  /**
   * The subclass hides this view when the phone is null or empty.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView contactItemTvPhone;

  /**
   * Assigned only through the subclass's setData, which also schedules a rebind.
   */
  @Bindable
  protected be.weltedex.service.model.response.UserResponse mData;

  /**
   * Views arrive already cast from slots 0 to 3, in this parameter order.
   */
  protected ItemContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contactItemContainer,
      androidx.appcompat.widget.AppCompatImageView contactItemImgAvatar,
      androidx.appcompat.widget.AppCompatTextView contactItemTvName,
      androidx.appcompat.widget.AppCompatTextView contactItemTvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactItemContainer = contactItemContainer;
    this.contactItemImgAvatar = contactItemImgAvatar;
    this.contactItemTvName = contactItemTvName;
    this.contactItemTvPhone = contactItemTvPhone;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.UserResponse Data);

  @Nullable
  public be.weltedex.service.model.response.UserResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast depends on item_contacts mapping to this binding class.
    return (ItemContactsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_contacts, null, false, component);
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent and attach flag through with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemContactsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_contacts, parent, attachToParent, component);
  }

  public static ItemContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_contacts.
    return (ItemContactsBinding)bind(component, view, R.layout.item_contacts);
  }
}
