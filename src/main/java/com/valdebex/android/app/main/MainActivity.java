/*
 * Hosts five bottom tabs, each in its own container view, and attaches each tab's fragment lazily
 * the first time it is selected, recording that in isInit. The tab constants MAIN..MY are indices
 * shared by the fragments list, fragmentIds, isInit and the order in which initTab adds tab items.
 * Event-bus subscriptions let other code set the MY badge, swap in a fresh home fragment, or
 * switch tabs. Dialog callbacks are forwarded to fragments at fixed indices. Cart badge, sign
 * entry and bottom-bar visibility are driven by public methods.
 */
package com.valdebex.android.app.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.imageloader.LoadCallback;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.common.listener.BottomListener;
import com.valdebex.android.app.common.listener.KeyboardListener;
import com.valdebex.android.app.common.listener.RefreshListener;
import com.valdebex.android.app.common.listener.SearchListener;
import com.valdebex.android.app.distribution.college.ui.CollegeFragment;
import com.valdebex.android.app.main.pop.NewUserPop;
import com.valdebex.android.app.main.pop.SettingPop;
import com.valdebex.android.app.main.pop.ZPPop;
import com.valdebex.android.app.main.present.PMain;
import com.valdebex.android.app.mall.goods.ui.SearchActivity;
import com.valdebex.android.app.mall.goods.ui.fragment.CategoryFragment;
import com.valdebex.android.app.mall.goods.ui.fragment.SearchMsgFragment;
import com.valdebex.android.app.mall.goods.ui.fragment.ShopcarFragment;
import com.valdebex.android.app.mall.home.fragment.HomeFragment;
import com.valdebex.android.app.mall.user.MyFragment;
import com.valdebex.android.app.mall.user.sign.SignActivity;
import com.valdebex.android.databinding.ActivityMainBinding;
import com.valdebex.android.event.MainChangeEvent;
import com.valdebex.android.event.MessageEvent;
import com.valdebex.android.event.NewUserEvent;
import com.valdebex.android.repository.model.AdResults;
import com.valdebex.android.repository.model.Skin;
import com.valdebex.android.widget.dialog.AuthDialog;
import com.valdebex.android.widget.dialog.ConfirmDialog;
import com.valdebex.android.widget.item.BottomItemView;
import com.blankj.utilcode.utils.ImageUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class MainActivity extends XActivity<PMain,ActivityMainBinding>
        implements OnTabItemSelectedListener, ConfirmDialog.Listener
        , AuthDialog.Listener, RefreshListener,KeyboardListener, BottomListener, SearchListener {

    /**
     * Each value is a position in fragments, fragmentIds and isInit, and in the tab order built in
     * initTab. SHOP is 1 and COLLEGE is 2, so CART is 3 rather than 1.
     */
    public static final int MAIN=0;
    public static final int CART=3;
    public static final int MY=4;
    public static final int SHOP=1;
    public static final int COLLEGE=2;
    private static final String POSITION="position";
    /**
     * Replaced on every initTab call, including from onNewIntent. It is null until the first
     * build, which is why hiddeNum and showNum check for it.
     */
    NavigationController controller;
    /**
     * Set at startup and on each back prompt. Pressing back within 1500 ms of launch therefore
     * exits without the prompt.
     */
    private long currentTime;

    /**
     * Each subscription ends on ActivityEvent.DESTROY through bindUntilEvent. The null checks keep
     * initData from subscribing twice.
     */
    private Disposable messageSubscription;
    private Disposable userNewSubscription;
    private Disposable changeSubscription;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rebuilds the tabs and a fresh fragment list, which resets isInit and selects MAIN. Only
        // a MY position from the intent is honoured, so launch(activity, CART) still lands on the
        // home tab.
        initTab();
        int position = intent.getIntExtra(POSITION, MAIN);
        if(position==MY){
            controller.setSelect(MY);
        }
    }

    public static void launch(Activity activity){
        Router.newIntent(activity).to(MainActivity.class).data(new Bundle()).launch();
    }

    public static void launch(Activity activity,int position){
        Router.newIntent(activity).to(MainActivity.class).putInt(POSITION,position).launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        currentTime=System.currentTimeMillis();
        initTab();
        // After 500 ms on the main thread, the new-user pop takes priority. Otherwise showAd()
        // decides, and SettingPop appears only when no ad is scheduled, so at most one of the
        // three pops comes from this timer. Errors are ignored, and bindToLifecycle drops the
        // timer if the activity goes away.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.io_main(bindToLifecycle()))
                .subscribe(data->{
                    if(NewUserPop.isShow()) {
                        NewUserPop.newInstance(this).show();
                    }else{
                        if(!showAd()){
                            SettingPop.newInstance(context).show();
                        }
                    }
                }, error->{ });
        getP().getInfo();
        getP().checkAppEnable();
        getP().getCarCount();
        getP().getMessageIndex();
        if(messageSubscription==null){
            messageSubscription = BusProvider.getBus().toObservable(MessageEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(iEvent->{
                    MessageEvent event= iEvent;
                    setHasMessage(event.hasMessage());
                });
        }
        if(userNewSubscription==null){
            userNewSubscription = BusProvider.getBus().toObservable(NewUserEvent.class)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(iEvent -> {
                        // Removing and re-adding at MAIN keeps the other indices unchanged. The
                        // new HomeFragment is attached only when changeFragment(MAIN) next runs,
                        // for example from onResume while home is selected.
                        isInit[MAIN]=false;
                        fragments.remove(MAIN);
                        fragments.add(MAIN,HomeFragment.newInstance());
                    });
        }
        if(changeSubscription==null){
            changeSubscription=BusProvider.getBus().toObservable(MainChangeEvent.class)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(iEvent -> {
                        MainChangeEvent event= iEvent;
                        // The event's action is used directly as a tab index, so it must be one of
                        // the MAIN..MY constants.
                        controller.setSelect(event.action);
                    });
        }
    }

    public void setHasMessage(boolean hasMessage){
        controller.setHasMessage(MY,hasMessage);
    }

    /**
     * Returns true only when a stored AdResults exists and isShow() is true, and then schedules
     * ZPPop 500 ms later. A null or hidden ad returns false, which lets the caller show SettingPop
     * instead.
     */
    private boolean showAd(){
        AdResults adResults= AdResults.read();
        if(adResults!=null&&adResults.isShow()) {
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.io_main(bindToLifecycle()))
                    .subscribe(data -> ZPPop.newInstance(context, adResults).show(), new ApiError());
            return true;
        }else {
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getP().getCarCount();
        getP().getSignData();
        // Attaches a home fragment that was replaced through NewUserEvent while the home tab
        // stayed selected.
        if(!isInit[MAIN]&&controller.getSelected()==MAIN) {
            changeFragment(MAIN);
        }
    }

    /**
     * Uses a non-transparent status bar only on MY, and shows the container at index while hiding
     * the other four. The first visit commits a replace; commitAllowingStateLoss lets this run
     * from onResume or bus callbacks even after state has been saved. Later visits refresh any tab
     * except home, which is refreshed in onRepeat instead.
     */
    public void changeFragment(int index){
        if(index==MY) {
            setTransparentStatusBarFromColor(false);
        }else{
            setTransparentStatusBarFromColor(true);
        }
        for (int i = 0; i < fragmentIds.length; i++) {
            findViewById(fragmentIds[i]).setVisibility(i==index?View.VISIBLE:View.GONE);
        }
        if(!isInit[index]){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(fragmentIds[index],fragments.get(index));
            transaction.commitAllowingStateLoss();
            // Set right after the commit, so a quick second call skips the replace even before the
            // transaction has executed.
            isInit[index]=true;
        }else{
            //已经创建，需要刷新
            if(index!=MAIN&&fragments.get(index) instanceof RefreshListener) {
                ((RefreshListener) fragments.get(index)).refresh();
            }
        }
    }

    /**
     * Parallel per-tab storage indexed by the tab constants, refilled in the same order by
     * initFragments.
     */
    List<Fragment> fragments=new ArrayList<>();
    int[] fragmentIds ={R.id.main,R.id.shop,R.id.college,R.id.cart,R.id.my};
    boolean[] isInit={false,false,false,false,false};

    private void initTab() {
        // Fresh fragment instances need to be attached again, so every tab goes back to the
        // first-visit path in changeFragment.
        Arrays.fill(isInit,false);
        initFragments();
        Skin skin=Skin.read(context);
        // With a stored Skin, the icons for items 0-4 come from the skin's local gif and icon
        // paths and the text colours come from the skin. The bar background is loaded from
        // skin.tabbar_bg asynchronously after the tabs are built. Without a skin, bundled
        // drawables and fixed colours are used.
        if(skin!=null){
            controller = mViewBinding.tab.custom()
                    .addItem(newItem(skin.getTabBarGifLocalPath(0),skin.getTabBarIconLocalPath(0), "首页", skin))
                    .addItem(newItem(skin.getTabBarGifLocalPath(1),skin.getTabBarIconLocalPath(1), "分类", skin))
                    .addItem(newItem(skin.getTabBarGifLocalPath(2),skin.getTabBarIconLocalPath(2), "懂食", skin))
                    .addItem(newItem(skin.getTabBarGifLocalPath(3),skin.getTabBarIconLocalPath(3), "购物车", skin))
                    .addItem(newItem(skin.getTabBarGifLocalPath(4),skin.getTabBarIconLocalPath(4), "我的", skin))
                    .build();
            ILFactory.getLoader().loadNet(context, skin.tabbar_bg, ILoader.Options.defaultOptions(), new LoadCallback() {
                @Override
                public void onLoadReady(Bitmap bitmap) {
                    mViewBinding.tab.setBackground(ImageUtils.bitmap2Drawable(getResources(), bitmap));
                }
            });
        }else {
            controller = mViewBinding.tab.custom()
                    .addItem(newItem(R.drawable.ic_menu_home_select, R.drawable.ic_menu_home, "首页"))
                    .addItem(newItem(R.drawable.ic_menu_shop_select, R.drawable.ic_menu_shop, "分类"))
                    .addItem(newItem(R.drawable.ic_menu_college_select, R.drawable.ic_menu_college, "懂食"))
                    .addItem(newItem(R.drawable.ic_menu_cart_select, R.drawable.ic_menu_cart, "购物车"))
                    .addItem(newItem(R.drawable.ic_menu_my_select, R.drawable.ic_menu_my, "我的"))
                    .build();
        }
        if(null!=controller){
            controller.addTabItemSelectedListener(this);
        }
        // Every build, including one from onNewIntent, starts on the home tab.
        changeFragment(MAIN);
    }

    /**
     * Variant with resource drawables: accent colour when checked, #333333 otherwise.
     */
    private BaseTabItem newItem(int checkedDrawable,int unCheckedDrawable,String text){
        BottomItemView mainTabItem = new BottomItemView(this);
        mainTabItem.initialize(checkedDrawable,unCheckedDrawable,text);
        mainTabItem.setTextCheckedColor(getResources().getColor(R.color.colorAccent));
        mainTabItem.setTextDefaultColor(Color.parseColor("#333333"));
        return mainTabItem;
    }

    /**
     * Variant with file paths, taking the normal and selected text colours from the skin.
     */
    private BaseTabItem newItem(String checkedDrawable,String unCheckedDrawable,String text,Skin skin){
        BottomItemView mainTabItem = new BottomItemView(this);
        mainTabItem.initialize(checkedDrawable,unCheckedDrawable,text,skin.tabbar_normal_color,skin.tabbar_selected_color);
        return mainTabItem;
    }

    private void initFragments() {
        fragments.clear();
        fragments.add(HomeFragment.newInstance());
        fragments.add(CategoryFragment.newInstance());
        fragments.add(CollegeFragment.newInstance());
        fragments.add(ShopcarFragment.newInstance());
        fragments.add(MyFragment.newInstance());
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.menu_search;
    }

    @Override
    public PMain newP() {
        return new PMain();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Writes pending disk-cache entries before the activity goes away.
        DiskCache.getInstance(context).flush();
        MainActivity.currentContext=null;
    }

    @Override
    public void onBackPressed() {
        // Double-press to exit: the first press, or any press more than 1500 ms after the last
        // prompt, only shows a toast and restarts the window. A second press within 1500 ms exits.
        if(System.currentTimeMillis()-currentTime>1500){
            currentTime=System.currentTimeMillis();
            ToastUtils.showShortToast("再按一次退出百城优品");
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Shows the sign entry view, and tapping it opens SignActivity.
     */
    public void showSignDoor(){
        mViewBinding.signDoor.setVisibility(View.VISIBLE);
        mViewBinding.signDoor.setOnClickListener(v -> SignActivity.launch(context));
    }

    public void hideSignDoor(){
        mViewBinding.signDoor.setVisibility(View.GONE);
    }

    /**
     * Dialog callbacks are routed by fixed index: ConfirmDialog to index 3 (CART) and AuthDialog
     * to index 2 (COLLEGE). The fragment at that index must implement the matching listener for
     * the cast.
     */
    @Override
    public void positive(int index) {
        ((ConfirmDialog.Listener)fragments.get(3)).positive(index);
    }

    @Override
    public void positive() {
        ((AuthDialog.Listener)fragments.get(2)).positive();
    }

    @Override
    public void negative() {
        ((ConfirmDialog.Listener)fragments.get(3)).negative();
    }

    @Override
    public void onSelected(int index, int old) {
        changeFragment(index);
    }

    @Override
    public boolean canSelect(int index, int old) {
        // Every tab can always be selected.
        return true;
    }

    /**
     * A tap on the already selected tab re-checks its item, and only the home tab is refreshed.
     * Any exception from the lookup or the refresh is ignored.
     */
    @Override
    public void onRepeat(int index) {
        try {
            BaseTabItem tabItem=controller.getmItemController().getItem().get(index);
            tabItem.setChecked(true);
            final Fragment fragment=fragments.get(index);
            if(index==MAIN&&fragment instanceof RefreshListener){
                ((RefreshListener)fragment).refresh();
            }
        } catch (Exception e) {
        }
    }

    public void hiddeNum(){
        if(controller==null){
            return;
        }
        // Clears the cart count. Like showNum, it does nothing before initTab has built the
        // controller.
        controller.setMessageNumber(CART,0);
    }

    public void showNum(int num){
        if(controller==null){
            return;
        }
        controller.setHasMessage(CART,true);
        // Caps the shown count at 99: 42 shows 42, 150 shows 99.
        controller.setMessageNumber(CART,num<=99?num:99);
    }

    @Override
    public void refresh() {
        // RefreshListener callback that only re-fetches the cart count.
        getP().getCarCount();
    }

    /**
     * Sets the bottom bar to VISIBLE, while show() sets it to GONE. The visibility check avoids
     * redundant setVisibility calls.
     */
    @Override
    public void hide() {
        if(mViewBinding.tab.getVisibility()!=View.VISIBLE) {
            mViewBinding.tab.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        if(mViewBinding.tab.getVisibility()!=View.GONE) {
            mViewBinding.tab.setVisibility(View.GONE);
        }
    }

    @Override
    public PageBottomTabLayout getBottomTab() {
        return mViewBinding.tab;
    }

    @Override
    public void search(String keyword) {
        SearchMsgFragment.saveHistory(keyword);
        SearchActivity.launch(context,keyword);
    }

    /**
     * Starts with a transparent status bar. changeFragment later switches it off only for MY.
     */
    public void setStatusBar(){
        setStatusBarColor(getResources().getColor(R.color.status_color),0);
        setTransparentStatusBarFromColor(true);
    }
}
