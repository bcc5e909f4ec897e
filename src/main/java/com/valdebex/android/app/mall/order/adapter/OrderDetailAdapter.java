/*
 * Binds each order goods item into a detail row and hides the divider under the final row. A tap
 * on the whole row reports to the caller's ItemCallBack with a map holding the goods id under the
 * key "id".
 */
package com.valdebex.android.app.mall.order.adapter;

import android.content.Context;
import android.view.View;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterOrderDetailBinding;
import com.valdebex.android.repository.model.OrderResults;
import com.valdebex.android.v.ItemCallBack;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class OrderDetailAdapter extends BindingRecAdapter<OrderResults.Goods, XViewHolder<AdapterOrderDetailBinding>> {

    private ItemCallBack callBack;

    public OrderDetailAdapter(Context context, ItemCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_order_detail;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterOrderDetailBinding> holder, int position) {
        OrderResults.Goods goods = data.get(position);
        // For a list of size n only position n - 1 hides the line, so a single item shows no
        // divider at all.
        holder.mViewDataBinding.line.setVisibility(position + 1 == getDataSource().size() ? View.GONE : View.VISIBLE);
        holder.mViewDataBinding.setVariable(BR.orderItem, goods);
        holder.mViewDataBinding.executePendingBindings();
        holder.itemView.setOnClickListener(view -> {
            // A null callback is accepted by the constructor and makes row taps do nothing.
            if (callBack != null) {
                callBack.call(MapsKt.hashMapOf(new Pair<>("id", goods.goodsid)));
            }
        });
    }
}
