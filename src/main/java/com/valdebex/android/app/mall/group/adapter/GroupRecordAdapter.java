/*
 * Lists group-join records by binding each GroupActivity into an adapter_group_record row. Taps on
 * a row's join button go to the base adapter's item-click listener with the row's position and
 * group.
 */
package com.valdebex.android.app.mall.group.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterGroupRecordBinding;
import com.valdebex.android.kit.nanoModel.GroupActivity;

/** 参团记录 */
public class GroupRecordAdapter extends BindingRecAdapter<GroupActivity, XViewHolder<AdapterGroupRecordBinding>> {

    public GroupRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterGroupRecordBinding> holder, int position) {

        GroupActivity group = data.get(position);
        // Stores the row's subtime view under R.id.tvTag and the group's TimeCalculate under
        // R.id.timeTag on the row root. Any code that reads these tags then gets the view and
        // timer data of the row as currently bound.
        holder.mViewDataBinding.getRoot().setTag(R.id.tvTag, holder.mViewDataBinding.subtime);
        holder.mViewDataBinding.getRoot().setTag(R.id.timeTag, group.timeCalculate);
        holder.mViewDataBinding.joinBtn.setOnClickListener(v -> getRecItemClick().onItemClick(position,group,0,holder));
        holder.mViewDataBinding.setGroup(group);
        holder.mViewDataBinding.executePendingBindings();
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_group_record;
    }
}
