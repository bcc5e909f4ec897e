/*
 * Renders each coupon row in a list whose mode is fixed by the type passed to the constructor. The
 * mode picks the left strip colour, text colours, corner badge, rule label and whether the goods
 * link shows. The selected ticket number is the only state that changes after construction.
 * Setting it rebinds every row so the checked frame and badge move to the matching coupon. Row
 * clicks go to the item listener from the base adapter, while the rule toggle and goods link are
 * handled inside the row.
 */
package com.valdebex.android.app.mall.coupon.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.app.mall.coupon.CouponConfig;
import com.valdebex.android.app.mall.goods.ui.CouponGoodsListActivity;
import com.valdebex.android.databinding.AdapterCouponBinding;
import com.valdebex.android.repository.model.CouponModel;

public class CouponAdapter extends BindingRecAdapter<CouponModel, XViewHolder<AdapterCouponBinding>> {

    /**
     * List mode from CouponConfig, such as not yet used, used, expired, or usable or unusable
     * during selection; it never changes after construction.
     */
    private int type;
    private Activity activity;
    /**
     * Ticket number of the coupon currently chosen. It is matched only in the usable-for-selection
     * mode.
     */
    private String selectId;

    /**
     * Calls notifyDataSetChanged so every visible row rebinds, which clears the old checked row
     * and marks the new one.
     */
    public void setSelectId(String selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }

    public CouponAdapter(Activity context, int type) {
        super(context);
        this.type = type;
        this.activity = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_coupon;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterCouponBinding> holder, int position) {
        CouponModel couponModel = data.get(position);
        holder.mViewDataBinding.setItem(couponModel);
        holder.mViewDataBinding.executePendingBindings();

        // Red for not-yet-used and usable-for-selection lists, blue for used, gray for every other
        // mode, including expired and unusable.
        if (type == CouponConfig.TYPE_COUPONADAPTER_NOUSE || type == CouponConfig.TYPE_COUPONADAPTER_CHOICE_CAN) {
            // 可用
            holder.mViewDataBinding.viewCouponLeftaction.setBackgroundResource(R.drawable.shape_bg_red_left);
        }else if (type == CouponConfig.TYPE_COUPONADAPTER_USED) {
            // 已使用
            holder.mViewDataBinding.viewCouponLeftaction.setBackgroundResource(R.drawable.shape_bg_blue_left);
        } else{
            // 已过期 不可用
            holder.mViewDataBinding.viewCouponLeftaction.setBackgroundResource(R.drawable.shape_bg_gray_left);
        }

        // With equals, a null selectId matches no row, so nothing shows as checked until an id is
        // set.
        if (type == CouponConfig.TYPE_COUPONADAPTER_CHOICE_CAN && couponModel.getTicket_no().equals(selectId)) {
            holder.mViewDataBinding.layoutCouponContent.setBackgroundResource(R.drawable.shape_frame_couponitem_checked);
        } else {
            holder.mViewDataBinding.layoutCouponContent.setBackgroundResource(R.drawable.shape_frame_couponitem);
        }

        // 字体颜色
        if (type == CouponConfig.TYPE_COUPONADAPTER_USED || type == CouponConfig.TYPE_COUPONADAPTER_DEPRECATED) {
            // 已使用 已过期
            holder.mViewDataBinding.tvCouponName.setTextColor(ContextCompat.getColor(context, R.color.text_four));
            holder.mViewDataBinding.tvCouponMoney.setTextColor(ContextCompat.getColor(context, R.color.text_four));
        } else{
            holder.mViewDataBinding.tvCouponName.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
            holder.mViewDataBinding.tvCouponMoney.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        }
        // 角标
        if (type == CouponConfig.TYPE_COUPONADAPTER_USED) {
            holder.mViewDataBinding.ivCouponCorner.setImageResource(R.drawable.ic_coupon_corner_used);
        } else if (type == CouponConfig.TYPE_COUPONADAPTER_DEPRECATED && couponModel.getStatus() == CouponConfig.TYPE_COUPON_DEPRECATED) {
            holder.mViewDataBinding.ivCouponCorner.setImageResource(R.drawable.ic_coupon_corner_deprecated);
        } else if (type == CouponConfig.TYPE_COUPONADAPTER_DEPRECATED && couponModel.getStatus() == CouponConfig.TYPE_COUPON_CANCEL) {
            holder.mViewDataBinding.ivCouponCorner.setImageResource(R.drawable.ic_coupon_corner_cancel);
        } else if (type == CouponConfig.TYPE_COUPONADAPTER_CHOICE_CAN && couponModel.getTicket_no().equals(selectId)) {
            holder.mViewDataBinding.ivCouponCorner.setImageResource(R.drawable.ic_coupon_corner_checked);
        } else{
            // Resource 0 clears the image, so a recycled view does not keep a badge from an
            // earlier row.
            holder.mViewDataBinding.ivCouponCorner.setImageResource(0);
        }
        // 点击事件
        holder.mViewDataBinding.layoutCouponRoot.setOnClickListener(v -> {
            // The listener is optional; with none set, clicks on the row do nothing.
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, data.get(position), v.getId(), holder);
            }
        });

        if (type == CouponConfig.TYPE_COUPONADAPTER_CHOICE_CANNOT) {
            holder.mViewDataBinding.tvCouponRuleShow.setText("不可用原因");
        }else{
            holder.mViewDataBinding.tvCouponRuleShow.setText("使用规则");
        }
        holder.mViewDataBinding.tvCouponRuleShow.setOnClickListener(v -> {
            // The expanded state lives only in the view's visibility, not in the model, so the
            // arrow and the text are flipped together from that visibility.
            if (holder.mViewDataBinding.tvCouponRuleInfo.getVisibility() == View.GONE) {
                // 展开
                holder.mViewDataBinding.tvCouponRuleShow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_gray_up, 0);
                holder.mViewDataBinding.tvCouponRuleInfo.setVisibility(View.VISIBLE);
            }else {
                // 收起
                holder.mViewDataBinding.tvCouponRuleShow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_gray_down, 0);
                holder.mViewDataBinding.tvCouponRuleInfo.setVisibility(View.GONE);
            }
        });

        // 表示不用显示 适用的商品
        if (type != CouponConfig.TYPE_COUPONADAPTER_NOUSE || couponModel.getType() == 1) {
            holder.mViewDataBinding.tvCouponGouse.setVisibility(View.GONE);
        }else{
            holder.mViewDataBinding.tvCouponGouse.setVisibility(View.VISIBLE);
            holder.mViewDataBinding.tvCouponGouse.setOnClickListener(v -> {
                // Opens the goods list by ticket number with no batch id; the simple adapter does
                // the reverse.
                CouponGoodsListActivity.launch(activity, couponModel.getTicket_no(),null);
            });
        }

    }
}
