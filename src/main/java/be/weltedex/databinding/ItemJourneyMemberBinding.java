/*
 * Exposes the views of the item_journey_member layout and the member they show, and offers the
 * static ways to get a binding for that layout. Each inflate overload without a component argument
 * passes the default binding component to its sibling, which inflates the layout through
 * inflateInternal with this layout id. bind does the same for a view that is already inflated. A
 * concrete subclass supplies setData and the code that copies the member into the views.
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
 * One journey member row: photo and name.
 */
public abstract class ItemJourneyMemberBinding extends ViewDataBinding {
  /**
   * The three view fields are set once in the constructor from views the subclass looks up, and
   * being final they stay the same for the binding's whole life.
   */
  @NonNull
  public final android.widget.LinearLayout memberItemContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView memberItemImgAvatar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView memberItemTvName;

  /**
   * Last member handed to setData; getData returns it, and it is null until a member is set.
   */
  @Bindable
  protected be.weltedex.service.model.response.UserResponse mData;

  protected ItemJourneyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout memberItemContainer,
      androidx.appcompat.widget.AppCompatImageView memberItemImgAvatar,
      androidx.appcompat.widget.AppCompatTextView memberItemTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberItemContainer = memberItemContainer;
    this.memberItemImgAvatar = memberItemImgAvatar;
    this.memberItemTvName = memberItemTvName;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.UserResponse Data);

  @Nullable
  public be.weltedex.service.model.response.UserResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemJourneyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ItemJourneyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemJourneyMemberBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_journey_member, null, false, component);
  }

  @NonNull
  public static ItemJourneyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemJourneyMemberBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_journey_member, parent, attachToParent, component);
  }

  public static ItemJourneyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJourneyMemberBinding)bind(component, view, R.layout.item_journey_member);
  }
}
