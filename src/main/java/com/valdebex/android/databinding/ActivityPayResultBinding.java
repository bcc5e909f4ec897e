/*
 * Exposes the views of the activity_pay_result layout as typed fields: an XStateController and
 * four TextViews, including the one held as orderBtn. No values are bound to them. mapBindings
 * fills a 6-slot array, with the root at slot 0 and each view with an id at the slot the static
 * table gives it, and the constructor casts those slots into fields. invalidateAll leaves a single
 * dirty bit that executeBindings takes and clears under the binding's lock. The factory overloads
 * all end in the constructor, through DataBindingUtil or through bind's tag check.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xstatecontroller.XStateController;
import com.valdebex.android.R;

/**
 * Binding for the pay result.
 */
public class ActivityPayResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: contentLayout 1, pay_note 2, code_sn 3, price 4, order_btn 5; with the root at 0
        // the highest slot is 5, so mapBindings is asked for 6.
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.pay_note, 2);
        sViewsWithIds.put(R.id.code_sn, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.order_btn, 5);
    }
    // views
    @NonNull
    public final TextView codeSn;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView orderBtn;
    @NonNull
    public final TextView payNote;
    @NonNull
    public final TextView price;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPayResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 6 is one more than the highest slot above and must grow with the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Fields are filled in name order, so the indexes jump around; codeSn reads slot 3 and
        // payNote slot 2, as the table says.
        this.codeSn = (TextView) bindings[3];
        this.contentLayout = (XStateController) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag after mapping; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        // orderBtn is a TextView here, so the layout must declare order_btn as a TextView or a
        // subclass, or the cast fails.
        this.orderBtn = (TextView) bindings[5];
        this.payNote = (TextView) bindings[2];
        this.price = (TextView) bindings[4];
        setRootTag(root);
        // Marks one rebind as pending from the moment the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones start value with one bit, under the lock shared with
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero after construction or invalidateAll until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables in this layout, every id is declined with false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered for observation, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags together, so a later invalidateAll still leaves a bit for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPayResultBinding>inflate(inflater, R.layout.activity_pay_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and goes through bind, which enforces the tag check.
        return bind(inflater.inflate(R.layout.activity_pay_result, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, makes this throw a RuntimeException that names the
        // tag it found.
        if (!"layout/activity_pay_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayResultBinding(bindingComponent, view);
    }
}
