/*
 * Adapter for category items: each row binds a CategoryResults.Item into adapter_category and
 * shows its picture. A click records a statistics event and then forwards to the item-click
 * listener.
 */
package com.valdebex.android.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.valdebex.android.R;
import com.valdebex.android.databinding.AdapterCategoryBinding;
import com.valdebex.android.kit.EventStatisticsKit;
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
        // data-binding variable id of the item
        holder.mViewDataBinding.setVariable(18, item);
        holder.mViewDataBinding.executePendingBindings();
        // picurl is used as a drawable resource id when it parses as an integer. Any other value,
        // such as a URL, makes parseInt throw, and the catch loads it from the network with
        // center-crop scaling.
        try {
            holder.mViewDataBinding.ivItemCategory.setImageResource(Integer.parseInt(item.picurl));
        } catch (Exception e) {
            try {
                ILFactory.getLoader().loadNet(holder.mViewDataBinding.ivItemCategory, item.picurl, ILoader.Options.defaultOptions().scaleType(ImageView.ScaleType.CENTER_CROP));
            } catch (Exception e1) {
            }
        }
        // The listener captures position at bind time; the event is sent even when no item-click
        // listener is set.
        holder.itemView.setOnClickListener(v -> {
            EventStatisticsKit.onEvent(context, "1003", item.name);
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item,0, holder);
                return;
            }
        });
    }
}
