/*
 * RecyclerView adapter for area rows. Each item is bound to the layout's area variable, and a tap
 * on the row sends the position, the item, action code 0 and the holder to the click listener, if
 * one is set.
 */
package com.valdebex.android.app.mall.address.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterAreaBinding;
import com.valdebex.android.repository.model.AreaResults;

public class AreaAdapter extends BindingRecAdapter<AreaResults.Item, XViewHolder<AdapterAreaBinding>> {
    public AreaAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterAreaBinding> holder, int position) {
        final AreaResults.Item item = this.data.get(position);
        holder.mViewDataBinding.setVariable(BR.area, item);
        holder.mViewDataBinding.executePendingBindings();

        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                // This adapter has a single action, so the code is always 0.
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_area;
    }
}
