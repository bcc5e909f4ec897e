/*
 * Shows group members in adapter_group_activity_member rows through data binding. A tap on a row
 * goes to the ItemCallBack given at construction, together with that member's order code.
 */
package com.valdebex.android.app.mall.group.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterGroupActivityMemberBinding;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.v.ItemCallBack;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class GroupMemberAdapter extends BindingRecAdapter<GroupActivity.Member, XViewHolder<AdapterGroupActivityMemberBinding>> {

    /**
     * Receives row taps and is called without a null check, so the constructor must be given a
     * non-null callback.
     */
    private ItemCallBack callBack;

    public GroupMemberAdapter(Context context, ItemCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_group_activity_member;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterGroupActivityMemberBinding> holder, int position) {
        GroupActivity.Member member = data.get(position);
        holder.mViewDataBinding.setVariable(BR.member,member);
        holder.mViewDataBinding.executePendingBindings();

        // The whole row is clickable. The callback gets a one-entry HashMap, built with Kotlin's
        // hashMapOf from a Pair, whose key "orderCode" holds member.orderCode.
        holder.mViewDataBinding.getRoot().setOnClickListener(v ->callBack.call(MapsKt.hashMapOf(
                new Pair<>("orderCode",member.orderCode)
        )));
    }
}
