/*
 * Binds one list row whose root TextView shows an area's name and is marked selected when the area
 * is picked. A caller gets the binding from inflate or bind. The constructor maps the root view
 * and marks everything dirty, and setArea stores the item and raises its own dirty bit. Each
 * rebind request ends in executeBindings, which takes and clears the dirty bits under the lock and
 * then copies name and isSelect onto the view. The dirty bits are shared between the thread that
 * sets the item and the thread that runs the bindings, so every read and write of them holds this
 * object's lock.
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
import android.widget.TextView;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.repository.model.AreaResults;

/**
 * Binding for one area row: the name, selected when picked.
 */
public class AdapterAreaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone, so the root TextView,
        // found through its binding tag, is the only mapped view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;
    // variables
    @Nullable
    private AreaResults.Item mArea;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has size 1 because it holds only the root, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        // Clears the binding tag once the view is mapped, so the view keeps no leftover marker.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it later
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means "rebind everything" and is kept apart from bit 0x1, which setArea
            // raises; it replaces the all-ones starting value.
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
        // Returns false for any id other than area, which tells the caller the value was not
        // taken.
        if (BR.area == variableId) {
            setArea((AreaResults.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setArea(@Nullable AreaResults.Item Area) {
        this.mArea = Area;
        synchronized(this) {
            // If the item is set before the first rebind runs, the flags become 0x2 | 0x1 = 0x3;
            // either bit alone still passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.area);
        super.requestRebind();
    }
    @Nullable
    public AreaResults.Item getArea() {
        return mArea;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setArea that arrives during
            // the view update raises a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so one pass uses one item even if setArea runs
        // meanwhile.
        AreaResults.Item area = mArea;
        if ((dirtyFlags & 0x3L) != 0) {
            String areaName = null;
            boolean areaIsSelect = false;
            // A null item leaves the name null and the flag false, so the row shows no text and is
            // not selected.
            if (area != null) {
                areaName = area.name;
                areaIsSelect = area.isSelect;
            }
            TextViewBindingAdapter.setText(this.mboundView0, areaName);
            this.mboundView0.setSelected(areaIsSelect);
        }
    }

    @NonNull
    public static AdapterAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterAreaBinding>inflate(inflater, R.layout.adapter_area, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_area, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of adapter_area carries this tag; any other view, including one with no
        // tag, throws.
        if (!"layout/adapter_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAreaBinding(bindingComponent, view);
    }
}
