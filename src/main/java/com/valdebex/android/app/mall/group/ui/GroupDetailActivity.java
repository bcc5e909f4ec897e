/*
 * Shows a group-buy product page: banner, title, prices, media, HTML description, parameters,
 * services and open group offers. The presenter is created from the id passed to launch, and its
 * result arrives in showGroupData, which stores goods and fans out to helpers that all read that
 * field. Which bottom panel is shown (upcoming, joined or not joined) depends on the result, and
 * each panel's countdown is driven by the shared timeCalculate and a one-second timer in
 * timeDisposable. A scroll listener swaps the toolbar between transparent and solid, and any
 * order-created bus event closes the page.
 */
package com.valdebex.android.app.mall.group.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintSet;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.imageloader.LoadCallback;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.goods.adapter.SheetAdapter;
import com.valdebex.android.app.mall.goods.adapter.holder.DetailHolderView;
import com.valdebex.android.app.mall.goods.ui.GoodsServerActivity;
import com.valdebex.android.app.mall.group.adapter.SpellingAdapter;
import com.valdebex.android.app.mall.group.present.PGroupDetail;
import com.valdebex.android.app.mall.order.ui.CheckoutActivity;
import com.valdebex.android.app.mall.order.ui.group.GroupOrderListActivity;
import com.valdebex.android.app.mall.user.LoginActivity;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.databinding.ActivityGroupDetailBinding;
import com.valdebex.android.event.CreateOrderEvent;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.kit.share.GroupShare;
import com.valdebex.android.kit.time.Counter;
import com.valdebex.android.kit.time.TimeCalculate;
import com.valdebex.android.repository.model.DictionaryResults;
import com.valdebex.android.repository.model.GoodsDetailResults;
import com.valdebex.android.repository.model.GroupGoodsDetailResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.widget.SlideDetailsLayout;
import com.valdebex.android.widget.dialog.ConfirmDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.ScreenUtils;
import com.blankj.utilcode.utils.SizeUtils;
import com.blankj.utilcode.utils.SpannableStringUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.google.common.base.Strings;
import com.trello.rxlifecycle2.android.ActivityEvent;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GroupDetailActivity extends BaseActivity<PGroupDetail, ActivityGroupDetailBinding> implements ConfirmDialog.Listener {
    private static final String TAG = GroupDetailActivity.class.getSimpleName();
    /**
     * Intent extra key under which launch stores the id and newP reads it back for the presenter.
     */
    private static final String ID = "ptid";

    /**
     * Countdown source shared by the not-joined and joined panels; only the panel chosen in
     * showGroupData sets it, so one countdown runs at a time.
     */
    private TimeCalculate timeCalculate;
    /**
     * One-second ticker for the current countdown; it is disposed before a new one starts so a
     * reload does not stack timers.
     */
    private Disposable timeDisposable;
    private Disposable orderFinishDisposable;
    public @BindView(R.id.custom_note)
    LinearLayout customNote;
    private GroupGoodsDetailResults.Goods goods;
    public @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_bg)
    View toolbar_bg;

    /**
     * True while the toolbar is in its transparent state; the scroll listener only acts when the
     * scroll position crosses to the other side of the threshold.
     */
    boolean isHideTop = true;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        changeTrans();

        // The flag makes each branch run once per crossing of the 100dp threshold, e.g. scrolling
        // from 90dp to 110dp turns the toolbar solid once, and further scrolling above 100dp
        // returns early instead of restarting the fade.
        mViewBinding.rootNv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
            if (scrollY > SizeUtils.dp2px(100)) {
                if (!isHideTop)
                    return;
                isHideTop = false;
                mViewBinding.goodsToolbarParent.setBackgroundColor(getToolbarBgColor());
                toolbar_bg.setVisibility(View.VISIBLE);
                // Alpha is reset to 0 before animating to 1, so the toolbar fades in over one
                // second on every state switch.
                mViewBinding.goodsToolbarParent.setAlpha(0.0f);
                mViewBinding.goodsToolbarParent.animate().alpha(1.0f).setDuration(1000).start();

                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
                toolbar_title.setText("商品详情");
            } else {
                if (isHideTop)
                    return;
                isHideTop = true;
                changeTrans();
                mViewBinding.goodsToolbarParent.setAlpha(0.0f);
                mViewBinding.goodsToolbarParent.animate().alpha(1.0f).setDuration(1000).start();

            }
        });

        // Both branches rotate the arrow by a further 180 degrees, so it flips on every open or
        // close, and only the hint text differs.
        mViewBinding.detailSlide.setOnSlideDetailsListener(status -> {
            if (status.ordinal() == SlideDetailsLayout.Status.CLOSE.ordinal()) {
                mViewBinding.slideNote.setText(R.string.up_note);
                mViewBinding.slideNoteArrow.animate().rotationBy(180).setDuration(500);
            } else {
                mViewBinding.slideNote.setText(R.string.down_note);
                mViewBinding.slideNoteArrow.animate().rotationBy(180).setDuration(500);
            }
        });

        findViewById(R.id.layout_groupdetail_playinfo).setOnClickListener((View view) -> {
            WebActivity.launch(context, Api.WEB_PLAYINFO, "拼团玩法");
        });
        //商品加载中
        loading();
        //订单完成
        plantForOrderSuc();
        //数据加载
        getP().getGrouptData();
    }

    /**
     * Any CreateOrderEvent on the bus finishes this page; the subscription is bound to DESTROY,
     * and an earlier one is disposed first so calling this twice keeps a single listener.
     */
    private void plantForOrderSuc() {
        if (orderFinishDisposable != null)
            orderFinishDisposable.dispose();
        orderFinishDisposable = BusProvider.getBus()
                .toObservable(CreateOrderEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(message -> {
                    finish();
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful login the data is reloaded, because the commission row and the joined
        // or not-joined panel depend on the user.
        if (resultCode == RESULT_OK && requestCode == LoginActivity.AUTH_REQUST_CODE) {
            loading();
            getP().getGrouptData();
        }
    }

    /**
     * Returns the toolbar to its transparent look: empty title, hidden background and the black
     * back arrow that suits a light banner.
     */
    private void changeTrans() {
        toolbar_title.setText("");
        toolbar_bg.setVisibility(View.GONE);
        mViewBinding.goodsToolbarParent.setBackgroundColor(Color.TRANSPARENT);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_black_24dp);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_black_24dp);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        toolbar_title.setText("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Lets the video player handle back first; only when it does not is the page closed.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops video and pauses audio when the page leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
        mViewBinding.customAudioStandard.pause();
    }

    /**
     * 显示主轮播图
     */
    private void showBanner(List<String> items) {
        // The counter starts at "1/N"; the page listener converts the 0-based position, e.g.
        // position 2 of 5 shows "3/5".
        mViewBinding.cursor.setVisibility(View.VISIBLE);
        mViewBinding.cursor.setText("1/" + items.size());
        ConvenientBanner convenientBanner = mViewBinding.list;
        ConstraintSet set = new ConstraintSet();
        set.clone(mViewBinding.viewHead);
        // Height constrained to the screen width makes the banner square.
        set.constrainHeight(R.id.list, ScreenUtils.getScreenWidth());
        set.applyTo(mViewBinding.viewHead);
        convenientBanner.setPages(
                () -> new DetailHolderView(), items);
        convenientBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mViewBinding.cursor.setText((position + 1) + "/" + items.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The id passed here becomes the presenter's constructor argument in newP.
     */
    public static void launch(Activity activity, String goodsId) {
        Router.newIntent(activity)
                .to(GroupDetailActivity.class)
                .putString(ID, goodsId)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_detail;
    }

    @Override
    public PGroupDetail newP() {
        String id = getIntent().getStringExtra(ID);
        return new PGroupDetail(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The audio view is destroyed after the base class's teardown.
        mViewBinding.customAudioStandard.destroy();
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    /**
     * 显示详情
     */
    public void showGroupData(GroupGoodsDetailResults.Result result) {
        mViewBinding.bottomParent.setVisibility(View.VISIBLE);
        // goods must be set first: showBanner aside, every helper called below reads this field
        // instead of taking it as a parameter.
        goods = result.goods;
        //显示主轮播图
        showBanner(result.pics);
        //显示商品标题
        mViewBinding.goodsTitle.setText(goods.title);
        if (!Strings.isNullOrEmpty(goods.sendtime)) {
            mViewBinding.goodsNote.setVisibility(View.VISIBLE);
            mViewBinding.goodsNote.setText(goods.sendtime);
        }
        //佣金显示
        User user = User.read();
        Money money = new Money(goods.storier);
        // Commission is shown only for a logged-in agent whose commission text is not "0";
        // otherwise the row stays in its layout default.
        if (user != null && user.isAgent() && !"0".equals(money.getNzPrice())) {
            mViewBinding.profitParent.setVisibility(View.VISIBLE);
            mViewBinding.goodsGroupProfit.setText("￥" + money.getNzPrice());
            mViewBinding.setAgent(true);
        }
        //显示价格
        CharSequence sb = SpannableStringUtils
                .getBuilder("")
                .append("￥" + goods.price + "  ")
                .setForegroundColor(getResources().getColor(R.color.colorAccent))
                .append("￥" + goods.marketprice)
                .setProportion(0.6f)
                .setStrikethrough()
                .append("")
                .create();
        mViewBinding.groupPrice.setText(sb);
        //显示音频和视频
        setMedia();
        //商品详情
        loadUrl();
        //产品参数
        initProperties(result.properties);
        //未开始拼团、已拼团、未拼团
        mViewBinding.setIsMy(goods.is_join == 1);//已拼团
        mViewBinding.setIsSuccess(goods.surplus == 0);//拼团成功
        // will == 1 takes priority over is_join, so an upcoming group shows its start time even if
        // the user has joined.
        if (result.will == 1) {
            //即将开团
            mViewBinding.setWill(true);
            mViewBinding.willTime.setText(result.willtime);
            mViewBinding.bottomWillTime.setText(result.willtime);
            setGroupInfo(mViewBinding.goodsGroupWillPeoplenum, mViewBinding.goodsGroupWillSubprice);
        } else if (goods.is_join == 1) {
            //已拼团
            setMyGroupCountDownView(result.spell_info);
            //查看我的拼团
            mViewBinding.myGroup.setOnClickListener(v -> {
                GroupOrderListActivity.launch(context);
            });
            mViewBinding.myGroupSurplus.setText(goods.surplus == 0 ? "已成团" : ("差" + goods.surplus + "位"));
        } else {
            //未拼团
            setGroupCountDownView();
            // Without a stored user this opens login; agents go to the group confirmation page;
            // other users get a dialog whose positive button is handled by positive().
            mViewBinding.openBtn.setOnClickListener((View v) -> {
                User read = User.read();
                if (read == null) {
                    LoginActivity.launch(context);
                } else if (read.isAgent()) {
                    GroupActivity group = GroupActivity.builder()
                            .goodsId(goods.goodsid)
                            .groupId(goods.ptid)
                            .needNum(goods.peoplenum)
                            .sendNote(goods.sendtime)
                            .goods(GroupActivity.Goods.builder()
                                    .goodsPic(goods.thumb)
                                    .goodsTitle(goods.title)
                                    .goodsPrice(goods.price)
                                    .build())
                            .build();
                    GroupConfirmActivity.launch(context, group);
                } else {
                    ConfirmDialog.newInstance("升级品荐师，可享有开团权利，同时可获得销售返佣")
                            .setNegativeText("再逛逛去参团")
                            .setPositiveText("立即升级")
                            .show(getSupportFragmentManager(), ConfirmDialog.TAG);
                }
            });
        }
        //可参与拼团
        setGroupSpellingList(result.spelling_list);
        //显示服务
        showService(result.service);
    }

    private void showService(List<GoodsDetailResults.Service> services) {
        if (EmptyUtils.isEmpty(services)) {
            return;
        }
        ((View) customNote.getParent()).setOnClickListener(v -> {
            GoodsServerActivity.launch(context, services);
        });
        GoodsDetailResults.Service.getTitles(services, customNote, context);
    }

    /**
     * 参与拼团列表
     */
    private void setGroupSpellingList(ArrayList<GroupGoodsDetailResults.Spelling> sList) {
        // Default action for an empty list; it is replaced below when there are groups to join.
        mViewBinding.joinBtn.setOnClickListener(v -> ToastUtils.showLongToast("暂无团购可参加！"));
        if (EmptyUtils.isEmpty(sList)) {
            mViewBinding.setHasSpell(false);
        } else {
            mViewBinding.setHasSpell(true);
            ArrayList<GroupGoodsDetailResults.Spelling> list = new ArrayList<>();
            int i = 0;
            for (GroupGoodsDetailResults.Spelling spelling : sList) {
                // A countdown is built for every entry, including those beyond the first three
                // that are not shown.
                spelling.timeCalculate = TimeCalculate.builder()
                        .serverTime(spelling.servertime)
                        .endTime(spelling.group_endtime)
                        .build()
                        .init();
                if (i < 3)//加入3拼团记录，保留原数据
                    list.add(spelling);
                ++i;
            }
            mViewBinding.spellingList.setLayoutManager(new LinearLayoutManager(context));
            SpellingAdapter adapter = new SpellingAdapter(context, list);
            mViewBinding.spellingList.setAdapter(adapter);
            adapter.setRecItemClick((position, model, tag, holder) -> {
                CheckoutActivity.launchForJoinGroup(context, goods.goodsid, model.pt_id, model.id);
            });
            // Starts a ticker over the list view that shows each row's remaining time, stopped
            // when the page is destroyed.
            Counter.builder()
                    .lifecycleTransformer(bindUntilEvent(ActivityEvent.DESTROY))
                    .viewGroup(mViewBinding.spellingList)
                    .notePrefix("剩余时间")
                    .build()
                    .fire();
            // The title arrow and its click only appear when there are more groups than the three
            // shown.
            if (sList.size() > 3) {
                mViewBinding.spellTitle.setOnClickListener(v -> {
                    //跳到拼团记录页面
                    goGroupRecords(list);
                });
                mViewBinding.spellArrow.setVisibility(View.VISIBLE);
            }
            mViewBinding.myJoinBtn.setOnClickListener(v -> {
                //跳到拼团记录页面
                goGroupRecords(list);
            });
            mViewBinding.joinBtn.setOnClickListener(v -> {
                //未参与拼团，跳转到拼团列表
                goGroupRecords(list);
            });
            mViewBinding.groupTimeParent.setOnClickListener(v -> {
                goGroupRecords(list);
            });
        }
    }

    /**
     * 跳转拼团记录
     */
    private void goGroupRecords(ArrayList<GroupGoodsDetailResults.Spelling> list) {
        if(list.size() == 1){
            //直接记录加入数据
            CheckoutActivity.launchForJoinGroup(context, goods.goodsid, list.get(0).pt_id, list.get(0).id);
        }else{
            //选择跳转
            GroupActivity group = GroupActivity.builder()
                    .goodsId(goods.goodsid)
                    .groupId(goods.ptid)
                    .needNum(goods.peoplenum)
                    .sendNote(goods.sendtime)
                    .goods(GroupActivity.Goods.builder()
                            .goodsPic(goods.thumb)
                            .goodsTitle(goods.title)
                            .goodsPrice(goods.price)
                            .build())
                    .build();
            GroupRecordListActivity.launch(context, group);
        }
    }

    /**
     * 显示开团人数和价格
     */
    private boolean setGroupCountDownView() {
        if (timeDisposable != null)
            timeDisposable.dispose();
        timeCalculate = TimeCalculate.builder()
                .serverTime(goods.servertime)
                .endTime(goods.group_endtime)
                .build()
                .init();
        if (timeCalculate.getTimes() == null)
            return false;
        // The first tick runs at once so the digits show before the first one-second interval; the
        // timer starts only if that tick found time left.
        if (countGroupTime()) {
            // Ticks are delivered on the main thread via io_main and end on DESTROY; errors are
            // ignored.
            timeDisposable = Observable.interval(1,
                    TimeUnit.SECONDS)
                    .compose(RxSchedulers.io_main(bindUntilEvent(ActivityEvent.DESTROY)))
                    .subscribe(t -> {
                        countGroupTime();
                    }, error -> {
                    });
        }
        //显示成团人数、和立省费用
        setGroupInfo(mViewBinding.goodsGroupPeoplenum, mViewBinding.goodsGroupSubprice);
        return true;
    }

    /**
     * 显示我的开团信息
     */
    private boolean setMyGroupCountDownView(GroupGoodsDetailResults.SpellTime spellTime) {
        if (timeDisposable != null)
            timeDisposable.dispose();
        timeCalculate = TimeCalculate.builder()
                .serverTime(spellTime.servertime)
                .endTime(spellTime.group_endtime)
                .build()
                .init();
        if (timeCalculate.getTimes() == null)
            return false;
        if (countMyGroupTime()) {
            timeDisposable = Observable.interval(1,
                    TimeUnit.SECONDS)
                    .compose(RxSchedulers.io_main(bindUntilEvent(ActivityEvent.DESTROY)))
                    .subscribe(t -> {
                        countMyGroupTime();
                    }, error -> {
                    });
        }
        //显示人数
        setGroupInfo(mViewBinding.myGroupPeoplenum, null);
        return true;
    }

    /**
     * 显示信息
     */
    private void setGroupInfo(TextView peopleNum, TextView subPrice) {
        if (peopleNum != null) {
            peopleNum.setText(goods.peoplenum + "人成团");
        }
        if (subPrice != null) {
            //立省金额
            double sub = 0;
            // If either price fails to parse the saving stays 0, shown as "0.00"; e.g. "99.9" and
            // "59.9" give a double near 40, rounded HALF_UP to "40.00".
            try {
                double price = Double.parseDouble(goods.marketprice);
                double pPrice = Double.parseDouble(goods.price);
                sub = price - pPrice;
            } catch (Exception e) {
            }
            subPrice.setText("立省￥" + new BigDecimal(sub).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        }
    }

    /**
     * Writes one tick of the not-joined countdown; once getTimes() returns null it stops the
     * timer, shows zeros and returns false, which setGroupCountDownView uses to decide whether to
     * start the timer.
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

    /**
     * Joined-panel counterpart of countGroupTime, writing to the my-group digit views.
     */
    private boolean countMyGroupTime() {
        TimeCalculate.TimeVal timeVal = timeCalculate.getTimes();
        if (timeVal == null) {
            timeDisposable.dispose();
            mViewBinding.myGroupDay.setText("0");
            mViewBinding.myGroupHour.setText("00");
            mViewBinding.myGroupMinus.setText("00");
            mViewBinding.myGroupSeconds.setText("00");
            return false;
        } else {
            mViewBinding.myGroupDay.setText(timeVal.day);
            mViewBinding.myGroupHour.setText(timeVal.hour);
            mViewBinding.myGroupMinus.setText(timeVal.minus);
            mViewBinding.myGroupSeconds.setText(timeVal.seconds);
            return true;
        }
    }

    private String encodeUrl(String originUrl) {
        // Only the last path segment is URL-encoded. For example, ".../a b.mp3" becomes
        // ".../a%20b.mp3".
        String fileName = originUrl.substring(originUrl.lastIndexOf("/") + 1);
        try {
            return originUrl.replace(fileName, URLEncoder.encode(fileName, "utf-8").replace("+", "%20"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // A null return makes setMedia skip that player.
            return null;
        }
    }

    private void setMedia() {
        // Audio and video are handled independently; each view and its divider stay hidden unless
        // its URL is non-empty and encodes.
        if (!Strings.isNullOrEmpty(goods.audio_url)) {
            String url = encodeUrl(goods.audio_url);
            if (url != null) {
                mViewBinding.customAudioStandard.setFragmentManager(getSupportFragmentManager());
                mViewBinding.customAudioStandard.init(url, v -> {
                    EventStatisticsKit.onEvent(context, "8000", "音频播放");
                });
                mViewBinding.customAudioStandard.setVisibility(View.VISIBLE);
                mViewBinding.audioLine.setVisibility(View.VISIBLE);
            }
        }

        if (!Strings.isNullOrEmpty(goods.video_url)) {
            String url = encodeUrl(goods.video_url);
            if (url != null) {
                mViewBinding.customVideoplayerStandard.setUp(url, 1, "");
                // The video thumbnail is loaded separately from the network and set on the player
                // when the bitmap arrives.
                ILFactory.getLoader().loadNet(context, goods.video_img, ILoader.Options.defaultOptions(),
                        new LoadCallback() {
                            @Override
                            public void onLoadReady(Bitmap bitmap) {
                                mViewBinding.customVideoplayerStandard.thumbImageView.setImageBitmap(bitmap);
                            }
                        });
                mViewBinding.customVideoplayerStandard.setVisibility(View.VISIBLE);
                mViewBinding.mediaLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * An empty or null list turns the parameters section off through the binding flag; otherwise
     * the rows are shown by SheetAdapter.
     */
    private void initProperties(List<GoodsDetailResults.Property> properties) {
        if (EmptyUtils.isEmpty(properties)) {
            mViewBinding.setIsProperties(false);
            return;
        }
        mViewBinding.setIsProperties(true);
        mViewBinding.goodsProperties.setLayoutManager(new LinearLayoutManager(this));
        SheetAdapter adapter = new SheetAdapter(properties, this);
        mViewBinding.goodsProperties.setAdapter(adapter);
    }

    @OnClick(R.id.titles_layout)
    public void up() {
        mViewBinding.detailSlide.smoothClose(true);
    }

    private void loadUrl() {
        // Not focusable, so the embedded page does not take focus inside the surrounding scroll
        // layout.
        webView.setFocusable(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Product HTML is loaded as UTF-8 text with no base URL, so its characters are not read
        // as URI data.
        webView.loadDataWithBaseURL(null, goods.content, "text/html", "UTF-8", null);
    }

    @Override
    public void positive(int index) {
        String shopUrl = DictionaryResults.read().getBuyShop();
        if (Strings.isNullOrEmpty(shopUrl)) {
            return;
        }
        WebActivity.launch(this, shopUrl, "");
    }

    @Override
    public void negative() {

    }

    /**
     * Attaches group sharing for the given group to the invite view.
     */
    public void initShare(GroupActivity group) {
        GroupShare.builder()
                .context(context)
                .fm(getSupportFragmentManager())
                .view(mViewBinding.invite)
                .group(group)
                .build()
                .fire();
    }

    @Override
    public void setStatusBar() {
        // Sets the status bar colour, then makes it transparent so the page content shows behind
        // it.
        setStatusBarColor(getResources().getColor(R.color.status_color), 0);
        //控制状态栏
        setTransparentStatusBarFromColor(true);
    }
}
