/*
 * Holds a category tab list whose first entry is always a synthetic "首页" item added by
 * refreshData. Each row shows the item's name. A tap goes to an optional RecyclerItemCallback with
 * the position and item. The adapter owns its list and inflates rows itself through
 * DataBindingUtil, without a shared base adapter.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.databinding.AdapterCateBinding;
import com.valdebex.android.repository.model.CategoryResults;

import java.util.ArrayList;
import java.util.List;

public class CateAdapter extends RecyclerView.Adapter<CateAdapter.ItemViewHolder> {

    /**
     * Stays empty until refreshData is called, so getItemCount is 0 before that.
     */
    private final List<CategoryResults.Item> mItems = new ArrayList<>();

    private RecyclerItemCallback recyclerItemCallback;

    public void setRecyclerItemCallback(RecyclerItemCallback recyclerItemCallback) {
        this.recyclerItemCallback = recyclerItemCallback;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterCateBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_cate, parent, false);
        return new ItemViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        CategoryResults.Item item = mItems.get(position);
        holder.binding.setVariable(BR.name, item.name);
        holder.binding.getRoot().setOnClickListener(v -> {
            // Taps are ignored until setRecyclerItemCallback has supplied a callback.
            if (recyclerItemCallback != null) {
                recyclerItemCallback.onItemClick(position, item, 0, holder);
            }
        });
    }

    /**
     * Replaces the whole list with the synthetic entry followed by the given items, so server
     * items start at position 1. For example, 5 items give a count of 6. The synthetic entry has
     * only its name set. A null list makes addAll throw NullPointerException after the list has
     * already been cleared.
     */
    public void refreshData(List<CategoryResults.Item> items) {
        mItems.clear();
        CategoryResults.Item item = new CategoryResults.Item();
        item.name = "首页";
        mItems.add(item);
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can set variables without looking up views.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        AdapterCateBinding binding;

        public ItemViewHolder(AdapterCateBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
