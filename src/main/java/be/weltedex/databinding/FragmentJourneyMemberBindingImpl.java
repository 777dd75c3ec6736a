/*
 * Shows or hides the ads area of the journey member screen from a LiveData<Boolean>. setIsExistAds
 * moves the observer at local field 0 to the new LiveData, sets bit 0x1 and requests a rebind.
 * Each later value posted to that LiveData sets the same bit through onFieldChange.
 * executeBindings consumes the bits and passes the unboxed value to visibleGone, reading a missing
 * LiveData or a null value as false.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.binding.BindingAdapters;
import be.weltedex.premium_silver.R;

public class FragmentJourneyMemberBindingImpl extends FragmentJourneyMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The refresh layout, the list and the three ad views are found by id at indexes 2 to 6.
        // The root container at 0 and the ads area at 1 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.journeyMember_refresh, 2);
        sViewsWithIds.put(R.id.journeyMember_rv, 3);
        sViewsWithIds.put(R.id.journeyMember_ads, 4);
        sViewsWithIds.put(R.id.journeyMember_googleAds, 5);
        sViewsWithIds.put(R.id.journeyMember_adsViewSticker, 6);
    }

    /**
     * mapBindings fills 7 slots, one per indexed view, and the private constructor casts each
     * slot.
     */
    public FragmentJourneyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJourneyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the isExistAds LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.journeyMemberAdsView.setTag(null);
        this.memberContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the invalidate-all bit, which the 0x3 mask in executeBindings includes.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (be.weltedex.BR.isExistAds == variableId) {
            setIsExistAds((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExistAds(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsExistAds) {
        updateLiveDataRegistration(0, IsExistAds);
        this.mIsExistAds = IsExistAds;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.weltedex.BR.isExistAds);
        super.requestRebind();
    }

    /**
     * Local field 0 is the isExistAds LiveData; any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsExistAds((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all, which sets bit 0x1; returning true schedules the rebind.
     * Other field ids return false.
     */
    private boolean onChangeIsExistAds(androidx.lifecycle.LiveData<java.lang.Boolean> IsExistAds, int fieldId) {
        if (fieldId == be.weltedex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any bit set by a concurrent setter for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> isExistAds = mIsExistAds;
        java.lang.Boolean isExistAdsValue = null;
        boolean isExistAdsSafeUnbox = false;

        // Example: a LiveData holding true yields true. A LiveData with no value yet, or no
        // LiveData at all, yields false from safeUnbox.
        if ((dirtyFlags & 0x3L) != 0) {



                if (isExistAds != null) {
                    // read isExistAds.value
                    isExistAdsValue = isExistAds.getValue();
                }

            // read ViewDataBinding.safeUnbox(isExistAds.value)
            isExistAdsSafeUnbox = ViewDataBinding.safeUnbox(isExistAdsValue);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.visibleGone(this.journeyMemberAdsView, isExistAdsSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isExistAds
        flag 1 (0x2L): null
    flag mapping end*/
}
