/*
 * Binds ShopHomeResults.Goods rows, optionally preceded by two spacer rows for the home top
 * padding. With padding on, positions 0 and 1 are invisible spacers whose height is set to the
 * padding dimension, and the data starts at position 2. The count is then at least seven, with
 * invisible rows after the data. A row's title falls back to its name when the title is empty.
 */
package com.valdebex.android.app.mall.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.databinding.AdapterXpsjBinding;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.blankj.utilcode.utils.EmptyUtils;

import lombok.Setter;

/**
 * 首页--选品市集
 *
 */

public class XpsjAdapter extends BindingRecAdapter<ShopHomeResults.Goods, XViewHolder<AdapterXpsjBinding>> {
    @Setter
    private boolean isNeedHomePaddingTop = false;//是否需要填充（头部--首页）
    private boolean needGetPadding = true;
    private ViewGroup.LayoutParams readLayoutParams;

    public XpsjAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Example: three items give seven rows, with 0 and 1 as spacers, 2 to 4 as items, and 5
        // and 6 invisible; six items give eight rows.
        if (isNeedHomePaddingTop) {
            if (super.getItemCount() < 5) {
                return 7;
            } else {
                return super.getItemCount() + 2;
            }
        } else {
            return super.getItemCount();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_xpsj;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterXpsjBinding> holder, int position) {
        getRealPadding(holder.itemView);
        ShopHomeResults.Goods xpsjModel;
        if (isNeedHomePaddingTop) {
            // While the spacers are on, the data index is two behind the adapter position.
            int readPos = position - 2;
            if (position < 2) {
                int h = context.getResources().getDimensionPixelOffset(R.dimen.home_child_padding_top);
                // A spacer changes the row's own height. Data rows and trailing rows therefore get
                // fresh MATCH_PARENT and WRAP_CONTENT params, which undo that height when a spacer
                // view is recycled.
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                layoutParams.height = h;
                holder.itemView.setLayoutParams(layoutParams);
                holder.itemView.setVisibility(View.INVISIBLE);
                return;
            } else if (readPos >= data.size()) {
                holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder.itemView.setVisibility(View.INVISIBLE);
                return;
            } else {
                xpsjModel = data.get(readPos);
                holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder.itemView.setVisibility(View.VISIBLE);
            }
        } else {
            xpsjModel = data.get(position);
        }

        final ShopHomeResults.Goods model = xpsjModel;
        holder.mViewDataBinding.setVariable(BR.item, model);
        holder.mViewDataBinding.executePendingBindings();
        String title = "";
        // When EmptyUtils judges the title empty, the name is used instead.
        if (!EmptyUtils.isEmpty(model.title)) {
            title = model.title;
        } else {
            title = model.name;
        }
        holder.mViewDataBinding.title.drawTitle(GoodsTitleTv.GoodsTitle.builder().title(title).build());
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                // The callback gets the adapter position, which is readPos + 2 while the spacers
                // are on, along with the model.
                getRecItemClick().onItemClick(position, model, 0, holder);
            }
        });
    }

    /**
     * This runs once, keeping the first bound row's layout params in readLayoutParams.
     */
    private void getRealPadding(View itemView) {
        if (!needGetPadding) return;
        needGetPadding = false;
        readLayoutParams = itemView.getLayoutParams();
    }
}
