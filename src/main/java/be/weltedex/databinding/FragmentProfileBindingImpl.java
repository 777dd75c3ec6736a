/*
 * Binds a profile screen's views to eight variables: a user object, a click listener and six
 * LiveData values. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. The six LiveData setters also register an observer in slots 0 to 5, and later value
 * changes come back through onFieldChange, which sets the same bits. executeBindings takes and
 * clears the bits under the lock, reads only the values whose bit or the 0x100 all-bit is set, and
 * writes only the views that depend on them. The constructor maps every view before calling
 * invalidateAll, so the first pass can write all of them.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import be.weltedex.R;
import be.weltedex.binding.BindingAdapters;
import be.weltedex.binding.ProfileBinding;
import be.weltedex.service.model.response.UserResponse;
import be.weltedex.widget.customview.toolbar.AppToolBar;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x20 follow LiveData slots 0 to 5 in setter order, 0x40 is the
 * user, 0x80 the click listener and 0x100 means everything. Every read and write of mDirtyFlags
 * happens inside synchronized(this), so a setter on another thread and a running binding pass
 * cannot lose each other's bits.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are bound here, so mapBindings receives null for them.
        sIncludes = null;
        // Views located by resource id, each paired with its index in the array that mapBindings
        // returns. Indices 19 to 33 come from this table. The other nineteen, 0 to 18, are found
        // from the layout's binding tags and are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockInfo, 19);
        sViewsWithIds.put(R.id.fake_status, 20);
        sViewsWithIds.put(R.id.profile_toolBar, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.profile_tv_name, 23);
        sViewsWithIds.put(R.id.view1, 24);
        sViewsWithIds.put(R.id.view2, 25);
        sViewsWithIds.put(R.id.view4, 26);
        sViewsWithIds.put(R.id.view5, 27);
        sViewsWithIds.put(R.id.textViewInfo, 28);
        sViewsWithIds.put(R.id.c, 29);
        sViewsWithIds.put(R.id.profile_tv_language, 30);
        sViewsWithIds.put(R.id.profile_companyLogoBlock, 31);
        sViewsWithIds.put(be.weltedex.premium_silver.R.id.profile_tv_companyLogo, 32);
        sViewsWithIds.put(be.weltedex.premium_silver.R.id.profile_tv_companyName, 33);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x100,
     * which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the view array, one more than the highest index, 33, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots and must cover the ids 0 to 5 passed to
        // updateLiveDataRegistration. Each cast below must match the view type the parent
        // constructor expects at that position, or construction throws ClassCastException.
        super(bindingComponent, root, 6
                , (LinearLayout) bindings[19]
                , (ConstraintLayout) bindings[29]
                , (View) bindings[20]
                , (FrameLayout) bindings[31]
                , (ScrollView) bindings[0]
                , (AppCompatImageView) bindings[9]
                , (SwitchCompat) bindings[7]
                , (SwitchCompat) bindings[10]
                , (AppToolBar) bindings[21]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[32]
                , (AppCompatTextView) bindings[33]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[30]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[17]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[8]
                , (AppCompatTextView) bindings[28]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[24]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[27]
        );
        // mapBindings has already located these views, so their binding tags are cleared. The root
        // then receives this binding as its tag.
        this.profileContainer.setTag(null);
        this.profileIcCaution.setTag(null);
        this.profileSwReceiverEmail.setTag(null);
        this.profileSwUsingEmail.setTag(null);
        this.profileTvAgentAdminChangePassword.setTag(null);
        this.profileTvAgentAdminEmail.setTag(null);
        this.profileTvAgentAdminLogout.setTag(null);
        this.profileTvAgentAdminName.setTag(null);
        this.profileTvChangeEmail.setTag(null);
        this.profileTvChangeLanguage.setTag(null);
        this.profileTvChangeName.setTag(null);
        this.profileTvCurrentLanguage.setTag(null);
        this.profileTvEmail.setTag(null);
        this.profileTvFullName.setTag(null);
        this.profileTvTravelerLogin.setTag(null);
        this.rootAgentUserProfile.setTag(null);
        this.rootUserProfile.setTag(null);
        this.rootViewReceiverEmail.setTag(null);
        this.rootViewUsingEmail.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every view field assigned. At that point all variables
        // are still null, so texts are set to null and every flag is written as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches a variable id to its typed setter and returns false for an id this layout
        // does not use. Null passes every cast, but a value of the wrong class, such as a
        // non-LiveData for a LiveData variable, throws ClassCastException here.
        boolean variableSet = true;
        if (be.weltedex.BR.user == variableId) {
            setUser((UserResponse) variable);
        } else if (be.weltedex.BR.isUsingEmail == variableId) {
            setIsUsingEmail((LiveData<Boolean>) variable);
        } else if (be.weltedex.BR.travelName == variableId) {
            setTravelName((LiveData<String>) variable);
        } else if (be.weltedex.BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (be.weltedex.BR.isTravelerAgentLogin == variableId) {
            setIsTravelerAgentLogin((LiveData<Boolean>) variable);
        } else if (be.weltedex.BR.travelEmail == variableId) {
            setTravelEmail((LiveData<String>) variable);
        } else if (be.weltedex.BR.isTravelerReceiverEmail == variableId) {
            setIsTravelerReceiverEmail((LiveData<Boolean>) variable);
        } else if (be.weltedex.BR.currentLanguageName == variableId) {
            setCurrentLanguageName((LiveData<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable UserResponse User) {
        // The user object is not observed and no slot is registered for it. Changes inside the
        // same object reach the views only when setUser or invalidateAll runs again.
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(be.weltedex.BR.user);
        super.requestRebind();
    }

    @Override
    public void setIsUsingEmail(@Nullable LiveData<Boolean> IsUsingEmail) {
        // Slot 0 ties this LiveData to case 0 of onFieldChange. Registering a new LiveData
        // replaces the observer held for the previous one in that slot.
        updateLiveDataRegistration(0, IsUsingEmail);
        this.mIsUsingEmail = IsUsingEmail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.weltedex.BR.isUsingEmail);
        super.requestRebind();
    }

    @Override
    public void setTravelName(@Nullable LiveData<String> TravelName) {
        // Slot 1, bit 0x2: the full-name text.
        updateLiveDataRegistration(1, TravelName);
        this.mTravelName = TravelName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(be.weltedex.BR.travelName);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // Not observed. Bit 0x80 makes the next pass reattach the listener to all nine clickable
        // views.
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(be.weltedex.BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setIsTravelerAgentLogin(@Nullable LiveData<Boolean> IsTravelerAgentLogin) {
        // Slot 2, bit 0x4. This one value drives the visibility of both the agent and the traveler
        // view groups.
        updateLiveDataRegistration(2, IsTravelerAgentLogin);
        this.mIsTravelerAgentLogin = IsTravelerAgentLogin;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(be.weltedex.BR.isTravelerAgentLogin);
        super.requestRebind();
    }

    @Override
    public void setTravelEmail(@Nullable LiveData<String> TravelEmail) {
        // Slot 3, bit 0x8: the email text.
        updateLiveDataRegistration(3, TravelEmail);
        this.mTravelEmail = TravelEmail;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(be.weltedex.BR.travelEmail);
        super.requestRebind();
    }

    @Override
    public void setIsTravelerReceiverEmail(@Nullable LiveData<Boolean> IsTravelerReceiverEmail) {
        // Slot 4, bit 0x10: the receiver-email switch and its container.
        updateLiveDataRegistration(4, IsTravelerReceiverEmail);
        this.mIsTravelerReceiverEmail = IsTravelerReceiverEmail;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(be.weltedex.BR.isTravelerReceiverEmail);
        super.requestRebind();
    }

    @Override
    public void setCurrentLanguageName(@Nullable LiveData<String> CurrentLanguageName) {
        // Slot 5, bit 0x20: the current-language view.
        updateLiveDataRegistration(5, CurrentLanguageName);
        this.mCurrentLanguageName = CurrentLanguageName;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(be.weltedex.BR.currentLanguageName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed slot reports a change. The slot number picks the handler, and a
        // true return tells the base class that a rebind is needed. Any id outside 0 to 5 returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeIsUsingEmail((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeTravelName((LiveData<String>) object, fieldId);
            case 2:
                return onChangeIsTravelerAgentLogin((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeTravelEmail((LiveData<String>) object, fieldId);
            case 4:
                return onChangeIsTravelerReceiverEmail((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeCurrentLanguageName((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsUsingEmail(LiveData<Boolean> IsUsingEmail, int fieldId) {
        // Only field id 0 marks bit 0x1. Any other field id is ignored and reported as no change.
        // The five handlers below follow the same pattern, each with its own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeTravelName(LiveData<String> TravelName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeIsTravelerAgentLogin(LiveData<Boolean> IsTravelerAgentLogin, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeTravelEmail(LiveData<String> TravelEmail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeIsTravelerReceiverEmail(LiveData<Boolean> IsTravelerReceiverEmail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeCurrentLanguageName(LiveData<String> CurrentLanguageName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits in one locked step. A setter that runs during this pass
            // therefore sets fresh bits and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so every view written in this pass sees the same values even
        // if a setter replaces one in the meantime.
        UserResponse user = mUser;
        LiveData<Boolean> isUsingEmail = mIsUsingEmail;
        LiveData<String> travelName = mTravelName;
        View.OnClickListener onClick = mOnClick;
        LiveData<Boolean> isTravelerAgentLogin = mIsTravelerAgentLogin;
        LiveData<String> travelEmail = mTravelEmail;
        LiveData<Boolean> isTravelerReceiverEmail = mIsTravelerReceiverEmail;
        LiveData<String> currentLanguageName = mCurrentLanguageName;

        // Defaults used when a source is null: texts stay null and flags stay false.
        String userName = null;
        String userEmail = null;
        Boolean isTravelerAgentLoginGetValue = null;
        String travelNameGetValue = null;
        boolean isTravelerAgentLoginGetValueJavaLangObjectNull = false;
        boolean isTravelerAgentLoginJavaLangObjectNull = false;
        String travelEmailGetValue = null;
        boolean isUsingEmailGetValueJavaLangObjectNullGetValue = false;
        boolean isTravelerReceiverEmailJavaLangObjectNull = false;
        Boolean isTravelerReceiverEmailGetValue = null;
        Boolean isUsingEmailGetValueJavaLangObjectNull1 = null;
        String currentLanguageNameGetValue = null;

        // 0x140 is the user bit 0x40 plus the all-bit 0x100. A null user leaves the name and email
        // null, and both text views are then set to null.
        if ((dirtyFlags & 0x140L) != 0) {
            if (user != null) {
                // read user.name
                userName = user.getName();

                // read user.email
                userEmail = user.getEmail();
            }
        }
        // 0x101 is isUsingEmail's bit or the all-bit. safeUnbox turns a null LiveData or a null
        // value into false, so the switch is then written unchecked.
        if ((dirtyFlags & 0x101L) != 0) {

            // read safeUnbox(isUsingEmail.getValue())
            if (isUsingEmail != null) {
                // read isUsingEmail.getValue()
                isUsingEmailGetValueJavaLangObjectNull1 = isUsingEmail.getValue();
            }
            isUsingEmailGetValueJavaLangObjectNullGetValue = ViewDataBinding.safeUnbox(isUsingEmailGetValueJavaLangObjectNull1);
        }
        // 0x102: a null LiveData leaves the name null.
        if ((dirtyFlags & 0x102L) != 0) {
            if (travelName != null) {
                // read travelName.getValue()
                travelNameGetValue = travelName.getValue();
            }
        }
        // Computes the flag and its negation once. For example, a value of true gives true for the
        // agent views and false for the traveler views. A null LiveData or null value gives false
        // and true, the reverse.
        if ((dirtyFlags & 0x104L) != 0) {

            // read safeUnbox(isTravelerAgentLogin.getValue())
            if (isTravelerAgentLogin != null) {
                // read isTravelerAgentLogin.getValue()
                isTravelerAgentLoginGetValue = isTravelerAgentLogin.getValue();
            }
            isTravelerAgentLoginJavaLangObjectNull = ViewDataBinding.safeUnbox(isTravelerAgentLoginGetValue);


            // read !safeUnbox(isTravelerAgentLogin.getValue())
            isTravelerAgentLoginGetValueJavaLangObjectNull = !ViewDataBinding.safeUnbox(isTravelerAgentLoginGetValue);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            if (travelEmail != null) {
                // read travelEmail.getValue()
                travelEmailGetValue = travelEmail.getValue();
            }
        }
        // Same unboxing as the using-email flag, with bit 0x10.
        if ((dirtyFlags & 0x110L) != 0) {

            // read safeUnbox(isTravelerReceiverEmail.getValue())
            if (isTravelerReceiverEmail != null) {
                // read isTravelerReceiverEmail.getValue()
                isTravelerReceiverEmailGetValue = isTravelerReceiverEmail.getValue();
            }
            isTravelerReceiverEmailJavaLangObjectNull = ViewDataBinding.safeUnbox(isTravelerReceiverEmailGetValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            if (currentLanguageName != null) {
                // read currentLanguageName.getValue()
                currentLanguageNameGetValue = currentLanguageName.getValue();
            }
        }
        // 0x180 is the onClick bit or the all-bit. The same listener goes to nine views, so it
        // must tell them apart by the View it receives. A null listener is set as null on all
        // nine.
        if ((dirtyFlags & 0x180L) != 0) {
            this.profileIcCaution.setOnClickListener(onClick);
            this.profileSwReceiverEmail.setOnClickListener(onClick);
            this.profileSwUsingEmail.setOnClickListener(onClick);
            this.profileTvAgentAdminChangePassword.setOnClickListener(onClick);
            this.profileTvAgentAdminLogout.setOnClickListener(onClick);
            this.profileTvChangeEmail.setOnClickListener(onClick);
            this.profileTvChangeLanguage.setOnClickListener(onClick);
            this.profileTvChangeName.setOnClickListener(onClick);
            this.profileTvTravelerLogin.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The switch and rootViewReceiverEmail take the same unboxed value, so after a pass
            // they always agree.
            CompoundButtonBindingAdapter.setChecked(this.profileSwReceiverEmail, isTravelerReceiverEmailJavaLangObjectNull);
            ProfileBinding.receiverEmail(this.rootViewReceiverEmail, isTravelerReceiverEmailJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // Same pairing for the using-email switch and its container, from bit 0x1.
            CompoundButtonBindingAdapter.setChecked(this.profileSwUsingEmail, isUsingEmailGetValueJavaLangObjectNullGetValue);
            ProfileBinding.receiverEmail(this.rootViewUsingEmail, isUsingEmailGetValueJavaLangObjectNullGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.profileTvAgentAdminEmail, userEmail);
            TextViewBindingAdapter.setText(this.profileTvAgentAdminName, userName);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // The agent-side views get the flag and the traveler-side views its negation, so each
            // pass gives the two groups opposite values.
            BindingAdapters.visibleGone(this.profileTvAgentAdminLogout, isTravelerAgentLoginJavaLangObjectNull);
            BindingAdapters.visibleGone(this.profileTvTravelerLogin, isTravelerAgentLoginGetValueJavaLangObjectNull);
            BindingAdapters.visibleGone(this.rootAgentUserProfile, isTravelerAgentLoginJavaLangObjectNull);
            BindingAdapters.visibleGone(this.rootUserProfile, isTravelerAgentLoginGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The LiveData's string goes unchanged to BindingAdapters.getLanguageByCode together
            // with the view. A null source passes null.
            BindingAdapters.getLanguageByCode(this.profileTvCurrentLanguage, currentLanguageNameGetValue);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Example: a change to travelEmail alone leaves dirtyFlags at 0x8. Only the mask 0x108
            // matches, so this is the single view written in that pass.
            TextViewBindingAdapter.setText(this.profileTvEmail, travelEmailGetValue);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.profileTvFullName, travelNameGetValue);
        }
    }
}
