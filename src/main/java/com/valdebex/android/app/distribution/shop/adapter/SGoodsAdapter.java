/*
 * Binds shop goods rows, with the custom title drawing, the item binding, row and down-button
 * clicks, and share and copy actions. Row taps report tag 0, and the down button logs a statistics
 * event and then reports tag DOWN, which ShopGoodsActivity checks. Each bind builds a GoodsHandler
 * from a copy of the item converted to ShopHomeResults.Goods and hands it the row's share and copy
 * views.
 */
package com.valdebex.android.app.distribution.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.app.mall.goods.handler.GoodsHandler;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.databinding.AdapterShopGoodsBinding;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.repository.model.ShopGoodsResults;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.google.gson.Gson;

public class SGoodsAdapter extends BindingRecAdapter<ShopGoodsResults.Goods, XViewHolder<AdapterShopGoodsBinding>> {

    /**
     * A single Gson instance is reused for the conversion in every bind.
     */
    private Gson gson=new Gson();
    public SGoodsAdapter(Context context) {
        super(context);
    }

    private FragmentManager fragmentManager;
    private Activity activity;
    /**
     * Supplies the fragment manager and activity that GoodsHandler receives; the single-argument
     * constructor leaves both null.
     */
    public SGoodsAdapter(Activity activity, FragmentManager fragmentManager) {
        this(activity);
        this.activity=activity;
        this.fragmentManager=fragmentManager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_shop_goods;
    }

    /**
     * Click tag for the down button, set apart from the tag 0 of a plain row tap.
     */
    public static final int DOWN=1;

    @Override
    public void onBindViewHolder(XViewHolder<AdapterShopGoodsBinding> holder, int position) {
        ShopGoodsResults.Goods item = data.get(position);
        holder.mViewDataBinding.title.drawTitle(GoodsTitleTv.GoodsTitle.builder().isNew(item.is_new).promotionId(item.promotion_id).title(item.title).build());
        holder.mViewDataBinding.setVariable(BR.item, item);
        holder.mViewDataBinding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });
        holder.mViewDataBinding.downBtn.setOnClickListener(v->{
            // The statistics event is logged on every down tap, even when no callback is set.
            EventStatisticsKit.onEvent(context,"11001","列表");
            if(getRecItemClick()!=null) {
                getRecItemClick().onItemClick(position, item, DOWN, holder);
            }
        });
        // Serialising the item to JSON and parsing it back as ShopHomeResults.Goods copies fields
        // whose JSON names match and leaves the rest at their defaults.
        GoodsHandler goodsHandler=GoodsHandler.builder().goods(gson.fromJson(gson.toJson(item),ShopHomeResults.Goods.class)).fragmentManager(fragmentManager).context(activity).build();
        goodsHandler.setShare(holder.mViewDataBinding.share);
        goodsHandler.setCopy(holder.mViewDataBinding.copy);
    }
}
