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
 * One link: its title, or its name when untitled.
 */
public abstract class ItemJourneyDesDetailLinksBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemLinkLinkRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemLinkTvName;

  @Bindable
  protected be.weltedex.service.model.response.Attachment mData;

  protected ItemJourneyDesDetailLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemLinkLinkRoot,
      androidx.appcompat.widget.AppCompatTextView itemLinkTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLinkLinkRoot = itemLinkLinkRoot;
    this.itemLinkTvName = itemLinkTvName;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.Attachment Data);

  @Nullable
  public be.weltedex.service.model.response.Attachment getData() {
    return mData;
  }

  @NonNull
  public static ItemJourneyDesDetailLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyDesDetailLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemJourneyDesDetailLinksBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_journey_des_detail_links, null, false, component);
  }

  @NonNull
  public static ItemJourneyDesDetailLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyDesDetailLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemJourneyDesDetailLinksBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_journey_des_detail_links, parent, attachToParent, component);
  }

  public static ItemJourneyDesDetailLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneyDesDetailLinksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJourneyDesDetailLinksBinding)bind(component, view, R.layout.item_journey_des_detail_links);
  }
}
