/*
 * Exposes the seven views of fragment_organisations as final fields and holds one bindable
 * variable, a LiveData of Boolean named isExistAds. The setter is abstract so the implementing
 * class can register the LiveData and schedule a rebind. The getter only returns whatever was last
 * stored in mIsExistAds. The inflate and bind overloads without a component fall through to
 * DataBindingUtil's default component, then to ViewDataBinding.inflateInternal or bind, and cast
 * the result to this type.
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
 * Views of the organisations list. The ads block is shown while isExistAds holds true.
 */
public abstract class FragmentOrganisationsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView organisationsAds;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout organisationsAdsView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView organisationsAdsViewSticker;

  /**
   * Root of the layout; the implementing class takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final android.widget.LinearLayout organisationsContainer;

  @NonNull
  public final android.widget.FrameLayout organisationsGoogleAds;

  /**
   * Refresh container around the list; both are found by view id, in slots 2 and 3.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout organisationsRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView organisationsRv;

  /**
   * Protected so the subclass setter can write it; it stays null until setIsExistAds runs. A null
   * LiveData and a null value inside one both bind as false.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mIsExistAds;

  /**
   * The implementing class passes 1 as _localFieldCount, reserving one observer slot for the
   * LiveData.
   */
  protected FragmentOrganisationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView organisationsAds,
      androidx.constraintlayout.widget.ConstraintLayout organisationsAdsView,
      androidx.appcompat.widget.AppCompatTextView organisationsAdsViewSticker,
      android.widget.LinearLayout organisationsContainer,
      android.widget.FrameLayout organisationsGoogleAds,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout organisationsRefresh,
      androidx.recyclerview.widget.RecyclerView organisationsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.organisationsAds = organisationsAds;
    this.organisationsAdsView = organisationsAdsView;
    this.organisationsAdsViewSticker = organisationsAdsViewSticker;
    this.organisationsContainer = organisationsContainer;
    this.organisationsGoogleAds = organisationsGoogleAds;
    this.organisationsRefresh = organisationsRefresh;
    this.organisationsRv = organisationsRv;
  }

  /**
   * Takes the LiveData itself, not its value; ViewDataBinding observes a LiveData only when a
   * lifecycle owner is set on the binding, so later emissions reach the view only after that.
   */
  public abstract void setIsExistAds(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsExistAds);

  /**
   * Returns the LiveData reference last passed to the setter, or null before any call.
   */
  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getIsExistAds() {
    return mIsExistAds;
  }

  @NonNull
  public static FragmentOrganisationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganisationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false gives an unattached root that the caller must add to
    // a container.
    return (FragmentOrganisationsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_organisations, null, false, component);
  }

  @NonNull
  public static FragmentOrganisationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganisationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentOrganisationsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_organisations, parent, attachToParent, component);
  }

  /**
   * Expects a view inflated from fragment_organisations; the cast depends on that layout id.
   */
  public static FragmentOrganisationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrganisationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrganisationsBinding)bind(component, view, R.layout.fragment_organisations);
  }
}
