/*
 * Fills a list of ShopHomeResults.Goods rows from the adapter_ypjx_week layout. Each bind sets the
 * item through the binding's typed setter, applies it at once and wires the row tap to the shared
 * listener with action code 0. The title is then drawn from item.name, with no sizing step.
 */
package com.valdebex.android.app.home.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.app.ui.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterYpjxWeekBinding;
import com.valdebex.android.repository.model.ShopHomeResults;

public class YpjxWeekAdapter extends BindingRecAdapter<ShopHomeResults.Goods, XViewHolder<AdapterYpjxWeekBinding>> {

    public YpjxWeekAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_ypjx_week;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterYpjxWeekBinding> holder, final int position) {
        final ShopHomeResults.Goods item = data.get(position);

        // The generated setItem setter is used here instead of setVariable. executePendingBindings
        // applies the values before the title is drawn.
        holder.mViewDataBinding.setItem(item);
        holder.mViewDataBinding.executePendingBindings();

        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });

        // This adapter takes the title from item.name, while the other home adapters take it from
        // goods.title.
        holder.mViewDataBinding.title.drawTitle(GoodsTitleTv.GoodsTitle.builder()
                .title(item.name)
                .build());
    }
}
