/*
 * Binds group activity rows and routes taps on the row and its three action views to the adapter's
 * item-click listener. Each tap passes an action code that tells the listener which view was
 * tapped.
 */
package com.valdebex.android.app.mall.order.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterGroupActivityBinding;
import com.valdebex.android.kit.nanoModel.GroupActivity;

public class GroupActivityAdapter extends BindingRecAdapter<GroupActivity, XViewHolder<AdapterGroupActivityBinding>>{
    public GroupActivityAdapter(Context context) {
        super(context);
    }

    /**
     * Action codes passed to onItemClick; a tap on the row itself passes 0.
     */
    public static final int INVITE = 1;
    public static final int LOGIS = 2;
    public static final int GROUP_JOIN = 3;


    @Override
    public int getLayoutId() {
        return R.layout.adapter_group_activity;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterGroupActivityBinding> holder, int position) {
        final GroupActivity model = data.get(position);

        // Both view tags are cleared first because holders are reused. Only a group whose
        // groupDoing() is true gets the groupTime view under tvTag and its timeCalculate value
        // under timeTag; any other row has its time text emptied.
        holder.mViewDataBinding.getRoot().setTag(R.id.timeTag, null);
        holder.mViewDataBinding.getRoot().setTag(R.id.tvTag, null);
        if (model.groupDoing()) {
            holder.mViewDataBinding.getRoot().setTag(R.id.tvTag, holder.mViewDataBinding.groupTime);
            holder.mViewDataBinding.getRoot().setTag(R.id.timeTag, model.timeCalculate);
        } else {
            holder.mViewDataBinding.groupTime.setText("");
        }

        holder.mViewDataBinding.setVariable(BR.group, model);
        holder.mViewDataBinding.executePendingBindings();

        holder.mViewDataBinding.getRoot().setOnClickListener(v ->
                getRecItemClick().onItemClick(position, model, 0, holder)
        );
        // Each action view forwards the same position, model and holder with its own code, so the
        // listener decides what INVITE, LOGIS and GROUP_JOIN do.
        holder.mViewDataBinding.groupInvite.setOnClickListener(v ->
                getRecItemClick().onItemClick(position, model, INVITE, holder)
        );
        holder.mViewDataBinding.logis.setOnClickListener(v ->
                getRecItemClick().onItemClick(position, model, LOGIS, holder)
        );
        holder.mViewDataBinding.groupJoin.setOnClickListener(v ->
                getRecItemClick().onItemClick(position, model, GROUP_JOIN, holder)
        );
    }
}
