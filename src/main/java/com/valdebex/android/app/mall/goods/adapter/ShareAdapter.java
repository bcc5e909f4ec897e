/*
 * Binds share entries, each with its data-bound content and a nested horizontal strip of
 * thumbnails. The copy button copies the title to the clipboard and confirms it in place. The
 * save-picture and share buttons go to the item-click listener with tags SAVE and 0.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.kit.Snack;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterShareContentBinding;
import com.valdebex.android.repository.model.ShareSalesResults;
import com.blankj.utilcode.utils.ClipboardUtils;

public class ShareAdapter extends BindingRecAdapter<ShareSalesResults.Item, XViewHolder<AdapterShareContentBinding>> {

    public static final int COPY = 1;
    /**
     * Tag reported for save-picture taps. Share taps report 0 instead.
     */
    public static final int SAVE = 2;

    private Activity context;
    public ShareAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override public int getLayoutId() {
        return R.layout.adapter_share_content;
    }

    @Override public void onBindViewHolder(XViewHolder<AdapterShareContentBinding> holder, int position) {
        ShareSalesResults.Item item = data.get(position);

        holder.mViewDataBinding.setVariable(BR.item, item);
        holder.mViewDataBinding.executePendingBindings();

        // A new layout manager and ShareInnerAdapter are built on every bind. The Activity is
        // passed along because the inner adapter casts its context to Activity.
        holder.mViewDataBinding.innerRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.mViewDataBinding.innerRecycler.setAdapter(new ShareInnerAdapter(context, item));

        holder.mViewDataBinding.copyText.setOnClickListener(v -> {
            // Copying is handled entirely here, with no call to the item-click listener.
            ClipboardUtils.copyText(item.title);
            Snack.showMessage(context, R.string.copy_success);
        });

        // Save and share report the bind-time position and item captured by the lambdas.
        holder.mViewDataBinding.savePic.setOnClickListener(
                (v)-> getRecItemClick().onItemClick(position,item,SAVE,holder));
        holder.mViewDataBinding.share.setOnClickListener(
                (v)-> getRecItemClick().onItemClick(position,item,0,holder));
    }
}
