/*
 * Locates the layout's views, keeps a bit set of changed variables and pushes the travel response
 * and colour scheme into three views that have no id. The setters and invalidateAll set bits under
 * a lock and ask for a rebind. executeBindings later takes and clears the bits in one step. It
 * then updates only the views whose bits it found, so changing one variable does not touch the
 * views of the other.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

/**
 * One travel information entry: title and, once expanded, its text and links.
 */
public class ItemTravelInformationBindingImpl extends ItemTravelInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no expression to their slot in the bindings array. Slot 0
        // is the root, and slots 2, 3 and 6 are filled from the binding markers of the expression
        // views, which makes eight slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.travelInformation_root_parent, 1);
        sViewsWithIds.put(R.id.travelInformation_img_collapseExpand, 4);
        sViewsWithIds.put(R.id.travelInformation_root_child, 5);
        sViewsWithIds.put(R.id.travelInformation_rv_links, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public ItemTravelInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTravelInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // which frees the tag for other use.
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.travelInformationRoot.setTag(null);
        // Stores this binding on the root view, so that the binding can be found again from that
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every bound view even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets code that knows only a BR id set a variable. An id this layout does not declare
        // returns false. A value of the wrong type throws ClassCastException on the cast.
        if (be.weltedex.BR.data == variableId) {
            setData((be.weltedex.service.model.response.travel.TravelResponse) variable);
        }
        else if (be.weltedex.BR.colorScheme == variableId) {
            setColorScheme((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable be.weltedex.service.model.response.travel.TravelResponse Data) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also sees the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.weltedex.BR.data);
        super.requestRebind();
    }
    @Override
    public void setColorScheme(@Nullable java.lang.String ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(be.weltedex.BR.colorScheme);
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
            // Reading and clearing under the lock means a setter that runs during this pass keeps
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        be.weltedex.service.model.response.travel.TravelResponse data = mData;
        java.lang.String colorScheme = mColorScheme;

        // This branch runs for the data bit or the full-refresh bit. After setData alone, 0x1 &
        // 0x5 is 1, so the title and content update, while 0x1 & 0x6 is 0, so the colour is left
        // as it is. With null data, both views receive null and no getter is called.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data != null ? data.getTitle() : null);
            be.weltedex.binding.JourneyBinding.journeyContentHtmlBinding(this.mboundView6, data != null ? data.getContent() : null, false);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView2, colorScheme);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): colorScheme
        flag 2 (0x4L): null
    flag mapping end*/
}
