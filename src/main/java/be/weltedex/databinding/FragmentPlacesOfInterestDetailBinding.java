/*
 * Exposes twenty-six views of fragment_places_of_interest_detail as final fields and holds four
 * bindable variables: two strings, a PlacesOfInterestResponse and a click listener. Each variable
 * has an abstract setter for the implementing class and a getter that returns the protected field.
 * A getter therefore shows only what that setter stored. The inflate and bind overloads follow the
 * same chain as the other bindings. The forms without a component use DataBindingUtil's default
 * component, and the deprecated forms call ViewDataBinding.inflateInternal or bind with this
 * layout id and cast the result.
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
 * Typed view fields and inflate/bind entry points for fragment_places_of_interest_detail.
 */
public abstract class FragmentPlacesOfInterestDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView addressLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView contactLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView descriptionLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fileLabel;

  /**
   * An app-specific image slider class; this binding only holds the reference and calls nothing on
   * it.
   */
  @NonNull
  public final be.weltedex.widget.viewpager.adapter.CustomImageSlider imageSlider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView linkLabel;

  /**
   * A Play services MapView expects its host to forward lifecycle calls such as onCreate and
   * onResume; this field only gives access to the view.
   */
  @NonNull
  public final com.google.android.gms.maps.MapView mapView;

  /**
   * Typed as NestedScrollView here, whereas the field of the same name in
   * FragmentPlacesOfInterestBinding is a LinearLayout, so code shared between the two screens must
   * not assume one type.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView placeOfInterestContainer;

  /**
   * The LinearLayout placed under the scroll container's name; it is a separate field, not the
   * same view as placeOfInterestContainer.
   */
  @NonNull
  public final android.widget.LinearLayout placeOfInterestContentContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView placeOfInterestImgBack;

  @NonNull
  public final android.widget.FrameLayout placeOfInterestRootFakeToolBar;

  @NonNull
  public final com.google.android.material.card.MaterialCardView placeOfInterestRootMapView;

  /**
   * The files and links lists are two separate RecyclerViews, so each needs its own adapter and
   * layout manager from the host.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView placeOfInterestRvFiles;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView placeOfInterestRvLinks;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView placeOfInterestTvContact;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView placeOfInterestTvContactPersonMobile;

  /**
   * A text view like the other Tv fields; this class never writes text to it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView placeOfInterestTvCounter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView placeOfInterestTvPhoneNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView placeOfInterestTvWebsite;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView redLineItem;

  /**
   * Typed as AppCompatTextView, not a Toolbar, so Toolbar methods cannot be called through this
   * field.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView toolbar;

  /**
   * The fields view and view1 to view4 are LinearLayouts known only by these names; check the
   * layout before relying on which part of the screen each holds.
   */
  @NonNull
  public final android.widget.LinearLayout view;

  @NonNull
  public final android.widget.LinearLayout view1;

  @NonNull
  public final android.widget.LinearLayout view2;

  @NonNull
  public final android.widget.LinearLayout view3;

  @NonNull
  public final android.widget.LinearLayout view4;

  @Bindable
  protected java.lang.String mCollapseIconColor;

  /**
   * Set only through setData; null until then, and getData returns the stored reference.
   */
  @Bindable
  protected be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse mData;

  /**
   * This class never attaches the listener to a view; it is only stored by the subclass setter and
   * returned by getOnClick.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * A second colour-related String, kept apart from mCollapseIconColor and set through its own
   * setter.
   */
  @Bindable
  protected java.lang.String mColorScheme;

  /**
   * _localFieldCount is the number of observable slots the implementing class asks the parent to
   * keep.
   */
  protected FragmentPlacesOfInterestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView addressLabel,
      androidx.appcompat.widget.AppCompatTextView contactLabel,
      androidx.appcompat.widget.AppCompatTextView descriptionLabel,
      androidx.appcompat.widget.AppCompatTextView fileLabel,
      be.weltedex.widget.viewpager.adapter.CustomImageSlider imageSlider,
      androidx.appcompat.widget.AppCompatTextView linkLabel,
      com.google.android.gms.maps.MapView mapView,
      androidx.core.widget.NestedScrollView placeOfInterestContainer,
      android.widget.LinearLayout placeOfInterestContentContainer,
      androidx.appcompat.widget.AppCompatImageView placeOfInterestImgBack,
      android.widget.FrameLayout placeOfInterestRootFakeToolBar,
      com.google.android.material.card.MaterialCardView placeOfInterestRootMapView,
      androidx.recyclerview.widget.RecyclerView placeOfInterestRvFiles,
      androidx.recyclerview.widget.RecyclerView placeOfInterestRvLinks,
      androidx.appcompat.widget.AppCompatTextView placeOfInterestTvContact,
      androidx.appcompat.widget.AppCompatTextView placeOfInterestTvContactPersonMobile,
      androidx.appcompat.widget.AppCompatTextView placeOfInterestTvCounter,
      androidx.appcompat.widget.AppCompatTextView placeOfInterestTvPhoneNumber,
      androidx.appcompat.widget.AppCompatTextView placeOfInterestTvWebsite,
      androidx.appcompat.widget.AppCompatImageView redLineItem,
      androidx.appcompat.widget.AppCompatTextView toolbar,
      android.widget.LinearLayout view,
      android.widget.LinearLayout view1,
      android.widget.LinearLayout view2,
      android.widget.LinearLayout view3,
      android.widget.LinearLayout view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.contactLabel = contactLabel;
    this.descriptionLabel = descriptionLabel;
    this.fileLabel = fileLabel;
    this.imageSlider = imageSlider;
    this.linkLabel = linkLabel;
    this.mapView = mapView;
    this.placeOfInterestContainer = placeOfInterestContainer;
    this.placeOfInterestContentContainer = placeOfInterestContentContainer;
    this.placeOfInterestImgBack = placeOfInterestImgBack;
    this.placeOfInterestRootFakeToolBar = placeOfInterestRootFakeToolBar;
    this.placeOfInterestRootMapView = placeOfInterestRootMapView;
    this.placeOfInterestRvFiles = placeOfInterestRvFiles;
    this.placeOfInterestRvLinks = placeOfInterestRvLinks;
    this.placeOfInterestTvContact = placeOfInterestTvContact;
    this.placeOfInterestTvContactPersonMobile = placeOfInterestTvContactPersonMobile;
    this.placeOfInterestTvCounter = placeOfInterestTvCounter;
    this.placeOfInterestTvPhoneNumber = placeOfInterestTvPhoneNumber;
    this.placeOfInterestTvWebsite = placeOfInterestTvWebsite;
    this.redLineItem = redLineItem;
    this.toolbar = toolbar;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind are up to the implementing class.
   */
  public abstract void setCollapseIconColor(@Nullable java.lang.String CollapseIconColor);

  /**
   * Returns the field as the subclass setter left it, null before the first call.
   */
  @Nullable
  public java.lang.String getCollapseIconColor() {
    return mCollapseIconColor;
  }

  /**
   * Abstract; the implementing class decides how a new response reaches the views.
   */
  public abstract void setData(@Nullable be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse Data);

  /**
   * Returns the stored response reference, or null if setData was never called.
   */
  @Nullable
  public be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse getData() {
    return mData;
  }

  /**
   * Abstract; passing null is allowed by the annotation.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Abstract, like the other three setters; the implementing class stores the value in
   * mColorScheme.
   */
  public abstract void setColorScheme(@Nullable java.lang.String ColorScheme);

  @Nullable
  public java.lang.String getColorScheme() {
    return mColorScheme;
  }

  @NonNull
  public static FragmentPlacesOfInterestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlacesOfInterestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false gives an unattached root that the caller must add to
    // a container.
    return (FragmentPlacesOfInterestDetailBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_places_of_interest_detail, null, false, component);
  }

  @NonNull
  public static FragmentPlacesOfInterestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlacesOfInterestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent at once; with false, parent only
    // supplies layout params.
    return (FragmentPlacesOfInterestDetailBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_places_of_interest_detail, parent, attachToParent, component);
  }

  /**
   * Expects a view inflated from fragment_places_of_interest_detail; the cast depends on that
   * layout id.
   */
  public static FragmentPlacesOfInterestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlacesOfInterestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlacesOfInterestDetailBinding)bind(component, view, R.layout.fragment_places_of_interest_detail);
  }
}
