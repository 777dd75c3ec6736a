/*
 * Finds the views of main_activity and nothing more. The id-to-slot table is built once per class.
 * mapBindings fills 27 slots from the inflated tree, and the constructor hands them to the parent
 * by position. The dirty-flag machinery carries only a refresh bit, and executeBindings just
 * clears it, so a rebind never changes any view.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

/**
 * Main screen: toolbar, tab content, bottom bar and the side menu. No variables.
 */
public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot from 1 to 26. Slot 0 is kept for the root, which is why
        // mapBindings is asked for 27 slots.
        sViewsWithIds.put(R.id.main_fakeStatus, 1);
        sViewsWithIds.put(R.id.rootToolBar, 2);
        sViewsWithIds.put(R.id.rootToolBarNavigation, 3);
        sViewsWithIds.put(R.id.main_toolBar, 4);
        sViewsWithIds.put(R.id.logoContainer, 5);
        sViewsWithIds.put(R.id.app_logo, 6);
        sViewsWithIds.put(R.id.journeyImgLogo, 7);
        sViewsWithIds.put(R.id.journeyImgLogoDescription, 8);
        sViewsWithIds.put(R.id.main_img_setting, 9);
        sViewsWithIds.put(R.id.main_tv_addNew, 10);
        sViewsWithIds.put(R.id.rootToolBarSettings, 11);
        sViewsWithIds.put(R.id.main_toolBar_cancel, 12);
        sViewsWithIds.put(R.id.main_toolBar_done, 13);
        sViewsWithIds.put(R.id.main_fragmentContainerView, 14);
        sViewsWithIds.put(R.id.main_ads, 15);
        sViewsWithIds.put(R.id.main_googleAds, 16);
        sViewsWithIds.put(R.id.ads_view_sticker, 17);
        sViewsWithIds.put(R.id.main_bottomBar, 18);
        sViewsWithIds.put(R.id.main_navigationView, 19);
        sViewsWithIds.put(R.id.main_drawerBlockHeader, 20);
        sViewsWithIds.put(R.id.nav_header_title, 21);
        sViewsWithIds.put(R.id.nav_header_time, 22);
        sViewsWithIds.put(R.id.main_rv_drawerMenuItem, 23);
        sViewsWithIds.put(R.id.main_navItemGlobal, 24);
        sViewsWithIds.put(R.id.main_globalButton, 25);
        sViewsWithIds.put(R.id.main_drawerBlockBottom, 26);
    }

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views listed in sViewsWithIds are found by id during a single walk of the tree. If an id
        // is absent from the inflated layout, its slot is left null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to one field; for example, slot 12 is mainToolBarCancel and slot 13 is
        // mainToolBarDone, matching the ids registered above. Changing a slot number here or in
        // sViewsWithIds without changing the other binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.navigation.NavigationView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (be.weltedex.widget.customview.toolbar.AppToolBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Only the root has a binding marker to clear, because no other view carries an
        // expression.
        this.drawerLayout.setTag(null);
        // Stores this binding on the root view, so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between invalidateAll and the next executeBindings, because no
            // setter exists to set any other bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Always returns false. No variable id is accepted, so any caller setting variables by BR
        // id learns that this layout takes none.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits is the whole pass. It makes hasPendingBindings false again, and
            // there are no expressions to evaluate afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
