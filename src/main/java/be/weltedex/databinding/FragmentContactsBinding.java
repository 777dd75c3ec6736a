/*
 * Gives typed access to the views of the fragment_contacts layout (an ad image, ad containers, a
 * swipe-to-refresh wrapper and a recycler list) and declares one bindable LiveData<Boolean>
 * telling whether an ad exists. FragmentContactsBindingImpl implements the abstract setter: it
 * observes the LiveData and uses its value to show or hide contactAdsView. Static inflate and bind
 * methods build instances for R.layout.fragment_contacts, and the component-less overloads forward
 * DataBindingUtil's default component.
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

public abstract class FragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView contactAds;

  @NonNull
  public final ConstraintLayout contactAdsView;

  @NonNull
  public final AppCompatTextView contactAdsViewSticker;

  @NonNull
  public final ConstraintLayout contactContainer;

  @NonNull
  public final FrameLayout contactGoogleAds;

  @NonNull
  public final RecyclerView contactRc;

  @NonNull
  public final SwipeRefreshLayout contactRefresh;

  /**
   * Kept as the LiveData itself rather than its value, so the subclass can re-read it on each
   * emission. A null LiveData is allowed and leads the subclass to hide the ad view.
   */
  @Bindable
  protected LiveData<Boolean> mIsExistAds;

  /**
   * _localFieldCount is forwarded; the subclass passes 1 so that slot 0 can hold the observer on
   * mIsExistAds.
   */
  protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView contactAds, ConstraintLayout contactAdsView, AppCompatTextView contactAdsViewSticker, ConstraintLayout contactContainer, FrameLayout contactGoogleAds, RecyclerView contactRc, SwipeRefreshLayout contactRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactAds = contactAds;
    this.contactAdsView = contactAdsView;
    this.contactAdsViewSticker = contactAdsViewSticker;
    this.contactContainer = contactContainer;
    this.contactGoogleAds = contactGoogleAds;
    this.contactRc = contactRc;
    this.contactRefresh = contactRefresh;
  }

  public abstract void setIsExistAds(@Nullable LiveData<Boolean> IsExistAds);

  @Nullable
  public LiveData<Boolean> getIsExistAds() {
    return mIsExistAds;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.fragment_contacts.
    return (FragmentContactsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds the returned root view to a hierarchy.
    return (FragmentContactsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
  }

  public static FragmentContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactsBinding)bind(component, view, R.layout.fragment_contacts);
  }
}
