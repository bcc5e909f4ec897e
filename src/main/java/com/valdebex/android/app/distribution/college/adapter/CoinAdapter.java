/*
 * Binds payment-log entries into list rows. The row layout depends on a type string fixed at
 * construction and on each entry's status. Each bind sets the entry as the data-binding variable
 * and forwards row clicks to the registered item-click listener, tagged TAG_VIEW. It then adjusts
 * view visibility and the colour of the fee amount.
 */
package com.valdebex.android.app.distribution.college.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterPayLogBinding;
import com.valdebex.android.repository.model.PayLogResults;

public class CoinAdapter extends BindingRecAdapter<PayLogResults.Item, XViewHolder<AdapterPayLogBinding>> {

    /**
     * Tag passed with every row click so a listener can tell which view fired; rows in this
     * adapter only report clicks on the whole item view.
     */
    public final static int TAG_VIEW = 0;
    /**
     * Compared against "1" and "3" while binding; any other value, null included, takes the
     * default branches.
     */
    private String type;

    public CoinAdapter(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_pay_log;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterPayLogBinding> holder, int position) {
        final PayLogResults.Item item = data.get(position);
        holder.mViewDataBinding.setVariable(BR.item, item);
        // executePendingBindings applies the new item at once, so the bound views are filled
        // before the visibility and colour changes below.
        holder.mViewDataBinding.executePendingBindings();

        holder.itemView.setOnClickListener(view -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, TAG_VIEW, holder);
            }
        });
        // INVISIBLE rather than GONE keeps the centre block's space in the layout while hiding it.
        if ("1".equals(type)) {
            holder.mViewDataBinding.centerContent.setVisibility(View.INVISIBLE);
        } else {
            holder.mViewDataBinding.centerContent.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.img)) {
                holder.mViewDataBinding.name.setVisibility(View.VISIBLE);
            } else {
                holder.mViewDataBinding.name.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.realname)) {
                holder.mViewDataBinding.name.setVisibility(View.VISIBLE);
            } else {
                holder.mViewDataBinding.name.setVisibility(View.GONE);
            }
        }
        holder.mViewDataBinding.amount.setText(item.fee);
        // Only status "0" gets the accent colour; any other status, null included, gets the
        // secondary text colour. Both branches set a colour because a recycled row would otherwise
        // keep the previous row's colour.
        if ("0".equals(item.status)) {
            holder.mViewDataBinding.amount.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else {
            holder.mViewDataBinding.amount.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
        }
        if ("1".equals(item.status) && "3".equals(type)){//status = 1 且 type = 3 时显示此图标
            holder.mViewDataBinding.ivRefund.setVisibility(View.VISIBLE);
        }else {
            holder.mViewDataBinding.ivRefund.setVisibility(View.GONE);
        }
    }
}
