/*
 * Shows a list of comments, where each row has the avatar, nickname, time, a member-type badge,
 * the text and a horizontal strip of attached images. A tap on the row and a tap on any of its
 * images both go to the same item-click listener with tag 0 and the same comment and position, so
 * the listener cannot tell them apart. Each bind builds a fresh nested CommentImageOAdapter for
 * that comment's images.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterCommentListOBinding;
import com.valdebex.android.repository.model.CommentListResults;
import com.blankj.utilcode.utils.EmptyUtils;

public class CommentListOAdapter extends BindingRecAdapter<CommentListResults.CommentItem,
        XViewHolder<AdapterCommentListOBinding>> {

    public CommentListOAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_comment_list_o;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterCommentListOBinding> holder, int position) {
        CommentListResults.CommentItem comment = data.get(position);
        // The listener is looked up when the tap happens, not at bind time, so a listener set
        // after binding still gets the tap. While it is null, taps are ignored.
        holder.itemView.setOnClickListener(view -> {
            if (getRecItemClick() != null)
                getRecItemClick().onItemClick(position, comment, 0, holder);
        });
        // The avatar is set only when the string is non-empty. With an empty or null value the
        // image view is left untouched.
        if (!TextUtils.isEmpty(comment.avatar))
            holder.mViewDataBinding.ivCommentHead.setImageURI(Uri.parse(comment.avatar));

        holder.mViewDataBinding.tvCommentName.setText(comment.nickname);

        holder.mViewDataBinding.tvCommentTime.setText(comment.createtime);
        // Switching on a String throws NullPointerException on null, so membertype must be
        // non-null. For example, "1" shows the agent badge and "3" the shopper badge, while "0",
        // "2" or any other value hides it.
        switch (comment.membertype) {
            case "0":
                holder.mViewDataBinding.ivCommentMembertype.setVisibility(View.GONE);
                break;
            case "1":
                holder.mViewDataBinding.ivCommentMembertype.setVisibility(View.VISIBLE);
                holder.mViewDataBinding.ivCommentMembertype.setImageResource(R.drawable.ic_user_isagent);
                break;
            case "3":
                holder.mViewDataBinding.ivCommentMembertype.setVisibility(View.VISIBLE);
                holder.mViewDataBinding.ivCommentMembertype.setImageResource(R.drawable.ic_shopper_tmp);
                break;
            default:
                holder.mViewDataBinding.ivCommentMembertype.setVisibility(View.GONE);
                break;
        }
        holder.mViewDataBinding.tvCommentContent.setText(comment.content);
        // With no images the strip is hidden; otherwise it gets a new horizontal layout manager
        // and adapter on every bind.
        if (EmptyUtils.isEmpty(comment.content_img)) {
            holder.mViewDataBinding.recyclerCommentImage.setVisibility(View.GONE);
        } else {
            holder.mViewDataBinding.recyclerCommentImage.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.mViewDataBinding.recyclerCommentImage.setLayoutManager(manager);
            CommentImageOAdapter commentImageAdapter = new CommentImageOAdapter(context, comment.getImgUriList());
            // The inner position and model are dropped, and the outer row's position and comment
            // are forwarded instead, so an image tap acts exactly like a row tap.
            commentImageAdapter.setRecItemClick((pos, model, tag, subHolder) -> {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, comment, 0, holder);
                }
            });
            holder.mViewDataBinding.recyclerCommentImage.setAdapter(commentImageAdapter);
        }

    }
}
