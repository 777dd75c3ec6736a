/*
 * Fills a destination row: title, address and a photo count taken from the destination, and a
 * color scheme applied to the title. Each of the two setters stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings snapshots and clears the bits under the object's
 * lock, then updates only the views whose inputs changed. setVariable routes the two variable ids
 * to those setters, and the constructor maps six views, two of them looked up by id and not
 * written by binding.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

/**
 * One destination row: picture, title, address and number of photos.
 */
public class ItemJourneysDestinationBindingImpl extends ItemJourneysDestinationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image and the child container are found by id at indices 1 and 2; the other four
        // views are found by their binding tags, at 0, 3, 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.journeyList_img_background, 1);
        sViewsWithIds.put(R.id.placeOfInterest_root_child, 2);
    }

    public ItemJourneysDestinationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemJourneysDestinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.journeyListTvCountryName.setTag(null);
        this.journeyListTvTitle.setTag(null);
        this.journeyListTvVideoCount.setTag(null);
        // Clears the lookup tags of the four tag-mapped views; the two views found by id are left
        // as they are.
        this.placeOfInterestRootParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it replaces the all-ones start value so that both
                // update blocks in executeBindings run on the next pass.
                mDirtyFlags = 0x4L;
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
        if (be.weltedex.BR.data == variableId) {
            setData((be.weltedex.service.model.response.destination.DestinationResponse) variable);
        }
        else if (be.weltedex.BR.colorScheme == variableId) {
            setColorScheme((java.lang.String) variable);
        }
        else {
            // Ids other than data and colorScheme are ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable be.weltedex.service.model.response.destination.DestinationResponse Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.weltedex.BR.data);
        super.requestRebind();
    }
    @Override
    public void setColorScheme(@Nullable java.lang.String ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(be.weltedex.BR.colorScheme);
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
        be.weltedex.service.model.response.destination.DestinationResponse data = mData;
        java.lang.String colorScheme = mColorScheme;

        // 0x5 is the data bit plus the full-refresh bit. Example: after only setColorScheme the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the three texts are left as they are.
        // totalImageCount is turned into text with String.valueOf, and a null destination gives
        // null text for all three.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyListTvTitle, data != null ? data.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyListTvCountryName, data != null ? data.getAddress() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyListTvVideoCount, data != null ? java.lang.String.valueOf(data.totalImageCount()) : null);
        }

        // 0x6 is the colorScheme bit plus the full-refresh bit, so a setData call alone (0x1) does
        // not reapply the scheme to the title.
        if ((dirtyFlags & 0x6L) != 0) {
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.journeyListTvTitle, colorScheme);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): colorScheme
        flag 2 (0x4L): null
    flag mapping end*/
}
