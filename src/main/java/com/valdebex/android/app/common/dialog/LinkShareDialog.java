/*
 * Blurred share dialog with two actions: the wxShare action and copy-link. newInstance logs an
 * event tagged by the user's kind and stores the ShareArg in the arguments, and fire wires up both
 * buttons. Once the root has a size, onStart places each icon and label at the bottom and animates
 * them up one after another. dismiss plays the reverse with staggered drops and closes the
 * fragment through clearAnima only when the last drop ends. Back, onPause and both actions all go
 * through this animated dismiss.
 */
package com.valdebex.android.app.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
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

import cn.droidlover.xdroidmvp.log.XLog;

import com.annimon.stream.Stream;
import com.valdebex.android.R;
import com.valdebex.android.SmartAsyncPolicyHolder;
import com.valdebex.android.app.common.model.ShareArg;
import com.valdebex.android.databinding.DialogLinkShareBinding;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.nanoModel.User;
import com.blankj.utilcode.utils.ClipboardUtils;
import com.blankj.utilcode.utils.SizeUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.blankj.utilcode.utils.Utils;
import com.ms_square.etsyblur.BlurConfig;
import com.ms_square.etsyblur.BlurDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class LinkShareDialog extends BlurDialogFragment implements DialogInterface.OnKeyListener {

    private static final long DEBUG_DELAY_ANIMAL = 1;

    private static final String MODEL_ARG = "shareModel";

    public static final String TAG = ShareGoodsDialog.class.getSimpleName();
    private DialogLinkShareBinding mBinding;

    private List<View[]> views;
    // 文字收起时的下移距离
    private int textDistance = SizeUtils.dp2px(80);

    /**
     * Shared by every interpolator here; 0.5 gives a gentler curve than the default of 1.
     */
    private float factor = 0.5f;
    /**
     * Measured in onStart; icons start from this Y and drop back to it on exit.
     */
    private int containerHeight;
    /**
     * Stagger between entries: with a base delay of 300 ms, the first pair starts at 300 ms and
     * the second at 420 ms.
     */
    private int delayOffset = 120;
    /**
     * Stagger between exit drops: the first icon leaves at 0 ms and the second at 40 ms.
     */
    private int dismissDelayOffset = 40;

    /**
     * Set only when the host is an Activity; it is passed to the share builder on each wxShare
     * click.
     */
    private Activity activity;

    /**
     * The model travels in the arguments Bundle, so it has to be Serializable and it survives the
     * fragment being recreated.
     */
    public static LinkShareDialog newInstance(@NonNull ShareArg model) {
        User user = User.read();
        if (user == null) {
            EventStatisticsKit.onEvent(Utils.getContext(), "11000", "未登录");
        } else if (user.isAgent()) {
            EventStatisticsKit.onEvent(Utils.getContext(), "11000", "品荐师");
        } else {
            EventStatisticsKit.onEvent(Utils.getContext(), "11000", "粉丝");
        }
        LinkShareDialog fragment = new LinkShareDialog();
        fragment.setStyle(STYLE_NORMAL, R.style.EtsyBlurDialogTheme);
        Bundle args = new Bundle();
        args.putSerializable(MODEL_ARG, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sends Back to onKey so it plays the exit animation instead of closing the dialog at
        // once.
        getDialog().setOnKeyListener(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_link_share, container, false);
        // fire reads mBinding, so it has to run after inflation.
        fire();
        return mBinding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        // 获取整个分享弹框的高度
        SizeUtils.forceGetViewSize(getView(), container -> {
            containerHeight = container.getHeight();
            float wxActionY = mBinding.wxShare.getY();
            float iconMarginTop = getResources().getDimension(R.dimen.share_title_mb);
            // Example: wxShare Y 200, height 400, margin 16 and 28 dp = 56 px give 200 - 400 - 16
            // - 56 = -272. An icon placed at 400 (translationY 200) then rises to translationY
            // -72, which is 72 px above its laid-out spot, before settling.
            float maxIconTop = wxActionY - containerHeight - iconMarginTop - SizeUtils.dp2px(28);
            XLog.d(TAG, "获取整个元素的高度为%d,获取微信分享图标的Y轴位置为%f", containerHeight, wxActionY);
            // Built before standingPlace and fireAnim, which both loop over it; a dismiss before
            // this point finds views null.
            views = buildViews();
            // 开始动画
            standingPlace(containerHeight);
            fireAnim(maxIconTop);
        });
    }

    // 图标和对应的文字
    private List<View[]> buildViews() {
        List<View[]> views = new ArrayList<>();
        View[] wxViews = {mBinding.wxShare, mBinding.wxText};
        View[] linkViews = {mBinding.copyUrlParent, mBinding.linkCopyText};
        views.add(wxViews);
        views.add(linkViews);
        return views;
    }

    /**
     * 初始化位置 隐藏
     */
    private void standingPlace(int containerHeight) {
        for (View[] view : views) {
            // 初始化图标
            View icon = view[0];
            // setY works through translation, so the later translationY(0) returns each view to
            // its laid-out place.
            icon.setY(containerHeight);
            icon.setVisibility(View.VISIBLE);
            // 初始化文字
            View text = view[1];
            // 透明度
            text.setAlpha(0f);
            text.setY(containerHeight);
            text.setVisibility(View.VISIBLE);
        }

    }

    private void fireAnim(float maxIconTop) {
        // The start delay grows for each pair, so the icons arrive one after another.
        int delay = 300;
        for (View[] view : views) {
            View icon = view[0];
            View text = view[1];
            // First leg: over 200 ms the icon rises by maxIconTop and turns to 180 degrees.
            icon.animate().setStartDelay(delay).setInterpolator(new DecelerateInterpolator(factor))
                    .translationYBy(maxIconTop).rotation(180).setDuration(200).withEndAction(() -> {
                // Second leg: over 100 ms the icon drops back to translationY 0 and completes a
                // 360-degree turn. Its start action fades the label in and slides it into place
                // over the same 100 ms.
                icon.animate().setStartDelay(0).setInterpolator(new AccelerateInterpolator(factor))
                        .rotationBy(180).translationY(0).setDuration(100).withStartAction(() ->
                        text.animate().alpha(1.0f).translationY(0)
                                .setInterpolator(new DecelerateInterpolator(factor)).setDuration(100));
            });
            delay += delayOffset;
        }
    }

    @Override
    public void dismiss() {
        // The dialog has not been measured yet, so there is nothing to animate and it closes
        // straight away.
        if (views == null) {
            clearAnima();
            return;
        }
        int delay = 0;
        int num = 0;
        for (View[] view : views) {
            View icon = view[0];
            View text = view[1];
            // Cancelling first stops any entry animation that is still running, so it does not
            // compete with the exit legs.
            icon.animate().cancel();
            text.animate().cancel();
            // y() is absolute, so each icon returns to containerHeight wherever the entry
            // animation left it.
            icon.animate().setStartDelay(delay).setInterpolator(new AccelerateInterpolator(factor))
                    .y(containerHeight).setDuration(160);
            text.animate().setInterpolator(new AccelerateInterpolator(factor)).alpha(0)
                    .translationYBy(textDistance).setDuration(100);
            delay += dismissDelayOffset;
            num += 1;
            // Only the last icon gets the end action. Every drop lasts 160 ms and this one starts
            // 40 ms after the first, so it ends last and clearAnima runs once.
            if (num == views.size()) icon.animate().withEndAction(this::clearAnima);
        }
    }

    private void clearAnima() {
        // Any leftover animations are cancelled before closing. State loss is allowed because the
        // end action can fire after the state has been saved following onPause.
        if (views != null) Stream.of(views).forEach(view -> {
            view[0].animate().cancel();
            view[1].animate().cancel();
        });
        // super.dismissAllowingStateLoss() bypasses the animated override, which avoids recursion.
        super.dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    protected BlurConfig blurConfig() {
        // The async policy is the shared one set up in App.onCreate.
        return new BlurConfig.Builder()
                .overlayColor(Color.argb(136, 255, 255, 255)) // semi-transparent white
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .debug(true)
                .build();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consuming Back keeps the dialog from closing without its exit animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the screen is left, for instance when the share opens another app, the exit
        // animation plays and the dialog closes.
        dismiss();
    }

    // 事件
    public void fire() {
        // Needs the arguments set by newInstance.
        ShareArg model = (ShareArg) getArguments().getSerializable(MODEL_ARG);
        mBinding.wxShare.setOnClickListener(view -> {
            dismiss();
            // The activity from onAttach is put into the builder on each click, just before the
            // share is built.
            model.shareModelBuilder.context(activity).build().shareWx();
        });

        // 链接的短链接封装对象
        ShareArg.Url shortUrl = new ShareArg.Url(model.link, 0);
        // The shortUrl above is created once, so every copy click goes through the same object.
        mBinding.copyUrl.setOnClickListener(view -> {
            // The button is swapped for a progress indicator while the short link is fetched. The
            // dialog then closes without putting these views back.
            mBinding.copyUrlProgress.setVisibility(View.VISIBLE);
            mBinding.copyUrl.setVisibility(View.INVISIBLE);
            // Copying, the toast and dismiss all wait until fetchSortUrl returns the short link.
            shortUrl.fetchSortUrl(sortUrl -> {
                ClipboardUtils.copyText(sortUrl);
                ToastUtils.showShortToast("复制链接成功");
                dismiss();
            });
        });
    }
}
