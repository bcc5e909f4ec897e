/*
 * Binds one checkout goods row: it maps the row's views out of an inflated layout, holds one goods
 * item, and writes that item's thumbnail, status, title, price and quantity into the views, with
 * colors picked by the item's enabled state. Setting the item or calling invalidateAll marks bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock, and when bit 0x1 or 0x2 is set it recomputes every value and writes them all at
 * once. The static inflate and bind methods create an instance from the adapter_order_checkout
 * layout.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.repository.model.OrderInitResults;

import java.math.BigDecimal;

public class AdapterOrderCheckoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline_top, 7);
        sViewsWithIds.put(R.id.layout_thumb, 8);
        sViewsWithIds.put(R.id.pic_space, 9);
        sViewsWithIds.put(R.id.price_parent, 10);
    }

    @NonNull
    public final ImageView goodsPic;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final RelativeLayout layoutThumb;
    /**
     * This class sets only this view's text color, never its text.
     */
    @NonNull
    public final TextView tvAdapterTotalprice;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final Space picSpace;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private OrderInitResults.GoodsItem mGoods;

    public AdapterOrderCheckoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 11 views from root into one array: tagged views land at their tag index and the
        // ids in sViewsWithIds land at 7 to 10. The casts below depend on these slot numbers, so
        // any change to the layout must keep them.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.goodsPic = (ImageView) bindings[1];
        // Clears the binding tag that was only needed to find this view during mapping. The root's
        // tag is then handled by setRootTag below.
        this.goodsPic.setTag(null);
        this.guidelineTop = (Guideline) bindings[7];
        this.layoutThumb = (RelativeLayout) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.picSpace = (Space) bindings[9];
        this.priceParent = (LinearLayout) bindings[10];
        this.tvAdapterTotalprice = (TextView) bindings[6];
        this.tvAdapterTotalprice.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so the views get values even if no
        // goods item is ever set.
        invalidateAll();
    }

    /**
     * Pending-change bits: 0x1 means the goods item changed and 0x2 means a full invalidation. It
     * starts with all bits set, and every read and write happens under the object lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout priceParent;

    /**
     * Bit 0x2 falls inside the 0x3 mask tested in executeBindings, so invalidateAll alone is
     * enough to trigger a full rewrite.
     */
    private static final int DIRTY_ALL = 2;

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops a pending 0x1 bit, which is harmless because 0x2
        // already forces every value to be recomputed.
        synchronized (this) {
            mDirtyFlags = DIRTY_ALL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 9 is recognised, the same id setGoods passes to notifyPropertyChanged. Any other
        // id returns false, and a value that is not a GoodsItem fails the cast with a
        // ClassCastException.
        if (9 == variableId) {
            setGoods((OrderInitResults.GoodsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoods(@Nullable OrderInitResults.GoodsItem Goods) {
        this.mGoods = Goods;
        synchronized (this) {
            // Several setGoods calls before a rebind collapse into one pass, which uses whatever
            // item mGoods holds when executeBindings runs.
            mDirtyFlags |= (1 << 0);
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public OrderInitResults.GoodsItem getGoods() {
        return mGoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields with super, so there is nothing to observe
        // and this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setGoods that arrives while
        // views are being written sets fresh bits and schedules another pass, instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String GoodsTitle = null;
        java.lang.Boolean GoodsIsEnable = null;
        BigDecimal GoodsPrice = null;
        com.valdebex.android.repository.model.OrderInitResults.GoodsItem Goods = mGoods;
        java.lang.String priceAttrPrice = null;

        java.lang.String GoodsThumb = null;
        com.valdebex.android.repository.model.OrderInitResults.GoodsItemStatus GoodsStatus = null;
        int GoodsTotal = 0;
        java.lang.String statusTextJavaLangString = null;
        int tvAdapterTotalpriceJavaLangObjectReadR4 = 0;
        int mboundView2JavaLangObjectReadR2 = 0;
        int mboundView3JavaLangObjectReadR0 = 0;
        int mboundView4JavaLangObjectReadR0 = 0;
        int mboundView5JavaLangObjectReadR0 = 0;
        java.lang.String totalTextJavaLangString = null;

        // Bits 0x1 and 0x2 both lead to a full recompute; there is no per-field tracking, so any
        // change rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Goods != null) {
                // read Goods.title
                GoodsTitle = Goods.title;
                // read Goods.isEnable()
                GoodsIsEnable = Goods.isEnable();
                // read Goods.price
                GoodsPrice = Goods.price;
                // read Goods.thumb
                GoodsThumb = Goods.thumb;
                // read Goods.status
                GoodsStatus = Goods.status;
                // read Goods.total
                GoodsTotal = Goods.total;
            }


            // read safeUnbox(Goods.isEnable())
            boolean safeUnboxGoodsIsEnable = false;
            // A null from isEnable(), or a null item, unboxes to false and so takes the disabled
            // branch.
            safeUnboxGoodsIsEnable = ViewDataBinding.safeUnbox(GoodsIsEnable);
        // String concatenation uses BigDecimal's toString, so a price of 12.50 becomes the escaped
        // prefix followed by 12.50, and a missing price becomes the prefix followed by null.
        priceAttrPrice = ("\uffe5") + (GoodsPrice);
        // Quantity text: a total of 3 gives x3, and a null item leaves GoodsTotal at 0, giving x0.
        totalTextJavaLangString = ("x") + (GoodsTotal);
            // read safeUnbox(Goods.isEnable()) ? View.GONE : View.VISIBLE
            int goodsIsEnableGoneVisible = 0;
            // The status text view is hidden for enabled items and shown only for disabled ones.
            goodsIsEnableGoneVisible = (safeUnboxGoodsIsEnable) ? (8) : (0);
            // read safeUnbox(Goods.isEnable()) ? R.color.text_primary : R.color.text_disable
            int mboundView3ColorRes = 0;
            // When the item is enabled, the title takes the primary color and the price, count and
            // total price take text_four. When it is disabled, all four take text_disable.
            mboundView3ColorRes = (safeUnboxGoodsIsEnable) ? (R.color.text_primary) : (R.color.text_disable);
            // read safeUnbox(Goods.isEnable()) ? R.color.text_four : R.color.text_disable
            int mboundView4ColorRes = 0;
            mboundView4ColorRes = (safeUnboxGoodsIsEnable) ? (R.color.text_four) : (R.color.text_disable);
            // read safeUnbox(Goods.isEnable()) ? R.color.text_four : R.color.text_disable
            int mboundView5ColorRes = 0;
            mboundView5ColorRes = (safeUnboxGoodsIsEnable) ? (R.color.text_four) : (R.color.text_disable);
            // read safeUnbox(Goods.isEnable()) ? R.color.text_four : R.color.text_disable
            int tvAdapterTotalpriceColorRes = 0;
            tvAdapterTotalpriceColorRes = (safeUnboxGoodsIsEnable) ? (R.color.text_four) : (R.color.text_disable);

            if ((dirtyFlags & 0x3L) != 0) {
                if (safeUnboxGoodsIsEnable) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


            // A null status leaves the status string null, so the status view receives null text
            // rather than keeping its old text.
            if (GoodsStatus != null) {
                // read Goods.status.text
                statusTextJavaLangString = GoodsStatus.text;
            }

            // read safeUnbox(Goods.isEnable()) ? View.GONE : View.VISIBLE
            mboundView2JavaLangObjectReadR2 = goodsIsEnableGoneVisible;
            // read (safeUnbox(Goods.isEnable()) ? R.color.text_primary : R.color.text_disable)
            mboundView3JavaLangObjectReadR0 = getColorFromResource(mboundView3, mboundView3ColorRes);
            // read (safeUnbox(Goods.isEnable()) ? R.color.text_four : R.color.text_disable)
            mboundView4JavaLangObjectReadR0 = getColorFromResource(mboundView4, mboundView4ColorRes);
            // read (safeUnbox(Goods.isEnable()) ? R.color.text_four : R.color.text_disable)
            mboundView5JavaLangObjectReadR0 = getColorFromResource(mboundView5, mboundView5ColorRes);
            // read (safeUnbox(Goods.isEnable()) ? R.color.text_four : R.color.text_disable)
            tvAdapterTotalpriceJavaLangObjectReadR4 = getColorFromResource(tvAdapterTotalprice, tvAdapterTotalpriceColorRes);
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only after every value is computed, and under the same 0x3 test.
            // The thumbnail string, which may be null, is passed as is to DataBinder.loadListImage
            // for the image view.
            DataBinder.loadListImage(this.goodsPic, GoodsThumb);
            // Visibility and text are always written together, so a hidden status view still holds
            // the current status text.
            this.mboundView2.setVisibility(mboundView2JavaLangObjectReadR2);
            TextViewBindingAdapter.setText(this.mboundView2, statusTextJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView3, GoodsTitle);
            this.mboundView3.setTextColor(mboundView3JavaLangObjectReadR0);
            TextViewBindingAdapter.setText(this.mboundView4, priceAttrPrice);
            this.mboundView4.setTextColor(mboundView4JavaLangObjectReadR0);
            TextViewBindingAdapter.setText(this.mboundView5, totalTextJavaLangString);
            this.mboundView5.setTextColor(mboundView5JavaLangObjectReadR0);
            this.tvAdapterTotalprice.setTextColor(tvAdapterTotalpriceJavaLangObjectReadR4);
        }
    }

    @NonNull
    public static AdapterOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which the constructor then passes on to mapBindings.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Leaves view creation and binding to DataBindingUtil; the cast assumes it returns this
        // class for this layout.
        return (AdapterOrderCheckoutBinding) DataBindingUtil.<AdapterOrderCheckoutBinding>inflate(inflater, R.layout.adapter_order_checkout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied, then goes through
        // bind so the tag check also covers this path.
        return bind(inflater.inflate(R.layout.adapter_order_checkout, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterOrderCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderCheckoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies the layout. Any view whose tag differs throws a RuntimeException
        // that includes the tag it actually has.
        if (!"layout/adapter_order_checkout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterOrderCheckoutBinding(bindingComponent, view);
    }
}
