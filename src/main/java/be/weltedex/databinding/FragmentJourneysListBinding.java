/*
 * Typed holder for the journeys-list layout: it exposes the swipe-refresh container and the
 * RecyclerView it wraps, and its static factories either inflate the layout or wrap a view already
 * inflated from it. Each factory without a component argument passes the default binding component
 * to its deprecated twin. That twin calls the library's inflateInternal or bind with this layout's
 * resource id. FragmentJourneysListBindingImpl supplies the view lookup and the dirty-flag
 * bookkeeping.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentJourneysListBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped views by the subclass; no bound value is ever written to it.
   */
  @NonNull
  public final SwipeRefreshLayout myJourneyRefresh;

  @NonNull
  public final RecyclerView myJourneyRv;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the library should track, and the subclass passes 0.
   */
  protected FragmentJourneysListBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout myJourneyRefresh, RecyclerView myJourneyRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myJourneyRefresh = myJourneyRefresh;
    this.myJourneyRv = myJourneyRv;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentJourneysListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneysListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentJourneysListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journeys_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentJourneysListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneysListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentJourneysListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journeys_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentJourneysListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJourneysListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJourneysListBinding)bind(component, view, R.layout.fragment_journeys_list);
  }
}
