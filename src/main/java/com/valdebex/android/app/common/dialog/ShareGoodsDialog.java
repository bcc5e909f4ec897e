/*
 * Shows a blurred full-screen share sheet whose five share icons fly up from the bottom edge and
 * fall back on dismissal. newInstance records a statistics event and stores the ShareArg in the
 * arguments. onCreateView inflates the binding, and fire() fills in the profit texts and the click
 * handlers. onStart waits for the measured root, then buildViews, standingPlace and fireAnim run
 * in that order, sharing containerHeight and the views list. dismiss plays the entry animation in
 * reverse and finally closes through clearAnima. If views is still null, nothing has been laid out
 * and dismiss closes at once.
 */
package com.valdebex.android.app.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import cn.droidlover.xdroidmvp.net.RxSchedulers;

import com.annimon.stream.Stream;
import com.valdebex.android.R;
import com.valdebex.android.SmartAsyncPolicyHolder;
import com.valdebex.android.app.common.model.ShareArg;
import com.valdebex.android.app.common.pop.QrPop;
import com.valdebex.android.databinding.DialogGoodsShareBinding;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.User;
import com.blankj.utilcode.utils.ClipboardUtils;
import com.blankj.utilcode.utils.SizeUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.blankj.utilcode.utils.Utils;
import com.google.common.collect.Lists;
import com.ms_square.etsyblur.BlurConfig;
import com.ms_square.etsyblur.BlurDialogFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 分享商品对话框
 */
public class ShareGoodsDialog extends BlurDialogFragment implements DialogInterface.OnKeyListener {

    /**
     * Multiplies every duration and start delay below, so at 1 the timings are exactly as written
     * and a larger value slows all animations in proportion.
     */
    private static final long DEBUG_DELAY_ANIMAL = 1;
    public static final String TAG = ShareGoodsDialog.class.getSimpleName();
    private static final String MODEL_ARG = "shareModel";

    private DialogGoodsShareBinding mBinding;
    private Activity activity;
    /**
     * Each entry is {icon View, label View, Float rise offset}. It stays null until onStart's size
     * callback runs, and dismiss uses that null to skip the exit animation.
     */
    private List<Object[]> views;
    /**
     * Distance the profit panel sits above its slot before it enters, and how far labels and the
     * panel drop while leaving.
     */
    private int textDistance = SizeUtils.dp2px(80);
    private float factor = 0.5f;
    private int containerHeight;
    /**
     * The next icon enters 120 ms after the previous one, while icons leave only 40 ms apart
     * (dismissDelayOffset).
     */
    private int delayOffset = 120;
    private int dismissDelayOffset = 40;

    public static ShareGoodsDialog newInstance(@NonNull ShareArg model) {
        // Statistics event "11000" is labelled by login state, and for logged-in users by the
        // agent flag.
        User user = User.read();
        if (user == null) {
            EventStatisticsKit.onEvent(Utils.getContext(), "11000", "未登录");
        } else {
            if (user.isAgent()) {
                EventStatisticsKit.onEvent(Utils.getContext(), "11000", "品荐师");

            } else {
                EventStatisticsKit.onEvent(Utils.getContext(), "11000", "粉丝");
            }
        }
        ShareGoodsDialog fragment = new ShareGoodsDialog();
        fragment.setStyle(STYLE_NORMAL, R.style.EtsyBlurDialogTheme);
        Bundle bundle = new Bundle();
        // Kept in the arguments Bundle so fire() can read it back with getArguments(), which also
        // survive fragment recreation.
        bundle.putSerializable(MODEL_ARG, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Routes the back key through onKey so it plays the animated dismiss instead of closing
        // the dialog immediately.
        getDialog().setOnKeyListener(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_goods_share,
                container, false);
        // fire() must run after mBinding is assigned, because it sets texts and listeners on the
        // bound views.
        fire();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every position below depends on containerHeight, so the setup waits until the root view
        // has a real height.
        SizeUtils.forceGetViewSize(getView(), view -> {
            containerHeight = view.getHeight();
            views = buildViews();
            standingPlace();
            fireAnim();
        });
    }

    private List<Object[]> buildViews() {
        float iconMarginTop = getResources().getDimension(R.dimen.share_title_mb);
        // This reads the layout position and must run before standingPlace moves the views.
        // Example: wxShare y 900, containerHeight 1600, margin 20, 28dp = 84 px gives -804. An
        // icon parked at 1600 rises to 796, overshooting its 900 slot by 104, and then falls back.
        float maxIconTop = (mBinding.wxShare.getY() - containerHeight) - iconMarginTop - SizeUtils.dp2px(28);
        // The second row uses copyQr's position and a smaller 14dp overshoot, so it bounces less
        // than the first row.
        float maxSecondIconTop = (mBinding.copyQr.getY() - containerHeight) - iconMarginTop - SizeUtils.dp2px(14);
        List<Object[]> views = new ArrayList<>();
        // Every group is {icon, label, offset}. The order in which groups are added fixes the
        // entry stagger, and the exit reverses it.
        Object[] wxViews = new Object[]{
                mBinding.wxShare,
                mBinding.wxText,
                maxIconTop
        };
        Object[] quanViews = new Object[]{
                mBinding.quanShare,
                mBinding.quanText,
                maxIconTop
        };
        Object[] wbViews = new Object[]{
                mBinding.wbShare,
                mBinding.wbText,
                maxIconTop,
        };
        Object[] linkViews = new Object[]{
                mBinding.copyUrlParent,
                mBinding.linkCopyText,
                maxSecondIconTop
        };
        Object[] qrViews = new Object[]{
                mBinding.copyQr,
                mBinding.copyQrText,
                maxSecondIconTop
        };
        views.add(wxViews);
        views.add(quanViews);
        views.add(wbViews);
        views.add(linkViews);
        views.add(qrViews);
        return views;
    }

    private void standingPlace() {
        for (Object[] view : views) {
            View icon = (View) view[0];
            // Parks every icon and label just below the bottom edge before making it visible, so
            // nothing flashes at its layout slot.
            icon.setY(containerHeight);
            icon.setVisibility(View.VISIBLE);
            View text = (View) view[1];
            // Labels start fully transparent so they can fade in while sliding back to
            // translationY 0.
            text.setAlpha(0.0f);
            text.setY(containerHeight);
            text.setVisibility(View.VISIBLE);
        }
        // Skipped when fire() hid the panel with GONE because needProfit is false.
        if (mBinding.profitParent.getVisibility() != View.GONE) {
            float profitHeight = mBinding.profitParent.getY();
            mBinding.profitParent.setAlpha(0.0f);
            // The panel is moved textDistance above its slot and made transparent; fireAnim later
            // slides it down to translationY 0.
            mBinding.profitParent.setY(profitHeight - textDistance);
            mBinding.profitParent.setVisibility(View.VISIBLE);
        }
    }

    private void fireAnim() {
        // The first icon starts after 300 ms and each later one 120 ms after the last, so the five
        // icons start at 300, 420, 540, 660 and 780 ms.
        long delay = 300 * DEBUG_DELAY_ANIMAL;
        for (Object[] view : views) {
            View icon = (View) view[0];
            View text = (View) view[1];
            float maxIconTop = (float) view[2];
            // Phase one is a 200 ms decelerating rise by the (negative) offset while the icon
            // turns to 180°, overshooting its slot.
            icon.animate().setStartDelay(delay)
                    .setInterpolator(new DecelerateInterpolator(factor))
                    .translationYBy(maxIconTop)
                    .rotation(180)
                    .setDuration(200 * DEBUG_DELAY_ANIMAL)
                    .withEndAction(() -> {
                        // Phase two is a 100 ms accelerating drop back to translationY 0 with
                        // another 180° turn, ending at 360°. The label starts at the same moment
                        // through withStartAction.
                        icon.animate()
                                .setStartDelay(0)
                                .setInterpolator(new AccelerateInterpolator(factor))
                                .rotationBy(180)
                                .translationY(0)
                                .setDuration(100 * DEBUG_DELAY_ANIMAL)
                                .withStartAction(() -> {
                                    text.animate()
                                            .alpha(1.0f)
                                            .translationY(0)
                                            .setInterpolator(new DecelerateInterpolator(factor))
                                            .setDuration(100 * DEBUG_DELAY_ANIMAL);
                                });
                    });
            delay += delayOffset;
        }
        if (mBinding.profitParent.getVisibility() != View.GONE) {
            // The profit panel starts 400 ms in and fades while sliding back to its slot over 600
            // ms.
            mBinding.profitParent.animate()
                    .setStartDelay(400 * DEBUG_DELAY_ANIMAL)
                    .translationY(0)
                    .alpha(1.0f)
                    .setDuration(600 * DEBUG_DELAY_ANIMAL);
        }
    }

    @Override
    public void dismiss() {
        // views is null when the onStart callback has not run yet. Nothing has been positioned, so
        // the dialog closes immediately.
        if (views == null) {
            clearAnima();
            return;
        }
        if (mBinding.profitParent.getVisibility() != View.GONE) {
            // When the profit panel is shown, its 400 ms exit ends by calling the superclass close
            // directly.
            mBinding.profitParent.animate()
                    .setStartDelay(0)
                    .translationYBy(textDistance)
                    .alpha(0.0f)
                    .withEndAction(() -> {
                        super.dismissAllowingStateLoss();
                    })
                    .setDuration(400 * DEBUG_DELAY_ANIMAL);
        }
        long delay = 0;
        int num = 0;
        // Icons leave in reverse order, 40 ms apart: with five icons they start at 0, 40, 80, 120
        // and 160 ms.
        for (Object[] view : Lists.reverse(views)) {
            View icon = (View) view[0];
            View text = (View) view[1];
            // Running entry animations are stopped first, so the exit starts from wherever each
            // view currently is.
            icon.animate().cancel();
            text.animate().cancel();
            icon.animate()
                    .setStartDelay(delay * DEBUG_DELAY_ANIMAL)
                    .setInterpolator(new AccelerateInterpolator(factor))
                    .y(containerHeight)
                    .setDuration(160 * DEBUG_DELAY_ANIMAL);
            text.animate()
                    .setInterpolator(new AccelerateInterpolator(factor))
                    .alpha(0)
                    .translationYBy(textDistance)
                    .setDuration(100 * DEBUG_DELAY_ANIMAL);
            delay += dismissDelayOffset;
            num++;
            // Only the last view in reversed order, the first one added, gets the end action. It
            // starts last (160 ms), finishes at 320 ms, and then clearAnima closes the dialog.
            if (num == views.size()) {
                icon.animate().withEndAction(() -> {
                    clearAnima();
                });
            }
        }
    }

    /**
     * Calls super.dismissAllowingStateLoss() directly, bypassing the animated override.
     */
    private void clearAnima() {
        // Stops every icon and label animation before closing, including any entry animation still
        // pending.
        if (views != null) {
            Stream.of(views)
                    .forEach(view -> {
                        ((View) view[0]).animate().cancel();
                        ((View) view[1]).animate().cancel();
                    });
        }
        mBinding.profitParent.animate().cancel();
        super.dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    protected BlurConfig blurConfig() {
        // Draws a white overlay at alpha 136 of 255 over the blurred background.
        return new BlurConfig.Builder()
                .overlayColor(Color.argb(136, 255, 255, 255))
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .debug(true)
                .build();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returns true to consume the back key, so the default cancel does not close the dialog
        // without the exit animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen also starts the exit path, not only the back key or a share click.
        dismiss();
    }

    public void fire() {
        ShareArg model = (ShareArg) getArguments().getSerializable(MODEL_ARG);
        // needProfit false hides the whole profit panel, while needProfitTitle false hides only
        // the amount line.
        if (!model.needProfit) {
            mBinding.profitParent.setVisibility(View.GONE);
        }
        if (!model.needProfitTitle) {
            mBinding.profit.setVisibility(View.GONE);
        }
        // The formatted amount is reused in both the amount line and the fallback note.
        Money money = new Money(model.profit);
        String profit = money.getNzPrice();
        mBinding.profit.setText("奖 " + profit + "元");
        // A custom note text takes precedence over the generated reward sentence.
        if (model.profitNoteText != null) {
            mBinding.profitNote.setText(model.profitNoteText);
        } else {
            mBinding.profitNote.setText("好友通过分享链接／二维码购买此商品，你将获得" + profit + "元奖励金");
        }
        // Each share handler first dismisses and then builds a share model bound to the Activity
        // captured in onAttach.
        mBinding.wxShare.setOnClickListener(v -> {
            dismiss();
            model.shareModelBuilder.context(activity).build().shareWx();
        });
        mBinding.quanShare.setOnClickListener(v -> {
            dismiss();
            // The QR popup is shown only after a 300 ms timer, so the dialog's exit animation
            // starts before the popup appears.
            Observable.timer(300, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.io_main())
                    .subscribe(time -> {
                        QrPop qrPop = model.qrGetter.getQr();
                        // The popup hands its rendered image to the consumer, which casts it to
                        // Bitmap and passes it to shareQuan.
                        qrPop.setConsumer(bitmap ->
                                model.shareModelBuilder.context(activity).build().shareQuan((Bitmap) bitmap));
                        qrPop.show();
                    });
        });
        mBinding.wbShare.setOnClickListener(v -> {
            dismiss();
            model.shareModelBuilder.context(activity).build().shareWb();
        });
        mBinding.copyQr.setOnClickListener(v -> {
            dismiss();
            Observable.timer(300, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.io_main())
                    .subscribe(time -> {
                        model.qrGetter.getQr().show();
                    });
        });
        // Created once per fire() call and shared by every click on the copy button.
        ShareArg.Url url = new ShareArg.Url(model.link, 0);
        mBinding.copyUrl.setOnClickListener(v -> {
            // A progress indicator replaces the button (INVISIBLE keeps its space) while the short
            // URL is fetched. The dialog closes only inside the callback, after the copy.
            mBinding.copyUrlProgress.setVisibility(View.VISIBLE);
            mBinding.copyUrl.setVisibility(View.INVISIBLE);
            url.fetchSortUrl(sortUrl -> {
                ClipboardUtils.copyText(sortUrl);
                ToastUtils.showShortToast("复制链接成功");
                dismiss();
            });
        });
    }
}
