/*
 * Implements the chat message binding with a single variable, a click listener applied to the send
 * button. setOnClick records the listener, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags and applies the listener. No observable fields
 * are registered, so onFieldChange always returns false.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import be.weltedex.R;

public class ChatMessageFragmentBindingImpl extends ChatMessageFragmentBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;

   private static final SparseIntArray sViewsWithIds;

   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds = new SparseIntArray();
      // Slots 2 to 8 come from view ids; slot 0, the root container, and slot 1, the send button,
      // are found by tag.
      sViewsWithIds.put(R.id.fake_status, 2);
      sViewsWithIds.put(R.id.chatMessageToolBar, 3);
      sViewsWithIds.put(R.id.chatRefresh, 4);
      sViewsWithIds.put(R.id.chatMessageRcv, 5);
      sViewsWithIds.put(R.id.chatMessageTypingContainer, 6);
      sViewsWithIds.put(R.id.chatEdtContent, 7);
      sViewsWithIds.put(R.id.buttonSendBackground, 8);
   }

   public ChatMessageFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Nine slots, 0 to 8, one per exposed view.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   private ChatMessageFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
       Object[] bindings) {
      // Passes 0 local fields, since no LiveData or observable is bound.
      super(bindingComponent, root, 0,
         (AppCompatImageView) bindings[8],
         (FrameLayout) bindings[1],
         (AppCompatEditText) bindings[7],
         (RecyclerView) bindings[5],
         (Toolbar) bindings[3],
         (ConstraintLayout) bindings[6],
         (SwipeRefreshLayout) bindings[4],
         (View) bindings[2],
         (RelativeLayout) bindings[0]
         );
      this.chatBtnSendMessage.setTag(null);
      this.messageContainer.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
          // 0x2 is the full-refresh bit, and the mask 0x3 in executeBindings includes it. The
          // first pass therefore sets the listener even if setOnClick was never called, leaving it
          // null.
          mDirtyFlags = 0x2L;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
        // Any other id returns false without touching state.
        if (be.weltedex.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
   }

   @Override
   public void setOnClick(android.view.View.OnClickListener OnClick) {
      this.mOnClick = OnClick;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(be.weltedex.BR.onClick);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      android.view.View.OnClickListener OnClick = mOnClick;
      // For example, setOnClick alone leaves the flags at 0x1; 0x1 & 0x3 is nonzero, so the send
      // button gets the listener.
      if ((dirtyFlags & 0x3L) != 0) {
          this.chatBtnSendMessage.setOnClickListener(OnClick);
      }
   }
}
