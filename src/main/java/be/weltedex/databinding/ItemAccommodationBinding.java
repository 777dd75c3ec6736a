/*
 * Typed binding for the accommodation row layout. The two views that have ids are exposed as
 * public final fields, and the row's AccommodationResponse is kept in a bindable field. Static
 * inflate and bind methods create an instance for R.layout.item_accommodation or attach one to an
 * existing view. The concrete subclass supplies setData and performs the actual view updates.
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
 * One accommodation or ship row: preview image, name and stay dates.
 */
public abstract class ItemAccommodationBinding extends ViewDataBinding {
  /**
   * No binding expression writes to this image, so code outside the layout has to fill it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView accommodationImgPlacePreview;

  /**
   * The subclass writes the from/to range here and hides the view when the response says no date
   * should be shown.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView accommodationTvDate;

  /**
   * Returned by getData; it is assigned only through the subclass's setData, which also schedules
   * a rebind.
   */
  @Bindable
  protected be.weltedex.service.model.response.accommodation.AccommodationResponse mData;

  /**
   * Receives views already cast from the slot array; the local field count is forwarded unchanged
   * to ViewDataBinding.
   */
  protected ItemAccommodationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView accommodationImgPlacePreview,
      androidx.appcompat.widget.AppCompatTextView accommodationTvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accommodationImgPlacePreview = accommodationImgPlacePreview;
    this.accommodationTvDate = accommodationTvDate;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.accommodation.AccommodationResponse Data);

  @Nullable
  public be.weltedex.service.model.response.accommodation.AccommodationResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemAccommodationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, and the inflated row is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates item_accommodation and returns the binding built for it; the cast
    // depends on that layout mapping to this class.
    return (ItemAccommodationBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_accommodation, null, false, component);
  }

  @NonNull
  public static ItemAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the caller's parent and attach flag through with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemAccommodationBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_accommodation, parent, attachToParent, component);
  }

  public static ItemAccommodationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccommodationBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_accommodation instead of inflating a new one.
    return (ItemAccommodationBinding)bind(component, view, R.layout.item_accommodation);
  }
}
