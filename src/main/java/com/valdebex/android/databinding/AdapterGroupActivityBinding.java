/*
 * Fills one group activity row from a GroupActivity: goods picture, title and price, a status
 * message, the invite button state and whether the logistics button shows. setGroup stores the
 * group and raises dirty bit 0x1, and invalidateAll raises bit 0x2. executeBindings clears both
 * bits under the lock and, if either was set, reads every value and passes it to static binding
 * helpers. Time and join views are exposed for the caller to fill by hand. Views come from
 * adapter_group_activity through inflate, or from an existing root through bind after its tag is
 * checked.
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

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.OrderStatus;

/**
 * Binding for one group activity row: goods, price, state, and the invite and logistics buttons.
 */
public class AdapterGroupActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // group_time and group_join are found by id only and take slots 7 and 8; slots 1 to 6 hold
        // views the layout binds to data, found through binding tags.
        sViewsWithIds.put(R.id.group_time, 7);
        sViewsWithIds.put(R.id.group_join, 8);
    }
    // views
    @NonNull
    public final TextView groupInvite;
    @NonNull
    public final TextView groupJoin;
    @NonNull
    public final TextView groupTime;
    @NonNull
    public final TextView logis;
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
    // variables
    @Nullable
    private GroupActivity mGroup;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterGroupActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 9 is the root, six bound views and two id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.groupInvite = (TextView) bindings[5];
        // Bound views lose their binding tags once mapped; groupTime and groupJoin keep their own
        // tags because they were found by id.
        this.groupInvite.setTag(null);
        this.groupJoin = (TextView) bindings[8];
        this.groupTime = (TextView) bindings[7];
        this.logis = (TextView) bindings[6];
        this.logis.setTag(null);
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the rebind-all bit; 0x1 belongs to the group variable.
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
        // Only the group id is accepted; any other id returns false and leaves the group
        // unchanged.
        if (BR.group == variableId) {
            setGroup((GroupActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGroup(@Nullable GroupActivity Group) {
        this.mGroup = Group;
        synchronized(this) {
            // Setting a group before the first rebind runs leaves 0x2 | 0x1 = 0x3, and the next
            // pass rewrites every bound view once.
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
        // Reading and zeroing in one locked step means a setGroup arriving mid-pass raises a new
        // bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all six views in one pass come from the same group.
        GroupActivity group = mGroup;
        // 0x3 matches either bit, so a new group and invalidateAll both rewrite all six views.
        if ((dirtyFlags & 0x3L) != 0) {
            String groupGoodsPic = null;
            String groupGoodsTitle = null;
            String groupGoodsPrice = null;
            String groupOrderStatus = null;
            // This stays 0 when the group is null, so the status helpers then receive 0 rather
            // than a value from a group.
            int groupStatus = 0;
            if (group != null) {
                // goods is checked apart from group: a group with no goods still passes its
                // statuses, while picture, title and price stay null.
                if (group.goods != null) {
                    groupGoodsPic = group.goods.goodsPic;
                    groupGoodsTitle = group.goods.goodsTitle;
                    groupGoodsPrice = group.goods.goodsPrice;
                }
                groupOrderStatus = group.orderStatus;
                groupStatus = group.status;
            }
            // Every helper is called on each pass, even with null or 0, so each one must accept
            // those values.
            DataBinder.loadListImage(this.mboundView1, groupGoodsPic);
            TextViewBindingAdapter.setText(this.mboundView2, groupGoodsTitle);
            Money.setMoney(this.mboundView3, groupGoodsPrice);
            // The same status value drives both the message text and the invite button.
            GroupActivity.statusMsg(this.mboundView4, groupStatus);
            GroupActivity.doing(this.groupInvite, groupStatus);
            // The logistics button follows the order status string, not the numeric status.
            OrderStatus.visibleLogis(this.logis, groupOrderStatus);
        }
    }

    @NonNull
    public static AdapterGroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterGroupActivityBinding>inflate(inflater, R.layout.adapter_group_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and no attachment, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.adapter_group_activity, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterGroupActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGroupActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of adapter_group_activity carries this tag; any other view throws.
        if (!"layout/adapter_group_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterGroupActivityBinding(bindingComponent, view);
    }
}
