/*
 * Shows the result of joining or creating a group buy. A launch carries either a payment's price
 * and order number, or a created group's order, goods and group ids with the CREATE flag. initData
 * shows the price, sets up the creator-only join button and asks the presenter for the group
 * result using both order ids. showData receives the loaded GroupActivity and status text. It
 * fills the notes and the avatar grid, wires sharing and the detail button, and starts a
 * once-per-second countdown to the group's end time. The countdown is disposed when the time runs
 * out or when the activity is destroyed.
 */
package com.valdebex.android.app.mall.payment.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.group.ui.MyGroupDetailActivity;
import com.valdebex.android.app.mall.order.ui.CheckoutActivity;
import com.valdebex.android.app.mall.payment.adapter.GroupAvatarAdapter;
import com.valdebex.android.app.mall.payment.present.PPayGroupResult;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.databinding.ActivityPayGroupResultBinding;
import com.valdebex.android.kit.Payment;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.kit.share.GroupShare;
import com.valdebex.android.kit.time.TimeCalculate;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.widget.recyclerView.ItemROffsetDecoration;
import com.blankj.utilcode.utils.SpannableStringUtils;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

//拼团结果
public class PayGroupResultActivity extends BaseActivity<PPayGroupResult, ActivityPayGroupResultBinding> {

    /**
     * True only when started through launchForGroupCreate; it drives the leader binding, the join
     * button and the leader note.
     */
    private boolean isCreate;
    private static final String CREATE = "create";
    private static final String GOODS_ID = "goodsId";
    private static final String GROUP_ID = "groupId";
    private static final String ORDER_ID = "ptOrderid";
    private static final String ORDER_SN = "orderSn";
    private static final String PRICE = "price";
    /**
     * Holds the countdown subscription so countGroupTime can stop it once the end time is reached.
     */
    private Disposable timeDisposable;
    /**
     * Built in showData from the group's server and end times; countGroupTime reads it on each
     * tick.
     */
    private TimeCalculate timeCalculate;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        // The play-rules row opens the group-buy rules web page.
        findViewById(R.id.layout_groupdetail_playinfo).setOnClickListener(view ->
                WebActivity.launch(context, Api.WEB_PLAYINFO, "拼团玩法"));
        // PRICE is only put by launch(Activity, Payment); launchForGroupCreate does not supply it.
        setPrice();

        Intent intent = getIntent();
        // Of these two ids, the launch helpers set only one: ptOrderid for a created group,
        // orderSn for a paid order. The other one is null when both are passed to the presenter.
        String ptOrderId = intent.getStringExtra(ORDER_ID);
        String orderSn = intent.getStringExtra(ORDER_SN);
        isCreate = intent.getBooleanExtra(CREATE, false);

        // The binding's leader variable receives the same flag that controls the join button
        // below.
        mViewBinding.setLeader(isCreate);
        if (isCreate) {
            mViewBinding.joinBtn.setVisibility(View.VISIBLE);

            mViewBinding.joinBtn.setOnClickListener(v -> {
                // Reuses the goods, group and order ids from this screen's intent so the leader
                // can buy into their own group, then closes this screen.
                CheckoutActivity.launchForJoinGroup(context, intent.getStringExtra(GOODS_ID), intent.getStringExtra(GROUP_ID),
                        intent.getStringExtra(ORDER_ID));
                finish();
            });
        } else {
            // In the non-creator path, the User new-state is set to false.
            User.changeNew(false);
        }

        getP().getPayResult(ptOrderId, orderSn);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("参团成功");
    }

    public void showData(GroupActivity group, String statusText) {
        // The detail button opens this group's detail page and closes the result screen.
        mViewBinding.detailBtn.setOnClickListener(v -> {
            MyGroupDetailActivity.launch(this, group.groupOd);
            finish();
        });

        mViewBinding.payNote.setText(statusText);
        showNote(group);
        initAvatar(group);

        // Sharing is bound to the invite button for this group.
        GroupShare.builder()
                .context(context)
                .fm(getSupportFragmentManager())
                .view(mViewBinding.inviteBtn)
                .group(group)
                .build().fire();

        // The countdown is measured against the server time sent with the group rather than the
        // device clock.
        timeCalculate = TimeCalculate.builder()
                .serverTime(group.serverTime)
                .endTime(group.endTime)
                .build().init();
        // The tick runs every second. It is composed with io_main and bound to DESTROY, so ticks
        // reach the views on the main thread and stop with the activity; errors are swallowed by
        // the empty handler.
        timeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main(bindUntilEvent(ActivityEvent.DESTROY)))
                .subscribe(t -> countGroupTime(), error -> {
                });

    }

    private void showNote(GroupActivity group) {
        // Only the creator gets the hint telling them how to buy as well.
        if (isCreate) {
            mViewBinding.orderNote.setText("团长如需购买，点击左下方“参团”");
            mViewBinding.orderNote.setVisibility(View.VISIBLE);
        }
        // On success orderNote is made visible for non-creators too, and the note reports the
        // joined count.
        if (group.status == GroupActivity.SUCCESS) {
            mViewBinding.orderNote.setVisibility(View.VISIBLE);
            mViewBinding.groupInfoNote.setText("赞~拼团已成功，当前共" + group.joinNum + "位拼友\n快去分享给好友，享受团购价！");
        }

        // The missing count is needNum - joinNum, evaluated before the string append. For example,
        // needNum 5 and joinNum 3 show 2, in the accent color.
        if (group.status == GroupActivity.DOING) {
            SpannableStringBuilder sb = SpannableStringUtils.getBuilder("距离成团还差 ")
                    .append(group.needNum - group.joinNum + "")
                    .setForegroundColor(getResources().getColor(R.color.colorAccent))
                    .append(" 人，快去分享给好友").create();
            mViewBinding.groupInfoNote.setText(sb);
        }
    }

    private void initAvatar(GroupActivity group) {
        // Grid columns are the larger of needed and joined counts, capped at 6. For example, need
        // 3 and joined 2 give 3 columns; need 10 and joined 4 give 6.
        int showNum = Math.min(Math.max(group.needNum, group.joinNum), 6);

        GroupAvatarAdapter adapter = new GroupAvatarAdapter(context);
        mViewBinding.groupAvatars.setLayoutManager(new GridLayoutManager(context, showNum));
        mViewBinding.groupAvatars.setAdapter(adapter);
        // The decoration adds the avatar margin between cells.
        mViewBinding.groupAvatars.addItemDecoration(new ItemROffsetDecoration(context, R.dimen.group_avatar_margin));

        List<GroupAvatarAdapter.Item> avatars = new ArrayList<>();
        if (group.status == GroupActivity.SUCCESS) {
            // For a completed group only real members are shown. Guava's Lists.transform returns a
            // lazy view that converts each member on access.
            avatars = Lists.transform(group.members, new Function<GroupActivity.Member, GroupAvatarAdapter.Item>() {
                @Nullable
                @Override
                public GroupAvatarAdapter.Item apply(@Nullable GroupActivity.Member input) {
                    return GroupAvatarAdapter.Item.builder().avatar(input.avatar).build();
                }
            });
        } else {
            // For an unfinished group, member avatars come first, followed by empty placeholder
            // items.
            for (GroupActivity.Member member : group.members) {
                avatars.add(GroupAvatarAdapter.Item.builder().avatar(member.avatar).build());
            }
            // Pads up to showNum; for example, showNum 3 with 2 members adds one placeholder. When
            // members already reach showNum, none are added.
            for (int i = 0; i < showNum - group.members.size(); i++) {
                avatars.add(GroupAvatarAdapter.Item.builder().build());
            }
        }
        adapter.setData(avatars);
    }

    /**
     * Runs on each timer tick, and the return value is ignored by the subscriber. A null TimeVal
     * from getTimes ends the countdown here.
     */
    private boolean countGroupTime() {
        TimeCalculate.TimeVal timeVal = timeCalculate.getTimes();
        if (timeVal == null) {
            // The subscription is stopped first so no further tick overwrites the zeroed display.
            timeDisposable.dispose();
            mViewBinding.promotionGroupHour.setText("00");
            mViewBinding.promotionGroupMinus.setText("00");
            mViewBinding.promotionGroupSeconds.setText("00");
            return false;
        }
        // Hours use totalHour, so a countdown longer than a day still shows in this one field.
        mViewBinding.promotionGroupHour.setText(timeVal.totalHour);
        mViewBinding.promotionGroupMinus.setText(timeVal.minus);
        mViewBinding.promotionGroupSeconds.setText(timeVal.seconds);
        return true;
    }

    private void setPrice() {
        // The amount is the PRICE extra with a currency sign, colored with the accent color.
        SpannableStringBuilder sb = SpannableStringUtils.getBuilder("支付金额：")
                .append("￥" + getIntent().getStringExtra(PRICE))
                .setForegroundColor(getResources().getColor(R.color.colorAccent)).create();
        mViewBinding.price.setText(sb);
    }

    /**
     * Result for a paid group order: only the price and order number are passed, and CREATE stays
     * false.
     */
    public static void launch(Activity activity, Payment payment) {
        Router.newIntent(activity)
                .to(PayGroupResultActivity.class)
                .putString(PRICE, payment.orderFee)
                .putString(ORDER_SN, payment.orderSn)
                .launch();
    }

    /**
     * Result for a newly created group: passes the ids the join button needs, sets CREATE, and
     * puts no price.
     */
    public static void launchForGroupCreate(Activity activity, String ptOrderid, String goodsId, String groupId) {
        Router.newIntent(activity)
                .to(PayGroupResultActivity.class)
                .putString(ORDER_ID, ptOrderid)
                .putString(GOODS_ID, goodsId)
                .putString(GROUP_ID, groupId)
                .putBoolean(CREATE, true)
                .launch();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_group_result;
    }

    @Override
    public PPayGroupResult newP() {
        return new PPayGroupResult();
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }
}
