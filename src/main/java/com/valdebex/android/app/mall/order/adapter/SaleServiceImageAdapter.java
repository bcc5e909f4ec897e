/*
 * Shows each picked image URI in a row and reports a tap on an image to the base adapter's
 * item-click listener, passing its position and URI.
 */
package com.valdebex.android.app.mall.order.adapter;

import android.content.Context;
import android.net.Uri;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterSaleServiceImageBinding;

import java.util.List;

public class SaleServiceImageAdapter extends BindingRecAdapter<Uri, XViewHolder<AdapterSaleServiceImageBinding>> {

    public SaleServiceImageAdapter(Context context, List<Uri> data) {
        super(context);
        // The caller's list itself becomes the adapter's data, so later changes to that list show
        // here once the adapter is notified.
        this.data = data;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterSaleServiceImageBinding> holder, int position) {
        Uri path = data.get(position);
        holder.mViewDataBinding.ivItemCommentImage.setImageURI(path);
        holder.mViewDataBinding.ivItemCommentImage.setOnClickListener(view -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, path, 0, holder);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_sale_service_image;
    }
}
