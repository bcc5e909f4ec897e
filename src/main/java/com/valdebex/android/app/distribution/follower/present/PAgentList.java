/*
 * Loads one page of the agent list for AgentFragment, asking the service for ten items at a time,
 * sorted by the order key and direction fixed at construction. Each response goes to the
 * fragment's showData with the page number that was requested. Request failures go to its
 * showError.
 */
package com.valdebex.android.app.distribution.follower.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.distribution.follower.ui.AgentFragment;
import com.valdebex.android.repository.model.AgentResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.functions.Consumer;

public class PAgentList extends XPresent<AgentFragment> {

    private String order;
    /**
     * Sort direction sent with every request; AgentFragment passes either "asc" or "desc".
     */
    private String orderType;

    public PAgentList(String order, String orderType) {
        this.order = order;
        this.orderType = orderType;
    }

    public void getData(){
        // Refresh entry point, which always starts again from page 1.
        getData(1);
    }

    public void getData(final int page){
        final AgentFragment view = getV();
        // The requested page is passed back to showData so the fragment can tell a first page from
        // a later one.
        Api.getYqService().getAgentList(page, 10, order, orderType)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<AgentResults>() {
                    @Override
                    public void accept(AgentResults res) throws Exception {
                        getV().showData(res.getResult(), page);
                    }
                }, new ApiError(new ApiError.ErrorListener() {
                    @Override
                    public void onFail(NetError e) {
                        view.showError(e);
                    }
                }));
    }

}
