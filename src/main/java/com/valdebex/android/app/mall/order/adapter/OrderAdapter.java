/*
 * Binds one order per row of an order list: its status, its pay, logistics, copy, confirm and
 * comment actions, a price summary, and the ordered goods. Each tap goes to the adapter's
 * item-click listener, when one is set, with the order, its position and a tag saying which
 * control fired; 0 means the row or the goods area. A single goods item is drawn as one detailed
 * row and several as a strip of thumbnails. The goods container is rebuilt on every bind.
 */
package com.valdebex.android.app.mall.order.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterOrderBinding;
import com.valdebex.android.databinding.AdapterOrderGoodsBinding;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.nanoModel.OrderStatus;
import com.valdebex.android.repository.model.OrderListResults;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.ScreenUtils;
import com.blankj.utilcode.utils.SizeUtils;
import com.blankj.utilcode.utils.SpannableStringUtils;

import java.math.BigDecimal;

public class OrderAdapter extends BindingRecAdapter<OrderListResults.Order, XViewHolder<AdapterOrderBinding>> {

    public static final int LOGIS_TAG = 1;
    public static final int PAY_TAG = 2;
    public static final int ORDER_CP_TAG = 3;
    public static final int SURE_TAG = 4;
    public static final int COMMENT_TAG = 5;


    public int goodsPicSize = SizeUtils.dp2px(66);
    public int goodsMarginLeft = SizeUtils.dp2px(12);
    public int goodsMarginRight = SizeUtils.dp2px(10);
    public int goodsPicBorder = SizeUtils.dp2px(1);
    /**
     * Title width for the single-goods row: screen width less 48dp and the 66dp picture. A 1080px
     * screen at density 3, for example, gives 1080 - 144 - 198 = 738px. These fields are computed
     * once, when the adapter is created.
     */
    public int goodsTitleWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48) - goodsPicSize;

    public OrderAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_order;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterOrderBinding> holder, int position) {
        final OrderListResults.Order order = data.get(position);
        holder.mViewDataBinding.setVariable(BR.order, order);

        // Built from the status code, OrderStatus decides below whether the logistics and comment
        // buttons are shown.
        final OrderStatus orderStatus = new OrderStatus(order.status.code);

        holder.mViewDataBinding.sureBtn.setOnClickListener(v -> {
            if (getRecItemClick() != null) getRecItemClick().onItemClick(position, order, SURE_TAG, holder);
        });

        orderStatus.setLogisVisible(holder.mViewDataBinding.logis);
        holder.mViewDataBinding.logis.setOnClickListener(v -> {
            if (getRecItemClick() != null) getRecItemClick().onItemClick(position, order, LOGIS_TAG, holder);
        });

        holder.mViewDataBinding.codeCp.setOnClickListener(v -> {
            EventStatisticsKit.onEvent(context, "6000", "复制单号");
            if (getRecItemClick() != null) getRecItemClick().onItemClick(position, order, ORDER_CP_TAG, holder);
        });

        // Pay is shown only when is_canpay is exactly "1"; calling equals on the literal also
        // gives GONE for a null value.
        holder.mViewDataBinding.pay.setVisibility("1".equals(order.is_canpay) ? View.VISIBLE : View.GONE);
        holder.mViewDataBinding.pay.setOnClickListener(v -> {
            if (getRecItemClick() != null) getRecItemClick().onItemClick(position, order, PAY_TAG, holder);
        });

        orderStatus.setCommentVisible(holder.mViewDataBinding.comment, order.can_comment);
        holder.mViewDataBinding.comment.setOnClickListener(v -> {
            if (getRecItemClick() != null) getRecItemClick().onItemClick(position, order, COMMENT_TAG, holder);
        });

        String totalPrice = order.price.getOnlinePrice();
        // The price is split at its first dot so the whole-number part can be enlarged 1.4 times:
        // "128.50" shows as a large "128" followed by ".50". A price with no dot leaves the
        // statistics text as it was.
        if (totalPrice.indexOf(".") != -1) {
            int index = totalPrice.indexOf(".");
            SpannableStringUtils.Builder sb = SpannableStringUtils.getBuilder("共" + order.goodstotal + "件商品 实付款：￥")
                    .append(totalPrice.substring(0, index)).setProportion(1.4f).append(totalPrice.substring(index));
            // A positive profit appends a reward note in the accent color, truncated to two
            // decimals, so 1.239 becomes 1.23.
            if (order.price.profit.floatValue() > 0f) {
                "buy".equals(order.scope);
                sb.append("（奖" + order.price.profit.setScale(2, BigDecimal.ROUND_DOWN).toString() + "元）");
                sb.setForegroundColor(context.getResources().getColor(R.color.colorAccent));
            }
            holder.mViewDataBinding.statistics.setText(sb.create());
        }

        // Removing the old children first keeps a recycled row from stacking the previous order's
        // goods under this one.
        holder.mViewDataBinding.goodsItemParent.removeAllViews();
        if (EmptyUtils.isNotEmpty(order.goods)) {
            if (order.goods.size() == 1) {
                AdapterOrderGoodsBinding binding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_order_goods, holder.mViewDataBinding.goodsItemParent, true);
                binding.setVariable(BR.goods, order.goods.get(0));

                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.root);
                // Fixing the title width from goodsTitleWidth keeps long titles within the row
                // beside the picture.
                constraintSet.constrainWidth(R.id.goods_title, goodsTitleWidth);
                constraintSet.applyTo(binding.root);
            } else {
                boolean first = true;
                for (OrderListResults.Goods goods : order.goods) {
                    ImageView goodsPic = new ImageView(context);
                    // The image is added before its params are read because adding gives it
                    // default params from the parent, which the cast below expects to be
                    // LinearLayout params.
                    holder.mViewDataBinding.goodsItemParent.addView(goodsPic);

                    LinearLayout.LayoutParams linearLayoutParams = ((LinearLayout.LayoutParams) goodsPic.getLayoutParams());
                    linearLayoutParams.width = goodsPicSize;
                    linearLayoutParams.height = goodsPicSize;
                    // Only the first thumbnail gets the 12dp left margin and every one gets 10dp
                    // on the right. The 1dp padding over the rounded background leaves a border
                    // around each picture.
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

        // When hasSubStatus() reports a sub-status, its text is shown instead of the main status
        // text.
        if(order.hasSubStatus()){
            holder.mViewDataBinding.tvOrderItemStatus.setText(order.sub_status.text);
        }else {
            holder.mViewDataBinding.tvOrderItemStatus.setText(order.status.text);
        }

        holder.mViewDataBinding.executePendingBindings();
    }
}
