/*
 * Shows a ranked follower list. Each row binds its item and its 1-based rank. The first three rows
 * get a distinct face frame image, and the first row alone gets a bold price. Every visual
 * property is set on each bind, so a recycled holder keeps no styling from its earlier position.
 */
package com.valdebex.android.app.distribution.follower.adapter;

import android.content.Context;
import android.view.View;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterFollowerTopBinding;
import com.valdebex.android.repository.model.FollowerTopResults;

public class FollowerTopAdapter extends BindingRecAdapter<FollowerTopResults.Item, XViewHolder<AdapterFollowerTopBinding>> {

    public FollowerTopAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_follower_top;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterFollowerTopBinding> holder, int position) {
        FollowerTopResults.Item item = data.get(position);
        // The index variable holds the 1-based rank
        holder.mViewDataBinding.setVariable(BR.item, item);
        holder.mViewDataBinding.setVariable(BR.index, position+1);
        holder.mViewDataBinding. executePendingBindings();
        // Set to false on every other row as well, so a recycled first-place holder drops its bold
        // text.
        holder.mViewDataBinding.price.getPaint().setFakeBoldText(position==0);
        // Made visible first because a holder reused from rank four or lower may arrive invisible.
        holder.mViewDataBinding.faceBg.setVisibility(View.VISIBLE);
        switch (position){
            case 0:
                holder.mViewDataBinding.faceBg.setImageResource(R.drawable.face_bg);
                break;
            // For example, position 1 shows rank 2 with the second-place frame and a normal-weight
            // price.
            case 1:
                holder.mViewDataBinding.faceBg.setImageResource(R.drawable.face_second_bg);
                break;
            case 2:
                holder.mViewDataBinding.faceBg.setImageResource(R.drawable.face_third_bg);
                break;
            default:
                // INVISIBLE rather than GONE, so the frame's space stays in the layout and lower
                // rows line up with the top three.
                holder.mViewDataBinding.faceBg.setVisibility(View.INVISIBLE);
        }
    }

}
