/*
 * Shows the detail of one of the user's own group orders, looked up by the order code in the
 * launch intent. initData reads the code and calls load, which puts the content layout into its
 * loading state and asks the presenter for the order detail. showData then switches to content and
 * binds the group. It fills the member records and, for non-leaders, an avatar row. It also wires
 * the invite share button, starts a once-per-second countdown to the group's end time, writes how
 * many people are still needed, and makes the join button open checkout. The countdown stops and
 * shows zeros once TimeCalculate returns no value.
 */
package com.valdebex.android.app.mall.group.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.group.adapter.GroupActivityAvatarAdapter;
import com.valdebex.android.app.mall.group.adapter.GroupMemberAdapter;
import com.valdebex.android.app.mall.group.present.PGroupActivityDetail;
import com.valdebex.android.app.mall.order.ui.CheckoutActivity;
import com.valdebex.android.app.mall.order.ui.group.GroupOrderDetailActivity;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.databinding.ActivityGroupMyDetailBinding;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.kit.share.GroupShare;
import com.valdebex.android.kit.time.TimeCalculate;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.v.MoreListFragment;
import com.valdebex.android.v.MoreListModel;
import com.valdebex.android.widget.recyclerView.ItemOffsetDecoration;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.SpannableStringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * MyGroupDetailActivity
 *
 */
public class MyGroupDetailActivity extends BaseActivity<PGroupActivityDetail, ActivityGroupMyDetailBinding> {
	private static final String   ORDER_CODE      = "orderCode";
	String orderCode;

	@BindView(R.id.toolbar)       Toolbar  toolbar;
	@BindView(R.id.toolbar_title) TextView toolbar_title;

	/**
	 * Created in initTime from the server and end times, and read on every tick by countGroupTime.
	 */
	private TimeCalculate timeCalculate;
	/**
	 * Kept so that countGroupTime can stop the ticking once the countdown reaches its end.
	 */
	private Disposable    timeDisposable;

	@Override
	public void initData(Bundle savedInstanceState) {
		// Must be read before load runs, since getOrderDetail is sent this code; with no extra it
		// is null.
		orderCode = getIntent().getStringExtra(ORDER_CODE);
		initToolbar();
		findViewById(R.id.layout_groupdetail_playinfo).setOnClickListener(view -> WebActivity.launch(context, Api.WEB_PLAYINFO, "拼团玩法"));
		load();
	}

	private void load (){
		// Shows the loading state first; showData later switches the same content layout to its
		// content state.
		loading();
		getP().getOrderDetail(orderCode);
	}

	private void initToolbar() {
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
		toolbar_title.setText("拼团详情");
	}

	public static void launch(Activity from, String orderCode) {
		Router.newIntent(from).to(MyGroupDetailActivity.class).putString(ORDER_CODE, orderCode).launch();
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
		return R.layout.activity_group_my_detail;
	}

	@Override
	public PGroupActivityDetail newP() {
		return new PGroupActivityDetail();
	}

	public void showData(GroupActivity group) {
		mViewBinding.contentLayout.showContent();
		mViewBinding.setGroup(group);

		drawMembers(group.members);


		// Only non-leaders get the avatar row; for a leader, group.avatars is never drawn.
		if (!group.isLeader) drawAvatars(group.avatars);

		GroupShare.builder().context(context)
					.fm(getSupportFragmentManager())
					.view(mViewBinding.inviteBtn)
					.group(group)
					.build()
					.fire();
		// The countdown starts only after the group arrives, because both times come from that
		// response.
		initTime(group);

		// The gap is needNum minus joinNum, drawn in the accent colour; with needNum 5 and joinNum
		// 3 the middle text is "2".
		SpannableStringBuilder sb = SpannableStringUtils.getBuilder("距离成团还差 ")
									  .append(group.needNum - group.joinNum + "")
									  .setForegroundColor(getResources().getColor(R.color.colorAccent))
									  .append(" 人快去分享给好友")
									  .create();
		mViewBinding.groupDoingNote.setText(sb);

		mViewBinding.joinBtn.setOnClickListener(v -> {
			// Joining uses this group's groupOriginOd, together with its goods and group ids.
			CheckoutActivity.launchForJoinGroup(context, group.goodsId, group.groupId, group.groupOriginOd);
		});
	}

	private void drawAvatars(List<String> avatars) {
		// The early return on a null or empty list also avoids building a GridLayoutManager with
		// zero columns, which Android rejects.
		if (EmptyUtils.isEmpty(avatars)) return;

		List<GroupActivity.Member> members = new ArrayList<>();

		for (int i = 0; i < avatars.size(); i++) {
			// Stops after indices 0 to 5, so at most six avatars are shown, each wrapped in a
			// Member that holds only an avatar.
			if (i == 6) break;
			members.add(GroupActivity.Member.builder().avatar(avatars.get(i)).build());
		}

		GroupActivityAvatarAdapter adapter = new GroupActivityAvatarAdapter(context);
		// The span count equals the avatar count, so all avatars share one row; for example, 4
		// avatars give 4 equal columns.
		mViewBinding.groupAvatars.setLayoutManager(new GridLayoutManager(context, members.size()));
		mViewBinding.groupAvatars.setAdapter(adapter);
		mViewBinding.groupAvatars.addItemDecoration(new ItemOffsetDecoration(context, R.dimen.group_activity_avatar_margin));

		adapter.setData(members);
	}

	private void drawMembers(List<GroupActivity.Member> members) {
		// With no members, the container keeps whatever it already holds.
		if (EmptyUtils.isEmpty(members)) return;
		// The members are passed to MoreListModel as JSON, with a TypeToken for List<Member>, the
		// adapter class and the detail screen class alongside.
		Gson gson = new Gson();


		//模板
		MoreListModel moreListModel = new MoreListModel("参团记录", (R.drawable.group_title_record),
				null, null, "查看全部", "个订单", gson.toJson(members), new TypeToken<List<GroupActivity.Member>>() {
				}.getType(), GroupMemberAdapter.class, GroupOrderDetailActivity.class, null, null
		);

		Fragment fragment = MoreListFragment.Factory.newInstance(context, moreListModel);

		FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
		// replace, rather than add, keeps repeated showData calls from stacking several record
		// fragments in the container.
		tx.replace(R.id.member_container, fragment);
		tx.commit();
	}

	private void initTime(GroupActivity group) {
		timeCalculate = TimeCalculate.builder().serverTime(group.serverTime)
									 .endTime(group.endTime)
									 .build()
									 .init();

		// Observable.interval first emits after one second, so timeDisposable is already assigned
		// when countGroupTime first runs. Binding until DESTROY ends the ticks with the screen.
		// The empty error handler keeps an error from being re-thrown as an unhandled RxJava
		// error.
		timeDisposable = Observable.interval(1, TimeUnit.SECONDS)
								   .compose(RxSchedulers.io_main(bindUntilEvent(ActivityEvent.DESTROY)))
								   .subscribe(t -> countGroupTime(),error->{});

	}

	private boolean countGroupTime() {
		TimeCalculate.TimeVal timeVal = timeCalculate.getTimes();
		// A null TimeVal ends the countdown: ticking is disposed and hours, minutes and seconds
		// are all shown as "00".
		if (timeVal == null) {
			timeDisposable.dispose();
			mViewBinding.promotionGroupHour.setText("00");
			mViewBinding.promotionGroupMinus.setText("00");
			mViewBinding.promotionGroupSeconds.setText("00");
			return false;
		}
		mViewBinding.promotionGroupHour.setText(timeVal.totalHour);
		mViewBinding.promotionGroupMinus.setText(timeVal.minus);
		mViewBinding.promotionGroupSeconds.setText(timeVal.seconds);
		return true;
	}

	@Override
	protected XStateController getContentLayout() {
		return  mViewBinding.contentLayout;
	}
}
