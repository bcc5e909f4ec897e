/*
 * Connects the activity_earn_tx layout to a nullable User and exposes its id views (two EditTexts,
 * three TextViews and an XStateController) as public fields. The only bound value is the user's
 * money string, which goes to Money.setMoney for the text view at slot 1. setUser sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings swaps the flags out under the lock and updates that
 * view when either bit is set. Every static inflate and bind method ends in a tag check followed
 * by the constructor.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xstatecontroller.XStateController;
import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.User;

/**
 * Binding for the withdraw screen: the withdrawable money, amount and SMS code.
 */
public class ActivityEarnTxBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id views occupy slots 2 to 7 of the mapBindings array; slot 0 is the root and slot 1 is
        // the money text view.
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.money, 3);
        sViewsWithIds.put(R.id.all_tx, 4);
        sViewsWithIds.put(R.id.sms_code, 5);
        sViewsWithIds.put(R.id.sms_send, 6);
        sViewsWithIds.put(R.id.tx_history, 7);
    }
    // views
    @NonNull
    public final TextView allTx;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final EditText money;
    @NonNull
    public final EditText smsCode;
    @NonNull
    public final TextView smsSend;
    @NonNull
    public final TextView txHistory;
    // variables
    @Nullable
    private User mUser;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps 8 slots in one pass, clears the tags on the two views that carry bindings, and triggers
     * the first full pass.
     */
    public ActivityEarnTxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.allTx = (TextView) bindings[4];
        this.contentLayout = (XStateController) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.money = (EditText) bindings[3];
        this.smsCode = (EditText) bindings[5];
        this.smsSend = (TextView) bindings[6];
        this.txHistory = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies within the 0x3 mask, so the first pass writes the money text even before a
            // User is set.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the user id is accepted; any other id returns false and changes nothing.
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the user (null allowed), marks bit 0x1 and schedules a rebind; the bit is ORed in, so
     * a pending full refresh is kept.
     */
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Nullable
    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps and clears the flags under the lock, so a setUser after this point sets a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        // For example, after setUser the flags are 0x1, which is nonzero under 0x3, so the money
        // text is rewritten; with no User the value passed is null.
        if ((dirtyFlags & 0x3L) != 0) {
            String userMoney = null;
            if (user != null) {
                userMoney = user.money;
            }
            // Money.setMoney receives the text view and the raw money string.
            Money.setMoney(this.mboundView1, userMoney);
        }
    }

    @NonNull
    public static ActivityEarnTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEarnTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEarnTxBinding>inflate(inflater, R.layout.activity_earn_tx, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEarnTxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEarnTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_earn_tx, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEarnTxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEarnTxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the activity_earn_tx tag is rejected with a RuntimeException before any
        // view is cast.
        if (!"layout/activity_earn_tx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEarnTxBinding(bindingComponent, view);
    }
}
