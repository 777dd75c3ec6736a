/*
 * Gives typed access to the views of the fragment_accommondation_detail layout and holds its four
 * bound values: two color strings, a click listener and a LiveData wrapping a Resource of
 * AccommodationResponse. An instance comes from one of the static inflate or bind methods, all of
 * which resolve to the same layout id. The caller then passes values through the abstract setters,
 * and the concrete subclass decides which views each value updates and when. The view fields are
 * final and set once in the constructor, while the getters return the last stored value, or null
 * before a set.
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
import be.weltedex.service.model.response.accommodation.AccommodationResponse;
import be.weltedex.widget.viewpager.adapter.CustomImageSlider;
import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class FragmentAccommondationDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView accommodationAds;

  @NonNull
  public final ConstraintLayout accommodationAdsContainer;

  @NonNull
  public final ConstraintLayout accommodationAdsView;

  @NonNull
  public final AppCompatTextView accommodationAdsViewSticker;

  /**
   * The scrolling container is a NestedScrollView, so scrolling is handled by that view and not by
   * a list.
   */
  @NonNull
  public final NestedScrollView accommodationContainer;

  @NonNull
  public final LinearLayout accommodationContentContainer;

  @NonNull
  public final FrameLayout accommodationGoogleAds;

  @NonNull
  public final AppCompatImageView accommodationImgBack;

  @NonNull
  public final FrameLayout accommodationRootFakeToolBar;

  @NonNull
  public final MaterialCardView accommodationRootMapView;

  @NonNull
  public final RecyclerView accommodationRvFiles;

  @NonNull
  public final RecyclerView accommodationRvLinks;

  @NonNull
  public final RelativeLayout accommodationSliderContainer;

  @NonNull
  public final AppCompatTextView accommodationTvCounter;

  @NonNull
  public final AppCompatTextView accommodationTvDate;

  @NonNull
  public final AppCompatTextView accommodationTvPhoneNumber;

  @NonNull
  public final AppCompatTextView accommodationTvShipCompany;

  @NonNull
  public final AppCompatTextView accommodationTvWebsite;

  @NonNull
  public final AppCompatTextView addressLabel;

  @NonNull
  public final AppCompatTextView descriptionLabel;

  @NonNull
  public final AppCompatTextView fileLabel;

  /**
   * A CustomImageSlider from this app's own widget package, so its behaviour is defined in that
   * class and not by a platform widget.
   */
  @NonNull
  public final CustomImageSlider imageSlider;

  @NonNull
  public final AppCompatTextView linkLabel;

  /**
   * A Google Maps MapView, which only draws once its host forwards lifecycle calls such as
   * onCreate and onResume to it. This class just holds the reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatImageView redLineItem;

  /**
   * A ScaleRatingBar from the com.willy.ratingbar library, so any rating it shows has to be set on
   * it by the subclass or a caller.
   */
  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final AppCompatTextView toolbar;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final LinearLayout view4;

  /**
   * Both color values are plain strings, not resolved color ints. Any parsing is left to whatever
   * reads them.
   */
  @Bindable
  protected String mCollapseIconColor;

  /**
   * Stores the LiveData holder, not the Resource it carries. Reading the wrapped
   * AccommodationResponse means calling getValue, which may return null before the first emission.
   */
  @Bindable
  protected LiveData<Resource<AccommodationResponse>> mData;

  /**
   * One listener for the layout. The same instance may serve several clickable views, which the
   * listener would then have to tell apart itself.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  @Bindable
  protected String mColorScheme;

  /**
   * The constructor only assigns references, and the view arguments must follow the declared
   * order. Many of them share a type, so a shifted argument would still compile and leave named
   * fields on the wrong views.
   */
  protected FragmentAccommondationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView accommodationAds, ConstraintLayout accommodationAdsContainer, ConstraintLayout accommodationAdsView, AppCompatTextView accommodationAdsViewSticker, NestedScrollView accommodationContainer, LinearLayout accommodationContentContainer, FrameLayout accommodationGoogleAds, AppCompatImageView accommodationImgBack, FrameLayout accommodationRootFakeToolBar, MaterialCardView accommodationRootMapView, RecyclerView accommodationRvFiles, RecyclerView accommodationRvLinks, RelativeLayout accommodationSliderContainer, AppCompatTextView accommodationTvCounter, AppCompatTextView accommodationTvDate, AppCompatTextView accommodationTvPhoneNumber, AppCompatTextView accommodationTvShipCompany, AppCompatTextView accommodationTvWebsite, AppCompatTextView addressLabel, AppCompatTextView descriptionLabel, AppCompatTextView fileLabel, CustomImageSlider imageSlider, AppCompatTextView linkLabel, MapView mapView, AppCompatImageView redLineItem, ScaleRatingBar simpleRatingBar, AppCompatTextView toolbar, LinearLayout view, LinearLayout view2, LinearLayout view3, LinearLayout view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accommodationAds = accommodationAds;
    this.accommodationAdsContainer = accommodationAdsContainer;
    this.accommodationAdsView = accommodationAdsView;
    this.accommodationAdsViewSticker = accommodationAdsViewSticker;
    this.accommodationContainer = accommodationContainer;
    this.accommodationContentContainer = accommodationContentContainer;
    this.accommodationGoogleAds = accommodationGoogleAds;
    this.accommodationImgBack = accommodationImgBack;
    this.accommodationRootFakeToolBar = accommodationRootFakeToolBar;
    this.accommodationRootMapView = accommodationRootMapView;
    this.accommodationRvFiles = accommodationRvFiles;
    this.accommodationRvLinks = accommodationRvLinks;
    this.accommodationSliderContainer = accommodationSliderContainer;
    this.accommodationTvCounter = accommodationTvCounter;
    this.accommodationTvDate = accommodationTvDate;
    this.accommodationTvPhoneNumber = accommodationTvPhoneNumber;
    this.accommodationTvShipCompany = accommodationTvShipCompany;
    this.accommodationTvWebsite = accommodationTvWebsite;
    this.addressLabel = addressLabel;
    this.descriptionLabel = descriptionLabel;
    this.fileLabel = fileLabel;
    this.imageSlider = imageSlider;
    this.linkLabel = linkLabel;
    this.mapView = mapView;
    this.redLineItem = redLineItem;
    this.simpleRatingBar = simpleRatingBar;
    this.toolbar = toolbar;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Abstract like the other setters here. Storing the value and scheduling a view refresh is the
   * subclass's job.
   */
  public abstract void setCollapseIconColor(@Nullable String CollapseIconColor);

  @Nullable
  public String getCollapseIconColor() {
    return mCollapseIconColor;
  }

  /**
   * Takes the LiveData itself. Whether later emissions refresh the views depends on the subclass
   * registering it for observation.
   */
  public abstract void setData(@Nullable LiveData<Resource<AccommodationResponse>> Data);

  @Nullable
  public LiveData<Resource<AccommodationResponse>> getData() {
    return mData;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setColorScheme(@Nullable String ColorScheme);

  @Nullable
  public String getColorScheme() {
    return mColorScheme;
  }

  @NonNull
  public static FragmentAccommondationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccommondationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds for this layout id. root acts as the parent only when attachToRoot is true,
    // and otherwise it just provides layout params.
    return (FragmentAccommondationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_accommondation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccommondationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccommondationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the returned root to a
    // container itself.
    return (FragmentAccommondationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_accommondation_detail, null, false, component);
  }

  public static FragmentAccommondationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccommondationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_accommondation_detail, otherwise the cast to this type
    // fails.
    return (FragmentAccommondationDetailBinding)bind(component, view, R.layout.fragment_accommondation_detail);
  }
}
