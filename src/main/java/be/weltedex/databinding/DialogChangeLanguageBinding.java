/*
 * Declares the view references and the one bindable value, a click listener, for the
 * change-language dialog layout, plus static factories that inflate that layout or wrap a view
 * already inflated from it. The subclass implements setOnClick and also pushes the value into the
 * views; getOnClick only returns the last value stored.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView changeLanguageRv;

  @NonNull
  public final AppCompatTextView changeLanguageTvAccept;

  @NonNull
  public final AppCompatTextView changeLanguageTvCancel;

  /**
   * Written by the subclass's setOnClick and null until that is called.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected DialogChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView changeLanguageRv, AppCompatTextView changeLanguageTvAccept, AppCompatTextView changeLanguageTvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLanguageRv = changeLanguageRv;
    this.changeLanguageTvAccept = changeLanguageTvAccept;
    this.changeLanguageTvCancel = changeLanguageTvCancel;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters to the inflated view and, when attachToRoot is true, also
    // receives it as a child.
    return (DialogChangeLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from one and is not
    // attached anywhere.
    return (DialogChangeLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_language, null, false, component);
  }

  public static DialogChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_change_language instead of inflating a new one.
    return (DialogChangeLanguageBinding)bind(component, view, R.layout.dialog_change_language);
  }
}
