/*
 * Gives typed access to the toolbar and the BigImageView of fragment_photo_viewer, plus static
 * factories that inflate that layout or attach to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated versions. Those
 * call ViewDataBinding.inflateInternal or bind with the layout id and cast the result. No bindable
 * variables are declared, so the binding acts only as a view holder.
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
 * Full-screen image viewer: a toolbar and a zoomable image view. No variables.
 */
public abstract class FragmentPhotoViewerBinding extends ViewDataBinding {
  /**
   * A public final view field despite the m prefix, not bindable state; the implementing class
   * takes it from slot 2.
   */
  @NonNull
  public final com.github.piasy.biv.view.BigImageView mBigImage;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The implementing class passes 0 for _localFieldCount because nothing is observed.
   */
  protected FragmentPhotoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.piasy.biv.view.BigImageView mBigImage,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBigImage = mBigImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPhotoViewerBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_photo_viewer, null, false, component);
  }

  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent at once; with false, parent only
    // supplies layout params.
    return (FragmentPhotoViewerBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_photo_viewer, parent, attachToParent, component);
  }

  public static FragmentPhotoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhotoViewerBinding)bind(component, view, R.layout.fragment_photo_viewer);
  }
}
