/*
 * Holds typed, final references to the views of the dialog_goods_share layout. These are a
 * LinearLayout with two text views, four image-and-label pairs, a FrameLayout with an image, a
 * progress bar and a label beside it, and a final image and text. A factory (inflate or bind) gets
 * the view tree, bind rejects a root without this layout's tag, and the constructor collects 17
 * id-bearing views plus the root in one mapBindings walk. Array slots come from sViewsWithIds, and
 * each public field is cast from its slot. With no variables declared, mDirtyFlags only marks
 * whether a binding pass is due; executeBindings clears it and sets no view property.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valdebex.android.R;

public class DialogGoodsShareBinding extends ViewDataBinding {
    /**
     * No included layouts, so no child bindings are created during mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the id-bearing views. Entries fill slots 1 to 17 and the root takes slot 0,
     * which gives the array size 18 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profit_parent, 1);
        sViewsWithIds.put(R.id.profit, 2);
        sViewsWithIds.put(R.id.profit_note, 3);
        sViewsWithIds.put(R.id.wx_share, 4);
        sViewsWithIds.put(R.id.wx_text, 5);
        sViewsWithIds.put(R.id.quan_share, 6);
        sViewsWithIds.put(R.id.quan_text, 7);
        sViewsWithIds.put(R.id.wb_share, 8);
        sViewsWithIds.put(R.id.wb_text, 9);
        sViewsWithIds.put(R.id.copy_url_parent, 10);
        sViewsWithIds.put(R.id.copy_url, 11);
        // For example, copy_url_progress maps to 12, so mapBindings leaves that ProgressBar in
        // bindings[12], where the constructor reads it into copyUrlProgress.
        sViewsWithIds.put(R.id.copy_url_progress, 12);
        sViewsWithIds.put(R.id.link_copy_text, 13);
        sViewsWithIds.put(R.id.copy_qr, 14);
        sViewsWithIds.put(R.id.copy_qr_text, 15);
        sViewsWithIds.put(R.id.empty_share, 16);
        sViewsWithIds.put(R.id.empty_text, 17);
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
    public final ImageView emptyShare;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView linkCopyText;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView profit;
    @NonNull
    public final TextView profitNote;
    @NonNull
    public final LinearLayout profitParent;
    @NonNull
    public final ImageView quanShare;
    @NonNull
    public final TextView quanText;
    @NonNull
    public final ImageView wbShare;
    @NonNull
    public final TextView wbText;
    @NonNull
    public final ImageView wxShare;
    @NonNull
    public final TextView wxText;
    /**
     * All bits set at first, so the binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogGoodsShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, since the layout declares none to watch.
        super(bindingComponent, root, 0);
        // Size 18 covers slots 0 to 17. Adding an id to sViewsWithIds with a higher slot would
        // need a larger size here.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // The casts follow the layout's view types; if a type in the XML changes, the cast here
        // throws ClassCastException when the binding is built.
        this.copyQr = (ImageView) bindings[14];
        this.copyQrText = (TextView) bindings[15];
        this.copyUrl = (ImageView) bindings[11];
        this.copyUrlParent = (FrameLayout) bindings[10];
        this.copyUrlProgress = (ProgressBar) bindings[12];
        this.emptyShare = (ImageView) bindings[16];
        this.emptyText = (TextView) bindings[17];
        this.linkCopyText = (TextView) bindings[13];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Slot 0 is the root. Removing its layout tag stops bind from accepting this same view
        // again, so each root gets one binding from this class.
        this.mboundView0.setTag(null);
        this.profit = (TextView) bindings[2];
        this.profitNote = (TextView) bindings[3];
        this.profitParent = (LinearLayout) bindings[1];
        this.quanShare = (ImageView) bindings[6];
        this.quanText = (TextView) bindings[7];
        this.wbShare = (ImageView) bindings[8];
        this.wbText = (TextView) bindings[9];
        this.wxShare = (ImageView) bindings[4];
        this.wxText = (TextView) bindings[5];
        // Attaches the binding to the root so it can be looked up from the view.
        setRootTag(root);
        // Sets the flags to 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads share the instance lock with executeBindings, so a reset cannot be
        // lost between read and write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any nonzero flag value, including the starting -1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change is never reported and never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them under the lock; hasPendingBindings then returns
            // false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DialogGoodsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogGoodsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root when attachToRoot is set and returns the
        // binding for the new view.
        return DataBindingUtil.<DialogGoodsShareBinding>inflate(inflater, R.layout.dialog_goods_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogGoodsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's layout parameters are not built from its XML layout_
        // attributes. The view then goes through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.dialog_goods_share, null, false), bindingComponent);
    }
    @NonNull
    public static DialogGoodsShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogGoodsShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards the casts: a null tag, a tag from another layout or a root already bound by this
        // class makes this throw RuntimeException.
        if (!"layout/dialog_goods_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogGoodsShareBinding(bindingComponent, view);
    }
}
