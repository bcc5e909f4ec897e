/*
 * Binds menu items into adapter_menu rows. The row's image comes either from a drawable resource
 * or from the network. A tap sends the row's position and item to the click callback with tag 0.
 */
package com.valdebex.android.app.distribution.shop.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterMenuBinding;
import com.valdebex.android.repository.model.MenuResults;

public class MenuAdapter extends BindingRecAdapter<MenuResults.Item, XViewHolder<AdapterMenuBinding>> {

    public MenuAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_menu;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterMenuBinding> holder, int position) {
        MenuResults.Item item = data.get(position);
        holder.mViewDataBinding.setVariable(BR.item, item);
        holder.mViewDataBinding.executePendingBindings();
        // picurl is either a local drawable id or a remote image url
        try {
            // Integer.parseInt throws on a non-numeric or null picurl, which sends control to the
            // network load below.
            holder.mViewDataBinding.ivItemCategory.setImageResource(Integer.parseInt(item.picurl));
        } catch (Exception e) {
            try {
                // The network load goes through the shared image loader with center-crop scaling;
                // a failure here is caught, and the image is left unchanged.
                ILFactory.getLoader().loadNet(holder.mViewDataBinding.ivItemCategory, item.picurl,
                        ILoader.Options.defaultOptions().scaleType(ImageView.ScaleType.CENTER_CROP));
            } catch (Exception e1) {
            }
        }

        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                // Reports the bind-time position with tag 0, and only when a callback has been
                // set.
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });

    }

}
