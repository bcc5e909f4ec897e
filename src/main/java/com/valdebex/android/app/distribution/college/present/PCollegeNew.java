/*
 * Fetches pages of 10 articles of one type for the new-courses fragment. Each page goes to the
 * view's showData with its page number, and errors go to showError. The type is fixed per
 * presenter instance, so another category needs a separate presenter.
 */
package com.valdebex.android.app.distribution.college.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.distribution.college.ui.CollegeNewFragment;
import com.valdebex.android.repository.model.CollegeResults;
import com.valdebex.android.repository.net.Api;

public class PCollegeNew extends XPresent<CollegeNewFragment> {

    private String type;

    public PCollegeNew(String type) {
        this.type = type;
    }

    public void getData(int page) {
        Api.getYqService().getArticleList(this.type, page, 10).compose(XApi.getApiTransformer())
                .compose(RxSchedulers.<CollegeResults>io_main(getV().bindToLifecycle()))
                .subscribe(newsResults -> getV().showData(page, newsResults.getResult()), new ApiError(getV()::showError));
    }
}
