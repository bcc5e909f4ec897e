/*
 * Shows the files picked for a comment, followed by an "add" tile while fewer than maxCount files
 * are held. The add tile reports taps to the item-click callback with a null item, so the caller
 * can pick more files. Each image's delete icon opens a confirmation dialog on the given
 * FragmentManager. Confirming removes that file from data and refreshes the list.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.view.View;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterCommentAddimageBinding;
import com.valdebex.android.widget.dialog.ConfirmDialog;

import java.io.File;

public class CommentAddImageAdapter extends BindingRecAdapter<File, XViewHolder<AdapterCommentAddimageBinding>> {

    private int maxCount = 9;   // 最大图片数
    private FragmentManager fragmentManager;

    public CommentAddImageAdapter(FragmentManager fragmentManager, Context context) {
        super(context);
        this.fragmentManager = fragmentManager;
        maxCount = 9;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Adds one extra row for the add tile only while under the limit. With 3 files and a limit of
     * 9 the count is 4; with 9 files it is 9, and no add tile is shown.
     */
    @Override
    public int getItemCount() {
        if (super.getItemCount() < maxCount) {
            return super.getItemCount() + 1;
        }
        return super.getItemCount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_comment_addimage;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterCommentAddimageBinding> holder, int position) {
        // Rows before the real file count show images; the one extra row is the add tile.
        if (position < super.getItemCount()) {  // 显示图片
            holder.mViewDataBinding.ivItemCommentImage.setImageURI(Uri.fromFile(data.get(position)));
            // Clears any click listener left by an add tile that this recycled view showed before.
            holder.itemView.setOnClickListener(null);
            holder.mViewDataBinding.tvItemCommentAdd.setVisibility(View.GONE);
            holder.mViewDataBinding.ivItemCommentDelete.setVisibility(View.VISIBLE);
        } else {    // 显示添加按钮
            holder.mViewDataBinding.ivItemCommentImage.setImageURI((Uri) null);
            holder.itemView.setOnClickListener(view -> {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, null, 0, holder);
                }
            });
            holder.mViewDataBinding.ivItemCommentDelete.setVisibility(View.GONE);
            holder.mViewDataBinding.tvItemCommentAdd.setVisibility(View.VISIBLE);
            holder.itemView.setOnLongClickListener(null);
        }
        // Set in both branches, but the icon is hidden on the add tile. The captured position is
        // the bind-time index; notifyDataSetChanged after each removal rebinds every row, so the
        // positions are captured again.
        holder.mViewDataBinding.ivItemCommentDelete.setOnClickListener(view -> {
            ConfirmDialog dialog = ConfirmDialog.newInstance("确认删除图片？")
                    .setTitle("")
                    .setNegativeText("取消")
                    .setPositiveText("删除")
                    .setListener(new ConfirmDialog.Listener() {
                        @Override
                        public void positive(int index) {
                            // Deletes by index from data. The count then drops, and an add tile
                            // reappears if the list was full.
                            data.remove(position);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void negative() {}
                    });
            dialog.show(fragmentManager, ConfirmDialog.TAG);
        });
    }
}
