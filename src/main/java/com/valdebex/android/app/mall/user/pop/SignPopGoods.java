/*
 * Shows a dismissible popup with recommended goods in a two-column grid. It feeds
 * RecommendGoodsAdapter a list built in show() that holds one Product.
 */
package com.valdebex.android.app.mall.user.pop;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import com.valdebex.android.R;
import com.valdebex.android.app.common.pop.BasePopupWindow;
import com.valdebex.android.app.mall.goods.model.Product;
import com.valdebex.android.app.mall.user.adapter.RecommendGoodsAdapter;
import com.valdebex.android.databinding.PopSignGoodsBinding;
import com.valdebex.android.repository.model.SignModel;

import java.util.ArrayList;
import java.util.List;

public class SignPopGoods extends BasePopupWindow<PopSignGoodsBinding, SignModel> {

    public SignPopGoods(Activity activity, LayoutInflater inflater, SignModel model) {
        super(activity, inflater, R.layout.pop_sign_goods, model);
    }

    public static SignPopGoods newInstance(Activity activity, SignModel model) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new SignPopGoods(activity, layoutInflater, model);
    }

    @Override
    public void show() {
        super.show();
        // The close icon is wired after super.show(), so it dismisses the window that call
        // displayed.
        binding.icDismiss.setOnClickListener(view1 -> dismiss());

        // The list is built afresh each time show() runs, and a new adapter is made for it.
        List<Product> productList = new ArrayList<>();
        productList.add(Product.builder().salesPrice("49.90").goodsTitle("山东烟台车厘子山山东烟台车厘子山山东烟台车厘子山山东烟台车厘子山").goodsThumb("https://res02.shop.example/attachment/jpg/2018/04/D5syu5DUhYhChs6.jpg").build());
        RecommendGoodsAdapter mProductAdapter = new RecommendGoodsAdapter(activity, productList);
        // Two-column grid, with the adapter's own item decoration added after the adapter is set.
        binding.goodsList.gridLayoutManager(activity, 2);
        binding.goodsList.setAdapter(mProductAdapter);
        binding.goodsList.addItemDecoration(new RecommendGoodsAdapter.ItemDecoration());

    }
}
