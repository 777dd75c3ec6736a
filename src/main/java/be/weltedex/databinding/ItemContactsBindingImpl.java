/*
 * Fills one contact row from a UserResponse. setData stores it, sets dirty bit 0x1 and requests a
 * rebind. executeBindings loads the photo, writes the name and phone, and shows the phone view
 * only when there is a number to show. The constructor maps four slots straight into the parent's
 * public fields and starts with the invalidate bit 0x2, so the first pass runs even if no contact
 * is set.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

/**
 * One contact row: photo, name and phone number.
 */
public class ItemContactsBindingImpl extends ItemContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all four views have binding expressions and are found without an id table.
        sViewsWithIds = null;
    }

    public ItemContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, in the same order as the parent constructor's parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.contactItemContainer.setTag(null);
        this.contactItemImgAvatar.setTag(null);
        this.contactItemTvName.setTag(null);
        this.contactItemTvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which passes the 0x3 mask.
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
        // Only BR.data is accepted; other ids return false and change nothing.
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

        // Runs after setData or invalidateAll; with null data, the photo, name and phone all
        // become null.
        if ((dirtyFlags & 0x3L) != 0) {
            be.weltedex.binding.BindingAdapters.loadImage(this.contactItemImgAvatar, null, data != null ? data.getPhoto() : null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactItemTvName, data != null ? data.getName() : null);
            // The phone is read once into a local so the text and the visibility check use the
            // same value.
            java.lang.String dataPhone = data != null ? data.getPhone() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactItemTvPhone, dataPhone);
            // Visible only for a non-empty number: for "" or null the argument is false and the
            // view is hidden.
            be.weltedex.binding.BindingAdapters.visibleGone(this.contactItemTvPhone, dataPhone != null && !dataPhone.isEmpty());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
