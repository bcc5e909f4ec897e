/*
 * Binds each ShopHomeResults.Goods entry of the adapter's data into an adapter_goods_main row. The
 * Activity constructor fixes one thumbnail size from the screen width, and every bind applies that
 * size, fills the binding, draws the title and wires the clicks. Row taps and up-button taps both
 * go to the shared item callback after an event is logged through EventStatisticsKit. The callback
 * tells them apart by its type argument, 0 for the row and UP for the button. The share and copy
 * views are handed to a GoodsHandler built for the same goods, fragment manager and activity.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintSet;
import android.support.v4.app.FragmentManager;
import android.view.View;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.handler.GoodsHandler;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterGoodsMainBinding;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.blankj.utilcode.utils.ScreenUtils;

public class GoodsMainAdapter extends BindingRecAdapter<ShopHomeResults.Goods, XViewHolder<AdapterGoodsMainBinding>> {

    /**
     * Type value passed to the item callback when the up button, rather than the whole row, is
     * tapped.
     */
    public static final int UP = 1;

    private Activity activity;
    private FragmentManager fragmentManager;

    /**
     * Thumbnail size in pixels, shared by all rows and set only by the Activity constructor.
     */
    private int width;
    private int height;


    public GoodsMainAdapter(Context context) {
        super(context);

    }

    public GoodsMainAdapter(Activity context, FragmentManager fragmentManager) {
        this(context);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        // Screen width minus the activity margin on both sides; a 1080 px screen with a 30 px
        // margin gives 1020.
        width = (int) ((ScreenUtils.getScreenWidth() - context.getResources().getDimension(R.dimen.activity_margin)*2));
        // Keeps a 355:150 width-to-height ratio using integer division, so a width of 1020 gives
        // 1020*150/355 = 430.
        height = width*150/355;

    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_goods_main;
    }

    @Override

    public void onBindViewHolder(XViewHolder<AdapterGoodsMainBinding> holder, int position) {
        // Rows are recycled, so the thumbnail size is applied again on every bind. The row's
        // current constraints are cloned, goods_thumb is overridden and the result is applied back
        // to the root.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(holder.mViewDataBinding.root);
        constraintSet.constrainWidth(R.id.goods_thumb,width);
        constraintSet.constrainHeight(R.id.goods_thumb,height);
        constraintSet.applyTo(holder.mViewDataBinding.root);
        ShopHomeResults.Goods goods = data.get(position);
        holder.mViewDataBinding.setVariable(18, goods);
        holder.mViewDataBinding.setVariable(10, GoodsHandler.builder()
                .goods(goods)
                .fragmentManager(fragmentManager)
                .context(activity)
                .build());
        // Forces the bound values onto the views now, before the title is drawn and the listeners
        // are attached.
        holder.mViewDataBinding.executePendingBindings();


        holder.mViewDataBinding.title.drawTitle(
                GoodsTitleTv.GoodsTitle.builder()
                        .isNew(goods.is_new)
                        .promotionId(goods.promotion_id)
                        .title(goods.title)
                        .build()
        );

        holder.itemView.setOnClickListener(v -> {
            // Logs the one-based row number, so position 0 is sent as "1".
            EventStatisticsKit.onEvent(context, "1001", position + 1 + "");
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, goods, 0, holder);
            }
        });
        holder.mViewDataBinding.upBtn.setOnClickListener(v -> {
            EventStatisticsKit.onEvent(context, "11001", "列表");
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, goods, UP, holder);
            }
        });


        GoodsHandler goodsHandler = GoodsHandler.builder()
                .goods(goods)
                .fragmentManager(fragmentManager)
                .context(activity)
                .build();
        goodsHandler.setShare(holder.mViewDataBinding.share);
        goodsHandler.setCopy(holder.mViewDataBinding.copy);
    }


}
