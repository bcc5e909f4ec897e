/*
 * Binds goods rows for the shop home list. Each row's title is drawn through GoodsTitleTv with the
 * new-item flag and promotion id. The item and the current user go to the data-binding variables.
 * A row tap reports tag 0, and the up button logs a statistics event and then reports tag UP.
 * Share and copy views are wired through a GoodsHandler built for the row's goods. It uses the
 * fragment manager and activity from the two-argument constructor.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.app.mall.goods.handler.GoodsHandler;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.databinding.AdapterGoodsBinding;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.ShopHomeResults;

public class GoodsAdapter extends BindingRecAdapter<ShopHomeResults.Goods,
        XViewHolder<AdapterGoodsBinding>> {

    /**
     * Tag passed to onItemClick for up-button taps, so the listener can tell them from row taps,
     * which pass 0.
     */
    public static final int UP = 1;
    /**
     * Set only by the two-argument constructor. With the one-argument constructor these stay null
     * and are passed to GoodsHandler as null.
     */
    private FragmentManager fragmentManager;
    private Activity activity;

    public GoodsAdapter(Context context) {
        super(context);
    }

    public GoodsAdapter(Activity context, FragmentManager fragmentManager) {
        this(context);
        this.activity = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_goods;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterGoodsBinding> holder, int position) {
        ShopHomeResults.Goods item = data.get(position);

        holder.mViewDataBinding.title.drawTitle(GoodsTitleTv.GoodsTitle.builder().isNew(item.is_new)
                .promotionId(item.promotion_id)
                .title(item.title)
                .build());
        holder.mViewDataBinding.setVariable(BR.item, item);
        // The user is read again on every bind, so a row shows the user state at the moment it was
        // bound.
        holder.mViewDataBinding.setVariable(BR.user, User.read());
        // Applies the variables at once instead of on the next frame, so a recycled row does not
        // briefly show the previous goods.
        holder.mViewDataBinding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) getRecItemClick().onItemClick(position, item, 0, holder);
        });
        holder.mViewDataBinding.upBtn.setOnClickListener(v -> {
            // The event is logged before the listener check, so it is recorded even when no
            // listener is set.
            EventStatisticsKit.onEvent(context, "11001", "列表");
            if (getRecItemClick() != null) getRecItemClick().onItemClick(position, item, UP, holder);
        });
        GoodsHandler goodsHandler = GoodsHandler.builder()
                .goods(item)
                .fragmentManager(fragmentManager)
                .context(activity)
                .build();
        goodsHandler.setShare(holder.mViewDataBinding.share);
        goodsHandler.setCopy(holder.mViewDataBinding.copy);
    }

}
