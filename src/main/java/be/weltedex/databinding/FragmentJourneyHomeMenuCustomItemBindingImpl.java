/*
 * Binds one custom home-menu item to a HomeScreenMenuItem: the item's image string goes to the
 * background image and its display name to the label. setMenu sets bit 0x1 and requests a rebind.
 * executeBindings reads the item only when that bit or the invalidate-all bit 0x2 is set. No
 * LiveData is observed, so the item has to be set again before any change shows.
 */
package be.weltedex.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.binding.BindingAdapters;

import java.io.File;

public class FragmentJourneyHomeMenuCustomItemBindingImpl extends FragmentJourneyHomeMenuCustomItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is located by id. All three views, the root included, are found through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentJourneyHomeMenuCustomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentJourneyHomeMenuCustomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.homeMenuBackground.setTag(null);
        this.homeMenuName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the invalidate-all bit. The 0x3 mask includes it, so the next pass rebinds both
     * views.
     */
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

    /**
     * Accepts only BR.menu. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (be.weltedex.BR.menu == variableId) {
            setMenu((be.weltedex.service.model.response.journey.HomeScreenMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable be.weltedex.service.model.response.journey.HomeScreenMenuItem Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.weltedex.BR.menu);
        super.requestRebind();
    }

    /**
     * With a local field count of 0 no observable is registered, so every call returns false.
     */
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
        java.lang.String menuImage = null;
        java.lang.String menuDisPlayName = null;
        be.weltedex.service.model.response.journey.HomeScreenMenuItem menu = mMenu;

        // A null menu leaves both strings null, so the image and the label are bound with null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (menu != null) {
                    // read menu.image
                    menuImage = menu.getImage();
                    // read menu.disPlayName
                    menuDisPlayName = menu.getDisPlayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the string image source is supplied; the resource id, file and uri arguments
            // are passed as null.
            BindingAdapters.loadImage(this.homeMenuBackground, (Integer) null, menuImage, (File) null, (Uri) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeMenuName, menuDisPlayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}
