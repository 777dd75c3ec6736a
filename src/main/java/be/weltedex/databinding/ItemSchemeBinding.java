/*
 * Gives typed access to the item_scheme layout through static inflate and bind methods. Four views
 * are exposed as public fields, and one bindable SchemeChildren is held in mData for the subclass
 * to show. setData is abstract, and getData returns the last value or null. The overloads without
 * a component argument use DataBindingUtil's default component.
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
 * One programme entry: time line, title, description, contact and links.
 */
public abstract class ItemSchemeBinding extends ViewDataBinding {
  /**
   * The subclass never writes to this icon. Its state is left to code outside this binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemSchemeImgFakeNotifyIcon;

  /**
   * The subclass sets no adapter or items on this list. Whatever it shows must be supplied from
   * outside this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemSchemeRvJourneyLinks;

  /**
   * The subclass sets its text from getNameContact and passes isShowPhoneContact to visibleGone
   * for it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemSchemeTvUserNumberPhone;

  /**
   * A custom time line view found by id. It is not bound to any data here.
   */
  @NonNull
  public final be.weltedex.widget.customview.timeLine.SchemeTimeLine timeline;

  @Bindable
  protected be.weltedex.service.model.response.scheme.SchemeChildren mData;

  protected ItemSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView itemSchemeImgFakeNotifyIcon,
      androidx.recyclerview.widget.RecyclerView itemSchemeRvJourneyLinks,
      androidx.appcompat.widget.AppCompatTextView itemSchemeTvUserNumberPhone,
      be.weltedex.widget.customview.timeLine.SchemeTimeLine timeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSchemeImgFakeNotifyIcon = itemSchemeImgFakeNotifyIcon;
    this.itemSchemeRvJourneyLinks = itemSchemeRvJourneyLinks;
    this.itemSchemeTvUserNumberPhone = itemSchemeTvUserNumberPhone;
    this.timeline = timeline;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.scheme.SchemeChildren Data);

  @Nullable
  public be.weltedex.service.model.response.scheme.SchemeChildren getData() {
    return mData;
  }

  @NonNull
  public static ItemSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root comes back detached with no layout parameters from a
    // container.
    return (ItemSchemeBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_scheme, null, false, component);
  }

  @NonNull
  public static ItemSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent at once. The binding is returned
    // either way.
    return (ItemSchemeBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_scheme, parent, attachToParent, component);
  }

  public static ItemSchemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_scheme.
    return (ItemSchemeBinding)bind(component, view, R.layout.item_scheme);
  }
}
