/*
 * Builds the account tab: a header with avatar, mobile number and agent badge; coin, balance and
 * coupon tiles; order shortcuts; and a three-column menu grid. On every resume, initUser rereads
 * the stored user. With no user, it points the tiles at LoginActivity; otherwise it points them at
 * their screens and asks the PMy presenter for index, info and message data. showData, showUser
 * and showNews put those results into the binding. An avatar event on the bus rereads the user and
 * redraws the header.
 */
package com.valdebex.android.app.mall.user;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.fragment.BaseFragment;
import com.valdebex.android.app.common.listener.RefreshListener;
import com.valdebex.android.app.distribution.earn.ui.CoinActivity;
import com.valdebex.android.app.mall.coupon.MyCouponActivity;
import com.valdebex.android.app.mall.message.ui.MessageIndexActivity;
import com.valdebex.android.app.mall.order.ui.OrderListActivity;
import com.valdebex.android.app.mall.order.ui.back.OrderBackListActivity;
import com.valdebex.android.app.mall.user.adapter.UserCenterMenuAdapter;
import com.valdebex.android.app.mall.user.present.PMy;
import com.valdebex.android.app.mall.user.sign.SignActivity;
import com.valdebex.android.databinding.FragmentMyBinding;
import com.valdebex.android.event.AvatorEvent;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.Guide;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.IndexResults;
import com.valdebex.android.repository.model.MessageIndexResults;
import com.valdebex.android.widget.item.ItemIconView;
import com.blankj.utilcode.utils.SpannableStringUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

import tourguide.tourguide.Overlay;

public class MyFragment extends BaseFragment<PMy, FragmentMyBinding> implements RefreshListener {

    private static final String TAG = MyFragment.class.getName();
    /**
     * Created on the first resume; later resumes only ask it to refresh its data.
     */
    private UserCenterMenuAdapter userCenterMenuAdapter;
    private ItemIconView dpIcon;


    public MyFragment() {
    }

    @Override
    public PMy newP() {
        return new PMy();
    }


    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        initUser();
        appendItem();
    }

    private Disposable avatarSubscription;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Subscribes at most once per view. The subscription rereads the stored user and ends at
        // DESTROY_VIEW.
        if (avatarSubscription == null || avatarSubscription.isDisposed()) {
            avatarSubscription = BusProvider.getBus()
                    .toObservable(AvatorEvent.class)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(iEvent -> {
                        User user = User.read();
                        showUserInfo(user);
                    });
        }

        initEvent();

    }

    /**
     * Sets the listeners that do not depend on login state; initUser sets the ones that do.
     * showNews later replaces the ivNews listener with one that passes the message result instead
     * of null.
     */
    private void initEvent() {

        mViewBinding.ivMenuSetting.setOnClickListener(view -> {
            EventStatisticsKit.onEvent(context, "5000", "设置");
            SettingActivity.launch(context);
        });

        mViewBinding.ivNews.setOnClickListener(view -> {
            EventStatisticsKit.onEvent(context, "5000", "站内信");
            MessageIndexActivity.launch(context, null);
        });

        mViewBinding.avatar.setOnClickListener(view -> {
            EventStatisticsKit.onEvent(context, "5000", "头像");
            // With a stored user, an avatar tap only records the event.
            if (User.read() == null) {
                LoginActivity.launch(context);
            }
        });

        mViewBinding.orderPay.setOnClickListener(v -> OrderListActivity.launch(context, OrderListActivity.ORDER_PAY));
        mViewBinding.orderSend.setOnClickListener(v -> OrderListActivity.launch(context, OrderListActivity.ORDER_SEND));
        mViewBinding.orderPackage.setOnClickListener(v -> OrderListActivity.launch(context, OrderListActivity.ORDER_PACKAGE));
        mViewBinding.orderCancel.setOnClickListener(v -> OrderBackListActivity.launch(context, "buy"));
        mViewBinding.orderAll.setOnClickListener(v -> OrderListActivity.launch(context));
        mViewBinding.signDoor.setOnClickListener(v -> SignActivity.launch(context));
    }

    private void initUser() {

        // Coupon-tile guide keyed by "my"; it is built again on every initUser call.
        Guide.GuideItem guideItem = Guide.GuideItem.builder()
                .describe("优惠券上线啦\n用券抵扣更划算")
                .direction(Gravity.TOP|Gravity.LEFT)
                .style(Overlay.Style.RECTANGLE)
                .targetView(mViewBinding.layoutUserCoupon).build();

        Guide.builder().context(context).localKey("my").guide(guideItem).build().init();


        User user = User.read();
        // The badge first follows User.isShoper; for a stored user, showUser then overrides it
        // with user.isAgent.
        mViewBinding.ivUserIsagent.setVisibility(User.isShoper() ? View.VISIBLE : View.GONE);
        // With no user, the mobile text becomes a tap-to-log-in prompt and every money tile leads
        // to login.
        if (user == null) {
            mViewBinding.tvUserMobile.setText("点击登录");
            mViewBinding.tvUserMobile.setOnClickListener(v -> LoginActivity.launch(context));
            mViewBinding.avatar.setImageResource(R.drawable.ic_default_user_avatar);
            mViewBinding.layoutUserGold.setOnClickListener(view -> {
                EventStatisticsKit.onEvent(context, "5000", "金币");
                LoginActivity.launch(context);
            });
            mViewBinding.layoutUserBlance.setOnClickListener(view -> {
                EventStatisticsKit.onEvent(context, "5000", "余额");
                LoginActivity.launch(context);
            });

            mViewBinding.layoutUserCoupon.setOnClickListener(view -> {
                EventStatisticsKit.onEvent(context, "5000", "优惠券");
                LoginActivity.launch(context);
            });

        } else {
            // Clears the login-prompt listener that an earlier logged-out pass may have set.
            mViewBinding.tvUserMobile.setOnClickListener(null);
            mViewBinding.layoutUserGold.setOnClickListener(view -> {
                EventStatisticsKit.onEvent(context, "5000", "金币");
                // Coins and balance both open CoinActivity and differ only in the amount and the
                // third argument: vMoney with "1", money with "2".
                CoinActivity.launch(context, user.vMoney, "1");
            });
            mViewBinding.layoutUserBlance.setOnClickListener(view -> {
                EventStatisticsKit.onEvent(context, "5000", "余额");
                CoinActivity.launch(context, user.money, "2");
            });

           mViewBinding.layoutUserCoupon.setOnClickListener(view -> {
                EventStatisticsKit.onEvent(context, "5000", "优惠券");
                MyCouponActivity.launch(context);
            });
            // An empty day count leaves only the suffix text in the trial note.
            showUser(user, "");
            // All three requests go out on every resume while a user is stored.
            getP().getIndex();
            getP().getInfo();

            getP().getMessageIndex();
        }

    }


    private void showUserInfo(User user) {
        // A null user leaves the header unchanged; the avatar uses default_avatar as both
        // placeholder and error image, cropped to a circle.
        if (user != null) {
            ILFactory.getLoader()
                    .loadNet(mViewBinding.avatar, user.avatar,
                            new ILoader.Options(R.drawable.default_avatar, R.drawable.default_avatar)
                                    .circle(true));
            mViewBinding.tvUserMobile.setText(user.mobile);
        }
    }

    private void appendItem() {
        if (userCenterMenuAdapter == null) {
            userCenterMenuAdapter = new UserCenterMenuAdapter(context);
            // Three items per row.
            mViewBinding.receiverUsercenterMenu.setLayoutManager(new GridLayoutManager(context, 3));
            mViewBinding.receiverUsercenterMenu.setAdapter(userCenterMenuAdapter);
        } else {
            userCenterMenuAdapter.refershData(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    public void refresh() {
        initUser();
    }


    public void showData(IndexResults indexResults) {
        // indexResults must be non-null; its result becomes the binding's index variable.
        mViewBinding.setIndex(indexResults.getResult());
    }

    public void showUser(User user, String tmpDay) {
        if (user.isAgent()) {
            mViewBinding.ivUserIsagent.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.ivUserIsagent.setVisibility(View.GONE);
        }
        showUserInfo(user);
        // Colors the day count, then appends the trial-expiry suffix, so "3" shows a colored 3
        // followed by the suffix.
        SpannableStringBuilder sb = SpannableStringUtils.getBuilder(tmpDay)
                .setForegroundColor(getResources().getColor(R.color.color_agent_tmp))
                .append("天后试用到期")
                .create();
        mViewBinding.vipTimeNote.setText(sb);
        mViewBinding.setUser(user);

    }

    public void showNews(MessageIndexResults.Result result) {
        // Any unread count above zero sets the flag to 1, otherwise 0; the news icon now opens
        // messages with this result.
        mViewBinding.setIsNew(result.unRead > 0 ? 1 : 0);
        mViewBinding.ivNews.setOnClickListener(v -> MessageIndexActivity.launch(context, result));
    }
}
