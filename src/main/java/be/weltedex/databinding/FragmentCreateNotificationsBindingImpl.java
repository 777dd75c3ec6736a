/*
 * Binds a notification-creation screen to three inputs: a LiveData of a Resource wrapping a
 * NotificationResponse, a LiveData of a JourneyResponse, and a click listener. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. Changes inside either LiveData
 * reach onFieldChange, which sets the same bits. executeBindings takes a snapshot of the bits
 * under the lock and clears them, then refreshes only the view groups whose masks overlap the
 * snapshot. Name, subtitle and avatar take each journey field from the journey LiveData, or from
 * the notification's embedded journey when that field is null.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

public class FragmentCreateNotificationsBindingImpl extends FragmentCreateNotificationsBinding {

    /**
     * No layouts are included in this one, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10–16 of the bindings array; these views are found by id and never
     * receive data, while slots 0–9 are the views the bindings write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.createNotification_constrain, 10);
        sViewsWithIds.put(R.id.avatarBlock, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.view3, 15);
        sViewsWithIds.put(R.id.view4, 16);
    }

    /**
     * mapBindings walks the root view into an array of 17 slots, which the private constructor
     * casts into typed fields.
     */
    public FragmentCreateNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCreateNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 2 is the number of observed local fields; ids 0 (notification) and 1
        // (journey) are the ones passed to updateLiveDataRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (be.weltedex.widget.customview.edittext.ExtEditText) bindings[8]
            , (be.weltedex.widget.customview.edittext.ExtEditText) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // mapBindings finds bound views by their layout tags; once each view sits in its field,
        // the tag is cleared.
        this.createNotificationCbSendNow.setTag(null);
        this.createNotificationEdtMessage.setTag(null);
        this.createNotificationEdtTitle.setTag(null);
        this.createNotificationImgAvatar.setTag(null);
        this.createNotificationScrollView.setTag(null);
        this.createNotificationTvCreate.setTag(null);
        this.createNotificationTvDate.setTag(null);
        this.createNotificationTvName.setTag(null);
        this.createNotificationTvSubTitle.setTag(null);
        this.createNotificationTvTime.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // Forces a first full bind, so views show data before any setter is called.
        invalidateAll();
    }

    /**
     * Setting only 0x8 is enough to rebind everything, because each group mask includes it: 0x9,
     * 0xb and 0xc. Inside that pass, the 0xb block adds the null-branch bits that 0x2a0 tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; it does not OR into them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; the field starts as all ones, so this is true before the first
     * bind.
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
     * Dispatches on the BR id; an unknown id changes nothing and returns false, so callers can try
     * other bindings.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (be.weltedex.BR.notification == variableId) {
            setNotification((androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.notification.NotificationResponse>>) variable);
        }
        else if (be.weltedex.BR.journey == variableId) {
            setJourney((androidx.lifecycle.LiveData<be.weltedex.service.model.response.journey.JourneyResponse>) variable);
        }
        else if (be.weltedex.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the LiveData as local field 0, so value changes come back through onFieldChange;
     * bit 0x1 feeds both the 0x9 block and the 0xb fallback block.
     */
    @Override
    public void setNotification(@Nullable androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.notification.NotificationResponse>> Notification) {
        updateLiveDataRegistration(0, Notification);

        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.weltedex.BR.notification);
        super.requestRebind();
    }
    /**
     * Registered as local field 1 with bit 0x2. That bit appears only in mask 0xb, so a journey
     * change refreshes avatar, name and subtitle but not the checkbox or the edit texts.
     */
    @Override
    public void setJourney(@Nullable androidx.lifecycle.LiveData<be.weltedex.service.model.response.journey.JourneyResponse> Journey) {
        updateLiveDataRegistration(1, Journey);

        this.mJourney = Journey;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(be.weltedex.BR.journey);
        super.requestRebind();
    }
    /**
     * Not registered for observation; the listener is only re-applied when this setter runs again.
     * Bit 0x4 falls under mask 0xc.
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
     * Routes a change from an observed LiveData by its local field id; ids other than 0 and 1
     * return false and mark nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotification((androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.notification.NotificationResponse>>) object, fieldId);
            case 1 :
                return onChangeJourney((androidx.lifecycle.LiveData<be.weltedex.service.model.response.journey.JourneyResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks bit 0x1; any other field id returns false and is ignored.
     */
    private boolean onChangeNotification(androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.notification.NotificationResponse>> Notification, int fieldId) {
        if (fieldId == be.weltedex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeNotification, but for local field 1 and bit 0x2.
     */
    private boolean onChangeJourney(androidx.lifecycle.LiveData<be.weltedex.service.model.response.journey.JourneyResponse> Journey, int fieldId) {
        if (fieldId == be.weltedex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works from a local copy of the dirty bits. Bits 0x10–0x200 are added only to that copy, to
     * steer the later blocks within this pass.
     */
    @Override
    protected void executeBindings() {
        // Taking the snapshot and clearing the field under the lock means any change arriving
        // mid-bind sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.notification.NotificationResponse>> notificationLiveData = mNotification;
        androidx.lifecycle.LiveData<be.weltedex.service.model.response.journey.JourneyResponse> journeyLiveData = mJourney;
        be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.notification.NotificationResponse> notificationResource = null;
        java.lang.String javaLangStringImageJourneyFirstImage = null;
        be.weltedex.service.model.response.notification.NotificationResponse notification = null;
        java.lang.String javaLangStringContentJourneyName = null;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean notificationSendNow = false;
        be.weltedex.service.model.response.journey.JourneyResponse journey = null;
        java.lang.String notificationTitle = null;
        java.lang.String notificationMessage = null;

        // Runs for a notification change or a full invalidate. A null at any link (LiveData,
        // value, data) leaves sendNow false and title and message null, which the views then show.
        if ((dirtyFlags & 0x9L) != 0) {



                if (notificationLiveData != null) {
                    // read notification.value
                    notificationResource = notificationLiveData.getValue();
                }


                if (notificationResource != null) {
                    // read notification.value.data
                    notification = notificationResource.getData();
                }
                if (notification != null) {
                    // read notification.value.data.sendNow
                    notificationSendNow = notification.isSendNow();
                    // read notification.value.data.message
                    notificationMessage = notification.getMessage();
                    // read notification.value.data.title
                    notificationTitle = notification.getTitle();
                }
        }
        boolean dataJourneyNullImageJourneyFirstImage=false;
        boolean dataJourneyNullContentJourneyName=false;
        boolean dataJourneyNullImageJourneyFirstImageJavaLangObjectNull=false;
        boolean dataJourneyNullContentJourneyNameJavaLangObjectNull=false;
        boolean dataJourneyNullContentJourneyKeyword=false;
        java.lang.String javaLangStringContentJourneyKeyword = null;
        boolean dataJourneyNullContentJourneyKeywordJavaLangObjectNull=false;
        be.weltedex.service.model.response.journey.JourneyResponse javaLangStringImageJourney = null;
        java.lang.String javaLangStringImageJourneyJavaLangStringNull = null;
        java.lang.String javaLangStringContentJourneyNameJavaLangStringNull = null;
        java.lang.String javaLangStringContentJourneyKeywordJavaLangStringNull = null;

        // Runs when either LiveData changed or on a full invalidate, because the three
        // journey-derived views depend on both sources.
        if ((dirtyFlags & 0xbL) != 0) {



                if (journeyLiveData != null) {
                    // read journey.value
                    javaLangStringImageJourney = journeyLiveData.getValue();
                }


                if (javaLangStringImageJourney != null) {
                    // read journey.value.firstImage
                    javaLangStringImageJourneyFirstImage = javaLangStringImageJourney.getFirstImage();
                    // read journey.value.name
                    javaLangStringContentJourneyName = javaLangStringImageJourney.getName();
                    // read journey.value.keyword
                    javaLangStringContentJourneyKeyword = javaLangStringImageJourney.getKeyword();
                }


                // read journey.value.firstImage == null
                dataJourneyNullImageJourneyFirstImage = (javaLangStringImageJourneyFirstImage) == (null);
                // read journey.value.name == null
                dataJourneyNullContentJourneyName = (javaLangStringContentJourneyName) == (null);
                // read journey.value.keyword == null
                dataJourneyNullContentJourneyKeyword = (javaLangStringContentJourneyKeyword) == (null);
            // Records which branch each field takes: a null firstImage sets 0x20, otherwise 0x10.
            // For example, a journey with name "A", a null firstImage and keyword "k" yields
            // 0x20|0x40|0x100.
            if((dirtyFlags & 0xbL) != 0) {
                if(dataJourneyNullImageJourneyFirstImage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(dataJourneyNullContentJourneyName) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(dataJourneyNullContentJourneyKeyword) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // 0x2a0 is 0x20|0x80|0x200, so the notification's embedded journey is read only when at
        // least one journey field was null. The notification chain is read again because the 0x9
        // block does not run when only the journey bit (0x2) is set.
        if ((dirtyFlags & 0x2a0L) != 0) {



                if (notificationLiveData != null) {
                    // read notification.value
                    notificationResource = notificationLiveData.getValue();
                }


                if (notificationResource != null) {
                    // read notification.value.data
                    notification = notificationResource.getData();
                }
                if (notification != null) {
                    // read notification.value.data.journey
                    journey = notification.getJourney();
                }


                // read !(notification.value.data.journey == null)
                dataJourneyNullImageJourneyFirstImageJavaLangObjectNull = !((journey) == (null));
                // read !(notification.value.data.journey == null)
                dataJourneyNullContentJourneyNameJavaLangObjectNull = !((journey) == (null));
                // read !(notification.value.data.journey == null)
                dataJourneyNullContentJourneyKeywordJavaLangObjectNull = !((journey) == (null));
            // Each embedded getter is called only when its own null bit is set and the embedded
            // journey is non-null; otherwise the fallback string stays null.
            if((dirtyFlags & 0x20L) != 0) {
                if (dataJourneyNullImageJourneyFirstImageJavaLangObjectNull) {
                        // read notification.value.data.journey.firstImage
                        javaLangStringImageJourneyJavaLangStringNull = journey.getFirstImage();
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if (dataJourneyNullContentJourneyKeywordJavaLangObjectNull) {
                        // read notification.value.data.journey.keyword
                        javaLangStringContentJourneyKeywordJavaLangStringNull = journey.getKeyword();
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                if (dataJourneyNullContentJourneyNameJavaLangObjectNull) {
                        // read notification.value.data.journey.name
                        javaLangStringContentJourneyNameJavaLangStringNull = journey.getName();
                }
            }
        }

        java.lang.String dataJourneyNullImageJourneyFirstImageJavaLangObjectNullBooleanFalseJavaLangStringImageJourneyFirstImageJavaLangStringImageJourneyJavaLangStringNull = null;
        java.lang.String dataJourneyNullContentJourneyNameContentJourneyNameContentJourneyName = null;
        java.lang.String dataJourneyNullContentJourneyKeywordContentJourneyKeywordContentJourneyKeyword = null;

        // Picks the fallback for each field. If journey.value.name is null and the notification's
        // journey name is "X", tvName shows "X". If both are null, tvName gets null.
        if ((dirtyFlags & 0xbL) != 0) {


                // read journey.value.firstImage == null ? notification.value.data.journey.firstImage : journey.value.firstImage
                dataJourneyNullImageJourneyFirstImageJavaLangObjectNullBooleanFalseJavaLangStringImageJourneyFirstImageJavaLangStringImageJourneyJavaLangStringNull = ((dataJourneyNullImageJourneyFirstImage) ? (javaLangStringImageJourneyJavaLangStringNull) : (javaLangStringImageJourneyFirstImage));
                // read journey.value.name == null ? notification.value.data.journey.name : journey.value.name
                dataJourneyNullContentJourneyNameContentJourneyNameContentJourneyName = ((dataJourneyNullContentJourneyName) ? (javaLangStringContentJourneyNameJavaLangStringNull) : (javaLangStringContentJourneyName));
                // read journey.value.keyword == null ? notification.value.data.journey.keyword : journey.value.keyword
                dataJourneyNullContentJourneyKeywordContentJourneyKeywordContentJourneyKeyword = ((dataJourneyNullContentJourneyKeyword) ? (javaLangStringContentJourneyKeywordJavaLangStringNull) : (javaLangStringContentJourneyKeyword));
        }
        // Checkbox and edit texts depend only on the notification, so a journey-only change leaves
        // user-typed text untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.createNotificationCbSendNow, notificationSendNow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createNotificationEdtMessage, notificationMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createNotificationEdtTitle, notificationTitle);
        }
        // loadImage gets only the URL string; the Integer, File and Uri arguments are passed as
        // null.
        if ((dirtyFlags & 0xbL) != 0) {

            be.weltedex.binding.BindingAdapters.loadImage(this.createNotificationImgAvatar, (java.lang.Integer) null, dataJourneyNullImageJourneyFirstImageJavaLangObjectNullBooleanFalseJavaLangStringImageJourneyFirstImageJavaLangStringImageJourneyJavaLangStringNull, (java.io.File) null, (android.net.Uri) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createNotificationTvName, dataJourneyNullContentJourneyNameContentJourneyNameContentJourneyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createNotificationTvSubTitle, dataJourneyNullContentJourneyKeywordContentJourneyKeywordContentJourneyKeyword);
        }
        // The same listener goes on the create, date and time text views, so it has to tell them
        // apart by the clicked view.
        if ((dirtyFlags & 0xcL) != 0) {

            this.createNotificationTvCreate.setOnClickListener(onClick);
            this.createNotificationTvDate.setOnClickListener(onClick);
            this.createNotificationTvTime.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): journey
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
        flag 4 (0x10L): journey.value.firstImage != null
        flag 5 (0x20L): journey.value.firstImage == null
        flag 6 (0x40L): journey.value.name != null
        flag 7 (0x80L): journey.value.name == null
        flag 8 (0x100L): journey.value.keyword != null
        flag 9 (0x200L): journey.value.keyword == null
    flag mapping end*/
}
