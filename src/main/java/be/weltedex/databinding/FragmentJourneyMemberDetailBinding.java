/*
 * Describes the member-detail layout fragment_journey_member_detail: a scroll container with
 * avatar, name, email and phone views, and two bindable variables, a click listener and a
 * UserResponse. FragmentJourneyMemberDetailBindingImpl implements the setters. It copies the
 * user's photo, name, email and phone into those views and attaches the listener to the avatar and
 * the phone number. All factories go through ViewDataBinding with this layout id, filling in
 * DataBindingUtil's default component where none is given.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import be.weltedex.service.model.response.UserResponse;

public abstract class FragmentJourneyMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView journeyMemberDetailImgAvatar;

  @NonNull
  public final AppCompatTextView journeyMemberDetailTvName;

  @NonNull
  public final ScrollView memberContainer;

  @NonNull
  public final LinearLayout memberDetailContainer;

  @NonNull
  public final AppCompatTextView memberDetailTvEmail;

  @NonNull
  public final AppCompatTextView memberDetailTvPhoneNumber;

  /**
   * view, view1 and view2 carry no binding expressions, and the Impl resolves them by id only.
   */
  @NonNull
  public final AppCompatImageView view;

  @NonNull
  public final AppCompatImageView view1;

  @NonNull
  public final AppCompatImageView view2;

  /**
   * The Impl sets this one listener on both the avatar and the phone number, so its onClick has to
   * check which view was clicked.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * A null value is allowed; the Impl then sets the name, email and phone texts to null and passes
   * a null photo to loadImage.
   */
  @Bindable
  protected UserResponse mData;

  /**
   * The arguments are positional, so their order has to match the order in which the Impl casts
   * entries of its bindings array.
   */
  protected FragmentJourneyMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView journeyMemberDetailImgAvatar, AppCompatTextView journeyMemberDetailTvName, ScrollView memberContainer, LinearLayout memberDetailContainer, AppCompatTextView memberDetailTvEmail, AppCompatTextView memberDetailTvPhoneNumber, AppCompatImageView view, AppCompatImageView view1, AppCompatImageView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journeyMemberDetailImgAvatar = journeyMemberDetailImgAvatar;
    this.journeyMemberDetailTvName = journeyMemberDetailTvName;
    this.memberContainer = memberContainer;
    this.memberDetailContainer = memberDetailContainer;
    this.memberDetailTvEmail = memberDetailTvEmail;
    this.memberDetailTvPhoneNumber = memberDetailTvPhoneNumber;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setData(@Nullable UserResponse Data);

  @Nullable
  public UserResponse getData() {
    return mData;
  }

  @NonNull
  public static FragmentJourneyMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentJourneyMemberDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_member_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJourneyMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentJourneyMemberDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_member_detail, null, false, component);
  }

  public static FragmentJourneyMemberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJourneyMemberDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJourneyMemberDetailBinding)bind(component, view, R.layout.fragment_journey_member_detail);
  }
}
