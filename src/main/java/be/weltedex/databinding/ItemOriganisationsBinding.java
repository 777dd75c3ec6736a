/*
 * Gives typed access to the item_origanisations layout. inflate and bind produce a binding for it,
 * and two text views are exposed as public fields. Three bindable inputs are held for the subclass
 * to push into views: the OrganisationResponse in mData and two strings, mColorScheme and
 * mMoreColor. Each setter is abstract, and each getter returns the last stored value or null. The
 * overloads without a component argument fill in DataBindingUtil's default component.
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

/**
 * One organisation row: logo, name, address and phone.
 */
public abstract class ItemOriganisationsBinding extends ViewDataBinding {
  /**
   * Exposed so callers can reach the view directly. The subclass sets its text from getPhone and
   * passes isExistPhone to visibleGone for it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemOrganisationsTvPhoneCall;

  /**
   * The subclass only passes isExistAddress to visibleGone for this view. It binds no text to it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemOrganisationsTvPlaceLocation;

  @Bindable
  protected be.weltedex.service.model.response.organisation.OrganisationResponse mData;

  /**
   * This color string is handed unchanged to BindingAdapters.changeColorScheme for one image.
   * mMoreColor below goes to a different image the same way.
   */
  @Bindable
  protected java.lang.String mColorScheme;

  @Bindable
  protected java.lang.String mMoreColor;

  protected ItemOriganisationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView itemOrganisationsTvPhoneCall,
      androidx.appcompat.widget.AppCompatTextView itemOrganisationsTvPlaceLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrganisationsTvPhoneCall = itemOrganisationsTvPhoneCall;
    this.itemOrganisationsTvPlaceLocation = itemOrganisationsTvPlaceLocation;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.organisation.OrganisationResponse Data);

  @Nullable
  public be.weltedex.service.model.response.organisation.OrganisationResponse getData() {
    return mData;
  }

  public abstract void setColorScheme(@Nullable java.lang.String ColorScheme);

  @Nullable
  public java.lang.String getColorScheme() {
    return mColorScheme;
  }

  public abstract void setMoreColor(@Nullable java.lang.String MoreColor);

  @Nullable
  public java.lang.String getMoreColor() {
    return mMoreColor;
  }

  @NonNull
  public static ItemOriganisationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOriganisationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root comes back detached with no layout parameters from a
    // container.
    return (ItemOriganisationsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_origanisations, null, false, component);
  }

  @NonNull
  public static ItemOriganisationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOriganisationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent at once. The binding is returned in
    // both cases.
    return (ItemOriganisationsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_origanisations, parent, attachToParent, component);
  }

  public static ItemOriganisationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOriganisationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_origanisations.
    return (ItemOriganisationsBinding)bind(component, view, R.layout.item_origanisations);
  }
}
