/*
 * QR-code popup for a shop invitation: it binds a ShopInviteQrModel into the pop_shop_invite_qr
 * layout through QrPop, with the binding type fixed by the generic arguments. newInstance fetches
 * the layout inflater from the activity, so callers need only the activity and the model.
 */
package com.valdebex.android.app.mall.goods.ui.pop;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import com.valdebex.android.R;
import com.valdebex.android.app.common.pop.QrPop;
import com.valdebex.android.databinding.PopShopInviteQrBinding;
import com.valdebex.android.kit.nanoModel.ShopInviteQrModel;

public class ShopInviteQrPop extends QrPop<PopShopInviteQrBinding, ShopInviteQrModel> {
	public ShopInviteQrPop(Activity activity, LayoutInflater inflater, ShopInviteQrModel qrModel) {
		super(activity, inflater, R.layout.pop_shop_invite_qr, qrModel);
	}

	public static ShopInviteQrPop newInstance(Activity activity, ShopInviteQrModel qrModel) {
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		return new ShopInviteQrPop(activity, inflater, qrModel);
	}
}
