/*
 * Gives typed access to three views of the conversation_fragment layout (a RecyclerView, a Toolbar
 * and an image view) and holds two bindable variables: a ChatUserResponse and a click listener.
 * The subclass's setters write the variable fields and the getters return them; each is null until
 * set. Every inflate and bind overload resolves the binding through the library with this layout
 * id, casts it to this type, and uses DataBindingUtil's default component unless one is passed.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import be.weltedex.service.model.response.chat.ChatUserResponse;

public abstract class ConversationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView conversationList;

  @NonNull
  public final Toolbar conversationToolBar;

  @NonNull
  public final AppCompatImageView conversationUserAvatar;

  /**
   * Both variables start null and change through the abstract setters below.
   */
  @Bindable
  protected ChatUserResponse mUser;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Stores the three views as given; they are final and never reassigned.
   */
  protected ConversationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView conversationList, Toolbar conversationToolBar, AppCompatImageView conversationUserAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationList = conversationList;
    this.conversationToolBar = conversationToolBar;
    this.conversationUserAvatar = conversationUserAvatar;
  }

  /**
   * Abstract so the subclass can store the user and request a rebind; getUser returns that value.
   */
  public abstract void setUser(@Nullable ChatUserResponse User);

  @Nullable
  public ChatUserResponse getUser() {
    return mUser;
  }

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
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ConversationFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.conversation_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ConversationFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.conversation_fragment, null, false, component);
  }

  /**
   * For a root view inflated from conversation_fragment; any other view makes the cast fail.
   */
  public static ConversationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConversationFragmentBinding)bind(component, view, R.layout.conversation_fragment);
  }
}
