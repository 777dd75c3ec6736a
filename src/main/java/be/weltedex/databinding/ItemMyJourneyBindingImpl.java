/*
 * Shows one saved journey: its name, a date range built from the start and end dates, a mark for
 * the home default journey, and which remove texts are visible depending on two remove-mode flags
 * of the journey. setData stores the journey, sets the data bit and requests a rebind.
 * executeBindings snapshots and clears the flags under the object's lock and, when the data or
 * full-refresh bit is set, recomputes every bound view at once. The constructor pulls eleven views
 * from the layout, keeps two unnamed text views privately and clears the lookup tags of seven of
 * them.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

/**
 * One saved journey: picture, name, dates, the default-journey mark and the remove controls.
 */
public class ItemMyJourneyBindingImpl extends ItemMyJourneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are found by id at indices 1 to 4; the rest, at 0 and 5 to 10, are found
        // through binding tags.
        sViewsWithIds.put(R.id.myJourneyItem_img_deleteIcon, 1);
        sViewsWithIds.put(R.id.myJourneyItem_dragLayout, 2);
        sViewsWithIds.put(R.id.myJourneyItem_img, 3);
        sViewsWithIds.put(R.id.myJourneyItem_img_dim, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * The name view at index 6 and the date view at index 7 are not exposed as public fields; only
     * this class writes to them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public ItemMyJourneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMyJourneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.zerobranch.layout.SwipeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.myJourneyItemImgMarkdown.setTag(null);
        this.myJourneyItemSwipelayout.setTag(null);
        this.myJourneyItemTvCancel.setTag(null);
        this.myJourneyItemTvRemove.setTag(null);
        this.myJourneyItemTvRemoved.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-refresh bit, so the first pass
                // computes every view even with a null journey.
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
        if (be.weltedex.BR.data == variableId) {
            setData((be.weltedex.service.model.response.journey.JourneyResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable be.weltedex.service.model.response.journey.JourneyResponse Data) {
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
        be.weltedex.service.model.response.journey.JourneyResponse data = mData;

        // 0x3 is the data bit or the full-refresh bit; every view below is recomputed together
        // because each one depends only on the journey.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null journey counts as false for both flags, so each of the four visibility calls
            // then gets false.
            boolean dataRemoveMode = data != null && data.isOpenRemoveMode();
            boolean dataSelectToRemove = data != null && data.isSelectToRemove();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, data != null ? data.getName() : null);
            // Both dates go to journeyStartDateBinding together, each replaced by null when there
            // is no journey.
            be.weltedex.binding.JourneyBinding.journeyStartDateBinding(this.mboundView7, data != null ? data.getFromDate() : null, data != null ? data.getToDate() : null);
            be.weltedex.binding.BindingAdapters.visibleGone(this.myJourneyItemImgMarkdown, data != null && data.isHomeDefault());
            // Example: with remove mode on and the journey selected, Removed gets true, Remove
            // false and Cancel true; with remove mode off and selected, only Removed gets true;
            // with remove mode on and not selected, only Remove gets true.
            be.weltedex.binding.BindingAdapters.visibleGone(this.myJourneyItemTvRemoved, dataSelectToRemove);
            be.weltedex.binding.BindingAdapters.visibleGone(this.myJourneyItemTvRemove, dataRemoveMode && !dataSelectToRemove);
            be.weltedex.binding.BindingAdapters.visibleGone(this.myJourneyItemTvCancel, dataRemoveMode && dataSelectToRemove);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
