/*
 * Binds each GroupActivity.Member in the base adapter's list into an adapter_group_activity_avatar
 * row by setting the binding's member variable. The rows have no click handling.
 */
package com.valdebex.android.app.mall.group.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterGroupActivityAvatarBinding;
import com.valdebex.android.kit.nanoModel.GroupActivity;

public class GroupActivityAvatarAdapter extends BindingRecAdapter<GroupActivity.Member, XViewHolder<AdapterGroupActivityAvatarBinding>> {

    public GroupActivityAvatarAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_group_activity_avatar;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterGroupActivityAvatarBinding> holder, int position) {
        GroupActivity.Member member = data.get(position);
        holder.mViewDataBinding.setVariable(BR.member,member);
        // executePendingBindings applies the new member at once, so a recycled row does not keep
        // showing the previous member's values until the next frame.
        holder.mViewDataBinding.executePendingBindings();
    }
}
