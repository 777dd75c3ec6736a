/*
 * Binds a destination-detail screen to four variables: a LiveData holding a Resource whose data is
 * a DestinationResponse, a back-button click listener, a colour-scheme string and a collapse-icon
 * colour string. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind, and emissions from the observed LiveData set the data bit through onFieldChange.
 * executeBindings later takes and clears the flags under the object lock and refreshes only the
 * view groups whose bits are set. A setter's value therefore reaches the views on the next binding
 * pass, not at the moment of the call.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

/**
 * Bit layout of mDirtyFlags: 0x1 data, 0x2 collapseIconColor, 0x4 colorScheme, 0x8 onClick, 0x10
 * full refresh requested by invalidateAll.
 */
public class FragmentJourneyDestinationDetailBindingImpl extends FragmentJourneyDestinationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the listed view ids to fixed slots 17 to 28 of the array built by mapBindings;
        // slots 0 to 16 hold the layout's other views, and the constructor reads every slot by
        // these exact indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.destinationSliderContainer, 17);
        sViewsWithIds.put(be.weltedex.premium_silver.R.id.imageSlider, 18);
        sViewsWithIds.put(be.weltedex.premium_silver.R.id.journeyDesDetail_fake_toolbar, 19);
        sViewsWithIds.put(R.id.destinationContentContainer, 20);
        sViewsWithIds.put(be.weltedex.premium_silver.R.id.journeyDesDetail_ads, 21);
        sViewsWithIds.put(be.weltedex.premium_silver.R.id.journeyDesDetail_googleAds, 22);
        sViewsWithIds.put(R.id.videoLabel, 23);
        sViewsWithIds.put(R.id.addressLabel, 24);
        sViewsWithIds.put(be.weltedex.premium_silver.R.id.mapView, 25);
        sViewsWithIds.put(R.id.fileLabel, 26);
        sViewsWithIds.put(be.weltedex.premium_silver.R.id.main_media_frame_fake, 27);
        sViewsWithIds.put(be.weltedex.premium_silver.R.id.simpleExoPlayerViewNew, 28);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentJourneyDestinationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, one slot for each index 0 to 28 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentJourneyDestinationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the data LiveData is observed,
        // under local id 0. Each argument casts one slot to the type of the matching base-class
        // field, so a slot holding another view type throws ClassCastException here.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (be.weltedex.widget.viewpager.adapter.CustomImageSlider) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (be.weltedex.widget.viewpager.adapter.CustomImageSlider) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[27]
            , (com.google.android.gms.maps.MapView) bindings[25]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[28]
            , (be.weltedex.widget.customview.htmltextview.HtmlTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Tags are cleared once each view has been captured from the bindings array.
        this.destinationContainer.setTag(null);
        this.journeyDesDetailAdsView.setTag(null);
        this.journeyDesDetailAdsViewSticker.setTag(null);
        this.journeyDesDetailBlockMap.setTag(null);
        this.journeyDesDetailImgBack.setTag(null);
        this.journeyDesDetailRootMapView.setTag(null);
        this.journeyDesDetailRvFiles.setTag(null);
        this.journeyDesDetailRvPlayers.setTag(null);
        this.journeyDesDetailTvMapTitle.setTag(null);
        // These four views have no base-class field, so they are kept here for executeBindings to
        // colour and fill.
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.text.setTag(null);
        this.toolbar.setTag(null);
        this.view.setTag(null);
        this.view2.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Runs after every view is captured so the first pass can update all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value; 0x10 falls inside
                // every mask executeBindings tests (0x11, 0x18, 0x14, 0x12), so the next pass
                // refreshes every view group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id makes this return false so the caller can tell the variable does not
        // belong to this layout; a value of the wrong type for a known id throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (be.weltedex.BR.collapseIconColor == variableId) {
            setCollapseIconColor((String) variable);
        }
        else if (be.weltedex.BR.data == variableId) {
            setData((androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.destination.DestinationResponse>>) variable);
        }
        else if (be.weltedex.BR.colorScheme == variableId) {
            setColorScheme((String) variable);
        }
        else if (be.weltedex.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollapseIconColor(@Nullable String CollapseIconColor) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value.
        this.mCollapseIconColor = CollapseIconColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(be.weltedex.BR.collapseIconColor);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.destination.DestinationResponse>> Data) {
        // Registering under local id 0 moves observation to the new LiveData, so its later
        // emissions arrive in onFieldChange case 0, the same id checked there.
        updateLiveDataRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.weltedex.BR.data);
        super.requestRebind();
    }
    @Override
    public void setColorScheme(@Nullable String ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(be.weltedex.BR.colorScheme);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(be.weltedex.BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.destination.DestinationResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.destination.DestinationResponse>> Data, int fieldId) {
        // Field id 0 is the all-properties id that a LiveData observer reports; returning true
        // lets the base class schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collapseIconColor = mCollapseIconColor;
        androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.destination.DestinationResponse>> data = mData;
        java.lang.String colorScheme = mColorScheme;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String javaLangStringContent0 = null;
        java.lang.String dataTitle = null;
        be.weltedex.service.model.response.destination.DestinationResponse dataDataResponse = null;
        int dataInt1toString$javaLangStringTotalImageCount = 0;
        java.lang.String dataAddress = null;
        boolean dataExistFiles = false;
        be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.destination.DestinationResponse> dataJavaLangObjectNull = null;
        boolean dataExistVideos = false;
        boolean dataExistLocation = false;
        boolean dataExistAddress = false;
        boolean dataExistAds = false;

        // 0x11 is the data bit or the full-refresh bit. A null anywhere along LiveData, Resource
        // and DestinationResponse leaves the defaults (null texts, zero count, false flags), which
        // hide every optional block and clear the title and address.
        if ((dirtyFlags & 0x11L) != 0) {
                if (data != null) {
                    // read data.getValue()
                    dataJavaLangObjectNull = data.getValue();
                }


                if (dataJavaLangObjectNull != null) {
                    // read data.getValue().getData()
                    dataDataResponse = dataJavaLangObjectNull.getData();
                }


                if (dataDataResponse != null) {
                    // read data.getValue().getData().getTitle()
                    dataTitle = dataDataResponse.getTitle();
                    // read data.getValue().getData().isExistFiles()
                    dataExistFiles = dataDataResponse.isExistFiles();
                    // read data.getValue().getData().isExistVideos()
                    dataExistVideos = dataDataResponse.isExistVideos();
                    // read data.getValue().getData().totalImageCount()
                    dataInt1toString$javaLangStringTotalImageCount = dataDataResponse.totalImageCount();
                    // read data.getValue().getData().getContent()
                    javaLangStringContent0 = dataDataResponse.getContent();
                    // read data.getValue().getData().isExistAddress()
                    dataExistAddress = dataDataResponse.isExistAddress();
                    // read data.getValue().getData().getAddress()
                    dataAddress = dataDataResponse.getAddress();
                    // read data.getValue().getData().isExistAds()
                    dataExistAds = dataDataResponse.isExistAds();
                    // read data.getValue().getData().isExistLocation()
                    dataExistLocation = dataDataResponse.isExistLocation();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(dataExistAddress) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }

        boolean dataExistAddressJavaLangObjectNullDataExistLocation = false;
        boolean TMPTERNARY18_javaLangObjectNullDataExistLocation = false;
        boolean dataExistLocationDataExistAddressToStringDataExistLocation = false;

        if ((dirtyFlags & 0x11L) != 0) {

                    // The map block shows when an address or a location exists: address false and
                    // location true gives true, so the block shows with only the map view; address
                    // true and location false shows it with only the address title.
                    if (dataExistAddress) {
                        dataExistAddressJavaLangObjectNullDataExistLocation = true;
                    } else {
                        dataExistAddressJavaLangObjectNullDataExistLocation = dataExistLocation;
                    }
                    TMPTERNARY18_javaLangObjectNullDataExistLocation = dataExistAddressJavaLangObjectNullDataExistLocation;
        }
        if((dirtyFlags & 0x11L) != 0) {
            dataExistLocationDataExistAddressToStringDataExistLocation = TMPTERNARY18_javaLangObjectNullDataExistLocation;
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            be.weltedex.binding.BindingAdapters.visibleGone(this.journeyDesDetailAdsView, dataExistAds);
            // Both ad views follow the same isExistAds flag.
            be.weltedex.binding.BindingAdapters.visibleGone(this.journeyDesDetailAdsViewSticker, dataExistAds);
            // The outer map block uses the combined flag, while the map view and the title below
            // each use their own flag.
            be.weltedex.binding.BindingAdapters.visibleGone(this.journeyDesDetailBlockMap, dataExistLocationDataExistAddressToStringDataExistLocation);
            be.weltedex.binding.BindingAdapters.visibleGone(this.journeyDesDetailRootMapView, dataExistLocation);
            be.weltedex.binding.BindingAdapters.visibleGone(this.journeyDesDetailRvFiles, dataExistFiles);
            be.weltedex.binding.BindingAdapters.visibleGone(this.journeyDesDetailRvPlayers, dataExistVideos);
            be.weltedex.binding.BindingAdapters.visibleGone(this.journeyDesDetailTvMapTitle, dataExistAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyDesDetailTvMapTitle, dataAddress);
            // The total image count is passed as an int to the photo-count text.
            be.weltedex.binding.AccommodationBinding.totalPhotos(this.mboundView2, dataInt1toString$javaLangStringTotalImageCount);
            // The content string goes through the journey HTML binding into the same text view
            // that is coloured in the 0x12 block.
            be.weltedex.binding.JourneyBinding.journeyContentHtmlBinding2(this.text, javaLangStringContent0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbar, dataTitle);
            be.weltedex.binding.BindingAdapters.visibleGone(this.view, dataExistVideos);
            be.weltedex.binding.BindingAdapters.visibleGone(this.view2, dataExistFiles);
        }

        // 0x18 is the onClick bit or the full-refresh bit; a null listener is passed straight to
        // setOnClickListener.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.journeyDesDetailImgBack.setOnClickListener(onClick);
        }

        // 0x14 is the colour-scheme bit or the full-refresh bit. After only setColorScheme,
        // dirtyFlags is 0x4: 0x4 & 0x11 is 0, so the data views are left as they are, while 0x4 &
        // 0x14 is nonzero and the three icons are recoloured.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView11, colorScheme);
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView15, colorScheme);
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView8, colorScheme);
        }

        // 0x12 is the collapse-icon-colour bit or the full-refresh bit.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            be.weltedex.binding.JourneyBinding.clickableColor(this.text, collapseIconColor);
        }
    }
}
