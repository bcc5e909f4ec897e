/*
 * Drives the goods detail screen from a presenter. initData sets up the toolbar, the scroll and
 * slide listeners, the cart icon fragment and the event-bus subscriptions, shows the loading state
 * and asks PGoodsDetail for data. The presenter answers through showData, showCommentData,
 * operationSuccess and updateCount, and showData passes the result to helpers that each fill one
 * section. The goods, product and coupons fields are set by showData and read by the click
 * handlers, most of which skip their action while goods or product is still null; a running
 * promotion keeps a one-second Rx timer bound to the activity's destroy event.
 */
package com.valdebex.android.app.mall.goods.ui;

import android.app.Activity;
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
import cn.droidlover.xdroidmvp.kit.Snack;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.annimon.stream.function.Consumer;
import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.common.dialog.ShareAllDialog;
import com.valdebex.android.app.common.model.ShareArg;
import com.valdebex.android.app.mall.goods.adapter.CommentListOAdapter;
import com.valdebex.android.app.mall.goods.adapter.SheetAdapter;
import com.valdebex.android.app.mall.goods.adapter.holder.DetailHolderView;
import com.valdebex.android.app.mall.goods.model.Product;
import com.valdebex.android.app.mall.goods.present.PGoodsDetail;
import com.valdebex.android.app.mall.goods.ui.dialog.GoodsNumDialog;
import com.valdebex.android.app.mall.goods.ui.fragment.CartIconFragment;
import com.valdebex.android.app.mall.goods.ui.pop.GoodsCouponPop;
import com.valdebex.android.app.mall.goods.ui.pop.GoodsQrPop;
import com.valdebex.android.app.mall.group.ui.GroupDetailActivity;
import com.valdebex.android.app.mall.order.ui.CheckoutActivity;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityGoodsDetailBinding;
import com.valdebex.android.event.CreateOrderEvent;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.kit.time.TimeCalculate;
import com.valdebex.android.repository.model.AddCarResult;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.CommentListResults;
import com.valdebex.android.repository.model.CouponModel;
import com.valdebex.android.repository.model.GoodsDetailResults;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.valdebex.android.widget.SlideDetailsLayout;
import com.valdebex.android.widget.webview.ProfitView;
import com.blankj.utilcode.utils.EmptyUtils;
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
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 商品详情: banner, prices and promotion countdown, coupons to receive, media, parameters, comment
 * preview and the rich-text details on the second page. The bottom bar adds to the cart (the count
 * comes back from GoodsNumDialog through accept), buys now, and for shop owners shelves the goods
 * and opens the copy-writing; share opens the share dialog with the goods QR.
 */
public class GoodsDetailActivity extends BaseActivity<PGoodsDetail, ActivityGoodsDetailBinding> implements Consumer<Integer> {
    /**
     * Intent extra carrying the goods id; newP reads it for the presenter and initData for the
     * first request.
     */
    private static final String ID = "id";

    /**
     * Bound by ButterKnife's BindView, unlike the rest of the views, which are reached through
     * mViewBinding.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_statusbar)
    View view_statusbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_bg)
    View toolbar_bg;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.custom_note)
    LinearLayout customNote;

    /**
     * Null until showData runs, which is why the click handlers and the shelf event check it.
     */
    private GoodsDetailResults.Goods goods;
    /**
     * The goods converted to the list model; sharing, copy-writing and the comment list use it.
     */
    private Product product;
    /**
     * Coupons from the last result; showCoupon and the receive pop read it.
     */
    private List<CouponModel> coupons;
    private CartIconFragment cartIconFragment;
    /**
     * Built per promotion by setPromotion and polled every second by countTime.
     */
    private TimeCalculate timeCalculate;
    /**
     * The running countdown subscription; disposed before a new promotion is set up and when the
     * countdown reaches its end.
     */
    private Disposable timeDisposable;
    /**
     * True while the toolbar is transparent; the scroll listener checks it so the fade runs only
     * when the state changes, not on every scroll event.
     */
    boolean isHideTop = true;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        changeTrans();
        mViewBinding.rootNv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Past 100dp of scroll the toolbar turns solid with a white arrow and a title; back
            // under 100dp it turns transparent again. E.g. scrolling from 50 to 120 switches once,
            // and scrolling on to 300 does nothing more because isHideTop is already false.
            if (scrollY > SizeUtils.dp2px(100)) {
                if (!isHideTop) return;
                isHideTop = false;
                mViewBinding.toolbarParent.setBackgroundColor(getToolbarBgColor());
                toolbar_bg.setVisibility(View.VISIBLE);
                // Alpha is reset to 0 and faded in over one second, so the switch is not abrupt.
                mViewBinding.toolbarParent.setAlpha(0f);
                mViewBinding.toolbarParent.animate().alpha(1f).setDuration(1000).start();
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
                toolbar_title.setText("商品详情");
            } else {
                if (isHideTop) return;
                isHideTop = true;
                changeTrans();
                mViewBinding.toolbarParent.setAlpha(0f);
                mViewBinding.toolbarParent.animate().alpha(1f).setDuration(1000).start();
            }
        });
        mViewBinding.detailSlide.setOnSlideDetailsListener(status -> {
            // The hint text follows the new state, and the arrow turns half a turn on each change,
            // so two changes bring it back to where it started.
            mViewBinding.slideNote.setText(status == SlideDetailsLayout.Status.CLOSE ? R.string.up_note : R.string.down_note);
            mViewBinding.slideNoteArrow.animate().rotationBy(180).setDuration(500);
        });
        mViewBinding.buyBtn.setOnClickListener(v -> buyGoods());
        mViewBinding.buyBtnBig.setOnClickListener(v -> buyGoods());

        // The cart badge; updateCount later pushes the new total into it after an add-to-cart.
        cartIconFragment = new CartIconFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.shopcar_container, cartIconFragment, CartIconFragment.TAG)
                .commit();

        // The order screens close this page once an order is made; a shelf change made anywhere
        // for these goods updates the shelf button.
        BusProvider.getBus().toObservable(CreateOrderEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(e -> finish());
        BusProvider.getBus().toObservable(ShelfEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(event -> {
                    // Only events for these goods count; toggleShelf derives the new shelf value
                    // from the current one, which is stored back on goods before the button is
                    // redrawn.
                    if (goods != null && event.goodsId != null && event.goodsId.equals(goods.id)) {
                        goods.is_shelf = event.toggleShelf(goods.is_shelf);
                        updateGoodsOperation();
                    }
                });
        // Loading state first, then the request for the goods id from the intent.
        loading();
        getP().getData(getIntent().getStringExtra(ID));
    }

    public static void launch(Activity activity, String goodsId) {
        Router.newIntent(activity).to(GoodsDetailActivity.class).putString(ID, goodsId).launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public PGoodsDetail newP() {
        // The presenter is built with the same goods id, so calls such as addCar(num) need not
        // pass it.
        return new PGoodsDetail(getIntent().getStringExtra(ID));
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_black_24dp);
        // Starts transparent with a black arrow and no title; the scroll listener changes this
        // past 100dp.
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        toolbar_title.setText("");
    }

    /**
     * Transparent toolbar: no title or background, black arrow.
     */
    private void changeTrans() {
        toolbar_title.setText("");
        toolbar_bg.setVisibility(View.GONE);
        mViewBinding.toolbarParent.setBackgroundColor(Color.TRANSPARENT);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_black_24dp);
    }

    public void showData(GoodsDetailResults.Result result) {
        goods = result.goods;
        coupons = result.coupon;
        Gson gson = new Gson();
        // Goods is written to JSON and parsed back as the shop list goods type so Product.map can
        // build the share and comment model; Gson drops fields whose names do not match in that
        // round trip.
        product = Product.map(gson.fromJson(gson.toJson(goods), ShopHomeResults.Goods.class));

        // The banner is set up only when there are pictures.
        if (EmptyUtils.isNotEmpty(result.pics)) showBanner(result.pics);
        mViewBinding.goodsTitle.setText(goods.title);
        mViewBinding.goodsTags.drawTags(goods.tags);
        // setPromotion writes the prices itself; without a running promotion only the market price
        // is shown.
        if (!setPromotion()) {
            mViewBinding.goodsSalePrice.setText("￥" + new Money(goods.marketprice).getNzPrice());
        }
        if (!Strings.isNullOrEmpty(goods.propaganda)) {
            mViewBinding.goodsPromotionNote.setVisibility(View.VISIBLE);
            mViewBinding.goodsPromotionNote.setText(goods.propaganda);
        }
        ProfitView.setProfit(mViewBinding.profitPrice, goods.profit);
        mViewBinding.goodsSales.setText("已卖出：" + goods.sales);
        if (!Strings.isNullOrEmpty(goods.upvote)) mViewBinding.goodsUpvote.setText("好评率：" + goods.upvote);

        // The shelf and copy-writing buttons are shown only to shop owners.
        boolean shoper = User.isShoper();
        mViewBinding.goodsOperation.setVisibility(shoper ? View.VISIBLE : View.GONE);
        mViewBinding.goodsContent.setVisibility(shoper ? View.VISIBLE : View.GONE);
        // New-member goods are bought one at a time: only the big buy button.
        boolean newMember = goods.is_new_member == 1;
        mViewBinding.addCar.setVisibility(newMember ? View.GONE : View.VISIBLE);
        mViewBinding.buyBtn.setVisibility(newMember ? View.GONE : View.VISIBLE);
        mViewBinding.buyBtnBig.setVisibility(newMember ? View.VISIBLE : View.GONE);
        // Zero stock overrides the buttons set just above: add-to-cart becomes a grey sold-out
        // label and both buy buttons hide, for new-member goods too.
        if (goods.total == 0) {
            mViewBinding.addCar.setBackgroundColor(Color.parseColor("#bbbbbb"));
            mViewBinding.addCar.setText("已售罄");
            mViewBinding.addCar.setVisibility(View.VISIBLE);
            mViewBinding.buyBtn.setVisibility(View.GONE);
            mViewBinding.buyBtnBig.setVisibility(View.GONE);
        }
        updateGoodsOperation();

        showCoupon();
        setMedia();
        initProperties(result.properties);
        showService(result.service);
        // The group-buy entry shows only for a real group id; null, empty or "0" hides it.
        mViewBinding.layoutDetailGroupaction.setVisibility(Strings.isNullOrEmpty(goods.pt_id) || "0".equals(goods.pt_id) ? View.GONE : View.VISIBLE);
        loadUrl();
    }

    private void showBanner(List<String> pics) {
        mViewBinding.cursor.setVisibility(View.VISIBLE);
        // The cursor shows the 1-based page over the total, e.g. "1/5" at the start and "3/5" once
        // onPageSelected reports position 2.
        mViewBinding.cursor.setText("1/" + pics.size());
        ConstraintSet set = new ConstraintSet();
        set.clone(mViewBinding.viewHead);
        // Setting the height to the screen width makes the banner square.
        set.constrainHeight(R.id.list, ScreenUtils.getScreenWidth());
        set.applyTo(mViewBinding.viewHead);
        mViewBinding.list.setPages(DetailHolderView::new, pics);
        mViewBinding.list.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mViewBinding.cursor.setText((position + 1) + "/" + pics.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * A running promotion shows its countdown, the stock left, the market price as the price and
     * the sale price struck through. Returns false when there is none or it has ended.
     */
    private boolean setPromotion() {
        // A previous countdown is stopped first, so a repeat showData never leaves two timers
        // writing the same fields.
        if (timeDisposable != null) timeDisposable.dispose();
        if (goods.promotion_id == 0) return false;
        timeCalculate = TimeCalculate.builder().serverTime(goods.service_time).endTime(goods.promotion_end_time).build().init();
        if (timeCalculate.getTimes() == null) return false;
        mViewBinding.actionTimePromotionBg.setOnClickListener(v -> {
            EventStatisticsKit.onEvent(context, "8000", "限时特惠");
            // Tapping the countdown bar opens GoodsListActivity with this promotion's id.
            GoodsListActivity.launch(context, 0, goods.promotion_id);
        });
        mViewBinding.goodsStoke.setText("仅剩余 " + goods.total + " 件");
        mViewBinding.actionTimePromotionBg.setVisibility(View.VISIBLE);
        mViewBinding.promotionParent.setVisibility(View.VISIBLE);
        // The first countTime call paints the values at once; only if time remains does the
        // one-second interval start, bound to the activity's destroy event.
        if (countTime()) {
            timeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .compose(RxSchedulers.io_main(bindUntilEvent(ActivityEvent.DESTROY)))
                    .subscribe(t -> countTime(), error -> {
                    });
        }
        mViewBinding.goodsSalePrice.setText("￥" + new Money(goods.marketprice).getNzPrice());
        mViewBinding.goodsPrice.setVisibility(View.VISIBLE);
        mViewBinding.goodsPrice.setText(SpannableStringUtils.getBuilder("￥" + new Money(goods.saleprice).getNzPrice()).setStrikethrough().create());
        return true;
    }

    private boolean countTime() {
        TimeCalculate.TimeVal timeVal = timeCalculate.getTimes();
        // End reached: the timer is stopped from inside its own tick and zeros are shown.
        // Returning false also tells setPromotion not to start a timer.
        if (timeVal == null) {
            if (timeDisposable != null) timeDisposable.dispose();
            mViewBinding.promotionDay.setText("0");
            mViewBinding.promotionHour.setText("00");
            mViewBinding.promotionMinus.setText("00");
            mViewBinding.promotionSeconds.setText("00");
            return false;
        }
        mViewBinding.promotionDay.setText(timeVal.day);
        mViewBinding.promotionHour.setText(timeVal.hour);
        mViewBinding.promotionMinus.setText(timeVal.minus);
        mViewBinding.promotionSeconds.setText(timeVal.seconds);
        return true;
    }

    /**
     * Up to three coupon summaries; tapping the row opens the list to receive them.
     */
    private void showCoupon() {
        boolean has = EmptyUtils.isNotEmpty(coupons);
        mViewBinding.layoutGoodsDetailCoupon.setVisibility(has ? View.VISIBLE : View.GONE);
        mViewBinding.lineGoodsDetailCoupon.setVisibility(has ? View.VISIBLE : View.GONE);
        if (!has) return;
        // Three fixed slots: with two coupons the third slot hides, and any beyond three appear
        // only in the pop list.
        TextView[] views = {mViewBinding.firstGoodsDetailCoupon, mViewBinding.secondGoodsDetailCoupon, mViewBinding.thirdGoodsDetailCoupon};
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(i < coupons.size() ? View.VISIBLE : View.GONE);
            if (i < coupons.size()) views[i].setText(coupons.get(i).getCouponSatisfy());
        }
        mViewBinding.layoutGoodsDetailCoupon.setOnClickListener(v -> showCouponPop());
    }

    private void showCouponPop() {
        // A one-element array lets the item listener, created before the pop exists, reach the pop
        // once it is assigned.
        GoodsCouponPop[] pop = new GoodsCouponPop[1];
        pop[0] = GoodsCouponPop.newInstance(this, coupons, (position, model, tag, holder) -> {
            // Only the receive button inside an item acts; other taps in the list are ignored.
            if (tag == R.id.tv_receive_coupon) receiveCoupon((CouponModel) model, position, pop[0]);
        });
        pop[0].show();
    }

    @CheckLogin
    public void receiveCoupon(CouponModel coupon, int position, GoodsCouponPop pop) {
        // The presenter gets the coupon's batch and activity ids together with the row position
        // and the pop.
        getP().receiveCoupon(coupon.getBatch_id(), coupon.getActivity_id(), position, pop);
    }

    private String encodeUrl(String url) {
        // Percent-encodes only the last path segment, turning URLEncoder's '+' into %20, e.g.
        // ".../my song.mp3" becomes ".../my%20song.mp3" while the host and the earlier path stay
        // as they are.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        try {
            return url.replace(fileName, URLEncoder.encode(fileName, "utf-8").replace("+", "%20"));
        } catch (UnsupportedEncodingException e) {
            // A null result makes setMedia skip that player.
            return null;
        }
    }

    private void setMedia() {
        // Each player appears, with its divider, only when its URL is present and encodes.
        if (!Strings.isNullOrEmpty(goods.audio_url)) {
            String url = encodeUrl(goods.audio_url);
            if (url != null) {
                mViewBinding.customAudioStandard.setFragmentManager(getSupportFragmentManager());
                mViewBinding.customAudioStandard.init(url, v -> EventStatisticsKit.onEvent(context, "8000", "音频播放"));
                mViewBinding.customAudioStandard.setVisibility(View.VISIBLE);
                mViewBinding.audioLine.setVisibility(View.VISIBLE);
            }
        }
        if (!Strings.isNullOrEmpty(goods.video_url)) {
            String url = encodeUrl(goods.video_url);
            if (url != null) {
                mViewBinding.customVideoplayerStandard.setUp(url, 1, "");
                // The video thumbnail loads separately from the network and is put on the player
                // when it is ready.
                ILFactory.getLoader().loadNet(context, goods.video_img, ILoader.Options.defaultOptions(), new LoadCallback() {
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

    private void initProperties(List<GoodsDetailResults.Property> properties) {
        boolean has = EmptyUtils.isNotEmpty(properties);
        mViewBinding.propertiesLine.setVisibility(has ? View.VISIBLE : View.GONE);
        mViewBinding.goodsProperties.setVisibility(has ? View.VISIBLE : View.GONE);
        if (!has) return;
        // Each call creates a new adapter over the given list.
        mViewBinding.goodsProperties.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.goodsProperties.setAdapter(new SheetAdapter(properties, this));
    }

    private void showService(List<GoodsDetailResults.Service> services) {
        // With no services the note row gets neither a click handler nor titles.
        if (EmptyUtils.isEmpty(services)) return;
        ((View) customNote.getParent()).setOnClickListener(v -> GoodsServerActivity.launch(context, services));
        GoodsDetailResults.Service.getTitles(services, customNote, context);
    }

    private void loadUrl() {
        webView.setFocusable(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        // The goods content is an HTML fragment loaded with no base URL, so relative links in it
        // resolve against no site.
        webView.loadDataWithBaseURL(null, goods.content, "text/html", "UTF-8", null);
    }

    /**
     * The first page of comments, at most two, with the total.
     */
    public void showCommentData(CommentListResults result) {
        // The comment block shows whenever a result arrives, even an empty one, so the total
        // (possibly 0) is visible; the list, its divider and the see-all link need at least one
        // comment.
        mViewBinding.layoutGoodsComment.setVisibility(View.VISIBLE);
        mViewBinding.lineGoodsComment.setVisibility(View.VISIBLE);
        mViewBinding.tvGoodsCommentNum.setText("(" + result.comment_total + ")");
        boolean has = EmptyUtils.isNotEmpty(result.comment);
        mViewBinding.lineGoodsCommentBottom.setVisibility(has ? View.VISIBLE : View.GONE);
        mViewBinding.recyclerGoodsComment.setVisibility(has ? View.VISIBLE : View.GONE);
        mViewBinding.tvGoodsCommentAll.setVisibility(has ? View.VISIBLE : View.GONE);
        if (!has) return;
        CommentListOAdapter adapter = new CommentListOAdapter(context);
        // A tap anywhere on a comment opens the full list, the same as the header links.
        adapter.setRecItemClick((position, model, tag, holder) -> commentClick());
        mViewBinding.recyclerGoodsComment.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off so the short list moves with the outer NestedScrollView instead
        // of scrolling on its own.
        mViewBinding.recyclerGoodsComment.setNestedScrollingEnabled(false);
        mViewBinding.recyclerGoodsComment.setAdapter(adapter);
        adapter.setData(result.comment);
    }

    private void updateGoodsOperation() {
        if (goods == null) return;
        // is_shelf is a string: "1" means shelved, so the button offers to take the goods down;
        // any other value offers to shelve them.
        mViewBinding.goodsOperation.setText("1".equals(goods.is_shelf) ? "下架" : "上架");
        mViewBinding.goodsOperation.setCompoundDrawablesWithIntrinsicBounds(0, "1".equals(goods.is_shelf) ? R.drawable.ic_item_down : R.drawable.ic_item_up, 0, 0);
    }

    public void operationSuccess(BaseModel model) {
        Snack.showMessage(context, model.getMessage());
    }

    public void updateCount(AddCarResult model) {
        // The add-to-cart response carries the new cart count, which is handed to the cart icon.
        cartIconFragment.smoothUpdateNum(model.getResult().count);
    }

    /**
     * The count chosen in GoodsNumDialog.
     */
    @Override
    public void accept(Integer num) {
        // GoodsNumDialog reports the chosen count here through the Consumer interface, and the
        // presenter adds that many to the cart.
        getP().addCar(num);
    }

    @OnClick(R.id.add_car)
    @CheckLogin
    public void addCar() {
        // No dialog before the data arrives or when stock is zero or less; the stock passed below
        // tells the dialog how many are available.
        if (goods == null || goods.total <= 0) return;
        GoodsNumDialog.Model model = GoodsNumDialog.Model.builder()
                .goodsTitle(goods.title)
                .goodsPrice(goods.marketprice)
                .goodsThumb(goods.thumb)
                .goodsStoke(goods.total)
                .build();
        GoodsNumDialog.newInstance(model).show(getSupportFragmentManager(), GoodsNumDialog.TAG);
    }

    @CheckLogin
    public void buyGoods() {
        EventStatisticsKit.onEvent(context, "8000", "立即购买");
        // Buy-now skips the cart and opens checkout with only the goods id.
        if (goods != null) CheckoutActivity.launch(context, goods.id);
    }

    @OnClick(R.id.goods_operation)
    @CheckLogin
    public void operationGoods() {
        EventStatisticsKit.onEvent(context, "11001", "详情");
        // The button label changes only through the ShelfEvent subscription in initData, not here.
        if (goods != null) getP().operationGoods(goods);
    }

    @OnClick(R.id.goods_content)
    @CheckLogin
    public void goodsContent() {
        EventStatisticsKit.onEvent(context, "11002", "详情");
        if (product != null) ShareActivity.launchCopy(context, product);
    }

    @OnClick({R.id.tv_goods_comment_num, R.id.tv_goods_comment_all, R.id.tv_goods_comment_title})
    public void commentClick() {
        if (product != null) GoodsCommentListActivity.launch(context, product);
    }

    @OnClick(R.id.layout_detail_groupaction)
    public void onGroupActionClick() {
        if (goods != null) GroupDetailActivity.launch(context, goods.pt_id);
    }

    @OnClick(R.id.goods_detail_up)
    public void up() {
        // Closes the slide layout's details page with animation; the slide listener then updates
        // the hint.
        mViewBinding.detailSlide.smoothClose(true);
    }

    @OnClick(R.id.goods_share)
    public void shareGoods() {
        EventStatisticsKit.onEvent(context, "11000", "详情");
        if (product == null) return;
        ShareArg model = ShareArg.builder()
                .profit(product.profit)
                .needProfit(User.isShoper() && !Money.checkZero(product.profit))
                .needProfitTitle(true)
                .link(product.goodsLink)
                .qrGetter(() -> GoodsQrPop.newInstance(this, product.goodsQrModel))
                .shareModelBuilder(product.getShareBuilder())
                .build();
        ShareAllDialog.newInstance(model).show(getSupportFragmentManager(), ShareAllDialog.TAG);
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
    public void onBackPressed() {
        // A full-screen video consumes the back press first; the page closes only on the next
        // press.
        if (JCVideoPlayer.backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the page stops the videos and pauses the audio, so playback does not go on
        // behind other screens.
        JCVideoPlayer.releaseAllVideos();
        mViewBinding.customAudioStandard.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The audio view is released only here; onPause just pauses it, so it can resume when the
        // page returns.
        mViewBinding.customAudioStandard.destroy();
    }

    @Override
    public void setStatusBar() {
        setStatusBarColor(getResources().getColor(R.color.status_color), 0);
        setTransparentStatusBarFromColor(true);
    }
}
