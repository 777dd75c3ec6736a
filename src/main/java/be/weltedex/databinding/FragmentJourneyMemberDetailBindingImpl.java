/*
 * Concrete binding for the member-detail layout. It finds the nine views, keeps one dirty bit per
 * variable, and pushes the listener and the UserResponse into the views when bindings execute.
 * Setters store the value, set their bit and request a rebind. executeBindings then takes and
 * clears all bits under the lock and updates only the views whose inputs changed. Bit 0x1 stands
 * for the listener, 0x2 for the data, and 0x4 for a full refresh set by invalidateAll.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.BR;
import be.weltedex.R;

public class FragmentJourneyMemberDetailBindingImpl extends FragmentJourneyMemberDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id and placed at indices 5 to 8 of
        // the bindings array, while indices 0 to 4 hold the views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memberDetailContainer, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.view2, 8);
    }

    public FragmentJourneyMemberDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentJourneyMemberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        // Clearing the tags that marked these views for mapBindings leaves their tags free for
        // other use.
        this.memberContainer.setTag(null);
        this.journeyMemberDetailImgAvatar.setTag(null);
        this.journeyMemberDetailTvName.setTag(null);
        this.memberDetailTvEmail.setTag(null);
        this.memberDetailTvPhoneNumber.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to update every view, even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone matches both masks in executeBindings (0x4 &
                // 0x5 and 0x4 & 0x6 are both non-zero), so every block runs.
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
        // Returns false for any id other than onClick and data, telling the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((be.weltedex.service.model.response.UserResponse) variable);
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
            // With only this bit set (flags 0x1), executeBindings sets the listeners (0x1 & 0x5 =
            // 1) and skips the text and image block (0x1 & 0x6 = 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable be.weltedex.service.model.response.UserResponse Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during execution sets its
        // bit afresh, so its change is bound on the next pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        be.weltedex.service.model.response.UserResponse data = mData;
        if ((dirtyFlags & 0x5L) != 0) {
            this.journeyMemberDetailImgAvatar.setOnClickListener(onClick);
            this.memberDetailTvPhoneNumber.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            be.weltedex.binding.BindingAdapters.loadImage(this.journeyMemberDetailImgAvatar, (java.lang.Integer) null, data != null ? data.getPhoto() : null, (java.io.File) null, (android.net.Uri) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyMemberDetailTvName, data != null ? data.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberDetailTvEmail, data != null ? data.getEmail() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberDetailTvPhoneNumber, data != null ? data.getPhone() : null);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
