/*
 * Gives typed access to eight views of the chat_profile_fragment layout (two image views, five
 * text views and a toolbar) and holds one bindable variable, a click listener. The constructor
 * sets the views once, and they stay final. The subclass's setter writes the listener field and
 * getOnClick returns it; it is null until set. Every inflate and bind overload resolves the
 * binding through the library with this layout id, casts it to this type, and uses
 * DataBindingUtil's default component unless one is passed.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import be.weltedex.widget.customview.toolbar.AppToolBar;

public abstract class ChatProfileFragmentBinding extends ViewDataBinding {
  /**
   * One field per view that has an id; they are marked non-null so callers can use them without
   * checks.
   */
  @NonNull
  public final AppCompatImageView chatProfileAvatar;

  @NonNull
  public final AppCompatTextView chatProfileChangeName;

  @NonNull
  public final AppCompatTextView chatProfileNameLabel;

  @NonNull
  public final AppCompatTextView chatProfilePicLabel;

  @NonNull
  public final AppCompatImageView chatProfileShare;

  @NonNull
  public final AppCompatTextView chatProfileimgAccessChat;

  @NonNull
  public final AppCompatTextView chatProfileuserName;

  @NonNull
  public final AppToolBar mainToolBar;

  /**
   * The only variable; the subclass stores it and the getter returns it.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass watches; the
   * views are stored as given.
   */
  protected ChatProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView chatProfileAvatar, AppCompatTextView chatProfileChangeName, AppCompatTextView chatProfileNameLabel, AppCompatTextView chatProfilePicLabel, AppCompatImageView chatProfileShare, AppCompatTextView chatProfileimgAccessChat, AppCompatTextView chatProfileuserName, AppToolBar mainToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatProfileAvatar = chatProfileAvatar;
    this.chatProfileChangeName = chatProfileChangeName;
    this.chatProfileNameLabel = chatProfileNameLabel;
    this.chatProfilePicLabel = chatProfilePicLabel;
    this.chatProfileShare = chatProfileShare;
    this.chatProfileimgAccessChat = chatProfileimgAccessChat;
    this.chatProfileuserName = chatProfileuserName;
    this.mainToolBar = mainToolBar;
  }

  /**
   * Abstract so the subclass can store the listener and request a rebind.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root still supplies the layout
   * parameters.
   */
  @NonNull
  public static ChatProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only while chat_profile_fragment maps to a subclass of this type.
   */
  @NonNull
  @Deprecated
  public static ChatProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatProfileFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_profile_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ChatProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ChatProfileFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_profile_fragment, null, false, component);
  }

  /**
   * For a root view inflated from this layout; any other view makes the cast fail.
   */
  public static ChatProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatProfileFragmentBinding)bind(component, view, R.layout.chat_profile_fragment);
  }
}
