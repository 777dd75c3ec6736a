/*
 * Binds an organisation detail screen to a LiveData of a Resource wrapping an
 * OrganisationResponse, plus two colour strings and a click listener. Setters set dirty bits
 * 0x1–0x8 and request a rebind. Only the data LiveData is observed, as local field 0.
 * executeBindings takes a snapshot of the bits and clears them under the lock. It then reads every
 * organisation field in one pass, shows or hides each section from its exist/show flag, and sets
 * its text. Colour scheme, collapse colour and listener are applied in separate blocks with their
 * own masks, and bit 0x10 (full invalidate) is in every mask.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

public class FragmentDetailOrganisationsBindingImpl extends FragmentDetailOrganisationsBinding {

    /**
     * No layouts are included in this one, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 20 to 25 hold views that get no data. Slots 22 and 23 take their ids from
        // be.weltedex.premium_silver.R rather than be.weltedex.R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.organisationsDetail_tv_phoneNumber2, 20);
        sViewsWithIds.put(R.id.organisationsDetail_adsView, 21);
        sViewsWithIds.put(be.weltedex.premium_silver.R.id.organisationsDetail_ads, 22);
        sViewsWithIds.put(be.weltedex.premium_silver.R.id.organisationsDetail_googleAds, 23);
        sViewsWithIds.put(R.id.contactLabel, 24);
        sViewsWithIds.put(R.id.noteLabel, 25);
    }
    /**
     * Bound views that have no field in the base class are kept privately here: 14 and 18 are
     * recoloured, 19 shows the note as HTML, and 9 is shown or hidden by the phone flag.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView18;
    @NonNull
    private final be.weltedex.widget.customview.htmltextview.HtmlTextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * 26 slots cover the bound views 0–19 and the id-only views 20–25.
     */
    public FragmentDetailOrganisationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentDetailOrganisationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the count of observed local fields; only the data LiveData (id 0) is
        // registered.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the layout tags used to find each bound view, after it has been stored in its
        // field.
        this.imageSlider.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (be.weltedex.widget.customview.htmltextview.HtmlTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.organisationAdsContainer.setTag(null);
        this.organisationsDetailAdsViewSticker.setTag(null);
        this.organisationsDetailImgBack.setTag(null);
        this.organisationsDetailRoot.setTag(null);
        this.organisationsDetailTvAddress.setTag(null);
        this.organisationsDetailTvContact.setTag(null);
        this.organisationsDetailTvContactPersonMobile.setTag(null);
        this.organisationsDetailTvEmail.setTag(null);
        this.organisationsDetailTvEnterpriseNumber.setTag(null);
        this.organisationsDetailTvPhoneNumber.setTag(null);
        this.organisationsDetailTvWebsite.setTag(null);
        this.redLineItem.setTag(null);
        this.toolbar.setTag(null);
        this.view.setTag(null);
        this.view2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 alone rebinds every group, since each of the masks 0x11, 0x18, 0x12 and 0x14 contains
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; the initial all-ones value makes this true before the first bind.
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
     * Four BR ids are accepted; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (be.weltedex.BR.collapseIconColor == variableId) {
            setCollapseIconColor((java.lang.String) variable);
        }
        else if (be.weltedex.BR.data == variableId) {
            setData((androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.organisation.OrganisationResponse>>) variable);
        }
        else if (be.weltedex.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (be.weltedex.BR.colorScheme == variableId) {
            setColorScheme((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A plain String that is not observed, so the view's colour only changes when this setter is
     * called again. Bit 0x2 drives clickableColor on the note view.
     */
    @Override
    public void setCollapseIconColor(@Nullable java.lang.String CollapseIconColor) {
        this.mCollapseIconColor = CollapseIconColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(be.weltedex.BR.collapseIconColor);
        super.requestRebind();
    }
    /**
     * Registers the LiveData as local field 0, so value changes set bit 0x1 through onChangeData.
     */
    @Override
    public void setData(@Nullable androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.organisation.OrganisationResponse>> Data) {
        updateLiveDataRegistration(0, Data);

        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.weltedex.BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x4 re-applies the listener to the back image, address, mobile and phone views.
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
     * Bit 0x8 recolours the two icons and the red line through changeColorScheme.
     */
    @Override
    public void setColorScheme(@Nullable java.lang.String ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(be.weltedex.BR.colorScheme);
        super.requestRebind();
    }

    /**
     * Only local field 0 exists; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.organisation.OrganisationResponse>>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks data dirty only for a BR._all change; any other field id returns false.
     */
    private boolean onChangeData(androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.organisation.OrganisationResponse>> Data, int fieldId) {
        if (fieldId == be.weltedex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the bits and clears them under the lock, so a change during binding is
     * kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collapseIconColor = mCollapseIconColor;
        androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.organisation.OrganisationResponse>> dataLiveData = mData;
        java.lang.String dataOrganisationLogo = null;
        android.view.View.OnClickListener onClick = mOnClick;
        be.weltedex.service.model.response.organisation.OrganisationResponse data = null;
        java.lang.String dataOrganisationEnterpriseNumber = null;
        java.lang.String dataOrganisationMobile = null;
        java.lang.String dataOrganisationNote = null;
        java.lang.String dataOrganisationContactPerson = null;
        boolean dataOrganisationExistEmail = false;
        boolean dataOrganisationExistAds = false;
        java.lang.String dataOrganisationEmail = null;
        boolean dataOrganisationExistEnterprise = false;
        java.lang.String dataOrganisationWebsite = null;
        boolean dataOrganisationExistNotes = false;
        boolean dataOrganisationShowContactPerson = false;
        boolean dataOrganisationExistAddress = false;
        java.lang.String dataOrganisationPhone = null;
        be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.organisation.OrganisationResponse> dataResource = null;
        boolean dataOrganisationExistWebsite = false;
        boolean dataOrganisationExistPhone = false;
        java.lang.String colorScheme = mColorScheme;
        java.lang.String dataOrganisationName = null;

        // A null LiveData, value or data leaves every string null and every flag false. Every
        // section driven by visibleGone is then hidden instead of showing stale text.
        if ((dirtyFlags & 0x11L) != 0) {



                if (dataLiveData != null) {
                    // read data.value
                    dataResource = dataLiveData.getValue();
                }


                if (dataResource != null) {
                    // read data.value.data
                    data = dataResource.getData();
                }
                if (data != null) {
                    // read data.value.data.logo
                    dataOrganisationLogo = data.getLogo();
                    // read data.value.data.enterpriseNumber
                    dataOrganisationEnterpriseNumber = data.getEnterpriseNumber();
                    // read data.value.data.mobile
                    dataOrganisationMobile = data.getMobile();
                    // read data.value.data.note
                    dataOrganisationNote = data.getNote();
                    // read data.value.data.contactPerson
                    dataOrganisationContactPerson = data.getContactPerson();
                    // read data.value.data.existEmail
                    dataOrganisationExistEmail = data.isExistEmail();
                    // read data.value.data.existAds
                    dataOrganisationExistAds = data.isExistAds();
                    // read data.value.data.email
                    dataOrganisationEmail = data.getEmail();
                    // read data.value.data.existEnterprise
                    dataOrganisationExistEnterprise = data.isExistEnterprise();
                    // read data.value.data.website
                    dataOrganisationWebsite = data.getWebsite();
                    // read data.value.data.showContactPerson
                    dataOrganisationShowContactPerson = data.isShowContactPerson();
                    // read data.value.data.existAddress
                    dataOrganisationExistAddress = data.isExistAddress();
                    // read data.value.data.phone
                    dataOrganisationPhone = data.getPhone();
                    // read data.value.data.existNotes
                    dataOrganisationExistNotes = data.isExistNotes();
                    // read data.value.data.existWebsite
                    dataOrganisationExistWebsite = data.isExistWebsite();
                    // read data.value.data.existPhone
                    dataOrganisationExistPhone = data.isExistPhone();
                    // read data.value.data.name
                    dataOrganisationName = data.getName();
                }
        }
        // Visibility and text come from separate fields. The phone number text is set, but it is
        // the wrapping mboundView9 that is shown or hidden by existPhone. showContactPerson drives
        // three views and existNotes drives two.
        if ((dirtyFlags & 0x11L) != 0) {

            be.weltedex.binding.BindingAdapters.loadImageUrlNoPlaceHolder(this.imageSlider, dataOrganisationLogo);
            // The note goes into the HTML view; its visibility and its link colour are set
            // separately by existNotes and by collapseIconColor.
            be.weltedex.binding.JourneyBinding.journeyContentHtmlBinding2(this.mboundView19, dataOrganisationNote);
            be.weltedex.binding.BindingAdapters.visibleGone(this.mboundView19, dataOrganisationExistNotes);
            be.weltedex.binding.BindingAdapters.visibleGone(this.mboundView9, dataOrganisationExistPhone);
            be.weltedex.binding.BindingAdapters.visibleGone(this.organisationAdsContainer, dataOrganisationExistAds);
            be.weltedex.binding.BindingAdapters.visibleGone(this.organisationsDetailAdsViewSticker, dataOrganisationExistAds);
            be.weltedex.binding.BindingAdapters.visibleGone(this.organisationsDetailTvAddress, dataOrganisationExistAddress);
            be.weltedex.binding.BindingAdapters.visibleGone(this.organisationsDetailTvContact, dataOrganisationShowContactPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organisationsDetailTvContact, dataOrganisationContactPerson);
            be.weltedex.binding.BindingAdapters.visibleGone(this.organisationsDetailTvContactPersonMobile, dataOrganisationShowContactPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organisationsDetailTvContactPersonMobile, dataOrganisationMobile);
            be.weltedex.binding.BindingAdapters.visibleGone(this.organisationsDetailTvEmail, dataOrganisationExistEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organisationsDetailTvEmail, dataOrganisationEmail);
            be.weltedex.binding.BindingAdapters.visibleGone(this.organisationsDetailTvEnterpriseNumber, dataOrganisationExistEnterprise);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organisationsDetailTvEnterpriseNumber, dataOrganisationEnterpriseNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organisationsDetailTvPhoneNumber, dataOrganisationPhone);
            be.weltedex.binding.BindingAdapters.visibleGone(this.organisationsDetailTvWebsite, dataOrganisationExistWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organisationsDetailTvWebsite, dataOrganisationWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbar, dataOrganisationName);
            be.weltedex.binding.BindingAdapters.visibleGone(this.view, dataOrganisationShowContactPerson);
            be.weltedex.binding.BindingAdapters.visibleGone(this.view2, dataOrganisationExistNotes);
        }
        // Recolours only when the scheme changes or on a full invalidate; a data change alone does
        // not repeat it.
        if ((dirtyFlags & 0x18L) != 0) {

            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView14, colorScheme);
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView18, colorScheme);
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.redLineItem, colorScheme);
        }
        // Applies the collapse colour to the note view; this is independent of whether the note is
        // visible.
        if ((dirtyFlags & 0x12L) != 0) {

            be.weltedex.binding.JourneyBinding.clickableColor(this.mboundView19, collapseIconColor);
        }
        // One listener serves four views, so it must branch on which view was clicked.
        if ((dirtyFlags & 0x14L) != 0) {

            this.organisationsDetailImgBack.setOnClickListener(onClick);
            this.organisationsDetailTvAddress.setOnClickListener(onClick);
            this.organisationsDetailTvContactPersonMobile.setOnClickListener(onClick);
            this.organisationsDetailTvPhoneNumber.setOnClickListener(onClick);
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
    flag mapping end*/
}
