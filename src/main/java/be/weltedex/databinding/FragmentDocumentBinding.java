/*
 * Declares the typed handle for the fragment_document layout. It holds final references to seven
 * views: an ad image with its container and sticker, an outer container, a FrameLayout, a
 * swipe-to-refresh wrapper and a RecyclerView. It also holds one bindable LiveData<Boolean> flag.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_document, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers hand in the flag through the abstract
 * setIsExistAds, and the subclass decides how it reaches the views.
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

public abstract class FragmentDocumentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView documentAds;

  @NonNull
  public final ConstraintLayout documentAdsView;

  @NonNull
  public final AppCompatTextView documentAdsViewSticker;

  @NonNull
  public final ConstraintLayout documentContainer;

  @NonNull
  public final FrameLayout documentGoogleAds;

  @NonNull
  public final SwipeRefreshLayout documentRefresh;

  @NonNull
  public final RecyclerView documentRv;

  /**
   * Backing field for getIsExistAds. It is only assigned by the subclass setter and stays null
   * until that setter runs, so readers must handle null.
   */
  @Bindable
  protected LiveData<Boolean> mIsExistAds;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already looked up and are stored once; the fields are final, so they never point at other
   * views later.
   */
  protected FragmentDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView documentAds, ConstraintLayout documentAdsView, AppCompatTextView documentAdsViewSticker, ConstraintLayout documentContainer, FrameLayout documentGoogleAds, SwipeRefreshLayout documentRefresh, RecyclerView documentRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentAds = documentAds;
    this.documentAdsView = documentAdsView;
    this.documentAdsViewSticker = documentAdsViewSticker;
    this.documentContainer = documentContainer;
    this.documentGoogleAds = documentGoogleAds;
    this.documentRefresh = documentRefresh;
    this.documentRv = documentRv;
  }

  /**
   * The implementation is expected to store the value in mIsExistAds so that getIsExistAds returns
   * what was last set; null is allowed.
   */
  public abstract void setIsExistAds(@Nullable LiveData<Boolean> IsExistAds);

  @Nullable
  public LiveData<Boolean> getIsExistAds() {
    return mIsExistAds;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDocumentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the new tree is detached and gets no layout parameters
    // from a parent.
    return (FragmentDocumentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_document, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_document to get its binding instead of
   * inflating a second copy.
   */
  public static FragmentDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDocumentBinding)bind(component, view, R.layout.fragment_document);
  }
}
