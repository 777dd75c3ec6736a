/*
 * Typed access to the sheet_pick_avatar layout: two text views used as buttons and one binding
 * variable, a click listener. The listener is set through the abstract setOnClick, which the
 * subclass implements so that the next rebind also puts the listener on both buttons. getOnClick
 * reads back the stored value. Instances come from the static inflate methods or from bind on a
 * view that is already inflated.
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
 * Bottom sheet to pick the chat avatar from the gallery or the camera.
 */
public abstract class SheetPickAvatarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnPickCamera;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnPickFromGallery;

  /**
   * Holds the last listener passed to setOnClick and is null until then. The same object serves
   * both buttons.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected SheetPickAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnPickCamera,
      androidx.appcompat.widget.AppCompatTextView btnPickFromGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPickCamera = btnPickCamera;
    this.btnPickFromGallery = btnPickFromGallery;
  }

  /**
   * Null is accepted. Once bound, it leaves both buttons without a listener.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static SheetPickAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetPickAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SheetPickAvatarBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.sheet_pick_avatar, null, false, component);
  }

  /**
   * With attachToParent true, the root is added to the parent. With false, the parent is used only
   * for the root's layout params.
   */
  @NonNull
  public static SheetPickAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetPickAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (SheetPickAvatarBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.sheet_pick_avatar, parent, attachToParent, component);
  }

  /**
   * Wraps a tree already inflated from sheet_pick_avatar, using the default binding component.
   */
  public static SheetPickAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetPickAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetPickAvatarBinding)bind(component, view, R.layout.sheet_pick_avatar);
  }
}
