/*
 * Shows a list of words bound through the word variable. A tap on a row reports that word and its
 * position with tag 0.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterWordsBinding;

public class WordsAdapter extends BindingRecAdapter<String, XViewHolder<AdapterWordsBinding>> {
    public WordsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_words;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterWordsBinding> holder, int position) {
        String item = data.get(position);

        holder.mViewDataBinding.setVariable(BR.word, item);
        holder.mViewDataBinding.executePendingBindings();
        // The word and position are captured at bind time and reported only when a listener is
        // set.
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick()!=null)
                getRecItemClick().onItemClick(position,item,0,holder);
        });
    }
}
