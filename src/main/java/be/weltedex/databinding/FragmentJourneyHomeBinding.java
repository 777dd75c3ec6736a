/*
 * Holds every view of the fragment_journey_home layout as a final field, plus four bindable
 * variables: a LiveData of the journey response, a click listener, a scheme colour string and an
 * agent flag. All static inflate and bind overloads hand R.layout.fragment_journey_home to
 * ViewDataBinding, so the returned object always describes that layout. The overloads without a
 * component argument take DataBindingUtil's default one. Only the getters live here and the
 * setters are abstract, so reading a variable before its setter has run yields null.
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
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import be.weltedex.service.model.response.journey.JourneyResponse;
import be.weltedex.widget.customview.OfflineView;
import be.weltedex.widget.customview.htmltextview.HtmlTextView;
import be.weltedex.widget.viewpager.adapter.CustomImageSlider;

public abstract class FragmentJourneyHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final FrameLayout fakeToolBar;

  @NonNull
  public final ConstraintLayout homeAdsContainer;

  @NonNull
  public final NestedScrollView homeContainer;

  @NonNull
  public final CustomImageSlider imageSlider;

  @NonNull
  public final AppCompatImageView journeyHomeAds;

  @NonNull
  public final ConstraintLayout journeyHomeAdsView;

  @NonNull
  public final AppCompatTextView journeyHomeAdsViewSticker;

  @NonNull
  public final FrameLayout journeyHomeGoogleAds;

  @NonNull
  public final AppCompatImageView journeyHomeImgBack;

  @NonNull
  public final ConstraintLayout journeyHomeRootStateView;

  @NonNull
  public final ConstraintLayout journeyHomeRootViewInfo;

  @NonNull
  public final RecyclerView journeyHomeRvMenu;

  @NonNull
  public final AppCompatTextView journeyHomeTvDateTime;

  @NonNull
  public final HtmlTextView journeyHomeTvDescription;

  @NonNull
  public final AppCompatTextView journeyHomeTvSetting;

  @NonNull
  public final AppCompatTextView journeyHomeTvSubTitle;

  @NonNull
  public final OfflineView offlineView;

  @NonNull
  public final AppCompatImageView splashImgBackground;

  @NonNull
  public final AppCompatImageView splashImgWorld;

  @NonNull
  public final AppCompatTextView toolbar;

  /**
   * Typed as a plain android.view.View rather than a widget subclass, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final android.view.View view;

  @NonNull
  public final AppCompatImageView view3;

  /**
   * Because this is a LiveData, updates to the response reach the views only while the binding has
   * a lifecycle owner. Replacing the LiveData object itself goes through setData.
   */
  @Bindable
  protected LiveData<JourneyResponse> mData;

  /**
   * This is a single listener; if the layout wires it to several views, its onClick has to tell
   * them apart by the View argument it receives.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Kept as a raw string, and nothing in this class parses or checks it.
   */
  @Bindable
  protected String mSchemeColor;

  /**
   * A boxed Boolean, so besides true and false it can be null, which is also its value before
   * setIsAgent is called.
   */
  @Bindable
  protected Boolean mIsAgent;

  /**
   * Each view parameter is stored unchanged in the field of the same name. Every field is final,
   * so none of them can be reassigned after construction.
   */
  protected FragmentJourneyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout appBar, FrameLayout fakeToolBar, ConstraintLayout homeAdsContainer, NestedScrollView homeContainer, CustomImageSlider imageSlider, AppCompatImageView journeyHomeAds, ConstraintLayout journeyHomeAdsView, AppCompatTextView journeyHomeAdsViewSticker, FrameLayout journeyHomeGoogleAds, AppCompatImageView journeyHomeImgBack, ConstraintLayout journeyHomeRootStateView, ConstraintLayout journeyHomeRootViewInfo, RecyclerView journeyHomeRvMenu, AppCompatTextView journeyHomeTvDateTime, HtmlTextView journeyHomeTvDescription, AppCompatTextView journeyHomeTvSetting, AppCompatTextView journeyHomeTvSubTitle, OfflineView offlineView, AppCompatImageView splashImgBackground, AppCompatImageView splashImgWorld, AppCompatTextView toolbar, android.view.View view, AppCompatImageView view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fakeToolBar = fakeToolBar;
    this.homeAdsContainer = homeAdsContainer;
    this.homeContainer = homeContainer;
    this.imageSlider = imageSlider;
    this.journeyHomeAds = journeyHomeAds;
    this.journeyHomeAdsView = journeyHomeAdsView;
    this.journeyHomeAdsViewSticker = journeyHomeAdsViewSticker;
    this.journeyHomeGoogleAds = journeyHomeGoogleAds;
    this.journeyHomeImgBack = journeyHomeImgBack;
    this.journeyHomeRootStateView = journeyHomeRootStateView;
    this.journeyHomeRootViewInfo = journeyHomeRootViewInfo;
    this.journeyHomeRvMenu = journeyHomeRvMenu;
    this.journeyHomeTvDateTime = journeyHomeTvDateTime;
    this.journeyHomeTvDescription = journeyHomeTvDescription;
    this.journeyHomeTvSetting = journeyHomeTvSetting;
    this.journeyHomeTvSubTitle = journeyHomeTvSubTitle;
    this.offlineView = offlineView;
    this.splashImgBackground = splashImgBackground;
    this.splashImgWorld = splashImgWorld;
    this.toolbar = toolbar;
    this.view = view;
    this.view3 = view3;
  }

  /**
   * Abstract, so the concrete subclass stores the LiveData and decides when the views are
   * refreshed.
   */
  public abstract void setData(@Nullable LiveData<JourneyResponse> Data);

  @Nullable
  public LiveData<JourneyResponse> getData() {
    return mData;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setSchemeColor(@Nullable String SchemeColor);

  @Nullable
  public String getSchemeColor() {
    return mSchemeColor;
  }

  public abstract void setIsAgent(@Nullable Boolean IsAgent);

  @Nullable
  public Boolean getIsAgent() {
    return mIsAgent;
  }

  @NonNull
  public static FragmentJourneyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentJourneyHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJourneyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentJourneyHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_home, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one; pass the root of a
   * fragment_journey_home hierarchy.
   */
  public static FragmentJourneyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJourneyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJourneyHomeBinding)bind(component, view, R.layout.fragment_journey_home);
  }
}
