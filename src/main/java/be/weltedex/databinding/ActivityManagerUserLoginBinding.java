/*
 * Gives typed access to six views of the activity_manager_user_login layout: two image views, a
 * text view, a frame layout, a plain view and a toolbar. It declares no bindable variables, so its
 * only state is the final view references set in the constructor. The inflate and bind overloads
 * resolve the binding through the library with this layout id and cast it to this type. They pass
 * DataBindingUtil's default component unless one is given.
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
import be.weltedex.widget.customview.toolbar.AppToolBar;

public abstract class ActivityManagerUserLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView loginAds;

  @NonNull
  public final AppCompatTextView loginAdsViewSticker;

  @NonNull
  public final FrameLayout loginGoogleAds;

  @NonNull
  public final AppCompatImageView loginImgLogo;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View mainFakeStatus;

  @NonNull
  public final AppToolBar manageLoginToolBar;

  /**
   * Keeps each view reference as passed; none is reassigned later.
   */
  protected ActivityManagerUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView loginAds, AppCompatTextView loginAdsViewSticker, FrameLayout loginGoogleAds, AppCompatImageView loginImgLogo, android.view.View mainFakeStatus, AppToolBar manageLoginToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginAds = loginAds;
    this.loginAdsViewSticker = loginAdsViewSticker;
    this.loginGoogleAds = loginGoogleAds;
    this.loginImgLogo = loginImgLogo;
    this.mainFakeStatus = mainFakeStatus;
    this.manageLoginToolBar = manageLoginToolBar;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root still supplies the layout
   * parameters.
   */
  @NonNull
  public static ActivityManagerUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only while this layout id maps to a subclass of this type.
   */
  @NonNull
  @Deprecated
  public static ActivityManagerUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityManagerUserLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manager_user_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller places the root view.
   */
  @NonNull
  public static ActivityManagerUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityManagerUserLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manager_user_login, null, false, component);
  }

  /**
   * For a root view already inflated from this layout; a view from another layout makes the cast
   * fail.
   */
  public static ActivityManagerUserLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerUserLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityManagerUserLoginBinding)bind(component, view, R.layout.activity_manager_user_login);
  }
}
