/*
 * Binds each message item to one row of the message list through data binding, and forwards taps
 * and long presses on a row to the click callback registered on the adapter. The row layout comes
 * from getLayoutId, and the bound item is set as the layout's item variable.
 */
package com.valdebex.android.app.mall.message.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterMessageBinding;
import com.valdebex.android.repository.model.MessageListResults;

public class MessageAdapter extends BindingRecAdapter<MessageListResults.Item, XViewHolder<AdapterMessageBinding>> {

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_message;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterMessageBinding> holder, final int position) {
        // The item and position are captured when the row is bound, so both listeners report the
        // item shown in this row; 0 is passed as the tag.
        final MessageListResults.Item item = data.get(position);
        holder.mViewDataBinding.setVariable(BR.item, item);
        // Running the pending bindings right away fills the recycled row before it is drawn, so it
        // does not briefly show the previous item's data.
        holder.mViewDataBinding.executePendingBindings();

        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });

        holder.itemView.setOnLongClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemLongClick(position, item, 0, holder);
            }
            // Returning true consumes the long press, so no click fires when the finger is
            // released.
            return true;
        });
    }

}
