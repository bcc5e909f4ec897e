/*
 * QR-code popup for a shop, pairing the pop_shop_qr layout and its binding with a ShopQrModel on
 * top of QrPop. newInstance looks up the inflater from the activity and passes everything to the
 * constructor.
 */
package com.valdebex.android.app.mall.goods.ui.pop;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import com.valdebex.android.R;
import com.valdebex.android.app.common.pop.QrPop;
import com.valdebex.android.databinding.PopShopQrBinding;
import com.valdebex.android.kit.nanoModel.ShopQrModel;

public class ShopQrPop extends QrPop<PopShopQrBinding, ShopQrModel> {
	public ShopQrPop(Activity activity, LayoutInflater inflater, ShopQrModel qrModel) {
		super(activity, inflater, R.layout.pop_shop_qr, qrModel);
	}

	public static ShopQrPop newInstance(Activity activity, ShopQrModel qrModel) {
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		return new ShopQrPop(activity, inflater, qrModel);
	}
}
