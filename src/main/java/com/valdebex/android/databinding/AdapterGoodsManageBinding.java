/*
 * Binds a goods-management row layout to a ShopGoodsResults.Goods item, showing its thumbnail and
 * toggling two image views by stock. The constructor maps the views and calls invalidateAll, and
 * setItem marks the item dirty. Both lead to executeBindings, which derives the visibilities from
 * item.total and pushes them to the views. A synchronized mDirtyFlags mask carries the pending
 * state between setters and the binding pass, and the static inflate and bind methods check the
 * root tag before constructing.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.R;
import com.valdebex.android.repository.model.ShopGoodsResults;

public class AdapterGoodsManageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // picParent and dragNote have ids but no expressions, so they take slots 4 and 5 after the
        // four expression-bound views, making 6 slots in all.
        viewsWithIds.put(R.id.pic_parent, 4);
        viewsWithIds.put(R.id.drag_note, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView dragNote;
    @NonNull
    public final android.widget.ImageView goodsDown;
    @NonNull
    public final android.widget.ImageView goodsThumb;
    @NonNull
    private final android.widget.ImageView soldOut;
    @NonNull
    public final android.widget.FrameLayout picParent;
    @NonNull
    public final android.support.constraint.ConstraintLayout root;
    // variables
    @Nullable
    private ShopGoodsResults.Goods mItem;

    public AdapterGoodsManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.dragNote = (android.widget.ImageView) bindings[5];
        this.goodsDown = (android.widget.ImageView) bindings[2];
        // goodsDown, goodsThumb, soldOut and root are driven by expressions, so their marker tags
        // are cleared. picParent and dragNote are left as inflated.
        this.goodsDown.setTag(null);
        this.goodsThumb = (android.widget.ImageView) bindings[1];
        this.goodsThumb.setTag(null);
        this.soldOut = (android.widget.ImageView) bindings[3];
        this.soldOut.setTag(null);
        this.picParent = (android.widget.FrameLayout) bindings[4];
        this.root = (android.support.constraint.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Together with the item bit 0x1 it forms the 0x3
                // mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding reports pending work while either the item bit or the invalidate bit
            // remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27, the item, is accepted. Any other id returns false and changes
        // nothing.
        if (27 == variableId) {
            setItem((ShopGoodsResults.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ShopGoodsResults.Goods Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit is set under the lock before the rebind request, so a bind pass already
            // in progress cannot lose this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public ShopGoodsResults.Goods getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Changes inside a Goods object show only after setItem
        // or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means updates that arrive mid-bind leave
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdebex.android.repository.model.ShopGoodsResults.Goods item = mItem;
        int itemJavaLangObjectNullItemTotal1 = 0;
        java.lang.String itemThumb = null;
        int goodsDownVisibility = 0;
        int soldOutVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves total at 0 and thumb at null. A missing item is therefore shown
            // like an out-of-stock one, with soldOut VISIBLE and goodsDown GONE.
            if (item != null) {
                    // read item.total
                itemJavaLangObjectNullItemTotal1 = item.total;
                    // read item.thumb
                itemThumb = item.thumb;
            }
                    // read item.total == 0
                    final boolean itemTotal0 = (itemJavaLangObjectNullItemTotal1) == (0);
                    // read item.total != 0
                    final boolean itemTotal01 = (itemJavaLangObjectNullItemTotal1) != (0);
                // These branch bits record which outcome of each total test was taken. They are
                // set only on the local copy, so they never reach mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemTotal0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemTotal01) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read item.total == 0 ? View.GONE : View.VISIBLE
                    goodsDownVisibility = (itemTotal0) ? (View.GONE) : (View.VISIBLE);
                    // read item.total != 0 ? View.GONE : View.VISIBLE
                    soldOutVisibility = (itemTotal01) ? (View.GONE) : (View.VISIBLE);
        }
        // With total 5, goodsDown becomes VISIBLE and soldOut GONE. With total 0 the two swap, so
        // exactly one of them is shown whatever the total.
        if ((dirtyFlags & 0x3L) != 0) {
            this.goodsDown.setVisibility(goodsDownVisibility);
            // The thumbnail is loaded through DataBinder.loadListImage, so how a null thumb is
            // handled is decided there.
            com.valdebex.android.kit.DataBinder.loadListImage(this.goodsThumb, itemThumb);
            this.soldOut.setVisibility(soldOutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.total != 0 is false
        flag 3 (0x8L): item.total != 0 is true
        flag 4 (0x10L): item.total == 0 is false
        flag 5 (0x20L): item.total == 0 is true
    flag mapping end*/
    @NonNull
    public static AdapterGoodsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads use the default component from DataBindingUtil when the caller supplies
        // none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterGoodsManageBinding)DataBindingUtil.<AdapterGoodsManageBinding>inflate(inflater, com.valdebex.android.R.layout.adapter_goods_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach hands a detached root to bind, which
        // validates its tag.
        return bind(inflater.inflate(com.valdebex.android.R.layout.adapter_goods_manage, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterGoodsManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from a different layout throws a
        // RuntimeException rather than binding the wrong views.
        if (!"layout/adapter_goods_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterGoodsManageBinding(bindingComponent, view);
    }
}
