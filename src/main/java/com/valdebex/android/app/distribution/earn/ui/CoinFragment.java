/*
 * Shows one status's pay-log records as a lazily loaded, paged list. newInstance stores the status
 * and the type in the fragment's arguments, and initData reads them back. initData then builds the
 * adapter and page loader and requests page 1. The presenter replies through showData. A pull to
 * refresh reloads page 1, and the loader's next callback asks for further pages with the same
 * status.
 */
package com.valdebex.android.app.distribution.earn.ui;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XLazyFragment;

import com.valdebex.android.R;
import com.valdebex.android.app.distribution.college.adapter.CoinAdapter;
import com.valdebex.android.app.distribution.earn.present.PCoinNew;
import com.valdebex.android.databinding.FragmentCoinPagerBinding;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.repository.model.PayLogResults;

import java.util.List;

public class CoinFragment extends XLazyFragment<PCoinNew, FragmentCoinPagerBinding> {


    PageLoader pageLoader;
    CoinAdapter adapter;

    String payStatus;
    String type;

    /**
     * The "payStatus" and "coinType" keys written here must match the ones initData reads back.
     */
    public static CoinFragment newInstance(String payStatus, String type) {

        CoinFragment coinFragment=new CoinFragment();
        Bundle bundle=new Bundle();
        bundle.putString("payStatus",payStatus);
        bundle.putString("coinType",type);
        coinFragment.setArguments(bundle);

        return coinFragment;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        // The arguments are read first, because initAdapter passes type to the adapter and the
        // loader's callbacks use payStatus.
        payStatus=getArguments().getString("payStatus");
        type=getArguments().getString("coinType");

        initAdapter();

        getP().getData(1,payStatus);
    }



    private void initAdapter() {

        if (adapter==null)
            //关联的  记录的  类别
            adapter=new CoinAdapter(getActivity(),type);

        if (pageLoader==null)
            pageLoader= PageLoader.builder().context(context).
                    contentLayout(mViewBinding.contentLayout).adapter(adapter).
                    divider(true).refresh(() -> getP().getData(1,payStatus)).
                    next(page -> {getP().getData(page,payStatus);}).build();

        pageLoader.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coin_pager;
    }

    @Override
    public PCoinNew newP() {
        return new PCoinNew(type);
    }

    /**
     * The page number is passed through unchanged, so the loader can tell a first page from an
     * appended one.
     */
    public void showData(int page, List<PayLogResults.Item> result) {
        pageLoader.showData(page,result);
    }
}
