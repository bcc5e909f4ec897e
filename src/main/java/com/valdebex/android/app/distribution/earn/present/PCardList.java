/*
 * Presenter for the card list screen, covering three requests that all run on the view's
 * lifecycle. Loading the list calls complete and then showList. Deleting a card sends the id and
 * ignores the response. Setting a default card shows loading, then on success shows a toast, calls
 * complete and asks the view to refresh. Errors from all three requests are routed to the view's
 * showError.
 */
package com.valdebex.android.app.distribution.earn.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.distribution.earn.ui.CardListActivity;
import com.valdebex.android.repository.model.CardListResults;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.ToastUtils;

public class PCardList extends XPresent<CardListActivity> {
    public void getCardList() {

        Api.getYqService().getAllCard()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    // complete runs before showList, so the view leaves its loading state before
                    // rendering the cards.
                    getV().complete();
                    getV().showList(model);
                }, new ApiError(getV()::showError));

    }


    public void deleteCard(String id) {
        Api.getYqService().deleteCard(id)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {

                }, new ApiError(getV()::showError));
    }

    public void setDefault(CardListResults.Item item) {
        // A card whose isdefault is already 1 is skipped entirely: no loading indicator and no
        // request.
        if (item.isdefault == 1) {
            return;
        }
        getV().loading();
        Api.getYqService().setDefault(item.id)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    ToastUtils.showShortToast("设置默认银行卡成功");
                    getV().complete();
                    // refresh lets the view reload the list so the new default flag is shown.
                    getV().refresh();
                }, new ApiError(getV()::showError));
    }
}
