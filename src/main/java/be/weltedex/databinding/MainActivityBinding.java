/*
 * Typed access to the 27 views of the main_activity layout that carry an id, each held as a final
 * field and assigned once in the constructor. No binding variables exist, so the class adds
 * nothing beyond these views and the ways to obtain them. The static inflate methods inflate the
 * layout. bind wraps a tree that is already inflated. Both return the implementing subclass cast
 * to this type, and that subclass finds the views and passes them up in a fixed order.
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
 * Main screen: toolbar, tab content, bottom bar and the side menu. No variables.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView adsViewSticker;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appLogo;

  /**
   * This is the root of the layout. The subclass fills it from slot 0 of the mapped views, which
   * is the root view passed to it.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView journeyImgLogo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView journeyImgLogoDescription;

  @NonNull
  public final android.widget.FrameLayout logoContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mainAds;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView mainBottomBar;

  @NonNull
  public final android.widget.LinearLayout mainDrawerBlockBottom;

  @NonNull
  public final android.widget.LinearLayout mainDrawerBlockHeader;

  /**
   * It is typed as a plain View rather than a widget, so only generic View calls apply to it.
   */
  @NonNull
  public final android.view.View mainFakeStatus;

  @NonNull
  public final android.widget.FrameLayout mainFragmentContainerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mainGlobalButton;

  @NonNull
  public final android.widget.FrameLayout mainGoogleAds;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mainImgSetting;

  @NonNull
  public final android.widget.LinearLayout mainNavItemGlobal;

  @NonNull
  public final com.google.android.material.navigation.NavigationView mainNavigationView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mainRvDrawerMenuItem;

  /**
   * It is typed as the app's own toolbar class, so the layout must declare that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final be.weltedex.widget.customview.toolbar.AppToolBar mainToolBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mainToolBarCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mainToolBarDone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mainTvAddNew;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView navHeaderTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView navHeaderTitle;

  @NonNull
  public final android.widget.RelativeLayout rootToolBar;

  @NonNull
  public final android.widget.RelativeLayout rootToolBarNavigation;

  @NonNull
  public final android.widget.RelativeLayout rootToolBarSettings;

  /**
   * The subclass passes the views by position in exactly this order. Several neighbours share a
   * type; for example, mainToolBarCancel and mainToolBarDone are both AppCompatTextView. Swapping
   * two such arguments would still compile but would put the wrong view into a field.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView adsViewSticker,
      androidx.appcompat.widget.AppCompatImageView appLogo,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      androidx.appcompat.widget.AppCompatImageView journeyImgLogo,
      androidx.appcompat.widget.AppCompatTextView journeyImgLogoDescription,
      android.widget.FrameLayout logoContainer,
      androidx.appcompat.widget.AppCompatImageView mainAds,
      com.google.android.material.bottomnavigation.BottomNavigationView mainBottomBar,
      android.widget.LinearLayout mainDrawerBlockBottom,
      android.widget.LinearLayout mainDrawerBlockHeader,
      android.view.View mainFakeStatus,
      android.widget.FrameLayout mainFragmentContainerView,
      androidx.appcompat.widget.AppCompatImageView mainGlobalButton,
      android.widget.FrameLayout mainGoogleAds,
      androidx.appcompat.widget.AppCompatTextView mainImgSetting,
      android.widget.LinearLayout mainNavItemGlobal,
      com.google.android.material.navigation.NavigationView mainNavigationView,
      androidx.recyclerview.widget.RecyclerView mainRvDrawerMenuItem,
      be.weltedex.widget.customview.toolbar.AppToolBar mainToolBar,
      androidx.appcompat.widget.AppCompatTextView mainToolBarCancel,
      androidx.appcompat.widget.AppCompatTextView mainToolBarDone,
      androidx.appcompat.widget.AppCompatTextView mainTvAddNew,
      androidx.appcompat.widget.AppCompatTextView navHeaderTime,
      androidx.appcompat.widget.AppCompatTextView navHeaderTitle,
      android.widget.RelativeLayout rootToolBar,
      android.widget.RelativeLayout rootToolBarNavigation,
      android.widget.RelativeLayout rootToolBarSettings) {
    // _localFieldCount tells the base class how many observable fields it tracks. The subclass
    // passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.adsViewSticker = adsViewSticker;
    this.appLogo = appLogo;
    this.drawerLayout = drawerLayout;
    this.journeyImgLogo = journeyImgLogo;
    this.journeyImgLogoDescription = journeyImgLogoDescription;
    this.logoContainer = logoContainer;
    this.mainAds = mainAds;
    this.mainBottomBar = mainBottomBar;
    this.mainDrawerBlockBottom = mainDrawerBlockBottom;
    this.mainDrawerBlockHeader = mainDrawerBlockHeader;
    this.mainFakeStatus = mainFakeStatus;
    this.mainFragmentContainerView = mainFragmentContainerView;
    this.mainGlobalButton = mainGlobalButton;
    this.mainGoogleAds = mainGoogleAds;
    this.mainImgSetting = mainImgSetting;
    this.mainNavItemGlobal = mainNavItemGlobal;
    this.mainNavigationView = mainNavigationView;
    this.mainRvDrawerMenuItem = mainRvDrawerMenuItem;
    this.mainToolBar = mainToolBar;
    this.mainToolBarCancel = mainToolBarCancel;
    this.mainToolBarDone = mainToolBarDone;
    this.mainTvAddNew = mainTvAddNew;
    this.navHeaderTime = navHeaderTime;
    this.navHeaderTitle = navHeaderTitle;
    this.rootToolBar = rootToolBar;
    this.rootToolBarNavigation = rootToolBarNavigation;
    this.rootToolBarSettings = rootToolBarSettings;
  }

  /**
   * Inflates without a parent, so the returned root carries no layout params from a parent, for
   * example when getRoot() is passed to setContentView.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates main_activity and casts the result. The component argument is whatever the
    // non-deprecated overloads take from DataBindingUtil.getDefaultComponent().
    return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.main_activity, null, false, component);
  }

  /**
   * A parent lets the root take that parent's layout params. With attachToParent true, the root is
   * also added to the parent as a child.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.main_activity, parent, attachToParent, component);
  }

  /**
   * Wraps a view tree already inflated from main_activity. The subclass then clears the root's
   * marker and stores itself on that root.
   */
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
