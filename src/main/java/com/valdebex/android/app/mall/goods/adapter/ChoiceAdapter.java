/*
 * Shows selectable options and keeps their checked state inside the ChoiceAdapter item models. In
 * radio mode at most one item stays checked; in checkbox mode each item toggles on its own. The
 * getter methods read the current state back in list order.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterChoiceBinding;
import com.valdebex.android.repository.model.ChoiceItemModel;

import java.util.ArrayList;
import java.util.List;

public class ChoiceAdapter extends BindingRecAdapter<ChoiceItemModel, XViewHolder<AdapterChoiceBinding>> {

    public static final int TYPE_RADIO = 0x01;
    public static final int TYPE_CHECKBOX = 0x02;

    /**
     * Any value other than TYPE_RADIO, including the default, gives checkbox behaviour.
     */
    private int type = TYPE_CHECKBOX;

    public ChoiceAdapter(Context context) {
        super(context);
    }

    public ChoiceAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_choice;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterChoiceBinding> holder, int position) {
        ChoiceItemModel item = data.get(position);
        holder.mViewDataBinding.setItem(item);
        holder.mViewDataBinding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            // In radio mode, tapping an unchecked item first clears every other item. The toggle
            // below then checks the tapped one: with A checked, tapping B leaves only B checked.
            // Tapping an item that is already checked skips the clearing and unchecks it, so radio
            // mode can end with nothing selected.
            if (type == TYPE_RADIO && !data.get(position).isChecked()) {
                for (int i = 0; i < data.size(); i++) {
                    if (position == i) {
                        continue;
                    }
                    data.get(i).setChecked(false);
                }
            }
            data.get(position).setChecked(!data.get(position).isChecked());
            // A full refresh is used because a radio tap can change rows other than the tapped
            // one.
            notifyDataSetChanged();
        });
    }

    public List<ChoiceItemModel> getCheckedList() {
        List<ChoiceItemModel> checkedList = new ArrayList<>();
        for (ChoiceItemModel model : data) {
            if (model.isChecked()) {
                checkedList.add(model);
            }
        }
        return checkedList;
    }

    /**
     * Returns the ids of the checked items, in list order.
     */
    public List<String> getCheckedValueList() {
        List<String> valueList = new ArrayList<>();
        for (ChoiceItemModel model : data) {
            if (model.isChecked()) {
                valueList.add(model.getId());
            }
        }
        return valueList;
    }

    public void clearCheckedState() {
        for (ChoiceItemModel model : data) {
            model.setChecked(false);
        }
        notifyDataSetChanged();
    }

}
