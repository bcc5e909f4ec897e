/*
 * Binds each GroupActivity.Member in the inherited data list to the avatar row layout through data
 * binding; the base BindingRecAdapter owns the list and view holders, and this subclass only names
 * the layout and pushes each member into the row's binding.
 */
package com.valdebex.android.app.mall.order.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.ui.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterGroupActivityAvatarBinding;
import com.valdebex.android.kit.nanoModel.GroupActivity;

public class GroupActivityAvatarAdapter extends BindingRecAdapter<GroupActivity.Member,
        XViewHolder<AdapterGroupActivityAvatarBinding>> {
    public GroupActivityAvatarAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_group_activity_avatar;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterGroupActivityAvatarBinding> holder, int position) {
        GroupActivity.Member item = data.get(position);
        // The raw 20 is the generated binding variable id for the member in this layout;
        // setVariable quietly skips an id the layout does not declare.
        holder.mViewDataBinding.setVariable(20, item);
        // Applying the binding now, not on the next frame, keeps a recycled row from briefly
        // showing the previous member.
        holder.mViewDataBinding.executePendingBindings();
    }
}
