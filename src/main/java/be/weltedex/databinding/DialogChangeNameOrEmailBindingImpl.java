/*
 * Pushes four values into the edit dialog: the title into a text view, the hint and the text into
 * the input field, and one click listener into both cancel and accept. Each setter stores its
 * value, ORs in its own bit and requests a rebind; the bits are 0x1 title, 0x2 hint, 0x4 value,
 * 0x8 listener and 0x10 for a full rebind set by invalidateAll. executeBindings tests each bit
 * together with 0x10, so a full rebind refreshes every view while a single setter refreshes only
 * its own.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.BR;
import be.weltedex.R;

public class DialogChangeNameOrEmailBindingImpl extends DialogChangeNameOrEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookups, all five views come from the binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public DialogChangeNameOrEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: 0 the root, 1 the title, 2 the input, 3 cancel and 4 accept; the
        // constructor's casts follow that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChangeNameOrEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (be.weltedex.widget.customview.edittext.ExtEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameOrEmailEdtInput.setTag(null);
        this.changeNameOrEmailTvCancel.setTag(null);
        this.changeNameOrEmailTvAccept.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies above all four setter bits, so it can be tested alongside any of them
                // without overlapping.
                mDirtyFlags = 0x10L;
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
        // Returns false for ids this layout does not declare and leaves every field untouched.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.inputHint == variableId) {
            setInputHint((java.lang.String) variable);
        }
        else if (BR.inputValue == variableId) {
            setInputValue((java.lang.String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setInputHint(@Nullable java.lang.String InputHint) {
        this.mInputHint = InputHint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inputHint);
        super.requestRebind();
    }

    @Override
    public void setInputValue(@Nullable java.lang.String InputValue) {
        this.mInputValue = InputValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inputValue);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Reading and clearing the flags in one lock means a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String inputHint = mInputHint;
        java.lang.String inputValue = mInputValue;
        android.view.View.OnClickListener onClick = mOnClick;
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Example: after setInputHint and setOnClick the flags are 0xA; 0xA & 0x11 is 0, 0xA &
        // 0x12 is 0x2, 0xA & 0x14 is 0 and 0xA & 0x18 is 0x8, so only the hint and the listeners
        // are applied.
        if ((dirtyFlags & 0x12L) != 0) {
            this.nameOrEmailEdtInput.setHint(inputHint);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // This replaces whatever the user has typed; the adapter skips the update only when
            // the content already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameOrEmailEdtInput, inputValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.changeNameOrEmailTvCancel.setOnClickListener(onClick);
            this.changeNameOrEmailTvAccept.setOnClickListener(onClick);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
