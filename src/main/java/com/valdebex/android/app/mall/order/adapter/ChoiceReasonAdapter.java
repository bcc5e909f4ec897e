/*
 * Shows reason strings as a single-choice list, keeping the chosen position in the adapter rather
 * than in the data.
 */
package com.valdebex.android.app.mall.order.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterChoiceReasonBinding;

public class ChoiceReasonAdapter extends BindingRecAdapter<String, XViewHolder<AdapterChoiceReasonBinding>> {

    /**
     * Index of the chosen reason; -1 means nothing is chosen yet, and is what getmCheckPos returns
     * before any tap.
     */
    private int mCheckPos = -1;

    public ChoiceReasonAdapter(Context context) {
        super(context);
    }

    public int getmCheckPos() {
        return mCheckPos;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_choice_reason;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterChoiceReasonBinding> holder, int position) {
        holder.mViewDataBinding.tvChoiceReason.setText(data.get(position));
        // Each bind sets both the text color and the checkbox image, since a recycled row would
        // otherwise keep the selected look.
        if (position == mCheckPos) {
            holder.mViewDataBinding.tvChoiceReason.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
            holder.mViewDataBinding.ivChoiceReason.setImageResource(R.drawable.cb_select);
        } else {
            holder.mViewDataBinding.tvChoiceReason.setTextColor(ContextCompat.getColor(context, R.color.text_third));
            holder.mViewDataBinding.ivChoiceReason.setImageResource(R.drawable.cb_normal);
        }
        holder.mViewDataBinding.getRoot().setOnClickListener(buttonView -> {
            // Tapping the row already chosen does nothing; tapping another moves the choice and
            // rebinds every row so the old one is drawn unselected.
            if (mCheckPos == position) {
                return;
            }
            mCheckPos = position;
            notifyDataSetChanged();
        });
    }
}
