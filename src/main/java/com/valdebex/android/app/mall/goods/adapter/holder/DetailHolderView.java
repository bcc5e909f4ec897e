/*
 * Supplies the pages of an image banner whose items are URL strings: createView inflates one
 * SimpleDraweeView from the zoom_view layout and keeps it, and UpdateUI later points that same
 * view at the given URL.
 */
package com.valdebex.android.app.mall.goods.adapter.holder;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.valdebex.android.R;
import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * depiction:超大图Banner
 */

public class DetailHolderView implements Holder<String> {
  private SimpleDraweeView simpleDraweeView;

  @Override
  public View createView(Context context, int position) {
    simpleDraweeView =
        (SimpleDraweeView) LayoutInflater.from(context).inflate(R.layout.zoom_view, null, false);
    return simpleDraweeView;
  }

  @Override
  public void UpdateUI(Context context, int position, String data) {
    // A null or empty URL leaves whatever image the view already shows.
    if (!TextUtils.isEmpty(data)) {
      simpleDraweeView.setImageURI(Uri.parse(data));
    }
  }

}
