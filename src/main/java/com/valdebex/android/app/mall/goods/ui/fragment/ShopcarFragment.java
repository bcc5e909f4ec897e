/*
 * Shows the logged-in user's shopping cart and switches between a normal mode, where items are
 * picked for checkout under a price bar, and an edit mode, where the adapter holds a non-null list
 * of indices marked for deletion. Loading starts in onResume through refreshData and the
 * presenter, and showData, showBaseData, removeSuccess, notifyAdapter and goOrder carry results
 * back into the views. Whether the adapter's delete index list is null is the only mode flag, and
 * every click handler branches on it. A global layout listener on the activity's content view
 * watches for the soft keyboard and is removed in onDestroyView.
 */
package com.valdebex.android.app.mall.goods.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.fragment.BaseFragment;
import com.valdebex.android.app.common.listener.KeyboardListener;
import com.valdebex.android.app.common.listener.RefreshListener;
import com.valdebex.android.app.common.listener.ToolBarBackListener;
import com.valdebex.android.app.mall.goods.adapter.ShopcarAdapter;
import com.valdebex.android.app.mall.goods.present.PShopcar;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.mall.order.ui.CheckoutActivity;
import com.valdebex.android.app.mall.user.LoginActivity;
import com.valdebex.android.databinding.AdapterShopcarGoodsBinding;
import com.valdebex.android.databinding.FragmentShopcarListBinding;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.kit.ShopcarSelect;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.ShopCarResults;
import com.valdebex.android.widget.dialog.ConfirmDialog;
import com.valdebex.android.widget.dialog.InfoDialog;
import com.valdebex.android.widget.list.SimpleFooter;
import com.blankj.utilcode.utils.BarUtils;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.KeyboardUtils;
import com.blankj.utilcode.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车列表
 */
public class ShopcarFragment extends BaseFragment<PShopcar, FragmentShopcarListBinding>
        implements ConfirmDialog.Listener, RefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu_right)
    TextView toolbar_menu_right;

    /**
     * Created once in initAdapter; its delete index list is null in normal mode and a list,
     * possibly empty, in edit mode.
     */
    private ShopcarAdapter adapter;
    /**
     * The three listener fields stay null when the host activity does not implement the interface,
     * and every use checks for null.
     */
    private ToolBarBackListener toolBarListener;
    private PageLoader pageLoader;
    private RefreshListener refreshListener;
    /**
     * Last keyboard state seen by the layout listener, so show and hide fire only when the state
     * changes, not on every layout pass.
     */
    private boolean mKeyboardUp;
    private KeyboardListener keyboardListener;
    /**
     * Threshold in pixels, set in initData, that the window-to-content height difference must
     * exceed to count as an open keyboard.
     */
    private int headerHeight;
    /**
     * Kept with the listener so onDestroyView removes the same instance from the same observer.
     */
    private View layoutRootView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ToolBarBackListener) {
            toolBarListener = (ToolBarBackListener) context;
        }
        if (context instanceof RefreshListener) {
            refreshListener = (RefreshListener) context;
        }
        if (context instanceof KeyboardListener) {
            keyboardListener = (KeyboardListener) context;
        }
    }

    private void initToolbar() {
        toolbar_title.setText("购物车");
        //设置toolbar
        if (toolBarListener != null) {
            toolBarListener.initToolbar(toolbar);
        }
    }

    /**
     * true:编辑状态 false:完成状态
     *
     * @param isEdit
     */
    private void setOptionModel(boolean isEdit) {
        if (!isEdit) {
            toolbar_menu_right.setText("编辑");
            toolbar_menu_right.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
            // The checkbox is recomputed from the items' own selection state, because edit mode
            // left it unchecked.
            mViewBinding.allSelect.setChecked(ShopcarSelect.isAllSelect(adapter.getDataSource()));
            mViewBinding.goOrder.setVisibility(View.VISIBLE);
            mViewBinding.priceParent.setVisibility(View.VISIBLE);
            mViewBinding.tvDelete.setVisibility(View.GONE);
            adapter.setDeleteModelSelectIndex(null);
            toolbar_menu_right.setOnClickListener(v -> setOptionModel(true));
        } else {
            toolbar_menu_right.setText("完成");
            toolbar_menu_right.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            mViewBinding.allSelect.setChecked(false);
            mViewBinding.goOrder.setVisibility(View.INVISIBLE);
            mViewBinding.priceParent.setVisibility(View.INVISIBLE);
            mViewBinding.tvDelete.setVisibility(View.VISIBLE);
            adapter.setDeleteModelSelectIndex(new ArrayList<>());
            toolbar_menu_right.setOnClickListener(v -> setOptionModel(false));
            mViewBinding.tvDelete.setOnClickListener(v -> removeGoodsClick());
        }
    }

    /**
     * 点击删除商品时的逻辑
     */
    private void removeGoodsClick() {
        if (EmptyUtils.isEmpty(adapter.getDeleteModelSelectIndex())) {
            ToastUtils.showShortToast("没有选中任何商品");
            return;
        }
        // The dialog gets no position here, so its result reaches positive as the batch case that
        // deletes all marked indices.
        ConfirmDialog confirmDialog = ConfirmDialog.newInstance("是否删除选中商品？");
        confirmDialog.show(getFragmentManager(), ConfirmDialog.TAG);
    }

    /**
     * 删除商品
     *
     * @param index
     */
    private void removeGoods(List<Integer> index) {
        // Each index must be a valid position in the adapter's current data source, or get throws.
        if (EmptyUtils.isEmpty(index))
            return;
        List<ShopCarResults.Goods> goodsList = new ArrayList<>();
        for (int i : index) {
            ShopCarResults.Goods goods = adapter.getDataSource().get(i);
            goodsList.add(goods);
        }
        // Both the goods and their positions are passed, so the presenter can act on items and
        // rows together.
        getP().removeGoods(goodsList, index);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Example: status bar 72px and action bar 168px give 240. A root of 1920px with content of
        // 1680px differs by 240, which is not above it, so the keyboard counts as hidden.
        headerHeight = BarUtils.getActionBarHeight(getActivity()) + BarUtils.getStatusBarHeight(getActivity());
        initToolbar();
        initAdapter();
        // By the time the listener runs the checkbox has already toggled, so isChecked is the new
        // state the user asked for.
        mViewBinding.allSelect.setOnClickListener(v -> {
            if (adapter.getDeleteModelSelectIndex() != null) {
                if (mViewBinding.allSelect.isChecked()) {
                    adapter.deleteModelSelectAll();
                } else {
                    adapter.deleteModelUnSelectAll();
                }
            } else {//普通模式
                if (mViewBinding.allSelect.isChecked()) {
                    getP().selectAll();
                } else {
                    getP().unSelectAll();
                }
            }
        });

        mViewBinding.contentLayout.getRecyclerView().loadMoreFooterView(new SimpleFooter(context));

        //登录
        mViewBinding.loginBtn.setOnClickListener(v -> {
            LoginActivity.launch(context);
        });

        //去结算
        mViewBinding.goOrder.setOnClickListener(v -> {
            getP().goOrder();
        });
        setListenerToRootView();
    }


    private void setListenerToRootView() {
        // Uses the activity's window, so the listener sees size changes of the whole content area,
        // not only this fragment.
        final View rootView = context.getWindow().getDecorView().findViewById(android.R.id.content);
        layoutRootView = rootView;
        layoutListener = () -> {
            // The listener is added to the activity's content view and is removed in
            // onDestroyView.
            if (getActivity() == null)
                return;
            // With the keyboard open the content view shrinks, e.g. 1920 minus 900 gives 1020,
            // which passes the 240 threshold above.
            int heightDiff = rootView.getRootView().getHeight() - rootView.getHeight();
            if (heightDiff > headerHeight) { // larger than status bar plus action bar: keyboard is probably shown
                if (!mKeyboardUp) {
                    mKeyboardUp = true;
                    if (keyboardListener != null) {
                        keyboardListener.show();
                    }
                    // GONE, not INVISIBLE, so the list can use the space above the keyboard.
                    mViewBinding.goOrder.setVisibility(View.GONE);
                    mViewBinding.priceParent.setVisibility(View.GONE);
                }
            } else {
                if (mKeyboardUp) {
                    if (keyboardListener != null) {
                        keyboardListener.hide();
                    }
                    mKeyboardUp = false;
                    // Restores the bar to match the mode: GONE with no items (as showData does),
                    // INVISIBLE in edit mode, VISIBLE in normal mode.
                    int barVisibility = adapter == null || EmptyUtils.isEmpty(adapter.getDataSource()) ? View.GONE
                            : adapter.getDeleteModelSelectIndex() != null ? View.INVISIBLE : View.VISIBLE;
                    mViewBinding.goOrder.setVisibility(barVisibility);
                    mViewBinding.priceParent.setVisibility(barVisibility);
                    if (adapter != null) {
                        // Drops focus from any quantity field, so a number input loses focus once
                        // the keyboard closes.
                        adapter.clearFocus();
                    }
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onDestroyView() {
        if (layoutListener != null) {
            // The content view outlives this fragment's view, so without this the listener would
            // keep running and touching the destroyed binding.
            layoutRootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so a login or cart change made in another screen shows when the
        // user returns.
        refreshData();
    }

    private void refreshData() {
        String openid = User.getOpenid();
        // Without an openid, both pull-to-refresh switches are off and the login panel shows; the
        // method then returns without any request.
        mViewBinding.contentLayout.refreshEnabled(openid != null);//未登录禁止刷新
        mViewBinding.contentLayout.getRecyclerView().setRefreshEnabled(openid != null);
        mViewBinding.login.setVisibility(openid != null ? View.GONE : View.VISIBLE);
        if (User.getOpenid() == null) {
            return;
        }
        if (mViewBinding.contentLayout != null) {
            loading();
            getP().getData();
        }
    }


    /**
     * 初始化adapter
     */
    private void initAdapter() {
        // Both builders run only when their field is still null, so repeat calls reuse the same
        // adapter and loader.
        if (adapter == null) {
            adapter = new ShopcarAdapter(context);
            adapter.setRecItemClick(new RecyclerItemCallback<ShopCarResults.Goods, XViewHolder<AdapterShopcarGoodsBinding>>() {

                @Override
                public void onItemClick(int position, ShopCarResults.Goods model, int tag, XViewHolder<AdapterShopcarGoodsBinding> holder) {
                    // The tag tells which part of the row was clicked. updateNum gets false for
                    // minus, true for plus and null when the user typed a number.
                    switch (tag) {
                        case ShopcarAdapter.SYNC_NUM: // decrease quantity
                            getP().updateNum(model, false);
                            break;
                        case ShopcarAdapter.SYNC_NUM_ADD: // increase quantity
                            getP().updateNum(model, true);
                            break;
                        case ShopcarAdapter.SYNC_NUM_PRE: // quantity entered
                            getP().updateNum(model, null);
                            break;
                        case ShopcarAdapter.SELECT: // select toggled
                            // In edit mode the mark is held by the adapter, so only the all-select
                            // box is synced; in normal mode the presenter records the selection
                            // first.
                            if (adapter.getDeleteModelSelectIndex() != null) {//删除模式
                                mViewBinding.allSelect.setChecked(adapter.isDeleteModelAllSelect());
                            } else {
                                getP().select(model);
                                mViewBinding.allSelect.setChecked(ShopcarSelect.isAllSelect(adapter.getDataSource()));
                            }
                            break;
                        case ShopcarAdapter.HIDDEN_KEYBOARD: // hide keyboard
                            KeyboardUtils.hideSoftInput(context);
                            break;
                        default:
                            // Any status other than 1 shows an expired notice instead of opening
                            // the detail page.
                            if (model.status != 1) {
                                InfoDialog.newInstance("商品已经过期").show(getChildFragmentManager(), "InfoDialog");
                                return;
                            }
                            GoodsDetailActivity.launch(context, model.id);
                            break;
                    }
                }

                @Override
                public void onItemLongClick(int position, ShopCarResults.Goods model, int tag, XViewHolder holder) {
                    // The row position goes into the dialog, and positive receives it back as a
                    // single index.
                    ConfirmDialog.newInstance("是否确认删除此商品", position).show(getChildFragmentManager(), "ConfirmDialog");
                }
            });
        }
        if (pageLoader == null) {
            pageLoader = PageLoader.builder()
                    .context(context)
                    .contentLayout(mViewBinding.contentLayout)
                    .adapter(adapter)
                    .divider(true)
                    .refresh(getP()::getData)
                    .build();
            pageLoader.init();
        }
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    public void showError(NetError error) {
        super.showError(error);
    }

    /**
     * The whole cart arrives as one page, so it is shown as page 1 of 1 and load-more has nothing
     * further to fetch.
     */
    public void showData(ShopCarResults.Result result) {
        complete();
        pageLoader.showData(1, 1, result.list);
        if (result.list == null || result.list.size() == 0) {
            mViewBinding.contentLayout.showEmpty();
            mViewBinding.allSelect.setVisibility(View.GONE);
            mViewBinding.goOrder.setVisibility(View.GONE);
            mViewBinding.priceParent.setVisibility(View.GONE);
            // An empty cart has nothing to refresh, so the refresh indicator is turned off.
            mViewBinding.contentLayout.refreshState(false);
        } else {
            mViewBinding.allSelect.setVisibility(View.VISIBLE);
            mViewBinding.goOrder.setVisibility(View.VISIBLE);
            mViewBinding.priceParent.setVisibility(View.VISIBLE);
            // A non-empty result always returns to normal mode, which also drops any delete marks.
            setOptionModel(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopcar_list;
    }

    @Override
    public PShopcar newP() {
        return new PShopcar();
    }

    public static ShopcarFragment newInstance() {
        return new ShopcarFragment();
    }

    @Override
    public void positive(int value) {
        // -1 means delete every index marked in edit mode; any other value is one row position
        // from the long-click dialog.
        if (value == -1) {
            removeGoods(adapter.getDeleteModelSelectIndex());
        } else {
            List<Integer> integerList = new ArrayList<>();
            integerList.add(value);
            removeGoods(integerList);
        }
    }

    @Override
    public void negative() {

    }

    /**
     * Replaces the adapter data with the list given, then redraws it in full.
     */
    public void removeSuccess(List<ShopCarResults.Goods> list) {
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        if (adapter.getDataSource().size() == 0) {
            // With an empty cart the edit toggle is blanked, the bar hidden and the host told to
            // refresh.
            toolbar_menu_right.setText("");
            mViewBinding.allSelect.setVisibility(View.GONE);
            mViewBinding.goOrder.setVisibility(View.GONE);
            mViewBinding.priceParent.setVisibility(View.GONE);
            mViewBinding.contentLayout.showEmpty();
            if (refreshListener != null)
                refreshListener.refresh();
        } else {
            setOptionModel(false);
        }
    }

    public void showBaseData(ShopCarResults.Result result) {
        mViewBinding.setData(result);
        // A total of 0 gives the checkout button a gray background; anything else gives it red.
        if (result.total == 0) {
            mViewBinding.goOrder.setBackgroundResource(R.drawable.shape_bg_gray_circle);
        } else {
            mViewBinding.goOrder.setBackgroundResource(R.drawable.shape_bg_red_circle);
        }
        // Tells the host activity after each update of the totals.
        if (refreshListener != null)
            refreshListener.refresh();
    }

    /**
     * Redraws every row after the data changed in place, with no new list.
     */
    public void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }

    public void goOrder(String cartids) {
        // The cart ids string is passed unchanged to checkout.
        CheckoutActivity.launchForCart(context, cartids);
    }

    @Override
    public void refresh() {
        refreshData();
    }

}
