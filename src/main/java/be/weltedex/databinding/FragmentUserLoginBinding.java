/*
 * Exposes the views of fragment_user_login and two bindable inputs, a click listener and a
 * UserViewModel. The views are a checkbox, two images, two edit texts, three text views and the
 * container. Callers inflate the layout or wrap an inflated one, then call setOnClick and
 * setUserViewModel. The concrete subclass that inflateInternal returns implements those setters.
 * The getters only return the stored fields, which stay null until a setter assigns them.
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
 * Traveller login: name, email, the consent box and the links to the agent login and the journey code.
 */
public abstract class FragmentUserLoginBinding extends ViewDataBinding {
  /**
   * Fields are set once in the constructor. The checkbox's checked state is not held by any field
   * of this class, so read it from this view.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox eroLawCb;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icCaution;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView loginImgBottomImage;

  @NonNull
  public final android.widget.LinearLayout userLoginContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText userLoginEdtUserEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText userLoginEdtUserName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView userLoginTvLoginGo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView userLoginTvLoginHere;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView userLoginTvWelcome;

  /**
   * One listener shared by the clickable views. onClick receives the clicked View, so the handler
   * can branch on its id.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Held as the object itself rather than a LiveData, so switching to another view model needs a
   * new setUserViewModel call.
   */
  @Bindable
  protected be.weltedex.ui.login.viewmodel.UserViewModel mUserViewModel;

  /**
   * Stores each view passed by the subclass; _localFieldCount is forwarded for the base class's
   * table of observed fields.
   */
  protected FragmentUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox eroLawCb,
      androidx.appcompat.widget.AppCompatImageView icCaution,
      androidx.appcompat.widget.AppCompatImageView loginImgBottomImage,
      android.widget.LinearLayout userLoginContainer,
      androidx.appcompat.widget.AppCompatEditText userLoginEdtUserEmail,
      androidx.appcompat.widget.AppCompatEditText userLoginEdtUserName,
      androidx.appcompat.widget.AppCompatTextView userLoginTvLoginGo,
      androidx.appcompat.widget.AppCompatTextView userLoginTvLoginHere,
      androidx.appcompat.widget.AppCompatTextView userLoginTvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eroLawCb = eroLawCb;
    this.icCaution = icCaution;
    this.loginImgBottomImage = loginImgBottomImage;
    this.userLoginContainer = userLoginContainer;
    this.userLoginEdtUserEmail = userLoginEdtUserEmail;
    this.userLoginEdtUserName = userLoginEdtUserName;
    this.userLoginTvLoginGo = userLoginTvLoginGo;
    this.userLoginTvLoginHere = userLoginTvLoginHere;
    this.userLoginTvWelcome = userLoginTvWelcome;
  }

  /**
   * Accepts null, per its annotation, leaving no listener stored.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setUserViewModel(@Nullable be.weltedex.ui.login.viewmodel.UserViewModel UserViewModel);

  @Nullable
  public be.weltedex.ui.login.viewmodel.UserViewModel getUserViewModel() {
    return mUserViewModel;
  }

  /**
   * Uses the default component and inflates with no parent, so the root's XML layout params are
   * dropped until the view is added somewhere with params of its own.
   */
  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentUserLoginBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_user_login, null, false, component);
  }

  /**
   * attachToParent false lets a fragment return the root from onCreateView and leave adding it to
   * the fragment manager.
   */
  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentUserLoginBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_user_login, parent, attachToParent, component);
  }

  /**
   * Wraps a tree already inflated from fragment_user_login, using the default component.
   */
  public static FragmentUserLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserLoginBinding)bind(component, view, R.layout.fragment_user_login);
  }
}
