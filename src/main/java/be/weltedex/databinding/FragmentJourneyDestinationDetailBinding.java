/*
 * Declares the typed handle for the fragment_journey_destination_detail layout. It holds final
 * references to twenty-five views, among them a scroll container, two CustomImageSlider views, a
 * MapView inside a card, a SimpleExoPlayerView, an HtmlTextView, a RecyclerView, ad views and a
 * fake toolbar. It also declares four bindable variables: a collapse icon color string, a color
 * scheme string, a click listener, and a LiveData carrying a Resource of DestinationResponse.
 * Every inflate and bind overload reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_journey_destination_detail, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The abstract setters leave it to the subclass how each
 * variable reaches the views.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import be.weltedex.service.model.base.Resource;
import be.weltedex.service.model.response.destination.DestinationResponse;
import be.weltedex.widget.customview.htmltextview.HtmlTextView;
import be.weltedex.widget.viewpager.adapter.CustomImageSlider;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentJourneyDestinationDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressLabel;

  @NonNull
  public final NestedScrollView destinationContainer;

  @NonNull
  public final ConstraintLayout destinationContentContainer;

  @NonNull
  public final RelativeLayout destinationSliderContainer;

  @NonNull
  public final AppCompatTextView fileLabel;

  @NonNull
  public final CustomImageSlider imageSlider;

  @NonNull
  public final AppCompatImageView journeyDesDetailAds;

  @NonNull
  public final ConstraintLayout journeyDesDetailAdsView;

  @NonNull
  public final AppCompatTextView journeyDesDetailAdsViewSticker;

  @NonNull
  public final LinearLayout journeyDesDetailBlockMap;

  @NonNull
  public final FrameLayout journeyDesDetailFakeToolbar;

  @NonNull
  public final RelativeLayout journeyDesDetailGoogleAds;

  @NonNull
  public final AppCompatImageView journeyDesDetailImgBack;

  @NonNull
  public final MaterialCardView journeyDesDetailRootMapView;

  @NonNull
  public final RecyclerView journeyDesDetailRvFiles;

  @NonNull
  public final CustomImageSlider journeyDesDetailRvPlayers;

  @NonNull
  public final AppCompatTextView journeyDesDetailTvMapTitle;

  @NonNull
  public final FrameLayout mainMediaFrameFake;

  /**
   * This field holds the MapView from the layout. Following Google Maps SDK rules, a MapView shows
   * a map only when the host forwards its lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final SimpleExoPlayerView simpleExoPlayerViewNew;

  @NonNull
  public final HtmlTextView text;

  @NonNull
  public final AppCompatTextView toolbar;

  @NonNull
  public final AppCompatTextView videoLabel;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final LinearLayout view2;

  /**
   * Backing field for getCollapseIconColor. It holds a plain string, may be null, and is assigned
   * only through the subclass setter.
   */
  @Bindable
  protected String mCollapseIconColor;

  /**
   * Backing field for getData. The LiveData wraps a Resource of DestinationResponse and stays null
   * until setData is called, so readers must check both the LiveData and its current value.
   */
  @Bindable
  protected LiveData<Resource<DestinationResponse>> mData;

  /**
   * Backing field for getColorScheme. It is a plain nullable string set only through
   * setColorScheme.
   */
  @Bindable
  protected String mColorScheme;

  /**
   * Backing field for getOnClick. It stays null until setOnClick runs.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * The views arrive already looked up and are stored once; because the fields are final, a
   * binding never switches to different views later. The parameter order must match the field
   * assignments below.
   */
  protected FragmentJourneyDestinationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView addressLabel, NestedScrollView destinationContainer, ConstraintLayout destinationContentContainer, RelativeLayout destinationSliderContainer, AppCompatTextView fileLabel, CustomImageSlider imageSlider, AppCompatImageView journeyDesDetailAds, ConstraintLayout journeyDesDetailAdsView, AppCompatTextView journeyDesDetailAdsViewSticker, LinearLayout journeyDesDetailBlockMap, FrameLayout journeyDesDetailFakeToolbar, RelativeLayout journeyDesDetailGoogleAds, AppCompatImageView journeyDesDetailImgBack, MaterialCardView journeyDesDetailRootMapView, RecyclerView journeyDesDetailRvFiles, CustomImageSlider journeyDesDetailRvPlayers, AppCompatTextView journeyDesDetailTvMapTitle, FrameLayout mainMediaFrameFake, MapView mapView, SimpleExoPlayerView simpleExoPlayerViewNew, HtmlTextView text, AppCompatTextView toolbar, AppCompatTextView videoLabel, LinearLayout view, LinearLayout view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.destinationContainer = destinationContainer;
    this.destinationContentContainer = destinationContentContainer;
    this.destinationSliderContainer = destinationSliderContainer;
    this.fileLabel = fileLabel;
    this.imageSlider = imageSlider;
    this.journeyDesDetailAds = journeyDesDetailAds;
    this.journeyDesDetailAdsView = journeyDesDetailAdsView;
    this.journeyDesDetailAdsViewSticker = journeyDesDetailAdsViewSticker;
    this.journeyDesDetailBlockMap = journeyDesDetailBlockMap;
    this.journeyDesDetailFakeToolbar = journeyDesDetailFakeToolbar;
    this.journeyDesDetailGoogleAds = journeyDesDetailGoogleAds;
    this.journeyDesDetailImgBack = journeyDesDetailImgBack;
    this.journeyDesDetailRootMapView = journeyDesDetailRootMapView;
    this.journeyDesDetailRvFiles = journeyDesDetailRvFiles;
    this.journeyDesDetailRvPlayers = journeyDesDetailRvPlayers;
    this.journeyDesDetailTvMapTitle = journeyDesDetailTvMapTitle;
    this.mainMediaFrameFake = mainMediaFrameFake;
    this.mapView = mapView;
    this.simpleExoPlayerViewNew = simpleExoPlayerViewNew;
    this.text = text;
    this.toolbar = toolbar;
    this.videoLabel = videoLabel;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * The implementation is expected to store the value in mCollapseIconColor; null is accepted.
   */
  public abstract void setCollapseIconColor(@Nullable String CollapseIconColor);

  @Nullable
  public String getCollapseIconColor() {
    return mCollapseIconColor;
  }

  /**
   * Accepts a LiveData rather than a plain value, so the subclass can observe it; null is allowed.
   */
  public abstract void setData(@Nullable LiveData<Resource<DestinationResponse>> Data);

  @Nullable
  public LiveData<Resource<DestinationResponse>> getData() {
    return mData;
  }

  /**
   * The implementation is expected to store the value in mColorScheme so that getColorScheme
   * returns it.
   */
  public abstract void setColorScheme(@Nullable String ColorScheme);

  @Nullable
  public String getColorScheme() {
    return mColorScheme;
  }

  /**
   * The implementation is expected to store the listener in mOnClick so that getOnClick returns
   * it.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentJourneyDestinationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyDestinationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentJourneyDestinationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_destination_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJourneyDestinationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyDestinationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached tree without parent layout parameters.
    return (FragmentJourneyDestinationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_destination_detail, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_journey_destination_detail to get its
   * binding without inflating it again.
   */
  public static FragmentJourneyDestinationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJourneyDestinationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJourneyDestinationDetailBinding)bind(component, view, R.layout.fragment_journey_destination_detail);
  }
}
