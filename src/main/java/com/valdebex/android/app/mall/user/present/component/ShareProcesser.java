/*
 * Turns an index item's special goods into ShareGoods records and stores them. The main record is
 * built from special_goods, including price and picture, and saved with save(). A second record
 * from special_goods_980, when present, is built without price or picture and saved with
 * saveSpecial(). Only the main record is returned.
 */
package com.valdebex.android.app.mall.user.present.component;

import com.valdebex.android.kit.nanoModel.ShareGoods;
import com.valdebex.android.repository.model.IndexResults;

public class ShareProcesser {
    public static ShareGoods save(IndexResults.Item item) {
        IndexResults.SpecialGoods sGoods = item.special_goods;
        ShareGoods shareGoods = ShareGoods.builder()
                .id(sGoods.goodsid)
                .icon(sGoods.share_icon)
                .description(sGoods.share_info)
                .title(sGoods.share_title)
                .price(sGoods.price)
                .goodsPic(sGoods.goodsPic)
                .link(sGoods.share_link)
                .build();
        // Saved before special_goods_980 is checked, so the main record is stored even when the
        // second entry is absent.
        shareGoods.save();
        sGoods = item.special_goods_980;
        // A null special_goods_980 skips the second record entirely.
        if (sGoods != null) {
            ShareGoods specialShareGoods = ShareGoods.builder()
                    .icon(sGoods.share_icon)
                    .id(sGoods.goodsid)
                    .description(sGoods.share_info)
                    .title(sGoods.share_title)
                    .link(sGoods.share_link)
                    .build();
            specialShareGoods.saveSpecial();
        }
        return shareGoods;
    }

}
