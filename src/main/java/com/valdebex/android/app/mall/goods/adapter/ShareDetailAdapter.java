/*
 * Shows a list of picture strings, one per row, bound through the item variable. A long press on
 * the picture reports onItemLongClick with tag 0. A tap on the picture or anywhere on the row
 * layout reports onItemClick with tag 0.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterShareDetailBinding;

import java.util.List;

public class ShareDetailAdapter extends BindingRecAdapter<String, XViewHolder<AdapterShareDetailBinding>> {

    public ShareDetailAdapter(Context context, List<String> picList) {
        super(context);
        // The rows come from the list given here. Nothing else in this class changes them.
        setData(picList);
    }

    @Override public int getLayoutId() {
        return R.layout.adapter_share_detail;
    }

    @Override public void onBindViewHolder(XViewHolder<AdapterShareDetailBinding> holder, int position) {
        String item = data.get(position);

        holder.mViewDataBinding.setVariable(BR.item, item);
        holder.mViewDataBinding.executePendingBindings();
        holder.mViewDataBinding.pic.setOnLongClickListener(v -> {
            if (getRecItemClick()!=null)
                getRecItemClick().onItemLongClick(position, item, 0, holder);
            // Returning true marks the long press as handled, so the picture's click listener does
            // not also fire for it.
            return true;
        });
        holder.mViewDataBinding.pic.setOnClickListener(v -> {
            if (getRecItemClick()!=null)
                getRecItemClick().onItemClick(position, item, 0, holder);
        });

        // Taps on the row container outside the picture reach the listener the same way as taps on
        // the picture.
        holder.mViewDataBinding.layoutAdapterShareDetail.setOnClickListener(v -> {
            if (getRecItemClick()!=null)
                getRecItemClick().onItemClick(position, item, 0, holder);
        });
    }
}
