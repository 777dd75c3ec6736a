/*
 * Binds a place-of-interest response, a click listener and two color strings to the views of a
 * detail screen. Each setter stores its value, sets one bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits, reads each stored
 * value once, and updates only the view groups whose bits are set, using binding adapters. The
 * constructor maps the inflated layout into a 33-slot array, hands the named views to the
 * superclass and keeps seven unnamed ones as private fields. It then calls invalidateAll, so the
 * first pass binds every group.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.weltedex.premium_silver.R;

public class FragmentPlacesOfInterestDetailBindingImpl extends FragmentPlacesOfInterestDetailBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for that table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 24 through 32 of the bindings array. The constructor
        // passes those slots to the superclass, and executeBindings never writes values into them.
        // The keys come from two different R classes, and each key must exist in the inflated
        // layout for its slot to be filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageSlider, 24);
        sViewsWithIds.put(R.id.placeOfInterest_root_fakeToolBar, 25);
        sViewsWithIds.put(be.weltedex.R.id.placeOfInterestContentContainer, 26);
        sViewsWithIds.put(be.weltedex.R.id.contactLabel, 27);
        sViewsWithIds.put(be.weltedex.R.id.addressLabel, 28);
        sViewsWithIds.put(R.id.mapView, 29);
        sViewsWithIds.put(be.weltedex.R.id.descriptionLabel, 30);
        sViewsWithIds.put(be.weltedex.R.id.fileLabel, 31);
        sViewsWithIds.put(be.weltedex.R.id.linkLabel, 32);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
    /**
     * These unnamed views are kept here and named after their slot numbers. Slots 8, 12, 16, 19
     * and 22 are image views recolored by colorScheme, slot 13 shows the address text, and slot 17
     * renders the HTML content.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView16;
    @NonNull
    private final be.weltedex.widget.customview.htmltextview.HtmlTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;

    /**
     * mapBindings walks the root view and fills an array of 33 slots, indices 0 to 32. The private
     * constructor then reads views from that array by index.
     */
    public FragmentPlacesOfInterestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentPlacesOfInterestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The named views go to the superclass in the order its constructor declares, so
        // reordering these casts would attach the wrong view to a field. Slot 0 is the root
        // NestedScrollView. The 0 passed first is the count of observable local fields, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (be.weltedex.widget.viewpager.adapter.CustomImageSlider) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.google.android.gms.maps.MapView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Each unnamed view is cast from its slot and has its tag cleared. A cast that does not
        // match the view type in the layout throws a ClassCastException here, during construction.
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (be.weltedex.widget.customview.htmltextview.HtmlTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        // The inherited named views that take part in binding get their tags cleared the same way.
        // The root scroll view in slot 0 is one of them.
        this.placeOfInterestContainer.setTag(null);
        this.placeOfInterestImgBack.setTag(null);
        this.placeOfInterestRootMapView.setTag(null);
        this.placeOfInterestRvFiles.setTag(null);
        this.placeOfInterestRvLinks.setTag(null);
        this.placeOfInterestTvContact.setTag(null);
        this.placeOfInterestTvContactPersonMobile.setTag(null);
        this.placeOfInterestTvCounter.setTag(null);
        this.placeOfInterestTvPhoneNumber.setTag(null);
        this.placeOfInterestTvWebsite.setTag(null);
        this.redLineItem.setTag(null);
        this.toolbar.setTag(null);
        this.view.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        this.view3.setTag(null);
        this.view4.setTag(null);
        // invalidateAll must run after every field is assigned, because the rebind it requests
        // reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of OR-ing it in. Every group test in executeBindings
     * includes 0x10, so this single bit runs all four groups. For example, 0x10 & 0x12 is 0x10,
     * which is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set. The field starts as all ones and the constructor leaves
     * 0x10, so a new instance reports pending work until executeBindings clears the flags.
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
     * Chooses a setter by comparing the BR id. The cast is not checked first, so passing an object
     * of the wrong type throws a ClassCastException. An unknown id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (be.weltedex.BR.collapseIconColor == variableId) {
            setCollapseIconColor((String) variable);
        }
        else if (be.weltedex.BR.data == variableId) {
            setData((be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse) variable);
        }
        else if (be.weltedex.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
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
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers, then request a rebind. Bit 0x1 only drives the clickable color on the HTML view.
     */
    @Override
    public void setCollapseIconColor(@Nullable String CollapseIconColor) {
        this.mCollapseIconColor = CollapseIconColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.weltedex.BR.collapseIconColor);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives the whole content group. A null response is accepted, and executeBindings
     * then falls back to defaults that hide the optional views and clear their text.
     */
    @Override
    public void setData(@Nullable be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(be.weltedex.BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reattaches the listener to the back image and to the contact mobile text. Passing
     * null removes both listeners.
     */
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(be.weltedex.BR.onClick);
        super.requestRebind();
    }
    /**
     * Bit 0x8 recolors the five image views and redLineItem on the next pass.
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
     * No observable fields are registered, so a change made inside the response object is not
     * picked up. The new state only shows after setData is called again or the binding is
     * invalidated.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock. A setter that runs during this pass
        // therefore sets a fresh bit for the next pass rather than having it erased here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each stored value is read once into a local, so every group in this pass works from the
        // same snapshot.
        java.lang.String collapseIconColor = mCollapseIconColor;
        be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse data = mData;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String colorScheme = mColorScheme;

        // These defaults stand when data is null. All existence flags stay false, all strings stay
        // null and the image count stays 0, so each visibleGone call below hides its view and each
        // setText clears its text.
        boolean dataExistAddress = false;
        java.lang.String dataContent = null;
        java.lang.String dataNameContact = null;
        java.lang.String dataPhone = null;
        boolean dataExistLinks = false;
        java.lang.String dataPhoneContact = null;
        boolean dataExistDescription1 = false;
        boolean dataExistLocation = false;
        java.lang.String dataWebsite = null;
        boolean dataExistContact = false;
        java.lang.String dataTitle = null;
        java.lang.String dataAddress = null;
        int dataTotalImageCount = 0;
        boolean dataExistWebsite = false;
        boolean dataExistPhone = false;
        boolean dataExistFiles = false;
        boolean dataExistAddress1 = false;

        // The mask 0x12 matches either the data bit or the full-refresh bit.
        if ((dirtyFlags & 0x12L) != 0) {



                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                    // read data.existContact
                    dataExistContact = data.isExistContact();
                    // read data.nameContact
                    dataNameContact = data.getNameContact();
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.existLinks
                    dataExistLinks = data.isExistLinks();
                    // read data.phoneContact
                    dataPhoneContact = data.getPhoneContact();
                    // read data.existDescriptions
                    dataExistDescription1 = data.isExistDescriptions();
                    // read data.website
                    dataWebsite = data.getWebsite();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.existAddress
                    dataExistAddress = data.isExistAddress();
                    // read data.totalImageCount
                    dataTotalImageCount = data.getTotalImageCount();
                    // read data.existWebsite
                    dataExistWebsite = data.isExistWebsite();
                    // read data.existPhone
                    dataExistPhone = data.isExistPhone();
                    // read data.existFiles
                    dataExistFiles = data.isExistFiles();
                    // read data.address
                    dataAddress = data.getAddress();
                    // read data.existLocation
                    dataExistLocation = data.isExistLocation();
                }
            // The combined value computed below is true when either the address or the location
            // exists. For example, existAddress false and existLocation true gives true, which
            // keeps the view bound to it visible even though the address text itself is hidden.
            if ((dirtyFlags & 0x12L) != 0) {
                if (dataExistAddress) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read data.existAddress ? true : data.existLocation
                dataExistAddress1 = dataExistAddress ? true : dataExistLocation;
        }

        // The mask 0x18 matches either the colorScheme bit or the full-refresh bit. A null
        // colorScheme is still passed on to the adapter.
        if ((dirtyFlags & 0x18L) != 0) {

            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView12, colorScheme);
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView16, colorScheme);
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView19, colorScheme);
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView22, colorScheme);
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView8, colorScheme);
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.redLineItem, colorScheme);
        }
        // Visibility and text are applied field by field. One flag, existContact, controls both
        // contact text views and view1 together.
        if ((dirtyFlags & 0x12L) != 0) {

            be.weltedex.binding.BindingAdapters.visibleGone(this.mboundView13, dataExistAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataAddress);
            // The HTML content is set before its visibility, so the text is updated even when
            // existDescriptions hides the view.
            be.weltedex.binding.JourneyBinding.journeyContentHtmlBinding2(this.mboundView17, dataContent);
            be.weltedex.binding.BindingAdapters.visibleGone(this.mboundView17, dataExistDescription1);
            be.weltedex.binding.BindingAdapters.visibleGone(this.placeOfInterestRootMapView, dataExistLocation);
            be.weltedex.binding.BindingAdapters.visibleGone(this.placeOfInterestRvFiles, dataExistFiles);
            be.weltedex.binding.BindingAdapters.visibleGone(this.placeOfInterestRvLinks, dataExistLinks);
            be.weltedex.binding.BindingAdapters.visibleGone(this.placeOfInterestTvContact, dataExistContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeOfInterestTvContact, dataNameContact);
            be.weltedex.binding.BindingAdapters.visibleGone(this.placeOfInterestTvContactPersonMobile, dataExistContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeOfInterestTvContactPersonMobile, dataPhoneContact);
            // totalPhotos receives the count, which is 0 when data is null.
            be.weltedex.binding.AccommodationBinding.totalPhotos(this.placeOfInterestTvCounter, dataTotalImageCount);
            be.weltedex.binding.BindingAdapters.visibleGone(this.placeOfInterestTvPhoneNumber, dataExistPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeOfInterestTvPhoneNumber, dataPhone);
            be.weltedex.binding.BindingAdapters.visibleGone(this.placeOfInterestTvWebsite, dataExistWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeOfInterestTvWebsite, dataWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbar, dataTitle);
            // view follows the combined address-or-location flag. view1 through view4 follow the
            // contact, description, files and links flags in turn.
            be.weltedex.binding.BindingAdapters.visibleGone(this.view, dataExistAddress1);
            be.weltedex.binding.BindingAdapters.visibleGone(this.view1, dataExistContact);
            be.weltedex.binding.BindingAdapters.visibleGone(this.view2, dataExistDescription1);
            be.weltedex.binding.BindingAdapters.visibleGone(this.view3, dataExistFiles);
            be.weltedex.binding.BindingAdapters.visibleGone(this.view4, dataExistLinks);
        }
        // The mask 0x11 matches either the collapseIconColor bit or the full-refresh bit, and it
        // only affects the HTML content view.
        if ((dirtyFlags & 0x11L) != 0) {

            be.weltedex.binding.JourneyBinding.clickableColor(this.mboundView17, collapseIconColor);
        }
        // The mask 0x14 matches either the onClick bit or the full-refresh bit. Both views share
        // one listener, which receives the clicked view and can use it to tell the two apart.
        if ((dirtyFlags & 0x14L) != 0) {

            this.placeOfInterestImgBack.setOnClickListener(onClick);
            this.placeOfInterestTvContactPersonMobile.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collapseIconColor
        flag 1 (0x2L): data
        flag 2 (0x4L): onClick
        flag 3 (0x8L): colorScheme
        flag 4 (0x10L): null
        flag 5 (0x20L): data.existAddress ? true : data.existLocation
        flag 6 (0x40L): data.existAddress ? true : data.existLocation
    flag mapping end*/
}
