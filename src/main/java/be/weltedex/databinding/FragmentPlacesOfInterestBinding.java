/*
 * Exposes the seven views of fragment_places_of_interest as final fields and holds one bindable
 * variable, a LiveData of Boolean named isExistAds. The setter is abstract, so registering the
 * LiveData and scheduling a rebind belong to the implementing class. The getter only returns the
 * reference last stored. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated versions, which call ViewDataBinding.inflateInternal or bind
 * with this layout id and cast.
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
 * Views of the places-of-interest list. The ads block is shown while isExistAds holds true.
 */
public abstract class FragmentPlacesOfInterestBinding extends ViewDataBinding {
  /**
   * Root of the layout, taken from slot 0; its name uses the singular form, unlike the other
   * fields here.
   */
  @NonNull
  public final android.widget.LinearLayout placeOfInterestContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView placesOfInterestAds;

  /**
   * The block whose visibility the implementing class ties to isExistAds; it comes from slot 1
   * through its binding tag.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout placesOfInterestAdsView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView placesOfInterestAdsViewSticker;

  @NonNull
  public final android.widget.FrameLayout placesOfInterestGoogleAds;

  /**
   * The refresh container and the list are found by view id, in slots 2 and 3.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout placesOfInterestRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView placesOfInterestRv;

  /**
   * Null until setIsExistAds runs; a null LiveData and a null value inside it both bind as false.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mIsExistAds;

  /**
   * The implementing class passes 1 as _localFieldCount, one observer slot for the LiveData.
   */
  protected FragmentPlacesOfInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout placeOfInterestContainer,
      androidx.appcompat.widget.AppCompatImageView placesOfInterestAds,
      androidx.constraintlayout.widget.ConstraintLayout placesOfInterestAdsView,
      androidx.appcompat.widget.AppCompatTextView placesOfInterestAdsViewSticker,
      android.widget.FrameLayout placesOfInterestGoogleAds,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout placesOfInterestRefresh,
      androidx.recyclerview.widget.RecyclerView placesOfInterestRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeOfInterestContainer = placeOfInterestContainer;
    this.placesOfInterestAds = placesOfInterestAds;
    this.placesOfInterestAdsView = placesOfInterestAdsView;
    this.placesOfInterestAdsViewSticker = placesOfInterestAdsViewSticker;
    this.placesOfInterestGoogleAds = placesOfInterestGoogleAds;
    this.placesOfInterestRefresh = placesOfInterestRefresh;
    this.placesOfInterestRv = placesOfInterestRv;
  }

  /**
   * Takes the LiveData itself, not a Boolean; its changes are observed only while the binding has
   * a lifecycle owner set.
   */
  public abstract void setIsExistAds(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsExistAds);

  /**
   * Returns the LiveData reference from the last setter call, or null before any call.
   */
  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getIsExistAds() {
    return mIsExistAds;
  }

  @NonNull
  public static FragmentPlacesOfInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlacesOfInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false gives an unattached root that the caller must add to
    // a container.
    return (FragmentPlacesOfInterestBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_places_of_interest, null, false, component);
  }

  @NonNull
  public static FragmentPlacesOfInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlacesOfInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentPlacesOfInterestBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_places_of_interest, parent, attachToParent, component);
  }

  /**
   * Expects a view inflated from fragment_places_of_interest; the cast depends on that layout id.
   */
  public static FragmentPlacesOfInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlacesOfInterestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlacesOfInterestBinding)bind(component, view, R.layout.fragment_places_of_interest);
  }
}
