/*
 * Fills a list of ShopHomeResults.Goods cells from the adapter_xpsj layout. The constructor
 * computes one thumbnail height from the screen width minus a button margin. Each bind sets a left
 * inset by position parity, binds the item, applies that height through layout params and draws
 * the title from goods.title. Row taps are forwarded with action code 0.
 */
package com.valdebex.android.app.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.app.ui.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterXpsjBinding;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.blankj.utilcode.utils.ScreenUtils;

/**
 * Description： 新品上架
 */
public class XpsjAdapter extends BindingRecAdapter<ShopHomeResults.Goods, XViewHolder<AdapterXpsjBinding>> {

    /**
     * The cast covers only the subtraction, and integer division then halves the result. For
     * example, (int) (1080 - 24.5) / 2 = 1055 / 2 = 527.
     */
    private int height;

    public XpsjAdapter(Context context) {
        super(context);
        float margin = context.getResources().getDimension(R.dimen.activity_button_margin);
        height = (int) (ScreenUtils.getScreenWidth() - margin * 1) / 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_xpsj;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterXpsjBinding> holder, final int position) {
        // Both branches set padding because holders are recycled. Without the even branch, a
        // holder first bound at an odd position and reused at an even one would keep its
        // line_middle inset.
        if (position % 2 == 0) {
            holder.mViewDataBinding.itemXpsjRoot.setPadding(0, 0, 0, 0);
        } else {
            holder.mViewDataBinding.itemXpsjRoot.setPadding((int) context.getResources().getDimension(R.dimen.line_middle), 0, 0, 0);
        }
        final ShopHomeResults.Goods goods = data.get(position);
        holder.mViewDataBinding.setVariable(18, goods);
        holder.mViewDataBinding.executePendingBindings();
        // The height is written into the thumbnail's layout params, and setLayoutParams is called
        // again so the view picks up the change.
        ViewGroup.LayoutParams layoutParams = holder.mViewDataBinding.goodsThumb.getLayoutParams();
        layoutParams.height = height;
        holder.mViewDataBinding.goodsThumb.setLayoutParams(layoutParams);

        // Only the text is set on the builder; new and promotion fields are left at the builder's
        // defaults.
        holder.mViewDataBinding.title.drawTitle(GoodsTitleTv.GoodsTitle.builder()
                .title(goods.title)
                .build());
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, goods, 0, holder);
            }
        });

    }
}
