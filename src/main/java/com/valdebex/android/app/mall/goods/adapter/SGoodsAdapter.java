/*
 * Binds shop goods entries to list rows: each row gets its title drawn, the item set on its data
 * binding, two click routes forwarded to the registered item-click listener, and share and copy
 * buttons wired through a GoodsHandler. The listener receives a type code, 0 for a tap on the row
 * and DOWN for the down button, so one listener serves both actions.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.handler.GoodsHandler;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.app.ui.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterShopGoodsBinding;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.repository.model.ShopGoodsResults;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.google.gson.Gson;

public class SGoodsAdapter extends BindingRecAdapter<ShopGoodsResults.Goods, XViewHolder<AdapterShopGoodsBinding>> {
    private Activity activity;
    private FragmentManager fragmentManager;
    public static final int DOWN = 1;
    private Gson gson = new Gson();

    public SGoodsAdapter(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets activity and fragmentManager; with the one-argument form both
     * stay null and are handed to GoodsHandler as null.
     */
    public SGoodsAdapter(Activity context, FragmentManager fragmentManager) {
        this(context);
        this.activity = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_shop_goods;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterShopGoodsBinding> holder, int position) {
        final ShopGoodsResults.Goods item = data.get(position);
        holder.mViewDataBinding.title.drawTitle(GoodsTitleTv.GoodsTitle.builder()
                .isNew(item.is_new).promotionId(item.promotion_id).title(item.title).build());
        holder.mViewDataBinding.setVariable(18, item);
        // Applies the bindings immediately rather than on the next frame, so a recycled row does
        // not briefly show the previous item's values.
        holder.mViewDataBinding.executePendingBindings();
        holder.itemView.setOnClickListener(view -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position,  item,  0, holder);
            }
        });
        holder.mViewDataBinding.downBtn.setOnClickListener(view -> {
            EventStatisticsKit.onEvent(context, "11001", "\u5217\u8868");
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position,  item, DOWN, holder);
            }
        });
        // GoodsHandler takes the other Goods model, so the item is serialized to JSON with Gson
        // and read back as ShopHomeResults.Goods; only fields whose JSON names match carry over.
        GoodsHandler goodsHandler = GoodsHandler.builder()
                .goods(gson.fromJson(gson.toJson(item), ShopHomeResults.Goods.class))
                .fragmentManager(fragmentManager)
                .context(activity)
                .build();
        goodsHandler.setShare(holder.mViewDataBinding.share);
        goodsHandler.setCopy(holder.mViewDataBinding.copy);
    }
}
