/*
 * Runs the seller's shop screen. Users who are not agents get a panel that links to a web page for
 * opening a shop, and the method returns there. Agents get a fixed menu grid, analytics-only stat
 * tiles and a PShop data request, whose results return through the two showData overloads.
 * Replacing an image takes two steps: upload stores AVATAR or P_AVATAR in pickerManager.action,
 * onActivityResult crops the picked photo into destFile, and a later OK result hands destFile to
 * the presenter. Both action and destFile are saved in onSaveInstanceState and restored in
 * initData, so the steps survive the activity being recreated.
 */
package com.valdebex.android.app.distribution.shop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintSet;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.common.dialog.ShareAllDialog;
import com.valdebex.android.app.common.model.ShareArg;
import com.valdebex.android.app.distribution.earn.ui.EarnActivity;
import com.valdebex.android.app.distribution.follower.ui.FollowerActivity;
import com.valdebex.android.app.distribution.shop.adapter.MenuAdapter;
import com.valdebex.android.app.distribution.shop.present.PShop;
import com.valdebex.android.app.mall.goods.ui.fragment.NameFragment;
import com.valdebex.android.app.mall.goods.ui.pop.ShopQrPop;
import com.valdebex.android.app.mall.order.ui.OrderListActivity;
import com.valdebex.android.app.mall.user.UserDescEditActivity;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityShopBinding;
import com.valdebex.android.databinding.AdapterMenuBinding;
import com.valdebex.android.event.LoginEvent;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.Guide;
import com.valdebex.android.kit.nanoModel.ShopQrModel;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.kit.picture.PickerManager;
import com.valdebex.android.kit.share.ShareModel;
import com.valdebex.android.repository.model.DictionaryResults;
import com.valdebex.android.repository.model.IndexResults;
import com.valdebex.android.repository.model.MenuResults;
import com.valdebex.android.repository.model.ShopInfoResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.widget.dialog.BottomDialog;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.ScreenUtils;
import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import tourguide.tourguide.Overlay;

public class ShopActivity extends BaseActivity<PShop, ActivityShopBinding> implements NameFragment.DialogListener {

    /**
     * shopDes is updated by showPDes. shareUrl stays null until showData(ShopInfoResults.Item)
     * runs, so until then the share and QR menu actions do nothing.
     */
    String shopDes;
    String shareUrl;

    /**
     * Stored in pickerManager.action so onActivityResult knows which image it is handling: 1 uses
     * crop and updateAvatar, 2 uses a 375 by 180 rectangle crop and updatePAvatar.
     */
    private static final int AVATAR = 1;
    private static final int P_AVATAR = 2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    PickerManager pickerManager;
    MenuAdapter menuAdapter;
    private User user;
    Disposable loginSubscription;
    /**
     * Holds the cropped file between the crop step and the upload step of onActivityResult; it is
     * kept across recreation as an absolute path.
     */
    File destFile;

    public ShopActivity() {
    }

    @CheckLogin
    public static void launch(Activity activity) {

        // Starts this screen with an empty Bundle, so the screen reads nothing from its intent
        // extras.
        Router.newIntent(activity)
                .to(ShopActivity.class)
                .data(new Bundle())
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // pickerManager must exist before the restore block below, because restoring calls
        // pickerManager.action.
        initToolBar();
        user = User.read();
        pickerManager = new PickerManager(context);
        if (savedInstanceState != null) {
            // Restores the pending action and crop file, so a result that arrives after the
            // activity was recreated still updates the right image with the right file.
            pickerManager.action(savedInstanceState.getInt("action"));
            String path = savedInstanceState.getString("destFile");
            if (path != null) destFile = new File(path);
        }

        // The null check creates one subscription per instance, and bindUntilEvent(DESTROY) ends
        // it when the activity is destroyed. A LoginEvent reporting an agent closes the screen.
        if (loginSubscription == null) {
            loginSubscription = BusProvider.getBus().toObservable(LoginEvent.class)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(event -> {
                        if (event.isAgent()) {
                            finish();
                        }
                    });
        }


        // For a non-agent, the button logs an event and opens the buy-shop URL only when it is
        // non-empty. The early return means the menu, the tiles and getP().getData() never run, so
        // no showData call follows.
        if (!user.isAgent()) {
            mViewBinding.layoutNoshop.setVisibility(View.VISIBLE);
            mViewBinding.tvShopToowner.setOnClickListener(view -> {
                EventStatisticsKit.onEvent(context, "7000", "立即成为店长");
                String shopUrl = DictionaryResults.read().getBuyShop();
                if (Strings.isNullOrEmpty(shopUrl))
                    return;
                WebActivity.launch(this, shopUrl, "");
            });
            return;
        } else {
            mViewBinding.layoutNoshop.setVisibility(View.GONE);
            initMenuList();
            initEvent();
            getP().getData();
        }
    }


    private void initEvent() {
        // All three tiles only log analytics events with code "2000"; none of them navigates
        // anywhere.
        mViewBinding.layoutShopTorder.setOnClickListener(view -> EventStatisticsKit.onEvent(context, "2000", "今日订单"));
        mViewBinding.layoutShopSales.setOnClickListener(view -> EventStatisticsKit.onEvent(context, "2000", "本月销量"));
        mViewBinding.layoutShopFans.setOnClickListener(view -> EventStatisticsKit.onEvent(context, "2000", "我的粉丝"));
    }

    private void initMenuList() {
        mViewBinding.listShop.setFocusable(false);
        // The adapter, its click callback and the grid are created only once, but the item list
        // below is rebuilt and reset on every call.
        if (menuAdapter == null) {
            menuAdapter = new MenuAdapter(context);
            menuAdapter.setRecItemClick(new RecyclerItemCallback<MenuResults.Item, XViewHolder<AdapterMenuBinding>>() {
                @Override
                public void onItemClick(int position, MenuResults.Item model, int tag, XViewHolder<AdapterMenuBinding> holder) {
                    // Ids are matched as strings against the items built below; any other id does
                    // nothing.
                    switch (model.id) {
                        case "1":
                            EventStatisticsKit.onEvent(context, "2000", "我的收益");
                            EarnActivity.launch(context);
                            break;
                        case "2":
                            EventStatisticsKit.onEvent(context, "2000", "销售订单");
                            OrderListActivity.launchForSeller(context);
                            break;
                        case "3":
                            EventStatisticsKit.onEvent(context, "2000", "粉丝管理");
                            FollowerActivity.launch(context);
                            break;
                        case "4":
                            EventStatisticsKit.onEvent(context, "2000", "商品管理");
                            ShopGoodsActivity.launch(context);
                            break;
                        case "5": //wap端
                            EventStatisticsKit.onEvent(context, "2000", "优品铺预览");
                            // The preview URL is built from Api.WAP_BASE_URL plus preview=1 and
                            // the openid, read from the stored User at click time.
                            WebActivity.launch(context, Api.WAP_BASE_URL + "/index?preview=1&shareid=" + User.read().openid, "", false);
                            break;
                        case "6":
                            EventStatisticsKit.onEvent(context, "2000", "邀请成为品荐师");
                            DictionaryResults results = DictionaryResults.read();
                            // Nothing opens when the dictionary or its invite URL is missing or
                            // empty.
                            if (results != null && !Strings.isNullOrEmpty(results.getInviteShop()))
                                WebActivity.launch(context, results.getInviteShop(), "邀请成为品荐师", false);
                            break;
                    }

                }

            });
            // Three columns, so the five or six items fill two rows.
            mViewBinding.listShop.setLayoutManager(new GridLayoutManager(context, 3));
            mViewBinding.listShop.setAdapter(menuAdapter);
        }

        MenuResults menuResults = new MenuResults();
        List<MenuResults.Item> items = new ArrayList<>();
        // Drawable resource ids are stored as strings by appending an empty string.
        items.add(new MenuResults.Item("1", "我的收益", R.drawable.icon_shoptitle_money + ""));
        items.add(new MenuResults.Item("2", "销售订单", R.drawable.icon_shoptitle_order + ""));
        items.add(new MenuResults.Item("3", "粉丝管理", R.drawable.icon_shoptitle_follower + ""));
        items.add(new MenuResults.Item("4", "商品管理", R.drawable.icon_shoptitle_goodsmanage + ""));
        items.add(new MenuResults.Item("5", "优品铺预览", R.drawable.icon_shoptitle_preview + ""));
        // initMenuList only runs for agents, so this check leaves out just temporary agents: they
        // see five items, others see six.
        if (!user.isTmpAgent() && user.isAgent()) {
            items.add(new MenuResults.Item("6", "邀请成为品荐师", R.drawable.icon_shoptitle_invite + ""));
        }
        menuResults.setResult(items);
        menuAdapter.setData(menuResults.getResult());
        mViewBinding.listShop.setFocusable(true);
    }

    private void initToolBar() {
        setSupportActionBar(toolbar);
        // The up arrow arrives as android.R.id.home, which onOptionsItemSelected answers with
        // finish().
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("我的优品铺");
    }

    public void showData(ShopInfoResults.Item result) {
        // The local user shadows the field. The name click listeners below capture this local
        // copy, which already holds the new shop name.
        shareUrl = result.shareurl;
        User user = User.read();
        showAvatar(result.avatar);
        showShopPic(result.shopheadpic);
        showPName(result.shopname);
        showPDes(result.shopdescription);
        // Writes the name and avatar back to the saved User, so later reads in shareShop and the
        // QR action use the values returned by the server.
        if (user != null) {
            user.pName = result.shopname;
            user.avatar = result.avatar;
            user.save();
        }
        // star is parsed from a string. Zero shows the no-comment label. Otherwise the bar gets
        // the integer part and the text keeps the raw value, so "4.6" shows 4 stars and "（4.6）".
        float star = Float.parseFloat(result.star);
        if (star == 0.0f) { //没有评论
            mViewBinding.noComment.setVisibility(View.VISIBLE);
        } else { //有评论
            mViewBinding.shopRatStar.setRating((int) star);
            mViewBinding.shopRatStar.setVisibility(View.VISIBLE);
            mViewBinding.shopStar.setText("（" + result.star + "）");
            mViewBinding.shopStar.setVisibility(View.VISIBLE);
        }
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mViewBinding.infoParent);
        // Sets the picture height to the 375:180 ratio used by cropRectangle: a 1080 px wide
        // screen gives 1080*180/375 = 518 after integer division.
        constraintSet.constrainHeight(R.id.shop_pic, (ScreenUtils.getScreenWidth() * 180) / 375);
        constraintSet.applyTo(mViewBinding.infoParent);
        if (EmptyUtils.isNotEmpty(result.agentTag)) {
            // Lists.transform gives a view that pulls each tag map's "name" entry as it is read.
            List<String> agentTag = Lists.transform(result.agentTag, new Function<Map<String, String>, String>() {
                @Nullable
                @Override
                public String apply(@Nullable Map<String, String> stringStringMap) {
                    return stringStringMap.get("name");
                }
            });
            mViewBinding.tagList.setTags(agentTag);
            // Once the tags are measured, the list replaces tagGroup, unless the section is
            // collapsed at that moment.
            mViewBinding.tagList.setCalculator(frames -> {
                if (mViewBinding.tagParent.getVisibility() == View.GONE)
                    return;
                mViewBinding.tagList.setVisibility(View.VISIBLE);
                mViewBinding.tagGroup.setVisibility(View.GONE);
            });
            mViewBinding.tagParent.setVisibility(View.VISIBLE);
            mViewBinding.shopImpression.setVisibility(View.GONE);
            // With tags, the arrow toggles the tag area; without tags, it toggles the plain
            // impression view.
            setArrow(mViewBinding.impressionArrow, mViewBinding.tagParent);
        } else {
            mViewBinding.tagParent.setVisibility(View.GONE);
            mViewBinding.shopImpression.setVisibility(View.VISIBLE);
            setArrow(mViewBinding.impressionArrow, mViewBinding.shopImpression);
        }
        // setArrow has to run first, or this click has no listener. The target was just made
        // visible, so the click collapses it and the section starts folded.
        mViewBinding.impressionArrow.performClick();
        mViewBinding.avatar.setOnClickListener(v -> upload(AVATAR));
        mViewBinding.shopPic.setOnClickListener(v -> upload(P_AVATAR));
        // Both the name text and its edit icon open the same name dialog; the entered name comes
        // back through editName.
        mViewBinding.shopName.setOnClickListener(v -> NameFragment.showName(getSupportFragmentManager(), user.pName));
        mViewBinding.editName.setOnClickListener(v -> NameFragment.showName(getSupportFragmentManager(), user.pName));
        // The current description is passed in; the edited text returns through onActivityResult
        // with REQUESTCODE_NEWDESC.
        mViewBinding.desEdit.setOnClickListener(v -> UserDescEditActivity.launch(context, mViewBinding.shopDes.getText().toString()));

        setArrow(mViewBinding.desArrow, mViewBinding.shopDes);
        // Toggles the description once: if shopDes is visible at this point, it starts collapsed.
        mViewBinding.desArrow.performClick();
        // Runs after the targets have been filled and their visibility set.
        initGuide();
    }

    /**
     * Each click flips the target between VISIBLE and GONE and swaps the arrow icon. The arrow's
     * parent forwards its clicks, so the whole row toggles. Calling this again replaces both
     * listeners.
     */
    private void setArrow(ImageView arrow, View targetView) {
        arrow.setOnClickListener(v -> {
            if (targetView.getVisibility() == View.VISIBLE) {
                arrow.setImageResource(R.drawable.title_arrow_up);
                targetView.setVisibility(View.GONE);
            } else {
                arrow.setImageResource(R.drawable.title_arrow_down);
                targetView.setVisibility(View.VISIBLE);
            }
        });

        ((View) arrow.getParent()).setOnClickListener(v -> arrow.performClick());
    }

    public void showPName(String pName) {
        mViewBinding.shopName.setText(pName);
        // The same name goes into both text views.
        mViewBinding.shopNameGray.setText(pName);
    }

    public void showPDes(String pDes) {
        shopDes = pDes;
        mViewBinding.shopDes.setText(pDes);
    }

    /**
     * Returns the built-in text unless the dictionary has msgInfo; then shopShareMsg is used, even
     * if it is null.
     */
    private String getDesc() {
        DictionaryResults dictionaryResults = DictionaryResults.read();
        String description = "百城优品微店，原产地直供，快去看看~";
        if (dictionaryResults != null) {
            DictionaryResults.MsgInfo msgInfo = dictionaryResults.getMsgInfo();
            if (msgInfo != null)
                description = msgInfo.shopShareMsg;
        }
        return description;
    }

    private void initGuide() {
        // Builds three guide steps stored under the key "user_shop": the shop picture, the
        // description title and the impression title, in that order.
        Guide.builder()
                .context(context)
                .holoSize(-1)
                .localKey("user_shop")
                .guide(Guide.GuideItem.builder()
                        .describe("点击更换店招图为优品铺增加个性化色彩")
                        .direction(Gravity.BOTTOM)
                        .style(Overlay.Style.RECTANGLE)
                        .targetView(mViewBinding.shopPic)
                        .build())
                .guide(Guide.GuideItem.builder()
                        .describe("写一段对自己的介绍让大家了解不一样的你")
                        .direction(Gravity.TOP)
                        .style(Overlay.Style.RECTANGLE)
                        .targetView(mViewBinding.desTitle)
                        .build())
                .guide(Guide.GuideItem.builder()
                        .describe("这里可查看粉丝对你的印象哦")
                        .direction(Gravity.TOP)
                        .style(Overlay.Style.RECTANGLE)
                        .targetView(mViewBinding.impressionTitle)
                        .build())
                .build()
                .init();
    }

    private void shareShop(String shopUrl) {
        User user = User.read();
        // shareType 2, with the icon and title taken from the stored User, which showData
        // refreshed.
        ShareArg model = ShareArg.builder()
                .shareType(2)
                .link(shopUrl)
                .shareModelBuilder(ShareModel.builder()
                        .shareUrl(shopUrl)
                        .shareIcon(user.avatar)
                        .shareTitle(user.pName)
                        .description(getDesc()))
                .build();
        ShareAllDialog.newInstance(model).show(getSupportFragmentManager(), ShareAllDialog.TAG);
    }

    public void showData(IndexResults indexResults) {
        // Hands the index result to the layout binding, which renders the stat tiles from it.
        mViewBinding.setIndex(indexResults.getResult());
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.menu_my_shop;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    public PShop newP() {
        // The presenter is built with the openid read when the presenter is created.
        return new PShop(User.getOpenid());
    }


    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_shop_share: {
                EventStatisticsKit.onEvent(context, "11000", "我的优品铺");
                // The item is consumed even when shareUrl is still null and nothing is shown.
                if (shareUrl != null)
                    shareShop(shareUrl);
                return true;
            }

            case R.id.action_shop_qr: {
                EventStatisticsKit.onEvent(context, "2000", "店铺二维码");
                User user = User.read();
                // The QR pop needs both the stored User and shareUrl; without them the item is
                // still consumed silently.
                if (user != null && shareUrl != null) {
                    ShopQrModel shopQrModel = ShopQrModel.builder()
                            .title(user.pName)
                            .desc("邀请你开启品荐之旅")
                            .avatar(user.avatar)
                            .shareUrl(shareUrl)
                            .build();
                    ShopQrPop.newInstance(context, shopQrModel).show();
                }
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void editName(String name) { // 更新昵称
        getP().updateName(name);
    }

    public void showAvatar(String avatar) {
        // Loads the avatar as a circle, using default_avatar as both the placeholder and the error
        // image.
        ILFactory.getLoader().loadNet(mViewBinding.avatar, avatar,
                new ILoader.Options(R.drawable.default_avatar, R.drawable.default_avatar).circle(true));
    }

    public void showShopPic(String pHeader) {
        // A null or empty URL keeps whatever image is already shown.
        if (Strings.isNullOrEmpty(pHeader))
            return;

        mViewBinding.shopPic.setImageURI(pHeader);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending action and crop path, which initData reads back.
        outState.putInt("action", pickerManager.action);
        if (destFile != null) outState.putString("destFile", destFile.getAbsolutePath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are handled. The description result returns early. Camera and gallery
        // codes start a crop; any other OK code is taken as the crop's result and uploads
        // destFile. Example: upload(1) then gallery gives DCIM_REQUESTCODE, crop sets destFile,
        // and the next OK result calls updateAvatar(destFile).
        if (resultCode == RESULT_OK) {
            if (requestCode == UserDescEditActivity.REQUESTCODE_NEWDESC) {
                String des = data.getStringExtra("key_newdesc");
                showPDes(des);
                return;
            }
            if (requestCode == PickerManager.CAMERA_REQUESTCODE || requestCode == PickerManager.DCIM_REQUESTCODE) {
                if (pickerManager.action == AVATAR)
                    destFile = pickerManager.crop(requestCode, data);
                if (pickerManager.action == P_AVATAR)
                    destFile = pickerManager.cropRectangle(requestCode, data, 375, 180);
            } else {
                if (pickerManager.action == AVATAR)
                    getP().updateAvatar(destFile);

                if (pickerManager.action == P_AVATAR)
                    getP().updatePAvatar(destFile);
            }
        }
    }

    private void upload(int action) {
        // The action is set before the dialog opens, so every later result in onActivityResult is
        // matched to this image.
        pickerManager.action(action);
        BottomDialog.builder()
                .fragmentManager(getSupportFragmentManager())
                .layout(R.layout.dialog_picture)
                .outside(true)
                .viewListener((view, fragment) -> {
                    view.findViewById(R.id.gallery).setOnClickListener(v1 -> {
                        // The picker opens only if storage read and write are granted. The dialog
                        // closes right away, before the permission answer comes back.
                        getRxPermissions().request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> {
                                    if (aBoolean)
                                        pickerManager.getImage(PickerManager.DCIM);
                                });
                        fragment.dismiss();
                    });
                    view.findViewById(R.id.photo).setOnClickListener(v1 -> {
                        // Same flow as the gallery button, but the picker opens the camera.
                        getRxPermissions().request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> {
                                    if (aBoolean)
                                        pickerManager.getImage(PickerManager.CAMERA);
                                });
                        fragment.dismiss();
                    });
                })
                .build()
                .show();
    }
}
