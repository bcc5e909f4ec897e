/*
 * Fills a group-confirm screen from one GroupActivity variable: the goods picture, title and
 * price, and the group's surplusNum count. setGroup, or setVariable with BR.group, stores the
 * object, sets dirty bit 0x1 and requests a rebind. Later, executeBindings takes and clears the
 * flags under the lock. If bit 0x1 or the invalidate bit 0x2 is set, it reads the group's fields
 * and pushes them to four views through the app's adapters. Views that have ids, such as the
 * button and the note, are only exposed for callers to use directly.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xstatecontroller.XStateController;
import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.kit.nanoModel.Money;

/**
 * Binding for confirming a group: the goods, its price and how many people are missing.
 */
public class ActivityGroupConfirmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-bearing views fill slots 5 to 8 of the 9-slot array. Slots 0 to 4 hold the root and
        // the four views that expressions write to.
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.note_parent, 6);
        sViewsWithIds.put(R.id.profit_note, 7);
        sViewsWithIds.put(R.id.group_btn, 8);
    }
    // views
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final TextView groupBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final LinearLayout noteParent;
    @NonNull
    public final TextView profitNote;
    // variables
    @Nullable
    private GroupActivity mGroup;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills all 9 slots. Only the root and the four expression-bound views have their
     * tags cleared; the id views keep theirs. invalidateAll at the end sets bit 0x2, so the first
     * pass runs even if no group is ever set.
     */
    public ActivityGroupConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.contentLayout = (XStateController) bindings[5];
        this.groupBtn = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.noteParent = (LinearLayout) bindings[6];
        this.profitNote = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind all and bit 0x1 means the group changed. Assigning rather than
            // OR-ing is enough, because 0x2 alone already passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, invalidateAll or setGroup until the next executeBindings resets
        // the flags to 0.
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
        if (BR.group == variableId) {
            setGroup((GroupActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the object first, then sets bit 0x1 under the lock, then notifies BR.group observers
     * and schedules a rebind, so the pass that follows sees the new object. Passing null is
     * allowed and sends null and 0 to the adapters on the next pass.
     */
    public void setGroup(@Nullable GroupActivity Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }
    @Nullable
    public GroupActivity getGroup() {
        return mGroup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and clearing them together means a setGroup that arrives during this
        // pass sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupActivity group = mGroup;
        // Either bit is enough. After setGroup the flags are 0x1 and after invalidateAll they are
        // 0x2; 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2, both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            String groupGoodsPic = null;
            String groupGoodsTitle = null;
            String groupGoodsPrice = null;
            int groupSurplusNum = 0;
            // Missing parts fall back to null or 0. For example, a group whose goods is null and
            // whose surplusNum is 3 sends a null picture, title and price, and 3 to the count
            // view.
            if (group != null) {
                if (group.goods != null) {
                    groupGoodsPic = group.goods.goodsPic;
                    groupGoodsTitle = group.goods.goodsTitle;
                    groupGoodsPrice = group.goods.goodsPrice;
                }
                groupSurplusNum = group.surplusNum;
            }
            // The four adapters run on every qualifying pass even when their inputs are null or 0,
            // so each one has to accept those values.
            DataBinder.loadListImage(this.mboundView1, groupGoodsPic);
            TextViewBindingAdapter.setText(this.mboundView2, groupGoodsTitle);
            Money.setMoney(this.mboundView3, groupGoodsPrice);
            GroupActivity.surplusNum(this.mboundView4, groupSurplusNum);
        }
    }

    @NonNull
    public static ActivityGroupConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses R.layout.activity_group_confirm, whose root must carry the tag checked in bind.
        return DataBindingUtil.<ActivityGroupConfirmBinding>inflate(inflater, R.layout.activity_group_confirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_group_confirm, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGroupConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout fails this check and throws before the constructor runs.
        if (!"layout/activity_group_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupConfirmBinding(bindingComponent, view);
    }
}
