/*
 * Keeps the ads container's visibility in step with one LiveData<Boolean>. setIsExistAds registers
 * the LiveData in observer slot 0 and sets bit 0x1, and later value changes arrive through
 * onFieldChange, which sets the same bit. executeBindings takes and clears the flags under the
 * lock. When bit 0x1 or the all-bit 0x2 is set, it passes the unboxed value to
 * BindingAdapters.visibleGone for schemeAdsView.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import be.weltedex.R;
import be.weltedex.binding.BindingAdapters;
import be.weltedex.widget.customview.tablayout.SchemeTabLayout;

public class FragmentSchemeBindingImpl extends FragmentSchemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indices 2 to 7 are found by id. Indices 0 and 1, the container and the ads view, come
        // from binding tags, and they are the two views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scheme_refresh, 2);
        sViewsWithIds.put(R.id.scheme_tabLayout, 3);
        sViewsWithIds.put(R.id.scheme_viewPager, 4);
        sViewsWithIds.put(R.id.scheme_ads, 5);
        sViewsWithIds.put(R.id.scheme_googleAds, 6);
        sViewsWithIds.put(R.id.scheme_adsViewSticker, 7);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSchemeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSchemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for isExistAds. Each index below lines up with the matching view
        // parameter of the parent constructor.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[6]
                , (SwipeRefreshLayout) bindings[2]
                , (SchemeTabLayout) bindings[3]
                , (ViewPager) bindings[4]
        );
        this.schemeAdsView.setTag(null);
        this.schemeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough, because the only mask in executeBindings, 0x3, includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a LiveData throws ClassCastException at
        // the cast.
        if (be.weltedex.BR.isExistAds == variableId) {
            setIsExistAds((LiveData<Boolean>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsExistAds(@Nullable LiveData<Boolean> IsExistAds) {
        // Registers in slot 0, which case 0 of onFieldChange handles, replacing the observer held
        // for any earlier LiveData.
        updateLiveDataRegistration(0, IsExistAds);
        this.mIsExistAds = IsExistAds;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.weltedex.BR.isExistAds);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsExistAds((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsExistAds(LiveData<Boolean> IsExistAds, int fieldId) {
        // Only field id 0 sets the bit. Any other id reports no change, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a change during this pass sets a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> isExistAds = mIsExistAds;

        Boolean isExistAdsGetValueJavaLangObjectNull = null;
        boolean isExistAdsGetValue = false;

        // 0x3 is the ads bit or the all-bit. A null LiveData or null value unboxes to false.
        if ((dirtyFlags & 0x3L) != 0) {

            // read safeUnbox(isExistAds.getValue())
            if (isExistAds != null) {
                // read isExistAds.getValue()
                isExistAdsGetValueJavaLangObjectNull = isExistAds.getValue();
            }
            isExistAdsGetValue = ViewDataBinding.safeUnbox(isExistAdsGetValueJavaLangObjectNull);
        }
        // Uses the same mask as the read step, so the view is written exactly when the value was
        // read. On the first pass, before any LiveData is set, it receives false.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.visibleGone(this.schemeAdsView, isExistAdsGetValue);
        }
    }
}
