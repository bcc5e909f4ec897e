/*
 * Binds one goods entry of the adapter_order_card_detail layout to an OrderResults.Goods, putting
 * its thumbnail into an image view and its title into a text view. setOrderItem and invalidateAll
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings takes and
 * clears the bits and, if either is set, reads the item's thumb and title and passes them to
 * DataBinder.loadListImage and the title view. The static inflate and bind methods create the
 * binding from a layout view and reject a view without the expected root tag.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.R;

public class AdapterOrderCardDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 through 5 hold the guideline, divider and spacer, which no expression writes to.
     * Slots 0 through 2 hold the root, image and title.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_top, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.pic_space, 5);
    }
    // views
    @NonNull
    public final ImageView goodsPic;
    @NonNull
    public final TextView goodsTitle;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final View line;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.v4.widget.Space picSpace;
    // variables
    @Nullable
    private com.valdebex.android.repository.model.OrderResults.Goods mOrderItem;

    /**
     * Six slots cover indices 0–5. The root, image and title have their tags cleared after lookup,
     * and the constructor ends by scheduling a full bind.
     */
    public AdapterOrderCardDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.goodsPic = (android.widget.ImageView) bindings[1];
        this.goodsPic.setTag(null);
        this.goodsTitle = (android.widget.TextView) bindings[2];
        this.goodsTitle.setTag(null);
        this.guidelineTop = (android.support.constraint.Guideline) bindings[3];
        this.line = (android.view.View) bindings[4];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picSpace = (android.support.v4.widget.Space) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full rebind; executeBindings acts when
     * either bit in the 0x3 mask is set.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setOrderItem((com.valdebex.android.repository.model.OrderResults.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1, notifies property 39 and requests a rebind. The image and
     * title update only on the next executeBindings.
     */
    public void setOrderItem(@Nullable com.valdebex.android.repository.model.OrderResults.Goods OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public com.valdebex.android.repository.model.OrderResults.Goods getOrderItem() {
        return mOrderItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setOrderItem call arriving
            // after this point sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String orderItemThumb = null;
        java.lang.String orderItemTitle = null;
        // Reads the item once into a local, so thumb and title come from the same item within one
        // pass.
        com.valdebex.android.repository.model.OrderResults.Goods orderItem = mOrderItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both thumb and title stay null, and those nulls are what get
                // passed on below.
                if (orderItem != null) {
                    // read orderItem.thumb
                    orderItemThumb = orderItem.thumb;
                    // read orderItem.title
                    orderItemTitle = orderItem.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image load and the title text are both set whenever either dirty bit was set,
            // even if only one of the two values differs.
            com.valdebex.android.kit.DataBinder.loadListImage(this.goodsPic, orderItemThumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTitle, orderItemTitle);
        }
    }

    public static AdapterOrderCardDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterOrderCardDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterOrderCardDetailBinding)DataBindingUtil.<AdapterOrderCardDetailBinding>inflate(inflater, R.layout.adapter_order_card_detail, root, attachToRoot, bindingComponent);
    }
    public static AdapterOrderCardDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then bind checks the root tag before building the binding.
     */
    public static AdapterOrderCardDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_order_card_detail, null, false), bindingComponent);
    }
    public static AdapterOrderCardDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException that names the tag found when the view lacks this layout's root
     * tag, including when it has no tag at all.
     */
    public static AdapterOrderCardDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/adapter_order_card_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterOrderCardDetailBinding(bindingComponent, view);
    }
}
