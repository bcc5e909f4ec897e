/*
 * Shows a paged list of goods in a state-controlled content layout and opens the goods detail
 * screen when a row is tapped. initData subscribes to login events, prepares the adapter and page
 * loader, shows the loading state and asks the presenter for page 1. The loader's refresh and next
 * callbacks call the same presenter method, with page 1 or the requested page. Results come back
 * through the public showData and showError. Until the view is destroyed, each LoginEvent on the
 * bus makes the adapter redraw its rows.
 */
package com.valdebex.android.app.home.fragment;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.home.adapter.XpsjAdapter;
import com.valdebex.android.app.home.present.PXpsj;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.ui.fragment.BaseFragment;
import com.valdebex.android.databinding.AdapterXpsjBinding;
import com.valdebex.android.databinding.FragmentXpsjBinding;
import com.valdebex.android.event.LoginEvent;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

public class XpsjFragment extends BaseFragment<PXpsj, FragmentXpsjBinding> {

    private PageLoader pageLoader;
    private XStateController pageLoaderLayout;
    private XpsjAdapter xpsjAdapter;
    private Disposable loginSubscription;


    public XpsjFragment() {
    }

    public static XpsjFragment newInstance(){
        return new XpsjFragment();
    }

    @Override
    public PXpsj newP() {
        return new PXpsj();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initEvent();
        initAdapter();
        mViewBinding.contentLayout.showLoading();
        getP().getData(1);
    }

    private void initAdapter() {
        // The null check keeps the existing adapter when initData runs again; the loader is
        // rebuilt only for a new view.
        if (xpsjAdapter == null) {
            xpsjAdapter = new XpsjAdapter(context);
            xpsjAdapter.setRecItemClick(new RecyclerItemCallback<ShopHomeResults.Goods, XViewHolder<AdapterXpsjBinding>>() {
                @Override
                public void onItemClick(int position, ShopHomeResults.Goods model, int tag, XViewHolder<AdapterXpsjBinding> holder) {
                    // Tapping a row opens the detail screen for that row's goods id, whatever the
                    // tag value.
                    GoodsDetailActivity.launch(context, model.id);
                }
            });
        }
        // The loader remembers the exact layout object it was built with, compared by reference,
        // so a recreated view with a new contentLayout gets a loader bound to it.
        if (pageLoader == null || pageLoaderLayout != mViewBinding.contentLayout) {
            pageLoaderLayout = mViewBinding.contentLayout;
            pageLoader = PageLoader.builder()
                    .context(context)
                    .contentLayout(mViewBinding.contentLayout)
                    .adapter(xpsjAdapter)
                    .divider(true)
                    .dividerHeight(R.dimen.line_middle)
                    .userMore(true)
                    .refresh(() -> {
                        getP().getData(1);
                    })
                    .next((page) -> {
                        getP().getData(page);
                    })
                    .build();
            pageLoader.init(2);
        }
    }

    private void initEvent() {
        // bindUntilEvent disposes the subscription when the view is destroyed, so the next
        // initData subscribes again. A live subscription is kept, which avoids a second listener.
        if (loginSubscription == null || loginSubscription.isDisposed()) {
            loginSubscription = BusProvider.getBus().toObservable(LoginEvent.class)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe((event) -> xpsjAdapter.notifyDataSetChanged());
        }
    }

    public void showData(int pageNo, ShopHomeResults.Result result) {
        // Only an empty first page switches to the empty state. An empty later page, such as page
        // 3 with no goods, still goes to the page loader.
        if (pageNo == 1 && (result.goods == null || result.goods.size() == 0)) {
            mViewBinding.contentLayout.showEmpty();
            mViewBinding.contentLayout.refreshState(false);
        } else {
            // Without page info, the current page number is passed as the total: loading page 2
            // gives a total of 2.
            pageLoader.showData(pageNo, result.page == null ? pageNo : result.page.getTotalPage(), result.goods);
            mViewBinding.contentLayout.showContent();
        }
    }

    /**
     * Any failure, on any page, switches the whole layout to the empty state and clears the
     * refresh flag.
     */
    public void showError(Throwable e) {
        mViewBinding.contentLayout.showEmpty();
        mViewBinding.contentLayout.refreshState(false);
    }


    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xpsj;
    }

}
