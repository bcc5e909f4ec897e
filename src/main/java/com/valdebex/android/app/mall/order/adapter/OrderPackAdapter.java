/*
 * Lists the shipping packages of an order, binding each with a one-based number and hiding the
 * divider below the last package. A row tap hands the caller a map with that number under
 * "position" and the package's express_sn under "logisCode".
 */
package com.valdebex.android.app.mall.order.adapter;

import android.content.Context;
import android.view.View;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterOrderPackBinding;
import com.valdebex.android.repository.model.OrderResults;
import com.valdebex.android.v.ItemCallBack;

import java.util.HashMap;

public class OrderPackAdapter extends BindingRecAdapter<OrderResults.Pack, XViewHolder<AdapterOrderPackBinding>> {

    private ItemCallBack callBack;

    public OrderPackAdapter(Context context, ItemCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_order_pack;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterOrderPackBinding> holder, int position) {
        OrderResults.Pack pack = data.get(position);
        holder.mViewDataBinding.setVariable(BR.pack, pack);
        // The layout receives a one-based index, so the first package shows as 1 rather than 0.
        holder.mViewDataBinding.setVariable(BR.index, position + 1);
        holder.mViewDataBinding.executePendingBindings();
        holder.itemView.setOnClickListener(view -> {
            if (callBack != null) {
                HashMap<String, Object> map = new HashMap<>();
                // This is the same one-based value as the bound index, so the callback and the
                // label agree; the row at position 0 sends 1.
                map.put("position", position + 1);
                map.put("logisCode", pack.express_sn);
                callBack.call(map);
            }
        });
        holder.mViewDataBinding.line.setVisibility(position + 1 == getDataSource().size() ? View.GONE : View.VISIBLE);
    }
}
