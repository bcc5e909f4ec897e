/*
 * Shows banner items in a RecyclerView, with each row's picture sized in code to the full screen
 * width and the fixed IMG_HEIGHT. Each item's initsrc goes to the layout through data binding. A
 * tap passes the position and item to the adapter's item-click callback.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterBannerBinding;
import com.valdebex.android.repository.model.BannerResults;
import com.blankj.utilcode.utils.ScreenUtils;

import java.util.List;

public class BannerAdapter extends BindingRecAdapter<BannerResults.Item, XViewHolder<AdapterBannerBinding>> {
    /**
     * The multiply runs before the division, so the 360:163 ratio holds for any width: 1080
     * gives 489 and 1000 gives 452. The value is computed once, when the class loads.
     */
    public static final int IMG_HEIGHT = ScreenUtils.getScreenWidth() * 163 / 360;   // 图片的高度
    /**
     * Screen width in pixels, read in the constructor and used as the picture width for every row.
     */
    private int width;

    public BannerAdapter(Context context, List<BannerResults.Item> data) {
        super(context);
        width = ScreenUtils.getScreenWidth();
        setData(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_banner;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterBannerBinding> holder, int position) {
        BannerResults.Item item = data.get(position);
        // The root of adapter_banner must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) holder.mViewDataBinding.getRoot();
        ConstraintSet set = new ConstraintSet();
        // Cloning first keeps the layout's other constraints, so applyTo changes only the size of
        // pic.
        set.clone(layout);
        set.constrainWidth(R.id.pic, width);
        set.constrainHeight(R.id.pic, BannerAdapter.IMG_HEIGHT);
        set.applyTo(layout);
        holder.mViewDataBinding.setVariable(BR.item, item.initsrc);
        holder.mViewDataBinding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            getRecItemClick().onItemClick(position, item, 0, holder);
        });
    }
}
