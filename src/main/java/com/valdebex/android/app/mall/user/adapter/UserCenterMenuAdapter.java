/*
 * Builds the user-center menu as a list of icon-and-title entries, each carrying its own click
 * handler, from the stored dictionary settings and the current user. refershData clears the list
 * and appends entries in a fixed order, with four always present and up to five more added only
 * when their settings allow. onBindViewHolder then draws each entry and attaches its handler to
 * the whole row. The Activity is kept because every handler launches a screen from it.
 */
package com.valdebex.android.app.mall.user.adapter;

import android.app.Activity;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.app.distribution.shop.ShopActivity;
import com.valdebex.android.app.mall.address.ui.AddressListActivity;
import com.valdebex.android.app.mall.order.ui.group.GroupOrderListActivity;
import com.valdebex.android.app.mall.user.AccountInfoActivity;
import com.valdebex.android.app.mall.user.LoginActivity;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.AdapterUsercenterMenuBinding;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.DictionaryResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.widget.item.ItemIconView;

import java.util.ArrayList;

public class UserCenterMenuAdapter extends BindingRecAdapter<ItemIconView.Item, XViewHolder<AdapterUsercenterMenuBinding>> {

    private Activity context;

    public UserCenterMenuAdapter(Activity context) {
        super(context);
        this.context = context;
        // Passing false skips notifyDataSetChanged, because no RecyclerView can be observing the
        // adapter while it is still being constructed.
        refershData(false);
    }

    /**
     * Passing true redraws the rows after the rebuild. Example: with showDelivery 1, showRecharge
     * 0, a non-shop user, myShop 0, activityRegister "1" and myRegister unset, the list becomes
     * group orders, delivery card, enroll, account security, address and customer service, six
     * rows.
     */
    public void refershData(boolean needNotify) {
        DictionaryResults dictionaryResults = DictionaryResults.read();

        // The base list may be null here, so it is created first; clearing it keeps a rebuild from
        // appending a second copy of every entry.
        if (data == null) {
            data = new ArrayList<>();
        }
        data.clear();

        // Always the first entry; it logs a click event before opening the group-order list.
        ItemIconView.Item pt = ItemIconView.Item.builder()
                .title("我的拼团")
                .icon(R.drawable.ic_usercenter_pt)
                .handler(view -> {
                    EventStatisticsKit.onEvent(context, "5000", "我的拼团");
                    GroupOrderListActivity.launch(context);
                }).build();
        data.add(pt);

        // 是否显示提货卡入口
        if (dictionaryResults.getActivity().showDelivery == 1) {
            ItemIconView.Item thk = ItemIconView.Item.builder()
                    .title("提货卡")
                    .icon(R.drawable.ic_usercenter_thk)
                    .handler(view -> {
                        EventStatisticsKit.onEvent(context, "5000", "提货卡");
                        // Login is checked when the entry is tapped, not when the menu is built,
                        // so a user who logs in later reaches the web page without a rebuild.
                        if (User.read() == null) {
                            LoginActivity.launch(context);
                        } else {
                            WebActivity.launch(context, Api.WEB_THK, "提货卡");
                        }
                    }).build();
            data.add(thk);
        }

        // 是否显示充值卡入口
        if (dictionaryResults.getActivity().showRecharge == 1) {
            ItemIconView.Item czk = ItemIconView.Item.builder()
                    .title("充值卡")
                    .icon(R.drawable.ic_usercenter_recharge)
                    .handler(view -> {
                        EventStatisticsKit.onEvent(context, "5000", "充值卡");
                        if (User.read() == null) {
                            LoginActivity.launch(context);
                        } else {
                            WebActivity.launch(context, Api.WEB_CZK, "充值卡");
                        }
                    }).build();
            data.add(czk);
        }

        // 是否显示优品铺入口
        if (User.isShoper() || dictionaryResults.getActivity().myShop == 1) {
            ItemIconView.Item dp = ItemIconView.Item.builder()
                    .title("我的优品铺")
                    .icon(R.drawable.ic_usercenter_shop)
                    .handler(view -> {
                        EventStatisticsKit.onEvent(context, "5000", "我的优品铺");
                        ShopActivity.launch(context);
                    }).build();
            data.add(dp);
        }

        // 是否显示活动入口
        if ("1".equals(dictionaryResults.getActivity().activityRegister)) {
            ItemIconView.Item enrollData = ItemIconView.Item.builder()
                    .title("报名活动")
                    .icon(R.drawable.ic_usercenter_bm)
                    .handler(view -> {
                        goActivity();
                    }).build();
            data.add(enrollData);
        }

        // 是否显示报名入口
        if ("1".equals(dictionaryResults.getActivity().myRegister)) {
            ItemIconView.Item applyData = ItemIconView.Item.builder()
                    .title("我的报名")
                    .icon(R.drawable.ic_usercenter_bm)
                    .handler(view -> {
                        goMyActivity();
                    }).build();
            data.add(applyData);
        }

        // The last three entries are always appended, after all the optional ones.
        ItemIconView.Item zhaq = ItemIconView.Item.builder()
                .title("账号安全")
                .icon(R.drawable.ic_usercenter_zhaq)
                .handler(view -> {
                    EventStatisticsKit.onEvent(context, "5000", "账号安全");
                    AccountInfoActivity.launch(context);
                }).build();
        data.add(zhaq);

        ItemIconView.Item addressData = ItemIconView.Item.builder()
                .title("收货地址")
                .icon(R.drawable.ic_usercenter_address)
                .handler(view -> {
                    EventStatisticsKit.onEvent(context, "5000", "收货地址");
                    AddressListActivity.launch(context);
                }).build();
        data.add(addressData);

        ItemIconView.Item lxkf = ItemIconView.Item.builder()
                .title("联系客服")
                .icon(R.drawable.ic_usercenter_kf)
                .handler(view -> {
                    EventStatisticsKit.onEvent(context, "5000", "联系客服");
                    contactCustomer();
                }).build();
        data.add(lxkf);

        // Without a notify the RecyclerView keeps drawing the old rows until something else
        // refreshes it.
        if (needNotify) {
            notifyDataSetChanged();
        }
    }

    /**
     * 在线客服
     */
    @CheckLogin
    private void contactCustomer() {
        // The user's openid is appended as the partnerId query parameter of the chat page address.
        WebActivity.launch(context, "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&partnerId=" + User.getOpenid(), "在线客服");
    }

    @CheckLogin
    private void goActivity() {
        // Both activity pages are built on the same web base URL and opened with an empty title.
        WebActivity.launch(context, Api.WAP_BASE_URL + "/activity/list", "");
    }

    @CheckLogin
    private void goMyActivity() {
        WebActivity.launch(context, Api.WAP_BASE_URL + "/activity/my", "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_usercenter_menu;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterUsercenterMenuBinding> h, int position) {
        ItemIconView.Item item = data.get(position);
        h.mViewDataBinding.ivItemUsermenu.setImageURI("res:///" + item.getIcon());
        h.mViewDataBinding.tvItemUsermenu.setText(item.getTitle());
        // Setting the handler on every bind replaces the listener a recycled row kept from its
        // previous entry.
        h.itemView.setOnClickListener(item.getHandler());
    }
}
