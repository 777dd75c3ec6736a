/*
 * Binds the access-chat start page layout to three variables: a LiveData name, a LiveData avatar
 * Uri and one click listener shared by six views. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. LiveData changes reach onFieldChange, which sets the same
 * bits. executeBindings later takes and clears the flags under the lock and pushes only the
 * changed values into the views. The bits are 0x1 for name, 0x2 for avatar, 0x4 for onClick and
 * 0x8 for a full invalidation.
 */
package be.weltedex.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import be.weltedex.binding.BindingAdapters;
import be.weltedex.premium_silver.R;
import be.weltedex.widget.customview.toolbar.AppToolBar;

import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;

public class AccessChatFragmentBindingImpl extends AccessChatFragmentBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;

   private static final SparseIntArray sViewsWithIds;

   /**
    * Starts with every bit set so nothing is missed before the constructor calls invalidateAll,
    * which then narrows it to the full-refresh bit 0x8.
    */
   private long mDirtyFlags = -1L;

   static {
      // Lists views that are found by resource id rather than by binding tag. Each value is the
      // view's slot in the bindings array, so slots 8 to 16 come from here, while 0 to 7 are the
      // tagged views.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.main_toolBar, 8);
      sViewsWithIds.put(be.weltedex.R.id.avatarLogoContainer, 9);
      sViewsWithIds.put(be.weltedex.R.id.chatBubbleLogo, 10);
      sViewsWithIds.put(be.weltedex.R.id.logo, 11);
      sViewsWithIds.put(be.weltedex.R.id.title, 12);
      sViewsWithIds.put(be.weltedex.R.id.profileContainer, 13);
      sViewsWithIds.put(be.weltedex.R.id.startPage_tv_profilePic, 14);
      sViewsWithIds.put(be.weltedex.R.id.userNameContainer, 15);
      sViewsWithIds.put(be.weltedex.R.id.startPage_tv_profileName, 16);
   }

   public AccessChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 17 is the total slot count, one per exposed view, covering tagged slots 0 to 7 and id
      // slots 8 to 16.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
   }

   private AccessChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 2 is the number of local observable fields: slot 0 holds the name LiveData and slot 1
      // the avatar LiveData. These match the ids used in updateLiveDataRegistration and
      // onFieldChange.
      super(bindingComponent, root, 2,
         (FrameLayout) bindings[9],
         (AppCompatImageView) bindings[10],
         (RelativeLayout) bindings[0],
         (ShapeableImageView) bindings[1],
         (ShapeableImageView) bindings[11],
         (AppToolBar) bindings[8],
         (RelativeLayout) bindings[13],
         (AppCompatTextView) bindings[7],
         (AppCompatTextView) bindings[6],
         (AppCompatTextView) bindings[5],
         (AppCompatImageView) bindings[2],
         (AppCompatTextView) bindings[4],
         (AppCompatTextView) bindings[16],
         (AppCompatTextView) bindings[14],
         (AppCompatTextView) bindings[3],
         (AppCompatTextView) bindings[12],
         (RelativeLayout) bindings[15]);
      // Clears the binding tags on the bound views before setRootTag marks the root as belonging
      // to this binding.
      this.chatStartPageContainer.setTag(null);
      this.iconAvatar.setTag(null);
      this.startPageBtnQuitChat.setTag(null);
      this.startPageBtnSaveChange.setTag(null);
      this.startPageImgAccessChat.setTag(null);
      this.startPageImgShare.setTag(null);
      this.startPageTvChangeName.setTag(null);
      this.startPageTvUserName.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
          // Assigns rather than ORs 0x8. Every mask in executeBindings includes this bit, so one
          // rebind refreshes the text, the image and the listeners together.
          mDirtyFlags = 0x8L;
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
        // Returns false for any id this layout does not declare, so callers can tell the variable
        // was ignored.
        if (be.weltedex.BR.name == variableId) {
            setName((LiveData<String>) variable);
        }
        else if (be.weltedex.BR.avatar == variableId) {
            setAvatar((LiveData<Uri>) variable);
        }
        else if (be.weltedex.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
   }

   @Override
   public void setName(LiveData<String> Name) {
      // Registers the new LiveData in slot 0 so its later changes arrive through onFieldChange,
      // replacing whatever was registered in that slot before.
      updateLiveDataRegistration(0, Name);
      this.mName = Name;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(be.weltedex.BR.name);
      super.requestRebind();
   }

   @Override
   public void setAvatar(LiveData<Uri> Avatar) {
      updateLiveDataRegistration(1, Avatar);
      this.mAvatar = Avatar;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(be.weltedex.BR.avatar);
      super.requestRebind();
   }

   @Override
   public void setOnClick(android.view.View.OnClickListener OnClick) {
      // A plain listener is not observable, so unlike the two LiveData setters there is no
      // registration step.
      this.mOnClick = OnClick;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(be.weltedex.BR.onClick);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onChangeName((LiveData<String>) object, fieldId);
          case 1 :
              return onChangeAvatar((LiveData<Uri>) object, fieldId);
      }
      return false;
   }
   private boolean onChangeName(LiveData<String> Name, int fieldId) {
      // Only a whole-value change marks the name dirty; any other field id is reported as not
      // handled.
      if (fieldId == be.weltedex.BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
   }
   private boolean onChangeAvatar(LiveData<Uri> Avatar, int fieldId) {
      if (fieldId == be.weltedex.BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      // Reads each field once into a local so the whole pass works from one snapshot.
      androidx.lifecycle.LiveData<String> Name = mName;
      androidx.lifecycle.LiveData<Uri> Avatar = mAvatar;
      android.view.View.OnClickListener OnClick = mOnClick;
      java.lang.String nameValue = null;
      android.net.Uri avatarValue = null;

      // 0x9 is the name bit plus full refresh. After setName only 0x1 is set: 0x1 & 0x9 is
      // nonzero, so the text updates, while 0x1 & 0xa is zero, so the image is skipped. A null
      // LiveData leaves nameValue null.
      if ((dirtyFlags & 0x9L) != 0) {
              if (Name != null) {
                  nameValue = Name.getValue();
              }
      }
      if ((dirtyFlags & 0xaL) != 0) {
              if (Avatar != null) {
                  avatarValue = Avatar.getValue();
              }
      }
      // 0xc covers the onClick bit and full refresh. The same listener, possibly null, goes to all
      // six clickable views.
      if ((dirtyFlags & 0xcL) != 0) {
          this.iconAvatar.setOnClickListener(OnClick);
          this.startPageBtnQuitChat.setOnClickListener(OnClick);
          this.startPageBtnSaveChange.setOnClickListener(OnClick);
          this.startPageImgAccessChat.setOnClickListener(OnClick);
          this.startPageImgShare.setOnClickListener(OnClick);
          this.startPageTvChangeName.setOnClickListener(OnClick);
      }
      if ((dirtyFlags & 0xaL) != 0) {
          // Only the Uri argument is supplied; the other image sources are passed as null.
          BindingAdapters.loadImage(this.iconAvatar, (Integer) null, (String) null, (File) null, avatarValue);
      }
      if ((dirtyFlags & 0x9L) != 0) {
          TextViewBindingAdapter.setText(this.startPageTvUserName, nameValue);
      }
   }
}
