/*
 * RecyclerView adapter for address rows. Each row binds its item through data binding and reports
 * clicks to the registered item-click listener. The call carries the position, the item, one of
 * four action codes and the holder: the whole row gives SELECT, and the modify, delete and
 * set-default buttons give their own codes. With no listener set, every click is ignored.
 */
package com.valdebex.android.app.mall.address.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterAddressBinding;
import com.valdebex.android.repository.model.AddressListResults;

public class AddressAdapter extends BindingRecAdapter<AddressListResults.Item, XViewHolder<AdapterAddressBinding>> {
    /**
     * Action codes passed to the click listener, so the receiver can tell which control was
     * pressed.
     */
    public static final int MODIFY = 1;
    public static final int DELETE = 2;
    public static final int SET_DEFAULT = 3;
    public static final int SELECT = 4;

    public AddressAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterAddressBinding> holder, int position) {
        final AddressListResults.Item item = this.data.get(position);
        holder.mViewDataBinding.setVariable(BR.item, item);
        // Applies the binding at once, so a recycled row does not show the old item until the next
        // frame.
        holder.mViewDataBinding.executePendingBindings();

        // The position and item are captured when the row is bound, so the listener gets the
        // values from that bind.
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null)
                getRecItemClick().onItemClick(position, item, SELECT, holder);
        });

        holder.mViewDataBinding.modify.setOnClickListener(v -> {
            if (getRecItemClick() != null)
                getRecItemClick().onItemClick(position, item, MODIFY, holder);
        });

        holder.mViewDataBinding.delete.setOnClickListener(v -> {
            if (getRecItemClick() != null)
                getRecItemClick().onItemClick(position, item, DELETE, holder);
        });

        holder.mViewDataBinding.setDefault.setOnClickListener(v -> {
            if (getRecItemClick() != null)
                getRecItemClick().onItemClick(position, item, SET_DEFAULT, holder);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_address;
    }
}
