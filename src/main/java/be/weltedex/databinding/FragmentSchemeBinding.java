/*
 * Declares the view references and the single bindable LiveData of the fragment_scheme layout,
 * plus static factories that inflate that layout or bind an existing view and return this type.
 * The factories without a component argument fill in DataBindingUtil's default component. The
 * component-taking ones hand the layout id to ViewDataBinding, which builds the concrete subclass
 * whose constructor fills the final view fields. mIsExistAds is only read here; it is written
 * through the abstract setter.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import be.weltedex.R;
import be.weltedex.widget.customview.tablayout.SchemeTabLayout;

public abstract class FragmentSchemeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView schemeAds;

  @NonNull
  public final ConstraintLayout schemeAdsView;

  @NonNull
  public final AppCompatTextView schemeAdsViewSticker;

  @NonNull
  public final ConstraintLayout schemeContainer;

  @NonNull
  public final FrameLayout schemeGoogleAds;

  @NonNull
  public final SwipeRefreshLayout schemeRefresh;

  @NonNull
  public final SchemeTabLayout schemeTabLayout;

  @NonNull
  public final ViewPager schemeViewPager;

  /**
   * Protected so the concrete setter can store it. The getter returns whatever was last set, which
   * is null until a setter runs.
   */
  @Bindable
  protected LiveData<Boolean> mIsExistAds;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. Each view
   * argument is stored in a final field and never replaced.
   */
  protected FragmentSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView schemeAds, ConstraintLayout schemeAdsView,
      AppCompatTextView schemeAdsViewSticker, ConstraintLayout schemeContainer,
      FrameLayout schemeGoogleAds, SwipeRefreshLayout schemeRefresh,
      SchemeTabLayout schemeTabLayout, ViewPager schemeViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schemeAds = schemeAds;
    this.schemeAdsView = schemeAdsView;
    this.schemeAdsViewSticker = schemeAdsViewSticker;
    this.schemeContainer = schemeContainer;
    this.schemeGoogleAds = schemeGoogleAds;
    this.schemeRefresh = schemeRefresh;
    this.schemeTabLayout = schemeTabLayout;
    this.schemeViewPager = schemeViewPager;
  }

  public abstract void setIsExistAds(@Nullable LiveData<Boolean> IsExistAds);

  @Nullable
  public LiveData<Boolean> getIsExistAds() {
    return mIsExistAds;
  }

  @NonNull
  public static FragmentSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_scheme against root. When attachToRoot is false, the view is not added to
    // root.
    return ViewDataBinding.<FragmentSchemeBinding>inflateInternal(inflater, R.layout.fragment_scheme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view is inflated detached.
    return ViewDataBinding.<FragmentSchemeBinding>inflateInternal(inflater, R.layout.fragment_scheme, null, false, component);
  }

  public static FragmentSchemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the fragment_scheme layout. Its id is passed so the
    // binding for that layout is the one built.
    return (FragmentSchemeBinding)bind(component, view, R.layout.fragment_scheme);
  }
}
