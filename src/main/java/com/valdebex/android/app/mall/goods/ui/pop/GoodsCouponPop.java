/*
 * Shows a full-screen, focusable popup listing coupons for a goods item, with usable coupons
 * placed ahead of unusable ones. newInstance inflates pop_goods_coupon and passes it to the
 * constructor, which sorts the list, sizes the list area and wires the adapter and the caller's
 * item-click callback. show() then places the popup over the activity's decor view. While a claim
 * request runs, the caller can toggle the loading view with showLoading and dismissLoading, and
 * afterwards report the coupon's new state with updateCouponState.
 */
package com.valdebex.android.app.mall.goods.ui.pop;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.adapter.ReceiveCouponAdapter;
import com.valdebex.android.repository.model.CouponModel;
import com.blankj.utilcode.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsCouponPop extends PopupWindow {

	/**
	 * Centers over the decor view of the activity given at construction, and fills it because the
	 * popup is MATCH_PARENT in both directions.
	 */
	public void show() {
		this.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}

	private Activity activity;

	private ReceiveCouponAdapter receiveCouponAdapter;

	public GoodsCouponPop(Activity ctx,
						  View contentView,
						  List<CouponModel> data,
						  RecyclerItemCallback onItemClick) {
		super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		activity = ctx;
		List<CouponModel> couponList = sortCouponData(data);
		// A tap that reaches the root view closes the popup.
		contentView.setOnClickListener(view -> dismiss());
		loading_goods_coupon_pop = contentView.findViewById(R.id.loading_goods_coupon_pop);
		RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_goods_coupon_pop);
		// Past three coupons the panel gets a fixed 310dp height and the list loses its padding,
		// so a long list scrolls inside the panel. With three or fewer, the layout's own height is
		// kept.
		if (couponList.size() > 3) {
			View layout_goods_coupon = contentView.findViewById(R.id.layout_goods_coupon_pop);
			ViewGroup.LayoutParams layoutParams = layout_goods_coupon.getLayoutParams();
			layoutParams.height = SizeUtils.dp2px(310);
			layout_goods_coupon.setLayoutParams(layoutParams);
			recyclerView.setPadding(0, 0, 0, 0);
		}
		recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
		receiveCouponAdapter = new ReceiveCouponAdapter(ctx);
		receiveCouponAdapter.setData(couponList);
		recyclerView.setAdapter(receiveCouponAdapter);
		receiveCouponAdapter.setRecItemClick(onItemClick);
	}

	/**
	 * Stays null if the inflated layout has no loading view, which is why both loading toggles
	 * check it first.
	 */
	private View loading_goods_coupon_pop;

	public void showLoading() {
		if (loading_goods_coupon_pop != null) {
			loading_goods_coupon_pop.setVisibility(View.VISIBLE);
		}
	}

	public void dismissLoading() {
		if (loading_goods_coupon_pop != null) {
			loading_goods_coupon_pop.setVisibility(View.GONE);
		}
	}

	/**
	 * The position indexes the adapter's data, which was filled from the sorted list, so it counts
	 * usable coupons first rather than following the order passed in. It must be within that
	 * list's size, and the whole list is redrawn afterwards.
	 */
	public void updateCouponState(int postion, int canUse) {
		receiveCouponAdapter.getDataSource().get(postion).setCanuse(canUse);
		receiveCouponAdapter.notifyDataSetChanged();
	}

	/**
	 * Stable partition: usable coupons keep their relative order and come first, followed by the
	 * rest in their order. For example, [A unusable, B usable, C usable] becomes [B, C, A], and an
	 * empty input gives an empty list.
	 */
	private List<CouponModel> sortCouponData(List<CouponModel> data) {
		List<CouponModel> canUse = new ArrayList<>();
		List<CouponModel> canNotUse = new ArrayList<>();
		for (CouponModel couponModel : data) {
			if (couponModel.canUse()) {
				canUse.add(couponModel);
			} else {
				canNotUse.add(couponModel);
			}
		}
		canUse.addAll(canNotUse);
		return canUse;
	}
	public static GoodsCouponPop newInstance(Activity ctx,
											 List<CouponModel> couponModels,
											 RecyclerItemCallback onItemClick) {
		LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so the root's own layout params are ignored and the popup's
		// MATCH_PARENT size applies instead.
		View view = inflater.inflate(R.layout.pop_goods_coupon, null, false);
		return new GoodsCouponPop(ctx, view, couponModels, onItemClick);
	}
}
