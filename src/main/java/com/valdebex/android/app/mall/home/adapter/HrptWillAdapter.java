/*
 * Binds ShopSpellResults.Goods into cards whose thumbnail height comes from the screen width. The
 * height is computed once in the constructor and applied to each row through a ConstraintSet.
 */
package com.valdebex.android.app.mall.home.adapter;

import android.content.Context;
import android.support.constraint.ConstraintSet;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterHrptWillBinding;
import com.valdebex.android.repository.model.ShopSpellResults;
import com.blankj.utilcode.utils.ScreenUtils;
import com.blankj.utilcode.utils.SizeUtils;

/**
 * 首页--预享榜单
 *
 */

public class HrptWillAdapter extends BindingRecAdapter<ShopSpellResults.Goods, XViewHolder<AdapterHrptWillBinding>> {
    /**
     * Thumbnail height in pixels: 3/7 of the screen width after removing 12dp on each side.
     */
    private int height;

    public HrptWillAdapter(Context context) {
        super(context);
        int screenWidth = ScreenUtils.getScreenWidth();
        int w = screenWidth - SizeUtils.dp2px(12) * 2;
        // Example: on a 1080px-wide screen where 12dp is 36px, w is 1008 and height is 432;
        // integer division truncates any remainder.
        height = w * 3 / 7;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_hrpt_will;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterHrptWillBinding> holder, int position) {
        // There are no placeholder rows here, so position indexes the data directly.
        final ShopSpellResults.Goods model = data.get(position);
        // Cloning copies the row's current constraints, so applying the set changes only the
        // thumbnail height.
        ConstraintSet set = new ConstraintSet();
        set.clone(holder.mViewDataBinding.root);
        set.constrainHeight(R.id.thumb, height);
        set.applyTo(holder.mViewDataBinding.root);
        holder.mViewDataBinding.setVariable(BR.item, model);
        holder.mViewDataBinding.executePendingBindings();

        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, model, 0, holder);
            }
        });
    }
}
