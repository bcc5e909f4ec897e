/*
 * Shows a confirmation screen for opening a group purchase, seeded with the GroupActivity that the
 * caller put in the launch intent. initData binds that intent copy to the layout, then asks the
 * presenter, which newP built from the same group's goodsId and groupId, to load data. showData
 * rebinds the layout with the GroupActivity it receives, wires the group button to the presenter's
 * createGroup, and slides the profit note in. createSuccess posts a CreateOrderEvent, opens the
 * group payment result screen for the new order, and closes this screen.
 */
package com.valdebex.android.app.mall.group.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.group.present.PGroupConfirm;
import com.valdebex.android.app.mall.payment.ui.PayGroupResultActivity;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.databinding.ActivityGroupConfirmBinding;
import com.valdebex.android.event.CreateOrderEvent;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.ScreenUtils;
import com.blankj.utilcode.utils.SpannableStringUtils;
import com.jakewharton.rxbinding2.view.RxView;

public class GroupConfirmActivity extends BaseActivity<PGroupConfirm, ActivityGroupConfirmBinding> {
	private static final String GROUP    = "group";
	@BindView(R.id.toolbar)       Toolbar  toolbar;
	@BindView(R.id.toolbar_title) TextView toolbar_title;

	private GroupActivity group;

	/**
	 * Reads the serialized extra once and caches it, so initData, newP and createSuccess all see
	 * the same object whichever of them runs first.
	 */
	private GroupActivity getGroup() {
		if (group == null) {
			group = (GroupActivity) getIntent().getSerializableExtra(GROUP);
		}
		return group;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		initToolbar();
		findViewById(R.id.layout_groupdetail_playinfo).setOnClickListener(view -> WebActivity.launch(context, Api.WEB_PLAYINFO, "拼团玩法"));

		// Binding the intent copy first lets the page show the group before the presenter's
		// request returns.
		mViewBinding.setGroup(getGroup());
		getP().getData();
	}


	private void initToolbar() {
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
		toolbar_title.setText("开团确认");
	}

	public static void launch(Activity from, GroupActivity group) {
		Router.newIntent(from).to(GroupConfirmActivity.class).putSerializable(GROUP, group).launch();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_group_confirm;
	}

	@Override
	public PGroupConfirm newP() {
		// The presenter is keyed only by the goods and group ids, so a launch without the group
		// extra fails here.
		return new PGroupConfirm(getGroup().goodsId, getGroup().groupId);
	}

	@Override
	protected XStateController getContentLayout() {
		return mViewBinding.contentLayout;
	}

	/**
	 * Rebinds the layout, adds a click subscription on the group button and sets the profit note.
	 * It then moves the note container to a y equal to the screen height, off the bottom edge.
	 * When that finishes, it animates translationY back to 0 over 800 ms with deceleration, so the
	 * note slides up into place.
	 */
	public void showData(GroupActivity group){
		mViewBinding.setGroup(group);
		RxView.clicks(mViewBinding.groupBtn).compose(RxSchedulers.ignoreParkinson()).subscribe(o->getP().createGroup());
		// The profit is shown in the accent colour between two plain fragments; a profit of 12
		// appears as "￥12" in that colour.
		mViewBinding.profitNote.setText(SpannableStringUtils.getBuilder("成团后将获得每单 ")
				.append("￥" + group.profit)
				.setForegroundColor(getResources().getColor(R.color.colorAccent))
				.append(" 预计奖励 ").create());

		//动画效果
		mViewBinding.noteParent.animate()
				.y(ScreenUtils.getScreenHeight())
				.withEndAction(() -> mViewBinding.noteParent
						.animate()
						.setInterpolator(new DecelerateInterpolator())
						.translationY(0f)
						.setDuration(800));
	}

	public void createSuccess(String ptorderid) {
		//发通知
		BusProvider.getBus().post(new CreateOrderEvent());
		PayGroupResultActivity.launchForGroupCreate(context, ptorderid, getGroup().goodsId, getGroup().groupId);
		// Finishing removes the confirmation screen from the back stack, so Back from the result
		// screen does not return to it.
		finish();
	}
}
