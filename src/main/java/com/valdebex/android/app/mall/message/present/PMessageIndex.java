/*
 * Fetches the message category summary for MessageIndexActivity. On success it first posts the
 * unread total on the event bus, then hands the result to the view to rebuild its rows. Errors go
 * to a default ApiError with no view callback.
 */
package com.valdebex.android.app.mall.message.present;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.message.ui.MessageIndexActivity;
import com.valdebex.android.event.MessageEvent;
import com.valdebex.android.repository.model.MessageIndexResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.functions.Consumer;

public class PMessageIndex extends XPresent<MessageIndexActivity> {

    public void getData() {
        Api.getYqService().getMessageIndex()
                .compose(XApi.<MessageIndexResults>getApiTransformer())
                .compose(RxSchedulers.io_main(getV().<MessageIndexResults>bindToLifecycle()))
                .subscribe(new Consumer<MessageIndexResults>() {
                    @Override
                    public void accept(MessageIndexResults model) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessageNum(model.getResult().unRead);
                        // Posting before showList lets other bus subscribers update their unread
                        // badge, even if drawing the rows fails.
                        BusProvider.getBus().post(messageEvent);
                        getV().showList(model.getResult());
                    }
                }, new ApiError());
    }

}
