/*
 * Binds each goods entry from the shared data list into its row through the row's data binding,
 * sends a click on the whole row to the item-click callback, and draws the title widget by hand
 * from the goods name.
 */
package com.valdebex.android.app.mall.home.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.databinding.AdapterYpjxWeekBinding;
import com.valdebex.android.repository.model.ShopHomeResults;

public class YpjxWeekAdapter extends BindingRecAdapter<ShopHomeResults.Goods, XViewHolder<AdapterYpjxWeekBinding>> {

    public YpjxWeekAdapter(Context cw) {
        super(cw);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_ypjx_week;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterYpjxWeekBinding> holder, final int position) {
        final ShopHomeResults.Goods goods = data.get(position);
        holder.mViewDataBinding.setItem(goods);
        holder.mViewDataBinding.executePendingBindings();

        // Position and goods are captured at bind time, but the callback is looked up on each
        // click, so a callback set later still takes effect.
        holder.itemView.setOnClickListener(view -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, goods, 0, holder);
            }
        });

        holder.mViewDataBinding.title.drawTitle(GoodsTitleTv.GoodsTitle.builder().title(goods.name).build());
    }
}
