/*
 * Typed binding for the chat conversation row. It exposes no view fields and keeps the row's
 * ChatConversation in a bindable field. Static inflate and bind methods tie an instance to
 * R.layout.item_chat_conversation. The subclass implements setData and writes the picture and the
 * name.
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
 * One chat conversation row: picture and name of the conversation.
 */
public abstract class ItemChatConversationBinding extends ViewDataBinding {
  /**
   * Assigned only by the subclass's setData and read back through getData.
   */
  @Bindable
  protected be.weltedex.service.model.response.chat.ChatConversation mData;

  /**
   * Takes no view arguments because none of the row's views is exposed publicly.
   */
  protected ItemChatConversationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.chat.ChatConversation Data);

  @Nullable
  public be.weltedex.service.model.response.chat.ChatConversation getData() {
    return mData;
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast depends on item_chat_conversation mapping to this binding class.
    return (ItemChatConversationBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_chat_conversation, null, false, component);
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemChatConversationBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_chat_conversation, parent, attachToParent, component);
  }

  public static ItemChatConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_chat_conversation.
    return (ItemChatConversationBinding)bind(component, view, R.layout.item_chat_conversation);
  }
}
