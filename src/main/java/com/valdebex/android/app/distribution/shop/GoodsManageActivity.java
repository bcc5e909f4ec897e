/*
 * Shows the shop's goods for reordering and removal, either as a four-column drag-sortable grid
 * or, after a menu toggle, as a list hosted by GoodsOrderFragment. initData asks the presenter for
 * the goods, and showGoodsList keeps a snapshot in originList and builds the grid adapter. The
 * list view is handed the grid adapter's item list, and each view is redrawn when the toggle
 * brings it back. On pause, an emptied list posts ShopEvent, and an order that differs from the
 * snapshot is sent to the presenter's setGoodsOrder.
 */
package com.valdebex.android.app.distribution.shop;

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
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.distribution.shop.adapter.GoodsManageAdapter;
import com.valdebex.android.app.distribution.shop.present.PGoodsManage;
import com.valdebex.android.databinding.ActivityGoodsManageBinding;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.event.ShopEvent;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.ShopGoodsResults;
import com.valdebex.android.repository.model.ShopGoodsResults.Goods;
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
    ItemTouchHelper itemTouchHelper;
    GoodsManageAdapter adapter;
    GoodsOrderFragment goodsOrderFragment;
    /**
     * Copy of the goods as loaded, compared in onPause with the adapter's current list to detect a
     * reorder; cleared and refilled on every load, so it stays empty when the result carries no
     * goods.
     */
    List<Goods> originList = new ArrayList<>();

    /**
     * Opens this screen with an empty extras Bundle; it takes no arguments.
     */
    public static void launch(Activity context){
        Router.newIntent(context)
                .to(GoodsManageActivity.class)
                .data(new Bundle())
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();

        // Until a goods list is shown, adapter and itemTouchHelper stay null, which onPause and
        // the menu toggle check for.
        getP().getGoodsList();
    }

    private void initToolbar(){
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("商品管理");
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
    public int getOptionsMenuId() {
        return R.menu.menu_shop_manage;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The icon shows the mode a tap switches to: the grid icon while the list is showing, the
        // list icon while the grid is showing.
        menu.findItem(R.id.action_grid).setIcon(isList() ? R.drawable.ic_menu_grid : R.drawable.ic_menu_list);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_grid:
                EventStatisticsKit.onEvent(context,"2000","排序样式切换");
                // Going back to the grid: show it again and redraw it, since the list view may
                // have reordered or removed items.
                if (isList()) {
                    mViewBinding.contentLayout.setVisibility(View.VISIBLE);
                    mViewBinding.content.setVisibility(View.GONE);
                    if (adapter != null) adapter.notifyDataSetChanged();
                }else {
                    mViewBinding.contentLayout.setVisibility(View.GONE);
                    mViewBinding.content.setVisibility(View.VISIBLE);
                    // The fragment is created only on the first switch to list mode and kept
                    // afterwards; later switches just redraw it through notifyChange.
                    if(goodsOrderFragment == null){
                        goodsOrderFragment = new GoodsOrderFragment();
                        FragmentManager manager = getSupportFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.replace(R.id.content,goodsOrderFragment);
                        transaction.commit();
                        // commit() runs the transaction later, so the fragment's views do not
                        // exist yet at this point; the items are handed over in the delegate's
                        // resume callback instead of directly.
                        goodsOrderFragment.setvDelegate(new VDelegate() {
                            // fill the list once the fragment is resumed
                            @Override
                            public void resume() {
                                if(adapter != null)  goodsOrderFragment.showGoodsList(adapter.getmItems());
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

                    }else {goodsOrderFragment.notifyChange();}
                }
                // Rebuilds the menu so onPrepareOptionsMenu sets the toggle icon for the new mode.
                supportInvalidateOptionsMenu();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The snapshot is replaced even for a null or empty list, but the grid is set up only when
     * there is at least one item; with none, the grid is left as it was.
     */
    public void showGoodsList(ShopGoodsResults shopGoodsResults) {
        List<Goods> goodsList = shopGoodsResults.getResult().goods;
        originList.clear();
        if (goodsList != null) originList.addAll(goodsList);
        if(!EmptyUtils.isEmpty(goodsList)) {
            initAdapter(goodsList);
            initRecyclerView();
        }
    }

    private void initRecyclerView(){
        RecyclerView recyclerView = mViewBinding.recyclerView;
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(context, R.dimen.item_offset);

        // Four columns per row, and the drag callback is built around the adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.addItemDecoration(itemDecoration);

        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    private void initAdapter(List<Goods> goodsList) {
        // The adapter and its click handler are built only once; later loads reuse it, so a goods
        // list passed after that is not handed to the adapter.
        if(adapter == null) {
            adapter = new GoodsManageAdapter(context, goodsList);
            adapter.setRecItemClick(new RecyclerItemCallback<Goods, GoodsManageAdapter.ItemViewHolder>() {
                @Override
                public void onItemClick(int position, Goods model, int tag, GoodsManageAdapter.ItemViewHolder holder) {
                    // A tap on any item passes that item to the presenter's downGoods; the tag and
                    // holder are not used.
                    getP().downGoods(model);
                }
            });
        }
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Needs itemTouchHelper from initRecyclerView, so a drag can start only after a non-empty
        // list has been shown.
        itemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Posts ShelfEvent with the item's id, then finds the item's position by id so
     * notifyItemRemoved can animate just that row; the loop stops at the first match. Example: for
     * ids [3, 7, 9], removing id 7 matches at index 1 and row 1 is notified.
     */
    public void removeGoods(Goods model){
        BusProvider.getBus().post(new ShelfEvent(model.id));
        List<Goods> list = adapter.getmItems();
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).id.equals(model.id)) {
                adapter.getmItems().remove(model);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * List mode is the state in which the grid's state container is hidden and the fragment
     * container shows instead.
     */
    private boolean isList(){
        return mViewBinding.contentLayout.getVisibility() == View.GONE;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Nothing was loaded, so there is no order to save.
        if(adapter == null)
            return;

        // Every item was removed: post ShopEvent and skip saving an order, since none is left.
        if(adapter.getmItems().size() == 0) {
            BusProvider.getBus().post(new ShopEvent());
            return;
        }

        // List.equals compares the lists element by element in order, so dragging [A, B, C] into
        // [B, A, C] differs from the snapshot and is sent, while an unchanged order sends nothing.
        if(!adapter.getmItems().equals(originList)){
            getP().setGoodsOrder(adapter.getmItems());
        }
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    /**
     * Toasts the result's message once the order is saved, then posts ShopEvent.
     */
    public void showOrderSuccess(BaseModel model) {
        ToastUtils.showShortToast(model.getMessage());
        BusProvider.getBus().post(new ShopEvent());
    }
}
