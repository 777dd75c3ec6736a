/*
 * Binds the fragment_scheme_day_item layout, whose only typed view is the RecyclerView
 * schemeDayItemRv, and declares no bindable inputs. A caller only inflates or binds it and then
 * fills the list through that field. The inflate overloads build a new tree, while bind wraps an
 * existing one.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

/**
 * List of one programme day. No variables.
 */
public abstract class FragmentSchemeDayItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView schemeDayItemRv;

  /**
   * _localFieldCount is forwarded unchanged; FragmentSchemeDayItemBindingImpl passes 0 because it
   * observes nothing.
   */
  protected FragmentSchemeDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView schemeDayItemRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schemeDayItemRv = schemeDayItemRv;
  }

  @NonNull
  public static FragmentSchemeDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchemeDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSchemeDayItemBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_scheme_day_item, null, false, component);
  }

  /**
   * Pass attachToParent false when a fragment or adapter will add the view itself.
   */
  @NonNull
  public static FragmentSchemeDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchemeDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentSchemeDayItemBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_scheme_day_item, parent, attachToParent, component);
  }

  /**
   * Uses the default component and expects a view inflated from fragment_scheme_day_item.
   */
  public static FragmentSchemeDayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchemeDayItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSchemeDayItemBinding)bind(component, view, R.layout.fragment_scheme_day_item);
  }
}
