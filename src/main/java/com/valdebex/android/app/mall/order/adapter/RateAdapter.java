/*
 * Draws a vertical progress timeline of order cancellation steps, each row showing a step name and
 * time, line segments above and below its icon, and a done or initial color. The constructor's
 * step index marks the current step. Rows up to and including it use the done color and icon; rows
 * after it use the initial ones.
 */
package com.valdebex.android.app.mall.order.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterRateBinding;
import com.valdebex.android.repository.model.OrderCancelDetailResult;

public class RateAdapter extends BindingRecAdapter<OrderCancelDetailResult.RateItem, XViewHolder<AdapterRateBinding>> {
    /**
     * The constructor replaces this default; a value of -1 leaves every row in the initial style
     * because no position is at or below it.
     */
    private int mCheckPos = -1;

    public RateAdapter(Context context, int pos) {
        super(context);
        this.mCheckPos = pos;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_rate;
    }

    @Override
    public void onBindViewHolder(final XViewHolder<AdapterRateBinding> holder, final int position) {
        final OrderCancelDetailResult.RateItem rateItem = data.get(position);
        holder.mViewDataBinding.tvRateState.setText(rateItem.getName());
        holder.mViewDataBinding.tvRateTime.setText(rateItem.getTime());

        //只有一项时 线不显示
        if (data.size() == 1) {
            // A single step has nothing to connect, so both segments are hidden.
            holder.mViewDataBinding.ivRate.setImageResource(R.drawable.order_group_done);
            holder.mViewDataBinding.lineRateTop.setVisibility(View.GONE);
            holder.mViewDataBinding.lineRateBottom.setVisibility(View.GONE);
        } else {
            // The first row has nothing above it and the last row nothing below, so each hides its
            // outer segment; with four steps, position 0 hides top, 3 hides bottom, and 1 and 2
            // show both.
            if (position == 0) {
                holder.mViewDataBinding.lineRateTop.setVisibility(View.GONE);
                holder.mViewDataBinding.lineRateBottom.setVisibility(View.VISIBLE);
            } else if (position == data.size() - 1) {
                holder.mViewDataBinding.lineRateTop.setVisibility(View.VISIBLE);
                holder.mViewDataBinding.lineRateBottom.setVisibility(View.GONE);
            } else {
                holder.mViewDataBinding.lineRateTop.setVisibility(View.VISIBLE);
                holder.mViewDataBinding.lineRateBottom.setVisibility(View.VISIBLE);
            }
        }

        //最后一个不显示前置线
        if (position == data.size() - 1) {
            holder.mViewDataBinding.lineRate.setVisibility(View.GONE);
        } else {
            holder.mViewDataBinding.lineRate.setVisibility(View.VISIBLE);
        }
        int doneColor = ContextCompat.getColor(context, R.color.order_pro);
        int initColor = ContextCompat.getColor(context, R.color.text_third);
        // The current step colors its top segment done and its bottom initial, so the line changes
        // color just below the reached step; with mCheckPos 2, rows 0 and 1 are fully done, row 2
        // is half done, and later rows stay initial.
        if (position < mCheckPos) {
            holder.mViewDataBinding.tvRateState.setTextColor(doneColor);
            holder.mViewDataBinding.ivRate.setImageResource(R.drawable.order_group_done);
            holder.mViewDataBinding.lineRateTop.setBackgroundColor(doneColor);
            holder.mViewDataBinding.lineRateBottom.setBackgroundColor(doneColor);
        } else if (position == mCheckPos) {
            holder.mViewDataBinding.tvRateState.setTextColor(doneColor);
            holder.mViewDataBinding.ivRate.setImageResource(R.drawable.order_group_done);
            holder.mViewDataBinding.lineRateTop.setBackgroundColor(doneColor);
            holder.mViewDataBinding.lineRateBottom.setBackgroundColor(initColor);
        } else {
            holder.mViewDataBinding.tvRateState.setTextColor(initColor);
            holder.mViewDataBinding.ivRate.setImageResource(R.drawable.order_pro_init);
            holder.mViewDataBinding.lineRateTop.setBackgroundColor(initColor);
            holder.mViewDataBinding.lineRateBottom.setBackgroundColor(initColor);
        }
    }
}
