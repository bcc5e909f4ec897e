/*
 * QR-code popup for goods on promotion, built on QrPop with the pop_goods_promtion_qr layout and
 * its generated binding. GoodsQrPop.newInstance creates it when the model carries a nonzero
 * promotionId. Its own newInstance only fetches the layout inflater from the activity and calls
 * the constructor.
 */
package com.valdebex.android.app.mall.goods.ui.pop;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import com.valdebex.android.R;
import com.valdebex.android.app.common.pop.QrPop;
import com.valdebex.android.databinding.PopGoodsPromtionQrBinding;
import com.valdebex.android.kit.nanoModel.GoodsQrModel;

public class GoodsPromotionQrPop extends QrPop<PopGoodsPromtionQrBinding, GoodsQrModel> {
	public GoodsPromotionQrPop(Activity activity, LayoutInflater inflater, GoodsQrModel qrModel) {
		super(activity, inflater, R.layout.pop_goods_promtion_qr, qrModel);

	}

	public static GoodsPromotionQrPop newInstance(Activity activity, GoodsQrModel qrModel) {
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		return new GoodsPromotionQrPop(activity, inflater, qrModel);
	}
}
