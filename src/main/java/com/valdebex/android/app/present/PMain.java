package com.valdebex.android.app.present;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.ui.MainActivity;
import com.valdebex.android.event.MessageEvent;
import com.valdebex.android.kit.RxCacheKit;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.AddCarResult;
import com.valdebex.android.repository.model.DictionaryResults;
import com.valdebex.android.repository.model.MessageIndexResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.functions.Consumer;

public class PMain extends XPresent<MainActivity> {

    private RxCacheKit rxCacheKit=RxCacheKit.getInstance();

    public void getCarCount() {
        String openid= User.getOpenid();
        // Without an openid no cart request is made and the badge is hidden, so a logged-out user
        // never keeps an old count.
        if(openid!=null) {
            Api.getYqService().getCartCount(openid)
                    .compose(XApi.getApiTransformer())
                    .compose(RxSchedulers.io_main(getV().<AddCarResult>bindToLifecycle()))
                    .subscribe(model -> {
                        // A count of zero hides the badge instead of showing "0".
                        if (model.getResult().count == 0){
                            getV().hiddeNum();
                        }else{
                            getV().showNum(model.getResult().count);
                        }
                    }, new ApiError());
        }else {
            getV().hiddeNum();
        }

    }


    public void getMessageIndex() {
        Api.getYqService().getMessageIndex()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().<MessageIndexResults>bindToLifecycle()))
                .subscribe(model -> {
                    // The exact unread count goes out on the event bus for other listeners; this
                    // view only learns whether it is above zero.
                    MessageEvent event=new MessageEvent();
                    event.setMessageNum(model.getResult().unRead);
                    BusProvider.getBus().post(event);
                    getV().setHasMessage(model.getResult().unRead>0);
                }, throwable -> {

                });
    }

    public void getDicData() {
        // The network call is only the source for the cache, and doOnNext saves the dictionary
        // whenever it comes from there. The flag from rxCacheKit is passed along as the eviction
        // switch.
        rxCacheKit.getCache().getDicData(Api.getYqService().queryDictionary(Api.API_DIC).doOnNext(new Consumer<DictionaryResults>() {
            @Override
            public void accept(DictionaryResults model) throws Exception {
                model.save();
            }
        }),rxCacheKit.isIsEvict())
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<DictionaryResults>() {
                    // The subscriber has nothing to do, but subscribing is what starts the fetch
                    // and save.
                    @Override
                    public void accept(DictionaryResults model) throws Exception {
                        // The dictionary is already saved in doOnNext
                    }
                },new ApiError());
    }
}
