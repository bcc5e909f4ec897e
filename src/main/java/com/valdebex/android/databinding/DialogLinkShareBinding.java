/*
 * Gives typed, final references to the views of the dialog_link_share layout: an image and text
 * pair, and a FrameLayout holding an image, a progress bar and a text view. The view tree reaches
 * the constructor through bind, which checks the root's layout tag, or through
 * DataBindingUtil.inflate. One mapBindings walk then places six id-bearing views and the root into
 * an array of seven slots, and each field is cast from its slot. The layout has no variables, so
 * the dirty flag only tracks whether a binding pass is due, and executeBindings clears it without
 * touching any view.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valdebex.android.R;

public class DialogLinkShareBinding extends ViewDataBinding {
    /**
     * Null since no layouts are included here, so mapBindings builds views only, no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for the six views with ids; slot 0 belongs to the root, so the constructor's array
     * size is 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.wx_share, 1);
        sViewsWithIds.put(R.id.wx_text, 2);
        sViewsWithIds.put(R.id.copy_url_parent, 3);
        // For example, copy_url maps to 4, mapBindings puts that view in bindings[4], and the
        // constructor reads it as the ImageView copyUrl.
        sViewsWithIds.put(R.id.copy_url, 4);
        sViewsWithIds.put(R.id.copy_url_progress, 5);
        sViewsWithIds.put(R.id.link_copy_text, 6);
    }
    // views
    @NonNull
    public final ImageView copyUrl;
    @NonNull
    public final FrameLayout copyUrlParent;
    @NonNull
    public final ProgressBar copyUrlProgress;
    @NonNull
    public final TextView linkCopyText;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView wxShare;
    @NonNull
    public final TextView wxText;
    /**
     * Every bit set until invalidateAll sets exactly bit 0, so a pending pass is reported from the
     * moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public DialogLinkShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable local fields to track.
        super(bindingComponent, root, 0);
        // Size 7 must be greater than the largest slot, 6, in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Casts must match the XML view types; a wrong type throws ClassCastException while the
        // binding is built.
        this.copyUrl = (ImageView) bindings[4];
        this.copyUrlParent = (FrameLayout) bindings[3];
        this.copyUrlProgress = (ProgressBar) bindings[5];
        this.linkCopyText = (TextView) bindings[6];
        // The root sits in slot 0. Its layout tag is cleared so bind rejects this view if it is
        // passed again.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wxShare = (ImageView) bindings[1];
        this.wxText = (TextView) bindings[2];
        // Records the binding on the root view for later lookup.
        setRootTag(root);
        // Flags the binding dirty and asks for a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All flag access happens under the instance lock, which keeps this write and the reset in
        // executeBindings apart.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the initial -1, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for every id and nothing is stored; the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags atomically under the lock; afterwards hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DialogLinkShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLinkShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when asked, and returns this
        // binding for it.
        return DataBindingUtil.<DialogLinkShareBinding>inflate(inflater, R.layout.dialog_link_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogLinkShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLinkShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so layout parameters from the root's XML are not applied. The
        // result is checked by bind.
        return bind(inflater.inflate(R.layout.dialog_link_share, null, false), bindingComponent);
    }
    @NonNull
    public static DialogLinkShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLinkShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, a tag of another layout, or a root already bound by this class throws
        // RuntimeException before any cast.
        if (!"layout/dialog_link_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLinkShareBinding(bindingComponent, view);
    }
}
