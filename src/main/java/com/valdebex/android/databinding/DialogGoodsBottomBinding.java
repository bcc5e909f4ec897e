/*
 * Gives typed, final references to the views of the dialog_goods_bottom layout: two text views, a
 * TextThumbSeekbar, a FrameLayout, a LinearLayoutCompat and four image views. Each factory ends in
 * bind or DataBindingUtil.inflate. bind checks the root's layout tag before the constructor runs.
 * The constructor walks the view tree once with mapBindings, which fills an array by the slot
 * numbers in sViewsWithIds, and each field is cast from its slot. The layout declares no
 * variables, so mDirtyFlags only records whether a binding pass is due, and executeBindings clears
 * it without setting any view property.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.widget.seekbar.TextThumbSeekbar;

public class DialogGoodsBottomBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings makes no child bindings
     * and only fills view slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1,
     * and the highest slot, 9, sets the array size of 10 used in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.goods_title, 2);
        sViewsWithIds.put(R.id.goods_price, 3);
        sViewsWithIds.put(R.id.jian, 4);
        sViewsWithIds.put(R.id.jia, 5);
        // For example, mapBindings meets the view with id goods_num, finds 6 here and stores the
        // view in bindings[6]. The constructor then casts it to TextThumbSeekbar for goodsNum.
        sViewsWithIds.put(R.id.goods_num, 6);
        sViewsWithIds.put(R.id.buy_btn, 7);
        sViewsWithIds.put(R.id.goods_thumb, 8);
        sViewsWithIds.put(R.id.goods_thumb_placeholder, 9);
    }
    // views
    @NonNull
    public final FrameLayout buyBtn;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final TextThumbSeekbar goodsNum;
    @NonNull
    public final TextView goodsPrice;
    @NonNull
    public final ImageView goodsThumb;
    @NonNull
    public final ImageView goodsThumbPlaceholder;
    @NonNull
    public final TextView goodsTitle;
    @NonNull
    public final ImageView jia;
    @NonNull
    public final ImageView jian;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true from the start, before
     * invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public DialogGoodsBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable local fields; none are declared, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        // One walk of the tree under root. The size 10 must be larger than every slot in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout XML; a mismatch throws
        // ClassCastException here, at construction.
        this.buyBtn = (FrameLayout) bindings[7];
        this.container = (LinearLayoutCompat) bindings[1];
        this.goodsNum = (TextThumbSeekbar) bindings[6];
        this.goodsPrice = (TextView) bindings[3];
        this.goodsThumb = (ImageView) bindings[8];
        this.goodsThumbPlaceholder = (ImageView) bindings[9];
        this.goodsTitle = (TextView) bindings[2];
        this.jia = (ImageView) bindings[5];
        this.jian = (ImageView) bindings[4];
        // bindings[0] is the root, found by its layout tag. Clearing that tag means the string
        // check in bind no longer matches this view, so binding it again throws.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find the binding from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under the instance lock, so this set and the reset
        // in executeBindings cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; the layout has no variables to set.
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
            // Reads and clears the flags in one locked step. After this, hasPendingBindings is
            // false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DialogGoodsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogGoodsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into root, and builds the binding from
        // the inflated view.
        return DataBindingUtil.<DialogGoodsBottomBinding>inflate(inflater, R.layout.dialog_goods_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogGoodsBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogGoodsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against a
        // parent. It then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_goods_bottom, null, false), bindingComponent);
    }
    @NonNull
    public static DialogGoodsBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogGoodsBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Runs before any cast. A null tag, another layout's tag or a view already bound here
        // fails with RuntimeException.
        if (!"layout/dialog_goods_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogGoodsBottomBinding(bindingComponent, view);
    }
}
