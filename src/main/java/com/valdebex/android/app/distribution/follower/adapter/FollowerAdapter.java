/*
 * Shows follower rows by binding each item to the layout's `item` variable. A row tap goes to the
 * registered item-click listener, if there is one, tagged TAG_VIEW.
 */
package com.valdebex.android.app.distribution.follower.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.repository.model.FollowerResults;

public class FollowerAdapter extends BindingRecAdapter<FollowerResults.Item, XViewHolder> {

    public FollowerAdapter(Context context) {
        super(context);
    }

    public static final int TAG_VIEW = 0;
    @Override
    public int getLayoutId() {
        return R.layout.adapter_follower;
    }

    @Override
    public void onBindViewHolder(XViewHolder holder, int position) {
        FollowerResults.Item item = data.get(position);
        // Binds immediately so that a recycled holder never shows the previous item.
        holder.mViewDataBinding.setVariable(BR.item, item);
        holder. mViewDataBinding. executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                // The position and item are the ones captured at bind time.
                getRecItemClick().onItemClick(position, item, TAG_VIEW, holder);
            }
        });
    }

}
