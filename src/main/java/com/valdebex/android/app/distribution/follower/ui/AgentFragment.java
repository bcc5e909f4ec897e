/*
 * Shows one sorted, paged list of agents inside a tab. The sort key and direction come from the
 * arguments set by newInstance, and newP turns them into a PAgentList. A PageLoader wires
 * pull-to-refresh and load-next to that presenter's getData. Results come back through showData,
 * which either shows the empty state or hands the page to the loader.
 */
package com.valdebex.android.app.distribution.follower.ui;

import android.os.Bundle;

import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.fragment.BaseLazyFragment;
import com.valdebex.android.app.distribution.follower.adapter.AgentAdapter;
import com.valdebex.android.app.distribution.follower.present.PAgentList;
import com.valdebex.android.databinding.FragmentAgentPagerBinding;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.kit.nanoModel.Page;
import com.valdebex.android.repository.model.AgentResults;

public class AgentFragment extends BaseLazyFragment<PAgentList, FragmentAgentPagerBinding> {

    private final static String ORDER = "order";
    private final static String ISUP = "isup";

    String order;
    boolean isUp;
    PageLoader pageLoader;
    AgentAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arguments must have been set through newInstance. Order and isUp are read before
        // getP is first used here, since newP builds the presenter from them.
        order = getArguments().getString(ORDER);
        isUp = getArguments().getBoolean(ISUP);
        initAdapter();
        loading();
        getP().getData();
    }

    private void initAdapter() {
        // The adapter and loader are each created once and then kept, but init is still called on
        // every pass.
        if(adapter == null){
            adapter = new AgentAdapter(getActivity());
        }
        if(pageLoader == null){
            pageLoader = PageLoader.builder().context(getContext())
                    .contentLayout(mViewBinding.contentLayout)
                    .adapter(adapter)
                    .divider(true)
                    .refresh(getP()::getData)
                    .next(getP()::getData)
                    .build();
        }
        pageLoader.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agent_pager;
    }

    @Override
    public PAgentList newP() {
        // When isUp is true the direction is ascending, otherwise descending; for example,
        // newInstance("agenttime") requests "asc".
        return new PAgentList(order, isUp ? "asc" : "desc");
    }

    public void showData(AgentResults.Result data, int pageIndex){
        // A null or empty list on page 1 shows the empty state and stops the refresh indicator. An
        // empty later page still goes to the loader.
        if(pageIndex == 1 && (data.lists == null || data.lists.size() == 0)){
            mViewBinding.contentLayout.showEmpty();
            mViewBinding.contentLayout.refreshState(false);
        }else{
            Page page = new Page();
            // The total page count passed to the loader is derived by Page from agent_total.
            page.setTotal(data.agent_total);
            pageLoader.showData(pageIndex, page.getTotalPage(), data.lists);
        }
    }

    public static AgentFragment newInstance(String order){
        return newInstance(order, true);
    }

    public static AgentFragment newInstance(String order, boolean isUp){
        AgentFragment agentFragment = new AgentFragment();
        Bundle args = new Bundle();
        args.putString(ORDER, order);
        args.putBoolean(ISUP, isUp);
        agentFragment.setArguments(args);
        return agentFragment;
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }
}
