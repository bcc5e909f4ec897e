/*
 * Shows a list of Product items in a RecyclerView, binding each row's data-binding layout to the
 * product at its position. The products are copied into the adapter's list once, in the
 * constructor. The nested decoration adds equal horizontal spacing around each row.
 */
package com.valdebex.android.app.mall.user.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.app.mall.goods.model.Product;
import com.valdebex.android.databinding.AdapterGoodsRecommendBinding;
import com.blankj.utilcode.utils.SizeUtils;

import java.util.Collection;

public class RecommendGoodsAdapter extends BindingRecAdapter<Product, XViewHolder<AdapterGoodsRecommendBinding>> {

    public RecommendGoodsAdapter(Context context, Collection<Product> result) {
        super(context);
        // No notify call follows the copy, so the rows come from whatever was passed in at
        // construction.
        data.addAll(result);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_goods_recommend;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterGoodsRecommendBinding> h, int position) {
        h.mViewDataBinding.setProduct(getDataSource().get(position));
    }

    public static class ItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State s) {
            super.getItemOffsets(outRect, view, parent, s);
            // Each side gets 8dp converted to pixels, so two neighbouring items sit 16dp apart
            // while the first and last sit 8dp from the list edges.
            outRect.right = SizeUtils.dp2px(8);
            outRect.left = SizeUtils.dp2px(8);
        }
    }
}
