/*
 * Holds typed references to the goods detail screen's views and binds no data to them. A root is
 * either inflated by an inflate() overload or checked by bind(), then passed to the constructor.
 * The constructor walks the tree once with mapBindings and casts each array slot to its field.
 * With no variables, setVariable declines every id, and executeBindings only clears the dirty
 * flags that invalidateAll set.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xstatecontroller.XStateController;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.valdebex.android.R;

/**
 * Binding for a shop goods detail.
 */
public class ActivitySgoodsDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each named view's resource id to its slot in the array that mapBindings fills. Slot
        // 0 is the root, so the ids take slots 1 to 11, one below the count of 12 passed in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.root_nv, 2);
        sViewsWithIds.put(R.id.view_head, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.cursor, 5);
        sViewsWithIds.put(R.id.goods_title, 6);
        sViewsWithIds.put(R.id.goods_sale_price, 7);
        sViewsWithIds.put(R.id.goods_properties, 8);
        sViewsWithIds.put(R.id.webView, 9);
        sViewsWithIds.put(R.id.goods_toolbar_parent, 10);
        sViewsWithIds.put(R.id.buy_btn, 11);
    }
    // views
    @NonNull
    public final TextView buyBtn;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final TextView cursor;
    @NonNull
    public final RecyclerView goodsProperties;
    @NonNull
    public final TextView goodsSalePrice;
    @NonNull
    public final TextView goodsTitle;
    @NonNull
    public final LinearLayout goodsToolbarParent;
    @NonNull
    public final ConvenientBanner list;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final NestedScrollView rootNv;
    @NonNull
    public final ConstraintLayout viewHead;
    @NonNull
    public final WebView webView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySgoodsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 12 must be the highest slot in sViewsWithIds plus one, so adding a named view
        // means a new map entry and a higher count.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.buyBtn = (TextView) bindings[11];
        this.contentLayout = (XStateController) bindings[1];
        this.cursor = (TextView) bindings[5];
        this.goodsProperties = (RecyclerView) bindings[8];
        this.goodsSalePrice = (TextView) bindings[7];
        this.goodsTitle = (TextView) bindings[6];
        this.goodsToolbarParent = (LinearLayout) bindings[10];
        this.list = (ConvenientBanner) bindings[4];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Slot 0 is the root that bind() checked by its layout tag. Clearing that tag means a
        // second bind() on the same root fails the check and throws.
        this.mboundView0.setTag(null);
        this.rootNv = (NestedScrollView) bindings[2];
        this.viewHead = (ConstraintLayout) bindings[3];
        this.webView = (WebView) bindings[9];
        setRootTag(root);
        // Runs after every field is set, so hasPendingBindings is true as soon as construction
        // ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing because this binding has no variable bits to keep.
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
        // Always returns false: this binding has no variables, so every id is reported as not
        // handled.
        boolean variableSet = true;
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
            // The flags are taken and zeroed under the same lock invalidateAll uses, so
            // hasPendingBindings turns false once this pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySgoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySgoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySgoodsDetailBinding>inflate(inflater, R.layout.activity_sgoods_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySgoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySgoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind(), so the layout tag check runs on
        // the new root.
        return bind(inflater.inflate(R.layout.activity_sgoods_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySgoodsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySgoodsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or a root already bound (its tag was cleared), fails this
        // check; the message then shows the tag found, null in the second case.
        if (!"layout/activity_sgoods_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySgoodsDetailBinding(bindingComponent, view);
    }
}
