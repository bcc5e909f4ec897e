/*
 * Keeps one process-wide set of selected goods ids, shared by all callers, used to mark cart items
 * as selected and to build the cart ids for an order. sync reconciles the set with a freshly
 * loaded cart list, and getOrderIds maps the selected goods to their cartid values.
 */
package com.valdebex.android.kit;

import com.annimon.stream.Stream;
import com.valdebex.android.repository.model.ShopCarResults;
import com.blankj.utilcode.utils.EmptyUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShopcarSelect {

    private final static Set<String> selectIds = new HashSet<>();

    public static String getOrderIds(List<ShopCarResults.Goods> list) {

        // Returns null when nothing is selected or no goods in the list match; the ids follow list
        // order, e.g. selected goods with cartid 7 and 9 give "7,9".
        if (selectIds.size() == 0) return null;

        StringBuilder ids = new StringBuilder();

        Stream.of(list)
            .filter(item -> selectIds.contains(item.id))
            .forEach(item -> ids.append(item.cartid + ","));

        if (ids.length() == 0) return null;

        return ids.deleteCharAt(ids.length() - 1).toString();
    }

    /**
     * Returns false for an empty list or an empty selection, even though no item is unselected.
     */
    public static boolean isAllSelect(List<ShopCarResults.Goods> goodsList) {
        if (EmptyUtils.isEmpty(goodsList)
            || EmptyUtils.isEmpty(selectIds)) return false;

        for (ShopCarResults.Goods item : goodsList) {
            if (!selectIds.contains(item.id)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps only ids of goods with total above 0 and status 1; an empty selection is first filled
     * with all of them. For example, selection {a, c} against available {a, b} leaves {a}, and
     * isSelect is then set on each goods.
     */
    public static void sync(List<ShopCarResults.Goods> goodsList) {
        Set<String> ids = new HashSet<>();
        Stream.of(goodsList)
            .filter(item -> item.total > 0 && item.status == 1)
            .forEach(goods -> ids.add(goods.id));

        if (selectIds.size() == 0) selectIds.addAll(ids);

        List<String> processIds = Stream.of(selectIds)
            .filter(item -> Stream.of(ids).anyMatch(id -> item.equals(id))).toList();

        selectIds.clear();

        for (String id : processIds) {
            selectIds.add(id);
        }
        Stream.of(goodsList).forEach(model -> model.isSelect = selectIds.contains(model.id));
    }

    public static void clear() {
        selectIds.clear();
    }

    public static int size() {
        return selectIds.size();
    }

    public static void add(String id) {
        // Unlike select, add has no effect while the selection is empty.
        if (selectIds.size() == 0) return;
        selectIds.add(id);
    }

    public static void select(String id) {
        selectIds.add(id);
    }

    public static void remove(String id) {
        selectIds.remove(id);
    }

    public static boolean isSelect(String goodsId) {
        return selectIds.contains(goodsId);
    }
}
