/*
 * Presenter for the shopping cart that keeps the last loaded cart in a field and keeps item
 * selection by id in ShopcarSelect. getData fills that field and syncs the selection. select,
 * updateNum and removeGoods then change the cached list, and each ends in syncTotalPrice, which
 * recomputes count and price from the selected items. goOrder, selectAll and unSelectAll return
 * without effect until a cart has loaded.
 */
package com.valdebex.android.app.mall.goods.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.annimon.stream.Stream;
import com.valdebex.android.app.mall.goods.ui.fragment.ShopcarFragment;
import com.valdebex.android.kit.ShopcarSelect;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.ShopCarResults;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.List;

public class PShopcar extends XPresent<ShopcarFragment> {
    /**
     * Last cart from the server, changed in place by remove, quantity and unselect operations
     * between reloads.
     */
    private ShopCarResults.Result result;

    public void goOrder() {
        if (result == null || result.list == null)
            return;
        // A null id string means there is nothing to order, so no navigation happens.
        String ids = ShopcarSelect.getOrderIds(result.list);
        if (ids == null)
            return;
        getV().goOrder(ids);
    }

    public void getData() {
        String openid = User.getOpenid();
        // Without an openid no request is made and the view is left unchanged.
        if (openid == null)
            return;
        Api.getYqService().queryShopcar( openid,openid)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .map(listBaseModel -> {
                    // Stored and synced in map, before the subscriber runs, so syncTotalPrice
                    // reads the new list and selection.
                    result = listBaseModel.getResult();
                    ShopcarSelect.sync(result.list);
                    return listBaseModel;
                })
                .subscribe(result -> {
                            syncTotalPrice();
                            getV().showData(result.getResult());
                        }, new ApiError(e -> {
                            // Any failure reaches the view as showError(null).
                            getV().showError(null);
                        })
                );
    }

    public void selectAll() {
        if (result == null || result.list == null)
            return;
        // Clears the selection and reloads; the new selection then comes from ShopcarSelect.sync
        // on the fresh list.
        ShopcarSelect.clear();
        getData();
    }

    public void unSelectAll() {
        if (result == null || result.list == null)
            return;
        // Clears selection and totals locally without a server call, then refreshes both the
        // summary and the list.
        Stream.of(result.list).forEach(goods -> goods.isSelect = false);
        ShopcarSelect.clear();
        result.total = 0;
        result.totalprice = "0.00";
        getV().showBaseData(result);
        getV().showData(result);
    }

    public void updateNum(ShopCarResults.Goods goods, Boolean isAdd) {
        // Only goods with status 1 can change quantity.
        if (goods.status != 1)
            return;
        // A null isAdd means apply the pending preGoodsNum; true adds one but stops at maxbuy with
        // a toast; false subtracts one but stops at 1.
        if (isAdd != null)
            if (isAdd) {
                if (goods.goodsNum == goods.maxbuy) {
                    ToastUtils.showShortToast("超过最大购买数量");
                    return;
                }
            } else {
                if (goods.goodsNum == 1)
                    return;
            }
        // Example: goodsNum 3 with isAdd true sends "4"; isAdd null with preGoodsNum 7 sends "7".
        int goodsNum = goods.goodsNum;
        if (isAdd == null) {
            if (goods.preGoodsNum > 0)
                goodsNum = goods.preGoodsNum;
        } else if (isAdd)
            goodsNum++;
        else
            goodsNum--;
        getV().loading();
        Api.getYqService().updateCarNum( User.getOpenid(), goods.id, goodsNum + "")
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(result -> {
                    // The local count changes only after the server accepts, repeating the
                    // requested change.
                    if (isAdd == null) {
                        if (goods.preGoodsNum > 0) {
                            goods.goodsNum = goods.preGoodsNum;
                            goods.preGoodsNum = 0;
                        }
                    } else if (isAdd)
                        goods.goodsNum++;
                    else
                        goods.goodsNum--;

                    // The server's number wins; e.g. requested 4, server returns 6 with maxbuy 5,
                    // so the count becomes 5 and a toast gives the limit; otherwise a non-blank
                    // server message is shown.
                    if (goods.goodsNum != result.getResult().number) {
                        goods.goodsNum = result.getResult().number;
                        if (goods.goodsNum > goods.maxbuy) {
                            goods.goodsNum = goods.maxbuy;
                            ToastUtils.showShortToast("只能购买" + goods.maxbuy + "件");
                        } else if (result.getMessage() != null && result.getMessage().trim().length() != 0)
                            ToastUtils.showShortToast(result.getMessage());
                    }
                    getV().notifyAdapter();
                    syncTotalPrice();
                    getV().complete();
                }, new ApiError(getV()::showError));
    }

    public void removeGoods(List<ShopCarResults.Goods> goods, List<Integer> index) {
        if (EmptyUtils.isEmpty(goods))
            return;
        // Ids are joined with commas, e.g. 12 and 15 give "12,15".
        StringBuffer goodsId = new StringBuffer();
        for (int i = 0; i < goods.size(); i++) {
            goodsId.append(goods.get(i).id);
            if (i != goods.size() - 1)
                goodsId.append(",");
        }
        getV().loading();
        Api.getYqService().removeShopcarGoods( User.getOpenid(), goodsId.toString())
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    getV().complete();
                    // The cached list and the selection are pruned only after the server confirms
                    // the removal.
                    for (ShopCarResults.Goods item : goods)
                        result.list.remove(item);
                    for (ShopCarResults.Goods item : goods)
                        ShopcarSelect.remove(item.id);
                    syncTotalPrice();
                    getV().removeSuccess(result.list);
                }, new ApiError(getV()::showError));
    }

    public void select(ShopCarResults.Goods model) {
        // The item flag and ShopcarSelect are kept in step so totals see the change.
        model.isSelect = !model.isSelect;
        if (model.isSelect)
            ShopcarSelect.select(model.id);
        else
            ShopcarSelect.remove(model.id);
        syncTotalPrice();
    }

    private void syncTotalPrice() {
        // BigDecimal keeps cents exact; e.g. 19.90 × 2 plus 5.50 × 1 gives total 3 and price
        // 45.30.
        BigDecimal totalPrice = new BigDecimal("0.00");
        int total = 0;
        for (ShopCarResults.Goods goods : result.list) {
            // Selection is looked up in ShopcarSelect by id, not by the item's isSelect flag.
            if (ShopcarSelect.isSelect(goods.id)) {
                total += goods.goodsNum;
                totalPrice = totalPrice.add(new BigDecimal(goods.marketprice).multiply(new BigDecimal(goods.goodsNum)));
            }
        }
        // Rounded half-up to two places, so a zero total shows as "0.00".
        String price = totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        result.totalprice = price;
        result.total = total;
        getV().showBaseData(result);
    }
}
