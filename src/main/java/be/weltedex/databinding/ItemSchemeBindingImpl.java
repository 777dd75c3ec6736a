/*
 * Binds one SchemeChildren to the programme row. setData stores the value, marks bit 0x1 and
 * requests a rebind. executeBindings then clears the flags under the lock. For that bit or the
 * invalidate-all bit 0x2, it writes the title, passes the content through
 * JourneyBinding.journeyContentHtmlBinding, and sets the contact text and its visibility. The time
 * line, the icon and the link list are located by id for caller code and are never updated here.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

/**
 * One programme entry: time line, title, description, contact and links.
 */
public class ItemSchemeBindingImpl extends ItemSchemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by id rather than by tag. mapBindings stores them at indexes
        // 1, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeline, 1);
        sViewsWithIds.put(R.id.itemScheme_img_fakeNotifyIcon, 5);
        sViewsWithIds.put(R.id.itemScheme_rv_journeyLinks, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemSchemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 is the root, 2 to 4 are the tagged text views, and 1, 5 and 6
        // come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSchemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order differs from the index order: 5 is the icon, 6 the list, 4 the
        // contact text and 1 the time line.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (be.weltedex.widget.customview.timeLine.SchemeTimeLine) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Only the tagged views have their tags cleared. The id-mapped views are left alone.
        this.itemSchemeTvUserNumberPhone.setTag(null);
        setRootTag(root);
        // Forces the first full bind, replacing the all-ones starting value of mDirtyFlags set
        // during field initialisation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so the first executeBindings writes every bound
                // view.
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
        // An unknown id returns false. An object that is not a SchemeChildren throws
        // ClassCastException at the cast.
        if (be.weltedex.BR.data == variableId) {
            setData((be.weltedex.service.model.response.scheme.SchemeChildren) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable be.weltedex.service.model.response.scheme.SchemeChildren Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x3 is nonzero, so all four bound views are
            // rewritten on the next pass, even for the same object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.weltedex.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so changes made inside the SchemeChildren need another
        // setData to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under one lock, so a setData during the bind keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        be.weltedex.service.model.response.scheme.SchemeChildren data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getTitle() : null);
            // The content goes to the helper with false as its third argument. Null data passes
            // null content.
            be.weltedex.binding.JourneyBinding.journeyContentHtmlBinding(this.mboundView3, data != null ? data.getContent() : null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSchemeTvUserNumberPhone, data != null ? data.getNameContact() : null);
            // Null data gives null contact text and false for the visibility call.
            be.weltedex.binding.BindingAdapters.visibleGone(this.itemSchemeTvUserNumberPhone, data != null && data.isShowPhoneContact());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
