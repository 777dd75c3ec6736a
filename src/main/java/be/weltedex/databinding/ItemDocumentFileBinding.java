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
 * One file of a document: icon and file name.
 */
public abstract class ItemDocumentFileBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView documentFileImgIcon;

  @NonNull
  public final android.widget.LinearLayout documentFileRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView documentFileTvName;

  @Bindable
  protected be.weltedex.service.model.response.Attachment mData;

  protected ItemDocumentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView documentFileImgIcon,
      android.widget.LinearLayout documentFileRoot,
      androidx.appcompat.widget.AppCompatTextView documentFileTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentFileImgIcon = documentFileImgIcon;
    this.documentFileRoot = documentFileRoot;
    this.documentFileTvName = documentFileTvName;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.Attachment Data);

  @Nullable
  public be.weltedex.service.model.response.Attachment getData() {
    return mData;
  }

  @NonNull
  public static ItemDocumentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDocumentFileBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_document_file, null, false, component);
  }

  @NonNull
  public static ItemDocumentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemDocumentFileBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_document_file, parent, attachToParent, component);
  }

  public static ItemDocumentFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocumentFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDocumentFileBinding)bind(component, view, R.layout.item_document_file);
  }
}
