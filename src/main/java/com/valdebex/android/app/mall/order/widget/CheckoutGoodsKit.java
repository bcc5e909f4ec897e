/*
 * Builds the goods section of a checkout screen from one OrderInitResults.Goods group.
 * getGoodsView inflates the section layout, shows the shipping line only for non-virtual orders
 * that hold at least one item whose status code is "ok", then fills that line through
 * initExpressInfo and the item list through initGoodsList. The returned root has no parent, so the
 * caller must attach it.
 */
package com.valdebex.android.app.mall.order.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.order.adapter.CheckoutAdapter;
import com.valdebex.android.databinding.AdapterOrderCheckoutGoodsBinding;
import com.valdebex.android.repository.model.OrderInitResults;

import java.math.BigDecimal;

public class CheckoutGoodsKit {
    public View getGoodsView(Context context, OrderInitResults.Goods data, boolean isVirtual){
        // Inflated with a null parent and attachToParent false, so layout params come from whoever
        // adds the returned view.
        AdapterOrderCheckoutGoodsBinding goodsBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.adapter_order_checkout_goods,null,false);
        //判断data内是否有状态为ok的商品
        if (!isVirtual) {
            // The loop expects data.list to be non-null; it stops at the first "ok" item, and with
            // no such item the visibility is left as the layout declares it.
            boolean obtain = false;
            for (OrderInitResults.GoodsItem item : data.list){
                if ("ok".equals(item.status.code)){
                    obtain = true;
                    break;
                }
            }
            if (obtain) goodsBinding.tvExpressInfo.setVisibility(View.VISIBLE);
        }
        initExpressInfo(goodsBinding,data);
        initGoodsList(context,goodsBinding,data);
        return goodsBinding.getRoot();
    }
    //运费信息区域
    private void initExpressInfo(AdapterOrderCheckoutGoodsBinding checkoutGoodsBinding,OrderInitResults.Goods data){
        // A null or zero threshold means every item ships free; a negative threshold clears the
        // text.
        if (data.threshold == null || data.threshold.doubleValue() == 0){
            checkoutGoodsBinding.tvExpressInfo.setText("以下商品免运费");
        }else{
            if (data.threshold.doubleValue() < 0){
                checkoutGoodsBinding.tvExpressInfo.setText("");
            }else{
                // A null goodsPrice is replaced with zero on the shared data object itself, so
                // later readers see 0 rather than null.
                if (data.goodsPrice == null) data.goodsPrice = new BigDecimal(0);
                // Example: threshold 99 and goodsPrice 80.5 give 18.50, so the text says 18.50
                // yuan is still needed; goodsPrice 120 gives -21.00, which takes the free-shipping
                // branch.
                BigDecimal distance = data.threshold.subtract(data.goodsPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
                if (distance.doubleValue() <= 0){
                    checkoutGoodsBinding.tvExpressInfo.setText("以下商品免运费");
                }else{
                    checkoutGoodsBinding.tvExpressInfo.setText(new StringBuilder().append("以下商品满").append(data.threshold.toString()).append("免运费，还差").append(distance.toString()).append("元").toString());
                }
            }
        }
    }

    //商品列表区域
    private void initGoodsList(Context context, AdapterOrderCheckoutGoodsBinding checkoutGoodsBinding, OrderInitResults.Goods data){
        CheckoutAdapter adapter = new CheckoutAdapter(context);
        // Focus is turned off while the layout manager, adapter and data are attached, and turned
        // back on at the end.
        checkoutGoodsBinding.goodsList.setFocusable(false);
        checkoutGoodsBinding.goodsList.setLayoutManager(new LinearLayoutManager(context));
        checkoutGoodsBinding.goodsList.setAdapter(adapter);
        checkoutGoodsBinding.goodsList.horizontalDivider(R.color.color_background,R.dimen.divider_height);
        adapter.setData(data.list);
        checkoutGoodsBinding.goodsList.setFocusable(true);
    }
}
