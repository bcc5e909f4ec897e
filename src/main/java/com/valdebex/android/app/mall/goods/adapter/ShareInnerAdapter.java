/*
 * Shows one share item's thumbnails as a strip. Tapping a thumbnail opens ShareDetailActivity with
 * the whole item and the tapped index.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.app.Activity;
import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.app.mall.goods.ui.ShareDetailActivity;
import com.valdebex.android.repository.model.ShareSalesResults;

/**
 * The raw holder type works because only the generic setVariable is used on the binding.
 */
public class ShareInnerAdapter extends BindingRecAdapter<String, XViewHolder> {

    private ShareSalesResults.Item item;
    private Context context;

    public ShareInnerAdapter(Context context, ShareSalesResults.Item item) {
        super(context);
        // The item must be non-null, since its thumb_url list becomes the row data at once.
        setData(item.thumb_url);
        this.item = item;
        this.context = context;
    }

    @Override public int getLayoutId() {
        return R.layout.adapter_share_inner;
    }

    @Override public void onBindViewHolder(XViewHolder holder, int position) {
        String url = data.get(position);
        holder.mViewDataBinding.setVariable(BR.item, url);
        holder.mViewDataBinding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            // The context is cast to Activity, so callers must pass an Activity even though the
            // constructor accepts any Context.
            ShareDetailActivity.launch((Activity)context,item,position);
        });
    }
}
