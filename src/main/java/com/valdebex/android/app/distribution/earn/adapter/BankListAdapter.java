/*
 * Binds each bank entry into a row through data binding and reports a tap anywhere on the row to
 * the item-click callback with action code 0, along with its position and item.
 */
package com.valdebex.android.app.distribution.earn.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.repository.model.BankListResults;

public class BankListAdapter extends BindingRecAdapter<BankListResults.Item, XViewHolder> {
    public BankListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_bank;
    }

    @Override
    public void onBindViewHolder(final XViewHolder holder, final int position) {
        final BankListResults.Item item = data.get(position);
        // executePendingBindings applies the new item at once, so a recycled row does not briefly
        // show the previous item's data.
        holder.mViewDataBinding.setVariable(BR.item, item);
        holder.mViewDataBinding.executePendingBindings();

        // Position and item are captured at bind time, so a tap reports the values from the latest
        // bind of this holder.
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });
    }
}
