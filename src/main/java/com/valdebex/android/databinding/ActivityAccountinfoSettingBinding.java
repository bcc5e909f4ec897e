/*
 * Holds typed references to the views of the account info settings layout. No data variables are
 * bound, so callers read and write these views directly. Construction maps the view tree once, and
 * the rebind cycle only clears a single dirty bit without touching any view.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;

public class ActivityAccountinfoSettingBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All ten child views are located by id at slots 1 to 10, with slot 0 the root. None is
        // tagged for binding, so only the root's tag is cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.bind_parent, 3);
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(R.id.layout_mobile, 5);
        sViewsWithIds.put(R.id.tv_mobile, 6);
        sViewsWithIds.put(R.id.layout_paypass, 7);
        sViewsWithIds.put(R.id.tv_paypass, 8);
        sViewsWithIds.put(R.id.id_parent, 9);
        sViewsWithIds.put(R.id.id_tv, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout bindParent;
    @NonNull
    public final LinearLayoutCompat content;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final ConstraintLayout idParent;
    @NonNull
    public final TextView idTv;
    @NonNull
    public final ConstraintLayout layoutMobile;
    @NonNull
    public final ConstraintLayout layoutPaypass;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvPaypass;

    public ActivityAccountinfoSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 11 slots cover the root plus the ten id entries; each cast depends on that id's view
        // type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bindParent = (ConstraintLayout) bindings[3];
        this.content = (LinearLayoutCompat) bindings[2];
        this.contentLayout = (XStateController) bindings[1];
        this.idParent = (ConstraintLayout) bindings[9];
        this.idTv = (TextView) bindings[10];
        this.layoutMobile = (ConstraintLayout) bindings[5];
        this.layoutPaypass = (ConstraintLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared here, so bind's check would not pass for this view a
        // second time; keep and reuse the first binding.
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[4];
        this.tvMobile = (TextView) bindings[6];
        this.tvPaypass = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; the mask only records that a
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and any object and returns true, although nothing is stored or bound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change callback reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask is the whole pass; afterwards hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAccountinfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountinfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns this binding type.
        return DataBindingUtil.<ActivityAccountinfoSettingBinding>inflate(inflater, R.layout.activity_accountinfo_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAccountinfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountinfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_accountinfo_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAccountinfoSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountinfoSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, including a null tag, with a
        // RuntimeException naming the tag found.
        if (!"layout/activity_accountinfo_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountinfoSettingBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
