/*
 * Loads pages of one message category and deletes, clears or marks read its messages for
 * MessageListActivity. The category id is fixed in the constructor, and every request sends it.
 * The one special category, CATEID_YPTX, is fetched from a different endpoint. The delete and
 * clear calls show loading, then on success end it and ask the view to refresh. Their errors go to
 * the view's showError.
 */
package com.valdebex.android.app.mall.message.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.message.ui.MessageListActivity;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.MessageListResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class PMessageList extends XPresent<MessageListActivity> {

    /**
     * Comes from the launching intent through newP, and may be null if the extra was never set.
     */
    private String messageCateId;

    public PMessageList(String messageCateId) {
        this.messageCateId = messageCateId;
    }

    /**
     * Page numbering starts at 1, so this loads the first page and is used for the initial load
     * and for pull to refresh.
     */
    public void getData() {
        getData(1);
    }

    /**
     * Always asks for 10 items per page. The view reads the returned page number and page count to
     * decide whether more pages follow.
     */
    public void getData(int page) {

        Observable<MessageListResults> observable;
        // equals is called on the constant, so a null category id falls through to the general
        // endpoint rather than throwing.
        if (MessageListActivity.CATEID_YPTX.equals(messageCateId)) {
            observable = Api.getYqService().getHomeMessageList(page, 10);

        } else {
            observable = Api.getYqService().getMessageList(messageCateId, page, 10);
        }
        observable.compose(XApi.<MessageListResults>getApiTransformer())
                .compose(RxSchedulers.io_main(getV().<MessageListResults>bindToLifecycle()))
                .subscribe(new Consumer<MessageListResults>() {
                    @Override
                    public void accept(MessageListResults model) {
                        // complete() is called before showList so the loading state ends before
                        // the rows are handed to the page loader.
                        getV().complete();
                        getV().showList(model);
                    }
                }, new ApiError(getV()::showError));
    }

    /**
     * Sends the category with a null message id, whereas deleteMessage sends one id. The view
     * calls this when the confirm dialog returns position -1.
     */
    public void clearMessage() {
        getV().loading();
        Api.getYqService().deleteMessage(messageCateId, null)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(RxSchedulers.io_main(getV().<BaseModel>bindToLifecycle()))
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel o) {
                        getV().complete();
                        getV().refresh();
                    }
                }, new ApiError(getV()::showError));
    }

    /**
     * After the server accepts the delete, the whole list is reloaded through refresh rather than
     * removing the single row locally.
     */
    public void deleteMessage(String messageId) {
        getV().loading();
        Api.getYqService().deleteMessage(messageCateId, messageId)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(RxSchedulers.io_main(getV().<BaseModel>bindToLifecycle()))
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel o) {
                        getV().complete();
                        getV().refresh();
                    }
                }, new ApiError(getV()::showError));
    }

    /**
     * Sends the category with a null message id. Both success and error are ignored, so the list
     * stays as it is either way.
     */
    public void readMessage() {
        getV().loading();

        Api.getYqService().readMessage(messageCateId, null)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(RxSchedulers.io_main(getV().<BaseModel>bindToLifecycle()))
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel o) {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
    }
}
