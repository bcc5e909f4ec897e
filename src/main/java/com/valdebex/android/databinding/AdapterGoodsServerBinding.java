/*
 * Binds one GoodsDetailResults.Service to a row of the adapter_goods_server layout, showing its
 * title, detail text and thumbnail image. A Service passed through setItem or setVariable sets a
 * dirty bit and schedules a rebind. executeBindings later reads the bits under the lock, clears
 * them, and copies the item's fields into the three child views. mDirtyFlags is the only state
 * that the setter and the binding pass share; it starts at -1, so work is reported as pending from
 * the start.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.repository.model.GoodsDetailResults;

public class AdapterGoodsServerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final TextView content;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView thumb;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    private GoodsDetailResults.Service mItem;

    // runtime flags
    private long mDirtyFlags = -1L;

    public AdapterGoodsServerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for four slots. Slot 0 is the root ConstraintLayout, 1 the title, 2 the content
        // text and 3 the thumbnail, and the casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[2];
        // The tag only marked the view for mapBindings, so it is cleared once the view has been
        // found.
        this.content.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumb = (ImageView) bindings[3];
        this.thumb.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so a first pass runs even before setItem. That pass writes null to both
        // texts and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x2 is enough because executeBindings only tests the mask
            // 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a pass is still due. executeBindings is the only place that
            // sets the field back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is accepted. Other ids return false and leave the binding unchanged, and a
        // value of another type fails the cast with ClassCastException.
        if (27 == variableId) {
            setItem((GoodsDetailResults.Service) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable GoodsDetailResults.Service Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending invalidation bit, so 0x2 followed by setItem gives 0x3 and
            // one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the id that setVariable accepts, then leaves the view updates
        // to the scheduled pass.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public GoodsDetailResults.Service getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setItem and invalidateAll lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setItem call made during this
            // pass set a new bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdebex.android.repository.model.GoodsDetailResults.Service item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemThumb = null;
        java.lang.String itemDetail = null;

        // Either dirty bit causes the item to be read. A null item leaves title, thumb and detail
        // null, and those nulls are still written to the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.thumb
                    itemThumb = item.thumb;
                    // read item.detail
                    itemDetail = item.detail;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemDetail);
            // detail is written to the content view, not the title. thumb is handed to
            // DataBinder.loadImageFix, which does the image loading.
            com.valdebex.android.kit.DataBinder.loadImageFix(this.thumb, itemThumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }

    @NonNull
    public static AdapterGoodsServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the layout id, attaching to root only when
        // attachToRoot is true.
        return (AdapterGoodsServerBinding)DataBindingUtil.<AdapterGoodsServerBinding>inflate(inflater, R.layout.adapter_goods_server, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterGoodsServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind so that the root tag is checked.
        return bind(inflater.inflate(R.layout.adapter_goods_server, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterGoodsServerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsServerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact root tag, including one with a null tag, throws
        // RuntimeException instead of being cast into the wrong slots.
        if (!"layout/adapter_goods_server_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterGoodsServerBinding(bindingComponent, view);
    }
}
