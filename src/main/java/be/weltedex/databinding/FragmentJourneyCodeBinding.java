/*
 * Declares the typed handle for the fragment_journey_code layout. It exposes a LinearLayout
 * container, a code edit field, a bottom image and two text views, plus one bindable click
 * listener. Every inflate and bind overload reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_journey_code, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The abstract setOnClick leaves it to the subclass which
 * view receives the listener.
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
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class FragmentJourneyCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout journeyCodeContainer;

  @NonNull
  public final AppCompatEditText journeyCodeEdtCode;

  @NonNull
  public final AppCompatImageView journeyCodeImgBottom;

  @NonNull
  public final AppCompatTextView journeyCodeTvGo;

  @NonNull
  public final AppCompatTextView journeyCodeTvWelcome;

  /**
   * Backing field for getOnClick. It is null until the subclass setter assigns it.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * All five views arrive already looked up and are stored once in final fields.
   */
  protected FragmentJourneyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout journeyCodeContainer, AppCompatEditText journeyCodeEdtCode, AppCompatImageView journeyCodeImgBottom, AppCompatTextView journeyCodeTvGo, AppCompatTextView journeyCodeTvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journeyCodeContainer = journeyCodeContainer;
    this.journeyCodeEdtCode = journeyCodeEdtCode;
    this.journeyCodeImgBottom = journeyCodeImgBottom;
    this.journeyCodeTvGo = journeyCodeTvGo;
    this.journeyCodeTvWelcome = journeyCodeTvWelcome;
  }

  /**
   * The implementation is expected to store the listener in mOnClick so that getOnClick returns
   * the last value set.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentJourneyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentJourneyCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJourneyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the tree comes back detached and has no parent layout
    // parameters.
    return (FragmentJourneyCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_code, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_journey_code to obtain its binding instead
   * of inflating again.
   */
  public static FragmentJourneyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJourneyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJourneyCodeBinding)bind(component, view, R.layout.fragment_journey_code);
  }
}
