/*
 * Binds an agent login screen: a single click listener is attached to the two text views
 * agentLoginTvForgotPassword and agentLoginTvLoginGo, while the other views are only located. The
 * constructor collects seven slots from the root and marks a full bind. setOnClick then records
 * the listener, sets a dirty bit and requests a rebind, which executeBindings carries out.
 * mDirtyFlags, accessed under synchronized(this), is the only state these methods share.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.weltedex.R;

public class FragmentAgentLoginBindingImpl extends FragmentAgentLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 go to views found by id; the others are found by mapBindings in slots 0 to
        // 2.
        sViewsWithIds.put(R.id.rootAgentLogin, 3);
        sViewsWithIds.put(R.id.agentLogin_tv_welcome, 4);
        sViewsWithIds.put(R.id.agentLogin_edt_email, 5);
        sViewsWithIds.put(R.id.agentLogin_edt_password, 6);
    }

    public FragmentAgentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAgentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange never has a field to match.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (be.weltedex.widget.customview.edittext.ExtEditText) bindings[5]
            , (be.weltedex.widget.customview.edittext.ExtEditTextPassword) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.agentLoginContainer.setTag(null);
        this.agentLoginTvForgotPassword.setTag(null);
        this.agentLoginTvLoginGo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 overlaps the 0x3 mask in executeBindings, so the first pass attaches the
                // listener even if it is still null.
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

    /**
     * onClick is the only variable; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 21 = onClick
        if (be.weltedex.BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.weltedex.BR.onClick);
        super.requestRebind();
    }

    /**
     * No fields are observed, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setOnClick during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Runs for the onClick or all bit; both views get the same listener, so the handler must
        // tell them apart by the view it receives.
        if ((dirtyFlags & 0x3L) != 0) {
            this.agentLoginTvForgotPassword.setOnClickListener(onClick);
            this.agentLoginTvLoginGo.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
