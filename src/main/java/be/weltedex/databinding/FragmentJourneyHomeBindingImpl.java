/*
 * Binds the journey home screen's views to four inputs: a LiveData of the journey response, a
 * click listener, a colour-scheme string and an agent flag. Each setter stores its value, sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the view groups whose mask matches. The data LiveData is observed through local
 * field 0, so each new value posted to it sets the data bit again through onFieldChange. The
 * settings row depends on both the agent flag and the response, so a change to either one
 * re-evaluates it.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.binding.BindingAdapters;
import be.weltedex.binding.DateTimeDataBinding;
import be.weltedex.binding.JourneyBinding;
import be.weltedex.binding.OfflineViewBinding;

public class FragmentJourneyHomeBindingImpl extends FragmentJourneyHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are located by resource id and stored at indexes 10
        // to 23 of the bindings array. Indexes 0 to 9 hold the root and the views found through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.journeyHome_root_stateView, 10);
        sViewsWithIds.put(R.id.splash_img_background, 11);
        sViewsWithIds.put(R.id.splash_img_world, 12);
        sViewsWithIds.put(R.id.journeyHome_root_viewInfo, 13);
        sViewsWithIds.put(R.id.app_bar, 14);
        sViewsWithIds.put(be.weltedex.premium_silver.R.id.imageSlider, 15);
        sViewsWithIds.put(R.id.fake_toolBar, 16);
        sViewsWithIds.put(R.id.view3, 17);
        sViewsWithIds.put(R.id.journeyHome_adsView, 18);
        sViewsWithIds.put(R.id.journeyHome_ads, 19);
        sViewsWithIds.put(R.id.journeyHome_googleAds, 20);
        sViewsWithIds.put(R.id.journeyHome_adsViewSticker, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.journeyHome_rv_menu, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the inflated tree and fills a 24-slot array, one slot per indexed view.
     * The private constructor then casts each slot to the type the base class expects.
     */
    public FragmentJourneyHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentJourneyHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which here is only the data LiveData. A
        // slot holding a view of another type throws ClassCastException at its cast.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (be.weltedex.widget.viewpager.adapter.CustomImageSlider) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (be.weltedex.widget.customview.htmltextview.HtmlTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (be.weltedex.widget.customview.OfflineView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            );
        // The bound views carried binding markers in their tags while mapBindings searched the
        // tree; resetting them leaves those views with no tag.
        this.homeAdsContainer.setTag(null);
        this.homeContainer.setTag(null);
        this.journeyHomeImgBack.setTag(null);
        this.journeyHomeTvDateTime.setTag(null);
        this.journeyHomeTvDescription.setTag(null);
        this.journeyHomeTvSetting.setTag(null);
        this.journeyHomeTvSubTitle.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.offlineView.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then schedules a first pass
        // that binds every view, even before any setter has run.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns only bit 0x10 and does not OR it in. Every mask in executeBindings includes 0x10, so
     * the next pass refreshes every view group, and any pending variable bits it overwrites are
     * already covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit, including the invalidate-all bit, has not yet been consumed by
     * executeBindings.
     */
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
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (be.weltedex.BR.data == variableId) {
            setData((androidx.lifecycle.LiveData<be.weltedex.service.model.response.journey.JourneyResponse>) variable);
        }
        else if (be.weltedex.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (be.weltedex.BR.schemeColor == variableId) {
            setSchemeColor((java.lang.String) variable);
        }
        else if (be.weltedex.BR.isAgent == variableId) {
            setIsAgent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the observer at local field 0 to the new LiveData before storing it, so later posts
     * reach onFieldChange. Bit 0x1 then marks every data-driven view for the next pass.
     */
    @Override
    public void setData(@Nullable androidx.lifecycle.LiveData<be.weltedex.service.model.response.journey.JourneyResponse> Data) {
        updateLiveDataRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.weltedex.BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x2 limits the next pass to re-attaching this listener to the back image, the settings
     * text and the offline view.
     */
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(be.weltedex.BR.onClick);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only affects the clickable colour of the description text.
     */
    @Override
    public void setSchemeColor(@Nullable java.lang.String SchemeColor) {
        this.mSchemeColor = SchemeColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(be.weltedex.BR.schemeColor);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only re-evaluates the settings row's visibility. A null value is read as false when
     * unboxed.
     */
    @Override
    public void setIsAgent(@Nullable java.lang.Boolean IsAgent) {
        this.mIsAgent = IsAgent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(be.weltedex.BR.isAgent);
        super.requestRebind();
    }

    /**
     * Local field 0 is the data LiveData. Any other id is not observed here, so false means no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.LiveData<be.weltedex.service.model.response.journey.JourneyResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData reports its changes as BR._all. That case sets the data bit and returns true so a
     * rebind is scheduled; other field ids are ignored.
     */
    private boolean onChangeData(androidx.lifecycle.LiveData<be.weltedex.service.model.response.journey.JourneyResponse> Data, int fieldId) {
        if (fieldId == be.weltedex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means bits set by a setter during this pass
        // stay in mDirtyFlags for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataKeyword = null;
        be.weltedex.service.model.response.journey.JourneyResponse dataValue = null;
        be.weltedex.service.model.response.journey.HomeScreenSettings dataHomeScreenSettings = null;
        java.util.Date dataFromDate = null;
        java.lang.Integer dataOfflineStatus = null;
        java.lang.Boolean dataShowDate = null;

        java.lang.String dataDescription = null;
        boolean dataExistAds = false;
        java.lang.String dataColor = null;
        java.lang.String dataName = null;
        java.util.Date dataToDate = null;
        boolean dataExistDescription = false;
        boolean dataExistHomeScreenSettingsMenu = false;
        boolean dataShowDateSafeUnbox = false;
        androidx.lifecycle.LiveData<be.weltedex.service.model.response.journey.JourneyResponse> data = mData;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String schemeColor = mSchemeColor;
        java.lang.Boolean isAgent = mIsAgent;
        boolean isAgentSafeUnbox = false;
        boolean dataCanShowNotificationSetting = false;
        boolean isAgentCanShowNotificationSetting = false;

        // Mask 0x11 is the data bit or the invalidate-all bit. A null LiveData or a null value
        // leaves every read at its null or false default, so the views get empty state.
        if ((dirtyFlags & 0x11L) != 0) {


                if (data != null) {
                    // read data.value
                    dataValue = data.getValue();
                }


                if (dataValue != null) {
                    // read data.value.keyword
                    dataKeyword = dataValue.getKeyword();
                    // read data.value.color
                    dataColor = dataValue.getColor();
                    // read data.value.homeScreenSettings
                    dataHomeScreenSettings = dataValue.getHomeScreenSettings();
                    // read data.value.fromDate
                    dataFromDate = dataValue.getFromDate();
                    // read data.value.offlineStatus
                    dataOfflineStatus = dataValue.getOfflineStatus();
                    // read data.value.existDescription
                    dataExistDescription = dataValue.isExistDescription();
                    // read data.value.description
                    dataDescription = dataValue.getDescription();
                    // read data.value.existAds
                    dataExistAds = dataValue.isExistAds();
                    // read data.value.name
                    dataName = dataValue.getName();
                    // read data.value.toDate
                    dataToDate = dataValue.getToDate();
                    // read data.value.showDate
                    dataShowDate = dataValue.isShowDate();
                }


                // The menu flag sits one level deeper, so it stays false when either the response
                // or its settings object is null.
                if (dataHomeScreenSettings != null) {
                    // read data.value.homeScreenSettings.existHomeScreenSettingsMenu
                    dataExistHomeScreenSettingsMenu = dataHomeScreenSettings.isExistHomeScreenSettingsMenu();
                }

            // read ViewDataBinding.safeUnbox(data.value.showDate)
            dataShowDateSafeUnbox = ViewDataBinding.safeUnbox(dataShowDate);
        }
        // Mask 0x19 adds the agent bit, because the settings row depends on both the agent flag
        // and the data. The branch sets local bit 0x40 for an agent and 0x20 otherwise; these bits
        // exist only in the local copy and never reach mDirtyFlags.
        if ((dirtyFlags & 0x19L) != 0) {
            // read ViewDataBinding.safeUnbox(isAgent)
            isAgentSafeUnbox = ViewDataBinding.safeUnbox(isAgent);
            if(isAgentSafeUnbox) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // canShowNotificationSetting is read only for agents. The value is fetched again because,
        // when only setIsAgent ran (bits 0x8), the 0x11 block was skipped and dataValue is still
        // null. Example: isAgent true with a response flag of true gives true below; isAgent false
        // gives false without reading the response.
        if ((dirtyFlags & 0x40L) != 0) {
                if (data != null) {
                    // read data.value
                    dataValue = data.getValue();
                }

                if (dataValue != null) {
                    // read data.value.canShowNotificationSetting
                    dataCanShowNotificationSetting = dataValue.isCanShowNotificationSetting();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // the setting is only offered to agents
            isAgentCanShowNotificationSetting = isAgentSafeUnbox ? dataCanShowNotificationSetting : false;
        }
        // With no response loaded, every adapter here gets a null or false default. In that case
        // the ads container, the description and the menu row are all passed false.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.visibleGone(this.homeAdsContainer, dataExistAds);
            // The date text view goes through two adapters in turn: first the show flag, then the
            // from and to dates.
            DateTimeDataBinding.showJourneyDate(this.journeyHomeTvDateTime, dataShowDateSafeUnbox);
                JourneyBinding.journeyStartDateBinding(this.journeyHomeTvDateTime, dataFromDate, dataToDate);
                JourneyBinding.journeyContentHtmlBinding2(this.journeyHomeTvDescription, dataDescription);
            BindingAdapters.visibleGone(this.journeyHomeTvDescription, dataExistDescription);
                BindingAdapters.changeColorScheme(this.journeyHomeTvSubTitle, dataColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyHomeTvSubTitle, dataKeyword);
            // The LinearLayout at index 9 has no public field. Its visibility follows whether the
            // home screen settings report a menu.
            BindingAdapters.visibleGone(this.mboundView9, dataExistHomeScreenSettingsMenu);
            OfflineViewBinding.offlineViewStatus(this.offlineView, dataOfflineStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbar, dataName);
        }
        // Mask 0x12: the same listener, which may be null, is attached to all three clickable
        // views.
        if ((dirtyFlags & 0x12L) != 0) {

            this.journeyHomeImgBack.setOnClickListener(onClick);
            this.journeyHomeTvSetting.setOnClickListener(onClick);
            this.offlineView.setOnClickListener(onClick);
        }
        // Mask 0x14: the scheme colour string is passed on as given, including null before
        // setSchemeColor has run.
        if ((dirtyFlags & 0x14L) != 0) {

            JourneyBinding.clickableColor(this.journeyHomeTvDescription, schemeColor);
        }
        // This block runs in exactly the same cases as the 0x19 block above, so the settings text
        // always shows the combined agent-and-response result.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.visibleGone(this.journeyHomeTvSetting, isAgentCanShowNotificationSetting);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): onClick
        flag 2 (0x4L): schemeColor
        flag 3 (0x8L): isAgent
        flag 4 (0x10L): null
        flag 5 (0x20L): isAgent is false
        flag 6 (0x40L): isAgent is true
    flag mapping end*/
}
