/*
 * Hosts the shopping-cart fragment in the content container and closes itself when a
 * CreateOrderEvent arrives on the event bus. Confirm-dialog answers, positive and negative, are
 * forwarded to that fragment. Toolbar setup is supplied through the ToolBarBackListener callback,
 * and its up arrow is handled by onOptionsItemSelected.
 */
package com.valdebex.android.app.mall.goods.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.common.listener.ToolBarBackListener;
import com.valdebex.android.app.mall.goods.ui.fragment.ShopcarFragment;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityGoodsListBinding;
import com.valdebex.android.event.CreateOrderEvent;
import com.valdebex.android.widget.dialog.ConfirmDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

public class ShopcarActivity extends XActivity<XPresent, ActivityGoodsListBinding> implements ConfirmDialog.Listener, ToolBarBackListener {
    private ShopcarFragment fragment;

    @CheckLogin
    public static void launch(Activity activity) {
        Router.newIntent(activity).to(ShopcarActivity.class).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A new fragment replaces the container's content on each initData call. commit only
        // schedules the transaction, so the fragment is not attached at once.
        fragment = ShopcarFragment.newInstance();
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        trans.replace(R.id.content, fragment);
        trans.commit();
        plantForOrderSuc();
    }

    // Hide the status bar placeholder view of the layout
    @Override
    protected void onStart() {
        super.onStart();
        findViewById(R.id.view_statusbar).setVisibility(View.GONE);
    }

    private Disposable orderFinishDisposable;

    private void plantForOrderSuc() {
        // Disposing the old subscription means repeated calls never leave two listeners finishing
        // the activity.
        if (orderFinishDisposable != null) {
            orderFinishDisposable.dispose();
        }
        orderFinishDisposable = BusProvider.getBus().toObservable(CreateOrderEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(createOrderEvent -> finish());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_shopcar;
    }

    @Override
    public XPresent newP() {
        return null;
    }

    @Override
    public void positive(int from) {
        // Forwarded unchanged, so the fragment created in initData must exist before a dialog
        // answer arrives.
        fragment.positive(from);
    }

    @Override
    public void negative() {
        fragment.negative();
    }

    @Override
    public void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
    }
}
