/*
 * Declares the views and the four bindable values of a dialog that edits a single text entry: a
 * title, a hint and a starting value for the input field, and a click listener. Each setter is
 * abstract and comes from the subclass, which also applies the value to the views; the getters
 * only return the stored fields. Static factories inflate dialog_change_name_or_email or wrap a
 * view already inflated from it.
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

public abstract class DialogChangeNameOrEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView changeNameOrEmailTvAccept;

  @NonNull
  public final AppCompatTextView changeNameOrEmailTvCancel;

  /**
   * The input field; typed text has to be read from here, because nothing in this binding copies
   * it back into mInputValue.
   */
  @NonNull
  public final ExtEditText nameOrEmailEdtInput;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mInputHint;

  @Bindable
  protected String mInputValue;

  /**
   * The subclass gives this one listener to both buttons, so it must check which view was clicked.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected DialogChangeNameOrEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView changeNameOrEmailTvAccept, AppCompatTextView changeNameOrEmailTvCancel, ExtEditText nameOrEmailEdtInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeNameOrEmailTvAccept = changeNameOrEmailTvAccept;
    this.changeNameOrEmailTvCancel = changeNameOrEmailTvCancel;
    this.nameOrEmailEdtInput = nameOrEmailEdtInput;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setInputHint(@Nullable String InputHint);

  @Nullable
  public String getInputHint() {
    return mInputHint;
  }

  public abstract void setInputValue(@Nullable String InputValue);

  @Nullable
  public String getInputValue() {
    return mInputValue;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogChangeNameOrEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeNameOrEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogChangeNameOrEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_name_or_email, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeNameOrEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeNameOrEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout parameters from a parent.
    return (DialogChangeNameOrEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_name_or_email, null, false, component);
  }

  public static DialogChangeNameOrEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeNameOrEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating dialog_change_name_or_email again.
    return (DialogChangeNameOrEmailBinding)bind(component, view, R.layout.dialog_change_name_or_email);
  }
}
