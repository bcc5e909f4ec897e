/*
 * Shows a blurred share sheet for a goods item, with an optional profit banner and two or three
 * actions: wx share, copy link and, when a listener is given, copy QR. newInstance stores a
 * serializable Model in the arguments. onCreateView inflates the binding and fire() binds the
 * model to the views and wires the clicks. Once onStart has a measured layout, the icon/text pairs
 * are parked below the container and slid up in a staggered sequence. dismiss plays that sequence
 * in reverse and only then removes the fragment; the back key and onPause both go through it. Url
 * appends the user's share id to the link and asks a service for a shortened form, falling back to
 * the full link on error.
 */
package com.valdebex.android.app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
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
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.DialogGoodsShareBinding;
import com.valdebex.android.kit.ShareModel;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.ClipboardUtils;
import com.blankj.utilcode.utils.ImageUtils;
import com.blankj.utilcode.utils.SizeUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.ms_square.etsyblur.BlurConfig;
import com.ms_square.etsyblur.BlurDialogFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.beans.ConstructorProperties;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.Builder;
import net.glxn.qrgen.android.QRCode;

/**
 * Implements the key listener so the back key goes through the animated dismiss instead of the
 * dialog's own cancel.
 */
public class ShareDialog extends BlurDialogFragment implements DialogInterface.OnKeyListener {
    public static final String TAG = ShareDialog.class.getSimpleName();

    /**
     * Divisor applied to the show animation durations; 1 keeps them at normal speed.
     */
    private static final long DEBUG_DELAY_ANIMAL = 1;
    private static final String MODEL_ARG = "shareModel";

    private DialogGoodsShareBinding mBinding;
    /**
     * Measured in onStart; icons are parked at this Y before the show animation and sent back to
     * it on dismiss.
     */
    private int containerHeight;
    /**
     * Pixel offset used both to lift the profit banner before it slides in and to push texts and
     * the banner away on dismiss.
     */
    private int textDistance = SizeUtils.dp2px(80);
    private float factor = 0.5f;
    /**
     * Stagger between successive items on show: with three pairs the icons start at 300, 420 and
     * 540 ms.
     */
    private int delayOffset = 120;
    /**
     * Stagger between items on dismiss: 0, 40 and 80 ms for three pairs.
     */
    private int dismissDelayOffset = 40;
    /**
     * Stays null until onStart's size callback runs; dismiss uses that null to skip the exit
     * animation.
     */
    private List<View[]> views;
    /**
     * Set only when the attached context is an Activity; passed to the share builder when wx share
     * is tapped.
     */
    private Activity activity;

    @CheckLogin
    public static ShareDialog newInstance(@NonNull Model dataWrapper) {
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setStyle(STYLE_NORMAL, R.style.EtsyBlurDialogTheme);

        Bundle bundle = new Bundle();
        // Model is read back from the arguments in fire(); its transient fields would not survive
        // if the bundle were ever serialized.
        bundle.putSerializable(MODEL_ARG, dataWrapper);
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The key listener must be set here because it is the earliest point in this class where
        // getDialog() is used.
        getDialog().setOnKeyListener(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_goods_share, container, false);
        // fire() reads mBinding, so it has to come after the inflate.
        fire();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The callback runs once the root view has a size, since heights and Y positions are zero
        // before layout.
        SizeUtils.forceGetViewSize(getView(), view -> {
            containerHeight = view.getHeight();
            // Read before standingPlace moves the icons, so this is the wx icon's layout position.
            // Example: container 600, wxActionY 400, margin 20 and 28dp = 56 give maxIconTop =
            // -276, so every icon rises from 600 to 324, above its resting place.
            float wxActionY = mBinding.wxShare.getY();
            float iconMarginTop = getResources().getDimension(R.dimen.share_title_mb);
            float maxIconTop =
                    wxActionY - containerHeight - iconMarginTop - SizeUtils.dp2px(28);
            XLog.d(TAG, "获取整个元素的高度为%d,获取微信分享图标的Y轴位置为%f",
                    containerHeight, wxActionY);

            // Order matters: views must exist before standingPlace and fireAnim iterate them.
            views = buildViews();
            standingPlace(containerHeight);
            fireAnim(maxIconTop);
        });
    }

    private List<View[]> buildViews() {
        List<View[]> views = new ArrayList<>();
        View[] wxViews = {mBinding.wxShare, mBinding.wxText};
        View[] linkViews = {mBinding.copyUrlParent, mBinding.linkCopyText};
        View[] qrViews = {mBinding.copyQr, mBinding.copyQrText};

        views.add(wxViews);
        views.add(linkViews);

        // fire() hides the QR pair when there is no listener, so the list holds two or three
        // pairs.
        if (mBinding.copyQr.getVisibility() != View.GONE) {
            views.add(qrViews);
        }
        return views;
    }

    /**
     * Makes each pair visible at the bottom edge with its text transparent, ready for fireAnim.
     */
    private void standingPlace(int containerHeight) {
        // init: set the items Y axis to the right bottom place under the bottom
        for (View[] view : views) {
            View icon = view[0];
            icon.setY(containerHeight);
            icon.setVisibility(View.VISIBLE);

            View text = view[1];
            text.setAlpha(0);
            text.setY(containerHeight);
            text.setVisibility(View.VISIBLE);
        }

        // The banner is raised by textDistance and made transparent; fireAnim's translationY(0)
        // brings it back down into place.
        if (mBinding.profitParent.getVisibility() != View.GONE) {
            float profitHeight = mBinding.profitParent.getY();
            mBinding.profitParent.setAlpha(0);
            mBinding.profitParent.setY(profitHeight - textDistance);
            mBinding.profitParent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first stage overshoots to a shared height and turns each icon half way. The second stage
     * turns it the rest of the way, drops it back to translation 0 and fades its text in as it
     * starts.
     */
    private void fireAnim(float maxIconTop) {
        /**
         * show an animation to move the items up from the bottom,
         * then back into place while their texts fade in
         *
         *       Icon
         *       Text
         *       Icon
         *       Text
         *       ...
         * bottom -------
         */
        int delay = 300;
        for (View[] view : views) {
            View icon = view[0];
            View text = view[1];

            icon.animate().setStartDelay(delay).setInterpolator(new DecelerateInterpolator(factor))
                    .translationYBy(maxIconTop)
                    .rotation(180)
                    .setDuration(200 / DEBUG_DELAY_ANIMAL)
                    .withEndAction(() -> {
                        // init animation again but without delay
                        icon.animate().setStartDelay(0).setInterpolator(new AccelerateInterpolator(factor))
                                .rotationBy(180)
                                .translationY(0)
                                .setDuration(100 / DEBUG_DELAY_ANIMAL)
                                .withStartAction(() -> text.animate().alpha(1)
                                        .translationY(0)
                                        .setInterpolator(new DecelerateInterpolator(factor))
                                        .setDuration(100 / DEBUG_DELAY_ANIMAL));
                    });
            // Advances the start delay so the next pair begins after the previous one.
            delay += delayOffset;
        }

        if (mBinding.profitParent.getVisibility() != View.GONE) {
            // The banner runs on its own fixed 400 ms delay, independent of how many pairs there
            // are.
            mBinding.profitParent.animate().setStartDelay(400)
                    .translationY(0).alpha(1)
                    .setDuration(600 / DEBUG_DELAY_ANIMAL);
        }
    }

    @Override
    public void dismiss() {
        // No size callback yet means nothing was moved, so the fragment is removed at once.
        if (views == null) {
            clearAnima();
        } else {
            if (mBinding.profitParent.getVisibility() != View.GONE) {
                // This animation's end action also removes the fragment, so removal can come from
                // either the banner or the last icon.
                mBinding.profitParent.animate().setStartDelay(0)
                        .translationYBy(textDistance)
                        .alpha(0)
                        .withEndAction(() -> super.dismissAllowingStateLoss())
                        .setDuration(400);
            }

            int delay = 0;
            int num = 0;
            for (View[] view : views) {
                View icon = view[0];
                View text = view[1];
                // Cancels any show animation still running so the exit starts from the item's
                // current state.
                icon.animate().cancel();
                text.animate().cancel();

                // Uses absolute y, so icons return to the container bottom wherever the show stage
                // left them.
                icon.animate().setStartDelay(delay).setInterpolator(new AccelerateInterpolator(factor))
                        .y(containerHeight)
                        .setDuration(160);

                text.animate().setInterpolator(new AccelerateInterpolator(factor))
                        .alpha(0)
                        .translationYBy(textDistance)
                        .setDuration(100);

                delay += dismissDelayOffset;
                num++;
                // The last pair has the largest delay: with three pairs its icon ends at 80 + 160
                // = 240 ms. Its end action therefore runs after the other icons have left.
                if (num == views.size()) {
                    // animate() returns the same animator, so this end action attaches to the exit
                    // animation just configured above.
                    icon.animate().withEndAction(this::clearAnima);
                }
            }
        }
    }

    /**
     * Stops every running animation before removal. Allowing state loss lets it run from onPause
     * without the commit throwing after state is saved.
     */
    private void clearAnima() {
        if (views != null) {
            Stream.of(views).forEach(view -> {
                view[0].animate().cancel();
                view[1].animate().cancel();
            });
        }
        mBinding.profitParent.animate().cancel();
        super.dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    protected BlurConfig blurConfig() {
        // White overlay at alpha 0x88, about 53% opacity, over the blurred background.
        return new BlurConfig.Builder()
                .overlayColor(Color.argb(0x88, 0xff, 0xff, 0xff))
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .debug(true)
                .build();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the back key so only the animated dismiss runs; other keys fall
        // through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        // Any pause, such as leaving for the share target, closes the sheet.
        super.onPause();
        dismiss();
    }

    /**
     * bind the share model to the views
     */
    public void fire() {
        // Model always comes from newInstance's arguments, so this assumes the fragment was
        // created through it.
        Model model = (Model) getArguments().getSerializable(MODEL_ARG);

        // needProfit hides the whole banner; needProfitTitle hides only the amount line inside it.
        if (!model.needProfit) mBinding.profitParent.setVisibility(View.GONE);
        if (!model.needProfitTitle) mBinding.profit.setVisibility(View.GONE);

        // The same formatted amount feeds both the title and the default note used when no custom
        // note text is supplied.
        Money money = new Money(model.profit);
        String profit = money.getNzPrice();
        mBinding.profit.setText("赚 " + profit + "元");
        if (model.profitNoteText != null) {
            mBinding.profitNote.setText(model.profitNoteText);
        } else {
            mBinding.profitNote.setText("好友通过分享链接／二维码购买此商品，你将获得" + profit + "元返利");
        }

        // Hiding both views here is what makes buildViews leave the QR pair out.
        if (model.qrListener == null) {
            mBinding.copyQr.setVisibility(View.GONE);
            mBinding.copyQrText.setVisibility(View.GONE);
        } else {
            mBinding.copyQr.setOnClickListener(v -> {
                dismiss();

                // wait active dialog dismiss then to active other ui
                Observable.timer(300, TimeUnit.MILLISECONDS)
                        .compose(RxSchedulers.io_main())
                        .subscribe(time -> {
                            model.qrListener.onClick(v);
                        });
            });
        }

        // Closes first, then builds the share model with the attached activity, which may be null
        // if the context was not an Activity.
        mBinding.wxShare.setOnClickListener(v -> {
            dismiss();
            model.shareModelBuilder
                    .context(activity)
                    .build()
                    .shareWx();
        });

        // A size of 0 means fetchQrUrl would use its default size; here only the link is needed.
        Url url = new Url(model.link, 0);
        mBinding.copyUrl.setOnClickListener(v -> {
            // Swaps the button for a progress view until the link arrives; the callback copies it,
            // shows a toast and closes the sheet.
            mBinding.copyUrlProgress.setVisibility(View.VISIBLE);
            mBinding.copyUrl.setVisibility(View.INVISIBLE);

            url.fetchSortUrl(sortUrl -> {
                ClipboardUtils.copyText(sortUrl);
                ToastUtils.showShortToast("复制链接成功");
                dismiss();
            });
        });
    }

    /**
     * Carries the sheet's options through the argument bundle; the listener, builder and styled
     * note are transient because they are not serializable.
     */
    public static class Model implements Serializable {
        private static final long serialVersionUID = 1701270361325561632L;

        private final boolean needProfit;
        private final boolean needProfitTitle;
        private final String profit;
        private final transient SpannableStringBuilder profitNoteText;
        private final String link;
        private transient View.OnClickListener qrListener;
        private transient ShareModel.ShareModelBuilder shareModelBuilder;

        /**
         * Lombok generates ModelBuilder from this constructor; builder() below is its entry point.
         */
        @Builder
        Model(boolean needProfit, boolean needProfitTitle, String profit, SpannableStringBuilder profitNoteText, String link, View.OnClickListener qrListener, ShareModel.ShareModelBuilder shareModelBuilder) {
            this.needProfit = needProfit;
            this.needProfitTitle = needProfitTitle;
            this.profit = profit;
            this.profitNoteText = profitNoteText;
            this.link = link;
            this.qrListener = qrListener;
            this.shareModelBuilder = shareModelBuilder;
        }

        public static ModelBuilder builder() {
            return new ModelBuilder();
        }
    }

    public static class Url {
        private static final String SHARE_ID = "shareid";
        private final String originUrl;
        private final int mQrSize;

        @ConstructorProperties({"originUrl", "mQrSize"})
        public Url(String originUrl, int qrSize) {
            this.originUrl = originUrl;
            this.mQrSize = qrSize;
        }

        /**
         * If the URL already contains the share key anywhere, or no user is stored, it is returned
         * unchanged. Otherwise the user's openid is appended: p becomes p?shareid=abc, and p?a=1
         * becomes p?a=1&shareid=abc.
         */
        public String getUrl() {
            String getUrl;

            if (originUrl.contains(SHARE_ID)) {
                getUrl = originUrl;
            } else {
                User user = User.read();
                if (user == null) {
                    getUrl = originUrl;
                } else {
                    String id = user.openid;
                    if (originUrl.contains("?")) {
                        getUrl = originUrl + "&shareid=" + id;
                    } else {
                        getUrl = originUrl + "?shareid=" + id;
                    }
                }
            }
            return getUrl;
        }

        /**
         * join pairs the single full URL with the service response while both windows are open,
         * and the selector emits only the response's sorturl. Any error from the request or the
         * mapping goes to the error handler instead.
         */
        private void fetchSortUrl(Consumer<String> onNext) {
            String getUrl = getUrl();

            // falls back to the full url when shortening fails
            Observable.just(getUrl)
                    .join(
                            Api.getYqService().getSortUrl(getUrl),
                            leftTrigger -> Observable.timer(800, TimeUnit.SECONDS),
                            rightTrigger -> Observable.timer(800, TimeUnit.SECONDS),
                            (left, right) -> right.getResult().sorturl)
                    .compose(RxSchedulers.io_main())
                    .subscribe(onNext, throwable -> {
                        onNext.accept(getUrl);
                    });
        }

        /**
         * compressed the url and then draw to a bitmap, and then
         * it will be casted by the bitmap to be drawable.
         */
        public void fetchQrUrl(Resources resources, Consumer<Drawable> onNext) {
            // Shortens the URL first and then draws a square QR bitmap at 100dp, or at mQrSize
            // when that is non-zero.
            this.fetchSortUrl(sortUrl -> {
                // default qrCode size is 100 dp
                int size = SizeUtils.dp2px(100);
                XLog.d(TAG, "二维码url大小为%d", size);
                if (mQrSize != 0) {
                    size = mQrSize;
                }
                // The bitmap is built as soon as just's argument is evaluated, before the
                // scheduler switch; only the conversion to a drawable and the delivery go through
                // the RxJava chain.
                Observable.just(QRCode.from(sortUrl).withSize(size, size).bitmap())
                        .map(it -> ImageUtils.bitmap2Drawable(resources, it))
                        .compose(RxSchedulers.io_main())
                        .subscribe(onNext);
            });
        }
    }
}
