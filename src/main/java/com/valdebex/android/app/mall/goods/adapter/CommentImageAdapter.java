/*
 * Shows a horizontal strip of comment image URIs and sends taps on an image to the item-click
 * callback with its position and URI.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.content.Context;
import android.net.Uri;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterCommentImageBinding;

import java.util.List;

public class CommentImageAdapter extends BindingRecAdapter<Uri, XViewHolder<AdapterCommentImageBinding>> {
    public CommentImageAdapter(Context context, List<Uri> data) {
        super(context);
        // Assigns the caller's list directly instead of using setData, so the adapter reads that
        // same list object.
        this.data = data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_comment_image;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterCommentImageBinding> holder, int position) {
        Uri item = data.get(position);
        holder.mViewDataBinding.ivItemCommentImage.setImageURI(item);
        // The listener sits on the image view rather than the whole row, so only taps on the
        // picture are reported.
        holder.mViewDataBinding.ivItemCommentImage.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });
    }
}
