/*
 * Presenter for adding a card. It sends the card's fields to the add-card endpoint and, on
 * success, calls the view's goNext with the response.
 */
package com.valdebex.android.app.distribution.earn.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.distribution.earn.ui.CardAddActivity;
import com.valdebex.android.kit.nanoModel.BankCard;
import com.valdebex.android.repository.net.Api;

public class PCardAdd extends XPresent<CardAddActivity> {

    /**
     * The request is tied to the view's lifecycle through bindToLifecycle, so getV() must be
     * attached when this is called.
     */
    public void addBank(BankCard card) {
        Api.getYqService().addCard(card.id, card.userName, card.bankName, card.cardNo, card.bankName)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(getV()::goNext, new ApiError(null));
    }
}
