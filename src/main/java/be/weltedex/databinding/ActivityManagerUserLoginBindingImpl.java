/*
 * Concrete binding for activity_manager_user_login. One constructor finds the views by id, and the
 * other casts them into the superclass's fields. The layout has no variables, so setVariable
 * accepts no id, onFieldChange reports no change, and executeBindings only clears the dirty flag,
 * which is guarded by the binding's own lock.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.BR;
import be.weltedex.R;

public class ActivityManagerUserLoginBindingImpl extends ActivityManagerUserLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so six ids plus the root give the count of 7 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_fakeStatus, 1);
        sViewsWithIds.put(R.id.manage_loginToolBar, 2);
        sViewsWithIds.put(R.id.login_img_logo, 3);
        sViewsWithIds.put(R.id.login_ads, 4);
        sViewsWithIds.put(R.id.login_googleAds, 5);
        sViewsWithIds.put(R.id.login_adsViewSticker, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityManagerUserLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id login_ads lands in slot 4, which the private constructor
        // passes on as loginAds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityManagerUserLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (be.weltedex.widget.customview.toolbar.AppToolBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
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
        // Returns false for every id, since the layout declares no variables.
        boolean variableSet = false;
        return variableSet;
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
    }

    /**
     * This initializer runs before the constructor body, whose invalidateAll narrows the value to
     * 0x1. hasPendingBindings stays true until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
