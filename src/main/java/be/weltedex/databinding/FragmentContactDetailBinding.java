/*
 * Gives typed access to the views of the fragment_contact_detail layout and declares two bindable
 * variables: a click listener and a UserResponse holding the contact to show. The setters are
 * abstract. FragmentContactDetailBindingImpl stores the value into mOnClick or mData, flags it
 * dirty and requests a rebind, and the getters here return the stored value. Static inflate and
 * bind methods create instances for R.layout.fragment_contact_detail, and the component-less
 * overloads forward DataBindingUtil's default component.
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

public abstract class FragmentContactDetailBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView contactContainer;

  @NonNull
  public final LinearLayout contactDetailContainer;

  @NonNull
  public final AppCompatImageView journeyMemberDetailImgAvatar;

  @NonNull
  public final AppCompatTextView journeyMemberDetailTvName;

  @NonNull
  public final AppCompatTextView memberDetailTvEmail;

  @NonNull
  public final AppCompatTextView memberDetailTvPhoneNumber;

  @NonNull
  public final AppCompatImageView view;

  @NonNull
  public final AppCompatImageView view1;

  @NonNull
  public final AppCompatImageView view2;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * The contact whose photo, name, email and phone are shown. When it is null, the concrete class
   * passes null to each of those views' setters.
   */
  @Bindable
  protected UserResponse mData;

  /**
   * _localFieldCount is forwarded unchanged; the contact-detail subclass passes 0 because neither
   * variable is an observable it has to watch.
   */
  protected FragmentContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView contactContainer, LinearLayout contactDetailContainer, AppCompatImageView journeyMemberDetailImgAvatar, AppCompatTextView journeyMemberDetailTvName, AppCompatTextView memberDetailTvEmail, AppCompatTextView memberDetailTvPhoneNumber, AppCompatImageView view, AppCompatImageView view1, AppCompatImageView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactContainer = contactContainer;
    this.contactDetailContainer = contactDetailContainer;
    this.journeyMemberDetailImgAvatar = journeyMemberDetailImgAvatar;
    this.journeyMemberDetailTvName = journeyMemberDetailTvName;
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

  /**
   * The subclass sets only the data dirty bit here, so the next binding pass refreshes the image
   * and text views but leaves the click listeners alone.
   */
  public abstract void setData(@Nullable UserResponse Data);

  @Nullable
  public UserResponse getData() {
    return mData;
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for
    // R.layout.fragment_contact_detail.
    return (FragmentContactDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not yet part of
    // any hierarchy.
    return (FragmentContactDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_detail, null, false, component);
  }

  public static FragmentContactDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactDetailBinding)bind(component, view, R.layout.fragment_contact_detail);
  }
}
