/*
 * Declares the typed handle for the fragment_forgot_password layout. It holds final references to
 * the layout's LinearLayout container, an email edit field and a text view, plus one bindable
 * click listener. Every inflate and bind overload reaches ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_forgot_password, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The listener is supplied through the abstract setOnClick,
 * and the subclass picks which view receives it.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout forgotPasswordContainer;

  @NonNull
  public final AppCompatEditText forgotPasswordEdtEmail;

  @NonNull
  public final AppCompatTextView forgotPasswordTvSent;

  /**
   * Backing field for getOnClick. It stays null until the subclass setter assigns it.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * The three views arrive already looked up from the inflated tree and are stored once in final
   * fields.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout forgotPasswordContainer, AppCompatEditText forgotPasswordEdtEmail, AppCompatTextView forgotPasswordTvSent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordContainer = forgotPasswordContainer;
    this.forgotPasswordEdtEmail = forgotPasswordEdtEmail;
    this.forgotPasswordTvSent = forgotPasswordTvSent;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false yields a detached tree with no parent layout parameters.
    return (FragmentForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_forgot_password to get its binding without
   * inflating again.
   */
  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
