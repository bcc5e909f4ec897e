/*
 * Adapter for a sized, reorderable goods list over a list the caller owns: the constructor stores
 * the caller's list reference, so moves and removals here change the caller's list too. Through
 * ItemTouchHelperAdapter, drags reorder the list and dismissals remove items. Each bind sizes the
 * thumbnail and picture area from a width computed once from the screen, and the down button
 * reports through the click callback with tag 0.
 */
package com.valdebex.android.app.distribution.shop.adapter;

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

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.databinding.AdapterGoodsManageBinding;
import com.valdebex.android.repository.model.ShopGoodsResults;
import com.valdebex.android.widget.recyclerView.helper.ItemTouchHelperAdapter;
import com.valdebex.android.widget.recyclerView.helper.ItemTouchHelperViewHolder;
import com.blankj.utilcode.utils.ScreenUtils;

import java.util.List;

public class GoodsManageAdapter extends RecyclerView.Adapter<GoodsManageAdapter.ItemViewHolder>
        implements ItemTouchHelperAdapter {

    private final List<ShopGoodsResults.Goods> mItems;
    /**
     * Receives down-button taps; a null callback makes those taps do nothing.
     */
    RecyclerItemCallback recyclerItemCallback;

    public RecyclerItemCallback getRecyclerItemCallback() {
        return recyclerItemCallback;
    }

    public void setRecItemClick(RecyclerItemCallback recyclerItemCallback) {
        this.recyclerItemCallback = recyclerItemCallback;
    }

    public GoodsManageAdapter(Context context, List<ShopGoodsResults.Goods> items) {
        // Screen width less five item offsets, cast to int and then divided by 4 as integers: a
        // 1080 px screen with a 12.5 px offset gives 1080 - 62.5 = 1017.5, truncated to 1017, then
        // 1017 / 4 = 254.
        itemHeight = (int) ((float) ScreenUtils.getScreenWidth() - context.getResources().getDimension(R.dimen.item_offset) * 5) / 4;
        mItems = items;
    }

    public List<ShopGoodsResults.Goods> getmItems() {
        return mItems;
    }

    /**
     * Shared by every bind as both thumbnail width and picture-area height.
     */
    int itemHeight;

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final ShopGoodsResults.Goods item = mItems.get(position);
        holder.binding.setVariable(BR.item, item);
        holder.binding.executePendingBindings();
        holder.goodsDown.setOnClickListener(v -> {
            // The position is read at tap time, so rows moved or removed after binding report
            // their current index, and rows already detached (NO_POSITION) are ignored.
            int currentPosition = holder.getAdapterPosition();
            if (getRecyclerItemCallback() != null && currentPosition != RecyclerView.NO_POSITION) {
                getRecyclerItemCallback().onItemClick(currentPosition, item, 0, holder);
            }
        });
        // The width is changed on the existing params and then set again so the view requests a
        // new layout.
        holder.goodsThumb.getLayoutParams().width = itemHeight;
        holder.goodsThumb.setLayoutParams(holder.goodsThumb.getLayoutParams());
        // The root's constraints are copied, pic_parent's height is fixed to itemHeight, and the
        // result is applied back, which gives the picture area equal width and height.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(holder.rootView);
        constraintSet.constrainHeight(R.id.pic_parent, itemHeight);
        constraintSet.applyTo(holder.rootView);
        holder.goodsThumb.setLayoutParams(holder.goodsThumb.getLayoutParams());
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Remove-then-insert shifts the rows in between: moving 0 to 2 in [A, B, C] gives [B, C,
        // A].
        mItems.add(toPosition, mItems.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the item from the shared list and animates its row out.
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder((AdapterGoodsManageBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_goods_manage, parent, false));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Holds the bound views; the drag note is shown while the touch helper has the row selected
     * and hidden again when it is released.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        ConstraintLayout rootView;
        AdapterGoodsManageBinding binding;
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
            dragNote.setVisibility(View.VISIBLE);
        }

        @Override
        public void onItemClear() {
            dragNote.setVisibility(View.GONE);
        }
    }
}
