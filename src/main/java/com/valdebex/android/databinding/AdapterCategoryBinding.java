/*
 * Shows one category item in the adapter_category layout, a LinearLayout root holding a name
 * TextView and a thumb image. setItem or setVariable stores the item and raises a dirty bit, and
 * the next executeBindings reads item.name and writes it to the TextView. The thumb is only
 * located and exposed as a public field; nothing here writes to it. Flag state is shared between
 * the setters and the binding pass under the instance lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.R;

public class AdapterCategoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // The thumb has an id but no bound expression, so mapBindings places it by id at index 2.
        VIEWS_WITH_IDS.put(R.id.thumb, 2);
    }
    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView thumb;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView name;
    // variables
    @Nullable
    private com.valdebex.android.repository.model.CategoryResults.Item mItem;
    // status bit flags
    private long mPendingFlags = -1L;

    public AdapterCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are three slots: 0 is the root LinearLayout, 1 is the name TextView and 2 is the
        // thumb found through VIEWS_WITH_IDS.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.thumb = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 by itself makes the next pass reread mItem and rewrite the text.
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
        // Only id 27 sets the item; other ids return false, and an object of another type under id
        // 27 fails the cast.
        if (27 == variableId) {
            setItem((com.valdebex.android.repository.model.CategoryResults.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valdebex.android.repository.model.CategoryResults.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; setting the same item again still marks it and
            // rebinds.
            mPendingFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public com.valdebex.android.repository.model.CategoryResults.Item getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 to super, so a later
        // change to item.name shows only after another setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setItem during this pass raises a fresh
            // bit and schedules one more pass.
            dirtyFlags = mPendingFlags;
            mPendingFlags = 0;
        }
        java.lang.String itemName = null;
        com.valdebex.android.repository.model.CategoryResults.Item item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemName null, so the TextView gets null text rather than
                // keeping an earlier name.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterCategoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the new root through bind.
        return bind(inflater.inflate(R.layout.adapter_category, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the adapter_category marker tag; any other view throws before a
        // binding is built.
        if (!"layout/adapter_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCategoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
