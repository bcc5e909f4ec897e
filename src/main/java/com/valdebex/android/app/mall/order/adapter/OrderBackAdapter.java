/*
 * Binds one refund order per row: the refund amount, the copy-number action and the returned
 * goods. Goods are laid out with one detailed row for a single item or a thumbnail strip for
 * several. Taps on the row, the goods area and backDetail pass 0 to the item-click listener.
 * detail passes ORDER_DETAIL_TAG, and the copy control passes ORDER_CP_TAG after recording an
 * event through EventStatisticsKit.
 */
package com.valdebex.android.app.mall.order.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterOrderBackBinding;
import com.valdebex.android.databinding.AdapterOrderBackGoodsBinding;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.repository.model.OrderBackResults;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.ScreenUtils;
import com.blankj.utilcode.utils.SizeUtils;
import com.blankj.utilcode.utils.SpannableStringUtils;

public class OrderBackAdapter extends BindingRecAdapter<OrderBackResults.Order, XViewHolder<AdapterOrderBackBinding>> {

    public static final int ORDER_DETAIL_TAG = 2;
    public static final int ORDER_CP_TAG = 3;


    public int goodsPicSize = SizeUtils.dp2px(66);
    public int goodsMarginLeft = SizeUtils.dp2px(12);
    public int goodsMarginRight = SizeUtils.dp2px(10);
    public int goodsPicBorder = SizeUtils.dp2px(1);
    /**
     * Title width for a single goods row: screen width minus 48dp and the 66dp picture, computed
     * once when the adapter is created.
     */
    public int goodsTitleWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48) - goodsPicSize;

    public OrderBackAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_order_back;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterOrderBackBinding> holder, int position) {
        final OrderBackResults.Order order = data.get(position);
        holder.mViewDataBinding.setVariable(BR.order, order);

        // The event is recorded on every tap, even when no item-click listener is set.
        holder.mViewDataBinding.codeCp.setOnClickListener(v -> {
            EventStatisticsKit.onEvent(context, "6000", "复制单号");
            if (getRecItemClick() != null) getRecItemClick().onItemClick(position, order, ORDER_CP_TAG, holder);
        });

        // The refund price is shown in full after a currency sign and colored with the accent
        // color; it is not split into enlarged and normal parts.
        String totalPrice = order.price.getRefundPrice();
        holder.mViewDataBinding.statistics.setText(
                SpannableStringUtils.getBuilder("退款金额:")
                        .append("￥" + totalPrice)
                        .setForegroundColor(context.getResources().getColor(R.color.colorAccent))
                        .create()
        );


        // Cleared on each bind so a reused row does not keep the previous order's goods views.
        holder.mViewDataBinding.goodsItemParent.removeAllViews();
        if (EmptyUtils.isNotEmpty(order.goods)) {
            if (order.goods.size() == 1) {
                AdapterOrderBackGoodsBinding binding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_order_back_goods, holder.mViewDataBinding.goodsItemParent, true);
                binding.setVariable(BR.goods, order.goods.get(0));

                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.root);
                constraintSet.constrainWidth(R.id.goods_title, goodsTitleWidth);
                constraintSet.applyTo(binding.root);
            } else {
                boolean first = true;
                for (OrderBackResults.Goods goods : order.goods) {
                    ImageView goodsPic = new ImageView(context);
                    // Added before its params are read so the parent supplies the LinearLayout
                    // params the cast below expects.
                    holder.mViewDataBinding.goodsItemParent.addView(goodsPic);

                    LinearLayout.LayoutParams linearLayoutParams = ((LinearLayout.LayoutParams) goodsPic.getLayoutParams());
                    linearLayoutParams.width = goodsPicSize;
                    linearLayoutParams.height = goodsPicSize;
                    // Only the first picture gets the left margin, so the strip starts 12dp in
                    // with 10dp after each picture.
                    linearLayoutParams.leftMargin = first ? goodsMarginLeft : 0;
                    linearLayoutParams.rightMargin = goodsMarginRight;
                    first = false;

                    goodsPic.setBackgroundResource(R.drawable.corners_pack_bg);
                    goodsPic.setPadding(goodsPicBorder, goodsPicBorder, goodsPicBorder, goodsPicBorder);
                    DataBinder.loadListImage(goodsPic, goods.thumb);
                }
            }
        }

        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) getRecItemClick().onItemClick(position, order, 0, holder);
        });
        holder.mViewDataBinding.goodsItemParent.setOnClickListener(v -> {
            if (getRecItemClick() != null) getRecItemClick().onItemClick(position, order, 0, holder);
        });
        // A backDetail tap reports 0, the same as a tap on the row, while detail reports
        // ORDER_DETAIL_TAG.
        holder.mViewDataBinding.backDetail.setOnClickListener(v -> {
            if (getRecItemClick() != null) getRecItemClick().onItemClick(position, order, 0, holder);
        });


        holder.mViewDataBinding.detail.setOnClickListener(v -> getRecItemClick().onItemClick(position, order, ORDER_DETAIL_TAG, holder));

        holder.mViewDataBinding.executePendingBindings();
    }
}
