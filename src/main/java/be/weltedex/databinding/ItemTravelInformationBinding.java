/*
 * Typed access to the views and the two binding variables of the item_travel_information layout: a
 * travel response and a colour-scheme string. Callers get an instance from a static inflate method
 * or from bind on an existing view. Each of these goes through ViewDataBinding for this layout and
 * casts the result to this type. The views that have ids are final fields. The variables are
 * written only through the abstract setters, so that the implementing class can flag them as
 * changed and schedule a rebind.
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
 * One travel information entry: title and, once expanded, its text and links.
 */
public abstract class ItemTravelInformationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView travelInformationImgCollapseExpand;

  @NonNull
  public final android.widget.LinearLayout travelInformationRoot;

  @NonNull
  public final android.widget.LinearLayout travelInformationRootChild;

  @NonNull
  public final android.widget.LinearLayout travelInformationRootParent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView travelInformationRvLinks;

  /**
   * Holds the last value passed to setData. It is null until one is set, and getData returns it
   * unchanged.
   */
  @Bindable
  protected be.weltedex.service.model.response.travel.TravelResponse mData;

  @Bindable
  protected java.lang.String mColorScheme;

  protected ItemTravelInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView travelInformationImgCollapseExpand,
      android.widget.LinearLayout travelInformationRoot,
      android.widget.LinearLayout travelInformationRootChild,
      android.widget.LinearLayout travelInformationRootParent,
      androidx.recyclerview.widget.RecyclerView travelInformationRvLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.travelInformationImgCollapseExpand = travelInformationImgCollapseExpand;
    this.travelInformationRoot = travelInformationRoot;
    this.travelInformationRootChild = travelInformationRootChild;
    this.travelInformationRootParent = travelInformationRootParent;
    this.travelInformationRvLinks = travelInformationRvLinks;
  }

  /**
   * The subclass implements this. It stores the value, flags the title and content views for
   * rebinding and requests a pass. Null is allowed and reaches both views as a null title and null
   * content.
   */
  public abstract void setData(@Nullable be.weltedex.service.model.response.travel.TravelResponse Data);

  @Nullable
  public be.weltedex.service.model.response.travel.TravelResponse getData() {
    return mData;
  }

  /**
   * The subclass implements this. A change here reapplies the colour scheme to one image view only
   * and leaves the texts as they are.
   */
  public abstract void setColorScheme(@Nullable java.lang.String ColorScheme);

  @Nullable
  public java.lang.String getColorScheme() {
    return mColorScheme;
  }

  /**
   * There is no parent and no attachment, so the root gets no layout params from a parent and the
   * caller must add the view itself.
   */
  @NonNull
  public static ItemTravelInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTravelInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTravelInformationBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_travel_information, null, false, component);
  }

  /**
   * With attachToParent false, the parent only supplies layout params for the root. With true, the
   * inflated root is also added to it as a child.
   */
  @NonNull
  public static ItemTravelInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTravelInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemTravelInformationBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_travel_information, parent, attachToParent, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, such as a list item view being
   * reused.
   */
  public static ItemTravelInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTravelInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTravelInformationBinding)bind(component, view, R.layout.item_travel_information);
  }
}
