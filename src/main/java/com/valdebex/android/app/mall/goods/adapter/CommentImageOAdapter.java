/*
 * Shows at most four image URIs from the caller's list and forwards row taps, with position and
 * URI, to the item-click callback when one is set.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.content.Context;
import android.net.Uri;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterCommentImageoBinding;

import java.util.List;

public class CommentImageOAdapter extends BindingRecAdapter<Uri, XViewHolder<AdapterCommentImageoBinding>> {
    public CommentImageOAdapter(Context context, List<Uri> data) {
        super(context);
        this.data = data;
    }

    /**
     * Caps the rows at four: 7 URIs give 4 rows and the rest are not shown, while 2 URIs give 2.
     * Reported positions therefore stay in the range 0 to 3.
     */
    @Override
    public int getItemCount() {
        if (super.getItemCount() > 4) {
            return 4;
        }
        return super.getItemCount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_comment_imageo;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterCommentImageoBinding> holder, int position) {
        Uri item = data.get(position);
        holder.mViewDataBinding.ivItemCommentImage.setImageURI(item);
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });
    }
}
