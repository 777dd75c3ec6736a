/*
 * Gives typed access to the accept and cancel text views of the dialog_confirm_logout layout, and
 * holds the title and click listener that the layout reads. Static inflate and bind methods create
 * the instance. The abstract setters leave it to the subclass to move values into the views, while
 * the getters return the last stored value or null.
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
import androidx.appcompat.widget.AppCompatTextView;

public abstract class DialogConfirmLogoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView confirmLogoutTvAccept;

  @NonNull
  public final AppCompatTextView confirmLogoutTvCancel;

  /**
   * Null until the first setTitle, and getTitle returns whatever was stored last.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Both view arguments are AppCompatTextView, so swapping accept and cancel compiles but binds
   * each reference to the wrong view.
   */
  protected DialogConfirmLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView confirmLogoutTvAccept, AppCompatTextView confirmLogoutTvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmLogoutTvAccept = confirmLogoutTvAccept;
    this.confirmLogoutTvCancel = confirmLogoutTvCancel;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogConfirmLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. When it is false, root only
    // shapes the layout params.
    return (DialogConfirmLogoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_logout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller must add the returned root view to a
    // window or container itself.
    return (DialogConfirmLogoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_logout, null, false, component);
  }

  public static DialogConfirmLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from dialog_confirm_logout, otherwise the cast to this type fails.
    return (DialogConfirmLogoutBinding)bind(component, view, R.layout.dialog_confirm_logout);
  }
}
