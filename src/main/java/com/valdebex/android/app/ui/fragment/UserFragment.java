/*
 * Runs the user (account) tab. It reads the stored user on every resume or refresh and shows
 * either the logged-in or the logged-out header. For a logged-in user it asks the `PUser`
 * presenter for index, info and message data, which the public `show*` methods write into the data
 * binding. `initData` subscribes once to avatar events and builds the bottom menu rows.
 * `initGuide` points at `dpIcon`, so it relies on `appendItem` having run before `initUser`.
 */
package com.valdebex.android.app.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.distribution.earn.ui.CoinActivity;
import com.valdebex.android.app.mall.address.ui.AddressListActivity;
import com.valdebex.android.app.mall.message.ui.MessageIndexActivity;
import com.valdebex.android.app.mall.order.ui.OrderListActivity;
import com.valdebex.android.app.mall.order.ui.back.OrderBackListActivity;
import com.valdebex.android.app.mall.order.ui.group.GroupOrderListActivity;
import com.valdebex.android.app.present.PUser;
import com.valdebex.android.app.ui.AccountInfoActivity;
import com.valdebex.android.app.ui.LoginActivity;
import com.valdebex.android.app.ui.SettingActivity;
import com.valdebex.android.app.ui.ShopActivity;
import com.valdebex.android.app.ui.UserInfoActiity;
import com.valdebex.android.app.ui.listener.BottomListener;
import com.valdebex.android.app.ui.listener.RefreshListener;
import com.valdebex.android.app.ui.web.WebActivity;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.FragmentUserBinding;
import com.valdebex.android.event.AvatorEvent;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.Guide;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.DictionaryResults;
import com.valdebex.android.repository.model.IndexResults;
import com.valdebex.android.repository.model.MessageIndexResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.widget.item.ItemIconView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

import tourguide.tourguide.Overlay;

public class UserFragment extends BaseFragment<PUser, FragmentUserBinding> implements RefreshListener {
    private static final String TAG = UserFragment.class.getName();
    /**
     * Holds the bus subscription for avatar events; `initData` checks it so it never subscribes
     * twice while a subscription is live.
     */
    private Disposable avatarSubscription;
    /**
     * The shop row, kept so `initGuide` can point its second guide step at it; it stays null until
     * `appendItem` builds the rows.
     */
    private ItemIconView dpIcon;

    @CheckLogin
    private void contactCustomer() {
        User user = User.read();
        // Appends the stored user's `openid` as the `partnerId` query parameter of the chat page,
        // and opens it in a web screen titled for online customer service.
        WebActivity.launch(context, "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&partnerId=" + user.openid, "在线客服");
    }

    @CheckLogin
    private void goActivity() {
        // Activity list and "my activity" use the same WAP base URL with `goto=act` and differ
        // only in the hash route; both pass an empty title.
        WebActivity.launch(context, Api.WAP_BASE_URL + "?goto=act#/activity/list", "");
    }

    @CheckLogin
    private void goMyActivity() {
        WebActivity.launch(context, Api.WAP_BASE_URL + "?goto=act#/activity/my", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    public PUser newP() {
        return new PUser();
    }

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-running `initUser` on each resume lets a login or logout made in another screen show
        // up when the user returns to this tab.
        initUser();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The field is only assigned here, so the bus is subscribed at most once per view;
        // delivery stops when the view is destroyed and resumes with the next view.
        if (avatarSubscription == null || avatarSubscription.isDisposed()) {
            avatarSubscription = BusProvider.getBus()
                    .toObservable(AvatorEvent.class)
                    .compose(this.<AvatorEvent>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(event -> {
                        // Re-reads the stored user instead of using the event payload;
                        // `showUserInfo` ignores a null user.
                        User user = User.read();
                        showUserInfo(user);
                    });
        }
        // Rows are built before the click listeners are wired; neither step depends on the other.
        appendItem();
        initEvent();
    }

    private void initEvent() {

        mViewBinding.ivMenuSetting.setOnClickListener(view -> {
            SettingActivity.launch(context);
        });

        // Opens messages with no model; `showNews` later replaces this listener with one that
        // passes the loaded message data.
        mViewBinding.ivNews.setOnClickListener(view -> MessageIndexActivity.launch(context, null));

        // An avatar tap only records a statistics event; it opens no screen.
        mViewBinding.avatar.setOnClickListener(view -> EventStatisticsKit.onEvent(context, "5000", "头像"));

        mViewBinding.tvUserInfo.setOnClickListener(view -> UserInfoActiity.launch(context));

        mViewBinding.layoutInfoNologin.setOnClickListener(view -> {
            LoginActivity.launch(context);
        });
        // The three order shortcuts open the order list on a given tab; cancel opens the return
        // list with `"buy"`, and "all" opens the list with its default tab.
        mViewBinding.orderPay.setOnClickListener(v -> OrderListActivity.launch(context, OrderListActivity.ORDER_PAY));
        mViewBinding.orderSend.setOnClickListener(v -> OrderListActivity.launch(context, OrderListActivity.ORDER_SEND));
        mViewBinding.orderPackage.setOnClickListener(v -> OrderListActivity.launch(context, OrderListActivity.ORDER_PACKAGE));
        mViewBinding.orderCancel.setOnClickListener(v -> OrderBackListActivity.launch(context, "buy"));
        mViewBinding.orderAll.setOnClickListener(v -> OrderListActivity.launch(context));
    }

    private void initUser() {
        // Both header layouts are hidden first, so after the branch exactly one of them is
        // visible.
        mViewBinding.layoutInfoLogin.setVisibility(View.GONE);
        mViewBinding.layoutInfoNologin.setVisibility(View.GONE);
        User user = User.read();
        if (user == null) {
            mViewBinding.layoutInfoNologin.setVisibility(View.VISIBLE);
            initGuide(mViewBinding.layoutInfoNologin);
            // With no stored user, the gold and balance rows lead to login instead of the coin
            // screen.
            mViewBinding.layoutUserGold.setOnClickListener(view -> LoginActivity.launch(context));

            mViewBinding.layoutUserBlance.setOnClickListener(view -> LoginActivity.launch(context));

        } else {
            mViewBinding.layoutInfoLogin.setVisibility(View.VISIBLE);
            initGuide(mViewBinding.layoutInfoLogin);

            // `vMoney` goes with type `"1"` and `money` with `"2"`. The lambdas capture `user` as
            // read now, so the coin screen shows these amounts until `initUser` runs again.
            mViewBinding.layoutUserGold.setOnClickListener(view -> CoinActivity.launch(context, user.vMoney, "1"));

            mViewBinding.layoutUserBlance.setOnClickListener(view -> CoinActivity.launch(context, user.money, "2"));

            showUser(user);

            // Only the logged-in branch sends the presenter's index, info and message requests;
            // when logged out, the header's bound data stays as it was.
            getP().getIndex();

            getP().getInfo();

            getP().getMessageIndex();
        }
    }


    private void initGuide(View userinfoView) {
        // A guide is shown only when the host activity implements `BottomListener`; otherwise the
        // method does nothing.
        if (context instanceof BottomListener) {
            ViewGroup menuView = (ViewGroup) ((BottomListener) context).getBottomTab().getChildAt(0);
            // Two steps in order: the header, with its text below it, then the shop row, with its
            // text above it. `dpIcon` must already exist for the second target.
            Guide.builder()
                    .context(context)
                    .holoSize(-1)
                    .localKey("user")
                    .guide(Guide.GuideItem.builder()
                            .describe("个人信息独立展示\n升级成为“品荐师”即可拥有专属标识  ")
                            .direction(Gravity.BOTTOM)
                            .style(Overlay.Style.RECTANGLE)
                            .targetView(userinfoView)
                            .build())
                    .guide(Guide.GuideItem.builder()
                            .describe("店铺新命名“优品铺”\n整合了品荐师专属功能，方便您一键管理")
                            .direction(Gravity.TOP)
                            .style(Overlay.Style.RECTANGLE)
                            .targetView(dpIcon)
                            .build())
                    .build()
                    .init();
        }
    }

    private void showUserInfo(User user) {
        // A null user leaves the avatar and the mobile number unchanged. The avatar is cropped to
        // a circle, with the default drawable used both while loading and on error.
        if (user != null) {
            ILFactory.getLoader().loadNet(mViewBinding.avatar, user.avatar, new ILoader.Options(R.drawable.default_avatar, R.drawable.default_avatar).circle(true));
            mViewBinding.tvUserMobile.setText(user.mobile);
        }
    }

    private void appendItem() {
        // An empty container means the rows have not been built for this view. The check stops
        // duplicate rows if `initData` runs again on the same binding.
        if (mViewBinding.bottomContainer.getChildCount() <= 0) {
            // Rows are added in this order: shop, group buy, the optional activity rows, account
            // security, address, customer service.
            ItemIconView.Item model = ItemIconView.Item.builder().title("我的优品铺").line(true).handler(v -> {
                EventStatisticsKit.onEvent(context, "5000", "我的优品铺");
                ShopActivity.launch(context);
            }).build();

            // The only place `dpIcon` is assigned.
            dpIcon = new ItemIconView(context);
            dpIcon.drawItem(model);
            mViewBinding.bottomContainer.addView(dpIcon);

            model = ItemIconView.Item.builder().title("我的拼团").line(true).handler(v -> {
                EventStatisticsKit.onEvent(context, "5000", "我的拼团");
                GroupOrderListActivity.launch(context);
            }).build();

            ItemIconView pt = new ItemIconView(context);
            pt.drawItem(model);
            mViewBinding.bottomContainer.addView(pt);

            // Called between group buy and account security, so any activity rows appear between
            // those two.
            appendActivity();

            model = ItemIconView.Item.builder().title("账号安全").line(true).handler(v -> {
                EventStatisticsKit.onEvent(context, "5000", "账号安全");
                AccountInfoActivity.launch(context);
            }).build();

            ItemIconView iconView = new ItemIconView(context);
            iconView.drawItem(model);
            mViewBinding.bottomContainer.addView(iconView);


            model = ItemIconView.Item.builder().title("收货地址").line(true).handler(v -> {
                EventStatisticsKit.onEvent(context, "5000", "收货地址");
                AddressListActivity.launch(context);
            }).build();
            iconView = new ItemIconView(context);
            iconView.drawItem(model);
            mViewBinding.bottomContainer.addView(iconView);

            model = ItemIconView.Item.builder().title("联系客服").line(true).handler(v -> {
                EventStatisticsKit.onEvent(context, "5000", "联系客服");
                contactCustomer();
            }).build();

            iconView = new ItemIconView(context);
            iconView.drawItem(model);
            mViewBinding.bottomContainer.addView(iconView);
        }
    }

    private void appendActivity() {
        DictionaryResults model = DictionaryResults.read();
        // With no cached dictionary or no activity block, no activity rows are added.
        if (model == null || model.getActivity() == null) {
            return;
        }

        // Each flag adds its row only when it equals `"1"` exactly. For example,
        // `activityRegister` `"1"` with `myRegister` `"0"` adds only the sign-up row.
        if ("1".equals(model.getActivity().activityRegister)) {
            ItemIconView.Item modelSubItem = ItemIconView.Item.builder().title("报名活动").line(true)
                    .handler(v -> goActivity())
                    .build();
            ItemIconView iv = new ItemIconView(context);
            iv.drawItem(modelSubItem);
            mViewBinding.bottomContainer.addView(iv);
        }

        if ("1".equals(model.getActivity().myRegister)) {
            ItemIconView.Item modelSubItem = ItemIconView.Item.builder().title("我的报名").line(true)
                    .handler(v -> goMyActivity())
                    .build();
            ItemIconView iv = new ItemIconView(context);
            iv.drawItem(modelSubItem);
            mViewBinding.bottomContainer.addView(iv);
        }
    }

    @Override
    public void refresh() {
        // A refresh requested through `RefreshListener` does the same work as a resume.
        initUser();
    }

    public void showData(IndexResults results) {
        // Stores the index result in the binding, whose layout expressions show it.
        mViewBinding.setIndex(results.getResult());
    }

    public void showUser(User user) {

        // The agent badge is shown or hidden every time, so a user who stops being an agent loses
        // it on the next call.
        if (user.isAgent()) {
            mViewBinding.ivUserIsagent.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.ivUserIsagent.setVisibility(View.GONE);
        }

        showUserInfo(user);
        // The avatar and mobile are set directly first; the binding then gets the whole user for
        // its other bound fields.
        mViewBinding.setUser(user);
    }

    public void showNews(MessageIndexResults.Result model) {

        // Any positive unread count becomes 1 and anything else becomes 0. For example, 3 gives 1
        // and 0 gives 0.
        mViewBinding.setIsNew(model.unRead > 0 ? 1 : 0);

        // Replaces the listener set in `initEvent`, so the message screen now receives the loaded
        // model instead of null.
        mViewBinding.ivNews.setOnClickListener(v -> MessageIndexActivity.launch(context, model));
    }
}
