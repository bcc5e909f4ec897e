/*
 * Runs one home-page tab that shows a flipping headline strip, a single banner picture, a
 * two-picture banner row, a two-column weekly goods grid and a vertical list of large goods cards,
 * and hides each section whose data is missing. initData builds both adapters, subscribes to bus
 * events, shows loading and asks the presenter for data. showData and showError take the results.
 * Agent logins reload the data, and shelf events flip the shelf flag of matching goods in the
 * list. Refresh and scroll state is shared with a parent fragment that implements
 * IHomeRootFragment.
 */
package com.valdebex.android.app.mall.home.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xrecyclerview.refresh.PullRefreshLayout;
import cn.droidlover.xstatecontroller.XStateController;

import com.annimon.stream.Stream;
import com.valdebex.android.R;
import com.valdebex.android.app.common.fragment.BaseFragment;
import com.valdebex.android.app.common.listener.RefreshListener;
import com.valdebex.android.app.mall.goods.model.Product;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.mall.home.HomeScrollKit;
import com.valdebex.android.app.mall.home.IHomeChildFragment;
import com.valdebex.android.app.mall.home.IHomeRootFragment;
import com.valdebex.android.app.mall.home.adapter.GoodsBigAdapter;
import com.valdebex.android.app.mall.home.adapter.XpsjAdapter;
import com.valdebex.android.app.mall.home.present.PYpjx;
import com.valdebex.android.app.mall.message.ui.MessageListActivity;
import com.valdebex.android.databinding.FragmentYpjxBinding;
import com.valdebex.android.event.LoginEvent;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.delegate.AuthResultVDelegate;
import com.valdebex.android.kit.router.MainRouter;
import com.valdebex.android.repository.model.BannerResults;
import com.valdebex.android.repository.model.HomeResults;
import com.valdebex.android.repository.model.MessageListResults;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class YpjxFragment extends BaseFragment<PYpjx, FragmentYpjxBinding>
    implements RefreshListener, IHomeChildFragment, PullRefreshLayout.OnRefreshListener {

  /**
   * Set only when the parent fragment implements IHomeRootFragment; showData and showError call it
   * directly, so this tab expects to sit inside such a parent.
   */
  private IHomeRootFragment mHomeRootFragment;
  /**
   * Created in initYxUI; the shelf event handler does nothing while it is still null.
   */
  private GoodsBigAdapter goodsBigAdapter;
  private XpsjAdapter    ypjxWeekAdapter;

  /**
   * Kept so initEvent can tell whether a live subscription already exists before making another.
   */
  private Disposable loginSubscription;
  private Disposable goodsSubscription;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // getParentFragment returns null when the fragment is not nested, and instanceof on null is
    // false, so the field then stays null.
    if (getParentFragment() instanceof IHomeRootFragment) {
      mHomeRootFragment = (IHomeRootFragment) getParentFragment();
    }
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // The adapters must exist before getData, because showWeekData and showYxData call setData on
    // them.
    initNewsUI();
    initWeekUI();
    initYxUI();

    initEvent();

    loading();
    getP().getData();

    HomeScrollKit.bindChildScroll(mViewBinding.ypjxScroll, mHomeRootFragment, bindLifecycle());
  }

  private void initEvent() {
    // The checks keep the subscriptions to one each if initData runs again.
    // bindUntilEvent(DESTROY_VIEW) ends them with the view; a disposed one is replaced here.
    if (loginSubscription == null || loginSubscription.isDisposed()) {
      loginSubscription = BusProvider.getBus()
          .toObservable(LoginEvent.class)
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .subscribe(event -> {
            // Only agent logins trigger a reload; any other login event is ignored.
            if (event.isAgent()) {
              // 当前已经登录并且是代理，重新获取数据
              loading();
              getP().getData();
            }
          });
    }

    if (goodsSubscription == null || goodsSubscription.isDisposed()) {
      goodsSubscription = BusProvider.getBus()
          .toObservable(ShelfEvent.class)
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .subscribe(event -> {
            String goodsId = event.goodsId;

            if (goodsId == null || goodsBigAdapter == null) {
              return;
            }

            // Every product whose goodsId matches has its isShelf toggled, so false becomes true
            // and true becomes false. The adapter is notified once per match, so nothing is
            // redrawn when no product matches.
            Stream.of(goodsBigAdapter.getDataSource())
                .filter(product -> product.goodsId.equals(goodsId))
                .forEach(product -> {
                  product.isShelf = !product.isShelf;
                  goodsBigAdapter.notifyDataSetChanged();
                });
          });
    }
  }

  private void initNewsUI() {
  }

  private void initWeekUI() {
    // Two columns, so four weekly goods fill two rows.
    mViewBinding.recyclerWeek.setLayoutManager(new GridLayoutManager(context, 2));
    ypjxWeekAdapter = new XpsjAdapter(context);
    ypjxWeekAdapter.setRecItemClick(
        (position, item, tag, holder) -> {
          // The event value joins section code 1 with the tapped position, e.g. "1,3" for the
          // fourth item; the large-card list sends 2 instead.
          EventStatisticsKit.onEvent(context, "1001", "1," + position);
          GoodsDetailActivity.launch(context, item.id);
        });
    mViewBinding.recyclerWeek.setAdapter(ypjxWeekAdapter);
  }

  private void initYxUI() {
    mViewBinding.recyclerYx.setLayoutManager(new LinearLayoutManager(context));
    goodsBigAdapter = new GoodsBigAdapter(getActivity(), getFragmentManager());
    goodsBigAdapter.setRecItemClick((position, item, tag, holder) -> {
      // tag 1: shelf operation on the goods
      if (tag != 1) {
        EventStatisticsKit.onEvent(context, "1001", "2," + position);
        GoodsDetailActivity.launch(context, item.goodsId);
      } else {
        // Loading starts here and is ended by the shared consumer once the operation reports its
        // message.
        loading();

        item.operationGoods(bindToLifecycle(), consumer);
        // Besides the immediate call, a delegate is registered on the host context so that when
        // AuthResultVDelegate runs its callback, loading is shown again and the same operation is
        // retried for this item.
        context.setvDelegate(new AuthResultVDelegate(() -> {
          loading();
          item.operationGoods(bindToLifecycle(), consumer);
        }));
      }
    });
    mViewBinding.recyclerYx.setAdapter(goodsBigAdapter);
  }

  /**
   * Shared by both shelf calls: shows the returned message as a short toast and then ends the
   * loading state with complete().
   */
  private Consumer<String> consumer = message -> {
    ToastUtils.showShortToast(message);
    complete();
  };

  /**
   * Ends loading, tells the parent to hide its refresh indicator and hides the error view. Each
   * section then updates on its own and hides itself when its data is missing, so a partial result
   * still shows the other sections.
   */
  public void showData(HomeResults data) {
    complete();
    mHomeRootFragment.setGoneRefresh();
    mViewBinding.errorYpjx.setVisibility(View.GONE);

    showNewsData(data.getMessage());
    showPicData1(data.getPicData1());
    showPicData2(data.getPicData2());
    showWeekData(data.getWeekData());
    showYxData(data.getYxData());
  }

  private void showNewsData(MessageListResults.Result newsData) {
    if (newsData == null
        || newsData.list == null
        || newsData.list.isEmpty()) {
      mViewBinding.layoutNews.setVisibility(View.GONE);
      return;
    }

    // Clearing old headlines first keeps a repeated load from stacking duplicates.
    mViewBinding.layoutNews.removeAllViews();
    mViewBinding.layoutNews.setVisibility(View.VISIBLE);
    // A tap on the strip itself opens the full headline message list; each headline below also
    // routes on its own.
    mViewBinding.layoutNews.setOnClickListener(view -> {
      MessageListActivity.launch(getActivity(), "优品头条", "cateid_yptx");
    });

    for (MessageListResults.Item item : newsData.list) {
      TextView textView = new TextView(context);
      // Each headline fills the whole strip.
      textView.setLayoutParams(new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT));
      // getDimensionPixelSize already returns pixels, so the PX unit keeps the size from being
      // scaled a second time.
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          getResources().getDimensionPixelSize(R.dimen.primary_text));
      textView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
      textView.setLines(1);
      textView.setEllipsize(TextUtils.TruncateAt.END);
      textView.setGravity(Gravity.CENTER_VERTICAL);
      textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      textView.setText(item.message);
      // Routes by this headline's pageType and pageKey through MainRouter.
      textView.setOnClickListener(v -> {
        MainRouter.builder()
            .context(context)
            .pageType(item.pageType)
            .pageKey(item.pageKey)
            .build()
            .launch();
      });
      mViewBinding.layoutNews.addView(textView);
    }

    // Flipping starts only after all headlines are added; when the strip is hidden by the early
    // return, it is not started.
    mViewBinding.layoutNews.startFlipping();
  }

  private void showPicData1(HomeResults.HomeContent<BannerResults.Item> picData1) {
    // Only the first item is used. The picture is hidden when there are no items or when that
    // item's image source is empty.
    if (picData1 == null || EmptyUtils.isEmpty(picData1) || EmptyUtils.isEmpty(picData1.getItem())) {
      mViewBinding.adPicOne.setVisibility(View.GONE);
      return;
    }
    BannerResults.Item item = picData1.getItem().get(0);
    if (TextUtils.isEmpty(item.initsrc)) {
      mViewBinding.adPicOne.setVisibility(View.GONE);
    } else {
      mViewBinding.adPicOne.setVisibility(View.VISIBLE);
      mViewBinding.adPicOne.setImageURI(Uri.parse(item.initsrc));
      mViewBinding.adPicOne.setOnClickListener(view ->
          MainRouter.builder()
              .context(context)
              .pageType(item.PAGE_TYPE)
              .pageKey(item.PAGE_KEY)
              .build()
              .launch());
    }
  }

  /**
   * Needs at least two items with non-empty image sources. A third or later item is ignored, and
   * if either image is missing the whole row is hidden rather than showing a single picture.
   */
  private void showPicData2(HomeResults.HomeContent<BannerResults.Item> picData1) {
    if (picData1 == null
        || EmptyUtils.isEmpty(picData1)
        || picData1.getItem().size() < 2) {
      mViewBinding.layoutAdPicTwo.setVisibility(View.GONE);
    } else {
      BannerResults.Item item1 = picData1.getItem().get(0);
      BannerResults.Item item2 = picData1.getItem().get(1);
      if (TextUtils.isEmpty(item1.initsrc) || TextUtils.isEmpty(item2.initsrc)) {
        mViewBinding.layoutAdPicTwo.setVisibility(View.GONE);
      } else {
        mViewBinding.layoutAdPicTwo.setVisibility(View.VISIBLE);

        mViewBinding.adPicTwoFirst.setImageURI(Uri.parse(item1.initsrc));
        mViewBinding.adPicTwoFirst.setOnClickListener(view -> {
          MainRouter.builder()
              .context(context)
              .pageType(item1.PAGE_TYPE)
              .pageKey(item1.PAGE_KEY)
              .build()
              .launch();
        });
        mViewBinding.adPicTwoSecond.setImageURI(Uri.parse(item2.initsrc));
        mViewBinding.adPicTwoSecond.setOnClickListener(view -> {
          MainRouter.builder()
              .context(context)
              .pageType(item2.PAGE_TYPE)
              .pageKey(item2.PAGE_KEY)
              .build()
              .launch();
        });
      }
    }
  }

  private void showWeekData(HomeResults.HomeContent<ShopHomeResults.Goods> goodsList) {
    if (goodsList == null
        || goodsList.getItem() == null
        || goodsList.getItem().isEmpty()) {
      // The header image and the grid are hidden together, so no title is left without goods.
      mViewBinding.ivWeek.setVisibility(View.GONE);
      mViewBinding.recyclerWeek.setVisibility(View.GONE);
    } else {
      mViewBinding.ivWeek.setVisibility(View.VISIBLE);
      mViewBinding.recyclerWeek.setVisibility(View.VISIBLE);
      ypjxWeekAdapter.setData(goodsList.getItem());
    }
  }

  private void showYxData(HomeResults.HomeContent<ShopHomeResults.Goods> goodsList) {
    if (goodsList == null
        || goodsList.getItem() == null
        || goodsList.getItem().isEmpty()) {
      mViewBinding.ivYx.setVisibility(View.GONE);
      mViewBinding.recyclerYx.setVisibility(View.GONE);
    } else {
      mViewBinding.ivYx.setVisibility(View.VISIBLE);
      mViewBinding.recyclerYx.setVisibility(View.VISIBLE);
      // Product.trans converts the goods to Product, the type the shelf event handler searches by
      // goodsId.
      goodsBigAdapter.setData(Product.trans(goodsList.getItem()));
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_ypjx;
  }

  /**
   * Both refresh paths reload without the loading state that initData and the login handler show.
   */
  @Override
  public void refresh() {
    getP().getData();
  }

  @Override
  public PYpjx newP() {
    return new PYpjx();
  }

  @Override
  protected XStateController getContentLayout() {
    // Returns null until the binding exists instead of throwing.
    if (mViewBinding == null)
      return null;
    return mViewBinding.contentLayout;
  }

  public static YpjxFragment newInstance() {
    return new YpjxFragment();
  }

  @Override
  public void showError(NetError error) {
    // Ends the loading state by showing content, then reveals the error view; the next successful
    // showData hides it again.
    mViewBinding.contentLayout.showContent();
    mHomeRootFragment.setGoneRefresh();
    mViewBinding.errorYpjx.setVisibility(View.VISIBLE);
  }

  @Override
  public void onRefresh() {
    getP().getData();
  }

  @Override
  public NestedScrollView getNestedScrollView() {
    // The same scroll view that initData binds to the parent through HomeScrollKit.
    return mViewBinding.ypjxScroll;
  }
}
