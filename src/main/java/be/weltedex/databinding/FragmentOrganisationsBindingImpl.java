/*
 * Keeps the visibility of the ads block in step with the isExistAds LiveData. setIsExistAds,
 * called directly or through setVariable, registers the LiveData in observable slot 0, sets dirty
 * bit 0x1 and requests a rebind. Later emissions arrive in onFieldChange, which sets the same bit.
 * executeBindings snapshots and clears the bits. If bit 0x1 or the full-invalidation bit 0x2 is
 * set, it passes the unboxed value to BindingAdapters.visibleGone for organisationsAdsView.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.BR;
import be.weltedex.R;

/**
 * Views of the organisations list. The ads block is shown while isExistAds holds true.
 */
public class FragmentOrganisationsBindingImpl extends FragmentOrganisationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are found by view id. Slots 0 and 1, the container and the ads block, are
        // found through their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.organisations_refresh, 2);
        sViewsWithIds.put(R.id.organisations_rv, 3);
        sViewsWithIds.put(R.id.organisations_ads, 4);
        sViewsWithIds.put(R.id.organisations_googleAds, 5);
        sViewsWithIds.put(R.id.organisations_adsViewSticker, 6);
    }

    public FragmentOrganisationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one for each index 0 to 6 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOrganisationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here gives the parent one observer slot, index 0, which setIsExistAds and
        // onFieldChange both use.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.organisationsAdsView.setTag(null);
        this.organisationsContainer.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2. executeBindings treats it as a full rebind through its 0x3 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes only the isExistAds id; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.isExistAds == variableId) {
            setIsExistAds((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExistAds(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsExistAds) {
        // Moves the observer in slot 0 from the previous LiveData to this one; a null argument
        // only removes the old observer.
        updateLiveDataRegistration(0, IsExistAds);
        this.mIsExistAds = IsExistAds;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding about the change, then schedules the pass that
        // applies it.
        notifyPropertyChanged(BR.isExistAds);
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
        // A LiveData emission is reported as BR._all, so only that id marks the ads bit; any other
        // field id returns false and schedules nothing.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> isExistAds = mIsExistAds;
        // A null LiveData and a LiveData that has no value yet both give null here, and safeUnbox
        // turns that null into false.
        java.lang.Boolean isExistAdsValue = isExistAds != null ? isExistAds.getValue() : null;

        // Mask 0x3 covers both bits. After the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2,
        // so the visibility is applied once even before any variable is set.
        if ((dirtyFlags & 0x3L) != 0) {
            be.weltedex.binding.BindingAdapters.visibleGone(this.organisationsAdsView, ViewDataBinding.safeUnbox(isExistAdsValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isExistAds
        flag 1 (0x2L): null
    flag mapping end*/
}
