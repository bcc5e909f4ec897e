/*
 * Shows one product's detail screen in either a plain mode or a group-buy mode, chosen by a
 * boolean launch extra that decides which presenter load initData starts. The loaded result is
 * passed to showData for the plain layout, or to showGroupData, which reuses showData once and
 * then adds the group price, countdown and open-group list. Scroll position switches the toolbar
 * between a transparent look and a solid one. Two fields, timeDisposable and timeCalculate, are
 * shared by the promotion countdown and the group countdown, so only one of these tickers runs at
 * a time. Bus events can change the shelf button or close the screen after an order is created.
 */
package com.valdebex.android.app.mall.goods.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintSet;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.imageloader.LoadCallback;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xstatecontroller.XStateController;

import com.annimon.stream.function.Consumer;
import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.adapter.GoodsSpellingAdapter;
import com.valdebex.android.app.mall.goods.adapter.SheetAdapter;
import com.valdebex.android.app.mall.goods.adapter.holder.DetailHolderView;
import com.valdebex.android.app.mall.goods.present.PGoodsGroupDetail;
import com.valdebex.android.app.mall.goods.ui.dialog.GoodsNumDialog;
import com.valdebex.android.app.mall.goods.ui.pop.GoodsQrPop;
import com.valdebex.android.app.mall.order.ui.CheckoutActivity;
import com.valdebex.android.app.mall.order.ui.group.GCheckoutActivity;
import com.valdebex.android.app.ui.BaseActivity;
import com.valdebex.android.app.ui.LoginActivity;
import com.valdebex.android.app.ui.dialog.ShareDialog;
import com.valdebex.android.app.ui.web.WebActivity;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityGoodsGroupDetailBinding;
import com.valdebex.android.databinding.AdapterGoodsspellingBinding;
import com.valdebex.android.event.CreateOrderEvent;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.IndicatorManager;
import com.valdebex.android.kit.ShareModel;
import com.valdebex.android.kit.Snack;
import cn.droidlover.xdroidmvp.kit.SpannableString;
import com.valdebex.android.kit.TimeCalculate;
import com.valdebex.android.kit.nanoModel.GoodsQrModel;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.DictionaryResults;
import com.valdebex.android.repository.model.GoodsDetailResults;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.valdebex.android.widget.dialog.ConfirmDialog;
import com.valdebex.android.widget.item.TwoLineView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.utils.ScreenUtils;
import com.blankj.utilcode.utils.SizeUtils;
import com.blankj.utilcode.utils.SpannableStringUtils;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Besides the screen itself, this class acts as the ConfirmDialog listener for the upgrade prompt
 * shown from the group-buy button.
 */
public class GoodsGroupDetailActivity extends BaseActivity<PGoodsGroupDetail, ActivityGoodsGroupDetailBinding> implements Consumer<Integer>, ConfirmDialog.Listener {

    /**
     * Intent extra key for the product id, read in initData and written by launch.
     */
    private static final String ID = "id";

    /**
     * Intent extra key for the boolean that selects group mode; when it is absent, plain mode is
     * used.
     */
    private static final String ISGROUP = "isgroup";

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_bg)
    View toolbar_bg;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Product id from the launch intent, used for every data request, including the reload after
     * login.
     */
    String id;

    /**
     * Subscription to ShelfEvent, created at most once per instance because initData checks it for
     * null first.
     */
    private Disposable goodsSubscription;

    private Disposable orderFinishDisposable;

    /**
     * The product currently shown; it stays null until a result arrives, which is why the click
     * handlers check it first.
     */
    private GoodsDetailResults.Goods goods;

    /**
     * True while the toolbar is in its transparent state, so the scroll listener only restyles
     * when the threshold is crossed, not on every scroll step.
     */
    boolean isHideTop = true;

    /**
     * These two flags make the HTML content and the property table load only the first time their
     * tab is chosen; later tab switches only change visibility.
     */
    boolean isLoadUrl;
    boolean isLoadProperties;

    private List<GoodsDetailResults.Property> properties;
    /**
     * Shared by setPromotion and setGroupCountDownView, and each of them disposes the previous
     * ticker before starting its own.
     */
    private Disposable timeDisposable;
    private TimeCalculate timeCalculate;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The id must be read before any load below, because both presenter calls and the login
        // reload use it.
        id = getIntent().getStringExtra(ID);
        initToolbar();
        changeTrans();
        // The toolbar turns solid once the content is scrolled past 100 dp, which is 300 px on a
        // density-3 screen, and turns transparent again below that. Each switch fades the toolbar
        // in over one second.
        mViewBinding.rootNv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > SizeUtils.dp2px(100)) {
                    if (isHideTop) {
                        isHideTop = false;
                        // The white arrow and the title are set here because changeTrans reverts
                        // both to the black arrow and an empty title.
                        toolbar.setBackgroundColor(getResources().getColor(R.color.colorToolbar));
                        toolbar_bg.setVisibility(View.VISIBLE);
                        mViewBinding.toolbarParent.setAlpha(0);
                        mViewBinding.toolbarParent.animate().alpha(1).setDuration(1000).start();
                        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
                        toolbar_title.setText("商品详情");
                    }
                } else if (!isHideTop) {
                    isHideTop = true;
                    changeTrans();
                    mViewBinding.toolbarParent.setAlpha(0);
                    mViewBinding.toolbarParent.animate().alpha(1).setDuration(1000).start();
                }
            }
        });
        // Shows the loading state before the request starts.
        loading();
        // Subscribing here means any order created while this screen is open closes it.
        plantForOrderSuc();

        // Group mode and plain mode call different presenter loads with the same id.
        if (getIntent().getBooleanExtra(ISGROUP, false)) {
            getP().getGrouptData(id);
        } else {
            getP().getData(id);
        }
        if (goodsSubscription == null) {
            // A shelf change is applied only when its goodsId matches the shown product. The event
            // computes the new is_shelf value from the old one, and then the button label and icon
            // are redrawn.
            goodsSubscription = BusProvider.getBus().toObservable(ShelfEvent.class)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(o -> {
                        ShelfEvent event = (ShelfEvent) o;
                        if (event.goodsId != null && event.goodsId.equals(goods.id)) {
                            goods.is_shelf = event.toggleShelf(goods.is_shelf);
                            updateGoodsOperation();
                        }
                    });
        }


    }

    /**
     * Disposes any earlier subscription first, so calling this again leaves exactly one listener.
     * Any CreateOrderEvent finishes this activity, whatever order it refers to.
     */
    private void plantForOrderSuc() {
        if (orderFinishDisposable != null) {
            orderFinishDisposable.dispose();
        }
        orderFinishDisposable = BusProvider.getBus().toObservable(CreateOrderEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> {
                    //close me
                    finish();
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a successful login result, the screen shows loading again and reloads group data,
        // so the agent-dependent parts are redrawn for the signed-in user.
        if (resultCode == RESULT_OK && requestCode == LoginActivity.AUTH_REQUST_CODE) {
            loading();
            getP().getGrouptData(id);
        }
    }

    /**
     * Puts the toolbar back into its transparent state over the banner: no title, no background
     * strip, and a black back arrow.
     */
    private void changeTrans() {
        toolbar_title.setText("");
        toolbar_bg.setVisibility(View.GONE);
        toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_black_24dp);
    }

    /**
     * The toolbar starts in the transparent state, so the initial arrow is the black one, matching
     * changeTrans.
     */
    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_black_24dp);
        toolbar_title.setText("");
    }

    /**
     * The cursor text is 1-based, so page index 2 of 5 pictures shows "3/5". The banner height is
     * constrained to the screen width, which makes it square.
     */
    private void showBanner(List<String> pics) {
        mViewBinding.cursor.setVisibility(View.VISIBLE);
        // Visibility of this cursor is also used by showGroupData to tell whether the shared
        // layout has already been filled.
        mViewBinding.cursor.setText("1/" + pics.size());
        ConvenientBanner convenientBanner = mViewBinding.list;
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mViewBinding.viewHead);
        constraintSet.constrainHeight(R.id.list, ScreenUtils.getScreenWidth());
        constraintSet.applyTo(mViewBinding.viewHead);

        convenientBanner.setPages(DetailHolderView::new, pics);
        convenientBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mViewBinding.cursor.setText(i + 1 + "/" + pics.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Plain-mode shortcut that launches with the group flag false.
     */
    public static void launch(Activity xActivity, String id) {
        launch(xActivity, id, false);
    }

    public static void launch(Activity xActivity, String id, boolean isGroup) {
        Router.newIntent(xActivity)
                .to(GoodsGroupDetailActivity.class)
                .putString(ID, id)
                .putBoolean(ISGROUP, isGroup)
                .launch();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home arrow closes the screen directly instead of going through
            // onBackPressed.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The activity is left only when the video player does not handle the back press itself.
        if (!JCVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is stopped whenever the screen leaves the foreground: all videos are released
        // and the audio view is paused.
        JCVideoPlayer.releaseAllVideos();
        mViewBinding.customAudioStandard.pause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_group_detail;
    }

    @Override
    public PGoodsGroupDetail newP() {
        return new PGoodsGroupDetail(id);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The audio view is destroyed after the base class teardown, since it is still referenced
        // until then.
        mViewBinding.customAudioStandard.destroy();
    }

    /**
     * Shows the server message from a presenter operation as a snackbar.
     */
    public void operationSuccess(BaseModel baseModel) {
        Snack.showMessage(context, baseModel.getMessage());
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    /**
     * Fills the shared layout from a plain result. When there is no running promotion,
     * setPromotion returns false and the market price becomes the only price shown.
     */
    public void showData(GoodsDetailResults.Result model) {
        goods = model.goods;
        properties = model.properties;
        showBanner(model.pics);
        initTitle();
        mViewBinding.goodsTags.drawTags(goods.tags);
        if (!setPromotion()) {
            Money marketMoney = new Money(goods.marketprice);
            mViewBinding.goodsSalePrice.setText("￥" + marketMoney.getNzPrice());
        }

        // The promotion note stays hidden when propaganda is null or empty.
        if (!Strings.isNullOrEmpty(goods.propaganda)) {
            mViewBinding.goodsPromotionNote.setVisibility(View.VISIBLE);
            mViewBinding.goodsPromotionNote.setText(goods.propaganda);
        }
        //代理利润
        User user = User.read();
        // Agents see their profit only when it formats as "0" is not the case. For example, a
        // profit that formats to "0" hides the view, while "12.5" shows it.
        if (user != null && user.isAgent()) {
            Money profit = new Money(goods.profit);
            if ("0".equals(profit.getNzPrice())) {
                mViewBinding.goodsProfit.setVisibility(View.GONE);
            } else {
                mViewBinding.goodsProfit.setText(profit.getNzPrice());
                mViewBinding.goodsProfit.setVisibility(View.VISIBLE);
            }

        }
        mViewBinding.goodsSales.setText("已卖出：" + goods.sales);

        // A total of zero marks the product as sold out: the add button is greyed out, relabelled
        // and drawn in bold, and the buy, share, content and shelf-operation controls are hidden.
        if (goods.total == 0) {
            mViewBinding.addCar.setBackgroundColor(Color.parseColor("#bbbbbb"));
            mViewBinding.addCar.setText("已售罄");
            mViewBinding.addCar.getPaint().setFakeBoldText(true);
            mViewBinding.buyBtn.setVisibility(View.GONE);
            mViewBinding.goodsShare.setVisibility(View.GONE);
            mViewBinding.goodsContent.setVisibility(View.GONE);
            mViewBinding.goodsOperation.setVisibility(View.GONE);
        }
        // Runs after the sold-out branch so the shelf label reflects the current is_shelf even if
        // the button is hidden.
        updateGoodsOperation();
        // setMedia must run before initTab, because without a video it already shows the HTML
        // content by default.
        setMedia();

        initTab();
    }

    private void initTitle() {
        // Only is_new equal to 1 gets the new-product badge and the click that opens the product
        // list. Any other value shows the plain title.
        if (goods.is_new != 1) {
            mViewBinding.goodsTitle.setText(goods.title);
        } else {
            // The title is built as a badge image, then a spacer image, then the title text.
            mViewBinding.goodsTitle.setText(SpannableString
                    .getBuilder(" ")
                    .setVResourceId(R.drawable.action_goods_new)
                    .append(" ").setResourceId(R.drawable.trance_space)
                    .append(goods.title)
                    .create());
            mViewBinding.goodsTitle.setOnClickListener(view->{
                EventStatisticsKit.onEvent(context, "8000", "新品点击");
                GoodsListActivity.launch(context, 1, 0);
            });
        }
    }

    private void setMedia() {
        //audio
        if (!Strings.isNullOrEmpty(goods.audio_url)) {
            String encodeUrl = encodeUrl(goods.audio_url);
            if (encodeUrl != null) {
                mViewBinding.customAudioStandard.setFragmentManager(getSupportFragmentManager());
                mViewBinding.customAudioStandard.init(encodeUrl, v -> EventStatisticsKit.onEvent(context, "8000", "音频播放"));
                mViewBinding.customAudioStandard.setVisibility(View.VISIBLE);
                mViewBinding.audioLine.setVisibility(View.VISIBLE);
            }
        }

        //video
        if (!Strings.isNullOrEmpty(goods.video_url)) {
            String encodeUrl = encodeUrl(goods.video_url);
            if (encodeUrl != null) {
                mViewBinding.customVideoplayerStandard.setUp(encodeUrl, 1, "");
                ILFactory.getLoader().loadNet(context, goods.video_img, ILoader.Options.defaultOptions(), new LoadCallback() {
                    @Override
                    public void onLoadReady(Bitmap bitmap) {
                        mViewBinding.customVideoplayerStandard.thumbImageView.setImageBitmap(bitmap);
                    }
                });
                mViewBinding.customVideoplayerStandard.setVisibility(View.VISIBLE);
            }
        } else {
            loadUrl();
        }
    }

    /**
     * Returns false when there is no promotion (promotion_id is 0) or when it has already ended,
     * and in both cases leaves the promotion views hidden. Any earlier ticker is disposed first so
     * a reload never leaves two tickers running.
     */
    private boolean setPromotion() {
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
        //没有促销
        if (goods.promotion_id == 0) {
            return false;
        }
        //促销已经过期
        timeCalculate = TimeCalculate.builder().serverTime(goods.service_time).endTime(goods.promotion_end_time).build().init();
        // TimeCalculate returns null for getTimes once the end time has passed relative to the
        // server time, which is taken as expired.
        if (timeCalculate.getTimes() == null) {
            return false;
        } else {
            mViewBinding.listBottomLine.setVisibility(View.GONE);
            mViewBinding.goodsPrice.setVisibility(View.VISIBLE);
        }
        //活动监听
        mViewBinding.actionTimePromotionBg.setOnClickListener(v -> {
            EventStatisticsKit.onEvent(context, "8000", "限时特惠");
            GoodsListActivity.launch(context, 0, goods.promotion_id);
        });
        mViewBinding.goodsStoke.setText("仅剩余 " + goods.total + " 件");
        //设置促销
        mViewBinding.actionTimePromotionBg.setVisibility(View.VISIBLE);
        mViewBinding.promotionParent.setVisibility(View.VISIBLE);
        // The first countTime call fills the digits right away. The one-second ticker starts only
        // if time is left after that call.
        if (countTime()) {
            timeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .compose(RxSchedulers.io_main(bindUntilEvent(ActivityEvent.DESTROY)))
                    .subscribe(t -> {
                        countTime();
                    }, throwable -> {
                    });
        }
        //促销价格
        Money marketMoney = new Money(goods.marketprice);
        mViewBinding.goodsSalePrice.setText("￥" + marketMoney.getNzPrice());
        Money promotionMoney = new Money(goods.saleprice);
        mViewBinding.goodsPrice.setText(SpannableStringUtils.getBuilder("￥" + promotionMoney.getNzPrice()).setStrikethrough().create());
        return true;
    }

    /**
     * Returns true while time remains. When the time runs out, it sets the display to 0:00:00:00
     * and stops the ticker.
     */
    private boolean countTime() {
        TimeCalculate.TimeVal timeVal = timeCalculate.getTimes();
        if (timeVal == null) {
            timeDisposable.dispose();
            mViewBinding.promotionDay.setText("0");
            mViewBinding.promotionHour.setText("00");
            mViewBinding.promotionMinus.setText("00");
            mViewBinding.promotionSeconds.setText("00");
            return false;
        } else {
            mViewBinding.promotionDay.setText(timeVal.day);
            mViewBinding.promotionHour.setText(timeVal.hour);
            mViewBinding.promotionMinus.setText(timeVal.minus);
            mViewBinding.promotionSeconds.setText(timeVal.seconds);
            return true;
        }
    }

    /**
     * Fills the group-mode layout. The result's goods replaces the field before anything else
     * reads it.
     */
    public void showGroupData(GoodsDetailResults.Result result) {
        goods = result.goods;
        //非轮播显示轮播
        if (mViewBinding.cursor.getVisibility() != View.VISIBLE) {
            showData(result);
        }
        // Switches the data-binding layout into its group variant.
        mViewBinding.setIsGroup(true);
        if (!Strings.isNullOrEmpty(goods.sendtime)) {
            mViewBinding.goodsPromotionNote.setVisibility(View.VISIBLE);
            mViewBinding.goodsPromotionNote.setText(goods.sendtime);
        }
        mViewBinding.goodsGroupPrice.setText("￥ " + goods.price);
        //代理利润
        User user = User.read();
        // Agents see the group profit taken from the storier field.
        if (user != null && user.isAgent()) {
            mViewBinding.goodsGroupProfit.setVisibility(View.VISIBLE);
            mViewBinding.goodsGroupProfitNote.setVisibility(View.VISIBLE);
            mViewBinding.goodsGroupProfit.setText(goods.storier);
        }
        // This disposes any promotion ticker started by showData, because both countdowns share
        // timeDisposable.
        setGroupCountDownView();
        setGroupSpellingList(result.spelling_list);

        TwoLineView.setContent(mViewBinding.buyNormalBtn, "¥" + goods.marketprice);
        // The normal-price button opens the plain detail screen for the underlying goodsid, not
        // the group id.
        mViewBinding.buyNormalBtn.setOnClickListener(v -> {
            GoodsDetailActivity.launch(context, goods.goodsid);
        });
        TwoLineView.setContent(mViewBinding.buyGroupBtn, "¥" + goods.price);
        // Opening a group needs a user. Without one, the login screen opens. Agents go straight to
        // group checkout, and other users get the upgrade prompt, whose positive button is handled
        // by positive.
        mViewBinding.buyGroupBtn.setOnClickListener(v -> {
            User u = User.read();
            if (u == null) {
                LoginActivity.launch(context);
            } else {
                if (u.isAgent()) {
                    GCheckoutActivity.launch(context, goods.id, goods.goodsid);
                } else {
                    ConfirmDialog.newInstance("您还不能开团，升级品荐师，立享优惠，开团获得额外返利")
                            .setNegativeText("再逛逛去参团").setPositiveText("立即升级")
                            .show(getSupportFragmentManager(), ConfirmDialog.TAG);
                }
            }
        });
        //手动点击
        mViewBinding.groupTimeParent.setOnClickListener(v -> {
            // Tapping the countdown area does the same as tapping the group-buy button.
            mViewBinding.buyGroupBtn.performClick();
        });
    }

    /**
     * Does nothing for a null or empty list, so the section stays hidden and no ticker starts.
     */
    private void setGroupSpellingList(List<GoodsDetailResults.Spelling> spellingList) {
        if (spellingList == null || spellingList.isEmpty()) {
            return;
        }
        for (GoodsDetailResults.Spelling s : spellingList) {
            // Each row gets its own TimeCalculate from its server time and group end time,
            // computed once up front.
            s.timeCalculate = TimeCalculate.builder().serverTime(s.servertime).endTime(s.group_endtime).build().init();
        }
        mViewBinding.spellLine.setVisibility(View.VISIBLE);
        mViewBinding.spellTitle.setVisibility(View.VISIBLE);
        mViewBinding.layoutGoodsGroupSpellinglist.setVisibility(View.VISIBLE);
        mViewBinding.spellingList.setLayoutManager(new LinearLayoutManager(context));
        GoodsSpellingAdapter adapter = new GoodsSpellingAdapter(context, spellingList);
        mViewBinding.spellingList.setAdapter(adapter);
        adapter.setRecItemClick(new RecyclerItemCallback<GoodsDetailResults.Spelling, XViewHolder<AdapterGoodsspellingBinding>>() {
            @Override
            public void onItemClick(int position, GoodsDetailResults.Spelling model, int tag, XViewHolder<AdapterGoodsspellingBinding> holder) {
                // Joining passes the product goodsid plus the chosen row's pt_id and id to the
                // join checkout.
                GCheckoutActivity.launchJoin(context, goods.goodsid, model.pt_id, model.id);
            }
        });

        // Every 500 ms, only the child views currently attached to the list are visited, so rows
        // that scroll into view pick up updates on the next tick. A row is updated only when its
        // view carries a TimeCalculate under timeTag and a TextView under tvTag.
        Observable.interval(500, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.io_main(bindUntilEvent(ActivityEvent.DESTROY)))
                .subscribe(t -> {
                    RecyclerView recyclerView = mViewBinding.spellingList;
                    for (int i = 0; i < recyclerView.getChildCount(); i++) {
                        View childView = recyclerView.getChildAt(i);
                        Object timeCal = childView.getTag(R.id.timeTag);
                        Object countTime = childView.getTag(R.id.tvTag);
                        if (timeCal == null || !(timeCal instanceof TimeCalculate) ||
                                countTime == null || !(countTime instanceof TextView)) {
                            continue;
                        }
                        TimeCalculate timeCalculate = (TimeCalculate) timeCal;
                        TimeCalculate.TimeVal timeVal = timeCalculate.getTimes();
                        if (timeVal == null) {
                            // An expired row is skipped, so rows after it are still
                            // updated on this tick.
                            continue;
                        } else {
                            ((TextView) countTime).setText("剩余时间" + timeVal.totalHour + ":" + timeVal.minus + ":" + timeVal.seconds);
                        }
                    }
                });
    }

    /**
     * Returns false when the group has already ended. In that case it also skips the people-count
     * and saving texts, which keep their layout values.
     */
    private boolean setGroupCountDownView() {
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
        timeCalculate = TimeCalculate.builder().serverTime(goods.servertime).endTime(goods.group_endtime).build().init();
        if (timeCalculate.getTimes() == null) {
            return false;
        }

        if (countGroupTime()) {
            timeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .compose(RxSchedulers.io_main(bindUntilEvent(ActivityEvent.DESTROY)))
                    .subscribe(t -> {
                        countGroupTime();
                    }, throwable -> {
                    });
        }

        mViewBinding.goodsGroupPeoplenum.setText(goods.peoplenum + "人成团");
        double subPrice = 0;
        try {
            // The saving is marketprice minus price. If either value fails to parse, it stays 0
            // and the text shows "0.00".
            subPrice = Double.parseDouble(goods.marketprice) - Double.parseDouble(goods.price);
        } catch (Exception ignore) {

        }
        // Rounding half up to two places turns 99.00 - 79.90, which is 19.099999999999994 as a
        // double, into "19.10".
        mViewBinding.goodsGroupSubprice.setText("立省￥" + new BigDecimal(subPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString());


        return true;
    }

    /**
     * Works like countTime but writes to the group countdown views.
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
     * Only the last path segment is URL-encoded, e.g. ".../a b.mp3" becomes ".../a%20b.mp3". replace
     * swaps every occurrence of that name anywhere in the URL. Returns null only if UTF-8 is
     * unsupported.
     */
    private String encodeUrl(String url) {
        // When the URL has no slash, lastIndexOf returns -1, so the whole string is treated as the
        // file name.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        String encodeUrl;
        try {
            encodeUrl = url.replace(fileName, URLEncoder.encode(fileName, "utf-8").replace("+", "%20"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        return encodeUrl;
    }

    /**
     * Shows the property table and hides the web and video views on every call. The adapter is
     * attached only the first time, using the properties from the last showData call.
     */
    private void initProperties() {
        mViewBinding.webView.setVisibility(View.GONE);
        mViewBinding.customVideoplayerStandard.setVisibility(View.GONE);
        mViewBinding.goodsPropertiesParent.setVisibility(View.VISIBLE);
        if (isLoadProperties) {
            return;
        }
        isLoadProperties = true;
        mViewBinding.goodsProperties.setLayoutManager(new LinearLayoutManager(this));
        SheetAdapter sheetAdapter = new SheetAdapter(properties, this);
        mViewBinding.goodsProperties.setAdapter(sheetAdapter);
    }

    /**
     * The video tab is added only when there is a video URL. The detail and specs tabs are always
     * added, in that order, after it.
     */
    private void initTab() {
        IndicatorManager.IndicatorManagerBuilder builder = IndicatorManager.builder()
                .context(context)
                .indicator(mViewBinding.magicIndicator);
        if (!Strings.isNullOrEmpty(goods.video_url)) {
            builder.item(IndicatorManager.Item.builder()
                    .handler(v -> {
                        mViewBinding.webView.setVisibility(View.GONE);
                        mViewBinding.goodsPropertiesParent.setVisibility(View.GONE);
                        mViewBinding.customVideoplayerStandard.setVisibility(View.VISIBLE);
                    })
                    .title("商品视频")
                    .build());
        }
        builder.item(IndicatorManager.Item.builder()
                .handler(v -> loadUrl())
                .title("图文详情")
                .build())
                .item(IndicatorManager.Item.builder()
                        .handler(v -> initProperties())
                        .title("规格参数")
                        .build())
                .build()
                .fire();
    }

    /**
     * Visibility is switched on every call, but the HTML is loaded only once, from goods.content
     * with no base URL. The view is made non-focusable, which keeps it from taking focus.
     */
    private void loadUrl() {
        mViewBinding.customVideoplayerStandard.setVisibility(View.GONE);
        mViewBinding.webView.setVisibility(View.VISIBLE);
        mViewBinding.goodsPropertiesParent.setVisibility(View.GONE);
        mViewBinding.webView.setFocusable(false);
        mViewBinding.webView.getSettings().setLoadWithOverviewMode(true);
        if (isLoadUrl) {
            return;
        }
        isLoadUrl = true;
        mViewBinding.webView.loadDataWithBaseURL(null, goods.content, "text/html", "UTF-8", null);
    }

    @Override
    public void accept(Integer goodsNum) {

    }

    @OnClick(R.id.add_car)
    @CheckLogin
    public void addCar() {
        // The quantity dialog opens only when the product is loaded and in stock, and it is capped
        // by the current total.
        if (goods != null && goods.total > 0) {
            GoodsNumDialog.Model goodsModel = GoodsNumDialog.Model.builder()
                    .goodsTitle(this.goods.title)
                    .goodsPrice(this.goods.marketprice)
                    .goodsThumb(this.goods.thumb)
                    .goodsStoke(goods.total).build();
            GoodsNumDialog.newInstance(goodsModel).show(getSupportFragmentManager(), GoodsNumDialog.TAG);
        }

    }

    @OnClick(R.id.goods_operation)
    @CheckLogin
    public void operationGoods() {
        // The statistics event is sent even when the product is not loaded yet.
        EventStatisticsKit.onEvent(context, "11001", "详情");
        if (goods != null) {
            getP().operationGoods(goods);
        }
    }

    @OnClick(R.id.goods_content)
    @CheckLogin
    public void goodsContent() {
        EventStatisticsKit.onEvent(context, "11002", "详情");
        if (goods != null) {
            Gson gson = new Gson();
            //直接转换
            ShopHomeResults.Goods goods = gson.fromJson(gson.toJson(this.goods), ShopHomeResults.Goods.class);
            ShareActivity.launch(context, goods);
        }
    }

    /**
     * Unlike the other buttons, sharing carries no login annotation, so a missing user only hides
     * the profit from the share dialog.
     */
    @OnClick(R.id.goods_share)
    public void shareGoods() {
        EventStatisticsKit.onEvent(context, "11000", "详情");
        if (goods != null) {
            User user = User.read();
            ShareDialog.Model model = ShareDialog.Model.builder()
                    .profit(this.goods.profit)
                    .needProfit(user != null && user.isAgent())
                    .link(this.goods.share_url)
                    .qrListener((qrV) -> {
                        // The QR poster is built from the product at tap time, using its share
                        // URL, title, thumbnail and market price.
                        GoodsQrModel goodsQrModel = GoodsQrModel.builder()
                                .shareUrl(this.goods.share_url)
                                .title(this.goods.title)
                                .imageUrl(this.goods.thumb)
                                .price(goods.marketprice)
                                .build();
                        GoodsQrPop pop = GoodsQrPop.newInstance(GoodsGroupDetailActivity.this, goodsQrModel);
                        pop.show();
                    })
                    .shareModelBuilder(ShareModel.builder()
                            .shareUrl(this.goods.share_url)
                            .shareIcon(this.goods.share_icon)
                            .shareTitle(this.goods.share_title)
                            .description(this.goods.share_info))
                    .build();
            ShareDialog shareDialog = ShareDialog.newInstance(model);
            shareDialog.show(getSupportFragmentManager(), ShareDialog.TAG);
        }
    }

    @OnClick(R.id.buy_btn)
    @CheckLogin
    public void buyGoods() {
        EventStatisticsKit.onEvent(context, "8000", "立即购买");
        if (goods != null) {
            // Direct purchase checks out the underlying goodsid.
            CheckoutActivity.launch(context, goods.goodsid);
        }
    }

    private void updateGoodsOperation() {
        if (goods != null) {
            // An is_shelf value of "1" shows the take-down label and icon. Any other value,
            // including null, shows the put-on-shelf label and icon.
            mViewBinding.goodsOperation.setText("1".equals(goods.is_shelf) ? "下架" : "上架");
            mViewBinding.goodsOperation.setCompoundDrawablesWithIntrinsicBounds(0, "1".equals(goods.is_shelf) ? R.drawable.ic_item_down : R.drawable.ic_item_up, 0, 0);
        }
    }

    @Override
    public void positive(int i) {
        // Opens the shop page from the stored dictionary in a web screen, and does nothing when
        // that URL is null or empty.
        String buyShop = DictionaryResults.read().getBuyShop();
        if (!Strings.isNullOrEmpty(buyShop)) {
            WebActivity.launch(this, buyShop, "");
        }
    }

    @Override
    public void negative() {

    }
}
