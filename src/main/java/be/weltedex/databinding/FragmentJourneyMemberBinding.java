/*
 * Declares the view fields and the ads-visibility variable for the journey member screen, plus
 * static entry points that inflate or bind its layout. The subclass below receives the views
 * through this constructor, implements setIsExistAds and writes mIsExistAds. The inflate and bind
 * overloads without a component use DataBindingUtil's default component. The deprecated overloads
 * pass the given component straight to inflateInternal or bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import be.weltedex.R;

public abstract class FragmentJourneyMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView journeyMemberAds;

  @NonNull
  public final ConstraintLayout journeyMemberAdsView;

  @NonNull
  public final AppCompatTextView journeyMemberAdsViewSticker;

  @NonNull
  public final FrameLayout journeyMemberGoogleAds;

  @NonNull
  public final SwipeRefreshLayout journeyMemberRefresh;

  @NonNull
  public final RecyclerView journeyMemberRv;

  /**
   * Written only by the subclass's setIsExistAds. getIsExistAds returns it as stored, possibly
   * null.
   */
  @Bindable
  protected LiveData<Boolean> mIsExistAds;

  @NonNull
  public final ConstraintLayout memberContainer;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks. The view
   * fields are final and set once here, so they cannot be replaced after construction.
   */
  protected FragmentJourneyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView journeyMemberAds, ConstraintLayout journeyMemberAdsView,
      AppCompatTextView journeyMemberAdsViewSticker, FrameLayout journeyMemberGoogleAds,
      SwipeRefreshLayout journeyMemberRefresh, RecyclerView journeyMemberRv,
      ConstraintLayout memberContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journeyMemberAds = journeyMemberAds;
    this.journeyMemberAdsView = journeyMemberAdsView;
    this.journeyMemberAdsViewSticker = journeyMemberAdsViewSticker;
    this.journeyMemberGoogleAds = journeyMemberGoogleAds;
    this.journeyMemberRefresh = journeyMemberRefresh;
    this.journeyMemberRv = journeyMemberRv;
    this.memberContainer = memberContainer;
  }

  public abstract void setIsExistAds(@Nullable LiveData<Boolean> IsExistAds);

  @Nullable
  public LiveData<Boolean> getIsExistAds() {
    return mIsExistAds;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentJourneyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentJourneyMemberBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_journey_member, null, false, component);
  }

  /**
   * With attachToParent true, the root is added to parent during inflation. parent also supplies
   * the layout parameters for the root.
   */
  @NonNull
  public static FragmentJourneyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentJourneyMemberBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_journey_member, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from fragment_journey_member, casting the result to this type.
   */
  public static FragmentJourneyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJourneyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJourneyMemberBinding)bind(component, view, R.layout.fragment_journey_member);
  }
}
