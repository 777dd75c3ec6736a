/*
 * Gives typed access to the views of the access_chat_fragment layout and holds three bindable
 * variables: a name and an avatar uri, each as LiveData, and a click listener. The constructor
 * sets the view references once, and they stay final. The subclass's setters write the variable
 * fields and the getters read them back; each is null until set. Every inflate and bind overload
 * calls the library's inflateInternal or bind with this layout id, casts the result to this type,
 * and uses DataBindingUtil's default component unless one is passed.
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
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import be.weltedex.widget.customview.toolbar.AppToolBar;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AccessChatFragmentBinding extends ViewDataBinding {
  /**
   * One field per view that has an id in the layout; they are marked non-null so callers can use
   * them without checks.
   */
  @NonNull
  public final FrameLayout avatarLogoContainer;

  @NonNull
  public final AppCompatImageView chatBubbleLogo;

  @NonNull
  public final RelativeLayout chatStartPageContainer;

  @NonNull
  public final ShapeableImageView iconAvatar;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final AppToolBar mainToolBar;

  @NonNull
  public final RelativeLayout profileContainer;

  @NonNull
  public final AppCompatTextView startPageBtnQuitChat;

  @NonNull
  public final AppCompatTextView startPageBtnSaveChange;

  @NonNull
  public final AppCompatTextView startPageImgAccessChat;

  @NonNull
  public final AppCompatImageView startPageImgShare;

  @NonNull
  public final AppCompatTextView startPageTvChangeName;

  @NonNull
  public final AppCompatTextView startPageTvProfileName;

  @NonNull
  public final AppCompatTextView startPageTvProfilePic;

  @NonNull
  public final AppCompatTextView startPageTvUserName;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RelativeLayout userNameContainer;

  /**
   * A LiveData variable pushes updates into the views only while the binding has a lifecycle
   * owner.
   */
  @Bindable
  protected LiveData<String> mName;

  @Bindable
  protected LiveData<Uri> mAvatar;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Stores the view references as given; _localFieldCount tells the superclass how many observable
   * fields the subclass watches.
   */
  protected AccessChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout avatarLogoContainer, AppCompatImageView chatBubbleLogo, RelativeLayout chatStartPageContainer, ShapeableImageView iconAvatar, ShapeableImageView logo, AppToolBar mainToolBar, RelativeLayout profileContainer, AppCompatTextView startPageBtnQuitChat, AppCompatTextView startPageBtnSaveChange, AppCompatTextView startPageImgAccessChat, AppCompatImageView startPageImgShare, AppCompatTextView startPageTvChangeName, AppCompatTextView startPageTvProfileName, AppCompatTextView startPageTvProfilePic, AppCompatTextView startPageTvUserName, AppCompatTextView title, RelativeLayout userNameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLogoContainer = avatarLogoContainer;
    this.chatBubbleLogo = chatBubbleLogo;
    this.chatStartPageContainer = chatStartPageContainer;
    this.iconAvatar = iconAvatar;
    this.logo = logo;
    this.mainToolBar = mainToolBar;
    this.profileContainer = profileContainer;
    this.startPageBtnQuitChat = startPageBtnQuitChat;
    this.startPageBtnSaveChange = startPageBtnSaveChange;
    this.startPageImgAccessChat = startPageImgAccessChat;
    this.startPageImgShare = startPageImgShare;
    this.startPageTvChangeName = startPageTvChangeName;
    this.startPageTvProfileName = startPageTvProfileName;
    this.startPageTvProfilePic = startPageTvProfilePic;
    this.startPageTvUserName = startPageTvUserName;
    this.title = title;
    this.userNameContainer = userNameContainer;
  }

  /**
   * Abstract so the subclass can store the value and request a rebind. The getter below returns
   * what was stored, or null before the first call.
   */
  public abstract void setName(@Nullable LiveData<String> Name);

  @Nullable
  public LiveData<String> getName() {
    return mName;
  }

  /**
   * Same contract as setName, for the avatar uri.
   */
  public abstract void setAvatar(@Nullable LiveData<Uri> Avatar);

  @Nullable
  public LiveData<Uri> getAvatar() {
    return mAvatar;
  }

  /**
   * Same contract, for the click listener.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root still supplies
   * the layout parameters.
   */
  @NonNull
  public static AccessChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal creates the binding for R.layout.access_chat_fragment, so the cast holds only
   * while that layout maps to a subclass of this type.
   */
  @NonNull
  @Deprecated
  public static AccessChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccessChatFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_chat_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller adds the root view itself.
   */
  @NonNull
  public static AccessChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AccessChatFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_chat_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a fragment's root.
   */
  public static AccessChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind looks up the binding class by layout id, so passing a view from another layout makes the
   * cast fail.
   */
  @Deprecated
  public static AccessChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccessChatFragmentBinding)bind(component, view, R.layout.access_chat_fragment);
  }
}
