/*
 * Binds one coupon row layout to a CouponModel: the static inflate and bind factories check the
 * root view's layout tag and build the binding, whose constructor collects twelve views into
 * public fields. setItem or setVariable stores the model, raises a dirty bit and requests a
 * rebind. executeBindings then snapshots and clears those bits under the instance lock and writes
 * the values of getEndtime, getPrice, getTitle, getSatisfy and getCouponRemark into five text
 * views. The bits in mDirtyFlags are the only state shared between the setter side and the binding
 * pass.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.repository.model.CouponModel;

public class AdapterCouponBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout's view ids to slots 6 through 11 of the bindings array; these views take no
     * expression and are only exposed as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivCouponCorner;
    @NonNull
    public final ConstraintLayout layoutCouponContent;
    @NonNull
    public final ConstraintLayout layoutCouponRoot;
    @NonNull
    public final TextView tvCouponDate;
    @NonNull
    public final TextView tvCouponGouse;
    @NonNull
    public final TextView tvCouponMoney;
    @NonNull
    public final TextView tvCouponName;
    @NonNull
    public final TextView tvCouponRule;
    @NonNull
    public final TextView tvCouponRuleInfo;
    @NonNull
    public final TextView tvCouponRuleShow;
    @NonNull
    public final View viewCouponLeftaction;
    @NonNull
    public final View viewCouponLine;
    /**
     * Bit value 1 marks a new item and bit value 2 a full invalidation; executeBindings tests both
     * through the mask 3, and zero means no pass is pending.
     */
    private long mDirtyFlags;
    @Nullable
    private CouponModel mItem;

    public AdapterCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Collects 12 views: slots 0 to 5 are the views that take expressions, found by their
        // layout tags and reset to a null tag below, and slots 6 to 11 come from sViewsWithIds;
        // each cast relies on that slot numbering matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivCouponCorner = (ImageView) bindings[10];
        this.layoutCouponContent = (ConstraintLayout) bindings[6];
        this.layoutCouponRoot = (ConstraintLayout) bindings[0];
        this.layoutCouponRoot.setTag(null);
        this.tvCouponDate = (TextView) bindings[3];
        this.tvCouponDate.setTag(null);
        this.tvCouponGouse = (TextView) bindings[9];
        this.tvCouponMoney = (TextView) bindings[1];
        this.tvCouponMoney.setTag(null);
        this.tvCouponName = (TextView) bindings[2];
        this.tvCouponName.setTag(null);
        this.tvCouponRule = (TextView) bindings[4];
        this.tvCouponRule.setTag(null);
        this.tvCouponRuleInfo = (TextView) bindings[5];
        this.tvCouponRuleInfo.setTag(null);
        this.tvCouponRuleShow = (TextView) bindings[8];
        this.viewCouponLeftaction = (View) bindings[11];
        this.viewCouponLine = (View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_coupon_content, 6);
        sViewsWithIds.put(R.id.view_coupon_line, 7);
        sViewsWithIds.put(R.id.tv_coupon_rule_show, 8);
        sViewsWithIds.put(R.id.tv_coupon_gouse, 9);
        sViewsWithIds.put(R.id.iv_coupon_corner, 10);
        sViewsWithIds.put(R.id.view_coupon_leftaction, 11);
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending item bit, but executeBindings treats bit 2 the same
            // as bit 1, so the item is still written on the next pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 27 is the only variable id handled here; any other id returns false and the value is
        // ignored, while a non-CouponModel value under id 27 makes the cast throw
        // ClassCastException.
        if (27 == variableId) {
            setItem((CouponModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable CouponModel Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public CouponModel getItem() {
        return this.mItem;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields with super, so there is nothing for this
        // to handle and it always returns false.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        String item_endtime;
        String item_price;
        String item_title;
        String item_satisfy;
        String item_getCouponRemark;
        long dirtyFlags;
        // Reading and clearing the flags under the same lock setItem uses means a bit raised after
        // this snapshot stays set for the next pass instead of being cleared here.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CouponModel item = this.mItem;
        // Either bit makes this nonzero: flags 2 after construction give 2 & 3 = 2, so the views
        // are written even if no item was ever set, and flags 1 after setItem give 1.
        long itemDirty = dirtyFlags & 3;
        String boundCouponRemark = null;
        if (itemDirty != 0) {
            if (item != null) {
                String title = item.getTitle();
                String satisfy = item.getSatisfy();
                String price = item.getPrice();
                String endtime = item.getEndtime();
                item_title = title;
                item_getCouponRemark = item.getCouponRemark();
                item_satisfy = satisfy;
                item_price = price;
                item_endtime = endtime;
            } else {
                item_getCouponRemark = null;
                item_price = null;
                item_endtime = null;
                item_satisfy = null;
                item_title = null;
            }
            boundCouponRemark = item_getCouponRemark;
        } else {
            item_price = null;
            item_endtime = null;
            item_satisfy = null;
            item_title = null;
        }
        if (itemDirty != 0) {
            // Date, price and rule go through static adapters on CouponModel and Money, the name
            // uses the standard TextView adapter, and the remark is set directly; with a null item
            // all five receive null.
            CouponModel.setCouponEndTime(this.tvCouponDate, item_endtime);
            Money.setNzMoney(this.tvCouponMoney, item_price);
            TextViewBindingAdapter.setText(this.tvCouponName, item_title);
            CouponModel.setCouponSatisfy(this.tvCouponRule, item_satisfy);
            this.tvCouponRuleInfo.setText(boundCouponRemark);
        }
    }

    @NonNull
    public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterCouponBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_coupon, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AdapterCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag equals this layout's marker string; any other view, including
     * one with a null tag, fails with a RuntimeException naming the tag found.
     */
    @NonNull
    public static AdapterCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/adapter_coupon_0".equals(view.getTag())) {
            return new AdapterCouponBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
