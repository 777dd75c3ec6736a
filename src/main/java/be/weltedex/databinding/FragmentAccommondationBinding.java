/*
 * Gives typed access to the views of the fragment_accommondation layout: the swipe-refresh
 * wrapper, the list, the ads image, its container, the sticker text and the frame for Google ads.
 * It also holds one bound value, a LiveData of Boolean named isExistAds. Callers inflate or bind
 * an instance and pass the LiveData through setIsExistAds. The subclass implements that setter and
 * registers the LiveData, so later value changes also reach the layout.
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
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentAccommondationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView accommodationAds;

  @NonNull
  public final ConstraintLayout accommodationAdsView;

  @NonNull
  public final AppCompatTextView accommodationAdsViewSticker;

  @NonNull
  public final ConstraintLayout accommodationContainer;

  @NonNull
  public final FrameLayout accommodationGoogleAds;

  @NonNull
  public final SwipeRefreshLayout accommodationRefresh;

  @NonNull
  public final RecyclerView accommodationRv;

  /**
   * Holds the LiveData itself, not its current value. The flag is read from it each time bindings
   * run.
   */
  @Bindable
  protected LiveData<Boolean> mIsExistAds;

  /**
   * The view order must match the subclass's casts. For the two ConstraintLayout arguments, a swap
   * would still compile.
   */
  protected FragmentAccommondationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView accommodationAds, ConstraintLayout accommodationAdsView, AppCompatTextView accommodationAdsViewSticker, ConstraintLayout accommodationContainer, FrameLayout accommodationGoogleAds, SwipeRefreshLayout accommodationRefresh, RecyclerView accommodationRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accommodationAds = accommodationAds;
    this.accommodationAdsView = accommodationAdsView;
    this.accommodationAdsViewSticker = accommodationAdsViewSticker;
    this.accommodationContainer = accommodationContainer;
    this.accommodationGoogleAds = accommodationGoogleAds;
    this.accommodationRefresh = accommodationRefresh;
    this.accommodationRv = accommodationRv;
  }

  /**
   * May receive null, and the subclass then treats the flag as false.
   */
  public abstract void setIsExistAds(@Nullable LiveData<Boolean> IsExistAds);

  @Nullable
  public LiveData<Boolean> getIsExistAds() {
    return mIsExistAds;
  }

  @NonNull
  public static FragmentAccommondationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccommondationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root as the parent only when attachToRoot is true, and otherwise just for layout
    // params.
    return (FragmentAccommondationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_accommondation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccommondationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccommondationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return (FragmentAccommondationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_accommondation, null, false, component);
  }

  public static FragmentAccommondationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccommondationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_accommondation for the cast to hold.
    return (FragmentAccommondationBinding)bind(component, view, R.layout.fragment_accommondation);
  }
}
