/*
 * Holds typed references to the views of one rate row and binds no data variables. The constructor
 * maps six views by id plus the root, and the public fields give callers direct access to set
 * icons, texts and line visibility themselves. executeBindings only clears the dirty flags, so the
 * layout's own content stays until callers change it.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.R;

public class AdapterRateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each of the six id-only views gets its own slot from 1 to 6 of the seven-slot array,
        // with slot 0 reserved for the root.
        sViewsWithIds.put(R.id.iv_rate, 1);
        sViewsWithIds.put(R.id.tv_rate_state, 2);
        sViewsWithIds.put(R.id.tv_rate_time, 3);
        sViewsWithIds.put(R.id.line_rate_top, 4);
        sViewsWithIds.put(R.id.line_rate_bottom, 5);
        sViewsWithIds.put(R.id.line_rate, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivRate;
    @NonNull
    public final android.view.View lineRate;
    @NonNull
    public final android.view.View lineRateBottom;
    @NonNull
    public final android.view.View lineRateTop;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvRateState;
    @NonNull
    public final android.widget.TextView tvRateTime;

    public AdapterRateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only the root's tag is cleared here; the other views were located by id and keep their
        // tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivRate = (android.widget.ImageView) bindings[1];
        this.lineRate = (android.view.View) bindings[6];
        this.lineRateBottom = (android.view.View) bindings[5];
        this.lineRateTop = (android.view.View) bindings[4];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRateState = (android.widget.TextView) bindings[2];
        this.tvRateTime = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable exists whose change would need its own
                // flag.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass: hasPendingBindings reports false afterwards,
            // and no view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AdapterRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterRateBinding>inflate(inflater, R.layout.adapter_rate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so no container layout params apply, before bind
        // validates the tag.
        return bind(inflater.inflate(R.layout.adapter_rate, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag, including one with no tag, causes a RuntimeException.
        if (!"layout/adapter_rate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterRateBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
