/*
 * Binds each category item to the adapter_category layout, sets its thumbnail URI and forwards
 * taps to the item-click callback when one is set.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterCategoryBinding;
import com.valdebex.android.repository.model.CategoryResults;

public class CategoryAdapter extends BindingRecAdapter<CategoryResults.Item, XViewHolder<AdapterCategoryBinding>> {
    public CategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_category;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterCategoryBinding> holder, int position) {
        CategoryResults.Item item = data.get(position);
        holder.mViewDataBinding.setVariable(BR.item, item);
        holder.mViewDataBinding.executePendingBindings();
        // Runs after executePendingBindings, so the thumbnail URI set here is the last value
        // written to the thumb view.
        holder.mViewDataBinding.thumb.setImageURI(item.thumb);
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });
    }
}
