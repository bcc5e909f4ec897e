/*
 * Displays record entries by binding each item into the bank log row layout through data binding,
 * with no click handling. Rows are read-only here.
 */
package com.valdebex.android.app.distribution.earn.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.repository.model.RecordResults;

public class RecordAdapter extends BindingRecAdapter<RecordResults.Item, XViewHolder> {
    public RecordAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_bank_log;
    }

    @Override
    public void onBindViewHolder(final XViewHolder holder, final int position) {
        final RecordResults.Item item = data.get(position);
        // Binding is flushed immediately so recycled rows show the current record without a delay.
        holder.mViewDataBinding.setVariable(BR.item, item);
        holder.mViewDataBinding.executePendingBindings();
    }
}
