/*
 * Binds each checkout goods item to its row layout and writes a line total computed from the
 * item's unit price and quantity.
 */
package com.valdebex.android.app.mall.order.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterOrderCheckoutBinding;
import com.valdebex.android.repository.model.OrderInitResults;

import java.math.BigDecimal;

public class CheckoutAdapter extends BindingRecAdapter<OrderInitResults.GoodsItem, XViewHolder<AdapterOrderCheckoutBinding>> {
    public CheckoutAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_order_checkout;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterOrderCheckoutBinding> holder, int position) {
        OrderInitResults.GoodsItem goodsItem = data.get(position);
        holder.mViewDataBinding.setVariable(BR.goods, goodsItem);
        // Multiplies price by total and rounds half up to two decimals; for example 3.335 × 3 =
        // 10.005 becomes 10.01.
        String totalprice = goodsItem.price.multiply(new BigDecimal(goodsItem.total)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        holder.mViewDataBinding.tvAdapterTotalprice.setText("商品金额：￥" + totalprice);
        // Flushes the binding now so a recycled row shows this item's values before it is drawn.
        holder.mViewDataBinding.executePendingBindings();
    }
}
