/*
 * Gives typed access to the item_places_of_interest_none layout. The static inflate and bind
 * methods create a binding, and six views are exposed as public fields. Two bindable inputs, a
 * PlacesOfInterestResponse in mData and a color string in mColorScheme, wait for the subclass to
 * apply them. The setters are abstract, and the getters return whatever was last set, which is
 * null before the first call. Overloads without a component argument pass DataBindingUtil's
 * default component, while the deprecated ones let a caller supply its own.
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
 * One place of interest row: picture, title, address and number of photos.
 */
public abstract class ItemPlacesOfInterestNoneBinding extends ViewDataBinding {
  /**
   * The subclass never writes to this image. Any picture it shows must be set by code outside this
   * binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView journeyListImgBackground;

  /**
   * The subclass fills this view with getAddress.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView journeyListTvCountryName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView journeyListTvTitle;

  /**
   * The subclass fills this view with the total image count as decimal text.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView journeyListTvVideoCount;

  /**
   * Only exposed to callers. No value is bound to it.
   */
  @NonNull
  public final android.widget.LinearLayout placeOfInterestRootChild;

  /**
   * The layout root, found at binding index 0.
   */
  @NonNull
  public final android.widget.LinearLayout placeOfInterestRootParent;

  @Bindable
  protected be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse mData;

  /**
   * The subclass applies this string only to the title view, through changeColorScheme.
   */
  @Bindable
  protected java.lang.String mColorScheme;

  protected ItemPlacesOfInterestNoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView journeyListImgBackground,
      androidx.appcompat.widget.AppCompatTextView journeyListTvCountryName,
      androidx.appcompat.widget.AppCompatTextView journeyListTvTitle,
      androidx.appcompat.widget.AppCompatTextView journeyListTvVideoCount,
      android.widget.LinearLayout placeOfInterestRootChild,
      android.widget.LinearLayout placeOfInterestRootParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journeyListImgBackground = journeyListImgBackground;
    this.journeyListTvCountryName = journeyListTvCountryName;
    this.journeyListTvTitle = journeyListTvTitle;
    this.journeyListTvVideoCount = journeyListTvVideoCount;
    this.placeOfInterestRootChild = placeOfInterestRootChild;
    this.placeOfInterestRootParent = placeOfInterestRootParent;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse Data);

  @Nullable
  public be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse getData() {
    return mData;
  }

  public abstract void setColorScheme(@Nullable java.lang.String ColorScheme);

  @Nullable
  public java.lang.String getColorScheme() {
    return mColorScheme;
  }

  @NonNull
  public static ItemPlacesOfInterestNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlacesOfInterestNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root comes back detached with no layout parameters from a
    // container.
    return (ItemPlacesOfInterestNoneBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_places_of_interest_none, null, false, component);
  }

  @NonNull
  public static ItemPlacesOfInterestNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlacesOfInterestNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent at once.
    return (ItemPlacesOfInterestNoneBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_places_of_interest_none, parent, attachToParent, component);
  }

  public static ItemPlacesOfInterestNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlacesOfInterestNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_places_of_interest_none.
    return (ItemPlacesOfInterestNoneBinding)bind(component, view, R.layout.item_places_of_interest_none);
  }
}
