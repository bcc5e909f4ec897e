/*
 * Adapter for a drag-to-reorder goods list that shares the list passed to its constructor.
 * Pressing a row's handle calls the OnStartDragListener with that holder, so dragging starts from
 * the handle rather than from a long press. Moves swap items in the shared list and dismissals
 * remove them. The down button reports through the item callback with tag 0. A row turns light
 * grey while the touch helper has it selected.
 */
package com.valdebex.android.app.distribution.shop.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.databinding.AdapterGoodsOrderBinding;
import com.valdebex.android.repository.model.ShopGoodsResults;
import com.valdebex.android.widget.recyclerView.helper.ItemTouchHelperAdapter;
import com.valdebex.android.widget.recyclerView.helper.ItemTouchHelperViewHolder;
import com.valdebex.android.widget.recyclerView.helper.OnStartDragListener;

import java.util.Collections;
import java.util.List;

public class GoodsOrderAdapter extends RecyclerView.Adapter<GoodsOrderAdapter.ItemViewHolder>
        implements ItemTouchHelperAdapter {

    private final List<ShopGoodsResults.Goods> mItems;
    /**
     * Told which holder to drag when its handle is pressed.
     */
    private final OnStartDragListener mDragStartListener;
    private RecyclerItemCallback recyclerItemCallback;

    public void setItemCallback(RecyclerItemCallback recyclerItemCallback) {
        this.recyclerItemCallback=recyclerItemCallback;
    }

    public GoodsOrderAdapter(OnStartDragListener dragStartListener, List<ShopGoodsResults.Goods> items) {
        mDragStartListener = dragStartListener;
        // The caller's list is stored, not copied, so reordering here is visible through the
        // caller's reference and through getmItems.
        mItems = items;
    }

    public List<ShopGoodsResults.Goods> getmItems(){
        return mItems;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder((AdapterGoodsOrderBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_goods_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final ShopGoodsResults.Goods item = mItems.get(position);
        holder.binding.setVariable(BR.goods, item);
        // Only ACTION_DOWN starts a drag, and returning false leaves the touch unconsumed for the
        // handle's other handling.
        holder.binding.handle.setOnTouchListener((v, event) -> {
            if (MotionEventCompat.getActionMasked(event) ==
                    MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder);
            }
            return false;
        });
        holder.goodsDown.setOnClickListener(v->{
            // The position captured at bind time and tag 0 are passed to the callback set by
            // setItemCallback.
            recyclerItemCallback.onItemClick(position,item,0,holder);
        });
        // The title view draws the new-goods flag and promotion id together with the title text.
        holder.binding.title.drawTitle(GoodsTitleTv.GoodsTitle.builder().isNew(item.is_new).promotionId(item.promotion_id).title(item.title).build());
    }

    @Override
    public void onItemDismiss(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // A swap exchanges just the two ends: 0 and 2 in [A, B, C] gives [C, B, A], which matches
        // a move only when the positions are next to each other.
        Collections.swap(mItems, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder
            implements ItemTouchHelperViewHolder {
        AdapterGoodsOrderBinding binding;
        ImageView goodsDown;

        public ItemViewHolder(AdapterGoodsOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            goodsDown = binding.goodsDown;
        }


        /**
         * Highlights the row while it is being dragged or swiped.
         */
        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        /**
         * Restores a white background once the gesture ends.
         */
        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.WHITE);
        }
    }
}
