/*
 * QR-code popup for a goods item, using the pop_goods_qr layout on top of QrPop. Its factory
 * chooses the popup type from the model, so callers get either this class or the promotion variant
 * through the shared QrPop type.
 */
package com.valdebex.android.app.mall.goods.ui.pop;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import com.valdebex.android.R;
import com.valdebex.android.app.common.pop.QrPop;
import com.valdebex.android.databinding.PopGoodsQrBinding;
import com.valdebex.android.kit.nanoModel.GoodsQrModel;

public class GoodsQrPop extends QrPop<PopGoodsQrBinding, GoodsQrModel> {
	public GoodsQrPop(Activity activity, LayoutInflater inflater, GoodsQrModel qrModel) {
		super(activity, inflater, R.layout.pop_goods_qr, qrModel);

	}

	public static QrPop newInstance(Activity activity, GoodsQrModel qrModel) {
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A promotionId of 0 gives the plain goods layout. Any other value, negative ones
		// included, gives GoodsPromotionQrPop.
		if (qrModel.promotionId == 0) {
			return new GoodsQrPop(activity, inflater, qrModel);
		} else {
			return new GoodsPromotionQrPop(activity, inflater, qrModel);
		}

	}
}
