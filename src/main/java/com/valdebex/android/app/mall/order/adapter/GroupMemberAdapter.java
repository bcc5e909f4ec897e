/*
 * Binds each GroupActivity.Member to the member row layout through data binding, in the same way
 * as the avatar adapter, and also forwards a tap on the whole row to the item-click listener held
 * by the base BindingRecAdapter.
 */
package com.valdebex.android.app.mall.order.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.ui.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterGroupActivityMemberBinding;
import com.valdebex.android.kit.nanoModel.GroupActivity;

public class GroupMemberAdapter extends BindingRecAdapter<GroupActivity.Member,
        XViewHolder<AdapterGroupActivityMemberBinding>> {
    public GroupMemberAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_group_activity_member;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterGroupActivityMemberBinding> holder, int position) {
        GroupActivity.Member item = data.get(position);
        // The raw 20 must match the member variable id generated for this layout.
        holder.mViewDataBinding.setVariable(20, item);
        holder.mViewDataBinding.executePendingBindings();
        // The listener captures the position and item from bind time, then passes them with a
        // fixed tag of 0 and the holder to the callback registered on the base adapter.
        holder.mViewDataBinding.getRoot().setOnClickListener(view -> getRecItemClick().onItemClick(position, item,
                0, holder));
    }
}
