/*
 * Shows a paged list of one kind of the user's coupons, with the kind stored in the arguments
 * under "key_coupon_type". That kind is read by both the adapter and the presenter. The PageLoader
 * routes pull-to-refresh and load-more to the presenter's getData. The presenter calls back into
 * showData or showError. Page 1 is fetched again on every resume.
 */
package com.valdebex.android.app.mall.coupon.fragment;

import android.os.Bundle;

import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.fragment.BaseFragment;
import com.valdebex.android.app.mall.coupon.CouponConfig;
import com.valdebex.android.app.mall.coupon.MyCouponActivity;
import com.valdebex.android.app.mall.coupon.adapter.CouponAdapter;
import com.valdebex.android.app.mall.coupon.present.PMyCouponFragment;
import com.valdebex.android.databinding.FragmentMyCouponBinding;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.repository.model.CouponModel;
import com.valdebex.android.repository.model.UserCouponResults;
import com.blankj.utilcode.utils.EmptyUtils;

import java.util.List;

public class MyCouponFragment extends BaseFragment<PMyCouponFragment, FragmentMyCouponBinding> {

    private PageLoader pageLoader;
    private CouponAdapter couponAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        initAdapter();
        // The loading state is shown only when the fragment is already visible; hidden tabs skip
        // it.
        if (isVisible()) {
            mViewBinding.contentLayout.showLoading();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the first page each time the fragment resumes, so changes made on other
        // screens appear on return.
        getP().getData(1);
    }

    private void initAdapter() {
        // Null guards keep a repeated initData from building a second adapter or loader over the
        // same content layout.
        if (couponAdapter == null) {
            couponAdapter = new CouponAdapter(context, getArguments().getInt("key_coupon_type"));
        }
        if (pageLoader == null) {
            pageLoader = PageLoader.builder()
                    .context(context)
                    .contentLayout(mViewBinding.contentLayout)
                    .adapter(couponAdapter)
                    .userMore(true)
                    .refresh(() -> {
                        getP().getData(1);
                    })
                    .next(page -> {
                        getP().getData(page);
                    })
                    .build();
            pageLoader.init();
        }
    }

    /**
     * The host activity must be MyCouponActivity, or the cast throws. The total coupon count is
     * pushed to it before any list handling.
     */
    public void showData(int page, UserCouponResults couponResults) {
        ((MyCouponActivity) context).updateCouponNum(couponResults.getNum());

        List<CouponModel> couponList = couponResults.getCoupon();
        // Only an empty first page shows the empty state and stops refresh. An empty later page,
        // such as page 3, still goes to the loader with the server's total page count.
        if (page == 1 && EmptyUtils.isEmpty(couponList)) {
            mViewBinding.contentLayout.showEmpty();
            mViewBinding.contentLayout.refreshState(false);
        } else {
            pageLoader.showData(page, couponResults.getPage().getTotalPage(), couponList);
            mViewBinding.contentLayout.showContent();
        }
    }

    /**
     * Any failure shows the empty state and ends refresh; the throwable itself is not shown.
     */
    public void showError(Throwable throwable) {
        mViewBinding.contentLayout.showEmpty();
        mViewBinding.contentLayout.refreshState(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_coupon;
    }

    @Override
    public PMyCouponFragment newP() {
        return new PMyCouponFragment(getArguments().getInt("key_coupon_type", CouponConfig.TYPE_COUPON_NOUSE));
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    /**
     * Stores the type under the key that initAdapter and newP read back.
     */
    public static MyCouponFragment newInstance(int type) {
        MyCouponFragment myCouponFragment = new MyCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_coupon_type", type);
        myCouponFragment.setArguments(bundle);
        return myCouponFragment;
    }
}
