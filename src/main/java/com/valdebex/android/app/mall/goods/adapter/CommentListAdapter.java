/*
 * Binds each comment row: avatar, name, time, member badge, text that collapses above three lines,
 * and an optional horizontal image strip. The collapse decision is made once the text has been
 * laid out, by a one-shot pre-draw listener. The "全文" / "收起" toggle keeps its expanded or
 * collapsed state per position in mTextStateList. Images go to a nested CommentImageAdapter, and
 * tapping one opens ShareDetailActivity at that image's index.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.app.mall.goods.ui.ShareDetailActivity;
import com.valdebex.android.databinding.AdapterCommentListBinding;
import com.valdebex.android.repository.model.CommentListResults;
import com.blankj.utilcode.utils.EmptyUtils;

public class CommentListAdapter extends BindingRecAdapter<CommentListResults.CommentItem, XViewHolder<AdapterCommentListBinding>> {

    private final int MAX_LINE_COUNT = 3;// 最大显示行数
    private final int STATE_COLLAPSED = 1;// 折叠状态
    private final int STATE_EXPANDED = 2;// 展开状态
    /**
     * Keyed by adapter position and written only for rows whose text overflows. A missing key is
     * read as collapsed.
     */
    private SparseArray<Integer> mTextStateList = new SparseArray<>(); // 存放TextView的状态

    public CommentListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_comment_list;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterCommentListBinding> holder, int position) {
        CommentListResults.CommentItem item = data.get(position);
        if (!TextUtils.isEmpty(item.avatar)) {
            holder.mViewDataBinding.ivCommentHead.setImageURI(Uri.parse(item.avatar));
        }
        holder.mViewDataBinding.tvCommentName.setText(item.nickname);
        holder.mViewDataBinding.tvCommentTime.setText(item.createtime);
        // membertype must be non-null, since switching on a null String throws
        // NullPointerException. "1" and "3" show their badges; "0" and any other value hide the
        // badge.
        switch (item.membertype) {  // 会员类型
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
        // Registered before the text is set and measured only at the next draw, when getLineCount
        // reflects the laid-out text. The listener removes itself first, so it runs once per bind.
        holder.mViewDataBinding.tvCommentContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                holder.mViewDataBinding.tvCommentContent.getViewTreeObserver().removeOnPreDrawListener(this);
                // For example, text that lays out to 5 lines is cut to 3 with a trailing ellipsis,
                // and the "全文" switch appears.
                if (holder.mViewDataBinding.tvCommentContent.getLineCount() > MAX_LINE_COUNT) {  // 超过3行时折叠
                    holder.mViewDataBinding.tvCommentContent.setMaxLines(MAX_LINE_COUNT);
                    holder.mViewDataBinding.tvCommentContent.setEllipsize(TextUtils.TruncateAt.END);
                    holder.mViewDataBinding.tvCommentContentSwitch.setVisibility(View.VISIBLE);
                    holder.mViewDataBinding.tvCommentContentSwitch.setText("全文");
                    mTextStateList.put(position, STATE_COLLAPSED);
                } else {
                    holder.mViewDataBinding.tvCommentContentSwitch.setVisibility(View.GONE);
                }
                return true;
            }
        });
        // Resets the line limit before setting new text, so a recycled row that was collapsed
        // measures its full content instead of at most three lines.
        holder.mViewDataBinding.tvCommentContent.setMaxLines(Integer.MAX_VALUE);
        holder.mViewDataBinding.tvCommentContent.setText(item.content);
        holder.mViewDataBinding.tvCommentContentSwitch.setOnClickListener(v -> {
            // A position that has never been stored is treated as collapsed, so the first tap
            // expands it.
            int state = mTextStateList.get(position, STATE_COLLAPSED);
            if (state == STATE_COLLAPSED) {
                holder.mViewDataBinding.tvCommentContent.setMaxLines(Integer.MAX_VALUE);
                holder.mViewDataBinding.tvCommentContentSwitch.setText("收起");
                mTextStateList.put(position, STATE_EXPANDED);
            } else if (state == STATE_EXPANDED) {
                holder.mViewDataBinding.tvCommentContent.setMaxLines(MAX_LINE_COUNT);
                holder.mViewDataBinding.tvCommentContent.setEllipsize(TextUtils.TruncateAt.END);
                holder.mViewDataBinding.tvCommentContentSwitch.setText("全文");
                mTextStateList.put(position, STATE_COLLAPSED);
            }
        });
        // An empty image list hides the strip. Otherwise a new layout manager and a new
        // CommentImageAdapter are created on every bind.
        if (EmptyUtils.isEmpty(item.content_img)) {
            holder.mViewDataBinding.recyclerCommentImage.setVisibility(View.GONE);
        } else {
            holder.mViewDataBinding.recyclerCommentImage.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.mViewDataBinding.recyclerCommentImage.setLayoutManager(linearLayoutManager);
            CommentImageAdapter commentImageAdapter = new CommentImageAdapter(context, item.getImgUriList());
            // The cast requires the adapter's context to be an Activity. position1 is the index
            // within the image list, which ShareDetailActivity receives together with the full
            // image list.
            commentImageAdapter.setRecItemClick((position1, model, tag, holder1) ->
                    ShareDetailActivity.launch((Activity) context, item.getImgList(), position1));
            holder.mViewDataBinding.recyclerCommentImage.setAdapter(commentImageAdapter);
        }
    }
}
