/*
 * Binds a conversation screen of five views to a chat user and a click listener: the avatar image
 * and a name text view are filled from the user, and the avatar gets the listener. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the bits under the instance lock and refreshes only the views whose bits were
 * set. Bit 0x1 is the user, 0x2 the listener, and 0x4 means rebind everything; the constructor
 * sets 0x4 through invalidateAll.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.BR;
import be.weltedex.R;

public class ConversationFragmentBindingImpl extends ConversationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the list are found by view id and stored at indices 3 and 4 of the
        // bindings array; the other indices are found by the layout's binding tags.
        sViewsWithIds.put(R.id.conversationToolBar, 3);
        sViewsWithIds.put(R.id.conversationList, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ConversationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the size of the bindings array: index 0 is the root LinearLayout, 1 the
        // avatar, 2 the name view, 3 the toolbar and 4 the list, and the casts in the private
        // constructor rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConversationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.conversationUserAvatar.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((be.weltedex.service.model.response.chat.ChatUserResponse) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable be.weltedex.service.model.response.chat.ChatUserResponse User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        be.weltedex.service.model.response.chat.ChatUserResponse user = mUser;
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x6 covers the listener bit and the full-rebind bit; after only setUser the flags are
        // 0x1, 0x1 & 0x6 is 0, and the avatar keeps its current listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.conversationUserAvatar.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null user gives a null photo and a null name rather than failing.
            be.weltedex.binding.BindingAdapters.loadImage(this.conversationUserAvatar, (java.lang.Integer) null, user != null ? user.getPhoto() : null, (java.io.File) null, (android.net.Uri) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, user != null ? user.getName() : null);
        }
    }

    /**
     * Field initialisers run just after the super constructor returns, so invalidateAll in the
     * constructor body replaces this all-ones value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
