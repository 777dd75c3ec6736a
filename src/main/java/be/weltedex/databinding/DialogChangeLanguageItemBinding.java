/*
 * Declares the view references and the bindable Language for one row of the change-language list,
 * together with factories that inflate the dialog_change_language_item layout or wrap a view built
 * from it. The subclass implements setData and applies the value to the name text and the
 * selection image; getData returns whatever was stored last, possibly null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import be.weltedex.service.model.response.Language;

public abstract class DialogChangeLanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView changeLanguageItemImgSelected;

  @NonNull
  public final AppCompatTextView changeLanguageItemTvName;

  /**
   * Written by setData in the subclass and read by getData and by the binding pass.
   */
  @Bindable
  protected Language mData;

  protected DialogChangeLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView changeLanguageItemImgSelected, AppCompatTextView changeLanguageItemTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLanguageItemImgSelected = changeLanguageItemImgSelected;
    this.changeLanguageItemTvName = changeLanguageItemTvName;
  }

  public abstract void setData(@Nullable Language Data);

  @Nullable
  public Language getData() {
    return mData;
  }

  @NonNull
  public static DialogChangeLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false gives the row the parent's layout parameters
    // without adding it to the parent.
    return (DialogChangeLanguageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_language_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row's root gets no layout parameters from one.
    return (DialogChangeLanguageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_language_item, null, false, component);
  }

  public static DialogChangeLanguageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeLanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from dialog_change_language_item rather than inflating
    // again.
    return (DialogChangeLanguageItemBinding)bind(component, view, R.layout.dialog_change_language_item);
  }
}
