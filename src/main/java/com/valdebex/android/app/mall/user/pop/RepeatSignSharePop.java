/*
 * Shows a share popup for a repeat sign-in that needs a number of helpers. It lists the helper
 * avatars, offers two share buttons backed by one ShareModel, and runs a countdown to the model's
 * end time. All setup happens in show(), after super.show(), and show() changes the model's avatar
 * list and its isShowMember field in place.
 */
package com.valdebex.android.app.mall.user.pop;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintSet;
import android.view.LayoutInflater;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.RxSchedulers;

import com.valdebex.android.R;
import com.valdebex.android.app.common.pop.BasePopupWindow;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.user.adapter.ShareAvatarAdapter;
import com.valdebex.android.databinding.PopResignShareBinding;
import com.valdebex.android.kit.share.ShareModel;
import com.valdebex.android.kit.time.TimeCalculate;
import com.valdebex.android.repository.model.RepeatSignResModel;
import com.blankj.utilcode.utils.SizeUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class RepeatSignSharePop extends BasePopupWindow<PopResignShareBinding, RepeatSignResModel> {

    /**
     * Optional; when present it ties the countdown subscription to its lifecycle, and when null
     * the interval runs with plain io_main scheduling.
     */
    private LifecycleTransformer lifecycleTransformer;

    public RepeatSignSharePop(Activity activity, LayoutInflater inflater, RepeatSignResModel model, LifecycleTransformer lifecycleTransformer) {
        super(activity, inflater, R.layout.pop_resign_share, model);
        this.lifecycleTransformer = lifecycleTransformer;
    }

    public static RepeatSignSharePop newInstance(Activity activity, LifecycleTransformer lifecycleTransformer, RepeatSignResModel model) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new RepeatSignSharePop(activity, layoutInflater, model, lifecycleTransformer);
    }

    @Override
    public void show() {
        super.show();
        // Progress uses the real helper count, taken before blank avatars are added, e.g. 2
        // helpers of 5 needed shows （2/5）.
        binding.sharePro.setText("（" + model.assistanceInfo.avatars.size() + "/" + model.assistanceInfo.needAssNum + "）");

        // With no helpers and no shop section, the share button's top margin is set to 65dp within
        // bodyContent through a ConstraintSet clone-and-apply.
        if (model.assistanceInfo.avatars.size() == 0 && model.assistanceInfo.isShowShop == 0) {
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.bodyContent);
            set.setMargin(R.id.wx_share, ConstraintSet.TOP, SizeUtils.dp2px(65));
            set.applyTo(binding.bodyContent);
        }

        binding.icDismiss.setOnClickListener(view -> dismiss());
        if (model.assistanceInfo.avatars.size() == 0) {
            model.assistanceInfo.isShowMember = 0;
        }
        //赋上空白头像
        for (int i = model.assistanceInfo.avatars.size(); i < model.assistanceInfo.needAssNum; i++) {
            RepeatSignResModel.Avatar avatar = new RepeatSignResModel.Avatar();
            avatar.url = "https://res01.shop.example/file/upload/stonescms/2018180620/ce96c2f006cf3865.png";
            avatar.name = "空缺";
            model.assistanceInfo.avatars.add(avatar);
        }
        ShareAvatarAdapter assistanceAdapter = new ShareAvatarAdapter(activity, model.assistanceInfo.avatars);
        binding.avatarList.setAdapter(assistanceAdapter);
        binding.avatarList.horizontalLayoutManager(activity);
        binding.avatarList.addItemDecoration(new ShareAvatarAdapter.ItemDecoration());

        binding.buyParent.setOnClickListener(v -> {
            MainActivity.launch(activity);
        });

        RepeatSignResModel.ShareInfo shareInfo = model.assistanceInfo.shareInfo;
        ShareModel shareModel = ShareModel.builder()
                .context(activity)
                .shareTitle(shareInfo.shareTitle)
                .description(shareInfo.shareInfo)
                .shareIcon(shareInfo.shareIcon)
                .shareUrl(shareInfo.shareUrl)
                .build();
        binding.wxShare.setOnClickListener(v -> {
            shareModel.shareWx();
        });

        // The second share button gets its listener only once the share icon has loaded, passing
        // the loaded result to shareQuan; before that, or if loading never calls back, tapping it
        // does nothing.
        ILFactory.getLoader().loadNet(activity,
                shareInfo.shareIcon,
                ILoader.Options.defaultOptions(), result -> {
                    binding.wqShare.setOnClickListener(v -> {
                        shareModel.shareQuan(result);
                    });
                });
        // Server time is taken from the device clock in seconds, so the countdown is measured
        // against local time.
        TimeCalculate timeCalculate = TimeCalculate.builder().serverTime(System.currentTimeMillis() / 1000).endTime(model.assistanceInfo.endTime).build().init();
        // Ticking every 500 ms means each change of second shows within half a second. Work is
        // scheduled io to main by RxSchedulers, and a null TimeVal leaves the labels unchanged.
        Observable
                .interval(500, TimeUnit.MILLISECONDS)
                .compose(lifecycleTransformer == null ? RxSchedulers.io_main() : RxSchedulers.io_main(lifecycleTransformer))
                .subscribe(aLong -> {
                    TimeCalculate.TimeVal timeVal = timeCalculate.getTimes();
                    if (timeVal == null) return;
                    binding.hour.setText(timeVal.totalHour);
                    binding.minus.setText(timeVal.minus);
                    binding.second.setText(timeVal.seconds);
                });
    }
}
