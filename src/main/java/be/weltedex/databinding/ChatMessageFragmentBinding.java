/*
 * Declares the typed view handles and the bindable click listener for the chat message screen.
 * Static factories inflate or bind the chat_message_fragment layout and cast the result to this
 * type. A subclass fills the view fields through the constructor and implements setOnClick, which
 * is why this class is abstract.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import be.weltedex.R;

public abstract class ChatMessageFragmentBinding extends ViewDataBinding {
   public final AppCompatImageView buttonSendBackground;

   public final FrameLayout chatBtnSendMessage;

   public final AppCompatEditText chatEdtContent;

   public final RecyclerView chatMessageRcv;

   public final Toolbar chatMessageToolBar;

   public final ConstraintLayout chatMessageTypingContainer;

   public final SwipeRefreshLayout chatRefresh;

   public final View fakeStatus;

   public final RelativeLayout messageContainer;

   /**
    * Marked bindable so the subclass can report changes with the onClick id; it is read back
    * through getOnClick.
    */
   @Bindable
   protected View.OnClickListener mOnClick;

   /**
    * _localFieldCount is passed to the base class as the number of observable fields the subclass
    * tracks. The view arguments are assigned once here, and the fields are final.
    */
   protected ChatMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
       AppCompatImageView buttonSendBackground, FrameLayout chatBtnSendMessage,
       AppCompatEditText chatEdtContent, RecyclerView chatMessageRcv, Toolbar chatMessageToolBar,
       ConstraintLayout chatMessageTypingContainer, SwipeRefreshLayout chatRefresh, View fakeStatus,
       RelativeLayout messageContainer) {
      super(_bindingComponent, _root, _localFieldCount);
      this.buttonSendBackground = buttonSendBackground;
      this.chatBtnSendMessage = chatBtnSendMessage;
      this.chatEdtContent = chatEdtContent;
      this.chatMessageRcv = chatMessageRcv;
      this.chatMessageToolBar = chatMessageToolBar;
      this.chatMessageTypingContainer = chatMessageTypingContainer;
      this.chatRefresh = chatRefresh;
      this.fakeStatus = fakeStatus;
      this.messageContainer = messageContainer;
   }

   public abstract void setOnClick(View.OnClickListener OnClick);

   public View.OnClickListener getOnClick() {
      return mOnClick;
   }

   /**
    * Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
    * view is added to root.
    */
   public static ChatMessageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
       boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ChatMessageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
       boolean attachToRoot, Object component) {
      return (ChatMessageFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_message_fragment, root, attachToRoot, component);
   }

   /**
    * Inflates with no parent and without attaching, so the caller must add the returned root view
    * itself.
    */
   public static ChatMessageFragmentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ChatMessageFragmentBinding inflate(LayoutInflater inflater, Object component) {
      return (ChatMessageFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_message_fragment, null, false, component);
   }

   public static ChatMessageFragmentBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The cast assumes view comes from the chat_message_fragment layout.
    */
   @Deprecated
   public static ChatMessageFragmentBinding bind(View view, Object component) {
      return (ChatMessageFragmentBinding)bind(component, view, R.layout.chat_message_fragment);
   }
}
