/*
 * Binds one nullable String to the TextView at the root of the adapter_cate layout. Callers get an
 * instance from inflate or bind, then pass the text through setName or setVariable. Each call
 * records a dirty bit and asks for a rebind, and executeBindings later copies the string into the
 * view. The pending-flag word is shared by the setters and the binding pass, and it is read or
 * written only while holding the instance lock.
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

import com.valdebex.android.R;

/**
 * In mPendingFlags, bit 0x1 means the name changed and bit 0x2 means everything must be rebound;
 * its initial -1 is replaced by 2 when the constructor calls invalidateAll.
 */
public class AdapterCateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    private final TextView boundText;
    // variables
    @Nullable
    private String mName;
    // status bit flags
    private long mPendingFlags = -1L;

    public AdapterCateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With a count of 1 the returned array has only index 0, the root view, which is cast
        // below to TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS);
        this.boundText = (TextView) bindings[0];
        this.boundText.setTag(null);
        setRootTag(root);
        // Raising bit 0x2 here makes the first pass write the text even if setName is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment drops any pending name bit, which costs nothing because bit 0x2
            // alone makes executeBindings write the current mName.
            mPendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mPendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is handled; any other id returns false and changes nothing, and a non-String
        // value under id 32 fails the cast.
        if (32 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mPendingFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setName that arrives during
            // this pass sets a new bit and schedules another pass rather than being lost.
            dirtyFlags = mPendingFlags;
            mPendingFlags = 0;
        }
        String name = mName;
        // Mask 0x3 matches either bit. After only setName the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the text is written; with flags 0 the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.boundText, name);
        }
    }
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static AdapterCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterCateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_cate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_cate, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one without this marker tag, throws before any binding is
        // built.
        if (!"layout/adapter_cate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): null
    flag mapping end*/
}
