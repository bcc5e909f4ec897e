/*
 * Binds each logistics entry together with its index and the list size, so the row layout can tell
 * where the entry falls in the list.
 */
package com.valdebex.android.app.mall.order.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterLogisticsBinding;
import com.valdebex.android.repository.model.OrderLogisticsResults;

public class LogisticsAdapter extends BindingRecAdapter<OrderLogisticsResults.Logis, XViewHolder<AdapterLogisticsBinding>> {

    public LogisticsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_logistics;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterLogisticsBinding> holder, int position) {
        OrderLogisticsResults.Logis logis = data.get(position);
        holder.mViewDataBinding.setVariable(BR.item, logis);
        holder.mViewDataBinding.setVariable(BR.index, position);
        holder.mViewDataBinding.setVariable(BR.total, getDataSource().size());
        // Picks a line count from the message length: over 64 chars gives 3, 25 to 64 gives 2, and
        // 24 or fewer gives 1. A 30-char message, for example, gets 2.
        if (logis.message.length() > 64) {
            holder.mViewDataBinding.setVariable(BR.lines, 3);
        } else if (logis.message.length() > 24) {
            holder.mViewDataBinding.setVariable(BR.lines, 2);
        } else {
            holder.mViewDataBinding.setVariable(BR.lines, 1);
        }
        holder.mViewDataBinding.executePendingBindings();
    }
}
