/*
 * Fills a list of ShopSpellResults.Goods rows from the adapter_hrpt layout. The constructor
 * computes one thumbnail height from the screen width. Each bind pushes the item into the data
 * binding, pins the thumbnail to that height and draws the title. Row taps go to the shared
 * item-click listener with action code 0.
 */
package com.valdebex.android.app.home.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.app.ui.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterHrptBinding;
import com.valdebex.android.repository.model.ShopSpellResults;
import com.blankj.utilcode.utils.ScreenUtils;

public class HrptAdapter extends BindingRecAdapter<ShopSpellResults.Goods, XViewHolder<AdapterHrptBinding>> {

    /**
     * Thumbnail height in pixels, computed once per adapter. For example, a 1080px screen with a
     * 30px margin gives (1080 - 60) * 150 / 355 = 430 after integer division.
     */
    private int height;
    public HrptAdapter(Context context) {
        super(context);

        // thumbnail keeps a 355:150 ratio of the content width
        int width = (int) (ScreenUtils.getScreenWidth() - 2 * context.getResources().getDimension(R.dimen.activity_margin));
        height = (width * 150) / 355;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_hrpt;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterHrptBinding> holder, final int position) {
        final ShopSpellResults.Goods goods = data.get(position);
        holder.mViewDataBinding.setVariable(18, goods);
        // Applying the binding now, rather than on the next frame, fills the views before the
        // height and title changes below touch them.
        holder.mViewDataBinding.executePendingBindings();
        // Max and minimum are both set to the same value, so the thumbnail height is held there
        // from both sides.
        holder.mViewDataBinding.goodsThumb.setMaxHeight(height);
        holder.mViewDataBinding.goodsThumb.setMinimumHeight(height);

        // isNew and promotionId are fixed at 0 here, so only goods.title feeds the drawn title.
        holder.mViewDataBinding.title.drawTitle(GoodsTitleTv.GoodsTitle.builder()
                .isNew(0).promotionId(0)
                .title(goods.title)
                .build());
        // The tap is forwarded only when a listener is registered, and it uses the position
        // captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, goods, 0, holder);
            }
        });

    }
}
