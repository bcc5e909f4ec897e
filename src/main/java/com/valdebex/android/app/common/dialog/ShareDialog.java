/*
 * Shows a share dialog whose icon and label pairs fly up in a staggered animation once the root
 * view has a measured size, then slide back down before the dialog really closes. newInstance logs
 * a login-state event and stores the ShareArg, and onCreateView wires the clicks through fire.
 * onStart waits for the measured size, records containerHeight, builds the views list, parks every
 * pair at the bottom and starts the entry animation. dismiss is overridden, so the back key,
 * onPause and the click handlers all run the exit animation, and clearAnima does the real
 * dismissal.
 */
package com.valdebex.android.app.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.net.RxSchedulers;

import com.annimon.stream.Stream;
import com.valdebex.android.R;
import com.valdebex.android.SmartAsyncPolicyHolder;
import com.valdebex.android.app.common.model.ShareArg;
import com.valdebex.android.databinding.DialogShareBinding;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.nanoModel.User;
import com.blankj.utilcode.utils.ClipboardUtils;
import com.blankj.utilcode.utils.SizeUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.blankj.utilcode.utils.Utils;
import com.ms_square.etsyblur.BlurConfig;
import com.ms_square.etsyblur.BlurDialogFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShareDialog
        extends BlurDialogFragment implements DialogInterface.OnKeyListener {
    private DialogShareBinding mBinding;
    private Activity activity;
    public static final String TAG = ShareDialog.class.getSimpleName();
    private static final String MODEL_ARG = "shareModel";

    /**
     * Each entry holds an icon at index 0 and its label at index 1, in buildViews order. It stays
     * null until the size callback in onStart runs, and dismiss treats null as nothing to animate.
     */
    private List<View[]> views;

    /**
     * Measured root height, used both as the parked Y for every view and as the exit target in
     * dismiss.
     */
    private int containerHeight;
    /**
     * Labels drop 80 dp on exit. factor shapes every interpolator, delayOffset staggers entry rows
     * by 120 ms and dismissDelayOffset staggers exit rows by 40 ms.
     */
    private int textDistance = SizeUtils.dp2px(80);
    private float factor = 0.5f;
    private int delayOffset = 120;
    private int dismissDelayOffset = 40;

    private static final long DEBUG_DELAY_ANIMAL = 1;

    public static ShareDialog newInstance(@NonNull ShareArg shareArg) {
        //  首先判断是否登录，非登录显示未登录
        User user = User.read();
        if (user == null) {
            EventStatisticsKit.onEvent(Utils.getContext(), "11000", "未登录");
        } else {
            if (user.isAgent()) {
                //  品荐师显示为品荐师
                EventStatisticsKit.onEvent(Utils.getContext(), "11000", "品荐师");
            } else {
                //  粉丝
                EventStatisticsKit.onEvent(Utils.getContext(), "11000", "粉丝");
            }
        }
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setStyle(STYLE_NORMAL, R.style.EtsyBlurDialogTheme);
        Bundle bundle = new Bundle();
        bundle.putSerializable(MODEL_ARG, shareArg);
        shareDialog.setArguments(bundle);
        return shareDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    /**
     * 如果需要添加新的 ui 元素，请按照
     * 图标在上（名称在下）的规则添加，
     * 并修改偏移值
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setOnKeyListener(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_share, container, false);
        fire();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        SizeUtils.forceGetViewSize(ShareDialog.this.getView(), view -> {
            containerHeight = view.getHeight();
            float wxActionY = mBinding.wxShare.getY();
            float iconMarginTop = getResources().getDimension(R.dimen.share_title_mb);
            // Negative offset that lifts an icon from the bottom to 28 dp plus the title margin
            // above wxShare's layout Y, which is read before standingPlace moves it. For example,
            // with container 600, wxActionY 400, margin 16 and 28 dp = 84 px, the result is 400 -
            // 600 - 16 - 84 = -300, so an icon parked at 600 rises to 300.
            float maxIconTop = wxActionY - containerHeight - iconMarginTop - SizeUtils.dp2px(28);
            XLog.d(TAG, "获取整个元素的高度为%d,获取微信分享图标的Y轴位置为%f", containerHeight, wxActionY);
            // views must exist before standingPlace and fireAnim loop over them.
            views = buildViews();
            standingPlace(containerHeight);
            fireAnim(maxIconTop);
        });
    }

    private List<View[]> buildViews() {
        List<View[]> views = new ArrayList<>();
        /**
         * 如果需要添加新的图标，请
         * 在这里扩展
         */
        View[] wxViews = new View[]{mBinding.wxShare, mBinding.wxText};
        // The link row animates copyUrlParent, not copyUrl itself.
        View[] linkViews = new View[]{mBinding.copyUrlParent, mBinding.linkCopyText};
        View[] qrViews = new View[]{mBinding.copyQr, mBinding.copyQrText};

        views.add(wxViews);
        views.add(linkViews);
        views.add(qrViews);
        return views;
    }

    /**
     * setY to the container height parks each view at the bottom edge, and labels start fully
     * transparent, so nothing appears at its layout position before the animation starts.
     */
    private void standingPlace(int containerHeight) {
        for (View[] view : views) {
            View icon = view[0];
            icon.setY(containerHeight);
            icon.setVisibility(View.VISIBLE);

            View text = view[1];
            text.setAlpha(0f);
            text.setY(containerHeight);
            text.setVisibility(View.VISIBLE);
        }
    }

    private void fireAnim(float maxIconTop) {
        // The three rows start at 300, 420 and 540 ms.
        int delay = 300;
        for (View[] view : views) {
            View icon = view[0];
            View text = view[1];

            // First phase overshoots: in 200 ms the icon climbs by maxIconTop while turning to 180
            // degrees. The end action then brings it back to translationY 0, its layout spot,
            // turning a further 180 degrees in 100 ms.
            icon.animate()
                    .setStartDelay(delay)
                    .setInterpolator(new DecelerateInterpolator(factor))
                    .translationYBy(maxIconTop)
                    .rotation(180)
                    .setDuration(200)
                    .withEndAction(() -> {
                        icon.animate()
                                .setStartDelay(0)
                                .setInterpolator(new AccelerateInterpolator(factor))
                                .rotationBy(180)
                                .translationY(0)
                                .setDuration(100)
                                .withStartAction(() -> {
                                    // The label fades in and rises to its layout position only
                                    // when the icon's return phase starts.
                                    text.animate()
                                            .alpha(1)
                                            .translationY(0)
                                            .setInterpolator(new DecelerateInterpolator(factor))
                                            .setDuration(100);
                                });
                    });
            delay = delay + delayOffset;
        }
    }

    @Override
    public void dismiss() {
        // Before the size callback there is nothing to animate, so the dialog closes at once.
        if (views == null) {
            clearAnima();
            return;
        }
        int delay = 0;
        int num = 0;
        for (View[] view : views) {
            View icon = view[0];
            View text = view[1];
            // Cancelling first lets a dismiss interrupt an entry animation that is still running,
            // or restart an exit already in progress.
            icon.animate().cancel();
            text.animate().cancel();
            // Icons fall back to the parked height with delays of 0, 40 and 80 ms; labels fade and
            // drop 80 dp with no stagger.
            icon.animate()
                    .setStartDelay(delay)
                    .setInterpolator(new AccelerateInterpolator(factor))
                    .y(containerHeight)
                    .setDuration(160);
            text.animate()
                    .setInterpolator(new AccelerateInterpolator(factor))
                    .alpha(0f)
                    .translationYBy(textDistance)
                    .setDuration(100);
            delay = delay + dismissDelayOffset;
            num++;
            // Only the last row's icon gets the end action. With an 80 ms delay and 160 ms
            // duration it finishes last, about 240 ms after dismiss, and then clearAnima closes
            // the dialog.
            if (num == views.size()) {
                icon.animate()
                        .withEndAction(() -> {
                            clearAnima();
                        });
            }
        }
    }

    /**
     * Cancels any animations still set, then calls the superclass dismissAllowingStateLoss. This
     * closes the fragment without re-entering the overridden dismiss and is allowed even after the
     * state has been saved, as can happen when called from onPause.
     */
    private void clearAnima() {
        if (views != null) {
            Stream.of(views).forEach(view -> {
                view[0].animate().cancel();
                view[1].animate().cancel();
            });
        }
        super.dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    protected BlurConfig blurConfig() {
        return new BlurConfig.Builder()
                .overlayColor(Color.argb(0x88, 0xff, 0xff, 0xff))// semi-transparent white
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .debug(true)
                .build();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        /**监听返回键**/
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen runs the same exit animation as the back key.
        dismiss();
    }

    /**
     * Needs mBinding already inflated and the arguments from newInstance. Unlike ShareAllDialog,
     * these handlers send no behaviour trace.
     */
    public void fire() {
        Bundle bundle = getArguments();
        ShareArg arg = (ShareArg) bundle.getSerializable(MODEL_ARG);
        //生成二维码
        mBinding.copyQr.setOnClickListener(view -> {
            dismiss();
            // Waits 300 ms after the exit animation starts, then shows the QR popup on the main
            // thread.
            Observable.timer(300, TimeUnit.MILLISECONDS).compose(RxSchedulers.<Long>io_main())
                    .subscribe(aLong -> arg.qrGetter
                            .getQr()
                            .show());
        });

        mBinding.wxShare.setOnClickListener((view) -> {
            dismiss();
            arg.shareModelBuilder
                    .context(activity)
                    .build()
                    .shareWx();
        });

        final ShareArg.Url url = new ShareArg.Url(arg.link, 0);
        mBinding.copyUrl.setOnClickListener((view) -> {
            mBinding.copyUrlProgress.setVisibility(View.VISIBLE);
            mBinding.copyUrl.setVisibility(View.INVISIBLE);
            // The dialog stays open with the progress view until the short URL arrives, then
            // copies it, shows a toast and starts the exit animation.
            url.fetchSortUrl(s -> {
                ClipboardUtils.copyText(s);
                ToastUtils.showShortToast("复制链接成功");
                dismiss();
            });
        });
    }

}
