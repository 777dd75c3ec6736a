/*
 * Gives typed access to the views of the dialog_confirm_add_journey layout and holds the two
 * values that layout reads: a title string and one click listener. Callers get an instance from a
 * static inflate or bind method, all of which resolve to that layout id, and then call setTitle
 * and setOnClick. The setters are abstract, so the concrete subclass decides how a stored value
 * reaches the views. The getters return the last stored value, or null before any set.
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
import be.weltedex.widget.customview.edittext.ExtEditText;

public abstract class DialogConfirmAddJourneyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView confirmAddJourneyTvAccept;

  @NonNull
  public final AppCompatTextView confirmAddJourneyTvCancel;

  @NonNull
  public final ExtEditText confirmLogoutEdtCode;

  @NonNull
  public final ExtEditText confirmLogoutEdtEmail;

  @NonNull
  public final ExtEditText confirmLogoutEdtName;

  /**
   * Stays null until setTitle runs; getTitle returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Each view is stored once, and the final fields are never reassigned. The view arguments must
   * arrive in the declared order. The two text views share a type, as do the three edit texts, so
   * a swapped argument would still compile and silently bind the wrong view.
   */
  protected DialogConfirmAddJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView confirmAddJourneyTvAccept, AppCompatTextView confirmAddJourneyTvCancel, ExtEditText confirmLogoutEdtCode, ExtEditText confirmLogoutEdtEmail, ExtEditText confirmLogoutEdtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmAddJourneyTvAccept = confirmAddJourneyTvAccept;
    this.confirmAddJourneyTvCancel = confirmAddJourneyTvCancel;
    this.confirmLogoutEdtCode = confirmLogoutEdtCode;
    this.confirmLogoutEdtEmail = confirmLogoutEdtEmail;
    this.confirmLogoutEdtName = confirmLogoutEdtName;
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
  public static DialogConfirmAddJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmAddJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id maps to this binding type. With attachToRoot false,
    // root only supplies layout params for the inflated view and does not become its parent.
    return (DialogConfirmAddJourneyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_add_journey, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmAddJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmAddJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so layout attributes on the root view that need a parent's layout
    // params are not resolved.
    return (DialogConfirmAddJourneyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_add_journey, null, false, component);
  }

  public static DialogConfirmAddJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmAddJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one. The view must come from
    // dialog_confirm_add_journey for the cast to succeed.
    return (DialogConfirmAddJourneyBinding)bind(component, view, R.layout.dialog_confirm_add_journey);
  }
}
