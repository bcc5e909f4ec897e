/*
 * Connects the activity_earn layout to two nullable variables, a User and an EarnResults.Item, and
 * exposes the views that have ids as public fields. Each setter stores its variable, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later swaps the flags out under the lock
 * and refreshes only the views whose bits are set. Bit 0x1 marks the user, 0x2 the earnings item
 * and 0x4 a full refresh from invalidateAll. Every static inflate and bind method funnels into
 * bind, which checks the root's layout tag before running the constructor.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xstatecontroller.XStateController;
import com.github.mikephil.charting.charts.LineChart;
import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.EarnResults;
import me.bakumon.numberanimtextview.NumberAnimTextView;

/**
 * Binding for the earnings overview: the user's name, withdrawable and estimated earnings, chart and tabs.
 */
public class ActivityEarnBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, each with its slot in the array that mapBindings returns; slots 0 to
        // 3 are taken by the root and the three text views that carry bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.layout_earn_head, 6);
        sViewsWithIds.put(R.id.all, 7);
        sViewsWithIds.put(R.id.money_parent, 8);
        sViewsWithIds.put(R.id.money_es_info, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.chart, 11);
    }
    // views
    @NonNull
    public final NumberAnimTextView all;
    @NonNull
    public final LineChart chart;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final LinearLayout layoutEarnHead;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final ImageView moneyEsInfo;
    @NonNull
    public final LinearLayout moneyParent;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    // variables
    @Nullable
    private User mUser;
    @Nullable
    private EarnResults.Item mEarn;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the 12-slot view array in one pass over the root and casts each slot to its field. It
     * then calls invalidateAll so the first pass fills every bound view; this replaces the
     * all-ones starting value of mDirtyFlags with 0x4.
     */
    public ActivityEarnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable fields are tracked, matching
        // onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.all = (NumberAnimTextView) bindings[7];
        this.chart = (LineChart) bindings[11];
        this.contentLayout = (XStateController) bindings[4];
        this.layoutEarnHead = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view, so it
        // behaves as an ordinary view afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.moneyEsInfo = (ImageView) bindings[9];
        this.moneyParent = (LinearLayout) bindings[8];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[5];
        this.tabLayout = (TabLayout) bindings[10];
        // Registers this binding on the root view so later lookups on that view find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so pending user or earn bits are replaced; 0x4
            // matches both masks in executeBindings, so nothing is skipped.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from a setter or invalidateAll until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.earn == variableId) {
            setEarn((EarnResults.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the user (null allowed), marks bit 0x1 and schedules a rebind; only the nickname view
     * reads this variable.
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

    /**
     * Stores the earnings item (null allowed), marks bit 0x2 and schedules a rebind of the two
     * money views.
     */
    public void setEarn(@Nullable EarnResults.Item Earn) {
        this.mEarn = Earn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.earn);
        super.requestRebind();
    }
    @Nullable
    public EarnResults.Item getEarn() {
        return mEarn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the same lock the setters use. A setter that runs
        // after this point sets a fresh bit and is picked up by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        EarnResults.Item earn = mEarn;
        // 0x5 means the user bit or a full refresh. For example, after only setUser the flags are
        // 0x1: 0x1 & 0x5 is nonzero, so the name updates, while 0x1 & 0x6 is zero, so the money
        // views are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            String userNickName = null;
            // A null user leaves the nickname null, and that null is passed on to the text view.
            if (user != null) {
                userNickName = user.nickName;
            }
            TextViewBindingAdapter.setText(this.mboundView1, userNickName);
        }
        // 0x6 means the earn bit or a full refresh; both amounts are rewritten together even if
        // only one field of the item changed.
        if ((dirtyFlags & 0x6L) != 0) {
            String earnBalance = null;
            String earnBalanceEstimate = null;
            if (earn != null) {
                earnBalance = earn.balance;
                earnBalanceEstimate = earn.balance_estimate;
            }
            // Both amounts go through Money.setMoney with the raw strings, or with null when no
            // item is set.
            Money.setMoney(this.mboundView2, earnBalance);
            Money.setMoney(this.mboundView3, earnBalanceEstimate);
        }
    }

    @NonNull
    public static ActivityEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_earn and returns it typed as this binding.
        return DataBindingUtil.<ActivityEarnBinding>inflate(inflater, R.layout.activity_earn, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_earn, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEarnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEarnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // is rejected with a RuntimeException before any casts run.
        if (!"layout/activity_earn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEarnBinding(bindingComponent, view);
    }
}
