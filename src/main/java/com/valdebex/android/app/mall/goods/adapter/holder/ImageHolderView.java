/*
 * Supplies banner pages for BannerResults items. createView makes a plain ImageView that stretches
 * its image with FIT_XY. UpdateUI sizes that view to the full screen width and loads the item's
 * initsrc image into it through the shared image loader.
 */
package com.valdebex.android.app.mall.goods.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.valdebex.android.repository.model.BannerResults;
import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.utils.ScreenUtils;

public class ImageHolderView implements Holder<BannerResults.Item> {
  /**
   * Both sizes are static, so they are worked out once when the class loads; a later change of
   * screen width is not picked up.
   */
  public static final float IMG_WIDTH = ScreenUtils.getScreenWidth();
  /**
   * Keeps a 375:225 aspect ratio. For a 1080-pixel-wide screen this gives 1080 / 375 * 225 = 648.
   */
  public static final float IMG_HEIGHT = IMG_WIDTH / 375f * 225f;
  private ImageView imageView;
  @Override
  public View createView(Context context, int position) {
    imageView = new ImageView(context);
    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    return imageView;
  }

  @Override
  public void UpdateUI(Context context, int position, BannerResults.Item information) {
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) IMG_WIDTH, (int) IMG_HEIGHT);
    imageView.setLayoutParams(params);
    ILFactory.getLoader().loadNet(imageView, information.initsrc, ILoader.Options.defaultOptions());
  }

}
