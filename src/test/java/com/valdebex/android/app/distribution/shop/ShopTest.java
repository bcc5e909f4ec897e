/*
 * Robolectric tests of the seller's shop pages, driven through the real UI and checked both on
 * screen and against the API behind Api.getYqService(). openShop resets state, logs in with a
 * given mobile and opens the shop from the user-center tab. It keeps the main activity in a static
 * field, which the share test later launches from. server() flattens the stored shop into one
 * string, so after each UI step a test can assert how the name, description and shelf order
 * changed. Every step waits for the previous screen's data before acting on it.
 */
package com.valdebex.android.app.distribution.shop;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.mall.goods.ui.SGoodsDetailActivity;
import com.valdebex.android.app.mall.goods.ui.ShareActivity;
import com.valdebex.android.app.mall.goods.ui.ShareDetailActivity;
import com.valdebex.android.kit.router.MainRouter;
import com.valdebex.android.app.mall.user.MyFragment;
import com.valdebex.android.app.mall.user.UserDescEditActivity;
import com.valdebex.android.databinding.ActivityGoodsDetailBinding;
import com.valdebex.android.databinding.AdapterShareContentBinding;
import com.valdebex.android.databinding.AdapterShopGoodsBinding;
import com.valdebex.android.repository.model.ShopGoodsResults;
import com.valdebex.android.repository.model.ShopInfoResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.widget.recyclerView.helper.ItemTouchHelperAdapter;

import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.valdebex.android.Host.shown;

@RunWith(AppTestRunner.class)
public class ShopTest {
    /**
     * Assigned on every openShop call; shareSalesAndGiftPackDetail launches goods detail from it,
     * so openShop must run first.
     */
    static MainActivity main;

    /** The shop's name, description and shelf (in order) as the server keeps them. */
    static String server() {
        // The shop record is fetched first because its openid is the key for the goods query
        // below.
        ShopInfoResults.Item shop = Api.getYqService().getShop(null).compose(XApi.getApiTransformer()).blockingFirst().getResult();
        // Format is name, a space, description, a colon, then each goods id followed by a comma,
        // e.g. the seeded shelf ends in :101,103,104, before any edit.
        StringBuilder sb = new StringBuilder(shop.shopname + " " + shop.shopdescription + ":");
        // Only page 1 with up to 10 goods is read, which covers the at most four goods these tests
        // put on the shelf.
        for (ShopGoodsResults.Goods g : Api.getYqService().getShopGoods(shop.openid, 1, 10).compose(XApi.getApiTransformer()).blockingFirst().getResult().goods)
            sb.append(g.id).append(',');
        return sb.toString();
    }

    /**
     * Order matters: state is reset before the main activity is created, login comes after it, and
     * the shop entry is then clicked by its label in the user-center menu of tab 4.
     */
    static ShopActivity openShop(String mobile) {
        Host.fresh();
        main = Host.main();
        Host.login(mobile);
        Host.click(Host.tab(main, 4, MyFragment.class).getView().findViewById(R.id.receiver_usercenter_menu), "我的优品铺");
        ShopActivity shop = Host.next();
        // Waits for the page title so callers act only once the shop page has rendered.
        Host.waitUntil(() -> shown(shop).contains("我的优品铺"));
        return shop;
    }

    /**
     * Renames through the edit dialog; the dialog is polled for until its name field exists, since
     * it may not be there right after the click.
     */
    static void editName(ShopActivity shop, String name) {
        shop.findViewById(R.id.edit_name).performClick();
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.name_et) != null);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.name_et)).setText(name);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-thread work so callers can check the resulting toast or the saved
        // name.
        Host.idleFor(0);
    }

    /**
     * Walks one shop through a rename, a description edit, listing goods 102, taking down 103 and
     * reordering, checking the server string after each step.
     */
    @Test
    public void editShopShelveTakeDownAndReorder() {
        ShopActivity shop = openShop(Host.MOBILE);
        // The shop header counts as loaded once this text appears.
        Host.waitUntil(() -> shown(shop).contains("（4.8）"));
        // The description text is only checked after the arrow has been clicked.
        shop.findViewById(R.id.des_arrow).performClick();
        assertTrue(shown(shop).contains("新鲜水果每日到"));
        editName(shop, "小鹿的鲜果铺");
        Host.waitUntil(() -> shown(shop).contains("小鹿的鲜果铺"));
        shop.findViewById(R.id.des_edit).performClick();
        UserDescEditActivity desc = Host.next();
        ((TextView) desc.findViewById(R.id.edit_shopdesc)).setText("烟台苹果 产地直发");
        desc.findViewById(R.id.toolbar_menu_right).performClick();
        Host.waitUntil(desc::isFinishing);
        // The finished editor's result is handed back to the shop page before the new description
        // is looked for on it.
        Host.result(desc, shop);
        assertTrue(shown(shop).contains("烟台苹果 产地直发"));
        // Both name and description are saved while the shelf stays 101,103,104.
        assertEquals("小鹿的鲜果铺 烟台苹果 产地直发:101,103,104,", server());

        GoodsDetailActivity.launch(shop, "102");
        GoodsDetailActivity detail = Host.next();
        ActivityGoodsDetailBinding goods = Host.binding(detail);
        // The button reads 上架 while 102 is off the shelf and 下架 once listing succeeds; the new
        // goods is appended last, giving 101,103,104,102.
        Host.waitUntil(() -> "上架".contentEquals(goods.goodsOperation.getText()));
        goods.goodsOperation.performClick();
        Host.waitUntil(() -> "下架".contentEquals(goods.goodsOperation.getText()));
        assertEquals("小鹿的鲜果铺 烟台苹果 产地直发:101,103,104,102,", server());

        Host.click(shop.findViewById(R.id.list_shop), "商品管理");
        ShopGoodsActivity shelf = Host.next();
        // Four goods are counted once 102 has been listed.
        Host.waitUntil(() -> shown(shelf).contains("我的品荐：4"));
        RecyclerView list = ((XRecyclerContentLayout) shelf.findViewById(R.id.contentLayout)).getRecyclerView();
        // The row whose text contains 赣南脐橙 is taken down; the count drops from four to three and
        // 103 leaves the shelf, giving 101,104,102.
        for (AdapterShopGoodsBinding row : Host.<AdapterShopGoodsBinding>rows(Host.unfold(list)))
            if (Host.text(row.getRoot()).contains("赣南脐橙")) row.downBtn.performClick();
        Host.waitUntil(() -> shown(shelf).contains("我的品荐：3"));
        assertEquals("小鹿的鲜果铺 烟台苹果 产地直发:101,104,102,", server());

        // The sort menu opens the manage screen, whose grid must hold the three remaining goods
        // before anything is moved.
        shadowOf(shelf).clickMenuItem(R.id.action_sort);
        GoodsManageActivity manage = Host.next();
        RecyclerView grid = manage.findViewById(R.id.recycler_view);
        Host.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        ((ItemTouchHelperAdapter) grid.getAdapter()).onItemMove(0, 2);
        // Switching to list mode replaces the content, so the recycler view is looked up again
        // inside R.id.content rather than reusing grid.
        shadowOf(manage).clickMenuItem(R.id.action_grid);
        Host.waitUntil(() -> manage.findViewById(R.id.content).findViewById(R.id.recycler_view) != null);
        RecyclerView rows = manage.findViewById(R.id.content).findViewById(R.id.recycler_view);
        Host.waitUntil(() -> Host.text(Host.unfold(rows)).matches("(?s).*五常稻花香大米.*砀山酥梨.*烟台红富士苹果.*"));
        // Only attached children are scanned, so the row being taken down must be on screen.
        for (int i = 0; i < rows.getChildCount(); i++)
            if (Host.text(rows.getChildAt(i)).contains("砀山酥梨")) rows.getChildAt(i).findViewById(R.id.goods_down).performClick();
        // The list hides while the take-down is under way, so it must show again without the pear.
        Host.waitUntil(() -> Host.text(Host.unfold(rows)).contains("五常稻花香大米") && !Host.text(rows).contains("砀山酥梨"));
        // The server is polled after leaving the manage screen until the shelf ends 104,101, the
        // moved order with 102 removed.
        Host.back(manage);
        Host.waitUntil(() -> server().endsWith(":104,101,"));
        // The shelf page must show a count of two in the same order.
        Host.waitUntil(() -> shown(shelf).matches("(?s).*我的品荐：2.*五常稻花香大米.*烟台红富士苹果.*"));
    }

    /**
     * A whitespace-only name is refused with a toast, and the server keeps the original name,
     * description and shelf.
     */
    @Test
    public void blankNameRefusedAndNonAgentOfferedTheShop() {
        ShopActivity shop = openShop(Host.MOBILE);
        Host.waitUntil(() -> shown(shop).contains("小鹿的店"));
        editName(shop, "   ");
        assertEquals("优品铺名称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("小鹿的店 新鲜水果每日到:101,103,104,", server());
        // openShop resets state again, so logging in with this other mobile must show the no-shop
        // layout and no goods management entry.
        ShopActivity none = openShop("13900000077");
        assertTrue(none.findViewById(R.id.layout_noshop).isShown());
        assertTrue(!shown(none).contains("商品管理"));
    }

    /**
     * Checks the share list for goods 101 with its pictures and reward dialog, then the gift-pack
     * page for 104.
     */
    @Test
    public void shareSalesAndGiftPackDetail() {
        openShop(Host.MOBILE);
        // Launched from the main activity that openShop stored; the returned shop page is not used
        // here.
        GoodsDetailActivity.launch(main, "101");
        GoodsDetailActivity detail = Host.next();
        // Waits for the title so the detail has loaded before its content area is clicked.
        Host.waitUntil(() -> Host.<ActivityGoodsDetailBinding>binding(detail).goodsTitle.length() > 0);
        detail.findViewById(R.id.goods_content).performClick();
        ShareActivity sales = Host.next();
        Host.waitUntil(() -> shown(sales).contains("烟台苹果到货啦"));
        // Only the first share entry is checked: it carries two pictures, and clicking the first
        // opens the picture detail with the same text.
        AdapterShareContentBinding row = Host.<AdapterShareContentBinding>rows(((XRecyclerContentLayout) sales.findViewById(R.id.contentLayout)).getRecyclerView()).get(0);
        assertEquals(2, row.innerRecycler.getAdapter().getItemCount());
        Host.unfold(row.innerRecycler).getChildAt(0).performClick();
        Activity pics = Host.next();
        assertTrue(pics instanceof ShareDetailActivity && shown(pics).contains("烟台苹果到货啦"));
        row.share.performClick();
        // The dialog is read only once it is showing, then its decor view text is searched for the
        // reward line.
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Host.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("你将获得3元奖励金"));

        // The router is driven directly with page type openShopDetail and key 104 instead of
        // through a click.
        MainRouter.builder().context(main).pageType("openShopDetail").pageKey("104").build().launch();
        SGoodsDetailActivity pack = Host.next();
        Host.waitUntil(() -> shown(pack).contains("五常稻花香大米 10斤"));
        // The regex needs title, price and the bought note on lines of their own in that order;
        // the shown text is the failure message.
        assertTrue(shown(pack), shown(pack).matches("(?s).*五常稻花香大米 10斤\\n￥69\\n.*已经购买过\\n.*"));
    }
}
