/*
 * Gives typed access to the three text views of the dialog_journey_setting layout: cancel, remove
 * journey and set as default. It holds a single click listener as its only bound value. Instances
 * come from the static inflate or bind methods, and the subclass implements setOnClick to push the
 * listener into the views.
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

public abstract class DialogJourneySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogJourneySettingTvCancel;

  @NonNull
  public final AppCompatTextView dialogJourneySettingTvRemoveJourney;

  @NonNull
  public final AppCompatTextView dialogJourneySettingTvSetAsDefault;

  /**
   * Null until setOnClick runs. getOnClick returns it as stored.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * All three view arguments share one type, so their order must match the caller's or the named
   * fields will point at the wrong views.
   */
  protected DialogJourneySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView dialogJourneySettingTvCancel, AppCompatTextView dialogJourneySettingTvRemoveJourney, AppCompatTextView dialogJourneySettingTvSetAsDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogJourneySettingTvCancel = dialogJourneySettingTvCancel;
    this.dialogJourneySettingTvRemoveJourney = dialogJourneySettingTvRemoveJourney;
    this.dialogJourneySettingTvSetAsDefault = dialogJourneySettingTvSetAsDefault;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogJourneySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJourneySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds for this layout id. root serves only as the source of layout params unless
    // attachToRoot is true.
    return (DialogJourneySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_journey_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJourneySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJourneySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout attributes on the root that depend on a parent are not applied.
    return (DialogJourneySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_journey_setting, null, false, component);
  }

  public static DialogJourneySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJourneySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_journey_setting, otherwise the cast fails.
    return (DialogJourneySettingBinding)bind(component, view, R.layout.dialog_journey_setting);
  }
}
