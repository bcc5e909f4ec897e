/*
 * Shows one goods picture of a parcel: the url variable is handed to DataBinder.loadListImage on
 * the ImageView that is the whole layout. setUrl or setVariable stores the url and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings takes and clears both under this object's lock
 * before loading the picture.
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
import android.widget.ImageView;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.kit.DataBinder;

/**
 * Binding for one goods picture of a parcel.
 */
public class AdapterLogisGoodspicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing to look up by id; the only view is the bound root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView0;
    // variables
    @Nullable
    private String mUrl;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * invalidateAll below turns the all-ones starting dirty word into 0x2, so the first pass loads
     * whatever url is set, null if none.
     */
    public AdapterLogisGoodspicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, the root ImageView itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs; 0x1 and 0x2 both pass the 0x3 mask, so either leads to
            // one load.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and stores nothing.
        if (BR.url == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted and passed as is to the image loader on the next pass.
     */
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Nullable
    public String getUrl() {
        return mUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and zeroed in one locked step, so a setUrl mid-pass sets 0x1 again and leads to
        // another load.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the load uses a single url even if setUrl runs meanwhile.
        String url = mUrl;
        if ((dirtyFlags & 0x3L) != 0) {
            DataBinder.loadListImage(this.mboundView0, url);
        }
    }

    @NonNull
    public static AdapterLogisGoodspicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterLogisGoodspicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterLogisGoodspicBinding>inflate(inflater, R.layout.adapter_logis_goodspic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterLogisGoodspicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterLogisGoodspicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then wraps the root through bind.
        return bind(inflater.inflate(R.layout.adapter_logis_goodspic, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterLogisGoodspicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterLogisGoodspicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries this layout's tag string.
        if (!"layout/adapter_logis_goodspic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterLogisGoodspicBinding(bindingComponent, view);
    }
}
