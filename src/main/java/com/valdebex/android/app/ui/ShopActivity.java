/*
 * Shows the shop owner's page. Users who are not shop owners see a prompt whose button opens a web
 * page from the stored dictionary. Shop owners see shop info, a six-entry menu grid and data that
 * the presenter loads. The presenter is built with the cached uid, and the public showData
 * overloads take shop info and index results. A login-event subscription closes the page when the
 * event marks an agent. Shop info from the server is copied into the stored User, and the share
 * and QR actions later read it from there.
 */
package com.valdebex.android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.distribution.earn.ui.EarnActivity;
import com.valdebex.android.app.distribution.follower.ui.FollowerActivity;
import com.valdebex.android.app.mall.goods.ui.ShopEditActivity;
import com.valdebex.android.app.mall.goods.ui.pop.ShopQrPop;
import com.valdebex.android.app.mall.order.ui.OrderListActivity;
import com.valdebex.android.app.present.PShopActivity;
import com.valdebex.android.app.ui.adapter.CategoryAdapter;
import com.valdebex.android.app.ui.dialog.ShareDialog;
import com.valdebex.android.app.ui.web.WebActivity;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityShopBinding;
import com.valdebex.android.databinding.AdapterCategoryBinding;
import com.valdebex.android.event.LoginEvent;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.Guide;
import com.valdebex.android.kit.ShareModel;
import com.valdebex.android.kit.nanoModel.ShopQrModel;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.CategoryResults;
import com.valdebex.android.repository.model.DictionaryResults;
import com.valdebex.android.repository.model.IndexResults;
import com.valdebex.android.repository.model.ShopInfoResults;
import com.valdebex.android.repository.net.Api;
import com.google.common.base.Strings;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import tourguide.tourguide.Overlay;

public class ShopActivity extends BaseActivity<PShopActivity, ActivityShopBinding> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    private CategoryAdapter categoryAdapter;
    /**
     * Filled lazily by getUid and kept for the activity's lifetime.
     */
    private String uid;
    /**
     * Kept so that initData subscribes to login events only once per instance.
     */
    private Disposable loginSubscription;


    @CheckLogin
    public static void launch(Activity activity) {
        XActivity xActivity = XActivity.currentContext;
        // Login opens only when there is no stored user and a current XActivity exists. With no
        // user and no current context, the shop page still launches.
        if (User.read() == null && xActivity != null) {
            LoginActivity.launch(xActivity);
        } else {
            Router.newIntent(activity)
                    .to(ShopActivity.class)
                    .data(new Bundle())
                    .launch();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar();
        // Guards against a second subscription if initData runs again on this instance.
        if (loginSubscription == null) {
            loginSubscription = BusProvider.getBus().toObservable(LoginEvent.class)
                    .compose(this.<LoginEvent>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(event -> {
                        LoginEvent loginEvent = (LoginEvent) event;
                        // Other login events leave the page open; only an agent login closes it.
                        if (loginEvent.isAgent()) {
                            finish();
                        }
                    });
        }

        // Non-owners return early: layoutShop stays hidden, and neither the menu nor the presenter
        // data is loaded.
        if (!User.isShoper()) {
            mViewBinding.layoutNoshop.setVisibility(View.VISIBLE);
            mViewBinding.tvShopToowner.setOnClickListener(view -> {
                EventStatisticsKit.onEvent(context, "7000", "立即成为店长");
                DictionaryResults dictionaryResults = DictionaryResults.read();
                // A missing dictionary gives a null URL, so the isNullOrEmpty check below makes
                // the click do nothing.
                String shopUrl = dictionaryResults == null ? null : dictionaryResults.getBuyShop();
                if (!Strings.isNullOrEmpty(shopUrl)) {
                    WebActivity.launch(this, shopUrl, "");
                }
            });
            return;
        }
        mViewBinding.layoutShop.setVisibility(View.VISIBLE);
        initMenuList();

        mViewBinding.tvShopInfo.setOnClickListener(view -> ShopEditActivity.launch(context));

        // Runs only for shop owners, after the menu exists.
        getP().getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    public PShopActivity newP() {
        // Passes the cached openid; this can be null when no user is stored.
        return new PShopActivity(getUid());
    }


    private String getUid() {
        // Caches the first non-null openid. While no user is stored it returns null and tries
        // again on the next call.
        if (uid == null) {
            User user = User.read();
            if (user != null) {
                uid = user.openid;
            }
        }
        return uid;
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }


    private void initMenuList() {
        // Adapter, click handler and layout manager are created once. The menu data below is
        // rebuilt and reset on every call.
        if (categoryAdapter == null) {

            categoryAdapter = new CategoryAdapter(context);
            categoryAdapter.setRecItemClick(new RecyclerItemCallback<CategoryResults.Item, XViewHolder<AdapterCategoryBinding>>() {
                @Override
                public void onItemClick(int position, CategoryResults.Item model, int tag, XViewHolder<AdapterCategoryBinding> holder) {
                    // Ids match the string ids of the menu items built below; any other id falls
                    // through and does nothing.
                    switch (model.id) {
                        case "1":
                            EarnActivity.launch(context);
                            break;
                        case "2":
                            OrderListActivity.launchForSeller(context);
                            break;
                        case "3":
                            FollowerActivity.launch(context);
                            break;
                        case "4":
                            ShopGoodsActivity.launch(context);
                            break;
                        case "5":

                            // Builds the preview URL from the stored user's openid; for openid
                            // "abc" this gives WAP_BASE_URL + "/?&shareid=abc".
                            WebActivity.launch(context, Api.WAP_BASE_URL + "/?&shareid=" + User.read().openid, "", false);
                            break;
                        case "6":
                            DictionaryResults results = DictionaryResults.read();
                            if (results != null) {
                                // Opens the invite page only when both the dictionary and its
                                // invite URL exist.
                                if (!Strings.isNullOrEmpty(results.getInviteShop())) {
                                    WebActivity.launch(context, results.getInviteShop(), "邀请成为品荐师", false);
                                }
                            }
                            break;

                    }
                }
            });
            // Three columns, so the six items form two rows.
            mViewBinding.listShop.setLayoutManager(new GridLayoutManager(context, 3));
            mViewBinding.listShop.setAdapter(categoryAdapter);
        }

        CategoryResults categoryResults = new CategoryResults();
        List<CategoryResults.Item> items = new ArrayList<>();
        // The icon is the drawable resource id written as a decimal string, which the adapter must
        // turn back into a resource.
        items.add(new CategoryResults.Item("1", "我的收益", String.valueOf(R.drawable.my_profits)));
        items.add(new CategoryResults.Item("2", "销售订单", String.valueOf(R.drawable.selling_order)));
        items.add(new CategoryResults.Item("3", "粉丝管理", String.valueOf(R.drawable.fans_manager)));
        items.add(new CategoryResults.Item("4", "商品管理", String.valueOf(R.drawable.product_manage)));
        items.add(new CategoryResults.Item("5", "优品铺预览", String.valueOf(R.drawable.select_preview)));
        items.add(new CategoryResults.Item("6", "邀请成为品荐师", String.valueOf(R.drawable.invitt_recommend)));
        categoryResults.setResult(items);

        categoryAdapter.setData(categoryResults.getResult());

    }


    private void initToolBar() {
        setSupportActionBar(toolbar);
        // Shows the home arrow, which onOptionsItemSelected handles by finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);

        toolbar_title.setText("我的优品铺");
    }

    /**
     * Both click listeners read the fields of this same User object when clicked. The shop name
     * and avatar copied into it further down are therefore what the QR popup and share dialog use.
     * The avatar and name views show the server's values.
     */
    public void showData(ShopInfoResults.Item result) {
        // Read once. The QR click listener captures this object, so it sees the name and avatar
        // copied in below.
        User user = User.read();


        // Loads the avatar as a circle, with default_avatar as both the placeholder and the error
        // image.
        ILFactory.getLoader().loadNet(mViewBinding.avatar, result.avatar, new ILoader.Options(R.drawable.default_avatar, R.drawable.default_avatar).circle(true));
        mViewBinding.tvShopName.setText(result.shopname);

        // Captures the share URL from this result, so each call replaces the listener with one
        // holding the newest URL.
        mViewBinding.ivShopShare.setOnClickListener(view -> shareShop(result.shareurl));
        mViewBinding.ivShopCode.setOnClickListener(view -> {
            ShopQrModel shopQrModel = ShopQrModel.builder()
                    .title(user.pName)
                    .desc("邀请你开启品荐之旅")
                    .avatar(user.avatar)
                    .shareUrl(result.shareurl)
                    .build();
            ShopQrPop.newInstance(context, shopQrModel).show();
        });
        // Persists the server's name and avatar only when a stored user exists.
        if (user != null) {
            user.pName = result.shopname;
            user.avatar = result.avatar;
            user.save();
        }

        // Starts after the data is shown, because the guide steps point at views on the shop
        // layout.
        initGuide();
    }

    private void initGuide() {
        // Three steps under the key "user_shop": the info header, then the second grid cell, then
        // the whole menu list.
        Guide.builder()
                .context(context)
                .holoSize(-1)
                .localKey("user_shop")
                .guide(Guide.GuideItem.builder()
                        .describe("在这里修改优品铺形象,一键分享优品铺")
                        .direction(Gravity.BOTTOM)
                        .style(Overlay.Style.RECTANGLE)
                        .targetView(mViewBinding.layoutInfo).build())
                .guide(Guide.GuideItem.builder()
                        .describe("我卖出的订单在这里查看哦")
                        .direction(Gravity.BOTTOM)
                        .targetView(((ViewGroup) mViewBinding.listShop.getChildAt(1)).getChildAt(0)).build())
                .guide(Guide.GuideItem.builder()
                        .describe("更多优品铺管理工具\n让你轻松赚钱")
                        .direction(Gravity.TOP)
                        .style(Overlay.Style.RECTANGLE)
                        .targetView(mViewBinding.listShop).build())
                .build().init();
    }


    private void shareShop(String shopUrl) {
        // Logs the share click before the dialog opens.
        EventStatisticsKit.onEvent(context, "11000", "店铺");
        // Icon and title come from the stored user, which showData has updated with the shop's
        // avatar and name.
        final User user = User.read();

        final ShareDialog.Model model = ShareDialog.Model.builder()
                .link(shopUrl)
                .shareModelBuilder(ShareModel.builder()
                        .shareUrl(shopUrl)
                        .shareIcon(user.avatar)
                        .shareTitle(user.pName)
                        .description(getDesc()))
                .build();
        // Shown through the support fragment manager under ShareDialog.TAG.
        ShareDialog.newInstance(model).show(getSupportFragmentManager(), ShareDialog.TAG);
    }

    private String getDesc() {
        DictionaryResults dictionaryResults = DictionaryResults.read();
        // Fallback text, used when the dictionary or its MsgInfo is missing.
        String description = "示例商城微店，原产地直供，快去看看~";

        if (dictionaryResults != null) {
            DictionaryResults.MsgInfo msgInfo = dictionaryResults.getMsgInfo();
            if (msgInfo != null) {
                // Any present MsgInfo replaces the fallback, even when its shopShareMsg is null.
                description = msgInfo.shopShareMsg;
            }
        }
        return description;
    }

    public void showData(IndexResults indexResults) {
        // Hands the index result to the data-binding layout, which fills its own bound views.
        mViewBinding.setIndex(indexResults.getResult());

    }

    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the shop data when the edit screen returns RESULT_OK; other results leave the
        // page unchanged.
        if (requestCode == ShopEditActivity.REQUESTCODE && resultCode == RESULT_OK) {
            getP().getData();
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home arrow closes the page; other items go to the default handling.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
