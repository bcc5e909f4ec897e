/*
 * Gives the goods comment list screen typed references to the eight views of
 * R.layout.activity_goodscomment_list. The static inflate and bind methods funnel into a
 * constructor that fills an eight-slot array through mapBindings, using the id-to-slot table built
 * in the static initializer. The layout binds nothing, so the flag methods only track whether a
 * pass is pending.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each field is final and points into the view tree passed to the constructor.
 */
public class ActivityGoodscommentListBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 through 7; slots 0 and 1 come from binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout layoutCommentlistFragment;
    @NonNull
    public final RelativeLayout layoutCommentlistTab;
    @NonNull
    public final View lineBottomtab;
    @NonNull
    public final MagicIndicator magicIndicator;
    /**
     * Private and kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout layoutCommentlistRoot;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Pending-rebind bits guarded by this: -1 during construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags;

    public ActivityGoodscommentListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Returns 8 slots, covering the highest index 7 from the id table plus tagged slots 0 and
        // 1.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, ActivityGoodscommentListBinding.sIncludes, ActivityGoodscommentListBinding.sViewsWithIds);
        this.contentLayout = (XStateController) bindings[0];
        // Clears the binding tag matched at slot 0 so the tag is free once binding is done; slot 1
        // gets the same treatment below.
        this.contentLayout.setTag((Object) null);
        this.ivBack = (ImageView) bindings[4];
        this.layoutCommentlistFragment = (RelativeLayout) bindings[7];
        this.layoutCommentlistTab = (RelativeLayout) bindings[2];
        this.lineBottomtab = (View) bindings[5];
        this.magicIndicator = (MagicIndicator) bindings[3];
        (this.layoutCommentlistRoot = (LinearLayout) bindings[1]).setTag((Object) null);
        this.viewPager = (ViewPager) bindings[6];
        this.setRootTag(root);
        // Schedules a pass that only resets the flags, since nothing is bound.
        this.invalidateAll();
    }

    /**
     * Sets the flags under the lock, then schedules the pass outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Reports true for any id and stores nothing; the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * Never reports a change, which matches the zero observable fields passed to super.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Only clears pending state under the lock; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityGoodscommentListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate into root, attaching only when attachToRoot is true, and return
     * the binding for the result.
     */
    @NonNull
    public static ActivityGoodscommentListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_goodscomment_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGoodscommentListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so root LayoutParams are dropped, and then goes through the tag
     * check in bind.
     */
    @NonNull
    public static ActivityGoodscommentListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_goodscomment_list, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGoodscommentListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only the layout's root tag is accepted; any other tag, null included, throws with that tag
     * in the message.
     */
    @NonNull
    public static ActivityGoodscommentListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/activity_goodscomment_list_0".equals(view.getTag())) {
            return new ActivityGoodscommentListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // No include table; the ids after it fill slots 2 to 7, for example R.id.viewPager goes to
        // slot 6, which the constructor casts into viewPager.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.layout_commentlist_tab, 2);
        ActivityGoodscommentListBinding.sViewsWithIds.put(R.id.magic_indicator, 3);
        ActivityGoodscommentListBinding.sViewsWithIds.put(R.id.iv_back, 4);
        ActivityGoodscommentListBinding.sViewsWithIds.put(R.id.line_bottomtab, 5);
        ActivityGoodscommentListBinding.sViewsWithIds.put(R.id.viewPager, 6);
        ActivityGoodscommentListBinding.sViewsWithIds.put(R.id.layout_commentlist_fragment, 7);
    }
}
