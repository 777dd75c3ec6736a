/*
 * Holds a typed, final reference to each view of the fragment_profile layout, plus eight bindable
 * inputs: a UserResponse, a click listener and six LiveData values. It also offers the static
 * entry points that create or attach the binding. The inflate overloads build the view tree from
 * R.layout.fragment_profile through ViewDataBinding.inflateInternal, while bind wraps a view that
 * is already inflated. The object these calls return is a concrete subclass that implements the
 * abstract setters. The getters only read the protected fields, which stay null until a setter
 * assigns them.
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
 * Typed view fields and inflate/bind entry points for fragment_profile.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout blockInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout c;

  @NonNull
  public final android.view.View fakeStatus;

  @NonNull
  public final android.widget.FrameLayout profileCompanyLogoBlock;

  @NonNull
  public final android.widget.ScrollView profileContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView profileIcCaution;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat profileSwReceiverEmail;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat profileSwUsingEmail;

  @NonNull
  public final be.weltedex.widget.customview.toolbar.AppToolBar profileToolBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView profileTvAgentAdminChangePassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView profileTvAgentAdminEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView profileTvAgentAdminLogout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView profileTvAgentAdminName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView profileTvChangeEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView profileTvChangeLanguage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView profileTvChangeName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView profileTvCompanyLogo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView profileTvCompanyName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView profileTvCurrentLanguage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView profileTvEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView profileTvFullName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView profileTvLanguage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView profileTvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView profileTvTravelerLogin;

  @NonNull
  public final android.widget.LinearLayout rootAgentUserProfile;

  @NonNull
  public final android.widget.LinearLayout rootUserProfile;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootViewReceiverEmail;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootViewUsingEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout view;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout view1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView view2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView view4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView view5;

  @Bindable
  protected be.weltedex.service.model.response.UserResponse mUser;

  /**
   * mIsUsingEmail and the other LiveData fields hold the holder rather than its value, so the
   * binding can react when the value changes after the setter call. That reaction needs a
   * lifecycle owner set on the binding.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mIsUsingEmail;

  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.String> mTravelName;

  /**
   * A single listener. Its onClick receives the clicked View, so one handler can branch on the
   * view's id.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mIsTravelerAgentLogin;

  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.String> mTravelEmail;

  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mIsTravelerReceiverEmail;

  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.String> mCurrentLanguageName;

  /**
   * Receives views the subclass has already found and stores each in its final field.
   * _localFieldCount is the number of observed slots the base class reserves, and it is passed on
   * unchanged.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout blockInfo,
      androidx.constraintlayout.widget.ConstraintLayout c,
      android.view.View fakeStatus,
      android.widget.FrameLayout profileCompanyLogoBlock,
      android.widget.ScrollView profileContainer,
      androidx.appcompat.widget.AppCompatImageView profileIcCaution,
      androidx.appcompat.widget.SwitchCompat profileSwReceiverEmail,
      androidx.appcompat.widget.SwitchCompat profileSwUsingEmail,
      be.weltedex.widget.customview.toolbar.AppToolBar profileToolBar,
      androidx.appcompat.widget.AppCompatTextView profileTvAgentAdminChangePassword,
      androidx.appcompat.widget.AppCompatTextView profileTvAgentAdminEmail,
      androidx.appcompat.widget.AppCompatTextView profileTvAgentAdminLogout,
      androidx.appcompat.widget.AppCompatTextView profileTvAgentAdminName,
      androidx.appcompat.widget.AppCompatTextView profileTvChangeEmail,
      androidx.appcompat.widget.AppCompatTextView profileTvChangeLanguage,
      androidx.appcompat.widget.AppCompatTextView profileTvChangeName,
      androidx.appcompat.widget.AppCompatImageView profileTvCompanyLogo,
      androidx.appcompat.widget.AppCompatTextView profileTvCompanyName,
      androidx.appcompat.widget.AppCompatTextView profileTvCurrentLanguage,
      androidx.appcompat.widget.AppCompatTextView profileTvEmail,
      androidx.appcompat.widget.AppCompatTextView profileTvFullName,
      androidx.appcompat.widget.AppCompatTextView profileTvLanguage,
      androidx.appcompat.widget.AppCompatTextView profileTvName,
      androidx.appcompat.widget.AppCompatTextView profileTvTravelerLogin,
      android.widget.LinearLayout rootAgentUserProfile,
      android.widget.LinearLayout rootUserProfile,
      androidx.constraintlayout.widget.ConstraintLayout rootViewReceiverEmail,
      androidx.constraintlayout.widget.ConstraintLayout rootViewUsingEmail,
      androidx.appcompat.widget.AppCompatTextView textViewInfo,
      androidx.constraintlayout.widget.ConstraintLayout view,
      androidx.constraintlayout.widget.ConstraintLayout view1,
      androidx.appcompat.widget.AppCompatTextView view2,
      androidx.appcompat.widget.AppCompatTextView view4,
      androidx.appcompat.widget.AppCompatTextView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockInfo = blockInfo;
    this.c = c;
    this.fakeStatus = fakeStatus;
    this.profileCompanyLogoBlock = profileCompanyLogoBlock;
    this.profileContainer = profileContainer;
    this.profileIcCaution = profileIcCaution;
    this.profileSwReceiverEmail = profileSwReceiverEmail;
    this.profileSwUsingEmail = profileSwUsingEmail;
    this.profileToolBar = profileToolBar;
    this.profileTvAgentAdminChangePassword = profileTvAgentAdminChangePassword;
    this.profileTvAgentAdminEmail = profileTvAgentAdminEmail;
    this.profileTvAgentAdminLogout = profileTvAgentAdminLogout;
    this.profileTvAgentAdminName = profileTvAgentAdminName;
    this.profileTvChangeEmail = profileTvChangeEmail;
    this.profileTvChangeLanguage = profileTvChangeLanguage;
    this.profileTvChangeName = profileTvChangeName;
    this.profileTvCompanyLogo = profileTvCompanyLogo;
    this.profileTvCompanyName = profileTvCompanyName;
    this.profileTvCurrentLanguage = profileTvCurrentLanguage;
    this.profileTvEmail = profileTvEmail;
    this.profileTvFullName = profileTvFullName;
    this.profileTvLanguage = profileTvLanguage;
    this.profileTvName = profileTvName;
    this.profileTvTravelerLogin = profileTvTravelerLogin;
    this.rootAgentUserProfile = rootAgentUserProfile;
    this.rootUserProfile = rootUserProfile;
    this.rootViewReceiverEmail = rootViewReceiverEmail;
    this.rootViewUsingEmail = rootViewUsingEmail;
    this.textViewInfo = textViewInfo;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Abstract, like every setter below; the concrete subclass decides how storing a value schedules
   * a rebind.
   */
  public abstract void setUser(@Nullable be.weltedex.service.model.response.UserResponse User);

  /**
   * Returns the field as it stands, which is null until a setter has stored a value.
   */
  @Nullable
  public be.weltedex.service.model.response.UserResponse getUser() {
    return mUser;
  }

  /**
   * Takes the LiveData holder itself, so passing a different holder changes which source the views
   * follow.
   */
  public abstract void setIsUsingEmail(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsUsingEmail);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getIsUsingEmail() {
    return mIsUsingEmail;
  }

  public abstract void setTravelName(@Nullable androidx.lifecycle.LiveData<java.lang.String> TravelName);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.String> getTravelName() {
    return mTravelName;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setIsTravelerAgentLogin(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsTravelerAgentLogin);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getIsTravelerAgentLogin() {
    return mIsTravelerAgentLogin;
  }

  public abstract void setTravelEmail(@Nullable androidx.lifecycle.LiveData<java.lang.String> TravelEmail);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.String> getTravelEmail() {
    return mTravelEmail;
  }

  public abstract void setIsTravelerReceiverEmail(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsTravelerReceiverEmail);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getIsTravelerReceiverEmail() {
    return mIsTravelerReceiverEmail;
  }

  public abstract void setCurrentLanguageName(@Nullable androidx.lifecycle.LiveData<java.lang.String> CurrentLanguageName);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.String> getCurrentLanguageName() {
    return mCurrentLanguageName;
  }

  /**
   * Uses the app-wide default DataBindingComponent and inflates with no parent. The root's layout
   * params from XML are therefore dropped, so callers that need them use the three-argument form.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes parent null and attachToParent false to inflateInternal, then casts the result. The
   * cast holds because inflateInternal builds the binding for R.layout.fragment_profile.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentProfileBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_profile, null, false, component);
  }

  /**
   * With attachToParent true, the new root is added to parent at once. With false, parent only
   * supplies layout params and the caller adds the view later, as a fragment's onCreateView must.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentProfileBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_profile, parent, attachToParent, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_profile, using the default component;
   * nothing new is inflated.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type; the layout id passed here tells ViewDataBinding which
   * binding to build.
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
