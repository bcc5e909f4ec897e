/*
 * Shows the follower invitation screen and lets the user share an invite link or a QR poster. The
 * launching intent carries a VIP flag. That flag decides which share image and which stored
 * ShareGoods record are used, and both are read once in initData. Tapping invite builds a
 * ShareDialog from that record, and the dialog's QR option opens a GoodsQrPop with the same link,
 * title, picture and price. The follower list button opens FollowerListActivity.
 */
package com.valdebex.android.app.distribution.follower.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.ui.pop.GoodsQrPop;
import com.valdebex.android.app.ui.dialog.ShareDialog;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivityFollowerInviteBinding;
import com.valdebex.android.kit.ShareModel;
import com.valdebex.android.kit.nanoModel.GoodsQrModel;
import com.valdebex.android.kit.nanoModel.ShareGoods;
import com.valdebex.android.repository.model.DictionaryResults;

/**
 * 粉丝邀请
 */
public class FollowerInviteActivity extends XActivity<XPresent, ActivityFollowerInviteBinding> {
    
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    
    ShareGoods shareGoods;
    /**
     * Intent extra key for the VIP flag, shared by launch and initData.
     */
    private static final String VIP = "vip";
    boolean isVip;
    
    @CheckLogin
    public static void launch(Activity activity, boolean isVip) {
        Router.newIntent(activity)
                .to(FollowerInviteActivity.class)
                .putBoolean(VIP, isVip)
                .launch();
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_follower_invite;
    }
    
    @Override
    public XPresent newP() {
        // There is no presenter; the screen works directly from locally stored data.
        return null;
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        // If the extra is missing, the screen falls back to the regular, non-VIP content.
        isVip = getIntent().getBooleanExtra(VIP, false);
        DictionaryResults result = DictionaryResults.read();
        
        if (isVip) {
            shareGoods = ShareGoods.readSpecial();
            // Without stored dictionary results, no remote share image is requested on either
            // path.
            if (result != null) {
                ILFactory.getLoader().loadNet(mViewBinding.shareScreen, result.getShop().vipShareImg, ILoader.Options.defaultOptions());
            }
            // Applied only on the VIP path, after the remote image load has been requested.
            mViewBinding.shareScreen.setImageResource(R.drawable.share_screen_vip);
            
        } else {
            if (result != null) {
                ILFactory.getLoader().loadNet(mViewBinding.shareScreen, result.getShop().shareImg, ILoader.Options.defaultOptions());
            }
            shareGoods = ShareGoods.read();
        }
        mViewBinding.followerList.setOnClickListener(onClick -> {
            FollowerListActivity.launch(this);
        });
        
        mViewBinding.invite.setOnClickListener(onClick -> {
            
            // shareGoods is dereferenced when the click happens, so the dialog uses the record
            // chosen in initData for this launch's VIP flag.
            ShareDialog.Model model = ShareDialog.Model.builder()
                    .link(shareGoods.link)
                    .qrListener(v -> {
                        GoodsQrModel goodsQrModel = GoodsQrModel.builder()
                                .shareUrl(shareGoods.link)
                                .title(shareGoods.title)
                                .imageUrl(shareGoods.goodsPic)
                                .price(shareGoods.price)
                                .build();
                        
                        GoodsQrPop.newInstance(context, goodsQrModel)
                                .show();
                        
                    })
                    .shareModelBuilder(ShareModel.builder()
                            .shareUrl(shareGoods.link)
                            .shareIcon(shareGoods.icon)
                            .shareTitle(shareGoods.title)
                            .description(shareGoods.description)
                    )
                    .build();
            // Shown through the support fragment manager under ShareDialog.TAG.
            ShareDialog.newInstance(model).show(getSupportFragmentManager(), ShareDialog.TAG);
        });
    }
    
    private void initToolbar() {
        // This must run before the getSupportActionBar calls below, which depend on the toolbar
        // being installed as the action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen and consumes the event; any other item
            // falls through to the superclass.
            case android.R.id.home: // 返回
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
