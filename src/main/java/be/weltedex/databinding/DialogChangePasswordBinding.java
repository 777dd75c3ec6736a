/*
 * Declares references to the password dialog's views: accept and cancel text views and three
 * password input fields, for the current, the new and the retyped new password. The only bindable
 * value is a click listener, set by the subclass.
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
import be.weltedex.widget.customview.edittext.ExtEditText;

public abstract class DialogChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView changePasswordTvAccept;

  @NonNull
  public final AppCompatTextView changePasswordTvCancel;

  /**
   * None of the three password fields is bound to a variable, so their text must be read straight
   * from these references.
   */
  @NonNull
  public final ExtEditText nameOrEmailEdtCurrentPassWord;

  @NonNull
  public final ExtEditText nameOrEmailEdtNewPassword;

  @NonNull
  public final ExtEditText nameOrEmailEdtReTypeNewPassword;

  /**
   * Null until the subclass's setOnClick runs; getOnClick returns the stored value.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * The subclass passes the views from its bindings array, so this parameter order must match its
   * casts.
   */
  protected DialogChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView changePasswordTvAccept, AppCompatTextView changePasswordTvCancel, ExtEditText nameOrEmailEdtCurrentPassWord, ExtEditText nameOrEmailEdtNewPassword, ExtEditText nameOrEmailEdtReTypeNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordTvAccept = changePasswordTvAccept;
    this.changePasswordTvCancel = changePasswordTvCancel;
    this.nameOrEmailEdtCurrentPassWord = nameOrEmailEdtCurrentPassWord;
    this.nameOrEmailEdtNewPassword = nameOrEmailEdtNewPassword;
    this.nameOrEmailEdtReTypeNewPassword = nameOrEmailEdtReTypeNewPassword;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters to the inflated view and, when attachToRoot is true, also
    // receives it as a child.
    return (DialogChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return (DialogChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_password, null, false, component);
  }

  public static DialogChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_change_password instead of inflating a new one.
    return (DialogChangePasswordBinding)bind(component, view, R.layout.dialog_change_password);
  }
}
