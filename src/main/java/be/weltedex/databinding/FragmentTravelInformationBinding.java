/*
 * Exposes the seven views of fragment_travel_information and one LiveData<Boolean> input,
 * mIsExistAds. The views are a SwipeRefreshLayout, a RecyclerView, the container and the ads
 * views. Callers create the binding with inflate, or wrap an inflated tree with bind, and then
 * hand a LiveData to setIsExistAds. FragmentTravelInformationBindingImpl applies that value to
 * travelInformationAdsView on each rebind.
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
 * Views of the travel information list. The ads block is shown while isExistAds holds true.
 */
public abstract class FragmentTravelInformationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView travelInformationAds;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout travelInformationAdsView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView travelInformationAdsViewSticker;

  @NonNull
  public final android.widget.LinearLayout travelInformationContainer;

  @NonNull
  public final android.widget.FrameLayout travelInformationGoogleAds;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView travelInformationRc;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout travelInformationRefresh;

  /**
   * Holds the LiveData itself, not its value, so later setValue or postValue calls can reach the
   * views once the binding has a lifecycle owner.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mIsExistAds;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, the
   * slot for mIsExistAds.
   */
  protected FragmentTravelInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView travelInformationAds,
      androidx.constraintlayout.widget.ConstraintLayout travelInformationAdsView,
      androidx.appcompat.widget.AppCompatTextView travelInformationAdsViewSticker,
      android.widget.LinearLayout travelInformationContainer,
      android.widget.FrameLayout travelInformationGoogleAds,
      androidx.recyclerview.widget.RecyclerView travelInformationRc,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout travelInformationRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.travelInformationAds = travelInformationAds;
    this.travelInformationAdsView = travelInformationAdsView;
    this.travelInformationAdsViewSticker = travelInformationAdsViewSticker;
    this.travelInformationContainer = travelInformationContainer;
    this.travelInformationGoogleAds = travelInformationGoogleAds;
    this.travelInformationRc = travelInformationRc;
    this.travelInformationRefresh = travelInformationRefresh;
  }

  /**
   * A null holder is accepted; the subclass then reads the value as null.
   */
  public abstract void setIsExistAds(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsExistAds);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getIsExistAds() {
    return mIsExistAds;
  }

  /**
   * Inflates with no parent using the default component, so the root's XML layout params are
   * dropped because there is no parent to build them.
   */
  @NonNull
  public static FragmentTravelInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTravelInformationBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_travel_information, null, false, component);
  }

  @NonNull
  public static FragmentTravelInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentTravelInformationBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_travel_information, parent, attachToParent, component);
  }

  /**
   * For a view tree already inflated from fragment_travel_information; nothing new is inflated.
   */
  public static FragmentTravelInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTravelInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTravelInformationBinding)bind(component, view, R.layout.fragment_travel_information);
  }
}
