/*
 * Binds the traveller login layout to a click listener and a view model. The constructor maps the
 * inflated views into a slot array, passes them to the parent class, then replaces the all-ones
 * dirty flags with the invalidate bit 0x4 so a first pass is scheduled. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the object lock, and asks for a rebind.
 * executeBindings later takes and clears the bits in one step. It reassigns the listener on the
 * three clickable views only when bit 0x1 or 0x4 is among them.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

/**
 * Traveller login: name, email, the consent box and the links to the agent login and the journey code.
 */
public class FragmentUserLoginBindingImpl extends FragmentUserLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are located by id and placed at slots 4
        // to 8 of the bindings array; slots 0 to 3 are not listed in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userLogin_tv_welcome, 4);
        sViewsWithIds.put(R.id.login_img_bottomImage, 5);
        sViewsWithIds.put(R.id.userLogin_edt_userName, 6);
        sViewsWithIds.put(R.id.userLogin_edt_userEmail, 7);
        sViewsWithIds.put(R.id.eroLaw_cb, 8);
    }

    public FragmentUserLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 9 slots, one per indexed
        // view, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUserLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so each slot
        // must hold the view type declared at that position; the 0 means no observable fields are
        // tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.icCaution.setTag(null);
        this.userLoginContainer.setTag(null);
        this.userLoginTvLoginGo.setTag(null);
        this.userLoginTvLoginHere.setTag(null);
        setRootTag(root);
        // Runs last, after every field above is assigned, so the pass it schedules finds all views
        // ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so setter bits pending at that moment are dropped; 0x4 alone
        // still passes the 0x5 mask, so the listener is applied again anyway.
        synchronized(this) {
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

    /**
     * Maps a BR variable id to the typed setter; a wrong object type fails at the cast, and an
     * unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (be.weltedex.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (be.weltedex.BR.userViewModel == variableId) {
            setUserViewModel((be.weltedex.ui.login.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.weltedex.BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setUserViewModel(@Nullable be.weltedex.ui.login.viewmodel.UserViewModel UserViewModel) {
        // Sets bit 0x2 only; after this setter alone the flags are 0x2, and 0x2 & 0x5 = 0, so
        // executeBindings touches no view.
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(be.weltedex.BR.userViewModel);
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
            // Copying and clearing under one lock means a setter running during the view updates
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        be.weltedex.ui.login.viewmodel.UserViewModel userViewModel = mUserViewModel;

        // Passes for onClick (0x1) or invalidateAll (0x4); a null listener is applied as well.
        if ((dirtyFlags & 0x5L) != 0) {
            this.userLoginTvLoginHere.setOnClickListener(onClick);
            this.userLoginTvLoginGo.setOnClickListener(onClick);
            this.icCaution.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): userViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
