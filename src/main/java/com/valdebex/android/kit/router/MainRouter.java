/*
 * Maps a pageType string to one of six activities and launches it, with pageKey as that screen's
 * main argument. It is built through the Lombok builder, along with the Activity to launch from.
 */
package com.valdebex.android.kit.router;

import android.app.Activity;

import com.valdebex.android.app.mall.goods.ui.CateGoodsListActivity;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.mall.goods.ui.SGoodsDetailActivity;
import com.valdebex.android.app.mall.goods.ui.SearchActivity;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.app.mall.web.WebVideoActivity;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class MainRouter {
    private String pageType,pageKey;
    private Activity context;

    public void launch() {
        // Unknown types fall through and nothing opens; a null pageType makes the string switch
        // throw NullPointerException.
        switch (pageType) {
            case "webview":
                WebActivity.launch(context, pageKey, "");
                break;
            case "videoWebview":
                WebVideoActivity.launch(context, pageKey, "");
                break;
            case "goodsDetail":
                GoodsDetailActivity.launch(context, pageKey);
                break;
            case "openShopDetail":
                SGoodsDetailActivity.launch(context, pageKey);
                break;
            case "categoryList":
                // Here pageKey goes in the second argument, and the first is left empty.
                CateGoodsListActivity.launch(context, "", pageKey);
                break;
            case "searchList":
                SearchActivity.launch(context, pageKey);
                break;
        }
    }
}
