/*
 * Concrete binding for the notification detail layout: it locates nine views in one pass and keeps
 * privately the four text views that only receive values. It writes the three variables into those
 * views. Each setter stores its value, sets one dirty bit and schedules a rebind. executeBindings
 * later takes and clears the bits, then updates only the views whose inputs changed. The bit 0x8
 * that invalidateAll sets is part of every update mask, so a full invalidation rewrites all views;
 * mDirtyFlags is only read or written inside synchronized(this).
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

/**
 * Views of one notification: title, time, message, the journey it belongs to and a delete action.
 */
public class FragmentNotificationDetailBindingImpl extends FragmentNotificationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are looked up by id; the numbers are their slots in the bindings
        // array.
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.view1, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public FragmentNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the array, slots 0 to 8, which matches the highest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the layout: 0 container, 1 title, 2 date, 3 view, 4 message, 5
        // view1, 6 journey row, 7 journey name, 8 delete view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Removes the tag that was used to locate this view while mapping; the same is done for
        // each bound view below.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.notificationContainer.setTag(null);
        this.notificationDetailRootJourney.setTag(null);
        this.notificationDetailTvDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and every mask in executeBindings includes it, so the first
                // rebind writes every view, with null values if no variable has been set yet.
                mDirtyFlags = 0x8L;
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
        // Returns false for an unknown id. A value of the wrong type for a known id fails at the
        // cast instead.
        boolean variableSet = true;
        if (be.weltedex.BR.notify == variableId) {
            setNotify((be.weltedex.service.model.response.notification.NotificationResponse) variable);
        }
        else if (be.weltedex.BR.isCanDelete == variableId) {
            setIsCanDelete((java.lang.Boolean) variable);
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
    public void setNotify(@Nullable be.weltedex.service.model.response.notification.NotificationResponse Notify) {
        this.mNotify = Notify;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and reset the
            // flags, so it cannot be lost between those two steps.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that notify changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(be.weltedex.BR.notify);
        super.requestRebind();
    }
    @Override
    public void setIsCanDelete(@Nullable java.lang.Boolean IsCanDelete) {
        this.mIsCanDelete = IsCanDelete;
        synchronized(this) {
            // isCanDelete owns bit 0x2; the pattern is the same as in setNotify.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(be.weltedex.BR.isCanDelete);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // onClick owns bit 0x4; the pattern is the same as in setNotify.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(be.weltedex.BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setter that runs while the views
        // below are being written sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the snapshot, so a value set in between is written now and is also
        // still marked for the next pass.
        be.weltedex.service.model.response.notification.NotificationResponse notify = mNotify;
        java.lang.Boolean isCanDelete = mIsCanDelete;
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x9 is notify's bit 0x1 plus the full-invalidate bit 0x8. For example, after setNotify
        // alone the flags are 0x1, and 0x1 & 0x9 = 0x1, so only this block runs.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null notification sets all four texts to null and passes false for the journey
            // row.
            java.lang.String notifyTitle = notify != null ? notify.getTitle() : null;
            java.lang.String notifyMessage = notify != null ? notify.getMessage() : null;
            java.lang.String notifyDate = notify != null ? notify.getDateFormat(false) : null;
            be.weltedex.service.model.response.journey.JourneyResponse notifyJourney = notify != null ? notify.getJourney() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, notifyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notifyDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, notifyMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, notifyJourney != null ? notifyJourney.getName() : null);
            // Passes true only when the notification has a journey.
            be.weltedex.binding.BindingAdapters.visibleGone(this.notificationDetailRootJourney, notifyJourney != null);
        }

        // 0xa is isCanDelete's bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox returns false for a null Boolean instead of throwing.
            be.weltedex.binding.BindingAdapters.visibleGone(this.notificationDetailTvDelete, ViewDataBinding.safeUnbox(isCanDelete));
        }

        // 0xc is onClick's bit 0x4 plus 0x8. A null listener removes the listeners from both
        // views.
        if ((dirtyFlags & 0xcL) != 0) {
            this.notificationDetailRootJourney.setOnClickListener(onClick);
            this.notificationDetailTvDelete.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notify
        flag 1 (0x2L): isCanDelete
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
