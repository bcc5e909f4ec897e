/*
 * Shows one group member: the avatar goes into an AvatarView, and a label is shown only for the
 * item marked isMain. setItem stores a GroupAvatarAdapter.Item and raises dirty bit 0x1, and
 * invalidateAll raises 0x2. executeBindings takes and clears the bits under the lock and, if
 * either was set, writes the avatar and the label's visibility. The dirty bits are read and
 * written from both the setter's and the rebind's threads, so all access holds this object's lock.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.widget.AvatarView;

/**
 * Binding for one member avatar; the leader is marked.
 */
public class AdapterGroupAvatarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views: the avatar and the label are both found
        // through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AvatarView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private com.valdebex.android.app.mall.payment.adapter.GroupAvatarAdapter.Item mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterGroupAvatarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 3 gives the root at slot 0, the avatar at 1 and the label at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AvatarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // Every mapped view here was found by tag, so each one has its tag cleared.
        this.mboundView2.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 asks for a full rebind and is separate from bit 0x1, which setItem raises.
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
        // Accepts only the item id; any other id gets false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.valdebex.android.app.mall.payment.adapter.GroupAvatarAdapter.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.valdebex.android.app.mall.payment.adapter.GroupAvatarAdapter.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // If both calls happen before a rebind runs, the flags are 0x2 | 0x1 = 0x3, and a
            // single pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.valdebex.android.app.mall.payment.adapter.GroupAvatarAdapter.Item getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a later setItem raises a fresh bit and schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Copied once so the avatar and the label in one pass come from the same item.
        com.valdebex.android.app.mall.payment.adapter.GroupAvatarAdapter.Item item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            String itemAvatar = null;
            boolean itemIsMain = false;
            // A null item passes a null avatar to AvatarView.setAvatar and hides the label.
            if (item != null) {
                itemAvatar = item.avatar;
                itemIsMain = item.isMain;
            }
            AvatarView.setAvatar(this.mboundView1, itemAvatar);
            // GONE, not INVISIBLE, so a hidden label is also left out of layout.
            this.mboundView2.setVisibility(itemIsMain ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static AdapterGroupAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGroupAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterGroupAvatarBinding>inflate(inflater, R.layout.adapter_group_avatar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterGroupAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGroupAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent or attachment and handed to bind.
        return bind(inflater.inflate(R.layout.adapter_group_avatar, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterGroupAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGroupAvatarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view that is not the root of adapter_group_avatar, or that has no tag, throws.
        if (!"layout/adapter_group_avatar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterGroupAvatarBinding(bindingComponent, view);
    }
}
