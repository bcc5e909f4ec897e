/*
 * Loads course article lists for the course fragment and toggles a course's favourite state on the
 * server. getData picks the endpoint by type and passes the page number back with the results.
 * favorite and cancel change the item's flag only after the request succeeds, then ask the view to
 * refresh that item. Every request is bound to the view's lifecycle and delivered on the main
 * thread.
 */
package com.valdebex.android.app.distribution.college.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.distribution.college.ui.CollegeCourseFragment;
import com.valdebex.android.repository.model.CollegeResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.Observable;

public class PCollegeCourse extends XPresent<CollegeCourseFragment> {

    public void getData(int page, String type) {
        Observable<CollegeResults> observable;
        // Type "3" selects the user's own articles, which take no type parameter. Every other
        // type, null included, is sent to the general list endpoint. Both endpoints request pages
        // of 10.
        if ("3".equals(type)) {
            observable = Api.getYqService().getMyArticle(page, 10);
        } else {
            observable = Api.getYqService().getArticleList(type, page, 10);
        }
        observable.compose(XApi.getApiTransformer())
                .compose(RxSchedulers.<CollegeResults>io_main(getV().bindToLifecycle()))
                .subscribe(newsResults -> getV().showData(page, newsResults.getResult()), new ApiError(getV()::showError));
    }

    public void favorite(CollegeResults.Item item) {
        Api.getYqService().favoriteCourse(item.id)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(newsResults -> {
                    // Set only inside the success callback, so a failed request leaves the local
                    // flag unchanged and the view is not refreshed.
                    item.setFavorited(1);
                    getV().notifyAdapter(item);
                }, new ApiError(null));
    }

    public void cancel(CollegeResults.Item item) {
        Api.getYqService().cancelCourse(item.id)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(newsResults -> {
                    // As with favorite, the flag is cleared only after the server confirms the
                    // cancellation.
                    item.setFavorited(0);
                    getV().notifyAdapter(item);
                }, new ApiError(null));
    }
}
