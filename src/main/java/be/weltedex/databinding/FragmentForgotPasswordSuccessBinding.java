/*
 * Declares the typed handle for the fragment_forgot_password_success layout. It exposes one text
 * view and one bindable click listener. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_forgot_password_success, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The abstract setOnClick
 * lets the subclass decide where the listener goes.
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
import androidx.appcompat.widget.AppCompatTextView;

public abstract class FragmentForgotPasswordSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView forgotPasswordSuccessTvForgotPassword;

  /**
   * Backing field for getOnClick. It stays null until the subclass setter runs.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * The only public view reference is stored here; it is assigned once and never changes.
   */
  protected FragmentForgotPasswordSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView forgotPasswordSuccessTvForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordSuccessTvForgotPassword = forgotPasswordSuccessTvForgotPassword;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentForgotPasswordSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_password_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false produces a detached tree without parent layout parameters.
    return (FragmentForgotPasswordSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_password_success, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_forgot_password_success, so the layout is
   * not inflated a second time.
   */
  public static FragmentForgotPasswordSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForgotPasswordSuccessBinding)bind(component, view, R.layout.fragment_forgot_password_success);
  }
}
