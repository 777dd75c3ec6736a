/*
 * Exposes the nine views of the item_my_journey layout and the journey they display, and offers
 * the static factories that inflate or bind that layout. The short inflate and bind overloads fill
 * in the default binding component and delegate to the variant that calls inflateInternal or bind
 * with the layout id. setData is abstract; the concrete subclass keeps the journey in mData and
 * refreshes the views from it.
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
 * One saved journey: picture, name, dates, the default-journey mark and the remove controls.
 */
public abstract class ItemMyJourneyBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned; the subclass writes visibility only to the
   * markdown image and the three remove texts, and never to the other five.
   */
  @NonNull
  public final android.widget.LinearLayout myJourneyItemDragLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView myJourneyItemImg;

  @NonNull
  public final android.widget.FrameLayout myJourneyItemImgDeleteIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView myJourneyItemImgDim;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView myJourneyItemImgMarkdown;

  /**
   * Its type comes from the com.zerobranch.layout library, so that library must be on the
   * classpath for this class to load.
   */
  @NonNull
  public final com.zerobranch.layout.SwipeLayout myJourneyItemSwipelayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myJourneyItemTvCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myJourneyItemTvRemove;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myJourneyItemTvRemoved;

  /**
   * Journey last passed to setData, or null before the first call.
   */
  @Bindable
  protected be.weltedex.service.model.response.journey.JourneyResponse mData;

  protected ItemMyJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout myJourneyItemDragLayout,
      androidx.appcompat.widget.AppCompatImageView myJourneyItemImg,
      android.widget.FrameLayout myJourneyItemImgDeleteIcon,
      androidx.appcompat.widget.AppCompatImageView myJourneyItemImgDim,
      androidx.appcompat.widget.AppCompatImageView myJourneyItemImgMarkdown,
      com.zerobranch.layout.SwipeLayout myJourneyItemSwipelayout,
      androidx.appcompat.widget.AppCompatTextView myJourneyItemTvCancel,
      androidx.appcompat.widget.AppCompatTextView myJourneyItemTvRemove,
      androidx.appcompat.widget.AppCompatTextView myJourneyItemTvRemoved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myJourneyItemDragLayout = myJourneyItemDragLayout;
    this.myJourneyItemImg = myJourneyItemImg;
    this.myJourneyItemImgDeleteIcon = myJourneyItemImgDeleteIcon;
    this.myJourneyItemImgDim = myJourneyItemImgDim;
    this.myJourneyItemImgMarkdown = myJourneyItemImgMarkdown;
    this.myJourneyItemSwipelayout = myJourneyItemSwipelayout;
    this.myJourneyItemTvCancel = myJourneyItemTvCancel;
    this.myJourneyItemTvRemove = myJourneyItemTvRemove;
    this.myJourneyItemTvRemoved = myJourneyItemTvRemoved;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.journey.JourneyResponse Data);

  @Nullable
  public be.weltedex.service.model.response.journey.JourneyResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemMyJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the root view to a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemMyJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMyJourneyBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_my_journey, null, false, component);
  }

  @NonNull
  public static ItemMyJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true the inflated root is added to parent as well as returned.
   */
  @NonNull
  @Deprecated
  public static ItemMyJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemMyJourneyBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_my_journey, parent, attachToParent, component);
  }

  public static ItemMyJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an existing view of this layout and casts it to this type.
   */
  @Deprecated
  public static ItemMyJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyJourneyBinding)bind(component, view, R.layout.item_my_journey);
  }
}
