/*
 * Shows or hides the ad view of a destination-list screen from a LiveData of Boolean.
 * setIsExistAds registers that LiveData as observed field 0 and sets bit 0x1, later emissions set
 * the same bit through onFieldChange, and invalidateAll sets bit 0x2 for a full pass.
 * executeBindings takes and clears the flags, then reads the current value.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.premium_silver.R;

public class FragmentJourneyDestinationsBindingImpl extends FragmentJourneyDestinationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps these view ids to slots 2 to 6 of the bindings array; slots 0 and 1 hold the root
        // and the container read by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.journeyList_refresh, 2);
        sViewsWithIds.put(R.id.journeyList_rv, 3);
        sViewsWithIds.put(R.id.journeyList_ads, 4);
        sViewsWithIds.put(R.id.journeyList_googleAds, 5);
        sViewsWithIds.put(R.id.journeyList_adsViewSticker, 6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentJourneyDestinationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, one slot for each index 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJourneyDestinationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, the isExistAds LiveData under local id
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.destinationContainer.setTag(null);
        this.journeyListAdsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value; 0x2 falls inside the 0x3 mask, so
                // the next pass updates the ad view.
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
        // An unknown id returns false; a known id with a value that is not a LiveData throws
        // ClassCastException from the cast.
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
        // Registering under local id 0 moves observation to the new LiveData, matching case 0 in
        // onFieldChange.
        updateLiveDataRegistration(0, IsExistAds);
        this.mIsExistAds = IsExistAds;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.weltedex.BR.isExistAds);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsExistAds((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsExistAds(androidx.lifecycle.LiveData<java.lang.Boolean> IsExistAds, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the all-properties id a LiveData observer reports; returning true
            // schedules a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so a change during this pass triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> isExistAds = mIsExistAds;
        java.lang.Boolean isExistAdsGetValue = null;
        boolean isExistAdsJavaLangObjectNull = false;

        // 0x3 is the isExistAds bit or the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns a null LiveData or a null value into false, so the ad view is
                // gone; only TRUE makes it visible.
                if (isExistAds != null) {
                    // read isExistAds.getValue()
                    isExistAdsGetValue = isExistAds.getValue();
                }


                // read (isExistAds.getValue()) != (false)
                isExistAdsJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isExistAdsGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            be.weltedex.binding.BindingAdapters.visibleGone(this.journeyListAdsView, isExistAdsJavaLangObjectNull);
        }
    }
}
