/*
 * Lists ShopGoodsResults.Goods rows that the user reorders by dragging a handle, editing the
 * caller's list in place. A press on a row's handle asks the OnStartDragListener to start dragging
 * that holder. The ItemTouchHelperAdapter callbacks then swap or remove entries and notify the
 * RecyclerView. Each bind also draws the title from the new flag, promotion id and text, and sends
 * down-icon taps to the callback set through setItemCallback with type 0. Rows turn light gray
 * while held and white when released.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.databinding.AdapterGoodsOrderBinding;
import com.valdebex.android.repository.model.ShopGoodsResults;
import com.valdebex.android.widget.recyclerView.helper.ItemTouchHelperAdapter;
import com.valdebex.android.widget.recyclerView.helper.ItemTouchHelperViewHolder;
import com.valdebex.android.widget.recyclerView.helper.OnStartDragListener;

import java.util.Collections;
import java.util.List;

/**
 * 商品排序适配器
 */
public class GoodsOrderAdapter extends RecyclerView.Adapter<GoodsOrderAdapter.ItemViewHolder> implements ItemTouchHelperAdapter {
    /**
     * Told which holder to drag when that row's handle is pressed.
     */
    private final OnStartDragListener mDragStartListener;
    private final List<ShopGoodsResults.Goods> mItems;
    private RecyclerItemCallback recyclerItemCallback;

    public void setItemCallback(RecyclerItemCallback recyclerItemCallback) {
        this.recyclerItemCallback = recyclerItemCallback;
    }

    public GoodsOrderAdapter(OnStartDragListener dragStartListener,List<ShopGoodsResults.Goods> items) {
        mDragStartListener = dragStartListener;
        mItems = items;
    }

    /**
     * Returns the same list object that was passed to the constructor, now in the user's order.
     */
    public List<ShopGoodsResults.Goods> getmItems() {
        return mItems;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder itemViewHolder = new ItemViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_goods_order, parent, false)
        );
        return itemViewHolder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final ShopGoodsResults.Goods item = mItems.get(position);
        holder.binding.setVariable(8, item);
        // Starts the drag on the first touch of the handle without waiting for a long press.
        // Returning false leaves the event unconsumed, so the view can still handle it.
        holder.binding.handle.setOnTouchListener((v, event) -> {
            //拖动
            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder);
            }
            return false;
        });
        holder.goodsDown.setOnClickListener(v -> {
            // Uses the position captured at bind time, not the holder's current adapter position.
            recyclerItemCallback.onItemClick(position,item,0,holder);
        });
        //drawTitle
        holder.binding.title.drawTitle(
                GoodsTitleTv.GoodsTitle.builder()
                        .isNew(item.is_new)
                        .promotionId(item.promotion_id)
                        .title(item.title)
                        .build()
        );
    }

    @Override
    public void onItemDismiss(int position) {
        // The removal is applied to the caller's list as well, since the list is not copied.
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Exchanges the two entries. For adjacent positions this equals a one-step move, so
        // swap(1, 2) on [A,B,C] gives [A,C,B].
        Collections.swap(mItems, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class ItemViewHolder
            extends RecyclerView.ViewHolder
            implements ItemTouchHelperViewHolder {

        AdapterGoodsOrderBinding binding;
        ImageView goodsDown;

        public ItemViewHolder(AdapterGoodsOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            goodsDown = binding.goodsDown;
        }

        @Override
        public void onItemSelected() {
            // Highlights the row while it is picked up; onItemClear sets it back to white.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.WHITE);
        }
    }

}
