/*
 * Gives typed access to the eight id-bearing views of a settings layout, a mix of clickable
 * LinearLayout rows, TextViews, an XStateController and an ItemIconView, without binding any data.
 * The constructor fetches a 9-slot array from mapBindings using the static id-to-slot table and
 * casts slots 1 to 8 into the fields. Callers enter through the inflate or bind factories, which
 * end in that constructor. The instance lock guards the one dirty flag that invalidateAll sets and
 * executeBindings clears.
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
 * Binding for settings.
 */
public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids take slots 1 through 8, and slot 0 is the root, so the array passed to
        // mapBindings has 9 entries. A new view needs its own slot, a larger size and a matching
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.order_recycle, 2);
        sViewsWithIds.put(R.id.clear_parent, 3);
        sViewsWithIds.put(R.id.cache_tv, 4);
        sViewsWithIds.put(R.id.help_parent, 5);
        sViewsWithIds.put(R.id.about_parent, 6);
        sViewsWithIds.put(R.id.version_tv, 7);
        sViewsWithIds.put(R.id.logout_parent, 8);
    }
    // views
    @NonNull
    public final LinearLayout aboutParent;
    @NonNull
    public final TextView cacheTv;
    @NonNull
    public final LinearLayout clearParent;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final LinearLayout helpParent;
    @NonNull
    public final LinearLayout logoutParent;
    /**
     * Root LinearLayout at slot 0. Callers use getRoot() for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final com.valdebex.android.widget.item.ItemIconView orderRecycle;
    @NonNull
    public final TextView versionTv;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 2 must be an ItemIconView and the parents must be LinearLayouts, matching the
        // layout, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.aboutParent = (LinearLayout) bindings[6];
        this.cacheTv = (TextView) bindings[4];
        this.clearParent = (LinearLayout) bindings[3];
        this.contentLayout = (XStateController) bindings[1];
        this.helpParent = (LinearLayout) bindings[5];
        this.logoutParent = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout marker, so bind() rejects this root afterwards.
        this.mboundView0.setTag(null);
        this.orderRecycle = (com.valdebex.android.widget.item.ItemIconView) bindings[2];
        this.versionTv = (TextView) bindings[7];
        // Attaches this binding to its root view.
        setRootTag(root);
        // Starts with a pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with 1. Any nonzero value means pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Turns false only once executeBindings has zeroed the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so false comes back for every id.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroes the flags under the lock that invalidateAll also takes, so a later
            // invalidation stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns DataBindingUtil's binding for the settings layout, attached to root only when
        // asked.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are dropped, then checks the view
        // through bind().
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is a fresh root of this layout. The message includes the tag that
        // was actually found.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
