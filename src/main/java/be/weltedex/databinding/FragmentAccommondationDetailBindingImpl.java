/*
 * Binds an accommodation detail screen to a LiveData of a Resource wrapping an
 * AccommodationResponse, plus a click listener and two colour strings. The constructors pull the
 * views out of the inflated root into a 39-slot array. They pass most views to the superclass,
 * keep eight locally, and then mark everything for a first bind. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind; changes to the observed LiveData come back
 * through onFieldChange and set the data bit. executeBindings then takes and clears those bits and
 * refreshes only the view groups whose bits are set. mDirtyFlags is the state all these methods
 * share, and every access in the methods is done under synchronized(this).
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import be.weltedex.R;
import be.weltedex.service.model.base.Resource;
import be.weltedex.service.model.response.accommodation.AccommodationResponse;

public class FragmentAccommondationDetailBindingImpl extends FragmentAccommondationDetailBinding  {

    /**
     * Null means no included layouts are merged into the slot array, so mapBindings fills slots
     * only from this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices in the bindings array, for views that mapBindings must locate
     * by id; they take slots 27 to 38, after the slots 0 to 26 used by the other views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.accommodationSliderContainer, 27);
        sViewsWithIds.put(be.weltedex.premium_silver.R.id.imageSlider, 28);
        sViewsWithIds.put(R.id.accommodation_root_fakeToolBar, 29);
        sViewsWithIds.put(R.id.accommodationContentContainer, 30);
        sViewsWithIds.put(R.id.accommodation_adsView, 31);
        sViewsWithIds.put(be.weltedex.premium_silver.R.id.accommodation_ads, 32);
        sViewsWithIds.put(be.weltedex.premium_silver.R.id.accommodation_googleAds, 33);
        sViewsWithIds.put(R.id.addressLabel, 34);
        sViewsWithIds.put(be.weltedex.premium_silver.R.id.mapView, 35);
        sViewsWithIds.put(R.id.descriptionLabel, 36);
        sViewsWithIds.put(R.id.fileLabel, 37);
        sViewsWithIds.put(R.id.linkLabel, 38);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView15;
    /**
     * Views with no field in the superclass are held here, at slots 15, 16, 19, 20, 22, 25, 5 and
     * 7, so the private constructor casts them out of the bindings array itself.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView19;
    @NonNull
    private final be.weltedex.widget.customview.htmltextview.HtmlTextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    /**
     * mapBindings walks the root view and returns an array of 39 slots, indices 0 to 38, which
     * matches the highest index 38 used in sViewsWithIds; the private constructor then unpacks it.
     */
    public FragmentAccommondationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentAccommondationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which here is only the data LiveData at
        // local id 0, the same id used by updateLiveDataRegistration and onFieldChange; each cast
        // throws ClassCastException if the view in that slot has another type.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (be.weltedex.widget.viewpager.adapter.CustomImageSlider) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (com.google.android.gms.maps.MapView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            );
        // Clears the tags that mapBindings used to find these views, so their tags hold nothing
        // left over from binding.
        this.accommodationAdsContainer.setTag(null);
        this.accommodationAdsViewSticker.setTag(null);
        this.accommodationContainer.setTag(null);
        this.accommodationImgBack.setTag(null);
        this.accommodationRootMapView.setTag(null);
        this.accommodationRvFiles.setTag(null);
        this.accommodationRvLinks.setTag(null);
        this.accommodationTvCounter.setTag(null);
        this.accommodationTvDate.setTag(null);
        this.accommodationTvPhoneNumber.setTag(null);
        this.accommodationTvShipCompany.setTag(null);
        this.accommodationTvWebsite.setTag(null);
        // Each local view is cast from its slot and has its tag cleared, as the superclass fields
        // above were.
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (be.weltedex.widget.customview.htmltextview.HtmlTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.redLineItem.setTag(null);
        this.simpleRatingBar.setTag(null);
        this.toolbar.setTag(null);
        this.view.setTag(null);
        this.view2.setTag(null);
        this.view3.setTag(null);
        this.view4.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Runs last because it schedules executeBindings, which dereferences every view field
        // assigned above.
        invalidateAll();
    }

    /**
     * Assigns only the 0x10 bit, replacing the all-ones start value; 0x10 overlaps every mask
     * tested in executeBindings (0x11, 0x12, 0x14, 0x18), so the next pass refreshes every view
     * group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, for example from construction (0x10) until the first
     * executeBindings clears the flags.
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
     * Returns false for any id this layout does not use, so the caller can tell the variable was
     * ignored; a value of the wrong type throws ClassCastException, and the LiveData cast checks
     * only the raw LiveData type, not its type arguments.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 2 = collapseIconColor, 5 = data, 21 = onClick, 3 = colorScheme
        if (be.weltedex.BR.collapseIconColor == variableId) {
            setCollapseIconColor((String) variable);
        }
        else if (be.weltedex.BR.data == variableId) {
            setData((LiveData<Resource<AccommodationResponse>>) variable);
        }
        else if (be.weltedex.BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (be.weltedex.BR.colorScheme == variableId) {
            setColorScheme((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 reaches only the 0x12 group in executeBindings, so a new value recolours
     * mboundView20's clickable text and leaves the data views untouched.
     */
    @Override
    public void setCollapseIconColor(@Nullable String CollapseIconColor) {
        this.mCollapseIconColor = CollapseIconColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(be.weltedex.BR.collapseIconColor);
        super.requestRebind();
    }
    /**
     * updateLiveDataRegistration(0, Data) moves the observer from the previous LiveData to the new
     * one, or drops it when Data is null, so later value changes arrive as onFieldChange with
     * local id 0.
     */
    @Override
    public void setData(@Nullable LiveData<Resource<AccommodationResponse>> Data) {
        updateLiveDataRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.weltedex.BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only the 0x14 group, which re-attaches the back-image click listener.
     */
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(be.weltedex.BR.onClick);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches only the 0x18 group, which applies the scheme to five views.
     */
    @Override
    public void setColorScheme(@Nullable String ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(be.weltedex.BR.colorScheme);
        super.requestRebind();
    }

    /**
     * Only local field 0, the data LiveData, is observed; any other id returns false, which means
     * no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((LiveData<Resource<AccommodationResponse>>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true, and marks the data bit, only for BR._all; any other field id returns false, so
     * the superclass requests no rebind for it.
     */
    private boolean onChangeData(LiveData<Resource<AccommodationResponse>> Data, int fieldId) {
        // field id 0 stands for any change of the observed data
        if (fieldId == be.weltedex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Refreshes the views in four independent groups, each guarded by a mask that combines one
     * setter bit with the 0x10 all bit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what get bound when any link of the chain mData, getValue(),
        // getData() is null: every flag false, star and image count 0, every text and date null.
        java.util.Date dataFromDate = null;
        boolean dataExistAddress = false;
        java.lang.String dataTitle = null;
        java.lang.String dataShippingCompany = null;
        boolean dataExistDescriptions = false;
        int dataStar = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataShowStar = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataExitsShip = false;
        be.weltedex.service.model.response.accommodation.AccommodationResponse dataBeAppointServiceModelResponseAccommodationAccommodationResponse = null;
        java.lang.String dataStarExtend = null;
        be.weltedex.service.model.base.Resource<AccommodationResponse> dataDataReleasePackage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataExistLocation = false;
        boolean dataExistFiles = false;
        java.lang.String dataWebsite = null;
        boolean dataShouldBeShow = false;
        java.lang.String dataPhone = null;
        java.lang.String dataContent = null;
        java.util.Date dataToDate0 = null;
        boolean dataExistLinks = false;
        int androidxDatabindingViewDataBindingSafeUnboxDataTotalImageCount = 0;
        java.lang.String dataAddress = null;
        boolean dataExitsPhone = false;
        boolean dataExitsWebsite = false;
        boolean dataExistAds = false;
        boolean dataExistAddressOrLocation = false;

        // True when the data bit or the all bit is set; after only setColorScheme (0x8), 0x8 &
        // 0x11 is 0, so the response is not read at all.
        if ((dirtyFlags & 0x11L) != 0) {

                // A null mData skips the read and leaves the Resource null.
                if (mData != null) {
                    // read data.getValue()
                    dataDataReleasePackage = mData.getValue();
                }

                // A Resource with null data leaves every field below at its default.
                if (dataDataReleasePackage != null) {
                    // read data.data
                    dataBeAppointServiceModelResponseAccommodationAccommodationResponse = dataDataReleasePackage.getData();
                }

                if (dataBeAppointServiceModelResponseAccommodationAccommodationResponse != null) {
                    // read data.fromDate
                    dataFromDate = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.getFromDate();
                    // read data.title
                    dataTitle = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.getTitle();
                    // read data.shippingCompany
                    dataShippingCompany = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.getShippingCompany();
                    // read data.existDescriptions
                    dataExistDescriptions = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.isExistDescriptions();
                    // read data.star
                    dataStar = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.getStar();
                    // read data.content
                    dataContent = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.getContent();
                    // read data.website
                    dataWebsite = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.getWebsite();
                    // read data.starExtend
                    dataStarExtend = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.getStarExtend();
                    // read data.existLinks
                    dataExistLinks = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.isExistLinks();
                    // read data.totalImageCount()
                    androidxDatabindingViewDataBindingSafeUnboxDataTotalImageCount = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.totalImageCount();
                    // read data.existFiles
                    dataExistFiles = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.isExistFiles();
                    // read data.phone
                    dataPhone = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.getPhone();
                    // read data.toDate
                    dataToDate0 = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.getToDate();
                    // read data.exitsPhone
                    dataExitsPhone = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.isExitsPhone();
                    // read data.exitsWebsite
                    dataExitsWebsite = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.isExitsWebsite();
                    // read data.existAddress
                    dataExistAddress = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.isExistAddress();
                    // read data.address
                    dataAddress = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.getAddress();
                    // read data.shouldShowDate()
                    dataShouldBeShow = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.shouldShowDate();
                    // read data.existAds
                    dataExistAds = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.isExistAds();
                    // read data.showStar
                    androidxDatabindingViewDataBindingSafeUnboxDataShowStar = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.isShowStar();
                    // read data.exitsShip
                    androidxDatabindingViewDataBindingSafeUnboxDataExitsShip = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.isExitsShip();
                    // read data.existLocation
                    androidxDatabindingViewDataBindingSafeUnboxDataExistLocation = dataBeAppointServiceModelResponseAccommodationAccommodationResponse.isExistLocation();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (dataExistAddress) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // For example, existAddress false with existLocation true gives true; existAddress true
        // gives true whatever existLocation is; only both false gives false.
        if ((dirtyFlags & 0x11L) != 0) {
                // read data.existAddress ? true : data.existLocation
                dataExistAddressOrLocation = dataExistAddress ? true : androidxDatabindingViewDataBindingSafeUnboxDataExistLocation;
        }
            // Applies the response to the views; every value comes from the locals above, so a
            // missing response binds the defaults false, 0 and null.
            if ((dirtyFlags & 0x11L) != 0) {
                be.weltedex.binding.BindingAdapters.visibleGone(this.accommodationAdsContainer, dataExistAds);
                be.weltedex.binding.BindingAdapters.visibleGone(this.accommodationAdsViewSticker, dataExistAds);
                be.weltedex.binding.BindingAdapters.visibleGone(this.accommodationRootMapView, androidxDatabindingViewDataBindingSafeUnboxDataExistLocation);
                be.weltedex.binding.BindingAdapters.visibleGone(this.accommodationRvFiles, dataExistFiles);
                be.weltedex.binding.BindingAdapters.visibleGone(this.accommodationRvLinks, dataExistLinks);
                // Passes totalImageCount(), or 0 without a response, to the counter text view.
                be.weltedex.binding.AccommodationBinding.totalPhotos(this.accommodationTvCounter, androidxDatabindingViewDataBindingSafeUnboxDataTotalImageCount);
                be.weltedex.binding.DateTimeDataBinding.showJourneyDate(this.accommodationTvDate, dataShouldBeShow);
                be.weltedex.binding.AccommodationBinding.getFromAndToDateDetailBinding(this.accommodationTvDate, dataFromDate, dataToDate0);
                be.weltedex.binding.BindingAdapters.visibleGone(this.accommodationTvPhoneNumber, dataExitsPhone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accommodationTvPhoneNumber, dataPhone);
                be.weltedex.binding.BindingAdapters.visibleGone(this.accommodationTvShipCompany, androidxDatabindingViewDataBindingSafeUnboxDataExitsShip);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accommodationTvShipCompany, dataShippingCompany);
                be.weltedex.binding.BindingAdapters.visibleGone(this.accommodationTvWebsite, dataExitsWebsite);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accommodationTvWebsite, dataWebsite);
                // mboundView16 shows the address and is toggled by existAddress alone, while view
                // uses address-or-location.
                be.weltedex.binding.BindingAdapters.visibleGone(this.mboundView16, dataExistAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dataAddress);
                be.weltedex.binding.JourneyBinding.journeyContentHtmlBinding2(this.mboundView20, dataContent);
                be.weltedex.binding.BindingAdapters.visibleGone(this.mboundView20, dataExistDescriptions);
                be.weltedex.binding.BindingAdapters.visibleGone(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxDataShowStar);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataStarExtend);
                be.weltedex.binding.AccommodationBinding.setScaleRatingStarsBinding(this.simpleRatingBar, dataStar);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbar, dataTitle);
                // view is driven by the address-or-location result computed above.
                be.weltedex.binding.BindingAdapters.visibleGone(this.view, dataExistAddressOrLocation);
                be.weltedex.binding.BindingAdapters.visibleGone(this.view2, dataExistDescriptions);
                be.weltedex.binding.BindingAdapters.visibleGone(this.view3, dataExistFiles);
                be.weltedex.binding.BindingAdapters.visibleGone(this.view4, dataExistLinks);
            }
            // Runs for the onClick bit or the all bit; a null mOnClick clears the back image's
            // listener.
            if ((dirtyFlags & 0x14L) != 0) {
                this.accommodationImgBack.setOnClickListener(mOnClick);
            }
            // Runs for the colorScheme bit or the all bit, applying the same scheme string, null
            // included, to all five views.
            if ((dirtyFlags & 0x18L) != 0) {
                be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView15, mColorScheme);
                be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView19, mColorScheme);
                be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView22, mColorScheme);
                be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView25, mColorScheme);
                be.weltedex.binding.BindingAdapters.changeColorScheme(this.redLineItem, mColorScheme);
            }
            // Runs for the collapseIconColor bit or the all bit; it touches only mboundView20,
            // which the data group also fills with content.
            if ((dirtyFlags & 0x12L) != 0) {
                be.weltedex.binding.JourneyBinding.clickableColor(this.mboundView20, mCollapseIconColor);
            }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): collapseIconColor
        flag 2 (0x4L): onClick
        flag 3 (0x8L): colorScheme
        flag 4 (0x10L): null
        flag 5 (0x20L): data.existAddress ? true : data.existLocation == false
        flag 6 (0x40L): data.existAddress ? true : data.existLocation == true
    flag mapping end*/
}
