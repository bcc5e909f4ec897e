/*
 * Shows the detail screen of one group-buy order: initData reads the order code from the launching
 * intent, sets up the toolbar, shows a loading state and asks the presenter to fetch the detail.
 * showData takes the loaded GroupActivity, reveals the content, binds it to the layout and fills
 * the member list, the avatar grid (for non-leaders), the invite share button and a countdown. The
 * countdown re-reads a TimeCalculate every second on an Rx interval that ends when the activity is
 * destroyed.
 */
package com.valdebex.android.app.mall.order.ui.group;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.ui.pop.GroupGoodsQrPop;
import com.valdebex.android.app.mall.order.adapter.GroupActivityAvatarAdapter;
import com.valdebex.android.app.mall.order.adapter.GroupMemberAdapter;
import com.valdebex.android.app.mall.order.present.PGroupActivityDetail;
import com.valdebex.android.app.ui.BaseActivity;
import com.valdebex.android.app.ui.dialog.ShareDialog;
import com.valdebex.android.databinding.ActivityGroupActivityDetailBinding;
import com.valdebex.android.databinding.AdapterGroupActivityMemberBinding;
import com.valdebex.android.kit.ShareModel;
import com.valdebex.android.kit.TimeCalculate;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.kit.nanoModel.GroupGoodsQrModel;
import com.valdebex.android.widget.recyclerView.ItemOffsetDecoration;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.SpannableStringUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description: 拼团详情
 */

public class GroupActivityDetailActivity extends BaseActivity<PGroupActivityDetail, ActivityGroupActivityDetailBinding> {
    /**
     * Intent extra key written by launch and read by initData; both must use this same key for the
     * order code to arrive.
     */
    private static final String ORDER_CODE = "orderCode";
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbar_title;

    /**
     * Null if the activity was started without the extra; it is passed unchanged to the presenter.
     */
    String orderCode;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The code must be read before load(), which sends it to the presenter.
        orderCode = getIntent().getStringExtra(ORDER_CODE);
        initToolbar();

        load();
    }

    private void load() {
        // The loading state stays until showData switches the content layout to showContent.
        loading();

        getP().getOrderDetail(orderCode);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("拼团详情");
    }

    /**
     * Preferred entry point, since it puts the order code under the key initData expects.
     */
    public static void launch(Activity activity, String orderCode) {
        Router.newIntent(activity).to(GroupActivityDetailActivity.class)
            .putString(ORDER_CODE, orderCode).launch();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen rather than going to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_activity_detail;
    }

    @Override
    public PGroupActivityDetail newP() {
        return new PGroupActivityDetail();
    }

    public void showData(GroupActivity group) {
        mViewBinding.contentLayout.showContent();
        mViewBinding.setGroup(group);

        drawMembers(group.members);
        // The avatar grid is filled only for non-leaders; for a leader it is left as the layout
        // defines it.
        if (!group.isLeader) {
            drawAvatars(group.avatars);
        }
        initShare(group);
        initTime(group);
    }

    /**
     * Shows at most six avatars in one row and marks the first as leader; the grid's span count
     * equals the number of items, so 4 avatars give 4 columns and 9 avatars are cut to 6 columns.
     * A null or empty list draws nothing, so the span count is never zero.
     */
    private void drawAvatars(List<String> avatars) {
        if (!EmptyUtils.isEmpty(avatars)) {
            List<GroupActivity.Member> members = new ArrayList<>();
            for (int i = 0; i < avatars.size(); i++) {
                if (i == 6) break;

                GroupActivity.Member.MemberBuilder builder = GroupActivity.Member.builder()
                    .avatar(avatars.get(i));
                if (i == 0) {
                    builder.isLeader(true);
                }
                members.add(builder.build());
            }

            GroupActivityAvatarAdapter adapter = new GroupActivityAvatarAdapter(context);
            mViewBinding.groupAvatars.setLayoutManager(new GridLayoutManager(context, members.size()));
            mViewBinding.groupAvatars.setAdapter(adapter);
            mViewBinding.groupAvatars.addItemDecoration(new ItemOffsetDecoration(context, R.dimen.group_activity_avatar_margin));
            adapter.setData(members);
        }
    }

    /**
     * Shows the first three members and, when there are more, a row that toggles between those
     * three and the full list; a null list leaves the view untouched.
     */
    private void drawMembers(List<GroupActivity.Member> members) {
        final List<GroupActivity.Member> limitData = new ArrayList<>();
        if (members != null) {
            for (GroupActivity.Member item : members) {
                // Stops at three, so limitData never holds more than three entries.
                if (limitData.size() == 3) break;

                limitData.add(item);
            }


            final XRecyclerView xRecyclerView = mViewBinding.memberList;
            xRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            final GroupMemberAdapter adapter = new GroupMemberAdapter(context);
            xRecyclerView.setAdapter(adapter);
            adapter.setData(limitData);
            adapter.setRecItemClick(new RecyclerItemCallback<GroupActivity.Member, XViewHolder<AdapterGroupActivityMemberBinding>>() {
                @Override
                public void onItemClick(int position, GroupActivity.Member model, int tag,
                    XViewHolder<AdapterGroupActivityMemberBinding> holder) {
                    // Each row opens the order detail screen for that member's own order code.
                    GroupOrderDetailActivity.launch(context, model.orderCode);
                }
            });

            // The more row is made visible only here; for example, 5 members give the text "查看全部 2
            // 个订单" with the 2 in the accent colour.
            if (members.size() > 3) {
                mViewBinding.memberParent.setVisibility(View.VISIBLE);

                final SpannableStringBuilder moreSb = SpannableStringUtils.getBuilder("查看全部 ")
                    .append("" + (members.size() - 3)).setForegroundColor(this.getResources().getColor(R.color.colorAccent))
                    .append(" 个订单").create();
                mViewBinding.memberMore.setText(moreSb);
                mViewBinding.memberParent.setOnClickListener(view -> {
                    // The current state is read from the adapter's size: more than three rows
                    // means expanded, so it collapses back to limitData. This works only because
                    // limitData holds at most three and members here holds more than three.
                    if (adapter.getDataSource().size() > 3) {
                        adapter.setData(limitData);
                        mViewBinding.memberArrow.setImageResource(R.drawable.more_expand);
                        mViewBinding.memberMore.setText(moreSb);
                    } else {
                        adapter.setData(members);
                        mViewBinding.memberArrow.setImageResource(R.drawable.more_collapse);
                        mViewBinding.memberMore.setText("收起");
                    }
                    // Asks the list to measure again now that its item count has changed.
                    xRecyclerView.requestLayout();
                });
            }
        }
    }

    private void initShare(GroupActivity group) {
        // The share model is built on each click from the group captured here.
        mViewBinding.inviteBtn.setOnClickListener(view -> {
            ShareDialog.Model model = ShareDialog.Model.builder()
                .profit(group.isLeader ? group.profit : null)
                .profitNoteText(GroupActivity.Goods.getProfitNoteText(group.isLeader, group.profit))
                .needProfit(true)
                .link(group.goods.shareUrl).qrListener(qrView -> {
                    GroupGoodsQrModel groupModel = GroupGoodsQrModel.builder()
                        .title(group.goods.goodsTitle)
                        .shareUrl(group.goods.shareUrl)
                        .persons(group.needNum)
                        .price(group.goods.marketPrice)
                        .promotionPrice(group.goods.goodsPrice)
                        .imageUrl(group.goods.goodsPic)
                        .build();
                    GroupGoodsQrPop.newInstance(context, groupModel).show();
                })
                .shareModelBuilder(ShareModel.builder()
                    .shareUrl(group.goods.shareUrl)
                    .shareIcon(group.goods.sharePic)
                    .shareTitle(group.goods.shareTitle)
                    .description(group.goods.shareInfo)).build();
            ShareDialog.newInstance(model).show(getSupportFragmentManager(), ShareDialog.TAG);
        });
    }

    /**
     * Both are set by initTime and used on every tick by countGroupTime.
     */
    private TimeCalculate timeCalculate;
    private Disposable timeDisposable;

    private void initTime(GroupActivity group) {
        // Remaining time is measured from the server time, not the device clock, up to the group's
        // end time.
        timeCalculate = TimeCalculate.builder().serverTime(group.serverTime).endTime(group.endTime).build().init();
        // The first tick comes one second after subscribing. The composed transformer binds the
        // stream to activity destroy, and the empty error handler drops errors without crashing.
        timeDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .compose(RxSchedulers.io_main(bindUntilEvent(ActivityEvent.DESTROY)))
            .subscribe(tick -> {
                countGroupTime();
            }, error -> {
            });
    }

    /**
     * A null TimeVal is taken to mean the countdown is over: the ticker is disposed and the fields
     * show 0 and 00. Otherwise the four fields get the computed day, hour, minute and second
     * strings. The return value tells whether the countdown is still running.
     */
    private boolean countGroupTime() {
        TimeCalculate.TimeVal timeVal = timeCalculate.getTimes();
        if (timeVal == null) {
            timeDisposable.dispose();
            mViewBinding.promotionGroupDay.setText("0");
            mViewBinding.promotionGroupHour.setText("00");
            mViewBinding.promotionGroupMinus.setText("00");
            mViewBinding.promotionGroupSeconds.setText("00");
            return false;
        } else {
            mViewBinding.promotionGroupDay.setText(timeVal.day);
            mViewBinding.promotionGroupHour.setText(timeVal.hour);
            mViewBinding.promotionGroupMinus.setText(timeVal.minus);
            mViewBinding.promotionGroupSeconds.setText(timeVal.seconds);
            return true;
        }
    }

    @Override
    protected XStateController getContentLayout() {
        // The same state controller that showData switches to content.
        return mViewBinding.contentLayout;
    }
}
