/*
 * Binds GoodsDetailResults.Spelling entries, passed in at construction, into adapter_goodsspelling
 * rows. Each row shows the user's round avatar, the nickname and how many people are still
 * missing. The row's root view also carries two tags, its time TextView and the entry's
 * timeCalculate value, so both can be reached from the row alone. Taps on the go button go to the
 * item callback with type 0.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.valdebex.android.R;
import com.valdebex.android.app.ui.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterGoodsspellingBinding;
import com.valdebex.android.repository.model.GoodsDetailResults;

import java.util.List;

public class GoodsSpellingAdapter extends BindingRecAdapter<GoodsDetailResults.Spelling, XViewHolder<AdapterGoodsspellingBinding>> {


    public GoodsSpellingAdapter(Context context, List<GoodsDetailResults.Spelling> data) {
        super(context);
        setData(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_goodsspelling;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterGoodsspellingBinding> holder, int position) {
        GoodsDetailResults.Spelling item = data.get(position);

        // Loads the avatar cropped to a circle, with the default avatar drawable given for both
        // option slots.
        ILFactory.getLoader().loadNet(holder.mViewDataBinding.avatar, item.userinfo.avatar,
                new ILoader.Options(R.drawable.default_avatar, R.drawable.default_avatar).circle(true));
        holder.mViewDataBinding.tvNickname.setText(item.userinfo.nickname);

        // The text is set only while people are still missing; a surplus of 0 or less clears the
        // view.
        if (item.surplus > 0) {
            holder.mViewDataBinding.tvSurplus.setText(
                    "还差" + item.surplus + "人，"
            );
        } else {
            holder.mViewDataBinding.tvSurplus.setText("");
        }
        // Tagging the root lets code that holds only the row view reach tvSubtime and this entry's
        // time value.
        holder.mViewDataBinding.getRoot().setTag(R.id.tvTag, holder.mViewDataBinding.tvSubtime);
        holder.mViewDataBinding.getRoot().setTag(R.id.timeTag, item.timeCalculate);

        // Only a head value of exactly 1 marks the row as main; any other value, including 0, does
        // not.
        holder.mViewDataBinding.setIsMain(item.head == 1);

        holder.mViewDataBinding.tvGo.setOnClickListener(v -> {
            getRecItemClick().onItemClick(position, item, 0, holder);
        });
    }
}
