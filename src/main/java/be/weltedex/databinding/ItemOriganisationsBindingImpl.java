/*
 * Drives the organisation row from three inputs: the OrganisationResponse, a colorScheme string
 * and a moreColor string. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings then clears the flags under the lock and runs only the groups
 * whose bit, or the invalidate-all bit 0x8, is set. The data fills the logo, name and phone and
 * supplies two visibility values, while each color string is applied to one image. As a result, a
 * color change does not reload the logo.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

/**
 * One organisation row: logo, name, address and phone.
 */
public class ItemOriganisationsBindingImpl extends ItemOriganisationsBinding {

    /**
     * No included layouts and no id-mapped views, so mapBindings finds every view by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;

    public ItemOriganisationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 tagged views, indexed 0 to 6 by tag. Indexes 4 and 5 are the two text views
        // handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOriganisationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views in its own parameter order, so index 5 becomes the phone view and
        // index 4 the address view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.itemOrganisationsTvPhoneCall.setTag(null);
        // Once mapBindings has found these views their tags are no longer needed, so they are
        // cleared.
        this.itemOrganisationsTvPlaceLocation.setTag(null);
        setRootTag(root);
        // Starts with a full bind. This replaces the all-ones starting value of mDirtyFlags, which
        // field initialisation set before this body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask that executeBindings tests (0x9, 0xa and 0xc), so all three
                // groups run.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An object of the wrong type throws ClassCastException at the
        // matching cast, and an unknown id returns false.
        if (be.weltedex.BR.data == variableId) {
            setData((be.weltedex.service.model.response.organisation.OrganisationResponse) variable);
        }
        else if (be.weltedex.BR.colorScheme == variableId) {
            setColorScheme((java.lang.String) variable);
        }
        else if (be.weltedex.BR.moreColor == variableId) {
            setMoreColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable be.weltedex.service.model.response.organisation.OrganisationResponse Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: flags of 0x1 pass only the 0x9 test, so the logo, name, phone and both
            // visibility values are refreshed while neither color is reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.weltedex.BR.data);
        super.requestRebind();
    }
    @Override
    public void setColorScheme(@Nullable java.lang.String ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            // Example: if only setColorScheme ran since the last bind, the flags are 0x2. 0x2 &
            // 0x9 and 0x2 & 0xc are both 0, so only the 0xa group runs and only mboundView3 is
            // recoloured.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(be.weltedex.BR.colorScheme);
        super.requestRebind();
    }
    @Override
    public void setMoreColor(@Nullable java.lang.String MoreColor) {
        this.mMoreColor = MoreColor;
        synchronized(this) {
            // 0x4 passes only the 0xc test, which touches mboundView6 alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(be.weltedex.BR.moreColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count given to super is 0, so no observed field can change. Editing the response
        // object in place needs a new setData to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps a setter that runs during the
            // bind from being lost. Its bit stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        be.weltedex.service.model.response.organisation.OrganisationResponse data = mData;
        java.lang.String colorScheme = mColorScheme;
        java.lang.String moreColor = mMoreColor;

        // Data group: runs for bit 0x1 (data) or bit 0x8 (invalidate all).
        if ((dirtyFlags & 0x9L) != 0) {
            // With data null, the image loader and both text views receive null, and both
            // visibleGone calls receive false.
            be.weltedex.binding.BindingAdapters.loadImageUrlNoPlaceHolder(this.mboundView1, data != null ? data.getLogo() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrganisationsTvPhoneCall, data != null ? data.getPhone() : null);
            // The address view gets only a visibility value here. No address text is bound to it.
            be.weltedex.binding.BindingAdapters.visibleGone(this.itemOrganisationsTvPlaceLocation, data != null && data.isExistAddress());
            be.weltedex.binding.BindingAdapters.visibleGone(this.itemOrganisationsTvPhoneCall, data != null && data.isExistPhone());
        }

        if ((dirtyFlags & 0xaL) != 0) {
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView3, colorScheme);
        }

        // moreColor group, run by 0x4 or 0x8. It recolours mboundView6 independently of
        // colorScheme.
        if ((dirtyFlags & 0xcL) != 0) {
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView6, moreColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): colorScheme
        flag 2 (0x4L): moreColor
        flag 3 (0x8L): null
    flag mapping end*/
}
