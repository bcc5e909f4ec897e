/*
 * Binds a shop header layout to two variables, a shop item and a total count, writing the total
 * and the shop's follower number as text into two VTTView cells under fixed titles. Each setter
 * records a dirty bit and asks for a rebind, and executeBindings later reads the bits and updates
 * only the cells whose inputs changed. Bit 1 marks the shop, bit 2 the total and bit 4 a full
 * refresh, which the constructor sets so the first pass fills every cell. The static inflate and
 * bind factories create the binding from the view_shop_header layout and expose its id-bearing
 * child views as public fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.repository.model.ShopInfoResults;
import com.valdebex.android.widget.item.VTTView;

public class ViewShopHeaderBinding extends ViewDataBinding {
    /**
     * Always null, since the static block assigns no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 through 7 of the array that mapBindings fills; filled in the static
     * block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TextView edit;
    public final LinearLayoutCompat infoParent;
    private ShopInfoResults.Item mShop;
    private int mTotal;
    private final LinearLayout mboundView0;
    private final VTTView mboundView1;
    private final VTTView mboundView2;
    /**
     * Bit set of pending updates: 0x1 shop, 0x2 total, 0x4 full refresh; read and written under
     * this object's lock.
     */
    private long mDirtyFlags;
    public final ImageView share;
    public final ConstraintLayout shopConstaint;
    public final ImageView sort;

    /**
     * The constructor registers zero observable fields, so no field change is tracked and this
     * never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Null is allowed, and executeBindings then shows 0 followers. Property id 32 is the same id
     * that setVariable routes to this setter.
     */
    public void setShop(@Nullable final ShopInfoResults.Item shop) {
        this.mShop = shop;
        // The bit is set under the lock because executeBindings reads and clears the flags under
        // the same lock.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public ShopInfoResults.Item getShop() {
        return this.mShop;
    }

    public int getTotal() {
        return this.mTotal;
    }

    /**
     * Sets only bit 0x2, so the next pass rewrites the total cell and leaves the titles and
     * follower count alone.
     */
    public void setTotal(final int total) {
        this.mTotal = total;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Lets generic callers set variables by id: 32 goes to setShop, 34 to setTotal, and any other
     * id returns false with nothing changed. A value for 34 must be a non-null Integer, because it
     * is unboxed.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 32:
                this.setShop((ShopInfoResults.Item)variable);
                break;
            case 34:
                this.setTotal((Integer)variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Finds the eight views of the layout in one pass: the root and the two VTTViews by their
     * binding tags, which are then cleared, and the other five by the ids in sViewsWithIds.
     */
    public ViewShopHeaderBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Every bit is marked dirty until invalidateAll below narrows the flags to the
        // full-refresh bit 4.
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, ViewShopHeaderBinding.sIncludes, ViewShopHeaderBinding.sViewsWithIds);
        this.edit = (TextView)bindings[5];
        this.infoParent = (LinearLayoutCompat)bindings[4];
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag((Object)null);
        (this.mboundView1 = (VTTView)bindings[1]).setTag((Object)null);
        (this.mboundView2 = (VTTView)bindings[2]).setTag((Object)null);
        this.share = (ImageView)bindings[6];
        this.shopConstaint = (ConstraintLayout)bindings[3];
        this.sort = (ImageView)bindings[7];
        // Tags the root with this binding so the binding can be looked up again from the view.
        this.setRootTag(root);
        // Schedules the first pass, which sets the titles and both counts.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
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
     * The flags are copied and cleared under the lock, so a setter running during this pass sets
     * fresh bits and causes another pass. Example: after setTotal(3) alone the bits are 0x2; 6 & 2
     * is nonzero, so the first cell shows 3, while 5 & 2 and 4 & 2 are zero, so the follower count
     * and titles are left as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ShopInfoResults.Item shop;
        int total;
        String shopFollowerNumberText = null;
        String totalText = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        shop = this.mShop;
        total = this.mTotal;
        // Mask 5 covers the shop bit and the full-refresh bit.
        if ((5L & dirtyFlags) != 0x0L) {
            // A null shop shows as 0; concatenation with the empty string turns the number into
            // its decimal text.
            shopFollowerNumberText = ("" + ((shop != null) ? shop.followerNumber : 0));
        }
        if ((6L & dirtyFlags) != 0x0L) {
            totalText = ("" + total);
        }
        // The titles are fixed strings, so they are written only on a full refresh.
        if ((4L & dirtyFlags) != 0x0L) {
            VTTView.vttViewTitle(this.mboundView1, "我的品荐");
            VTTView.vttViewTitle(this.mboundView2, "我的粉丝");
        }
        if ((6L & dirtyFlags) != 0x0L) {
            VTTView.vttViewContent(this.mboundView1, totalText);
        }
        if ((5L & dirtyFlags) != 0x0L) {
            VTTView.vttViewContent(this.mboundView2, shopFollowerNumberText);
        }
    }

    @NonNull
    public static ViewShopHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShopHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ViewShopHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.view_shop_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewShopHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShopHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_shop_header, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ViewShopHeaderBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShopHeaderBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/view_shop_header_0".equals(view.getTag())) {
            return new ViewShopHeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Slots 0 to 2 belong to the tagged views, and these five ids fill slots 3 to 7, matching
        // the casts in the constructor.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.shop_constaint, 3);
        ViewShopHeaderBinding.sViewsWithIds.put(R.id.info_parent, 4);
        ViewShopHeaderBinding.sViewsWithIds.put(R.id.edit, 5);
        ViewShopHeaderBinding.sViewsWithIds.put(R.id.share, 6);
        ViewShopHeaderBinding.sViewsWithIds.put(R.id.sort, 7);
    }
}
