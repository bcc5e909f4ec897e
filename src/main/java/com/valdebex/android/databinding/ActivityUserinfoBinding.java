/*
 * Gives typed access to the views of the activity_userinfo layout: an avatar row with its image
 * and arrow, and an account row showing the mobile number. The library fills a slot array from the
 * id map, the constructor casts each slot into its field, then tags the root and requests a first
 * rebind. Views are obtained only through the inflate and bind factories, which check the layout's
 * root tag. With no variables or expressions, the rebind cycle only sets and clears the dirty
 * flag.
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

public class ActivityUserinfoBinding extends ViewDataBinding {
    /**
     * Null: this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five ids take slots 1 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_avatar, 1);
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.layout_account, 4);
        sViewsWithIds.put(R.id.tv_user_mobile, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.RelativeLayout layoutAccount;
    @NonNull
    public final android.widget.RelativeLayout layoutAvatar;
    /**
     * The root LinearLayout, found through slot 0 rather than through an id.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvUserMobile;

    public ActivityUserinfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, five mapped views plus the root; a mapped id missing from the tree leaves its
        // slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.arrow = (android.widget.ImageView) bindings[2];
        this.avatar = (android.widget.ImageView) bindings[3];
        this.layoutAccount = (android.widget.RelativeLayout) bindings[4];
        this.layoutAvatar = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After this the root no longer carries its layout marker, so calling bind on it again
        // throws.
        this.mboundView0.setTag(null);
        this.tvUserMobile = (android.widget.TextView) bindings[5];
        // Attaches this binding to the root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value counts as pending; 1 replaces the all-ones starting value.
        synchronized(this) {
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
        return false;
    }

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
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserinfoBinding)DataBindingUtil.<ActivityUserinfoBinding>inflate(inflater, com.valdebex.android.R.layout.activity_userinfo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag in bind.
        return bind(inflater.inflate(com.valdebex.android.R.layout.activity_userinfo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything but this layout's marker tag, null included, raises a RuntimeException.
        if (!"layout/activity_userinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserinfoBinding(bindingComponent, view);
    }
}
