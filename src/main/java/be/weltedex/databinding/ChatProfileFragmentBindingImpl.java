/*
 * Binds the chat profile layout to one click listener shared by three views: change name, share
 * and the access-chat image. The setter stores the listener, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags and applies the listener when 0x1 or the full-refresh
 * bit 0x2 is set. No observable fields are tracked, so onFieldChange always returns false.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.premium_silver.R;
import be.weltedex.widget.customview.toolbar.AppToolBar;

public class ChatProfileFragmentBindingImpl extends ChatProfileFragmentBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;

   private static final SparseIntArray sViewsWithIds;

   /**
    * Starts with all bits set until invalidateAll narrows it to 0x2 at the end of the constructor.
    */
   private long mDirtyFlags = -1L;

   /**
    * Holds the root LinearLayout at slot 0. The superclass takes no handle for it, so this class
    * keeps its own in order to clear its tag.
    */
   private final LinearLayout mboundView0;

   static {
      // Slots 4 to 8 are looked up by view id; slots 0 to 3 are the tagged views.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.main_toolBar, 4);
      sViewsWithIds.put(be.weltedex.R.id.chatProfilePicLabel, 5);
      sViewsWithIds.put(be.weltedex.R.id.chatProfileAvatar, 6);
      sViewsWithIds.put(be.weltedex.R.id.chatProfileNameLabel, 7);
      sViewsWithIds.put(be.weltedex.R.id.chatProfileuserName, 8);
   }

   public ChatProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   private ChatProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
       Object[] bindings) {
      super(bindingComponent, root, 0,
         (AppCompatImageView) bindings[6],
         (AppCompatTextView) bindings[2],
         (AppCompatTextView) bindings[7],
         (AppCompatTextView) bindings[5],
         (AppCompatImageView) bindings[1],
         (AppCompatTextView) bindings[3],
         (AppCompatTextView) bindings[8],
         (AppToolBar) bindings[4]
         );
      // Clears the binding tags before setRootTag; the root's tag is cleared through mboundView0.
      this.chatProfileChangeName.setTag(null);
      this.chatProfileShare.setTag(null);
      this.chatProfileimgAccessChat.setTag(null);
      this.mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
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
        // Returns false for any id other than onClick, leaving state unchanged.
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
      // 0x3 masks the setter bit and the full-refresh bit. Each pass gives all three views the
      // same listener, null included.
      if ((dirtyFlags & 0x3L) != 0) {
          this.chatProfileChangeName.setOnClickListener(OnClick);
          this.chatProfileShare.setOnClickListener(OnClick);
          this.chatProfileimgAccessChat.setOnClickListener(OnClick);
      }
   }
}
