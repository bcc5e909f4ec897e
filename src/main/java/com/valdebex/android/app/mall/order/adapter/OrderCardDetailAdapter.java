/*
 * Binds each order goods item into a card detail row through data binding, and hides the divider
 * under the final row so the list ends without a trailing separator.
 */
package com.valdebex.android.app.mall.order.adapter;

import android.content.Context;
import android.view.View;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterOrderCardDetailBinding;
import com.valdebex.android.repository.model.OrderResults;
import com.valdebex.android.v.ItemCallBack;

public class OrderCardDetailAdapter extends BindingRecAdapter<OrderResults.Goods, XViewHolder<AdapterOrderCardDetailBinding>> {

    public OrderCardDetailAdapter(Context context, ItemCallBack callBack) {
        super(context);
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterOrderCardDetailBinding> holder, int position) {
        OrderResults.Goods goods = data.get(position);
        // The divider hides only when position + 1 equals the list size, so with three goods only
        // position 2 hides it.
        holder.mViewDataBinding.line.setVisibility(position + 1 == getDataSource().size() ? View.GONE : View.VISIBLE);
        holder.mViewDataBinding.setVariable(BR.orderItem, goods);
        // Applies this item's values at once, before the recycled row is drawn.
        holder.mViewDataBinding.executePendingBindings();
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_order_card_detail;
    }
}
