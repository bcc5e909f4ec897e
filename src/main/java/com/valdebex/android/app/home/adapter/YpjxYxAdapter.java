/*
 * Fills a list of ShopHomeResults.Goods cards from the adapter_ypjx_yx layout, each with a
 * whole-row tap, an up button, and share and copy views. The two-argument constructor stores the
 * activity and fragment manager and computes the thumbnail height. Each bind builds a new
 * GoodsHandler from those two values and the item, and the handler wires share and copy. Row taps
 * report action 0, and up-button taps log an event and report action 1.
 */
package com.valdebex.android.app.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.handler.GoodsHandler;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.app.ui.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterYpjxYxBinding;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.blankj.utilcode.utils.ScreenUtils;

/**
 * Description： 药品精选 优选
 */
public class YpjxYxAdapter extends BindingRecAdapter<ShopHomeResults.Goods, XViewHolder<AdapterYpjxYxBinding>> {

    private FragmentManager fragmentManager;
    private Activity activity;
    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays 0, and
     * activity and fragmentManager stay null.
     */
    private int height;

    public YpjxYxAdapter(Context context) {
        super(context);
    }

    /**
     * The height is computed from the same 355:150 ratio of screen width minus two activity
     * margins. For example, 1080 - 60 = 1020 gives 1020 * 150 / 355 = 430.
     */
    public YpjxYxAdapter(Activity context, FragmentManager fragmentManager) {
        this(context);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        int width = (int) (ScreenUtils.getScreenWidth() - 2 * context.getResources().getDimension(R.dimen.activity_margin));
        height = (width * 150) / 355;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_ypjx_yx;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterYpjxYxBinding> holder, final int position) {

        final ShopHomeResults.Goods goods = data.get(position);

        holder.mViewDataBinding.goodsThumb.setMaxHeight(height);
        holder.mViewDataBinding.goodsThumb.setMinimumHeight(height);

        // TextUtils.isEmpty treats null and "" alike, so goods.title is used whenever name is
        // missing or blank. goods.title itself may still be empty.
        String title = goods.name;
        if (TextUtils.isEmpty(title)) {
            title = goods.title;
        }

        // Unlike the other home adapters, the item's own is_new and promotion_id flags are passed
        // through to the title.
        holder.mViewDataBinding.title.drawTitle(GoodsTitleTv.GoodsTitle.builder()
                .isNew(goods.is_new)
                .promotionId(goods.promotion_id)
                .title(title)
                .build());

        holder.itemView.setOnClickListener(view -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, goods, 0, holder);
            }
        });

        // An up-button tap records a statistics event before forwarding the same goods with action
        // code 1. The listener uses the code to tell this tap from a plain row tap.
        holder.mViewDataBinding.upBtn.setOnClickListener(v -> {
            EventStatisticsKit.onEvent(context, "11001", "列表");
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, goods, 1, holder);
            }
        });

        // A fresh handler is built on every bind, so each recycled holder's share and copy views
        // end up bound to the goods now shown.
        GoodsHandler goodsHandler = GoodsHandler.builder()
                .goods(goods)
                .fragmentManager(fragmentManager)
                .context(activity)
                .build();

        goodsHandler.setShare(holder.mViewDataBinding.share);
        goodsHandler.setCopy(holder.mViewDataBinding.copy);


        // The item is bound last, after the sizing, title and listeners have been set up.
        holder.mViewDataBinding.setVariable(18, goods);
        holder.mViewDataBinding.executePendingBindings();
    }
}
