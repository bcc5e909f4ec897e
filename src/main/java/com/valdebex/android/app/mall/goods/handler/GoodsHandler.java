/*
 * Wires click handling for one goods item. setShare opens a share dialog built from the goods
 * fields. setCopy opens the share page, or the login screen when no user is stored. Lombok's
 * @Builder sets the three fields, and both methods read them only inside click callbacks. So
 * goods, fragmentManager and context must all be set before the first click arrives.
 */
package com.valdebex.android.app.mall.goods.handler;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import cn.droidlover.xdroidmvp.net.RxSchedulers;

import com.valdebex.android.app.common.dialog.ShareAllDialog;
import com.valdebex.android.app.common.model.BehaviorLog;
import com.valdebex.android.app.common.model.BehaviorType;
import com.valdebex.android.app.common.model.ShareArg;
import com.valdebex.android.app.mall.goods.ui.ShareActivity;
import com.valdebex.android.app.mall.goods.ui.pop.GoodsQrPop;
import com.valdebex.android.app.mall.user.LoginActivity;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.nanoModel.GoodsQrModel;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.kit.share.ShareModel;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.jakewharton.rxbinding2.view.RxView;

import java.math.BigDecimal;

import lombok.Builder;

/**
 * depiction:数据商品相关事件处理
 */
@Builder
public class GoodsHandler {
  private ShopHomeResults.Goods goods;
  private FragmentManager fragmentManager;
  private Activity context;

  public void setShare(View view) {
    // Clicks pass through RxSchedulers.ignoreParkinson() before the handler runs. The dialog model
    // is built anew from the current goods fields on each click.
    RxView.clicks(view).compose(RxSchedulers.ignoreParkinson()).subscribe(o -> {
      EventStatisticsKit.onEvent(context, "11000", "列表");
      // The profit line is offered only to shop owners, and only when the item's profit is not
      // zero. The QR popup is created by the qrGetter lambda when it is called, not here. new
      // BigDecimal needs marketprice and profit to hold decimal strings; otherwise it throws
      // inside the click handler.
      ShareArg model = ShareArg.builder()
          .profit(goods.profit)
          .needProfit(User.isShoper() && !Money.checkZero(goods.profit))
          .needProfitTitle(true)
          .link(goods.share_url)
          .qrGetter((() -> GoodsQrPop.newInstance(context, GoodsQrModel.builder()
              .shareUrl(goods.share_url)
              .title(goods.title)
              .imageUrl(goods.thumb)
              .price(goods.marketprice)
              .promotionNote(goods.getPromotionNote())
              .promotionId(goods.promotion_id)
              .build())))
          .shareModelBuilder(ShareModel.builder().goodsTitle(goods.title).goodsPropaganda(goods
              .propaganda).shareUrl(goods.share_url).shareIcon(goods.share_icon).shareTitle(goods
              .share_title).description(goods.share_info))
          .behaviorLog(BehaviorLog.builder()
              .userId(User.getOpenid())
              .shopId(User.getOpenid())
              .behaviorType(BehaviorType.SHARE.ordinal())
              .goodsId(goods.id)
              .goodsPrice(new BigDecimal(goods.marketprice))
              .goodsProfit(new BigDecimal(goods.profit))
              .build())
          .build();
      ShareAllDialog.newInstance(model).show(fragmentManager, ShareAllDialog.TAG);
    });
  }

  public void setCopy(View view) {
    RxView.clicks(view).compose(RxSchedulers.ignoreParkinson()).subscribe(o -> {
      EventStatisticsKit.onEvent(context, "11002", "列表");
      // When User.read() returns null, the click opens the login screen instead, and this handler
      // does not go on to the share page.
      if (User.read() == null) {
        LoginActivity.launch(context);
      } else {
        ShareActivity.launch(context, goods);
      }
    });
  }
}
