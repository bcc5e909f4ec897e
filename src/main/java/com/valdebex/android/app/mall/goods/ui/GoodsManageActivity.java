/*
 * Screen for managing a shop's goods. It shows them in a four-column grid that can be reordered by
 * dragging, lets a tap take an item down, and toggles to a GoodsOrderFragment list. initData sets
 * up the toolbar and asks the presenter for goods, and showGoodsList takes the result. It keeps a
 * copy in originList and builds the adapter and grid on the first non-empty result. Which mode is
 * showing is not stored: it is read from whether contentLayout is visible. onPause compares the
 * adapter's current order against originList and sends a changed order through the presenter.
 */
package com.valdebex.android.app.mall.goods.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.VDelegate;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.adapter.GoodsManageAdapter;
import com.valdebex.android.app.mall.goods.present.PGoodsManage;
import com.valdebex.android.app.mall.goods.ui.fragment.GoodsOrderFragment;
import com.valdebex.android.app.ui.BaseActivity;
import com.valdebex.android.databinding.ActivityGoodsManageBinding;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.event.ShopEvent;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.ShopGoodsResults;
import com.valdebex.android.widget.recyclerView.ItemOffsetDecoration;
import com.valdebex.android.widget.recyclerView.helper.OnStartDragListener;
import com.valdebex.android.widget.recyclerView.helper.SimpleItemTouchHelperCallback;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsManageActivity extends BaseActivity<PGoodsManage, ActivityGoodsManageBinding> implements OnStartDragListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Stays null until the first non-empty goods result, which is why several methods check it
     * before use.
     */
    GoodsManageAdapter adapter;

    /**
     * Assigned in initRecyclerView; onStartDrag uses it to begin a drag.
     */
    ItemTouchHelper itemTouchHelper;

    /**
     * Separate copy of the last loaded goods, so drags that reorder the adapter's list leave it
     * unchanged for the comparison in onPause.
     */
    List<ShopGoodsResults.Goods> originList = new ArrayList<>();
    /**
     * Created on the first switch to list mode and reused after that.
     */
    GoodsOrderFragment goodsOrderFragment;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        // The goods result arrives in showGoodsList.
        getP().getGoodsList();

    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("商品管理");
    }

    public static void launch(Activity activity) {
        Bundle data = new Bundle();
        Router.newIntent(activity).to(GoodsManageActivity.class).data(data).launch();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The icon shows the mode the button switches to: in list mode it is the grid icon,
        // otherwise the list icon. supportInvalidateOptionsMenu in onOptionsItemSelected refreshes
        // it after each toggle.
        menu.findItem(R.id.action_grid).setIcon(isList() ? R.drawable.ic_menu_grid : R.drawable.ic_menu_list);
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_manage;
    }

    @Override
    public PGoodsManage newP() {
        return new PGoodsManage();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_grid:
                EventStatisticsKit.onEvent(context, "2000", "排序样式切换");
                // Leaving list mode shows the grid and hides the fragment container. The grid is
                // then redrawn from the adapter's items, the same list object handed to the
                // fragment in resume.
                if (isList()) {
                    mViewBinding.contentLayout.setVisibility(View.VISIBLE);
                    mViewBinding.content.setVisibility(View.GONE);
                    if (adapter != null) adapter.notifyDataSetChanged();
                } else {
                    mViewBinding.contentLayout.setVisibility(View.GONE);
                    mViewBinding.content.setVisibility(View.VISIBLE);

                    // On the first switch the fragment replaces whatever is in R.id.content. On
                    // later switches the existing fragment is only told to refresh through
                    // notifyChange.
                    if (goodsOrderFragment == null) {
                        goodsOrderFragment = new GoodsOrderFragment();
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.content, goodsOrderFragment);
                        transaction.commit();
                        // commit only schedules the transaction, so the delegate is set before the
                        // fragment runs its lifecycle. Its resume then hands the adapter's item
                        // list to the fragment.
                        goodsOrderFragment.setvDelegate(new VDelegate() {
                            @Override
                            public void resume() {
                                if (adapter != null)
                                    goodsOrderFragment.showGoodsList(adapter.getmItems());
                            }

                            @Override
                            public void pause() {

                            }

                            @Override
                            public void destory() {

                            }

                            @Override
                            public void onResult(int requestCode, int resultCode, Intent data) {

                            }
                        });
                    } else {
                        goodsOrderFragment.notifyChange();
                    }
                }
                supportInvalidateOptionsMenu();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showGoodsList(ShopGoodsResults shopGoodsResults) {
        // originList is rebuilt as a copy each time; a null goods list leaves it empty.
        List<ShopGoodsResults.Goods> goodsList = shopGoodsResults.getResult().goods;
        originList.clear();
        if (goodsList != null)
            originList.addAll(goodsList);
        // A null or empty result sets up nothing, so an adapter from an earlier result stays in
        // place.
        if (!EmptyUtils.isEmpty(goodsList)) {
            initAdapter(goodsList);
            initRecyclerView();
        }
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = mViewBinding.recyclerView;
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(context, R.dimen.item_offset);
        // Four columns. SimpleItemTouchHelperCallback gets the adapter so that drags can act on
        // it.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.addItemDecoration(itemDecoration);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    private void initAdapter(List<ShopGoodsResults.Goods> goodsList) {
        // Only the first call creates the adapter and its click callback; later calls reattach the
        // existing adapter.
        if (adapter == null) {
            adapter = new GoodsManageAdapter(context, goodsList);

            adapter.setRecItemClick(new RecyclerItemCallback<ShopGoodsResults.Goods, GoodsManageAdapter.ItemViewHolder>() {
                @Override
                public void onItemClick(int position, ShopGoodsResults.Goods model, int tag, GoodsManageAdapter.ItemViewHolder holder) {
                    // A tap asks the presenter to take the item down; removeGoods updates the list
                    // for a removed item.
                    getP().downGoods(model);
                }
            });

        }
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.menu_shop_manage;
    }

    public void removeGoods(ShopGoodsResults.Goods model) {
        // Other subscribers learn the id of the removed item before the local list changes.
        BusProvider.getBus().post(new ShelfEvent(model.id));
        List<ShopGoodsResults.Goods> list = adapter.getmItems();
        // The position is found by comparing ids, then remove(model) deletes via the list's
        // equals. For items [A, B, C] with model B, i is 1 and notifyItemRemoved(1) animates it
        // out; only the first match is handled.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id.equals(model.id)) {
                adapter.getmItems().remove(model);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * List mode means the grid container is hidden.
     */
    private boolean isList() {
        return mViewBinding.contentLayout.getVisibility() == View.GONE;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Three outcomes. An empty list posts ShopEvent. A different order, such as [A, B, C] from
        // originList dragged to [B, A, C], fails List.equals and is sent through setGoodsOrder. An
        // unchanged order sends nothing.
        if (adapter != null) {
            if (adapter.getmItems().size() == 0) {
                BusProvider.getBus().post(new ShopEvent());
            } else if (!adapter.getmItems().equals(originList))
                getP().setGoodsOrder(adapter.getmItems());
        }
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    /**
     * Shows the server's message and posts ShopEvent so subscribers can react to the saved order.
     */
    public void showOrderSuccess(BaseModel baseModel) {
        ToastUtils.showShortToast(baseModel.getMessage());
        BusProvider.getBus().post(new ShopEvent());
    }


    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called from the adapter's drag handle so the touch helper starts moving this row.
        itemTouchHelper.startDrag(viewHolder);
    }
}
