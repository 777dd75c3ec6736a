/*
 * Pushes the title and the click listener into the add-journey dialog's views, using a bit mask to
 * skip values that have not changed. setTitle sets bit 0x1, setOnClick sets bit 0x2 and
 * invalidateAll sets bit 0x4, and each of these requests a rebind. executeBindings later reads and
 * clears the mask under the same lock as the setters. It applies the title to the untagged text
 * view and gives the one listener to both the cancel and accept views.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.BR;
import be.weltedex.R;

public class DialogConfirmAddJourneyBindingImpl extends DialogConfirmAddJourneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 go to the three edit texts, which are found by resource id. Slots 0 to 3
        // hold the root, the title view and the two clickable views that this binding writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmLogout_edt_code, 4);
        sViewsWithIds.put(R.id.confirmLogout_edt_name, 5);
        sViewsWithIds.put(R.id.confirmLogout_edt_email, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public DialogConfirmAddJourneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogConfirmAddJourneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because neither variable is an observable. From the array,
        // slot 3 becomes accept, 2 cancel, 4 code, 6 email and 5 name.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (be.weltedex.widget.customview.edittext.ExtEditText) bindings[4]
            , (be.weltedex.widget.customview.edittext.ExtEditText) bindings[6]
            , (be.weltedex.widget.customview.edittext.ExtEditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.confirmAddJourneyTvCancel.setTag(null);
        this.confirmAddJourneyTvAccept.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply both the title and the listener, even if neither setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already matches both update
                // masks in executeBindings.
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
        // Returns false for any id this layout does not use, so the caller knows the value was
        // ignored. A value of the wrong type throws ClassCastException at the cast.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The bit is set under the lock, so it cannot slip between executeBindings reading the
            // mask and clearing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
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
            // Taking and zeroing the mask together means a setter that runs during the view
            // updates leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x5 is the title bit plus the full-refresh bit. After only setTitle the mask is 0x1, so
        // this block runs while 0x1 & 0x6 is 0 and the listeners are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.confirmAddJourneyTvCancel.setOnClickListener(onClick);
            this.confirmAddJourneyTvAccept.setOnClickListener(onClick);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
     * pass reads it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
