/*
 * Turns an index item's special goods into ShareGoods records and saves them. The main record is
 * always built from special_goods and returned. The 980 variant is saved through saveSpecial only
 * when present.
 */
package com.valdebex.android.app.present.component;

import com.valdebex.android.kit.nanoModel.ShareGoods;
import com.valdebex.android.repository.model.IndexResults;

public class ShareProcesser {


    public static ShareGoods save(IndexResults.Item item) {
        // special_goods must be non-null, because its fields are read without a check.
        IndexResults.SpecialGoods goods = item.special_goods;
        ShareGoods shareGoods = ShareGoods.builder()
                .id(goods.goodsid).icon(goods.share_icon)
                .description(goods.share_info)
                .title(goods.share_title)
                .price(goods.price)
                .goodsPic(goods.goodsPic)
                .link(goods.share_link).build();
        shareGoods.save();
        // The 980 variant is built without price or goodsPic.
        goods = item.special_goods_980;
        if (null != goods) {
            ShareGoods sGoods = ShareGoods.builder()
                    .icon(goods.share_icon)
                    .id(goods.goodsid)
                    .description(goods.share_info)
                    .title(goods.share_title).link(goods.share_link).build();
            sGoods.saveSpecial();
        }
        return shareGoods;
    }

}
