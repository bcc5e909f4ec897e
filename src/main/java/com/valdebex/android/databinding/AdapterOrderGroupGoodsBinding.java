/*
 * Binds a group-buy goods model to a block with a section title view, an image, a title, a price
 * and a group size line. setGoods or setVariable stores the model, sets bit 0x1 and asks for a
 * rebind. executeBindings reads the model, chooses the title view's visibility from needCTitle,
 * builds the price and size strings and writes them. The icon and heading text of the title view
 * are written only when bit 0x2 is set, which happens at construction and on invalidateAll, not on
 * setGoods.
 */
package com.valdebex.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.order.widget.GroupGoodsModel;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.widget.item.TitleView;

/**
 * Binding for the adapter_order_group_goods layout, showing the goods of a group-buy order.
 */
public class AdapterOrderGroupGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The inner ConstraintLayout is located by id and stored at slot 6; executeBindings never
        // writes it.
        sViewsWithIds.put(R.id.root, 6);
    }
    @NonNull
    private final LinearLayout containerView;
    @NonNull
    public final ImageView goodsPic;
    @NonNull
    public final TextView goodsTitle;
    /**
     * May be null; the pass then hides the title view, writes a group size of 0 and a price of
     * "￥null".
     */
    @Nullable
    private GroupGoodsModel mGoods;
    @NonNull
    private final TextView personNumView;
    @NonNull
    public final ConstraintLayout root;

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so a concurrent setGoods is either
        // handled now or raises a bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int goodsVISIBLEGONE = 0;
        java.lang.String goodsTitle = null;
        int goodsPersonNum = 0;
        java.lang.String goodsPrice = null;
        com.valdebex.android.app.mall.order.widget.GroupGoodsModel goods = mGoods;
        java.lang.String goodsThumb = null;
        java.lang.String personNumText = null;
        java.lang.String priceText = null;
        boolean goodsNeedCTitle = false;

        // Both 0x1 (new model) and 0x2 (invalidateAll) refresh the model-driven views.
        if ((dirtyFlags & 0x3L) != 0) {



                // personNum is a primitive int, so a null model leaves it at 0 and needCTitle at
                // false.
                if (goods != null) {
                    // read goods.title
                    goodsTitle = goods.title;
                    // read goods.personNum
                    goodsPersonNum = goods.personNum;
                    // read goods.price
                    goodsPrice = goods.price;
                    // read goods.thumb
                    goodsThumb = goods.thumb;
                    // read goods.needCTitle
                    goodsNeedCTitle = goods.needCTitle;
                }
            if((dirtyFlags & 0x3L) != 0) {
                // needCTitle true shows the title view and false removes it from layout with GONE;
                // a null model therefore gives GONE.
                if(goodsNeedCTitle) {
                        dirtyFlags |= 0x8L;
                        goodsVISIBLEGONE = View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x4L;
                        goodsVISIBLEGONE = View.GONE;
                }
            }


                // read (goods.personNum) + ("人团")
                personNumText = (goodsPersonNum) + ("人团");
                // read ("￥") + (goods.price)
                priceText = ("￥") + (goodsPrice);
        }
        // With personNum 5 and price "20" the size view shows "5" followed by the suffix, and the
        // price view shows "￥20".
        if ((dirtyFlags & 0x3L) != 0) {

            DataBinder.loadListImage(this.goodsPic, goodsThumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTitle, goodsTitle);
            this.titleView.setVisibility(goodsVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.personNumView, personNumText);
        }
        // Only 0x2 runs this, so the icon and heading are set on the first pass and after
        // invalidateAll, and a plain setGoods leaves them as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valdebex.android.widget.item.TitleView.vitViewI(this.titleView, getDrawableFromResource(titleView, R.drawable.goods_title_icon));
            com.valdebex.android.widget.item.TitleView.vitViewT(this.titleView, "商品信息");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Starts true because the dirty field begins with all bits set and invalidateAll leaves 0x2.
     */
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Accepts only id 9 and casts the value to GroupGoodsModel; other ids return false.
        if (9 == variableId) {
            setGoods((com.valdebex.android.app.mall.order.widget.GroupGoodsModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setGoods(@Nullable com.valdebex.android.app.mall.order.widget.GroupGoodsModel goods) {
        // Stored before the bit is raised, so the pass triggered by this bit reads the new model.
        this.mGoods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about id 9 before the rebind is queued.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.valdebex.android.app.mall.order.widget.GroupGoodsModel getGoods() {
        return mGoods;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, which both refreshes the model views and re-applies the title
                // icon and heading.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @NonNull
    private final TitleView titleView;
    @NonNull
    private final TextView priceView;

    public AdapterOrderGroupGoodsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 to 5 from tagged views, with the outer LinearLayout at 0, and slot 6 from
        // the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.goodsPic = (ImageView) bindings[2];
        this.goodsPic.setTag(null);
        this.goodsTitle = (TextView) bindings[3];
        this.goodsTitle.setTag(null);
        this.containerView = (LinearLayout) bindings[0];
        this.containerView.setTag(null);
        this.titleView = (TitleView) bindings[1];
        this.titleView.setTag(null);
        this.priceView = (TextView) bindings[4];
        this.priceView.setTag(null);
        this.personNumView = (TextView) bindings[5];
        this.personNumView.setTag(null);
        // The id-mapped inner layout keeps its tag; setRootTag below gets the constructor
        // parameter, the outer view.
        this.root = (ConstraintLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No fields are observed, so changes inside the model appear only after setGoods or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static AdapterOrderGroupGoodsBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderGroupGoodsBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterOrderGroupGoodsBinding) android.databinding.DataBindingUtil.<AdapterOrderGroupGoodsBinding>inflate(inflater, com.valdebex.android.R.layout.adapter_order_group_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterOrderGroupGoodsBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderGroupGoodsBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.valdebex.android.R.layout.adapter_order_group_goods, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterOrderGroupGoodsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderGroupGoodsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout, including an untagged one, makes this throw a
        // RuntimeException showing the tag found.
        if ("layout/adapter_order_group_goods_0".equals(view.getTag())) {
            return new AdapterOrderGroupGoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
