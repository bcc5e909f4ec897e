/*
 * Binds a simple coupon row to a SignResModel.Coupon: the inflate and bind factories check the
 * root's layout tag and build the binding, which keeps seven views from the layout. setItem or
 * setVariable stores the coupon, raises a dirty bit and requests a rebind. executeBindings then
 * snapshots and clears the bits under the instance lock and writes the coupon's title and a
 * prefixed end time into two text views.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.repository.model.SignResModel;

public class AdapterCouponSimpleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of the views with no expression, mapped to slots 3 through 6 of the bindings array; unit
     * is among them, so it receives no data and is only exposed as a field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View line;
    @NonNull
    public final Barrier lineB;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView unit;
    @NonNull
    public final ImageView userBtn;
    /**
     * Bit 1 marks a new coupon and bit 2 a full invalidation; zero means no binding pass is
     * pending.
     */
    private long mDirtyFlags;
    @Nullable
    private SignResModel.Coupon mItem;

    public AdapterCouponSimpleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slots 0 to 2 are the root, title and time, the views with expressions, and only those
        // get their tags reset below; slots 3 to 6 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.line = (View) bindings[5];
        this.lineB = (Barrier) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time = (TextView) bindings[2];
        this.time.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.unit = (TextView) bindings[3];
        this.userBtn = (ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.unit, 3);
        sViewsWithIds.put(R.id.line_b, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.user_btn, 6);
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so the first pass after construction sees 2,
            // which still passes the mask 3 test in executeBindings.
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
        // Only id 27 is handled and other ids return false; the cast throws ClassCastException for
        // a value of another type under that id.
        if (27 == variableId) {
            setItem((SignResModel.Coupon) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable SignResModel.Coupon Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public SignResModel.Coupon getItem() {
        return this.mItem;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        String item_title;
        String item_endtime;
        long dirtyFlags;
        // Snapshot and reset happen under the lock setItem uses, so a bit raised after the
        // snapshot stays set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SignResModel.Coupon item = this.mItem;
        // Nonzero when either bit was set: flags 1 after setItem give 1 & 3 = 1, and flags 2 after
        // invalidateAll give 2.
        long itemDirty = dirtyFlags & 3;
        String stringConcatItem_endtime = null;
        if (itemDirty != 0) {
            if (item != null) {
                item_title = item.title;
                item_endtime = item.endtime;
            } else {
                item_title = null;
                item_endtime = null;
            }
            // The prefix is added whenever itemDirty is set, so a null coupon or a null endtime
            // produces the prefix followed by the text "null".
            stringConcatItem_endtime = "有效期至" + item_endtime;
        } else {
            item_title = null;
        }
        // Views are only written when itemDirty is nonzero, so the null title from the else branch
        // above never reaches a view.
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.time, stringConcatItem_endtime);
            TextViewBindingAdapter.setText(this.title, item_title);
        }
    }

    @NonNull
    public static AdapterCouponSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCouponSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterCouponSimpleBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_coupon_simple, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterCouponSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCouponSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_coupon_simple, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AdapterCouponSimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding only for a root tagged with this layout's marker string; anything else,
     * null included, throws a RuntimeException naming the tag.
     */
    @NonNull
    public static AdapterCouponSimpleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/adapter_coupon_simple_0".equals(view.getTag())) {
            return new AdapterCouponSimpleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
