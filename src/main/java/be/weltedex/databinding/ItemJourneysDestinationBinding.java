/*
 * Exposes the six views of the item_journeys_destination layout together with two bindable values,
 * the destination shown and a color scheme string, and provides the static ways to obtain a
 * binding for that layout. Every inflate overload without a component argument passes the default
 * binding component to its sibling, which inflates the layout through inflateInternal. bind wraps
 * a view that already exists. The setters are abstract, so storing a value and scheduling the view
 * refresh is left to a concrete subclass, while the getters only read back the protected fields.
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
 * One destination row: picture, title, address and number of photos.
 */
public abstract class ItemJourneysDestinationBinding extends ViewDataBinding {
  /**
   * These six view references are set once in the constructor and never reassigned.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView journeyListImgBackground;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView journeyListTvCountryName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView journeyListTvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView journeyListTvVideoCount;

  @NonNull
  public final android.widget.LinearLayout placeOfInterestRootChild;

  @NonNull
  public final android.widget.LinearLayout placeOfInterestRootParent;

  /**
   * Destination last passed to setData, or null if none has been set.
   */
  @Bindable
  protected be.weltedex.service.model.response.destination.DestinationResponse mData;

  /**
   * Color scheme name last passed to setColorScheme; any string, including null, is stored as
   * given.
   */
  @Bindable
  protected java.lang.String mColorScheme;

  protected ItemJourneysDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setData(@Nullable be.weltedex.service.model.response.destination.DestinationResponse Data);

  @Nullable
  public be.weltedex.service.model.response.destination.DestinationResponse getData() {
    return mData;
  }

  public abstract void setColorScheme(@Nullable java.lang.String ColorScheme);

  @Nullable
  public java.lang.String getColorScheme() {
    return mColorScheme;
  }

  @NonNull
  public static ItemJourneysDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the returned root is not in any hierarchy yet
   * and the caller must add it.
   */
  @NonNull
  @Deprecated
  public static ItemJourneysDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemJourneysDestinationBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_journeys_destination, null, false, component);
  }

  @NonNull
  public static ItemJourneysDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given parent; when attachToParent is true the root is also added to that
   * parent.
   */
  @NonNull
  @Deprecated
  public static ItemJourneysDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemJourneysDestinationBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_journeys_destination, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ItemJourneysDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneysDestinationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJourneysDestinationBinding)bind(component, view, R.layout.item_journeys_destination);
  }
}
