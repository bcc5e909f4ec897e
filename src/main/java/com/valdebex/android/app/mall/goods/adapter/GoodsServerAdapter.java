/*
 * Shows a fixed list of goods services, with one row per service bound through the item variable
 * and no click handling.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterGoodsServerBinding;
import com.valdebex.android.repository.model.GoodsDetailResults;

import java.util.ArrayList;

public class GoodsServerAdapter extends BindingRecAdapter<GoodsDetailResults.Service,
        XViewHolder<AdapterGoodsServerBinding>> {
    public GoodsServerAdapter(Context context, ArrayList<GoodsDetailResults.Service> services) {
        super(context);
        // The rows come only from the list passed here, and nothing in this class changes them
        // later.
        addData(services);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_goods_server;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterGoodsServerBinding> holder, int position) {
        GoodsDetailResults.Service item = data.get(position);

        holder.mViewDataBinding.setVariable(BR.item, item);
        // Forces the binding to apply now, so a recycled row does not show stale service text.
        holder.mViewDataBinding.executePendingBindings();

    }
}
