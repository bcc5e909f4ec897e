/*
 * Backs a drag-to-reorder grid of ShopGoodsResults.Goods. The list is kept exactly as the caller
 * passed it, so moves and removals made here show up in the caller's list and in getmItems. The
 * ItemTouchHelperAdapter callbacks reorder or drop entries and notify the RecyclerView, and each
 * view holder shows its drag note only while it is selected. Every bind makes the thumbnail cell
 * square using a size taken from the screen width. Taps on the down icon go to the registered
 * RecyclerItemCallback with type 0.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.valdebex.android.R;
import com.valdebex.android.databinding.AdapterGoodsManageBinding;
import com.valdebex.android.repository.model.ShopGoodsResults;
import com.valdebex.android.widget.recyclerView.helper.ItemTouchHelperAdapter;
import com.valdebex.android.widget.recyclerView.helper.ItemTouchHelperViewHolder;
import com.blankj.utilcode.utils.ScreenUtils;

import java.util.List;

import lombok.Getter;

/**
 * 重新排序适配器
 */
public class GoodsManageAdapter
        extends RecyclerView.Adapter<GoodsManageAdapter.ItemViewHolder>
        implements ItemTouchHelperAdapter {

    @Getter
    RecyclerItemCallback recyclerItemCallback;
    /**
     * Side of the square thumbnail in pixels, computed once in the constructor.
     */
    int itemHeight;
    public void setRecItemClick(RecyclerItemCallback listener) {
        recyclerItemCallback = listener;
    }

    private final List<ShopGoodsResults.Goods> mItems;

    public GoodsManageAdapter(Context context,List<ShopGoodsResults.Goods> items) {
        // Screen width minus five item offsets, cast to int and then split four ways. A 1080 px
        // screen with a 20 px offset gives (1080 - 100) / 4 = 245.
        itemHeight = (int) (ScreenUtils.getScreenWidth() - context.getResources().getDimension(R.dimen.item_offset) * 5)/4;
        mItems = items;
    }

    public List<ShopGoodsResults.Goods> getmItems() {
        return mItems;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final ShopGoodsResults.Goods item = mItems.get(position);
        holder.binding.setVariable(18, item);
        holder.binding.executePendingBindings();
        holder.goodsDown.setOnClickListener(v -> {
            // Reads the holder's live position instead of the bound one, so a tap after items were
            // moved still reports the right index. A holder with NO_POSITION has no current index
            // and is skipped.
            int currentPosition = holder.getAdapterPosition();
            if (getRecyclerItemCallback()!=null && currentPosition != RecyclerView.NO_POSITION) {
                getRecyclerItemCallback().onItemClick(currentPosition, item, 0, holder);
            }
        });
        //高度等于宽度
        holder.goodsThumb.getLayoutParams().width = itemHeight;
        holder.goodsThumb.setLayoutParams(holder.goodsThumb.getLayoutParams());
        // The picture container's height is set, through a cloned ConstraintSet, to the same value
        // as the thumbnail width.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(holder.rootView);
        constraintSet.constrainHeight(R.id.pic_parent,itemHeight);
        constraintSet.applyTo(holder.rootView);
        holder.goodsThumb.setLayoutParams(holder.goodsThumb.getLayoutParams());
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Removes the entry and then reinserts it, shifting the entries in between. Moving 1 to 3
        // in [A,B,C,D,E] gives [A,C,D,B,E], which matches what notifyItemMoved shows.
        mItems.add(toPosition, mItems.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the entry from the list shared with the caller, so the caller's list shrinks
        // too.
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder itemViewHolder = new ItemViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_goods_manage, parent, false)
        );
        return itemViewHolder;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder
            implements ItemTouchHelperViewHolder {
        AdapterGoodsManageBinding binding;
        ConstraintLayout rootView;
        ImageView goodsThumb;
        ImageView goodsDown;
        ImageView dragNote;

        public ItemViewHolder(AdapterGoodsManageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            rootView = binding.root;
            goodsThumb = binding.goodsThumb;
            goodsDown = binding.goodsDown;
            dragNote = binding.dragNote;
        }

        @Override
        public void onItemSelected() {
            // The drag note is visible while the item is picked up and is set to GONE, taking no
            // layout space, when the item is released.
            dragNote.setVisibility(View.VISIBLE);
        }

        @Override
        public void onItemClear() {
            dragNote.setVisibility(View.GONE);
        }
    }

}
