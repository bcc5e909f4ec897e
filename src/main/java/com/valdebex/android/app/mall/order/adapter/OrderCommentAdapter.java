/*
 * Lists an order's goods for review, showing each item's thumbnail. A tap on an item's comment
 * button goes to the base adapter's item-click listener, but only while that item is uncommented.
 * isAllCommented tells the caller whether every item has been reviewed.
 */
package com.valdebex.android.app.mall.order.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.annimon.stream.Stream;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterOrderCommentBinding;
import com.valdebex.android.repository.model.CommentResults;

public class OrderCommentAdapter extends BindingRecAdapter<CommentResults.GoodsInfo, XViewHolder<AdapterOrderCommentBinding>> {

    public OrderCommentAdapter(Context context) {
        super(context);
    }

    public boolean isAllCommented() {
        // allMatch gives true for an empty list, so an order with no goods counts as all
        // commented.
        return Stream.of(data).allMatch(CommentResults.GoodsInfo::isCommented);
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterOrderCommentBinding> holder, int position) {
        CommentResults.GoodsInfo item = data.get(position);
        holder.mViewDataBinding.setData(item);
        holder.mViewDataBinding.executePendingBindings();
        // TextUtils.isEmpty treats null and "" alike, so items without a thumb skip the image
        // load.
        if (!TextUtils.isEmpty(item.thumb)) {
            holder.mViewDataBinding.ivGoodsPic.setImageURI(Uri.parse(item.thumb));
        }
        //评论评价
        holder.mViewDataBinding.tvGoodsCommented.setOnClickListener(view -> {
            // The view id is passed along so the listener can tell this click apart; with no
            // listener set, or an already commented item, the tap does nothing.
            if (getRecItemClick() != null && !item.isCommented()) {
                getRecItemClick().onItemClick(position, item, R.id.tv_goods_commented, holder);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_order_comment;
    }
}
