/*
 * Exposes the shop edit screen's avatar, name and preview views as typed fields and binds no data
 * to them. The constructor lets mapBindings fill a six-slot array and casts slots 1 to 5 by the id
 * map and slot 0 as the root. It then invalidates. Since setVariable accepts nothing, the only
 * state is the dirty flag, which invalidateAll sets and executeBindings clears.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.widget.item.ItemView;

/**
 * Binding for editing the shop: avatar, name and preview.
 */
public class ActivityShopEditBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number here must equal the bindings index cast in the constructor for the same
        // field. The highest, 5, fixes the count of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_parent, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.name_parent, 3);
        sViewsWithIds.put(R.id.p_name, 4);
        sViewsWithIds.put(R.id.preview, 5);
    }
    // views
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final LinearLayout avatarParent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout nameParent;
    @NonNull
    public final TextView pName;
    @NonNull
    public final ItemView preview;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShopEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 5 is cast to ItemView, so a preview of any other class in the layout makes
        // construction fail with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[2];
        this.avatarParent = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root that bind() checked by its layout tag. Clearing the tag means bind()
        // on the same root again throws.
        this.mboundView0.setTag(null);
        this.nameParent = (LinearLayout) bindings[3];
        this.pName = (TextView) bindings[4];
        this.preview = (ItemView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing loses nothing, since no other bit is set here after
            // construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for every id, including BR.item and BR.index, which other bindings in this
        // package accept.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock makes hasPendingBindings false once this pass has run; no
            // view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityShopEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShopEditBinding>inflate(inflater, R.layout.activity_shop_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes the root through bind(), so a layout without the
        // expected tag is rejected.
        return bind(inflater.inflate(R.layout.activity_shop_edit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShopEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one whose tag was already cleared by an earlier binding,
        // throws here with the found tag in the message.
        if (!"layout/activity_shop_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopEditBinding(bindingComponent, view);
    }
}
