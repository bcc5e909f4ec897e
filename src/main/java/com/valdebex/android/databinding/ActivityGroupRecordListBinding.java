/*
 * Shows the title of a group's goods above a list, driven by one GroupActivity variable. setGroup,
 * or setVariable with BR.group, stores the object, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and writes the title into a
 * single text view when bit 0x1 or 0x2 is set. The list is reached only through its public field,
 * so filling it is left to callers.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.GroupActivity;

/**
 * Binding for a group's records: the goods title over the list.
 */
public class ActivityGroupRecordListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list's id takes slot 2 of the 3-slot array. Slot 0 is the root and slot 1 is the
        // title view written by the binding.
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    @NonNull
    public final XRecyclerContentLayout list;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private GroupActivity mGroup;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGroupRecordListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are filled. The root and the title view have their tags cleared; the
        // id-located list keeps its own. invalidateAll sets bit 0x2 so the first pass runs without
        // a group.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.list = (XRecyclerContentLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind and bit 0x1 a group change. Either passes the 0x3 mask
            // in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings copies the flags and resets them to 0.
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
        // Only BR.group is accepted. The cast means null is allowed but a value of another type
        // throws ClassCastException.
        if (BR.group == variableId) {
            setGroup((GroupActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the group, then flags bit 0x1 under the lock, notifies BR.group observers and
     * schedules a rebind. Null is accepted and leads to a null title on the next pass.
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
        // Flags are taken and cleared together, so a setGroup that arrives during the pass
        // re-marks bit 0x1 and causes a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupActivity group = mGroup;
        // Example: after setGroup the flags are 0x1, and 0x1 & 0x3 = 1, so the title is rewritten.
        // With flags 0 the view is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            String groupGoodsTitle = null;
            // The title stays null when either the group or its goods is null. In both cases
            // setText still runs with that null.
            if (group != null) {
                if (group.goods != null) {
                    groupGoodsTitle = group.goods.goodsTitle;
                }
            }
            TextViewBindingAdapter.setText(this.mboundView1, groupGoodsTitle);
        }
    }

    @NonNull
    public static ActivityGroupRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses R.layout.activity_group_record_list, whose root tag bind checks.
        return DataBindingUtil.<ActivityGroupRecordListBinding>inflate(inflater, R.layout.activity_group_record_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_group_record_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGroupRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupRecordListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from activity_group_record_list has a different tag and throws
        // here.
        if (!"layout/activity_group_record_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupRecordListBinding(bindingComponent, view);
    }
}
