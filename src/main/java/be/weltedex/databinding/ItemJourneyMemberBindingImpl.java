/*
 * Binds one member to a row: the avatar gets the member's photo through loadImage and the name
 * view gets its name. setData records the member, raises a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the object's lock and refreshes both
 * views. The constructor takes the views by position from mapBindings, clears their lookup tags
 * and forces a first full pass through invalidateAll.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

/**
 * One journey member row: photo and name.
 */
public class ItemJourneyMemberBindingImpl extends ItemJourneyMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings locates the three views only through
        // their binding tags: container at index 0, avatar at 1, name at 2.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemJourneyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemJourneyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.memberItemContainer.setTag(null);
        this.memberItemImgAvatar.setTag(null);
        this.memberItemTvName.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of the flags with 0x2 and schedules a
        // pass, so both views are bound once even if setData is never called, with null values in
        // that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written and later read-and-cleared under the same lock, so a setter
        // running during a pass either lands before the snapshot or survives into the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data id is accepted; any other id returns false and changes nothing, and a
        // value of another type fails the cast.
        if (be.weltedex.BR.data == variableId) {
            setData((be.weltedex.service.model.response.UserResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable be.weltedex.service.model.response.UserResponse Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.weltedex.BR.data);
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
        be.weltedex.service.model.response.UserResponse data = mData;

        // 0x3 covers both the data bit and the full-refresh bit. Example: construction leaves 0x2,
        // a setData call ORs in 0x1 to give 0x3, the pass snapshots 0x3 and clears the flags to 0,
        // and 0x3 & 0x3 is nonzero, so photo and name are both set; with a null member both
        // receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            be.weltedex.binding.BindingAdapters.loadImage(this.memberItemImgAvatar, null, data != null ? data.getPhoto() : null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberItemTvName, data != null ? data.getName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
