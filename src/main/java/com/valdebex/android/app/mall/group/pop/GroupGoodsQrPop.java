/*
 * Shows the QR-code popup for a group-buy goods item by handing the pop_group_goods_qr layout and
 * a GroupGoodsQrModel to the generic QrPop base.
 */
package com.valdebex.android.app.mall.group.pop;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import com.valdebex.android.R;
import com.valdebex.android.app.common.pop.QrPop;
import com.valdebex.android.databinding.PopGroupGoodsQrBinding;
import com.valdebex.android.kit.nanoModel.GroupGoodsQrModel;

/**
 * 拼团商品二维码弹窗
 */
public class GroupGoodsQrPop extends QrPop<PopGroupGoodsQrBinding, GroupGoodsQrModel> {


    public GroupGoodsQrPop(Activity context, LayoutInflater inflater, GroupGoodsQrModel data) {
        super(context, inflater, R.layout.pop_group_goods_qr, data);
    }

    /**
     * Fetches the LayoutInflater from the activity's system services, so callers need only the
     * activity and the model.
     */
    public static GroupGoodsQrPop newInstance(Activity context, GroupGoodsQrModel data) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new GroupGoodsQrPop(context, inflater, data);
    }

}
