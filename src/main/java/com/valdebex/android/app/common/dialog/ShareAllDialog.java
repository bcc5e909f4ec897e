/*
 * Builds a share dialog from a ShareArg that newInstance serializes into the fragment arguments.
 * newInstance logs a login-state event and stores the argument, onCreateView reads it back, initUI
 * chooses which profit texts and buttons show, and initClick wires each button. Each button
 * records a behaviour trace, then hands off to the argument's share model builder, QR getter or
 * short-URL fetcher. The Activity captured in onAttach is the context given to every share model,
 * and the behaviour log stored by initUI is what shareTrace later sends.
 */
package com.valdebex.android.app.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.net.RxSchedulers;

import com.valdebex.android.App;
import com.valdebex.android.R;
import com.valdebex.android.app.common.model.BehaviorLog;
import com.valdebex.android.app.common.model.ShareArg;
import com.valdebex.android.app.common.pop.QrPop;
import com.valdebex.android.databinding.DialogShareAllBinding;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.ClipboardUtils;
import com.blankj.utilcode.utils.SpannableStringUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.blankj.utilcode.utils.Utils;
import com.ms_square.etsyblur.BlurDialogFragment;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class ShareAllDialog
        extends BlurDialogFragment implements DialogInterface.OnKeyListener {
    /**
     * Set only when the attaching context is an Activity; it is the context for every share model
     * built on click.
     */
    private Activity activity;
    public static final String TAG = ShareAllDialog.class.getSimpleName();
    private static final String MODEL_ARG = "shareModel";
    private DialogShareAllBinding mBinding;
    /**
     * Compared with ShareArg.shareType in initUI; TYPE_GOODS matches no case there, so every share
     * button stays visible.
     */
    public static final int TYPE_GOODS = 1;
    public static final int TYPE_COLLEGE = 2;
    public static final int TYPE_COLLEGE_QR = 3;
    /**
     * Copied from the argument in initUI; while it is null, shareTrace does nothing.
     */
    private BehaviorLog behaviorLog;

    private void initUI(final ShareArg shareArg) {
        behaviorLog = shareArg.behaviorLog;
        //不需要利润的创建
        if (!shareArg.needProfit) {
            // GONE removes the profit line from the layout, while the message only goes INVISIBLE
            // and keeps its space.
            mBinding.tvProfit.setVisibility(View.GONE);
            mBinding.tvMessage.setVisibility(View.INVISIBLE);
        }
        //不需要利润的title
        if (!shareArg.needProfitTitle) {
            mBinding.tvProfit.setVisibility(View.GONE);
        }
        // The profit label is filled in even if it was hidden above. The same string feeds the
        // fallback message, where "0" is shown as a blank instead of a zero amount.
        final Money money = new Money(shareArg.profit);
        final String profit = money.getNzPrice();
        mBinding.tvProfit.setText("奖 " + profit + "元");
        // A caller-supplied note replaces the default message, where the accent colour marks the
        // amount and the disabled colour marks the trailing text.
        if (shareArg.profitNoteText != null) {
            mBinding.tvMessage.setText(shareArg.profitNoteText);
        } else {
            SpannableStringBuilder text = SpannableStringUtils
                    .getBuilder("\u597d\u53cb\u901a\u8fc7\u5206\u4eab\u94fe\u63a5\uff0f\u4e8c\u7ef4\u7801\u8d2d\u4e70\u6b64\u5546\u54c1\n你将获得")
                    .append("0".equals(profit) ? " " : profit)
                    .setForegroundColor(App.getContext().getResources().getColor
                            (R.color.colorAccent)).append("元奖励金").setForegroundColor(App
                            .getContext().getResources().getColor(R.color.text_disabled))
                    .create();
            mBinding.tvMessage.setText(text);
        }

        // TYPE_COLLEGE has no break, so it hides copyQr and then falls into TYPE_COLLEGE_QR, which
        // hides quanShare and wbShare; a TYPE_COLLEGE_QR share keeps its QR button.
        switch (shareArg.shareType) {
            case TYPE_COLLEGE:
                mBinding.copyQr.setVisibility(View.GONE);
            case TYPE_COLLEGE_QR:
                mBinding.quanShare.setVisibility(View.GONE);
                mBinding.wbShare.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Except for copy link, every handler dismisses first and then traces, so the dialog closes
     * before the share work starts.
     */
    private void initClick(final ShareArg shareArg) {
        mBinding.wxShare.setOnClickListener((view) -> {
            dismiss();
            shareTrace();
            shareArg.shareModelBuilder
                    .context(activity)
                    .build()
                    .shareWx();

        });
        mBinding.quanShare.setOnClickListener((view) -> {
            dismiss();
            shareTrace();
            // Waits 300 ms after dismissing, then on the main thread gets a QR popup and sets a
            // consumer that passes the produced bitmap to shareQuan. The consumer is set before
            // the popup is shown.
            Observable.timer(300, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.io_main())
                    .subscribe(integer -> {
                        QrPop qrPop = shareArg.qrGetter.getQr();
                        qrPop.setConsumer(bitmap -> {
                            shareArg.shareModelBuilder
                                    .context(activity)
                                    .build()
                                    .shareQuan((Bitmap) bitmap);
                        });
                        qrPop.show();
                    });
        });
        mBinding.wbShare.setOnClickListener((view) -> {
            dismiss();
            shareTrace();
            shareArg.shareModelBuilder
                    .context(activity)
                    .build()
                    .shareWb();
        });
        mBinding.copyQr.setOnClickListener((view) -> {
            dismiss();
            shareTrace();
            // Same 300 ms delay, but the QR popup is only shown and has no consumer attached.
            Observable.timer(300, TimeUnit.MILLISECONDS).compose(RxSchedulers.<Long>io_main())
                    .subscribe(aLong -> shareArg.qrGetter
                            .getQr()
                            .show());
        });

        final ShareArg.Url url = new ShareArg.Url(shareArg.link, 0);
        mBinding.copyUrl.setOnClickListener((view) -> {
            shareTrace();
            // The button is swapped for a progress view while the short link is fetched. The
            // dialog stays open until the callback copies the link, shows a toast and dismisses.
            mBinding.copyUrlProgress.setVisibility(View.VISIBLE);
            mBinding.copyUrl.setVisibility(View.INVISIBLE);
            url.fetchSortUrl(s -> {
                ClipboardUtils.copyText(s);
                ToastUtils.showShortToast("复制链接成功");
                dismiss();
            });
        });
    }

    /**
     * Sends the trace request off the main thread and ignores both the response and any error, so
     * a failed trace never changes the share action.
     */
    private void shareTrace() {
        if (behaviorLog != null) {
            Api.getYqService().behaviorTrace(behaviorLog.toMap())
                    .compose(RxSchedulers.io_main())
                    .subscribe(response -> {
                    }, t -> {
                    });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setOnKeyListener(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_all, container, false);
        // Expects the bundle that newInstance builds. initUI must run first because it stores
        // behaviorLog for the handlers' shareTrace calls.
        Bundle bundle = getArguments();
        ShareArg shareArg = ((ShareArg) bundle.getSerializable(MODEL_ARG));
        initUI(shareArg);
        initClick(shareArg);
        return mBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    /**
     * Logs event 11000 with a label chosen by login state: no user, agent, or other user. This
     * happens on every creation, whether or not the dialog is ever shown.
     */
    public static ShareAllDialog newInstance(@NonNull ShareArg shareArg) {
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
        ShareAllDialog shareDialog = new ShareAllDialog();
        shareDialog.setStyle(STYLE_NORMAL, R.style.EtsyBlurDialogTheme);
        Bundle bundle = new Bundle();
        bundle.putSerializable(MODEL_ARG, shareArg);
        shareDialog.setArguments(bundle);
        return shareDialog;
    }

    /**
     * Consumes the back key by dismissing; any other key returns false, so default handling
     * continues.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        /**监听返回键**/
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }
}
