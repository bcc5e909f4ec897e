/*
 * Binds ShopSpellResults.Goods rows for a home list in which will-goods rows form a titled
 * section. Every will row shows a divider line, and only the first of them, found by scanning the
 * data, shows the section title. Other rows hide both and get a 12dp horizontal inset on their
 * inner blocks. The home top padding scheme matches the goods adapters: extra inset on row 0, at
 * least two rows, and invisible placeholders past the data.
 */
package com.valdebex.android.app.mall.home.adapter;

import android.content.Context;
import android.view.View;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.databinding.AdapterHrptBinding;
import com.valdebex.android.repository.model.ShopSpellResults;
import com.blankj.utilcode.utils.ScreenUtils;
import com.blankj.utilcode.utils.SizeUtils;

import lombok.Setter;

/**
 * 首页--拼团榜单适配器
 *
 */

public class HrptAdapter extends BindingRecAdapter<ShopSpellResults.Goods, XViewHolder<AdapterHrptBinding>> {
    /**
     * This drives both the minimum row count and row 0's extra top inset.
     */
    @Setter
    private boolean isNeedHomePaddingTop = false;//是否需要填充（头部--首页）
    /**
     * This is the baseline padding, captured once from the first bound row. Each bind resets to
     * it, so recycled rows do not keep row 0's inset.
     */
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private boolean needGetPadding = true;
    public HrptAdapter(Context context) {
        super(context);
        ScreenUtils.getScreenWidth();
    }

    @Override
    public int getItemCount() {
        // Example: one item with padding on gives two rows, the second of them invisible.
        if (isNeedHomePaddingTop && super.getItemCount() < 2) {
            return 2;
        }
        return super.getItemCount();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.adapter_hrpt;
    }

    /**
     * Position of the one row showing the will-goods section title, read from the current data;
     * -1 when the data holds no will-goods row.
     */
    private int findFirstWillPosition() {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isWillGoods()) return i;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterHrptBinding> holder, int position) {
        getRealPadding(holder.itemView);
        if (position == 0 && isNeedHomePaddingTop) {
            int h = context.getResources().getDimensionPixelOffset(R.dimen.home_child_padding_top);
            holder.itemView.setPadding(paddingLeft, paddingTop + h, paddingRight, paddingBottom);
        } else {
            holder.itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        // Placeholder rows return here, before any data is read.
        if (position >= data.size()) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        final ShopSpellResults.Goods model = data.get(position);
        holder.mViewDataBinding.setVariable(BR.item,model);
        holder.mViewDataBinding.executePendingBindings();
        // The inset is 0 for will rows and 12dp for all others. It is set on every bind because a
        // recycled view may still carry the other kind's inset.
        int leftPadding=0;
        if (model.isWillGoods()) {//预享商品
            holder.mViewDataBinding.tvTitlelineAdapterHrpt.setVisibility(View.VISIBLE);
            // The data is scanned again on each bind; if will rows sit at positions 4 and 5, only
            // position 4 shows the title.
            if (position==findFirstWillPosition()) {
                holder.mViewDataBinding.tvTitleAdapterHrpt.setVisibility(View.VISIBLE);
            } else {
                holder.mViewDataBinding.tvTitleAdapterHrpt.setVisibility(View.GONE);
            }
        } else {
            leftPadding=SizeUtils.dp2px(12);
            holder.mViewDataBinding.tvTitlelineAdapterHrpt.setVisibility(View.GONE);
            holder.mViewDataBinding.tvTitleAdapterHrpt.setVisibility(View.GONE);
        }
        // The group count block gets only a left inset, while the title and the bottom block get
        // it on both sides.
        holder.mViewDataBinding.layoutGroupCount.setPadding(leftPadding,0,0,0);
        holder.mViewDataBinding.title.setPadding(leftPadding,0,leftPadding,0);
        holder.mViewDataBinding.layoutHrptBottpm.setPadding(leftPadding,0,leftPadding,0);
        // The new and promotion flags are fixed at 0, so only the plain title is drawn.
        holder.mViewDataBinding.title.drawTitle(GoodsTitleTv.GoodsTitle.builder().isNew(0)//是否新品
                .promotionId(0)//限时活动
                .title(model.title)//标题
                .build());

        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, model, 0, holder);
            }
        });
    }


    /**
     * This runs once, and each side is taken from the view only while it is still 0.
     */
    private void getRealPadding(View itemView) {
        if (!needGetPadding) return;
        needGetPadding = false;
        if (paddingLeft == 0) {
            paddingLeft = itemView.getPaddingLeft();
        }
        if (paddingRight == 0) {
            paddingRight = itemView.getPaddingRight();
        }
        if (paddingTop == 0) {
            paddingTop = itemView.getPaddingTop();
        }
        if (paddingBottom == 0) {
            paddingBottom = itemView.getPaddingBottom();
        }
    }
}
