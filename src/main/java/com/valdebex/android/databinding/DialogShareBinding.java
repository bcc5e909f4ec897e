/*
 * Wraps the share dialog layout so callers reach its views through typed fields instead of
 * repeated lookups. A static table maps each view id to a slot in the array that mapBindings fills
 * from the view tree. The constructor casts each slot into a field and then marks everything
 * dirty. No variables are bound, so the dirty flag only tracks whether a rebind is pending, and
 * executeBindings just clears it. The static inflate and bind methods are the entry points, and
 * each one reaches the constructor through a check of the root's layout tag.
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

public class DialogShareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 of the bindings array holds the root view; the
        // highest slot, 8, is why the constructor asks mapBindings for 9 entries.
        sViewsWithIds.put(R.id.wx_share, 1);
        sViewsWithIds.put(R.id.wx_text, 2);
        sViewsWithIds.put(R.id.copy_url_parent, 3);
        sViewsWithIds.put(R.id.copy_url, 4);
        sViewsWithIds.put(R.id.copy_url_progress, 5);
        sViewsWithIds.put(R.id.link_copy_text, 6);
        sViewsWithIds.put(R.id.copy_qr, 7);
        sViewsWithIds.put(R.id.copy_qr_text, 8);
    }
    // views
    @NonNull
    public final ImageView copyQr;
    @NonNull
    public final TextView copyQrText;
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

    public DialogShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns an array indexed by the slots above, e.g. bindings[4] is the view with id
        // copy_url; if the layout's view types disagree with the casts below, construction fails
        // with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.copyQr = (ImageView) bindings[7];
        this.copyQrText = (TextView) bindings[8];
        this.copyUrl = (ImageView) bindings[4];
        this.copyUrlParent = (FrameLayout) bindings[3];
        this.copyUrlProgress = (ProgressBar) bindings[5];
        this.linkCopyText = (TextView) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, which bind checked just before; after this a second bind
        // on the same view finds a null tag and throws.
        this.mboundView0.setTag(null);
        this.wxShare = (ImageView) bindings[1];
        this.wxText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable exists; it replaces the all-ones start
                // value, and hasPendingBindings reports true until the next binding pass.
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
        // Accepts any variable id and reports it as set, though nothing is stored.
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
            // Reads and resets the flags under the same lock invalidateAll uses, so a concurrent
            // invalidate is either seen now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogShareBinding>inflate(inflater, R.layout.dialog_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.dialog_share, null, false), bindingComponent);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShareBinding(bindingComponent, view);
    }
}
