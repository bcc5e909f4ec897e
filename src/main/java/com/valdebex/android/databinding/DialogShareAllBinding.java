/*
 * Holds typed, final references to the views of the dialog_share_all layout. Its root is a
 * LinearLayout and it has seven text views, a FrameLayout and a progress bar. A factory produces
 * the view tree, bind checks the root's layout tag, and the constructor runs one mapBindings walk
 * that places nine id-bearing views plus the root into an array by the slots in sViewsWithIds.
 * Each field is then cast from its slot. No variables are declared, so mDirtyFlags only marks
 * whether a binding pass is pending, and executeBindings resets it without setting any view
 * property.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valdebex.android.R;

public class DialogShareAllBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the nine id-bearing views; with the root in slot 0, the array needs ten
     * entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_profit, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.wx_share, 3);
        sViewsWithIds.put(R.id.quan_share, 4);
        sViewsWithIds.put(R.id.wb_share, 5);
        sViewsWithIds.put(R.id.copy_url_parent, 6);
        sViewsWithIds.put(R.id.copy_url, 7);
        sViewsWithIds.put(R.id.copy_url_progress, 8);
        // For example, copy_qr maps to 9, so that view lands in bindings[9] and becomes copyQr.
        // Here it is a TextView, not the ImageView the goods share binding uses for the same id.
        sViewsWithIds.put(R.id.copy_qr, 9);
    }
    // views
    @NonNull
    public final TextView copyQr;
    @NonNull
    public final TextView copyUrl;
    @NonNull
    public final FrameLayout copyUrlParent;
    @NonNull
    public final ProgressBar copyUrlProgress;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView quanShare;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvProfit;
    @NonNull
    public final TextView wbShare;
    @NonNull
    public final TextView wxShare;
    /**
     * All bits set initially, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogShareAllBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields are registered with the base class.
        super(bindingComponent, root, 0);
        // Ten slots cover indices 0 to 9; a new id with slot 10 would need this size raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Every cast follows this layout's own view types; if one changes in the XML, construction
        // throws ClassCastException.
        this.copyQr = (TextView) bindings[9];
        this.copyUrl = (TextView) bindings[7];
        this.copyUrlParent = (FrameLayout) bindings[6];
        this.copyUrlProgress = (ProgressBar) bindings[8];
        // The root here is a LinearLayout in slot 0. Clearing its layout tag stops bind from
        // accepting this view a second time.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quanShare = (TextView) bindings[4];
        this.tvMessage = (TextView) bindings[2];
        this.tvProfit = (TextView) bindings[1];
        this.wbShare = (TextView) bindings[5];
        this.wxShare = (TextView) bindings[3];
        // Stores the binding on the root view so the library can retrieve it from the view.
        setRootTag(root);
        // Sets the flags to 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock guards every flag access, so this set and the reset in executeBindings
        // do not overlap.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, the starting -1 included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing; the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, which ends the pending state until
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DialogShareAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root if requested, and returns this
        // binding.
        return DataBindingUtil.<DialogShareAllBinding>inflate(inflater, R.layout.dialog_share_all, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogShareAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's XML layout parameters are not applied. The view is
        // then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_share_all, null, false), bindingComponent);
    }
    @NonNull
    public static DialogShareAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareAllBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Runs before the casts. A null tag, a foreign layout tag or an already bound root throws
        // RuntimeException.
        if (!"layout/dialog_share_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShareAllBinding(bindingComponent, view);
    }
}
