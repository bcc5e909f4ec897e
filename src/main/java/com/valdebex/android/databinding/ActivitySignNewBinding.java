/*
 * Gives typed access to the views of the activity_sign_new layout. The static map gives each view
 * id an array slot, and the constructor has the data binding library walk the inflated tree into
 * an array of that size, then casts each slot into its field. Every static factory ends either in
 * DataBindingUtil.inflate or in bind's tag check, which then runs the constructor. The layout
 * declares no variables, so the dirty flag only records whether a rebind is pending, and
 * executeBindings clears it without touching any view.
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

import com.valdebex.android.R;

public class ActivitySignNewBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view id to slot in the bindings array; slot 0 is kept for the root view, so the
        // sixteen ids here take slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.bg_title, 2);
        sViewsWithIds.put(R.id.view_sign, 3);
        // The day views run in reverse: sign_day_7 takes slot 4 and sign_day_1 slot 10, and the
        // constructor reads them with the same reversal, so a change here must be matched there.
        sViewsWithIds.put(R.id.sign_day_7, 4);
        sViewsWithIds.put(R.id.sign_day_6, 5);
        sViewsWithIds.put(R.id.sign_day_5, 6);
        sViewsWithIds.put(R.id.sign_day_4, 7);
        sViewsWithIds.put(R.id.sign_day_3, 8);
        sViewsWithIds.put(R.id.sign_day_2, 9);
        sViewsWithIds.put(R.id.sign_day_1, 10);
        sViewsWithIds.put(R.id.iv_sign_day, 11);
        sViewsWithIds.put(R.id.layout_sign_feichuan, 12);
        sViewsWithIds.put(R.id.tv_sign_day, 13);
        sViewsWithIds.put(R.id.iv_sign_feichuan, 14);
        sViewsWithIds.put(R.id.iv_sign_reclick, 15);
        sViewsWithIds.put(R.id.iv_sign_click, 16);
    }
    // views
    @NonNull
    public final android.widget.ImageView bgTitle;
    @NonNull
    public final android.widget.ImageView ivSignClick;
    @NonNull
    public final android.widget.ImageView ivSignDay;
    @NonNull
    public final android.widget.ImageView ivSignFeichuan;
    @NonNull
    public final android.widget.ImageView ivSignReclick;
    @NonNull
    public final android.widget.LinearLayout layoutSignFeichuan;
    /**
     * The layout's root view, reached only through slot 0 because it has no id in the map.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Despite its name this is the XStateController in slot 1, not the layout root, which is
     * mboundView0.
     */
    @NonNull
    public final cn.droidlover.xstatecontroller.XStateController root;
    @NonNull
    public final com.valdebex.android.app.mall.user.sign.SignItemView signDay1;
    @NonNull
    public final com.valdebex.android.app.mall.user.sign.SignItemView signDay2;
    @NonNull
    public final com.valdebex.android.app.mall.user.sign.SignItemView signDay3;
    @NonNull
    public final com.valdebex.android.app.mall.user.sign.SignItemView signDay4;
    @NonNull
    public final com.valdebex.android.app.mall.user.sign.SignItemView signDay5;
    @NonNull
    public final com.valdebex.android.app.mall.user.sign.SignItemView signDay6;
    @NonNull
    public final com.valdebex.android.app.mall.user.sign.SignItemView signDay7;
    @NonNull
    public final android.widget.TextView tvSignDay;
    @NonNull
    public final com.valdebex.android.app.mall.user.sign.SignView viewSign;

    /**
     * The 0 passed to super is the count of observable fields, matching onFieldChange, which never
     * reacts to a change.
     */
    public ActivitySignNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Allocates 17 slots, the 16 mapped views plus the root at slot 0; a mapped id absent from
        // the inflated tree leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.bgTitle = (android.widget.ImageView) bindings[2];
        this.ivSignClick = (android.widget.ImageView) bindings[16];
        this.ivSignDay = (android.widget.ImageView) bindings[11];
        this.ivSignFeichuan = (android.widget.ImageView) bindings[14];
        this.ivSignReclick = (android.widget.ImageView) bindings[15];
        this.layoutSignFeichuan = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker, so passing this same view to
        // bind a second time fails the tag check.
        this.mboundView0.setTag(null);
        this.root = (cn.droidlover.xstatecontroller.XStateController) bindings[1];
        this.signDay1 = (com.valdebex.android.app.mall.user.sign.SignItemView) bindings[10];
        this.signDay2 = (com.valdebex.android.app.mall.user.sign.SignItemView) bindings[9];
        this.signDay3 = (com.valdebex.android.app.mall.user.sign.SignItemView) bindings[8];
        this.signDay4 = (com.valdebex.android.app.mall.user.sign.SignItemView) bindings[7];
        this.signDay5 = (com.valdebex.android.app.mall.user.sign.SignItemView) bindings[6];
        this.signDay6 = (com.valdebex.android.app.mall.user.sign.SignItemView) bindings[5];
        this.signDay7 = (com.valdebex.android.app.mall.user.sign.SignItemView) bindings[4];
        this.tvSignDay = (android.widget.TextView) bindings[13];
        this.viewSign = (com.valdebex.android.app.mall.user.sign.SignView) bindings[3];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and schedules a rebind, so a pending
        // binding exists from construction on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock and the rebind is requested outside it, so the scheduler
        // never runs while this monitor is held.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction or invalidateAll until executeBindings resets the flag to
        // 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true while ignoring the value, since the layout has no
     * variables to store.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the flags under the lock; with no binding expressions, no view is updated
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivitySignNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_sign_new into the given parent, attaching it only when
        // attachToRoot is true.
        return (ActivitySignNewBinding)DataBindingUtil.<ActivitySignNewBinding>inflate(inflater, com.valdebex.android.R.layout.activity_sign_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not applied until some
        // caller adds the view to a container.
        return bind(inflater.inflate(com.valdebex.android.R.layout.activity_sign_new, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySignNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or the marker of another layout, fails this check and throws with the actual
        // tag in the message.
        if (!"layout/activity_sign_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignNewBinding(bindingComponent, view);
    }
}
