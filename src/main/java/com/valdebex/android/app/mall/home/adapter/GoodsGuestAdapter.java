/*
 * Binds Product cards for guest mode, showing the thumbnail, title and data-binding variables,
 * with no share, copy or up buttons; card taps are reported with action 0. Home top padding works
 * the same way as in the other goods adapters: row 0 gets the extra inset, the count is raised to
 * at least two, and rows past the data become invisible placeholders.
 */
package com.valdebex.android.app.mall.home.adapter;

import android.content.Context;
import android.view.View;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.app.mall.goods.model.Product;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.databinding.AdapterGoodsGuestBinding;
import com.valdebex.android.kit.nanoModel.User;

import lombok.Setter;

/**
 * 游客模式商品列表
 */

public class GoodsGuestAdapter extends BindingRecAdapter<Product, XViewHolder<AdapterGoodsGuestBinding>> {
    @Setter
    private boolean isNeedHomePaddingTop = false;//是否需要填充（头部--首页）
    /**
     * The padding values are the layout's own, read once from the first bound row, so rebinding a
     * recycled row 0 never adds the inset twice.
     */
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private boolean needGetPadding = true;

    public GoodsGuestAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // With padding on, an empty list still yields two invisible rows, and a single product
        // gets one invisible placeholder after it.
        if (isNeedHomePaddingTop && super.getItemCount() < 2) {
            return 2;
        }
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterGoodsGuestBinding> holder, int position) {
        getRealPadding(holder.itemView);
        if (position == 0 && isNeedHomePaddingTop) {
            // This is the extra top inset in pixels, added only to row 0.
            int h = context.getResources().getDimensionPixelOffset(R.dimen.home_child_padding_top);
            holder.itemView.setPadding(paddingLeft, paddingTop + h, paddingRight, paddingBottom);
        } else {
            holder.itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        // This returns before data.get, so placeholder positions never index past the list.
        if (position >= data.size()) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        final Product product = data.get(position);
        // The image URI is formed by appending .webp to goodsPic.
        holder.mViewDataBinding.goodsThumb.setImageURI(product.goodsPic + ".webp");
        holder.mViewDataBinding.title.drawTitle(GoodsTitleTv.GoodsTitle.builder().isNew(product.transNew())//是否新品
                .promotionId(product.promotionId)//限时活动
                .title(product.goodsTitle)//标题
                .build());
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, product, 0, holder);
            }
        });
        holder.mViewDataBinding.setVariable(BR.item, product);
        holder.mViewDataBinding.setVariable(BR.user, User.read());
        holder.mViewDataBinding.executePendingBindings();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_goods_guest;
    }

    /**
     * This reads padding only on the first call, and only for sides that are still 0.
     */
    private void getRealPadding(View itemView) {
        if (!needGetPadding) return;
        needGetPadding = false;
        if (paddingLeft == 0) {
            paddingLeft = itemView.getPaddingLeft();
        }
        if (paddingRight == 0) {
            paddingRight = itemView.getPaddingRight();
        }
        if (paddingTop == 0) {
            paddingTop = itemView.getPaddingTop();
        }
        if (paddingBottom == 0) {
            paddingBottom = itemView.getPaddingBottom();
        }
    }
}
