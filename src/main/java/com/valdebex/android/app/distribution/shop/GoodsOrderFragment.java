/*
 * Shows the goods as a single-column, drag-sortable list with dividers, for the list mode of the
 * goods management screen. The fragment does not load the goods itself: showGoodsList must be
 * called with the items, and only its first call builds the adapter and the RecyclerView. A tap on
 * an item goes to this fragment's own presenter, and removeGoods drops an item from the adapter
 * and posts ShelfEvent.
 */
package com.valdebex.android.app.distribution.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.divider.HorizontalDividerItemDecoration;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.fragment.BaseFragment;
import com.valdebex.android.app.distribution.shop.adapter.GoodsOrderAdapter;
import com.valdebex.android.app.distribution.shop.present.PGoodsOrder;
import com.valdebex.android.databinding.FragmentGoodsOrderListBinding;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.repository.model.ShopGoodsResults.Goods;
import com.valdebex.android.widget.recyclerView.helper.OnStartDragListener;
import com.valdebex.android.widget.recyclerView.helper.SimpleItemTouchHelperCallback;

import java.util.List;

public class GoodsOrderFragment extends BaseFragment<PGoodsOrder, FragmentGoodsOrderListBinding> implements OnStartDragListener {

    /**
     * Set by the first showGoodsList call; onStartDrag depends on it.
     */
    private ItemTouchHelper mItemTouchHelper;
    GoodsOrderAdapter adapter;

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Nothing to load here; the items arrive through showGoodsList.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_order_list;
    }

    @Override
    public PGoodsOrder newP() {
        return new PGoodsOrder();
    }

    public void showGoodsList(List<Goods> items) {
        // Only the first call sets things up, and later calls change nothing even with a different
        // list. The fragment itself is passed to the adapter and implements OnStartDragListener.
        if(adapter == null) {
            adapter = new GoodsOrderAdapter(GoodsOrderFragment.this, items);
            adapter.setItemCallback(new RecyclerItemCallback<Goods, GoodsOrderAdapter.ItemViewHolder>() {
                @Override
                public void onItemClick(int position, Goods model, int tag, GoodsOrderAdapter.ItemViewHolder holder) {
                    getP().downGoods(model);
                }
            });

            RecyclerView recyclerView = mViewBinding.recyclerView;
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            // The divider's colour and thickness come from resources, with the thickness read in
            // pixels.
            HorizontalDividerItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration.Builder(getContext())
                    .colorResId(R.color.color_gray_new)
                    .size(getContext().getResources().getDimensionPixelSize(R.dimen.order_divider_height))
                    .build();
            recyclerView.addItemDecoration(dividerItemDecoration);
            ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
            mItemTouchHelper = new ItemTouchHelper(callback);
            mItemTouchHelper.attachToRecyclerView(recyclerView);
        }
    }

    /**
     * Requires an earlier showGoodsList call, since adapter is null until then; it redraws every
     * row after the grid view may have changed the items.
     */
    public void notifyChange(){
        adapter.notifyDataSetChanged();
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    /**
     * Posts ShelfEvent, then finds the item's position by id so that only its row is animated out;
     * the search stops at the first matching id.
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
}
