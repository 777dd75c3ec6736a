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
 * One attached file laid out in a row: icon and file name.
 */
public abstract class ItemJourneyDesDetailFileHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout documentRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView journeyDesDetailFileImgIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView journeyDesDetailFileTvName;

  @Bindable
  protected be.weltedex.service.model.response.Attachment mData;

  protected ItemJourneyDesDetailFileHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout documentRoot,
      androidx.appcompat.widget.AppCompatImageView journeyDesDetailFileImgIcon,
      androidx.appcompat.widget.AppCompatTextView journeyDesDetailFileTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentRoot = documentRoot;
    this.journeyDesDetailFileImgIcon = journeyDesDetailFileImgIcon;
    this.journeyDesDetailFileTvName = journeyDesDetailFileTvName;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.Attachment Data);

  @Nullable
  public be.weltedex.service.model.response.Attachment getData() {
    return mData;
  }

  @NonNull
  public static ItemJourneyDesDetailFileHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyDesDetailFileHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemJourneyDesDetailFileHorizontalBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_journey_des_detail_file_horizontal, null, false, component);
  }

  @NonNull
  public static ItemJourneyDesDetailFileHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyDesDetailFileHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemJourneyDesDetailFileHorizontalBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_journey_des_detail_file_horizontal, parent, attachToParent, component);
  }

  public static ItemJourneyDesDetailFileHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneyDesDetailFileHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJourneyDesDetailFileHorizontalBinding)bind(component, view, R.layout.item_journey_des_detail_file_horizontal);
  }
}
