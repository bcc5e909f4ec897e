/*
 * Shows a shop's goods in a list whose rows can be dragged to reorder. The first call to
 * showGoodsList creates the adapter, RecyclerView setup and ItemTouchHelper, and later calls
 * ignore their list. Tapping a row hands that goods item to the presenter's downGoods. removeGoods
 * posts a ShelfEvent and then removes the matching row. notifyChange, removeGoods and onStartDrag
 * all need showGoodsList to have run first, because that is where the adapter and the helper are
 * created.
 */
package com.valdebex.android.app.mall.goods.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.divider.HorizontalDividerItemDecoration;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.adapter.GoodsOrderAdapter;
import com.valdebex.android.app.mall.goods.present.PGoodsOrder;
import com.valdebex.android.app.ui.fragment.BaseFragment;
import com.valdebex.android.databinding.FragmentGoodsOrderListBinding;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.repository.model.ShopGoodsResults;
import com.valdebex.android.widget.recyclerView.helper.OnStartDragListener;
import com.valdebex.android.widget.recyclerView.helper.SimpleItemTouchHelperCallback;

import java.util.List;

public class GoodsOrderFragment extends BaseFragment<PGoodsOrder, FragmentGoodsOrderListBinding> implements OnStartDragListener {
    GoodsOrderAdapter adapter;

    /**
     * Stays null until showGoodsList has run, so a drag request that arrives earlier has no helper
     * to use.
     */
    private ItemTouchHelper mItemTouchHelper;

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // This fragment is passed to the adapter's constructor as an OnStartDragListener, so the
        // adapter can begin a drag on one of its rows through this helper.
        mItemTouchHelper.startDrag(viewHolder);
    }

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

    public void showGoodsList(List<ShopGoodsResults.Goods> response) {
        // The setup runs only once, so on a second call the response list is dropped and the
        // adapter keeps its original items.
        if (adapter == null) {
            adapter = new GoodsOrderAdapter(this, response);
            adapter.setItemCallback(new RecyclerItemCallback() {

                @Override
                public void onItemClick(int position, Object model, int tag, Object holder) {
                    // The model is cast to Goods because the adapter was built from a list of
                    // Goods.
                    getP().downGoods((ShopGoodsResults.Goods) model);
                }
            });

            RecyclerView recyclerView = mViewBinding.recyclerView;
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .colorResId(R.color.color_gray_new)
                    .size(getContext().getResources().getDimensionPixelSize(R.dimen.order_divider_height)).build());

            // The callback is built over the adapter and attached to the same RecyclerView, which
            // is what lets onStartDrag start drags on its rows.
            ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
            mItemTouchHelper = new ItemTouchHelper(callback);
            mItemTouchHelper.attachToRecyclerView(recyclerView);
        }
    }

    public void notifyChange() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    public void removeGoods(ShopGoodsResults.Goods model) {
        // The event carries only the id, and it is posted before the row is removed here.
        BusProvider.getBus().post(new ShelfEvent(model.id));

        List<ShopGoodsResults.Goods> list = adapter.getmItems();
        // Finds the row by id, not by reference, so that its index can go to notifyItemRemoved.
        // Example: ids [a, b, c] and model b give i = 1, so notifyItemRemoved(1). The break stops
        // after the first match.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id.equals(model.id)) {
                adapter.getmItems().remove(model);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }
}
