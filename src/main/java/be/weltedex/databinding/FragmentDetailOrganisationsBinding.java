/*
 * Gives typed access to the views of the fragment_detail_organisations layout and declares four
 * bindable variables. The views include a toolbar, a back image and an image slider. There is also
 * an ad area with its own image, sticker, container and ad frame, plus text views for address,
 * contact, mobile, email, enterprise number, two phone numbers and website. mData carries the
 * organisation as a LiveData of a Resource-wrapped OrganisationResponse, mOnClick holds a click
 * listener, and mCollapseIconColor and mColorScheme are two strings. Each setter is abstract, each
 * getter returns its protected field, and static inflate and bind methods create instances for
 * R.layout.fragment_detail_organisations, forwarding DataBindingUtil's default component when none
 * is given.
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
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import be.weltedex.service.model.base.Resource;
import be.weltedex.service.model.response.organisation.OrganisationResponse;

public abstract class FragmentDetailOrganisationsBinding extends ViewDataBinding {
  /**
   * contactLabel and noteLabel are text views of their own, separate from the value texts declared
   * further down.
   */
  @NonNull
  public final AppCompatTextView contactLabel;

  @NonNull
  public final AppCompatImageView imageSlider;

  @NonNull
  public final AppCompatTextView noteLabel;

  /**
   * The ad area is held as four separate fields, two of them ConstraintLayouts, plus the image,
   * sticker text and FrameLayout that follow, so each piece can be reached on its own.
   */
  @NonNull
  public final ConstraintLayout organisationAdsContainer;

  @NonNull
  public final AppCompatImageView organisationsDetailAds;

  @NonNull
  public final ConstraintLayout organisationsDetailAdsView;

  @NonNull
  public final AppCompatTextView organisationsDetailAdsViewSticker;

  @NonNull
  public final FrameLayout organisationsDetailGoogleAds;

  @NonNull
  public final AppCompatImageView organisationsDetailImgBack;

  @NonNull
  public final ScrollView organisationsDetailRoot;

  /**
   * The eight value texts from address to website are all AppCompatTextView, so the compiler
   * cannot catch a mix-up between them; the constructor assigns them by parameter position.
   */
  @NonNull
  public final AppCompatTextView organisationsDetailTvAddress;

  @NonNull
  public final AppCompatTextView organisationsDetailTvContact;

  @NonNull
  public final AppCompatTextView organisationsDetailTvContactPersonMobile;

  @NonNull
  public final AppCompatTextView organisationsDetailTvEmail;

  @NonNull
  public final AppCompatTextView organisationsDetailTvEnterpriseNumber;

  @NonNull
  public final AppCompatTextView organisationsDetailTvPhoneNumber;

  @NonNull
  public final AppCompatTextView organisationsDetailTvPhoneNumber2;

  @NonNull
  public final AppCompatTextView organisationsDetailTvWebsite;

  @NonNull
  public final AppCompatImageView redLineItem;

  @NonNull
  public final AppCompatTextView toolbar;

  /**
   * Here view and view2 are LinearLayouts, unlike the fields of the same names in the other
   * bindings of this package.
   */
  @NonNull
  public final LinearLayout view;

  @NonNull
  public final LinearLayout view2;

  /**
   * A colour kept as a String, not a parsed colour int; it stays null until setCollapseIconColor
   * is called.
   */
  @Bindable
  protected String mCollapseIconColor;

  /**
   * Organisation data kept as a LiveData reference, so its current Resource can be read again on
   * each binding pass; it may be null.
   */
  @Bindable
  protected LiveData<Resource<OrganisationResponse>> mData;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * A second string-valued colour setting, held separately from mCollapseIconColor; both are
   * nullable.
   */
  @Bindable
  protected String mColorScheme;

  /**
   * Twenty-two views are passed in the same order as the fields. Many neighbours share a type, so
   * reordering arguments in the subclass would compile yet bind the wrong views.
   */
  protected FragmentDetailOrganisationsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView contactLabel, AppCompatImageView imageSlider, AppCompatTextView noteLabel, ConstraintLayout organisationAdsContainer, AppCompatImageView organisationsDetailAds, ConstraintLayout organisationsDetailAdsView, AppCompatTextView organisationsDetailAdsViewSticker, FrameLayout organisationsDetailGoogleAds, AppCompatImageView organisationsDetailImgBack, ScrollView organisationsDetailRoot, AppCompatTextView organisationsDetailTvAddress, AppCompatTextView organisationsDetailTvContact, AppCompatTextView organisationsDetailTvContactPersonMobile, AppCompatTextView organisationsDetailTvEmail, AppCompatTextView organisationsDetailTvEnterpriseNumber, AppCompatTextView organisationsDetailTvPhoneNumber, AppCompatTextView organisationsDetailTvPhoneNumber2, AppCompatTextView organisationsDetailTvWebsite, AppCompatImageView redLineItem, AppCompatTextView toolbar, LinearLayout view, LinearLayout view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactLabel = contactLabel;
    this.imageSlider = imageSlider;
    this.noteLabel = noteLabel;
    this.organisationAdsContainer = organisationAdsContainer;
    this.organisationsDetailAds = organisationsDetailAds;
    this.organisationsDetailAdsView = organisationsDetailAdsView;
    this.organisationsDetailAdsViewSticker = organisationsDetailAdsViewSticker;
    this.organisationsDetailGoogleAds = organisationsDetailGoogleAds;
    this.organisationsDetailImgBack = organisationsDetailImgBack;
    this.organisationsDetailRoot = organisationsDetailRoot;
    this.organisationsDetailTvAddress = organisationsDetailTvAddress;
    this.organisationsDetailTvContact = organisationsDetailTvContact;
    this.organisationsDetailTvContactPersonMobile = organisationsDetailTvContactPersonMobile;
    this.organisationsDetailTvEmail = organisationsDetailTvEmail;
    this.organisationsDetailTvEnterpriseNumber = organisationsDetailTvEnterpriseNumber;
    this.organisationsDetailTvPhoneNumber = organisationsDetailTvPhoneNumber;
    this.organisationsDetailTvPhoneNumber2 = organisationsDetailTvPhoneNumber2;
    this.organisationsDetailTvWebsite = organisationsDetailTvWebsite;
    this.redLineItem = redLineItem;
    this.toolbar = toolbar;
    this.view = view;
    this.view2 = view2;
  }

  public abstract void setCollapseIconColor(@Nullable String CollapseIconColor);

  @Nullable
  public String getCollapseIconColor() {
    // Returns the raw string last set, with no parsing or checking.
    return mCollapseIconColor;
  }

  public abstract void setData(@Nullable LiveData<Resource<OrganisationResponse>> Data);

  @Nullable
  public LiveData<Resource<OrganisationResponse>> getData() {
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
  public static FragmentDetailOrganisationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailOrganisationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.fragment_detail_organisations.
    return (FragmentDetailOrganisationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_organisations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailOrganisationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailOrganisationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must attach the returned root view itself.
    return (FragmentDetailOrganisationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_organisations, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_detail_organisations instead of inflating the
   * layout again.
   */
  public static FragmentDetailOrganisationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailOrganisationsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id on the given view and casts it to this type.
    return (FragmentDetailOrganisationsBinding)bind(component, view, R.layout.fragment_detail_organisations);
  }
}
