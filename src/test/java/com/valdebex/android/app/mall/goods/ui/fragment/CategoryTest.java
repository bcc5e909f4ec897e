/*
 * Robolectric test of the category tab. It checks the two categories the list shows, opens one
 * into a goods list holding only that category's goods, and opens a sold-out goods from it to
 * check its cart button.
 */
package com.valdebex.android.app.mall.goods.ui.fragment;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.goods.ui.CateGoodsListActivity;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.databinding.ActivityCateGoodsListBinding;
import com.valdebex.android.databinding.ActivityGoodsDetailBinding;
import com.valdebex.android.databinding.FragmentCategoryBinding;
import com.valdebex.android.databinding.FragmentGoodsListBigBinding;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class CategoryTest {

    @Test
    public void pickingACategoryListsItsGoods() {
        Host.fresh();
        MainActivity main = Host.main();
        FragmentCategoryBinding b = Host.binding(Host.tab(main, MainActivity.SHOP, CategoryFragment.class));
        Host.waitUntil(() -> Host.text(Host.unfold(b.listCategory)).contains("粮油干货"));
        // The exact text shows the list holds just these two categories, in this order.
        assertEquals("水果生鲜\n粮油干货\n", Host.text(b.listCategory));

        Host.tapRow(b.listCategory, "粮油干货");
        CateGoodsListActivity list = Host.next();
        assertEquals("粮油干货", ((ActivityCateGoodsListBinding) Host.binding(list)).toolbarTitle.getText().toString());
        FragmentGoodsListBigBinding goods = Host.binding(list.getSupportFragmentManager().findFragmentById(R.id.content));
        Host.waitUntil(() -> Host.text(Host.unfold(goods.contentLayout.getRecyclerView())).contains("新疆薄皮核桃 2斤"));
        // Besides the awaited 新疆薄皮核桃 row, the list shows 五常稻花香大米 and nothing with 苹果, so it holds
        // only the picked category's goods.
        String shown = Host.text(goods.contentLayout.getRecyclerView());
        assertTrue(shown.contains("五常稻花香大米 10斤"));
        assertFalse(shown.contains("苹果"));

        // Sold-out goods open with the cart button saying so.
        Host.tapRow(goods.contentLayout.getRecyclerView(), "新疆薄皮核桃 2斤");
        ActivityGoodsDetailBinding d = Host.binding(Host.next());
        // On the sold-out goods, the cart button's text turns to 已售罄 and the buy button is hidden.
        Host.waitUntil(() -> "已售罄".equals(d.addCar.getText().toString()));
        assertFalse(d.buyBtn.isShown());
    }
}
