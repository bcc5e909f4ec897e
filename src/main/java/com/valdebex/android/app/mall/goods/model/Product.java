/*
 * Holds a serializable snapshot of one goods item, built from ShopHomeResults.Goods by map, or by
 * trans for a list. It also carries the QR and share models that the share screens use. Most
 * fields are final. isShelf is the only mutable field, and operationGoods reads it to choose a
 * shelf-up or shelf-down request. A data-binding adapter shows or hides a profit label.
 */
package com.valdebex.android.app.mall.goods.model;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.kit.nanoModel.GoodsQrModel;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.kit.share.ShareModel;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.valdebex.android.repository.net.Api;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import lombok.Builder;

@Builder
public class Product implements Serializable {
  static final long serialVersionUID = 42L;
  public final String goodsId;
  public final String goodsTitle;
  public final String marketPrice;
  public final String salesPrice;
  public final String profit;
  public final List<String> tags;
  public final boolean isNew;
  public final int promotionId;
  public final String goodsPic;
  public final String goodsThumb;
  public final int sales;
  /**
   * Set true by map only when is_shelf is exactly "1". operationGoods reads this field but does
   * not change it.
   */
  public boolean isShelf;
  public final GoodsQrModel goodsQrModel;
  public final String goodsLink;
  public final ShareModel shareModel;
  public final int hasCoupon;

  public static List<Product> trans(List<ShopHomeResults.Goods> list) {
    // A null or empty list gives a new empty ArrayList, never null.
    if (list != null && list.size() != 0) {
      // Guava's Lists.transform returns a lazy view over the source list, so it is copied into a
      // new ArrayList. Each Product is built once, a change such as isShelf on a returned item
      // persists, and the returned list does not follow changes to the source list.
      return new ArrayList<>(Lists.transform(list, new Function<ShopHomeResults.Goods, Product>() {
        @Nullable @Override public Product apply(@Nullable ShopHomeResults.Goods input) {
          return map(input);
        }
      }));
    }
    return new ArrayList<>();
  }

  /**
   * marketPrice is never set here, so it stays null. The goods market price goes into salesPrice
   * instead. The title from getGoodsTile is used for the product, QR and share models alike. Any
   * nonzero is_new marks the item as new.
   */
  public static Product map(ShopHomeResults.Goods goods) {
    return Product.builder()
        .goodsId(goods.id)
        .goodsTitle(goods.getGoodsTile())
        .salesPrice(goods.marketprice)
        .profit(goods.profit)
        .goodsPic(goods.long_thumb)
        .goodsThumb(goods.thumb)
        .tags(goods.tags)
        .sales(goods.sales)
        .isNew(goods.is_new != 0)
        .hasCoupon(goods.hasCoupon)
        .isShelf("1".equals(goods.is_shelf))
        .promotionId(goods.promotion_id)
        .goodsLink(goods.share_url)
        .goodsQrModel(GoodsQrModel.builder()
            .shareUrl(goods.share_url)
            .title(goods.getGoodsTile())
            .imageUrl(goods.thumb)
            .price(goods.marketprice)
            .promotionNote(goods.getPromotionNote())
            .promotionId(goods.promotion_id)
            .build())
        .shareModel(ShareModel.builder()
            .goodsTitle(goods.getGoodsTile())
            .goodsPropaganda(goods.propaganda)
            .shareUrl(goods.share_url)
            .shareIcon(goods.share_icon)
            .shareTitle(goods.share_title)
            .description(goods.share_info)
            .build())
        .build();
  }

  /**
   * Returns a new builder preloaded with every value of shareModel. A caller can then override
   * some values and build a separate ShareModel. shareModel must be non-null.
   */
  public ShareModel.ShareModelBuilder getShareBuilder() {
    return ShareModel.builder()
        .goodsTitle(shareModel.goodsTitle)
        .goodsPropaganda(shareModel.goodsPropaganda)
        .shareUrl(shareModel.shareUrl)
        .shareIcon(shareModel.shareIcon)
        .shareTitle(shareModel.shareTitle)
        .description(shareModel.description);
  }

  @CheckLogin
  public void operationGoods(LifecycleTransformer lifecycle, Consumer<String> consumer) {
    // Sends "down" when the item is on the shelf and "up" otherwise. On success it posts a
    // ShelfEvent with the goods id and then passes the server message to consumer. On failure it
    // passes the error message instead, so consumer receives one string either way.
    Api.getYqService()
        .setShopgoods(goodsId, isShelf ? "down" : "up")
        .compose(XApi.getApiTransformer())
        .compose(RxSchedulers.io_main(lifecycle))
        .subscribe(baseModel -> {
          BusProvider.getBus().post(new ShelfEvent(goodsId));
          consumer.accept(((BaseModel) baseModel).getMessage());
        }, error -> {
          consumer.accept(((Throwable) error).getMessage());
        });
  }

  @Deprecated
  public int transNew() {
    return isNew ? 1 : 0;
  }

  @BindingAdapter("nzProfit")
  public static void setNzProfit(TextView textView, String profit) {
    //店主才能显示“转赚”
    if (!User.isShoper()) {
      textView.setVisibility(View.GONE);
      return;
    }
    Money money = new Money(profit);
    String value = money.getNzPrice();
    // Only the exact string "0" from getNzPrice hides the label. Any other value is shown as
    // returned.
    if ("0".equals(value)) {
      textView.setVisibility(View.GONE);
    } else {
      textView.setVisibility(View.VISIBLE);
      textView.setText(value);
    }
  }

}
