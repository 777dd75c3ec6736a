/*
 * Exposes the views of the fragment_journey_destinations layout as final fields and adds one
 * bindable LiveData<Boolean> variable. Its static factories either inflate that layout or wrap a
 * view already inflated from it. Every inflate and bind overload passes
 * R.layout.fragment_journey_destinations to ViewDataBinding, and the shorter ones fill in
 * DataBindingUtil's default component. The setter is abstract, so a concrete subclass decides how
 * a new value reaches the views, while the view fields are fixed once the constructor has run.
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
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentJourneyDestinationsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout destinationContainer;

  @NonNull
  public final AppCompatImageView journeyListAds;

  @NonNull
  public final ConstraintLayout journeyListAdsView;

  @NonNull
  public final AppCompatTextView journeyListAdsViewSticker;

  @NonNull
  public final FrameLayout journeyListGoogleAds;

  @NonNull
  public final SwipeRefreshLayout journeyListRefresh;

  @NonNull
  public final RecyclerView journeyListRv;

  /**
   * Holds the last LiveData handed to the binding for the ads flag, and nothing in this class
   * assigns it. As with any LiveData variable in data binding, its later values reach the views
   * only while a lifecycle owner is set on the binding.
   */
  @Bindable
  protected LiveData<Boolean> mIsExistAds;

  /**
   * The views arrive already resolved from the inflated hierarchy and are kept in final fields.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected FragmentJourneyDestinationsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout destinationContainer, AppCompatImageView journeyListAds, ConstraintLayout journeyListAdsView, AppCompatTextView journeyListAdsViewSticker, FrameLayout journeyListGoogleAds, SwipeRefreshLayout journeyListRefresh, RecyclerView journeyListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destinationContainer = destinationContainer;
    this.journeyListAds = journeyListAds;
    this.journeyListAdsView = journeyListAdsView;
    this.journeyListAdsViewSticker = journeyListAdsViewSticker;
    this.journeyListGoogleAds = journeyListGoogleAds;
    this.journeyListRefresh = journeyListRefresh;
    this.journeyListRv = journeyListRv;
  }

  public abstract void setIsExistAds(@Nullable LiveData<Boolean> IsExistAds);

  @Nullable
  public LiveData<Boolean> getIsExistAds() {
    return mIsExistAds;
  }

  @NonNull
  public static FragmentJourneyDestinationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyDestinationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentJourneyDestinationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_destinations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJourneyDestinationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyDestinationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentJourneyDestinationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_destinations, null, false, component);
  }

  public static FragmentJourneyDestinationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJourneyDestinationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJourneyDestinationsBinding)bind(component, view, R.layout.fragment_journey_destinations);
  }
}
