/*
 * Typed binding for the document category row. Six views are exposed as public final fields,
 * including the expand/collapse icon and the RecyclerView for the category's files. Two bindable
 * values are kept: the DocumentResponse and a colour scheme string. Static inflate and bind
 * methods tie an instance to R.layout.item_document. The subclass implements both setters and
 * writes the title and the colour scheme.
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
 * One document category: its title and, once expanded, its files.
 */
public abstract class ItemDocumentBinding extends ViewDataBinding {
  /**
   * No binding expression writes to this icon, so code outside the layout must handle it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView documentImgCollapseExpand;

  @NonNull
  public final android.widget.LinearLayout documentRoot;

  /**
   * Mapped by id only; the layout binding never changes it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout documentRootChild;

  @NonNull
  public final android.widget.LinearLayout documentRootParent;

  /**
   * Receives no items from this binding; code outside the layout must attach an adapter to show
   * the files.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView documentRvFile;

  /**
   * Receives the colour scheme through changeColorScheme in the subclass.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView view;

  @Bindable
  protected be.weltedex.service.model.response.document.DocumentResponse mData;

  /**
   * Read back through getColorScheme; written only by the subclass setter, which sets its own
   * dirty bit.
   */
  @Bindable
  protected java.lang.String mColorScheme;

  /**
   * Views arrive already cast from the slot array, in this parameter order.
   */
  protected ItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView documentImgCollapseExpand,
      android.widget.LinearLayout documentRoot,
      androidx.constraintlayout.widget.ConstraintLayout documentRootChild,
      android.widget.LinearLayout documentRootParent,
      androidx.recyclerview.widget.RecyclerView documentRvFile,
      androidx.appcompat.widget.AppCompatImageView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImgCollapseExpand = documentImgCollapseExpand;
    this.documentRoot = documentRoot;
    this.documentRootChild = documentRootChild;
    this.documentRootParent = documentRootParent;
    this.documentRvFile = documentRvFile;
    this.view = view;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.document.DocumentResponse Data);

  @Nullable
  public be.weltedex.service.model.response.document.DocumentResponse getData() {
    return mData;
  }

  public abstract void setColorScheme(@Nullable java.lang.String ColorScheme);

  @Nullable
  public java.lang.String getColorScheme() {
    return mColorScheme;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast depends on item_document mapping to this binding class.
    return (ItemDocumentBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_document, null, false, component);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent and attach flag through with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemDocumentBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_document, parent, attachToParent, component);
  }

  public static ItemDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_document.
    return (ItemDocumentBinding)bind(component, view, R.layout.item_document);
  }
}
