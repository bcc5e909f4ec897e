/*
 * Shows a bottom-sheet dialog where the user picks a quantity of one product and confirms the
 * purchase. newInstance stores a serializable Model in the arguments, and fire() reads it back
 * when the view is built to fill the title, price and thumbnails. fire() also wires a GoodsNum
 * counter to the plus and minus views, capped at the model's stock. Pressing buy runs a fly-away
 * animation on the thumbnail, then passes the chosen count to the host's Consumer, if the host
 * implements one, and closes the dialog.
 */
package com.valdebex.android.app.mall.goods.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.annimon.stream.function.Consumer;
import com.valdebex.android.R;
import com.valdebex.android.databinding.DialogGoodsBottomBinding;
import com.valdebex.android.kit.nanoModel.Money;
import com.blankj.utilcode.utils.SizeUtils;

import io.codetail.animation.arcanimator.ArcAnimator;
import io.codetail.animation.arcanimator.Side;
import io.reactivex.Observable;
import lombok.Singular;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoodsNumDialog extends DialogFragment {
    private static final String MODEL_ARG = "modelArg";
    public static final String TAG = GoodsNumDialog.class.getSimpleName();
    private DialogGoodsBottomBinding binding;
    private GoodsNum goodsNum;
    /**
     * Set only when the host context implements Consumer; if it stays null, buy still animates and
     * dismisses but reports nothing.
     */
    private Consumer<Integer> consumer;
    /**
     * Latches to true on the first buy press, so later presses cannot start a second animation or
     * a second callback.
     */
    private boolean repeat;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Consumer) {
            consumer = (Consumer) context;
        }
    }

    /**
     * The model goes into the argument Bundle, which is why Model must be Serializable, and fire()
     * reads it back later.
     */
    public static GoodsNumDialog newInstance(@NonNull Model model) {
        GoodsNumDialog fragment = new GoodsNumDialog();
        fragment.setStyle(STYLE_NORMAL, R.style.EtsyBlurDialogTheme);
        Bundle args = new Bundle();
        args.putSerializable(MODEL_ARG, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after newInstance, so this frameless bottom style is the one in effect
        // when the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialogs);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        binding = DataBindingUtil.<DialogGoodsBottomBinding>inflate(inflater, R.layout.dialog_goods_bottom, container, false);
        // Tapping the dimmed area outside the panel closes the dialog; the empty listener on
        // container makes the panel clickable, so taps inside it are consumed instead of falling
        // through to root.
        binding.getRoot().setOnClickListener(v -> dismiss());
        binding.container.setOnClickListener(v -> {
        });

        fire();
        return binding.getRoot();
    }

    private void fire() {
        Model model = (Model) getArguments().getSerializable(MODEL_ARG);
        // The model's stock becomes the counter's upper limit, and goodsNum is registered as the
        // view to redraw after each change.
        goodsNum = GoodsNum.builder()
                .maxNum(model.goodsStoke)
                .jia(binding.jia)
                .jian(binding.jian)
                .invalidView(binding.goodsNum)
                .build();
        // init must run before the counter is handed to the view, so that num is already at least
        // 1.
        goodsNum.init();
        binding.goodsNum.setGoodsNum(goodsNum);

        binding.goodsTitle.setText(model.goodsTitle);
        Money money = new Money(model.goodsPrice);
        binding.goodsPrice.setText("￥" + money.getNzPrice());

        ILFactory.getLoader().loadNet(binding.goodsThumb, model.goodsThumb, ILoader.Options.defaultOptions().width(400).height(400).corner(SizeUtils.dp2px(2)));
        // The placeholder gets the same image, but buy never animates it, so a copy stays in place
        // while goodsThumb flies off.
        ILFactory.getLoader().loadNet(binding.goodsThumbPlaceholder, model.goodsThumb, ILoader.Options.defaultOptions().width(400).height(400).corner(SizeUtils.dp2px(2)));

        binding.buyBtn.setOnClickListener(v -> {
            buy();
        });

    }

    private void buy() {
        if (repeat) return;
        repeat = true;
        long duration = 1000;
        float scale = 0.3f;
        // The target sits 60dp in from the container's right edge; for example, a 1080px container
        // at density 3 gives 1080 - 180 = 900px.
        float toX = binding.container.getWidth() - SizeUtils.dp2px(60);
        float toY = binding.goodsThumb.getHeight() - SizeUtils.dp2px(60);
        float degrees = 60;
        ArcAnimator animator = ArcAnimator.createArcAnimator(binding.goodsThumb, toX, toY, degrees, Side.LEFT);
        animator.setDuration(duration).start();
        // Fades, shrinks to 30% and rotates the thumbnail over the same second as the arc, so both
        // finish together.
        binding.goodsThumb.animate().setDuration(duration).alpha(0).scaleX(scale).scaleY(scale).rotation(100);
        // Fires at 900ms, 100ms before the animation ends, then reports the count and dismisses.
        Observable.timer(duration - 100, TimeUnit.MILLISECONDS).subscribe(time -> {
            if (consumer != null) {
                consumer.accept(goodsNum.getNum());
            }
            dismiss();
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        // Stretches the window to full screen, anchors it to the bottom and dims what lies behind
        // it to 60%.
        params.dimAmount = 0.6f;
        window.setAttributes(params);
    }

    /**
     * Holds a count kept between DEFAULT_NUM and maxNum, and toggles the plus and minus views so
     * neither can step past a limit.
     */
    public static class GoodsNum {
        public static final int DEFAULT_NUM = 1;
        private int num;
        private final int maxNum;
        private final View jia;
        private final View jian;
        private final List<View> invalidViews;

        @lombok.Builder(builderClassName = "GoodsNumBuilder")
        GoodsNum(int num, int maxNum, View jia, View jian, @Singular("invalidView") List<View> invalidViews) {
            this.num = num;
            this.maxNum = maxNum;
            this.jia = jia;
            this.jian = jian;
            this.invalidViews = invalidViews;
        }

        private void init() {
            // The builder leaves num at 0 when it is not set, so the count starts at 1.
            if (num == 0) {
                num = DEFAULT_NUM;
            }
            if (jia != null) {
                jia.setOnClickListener(v -> add());
            }
            if (jian != null) {
                // Minus starts disabled because the count begins at its lower limit.
                jian.setEnabled(false);
                jian.setOnClickListener(v -> minus());
            }

        }

        /**
         * Invalidating each registered view makes it redraw after the count changes.
         */
        private void invalidViews() {
            if (invalidViews != null) {
                for (View invalidView : invalidViews) {
                    invalidView.invalidate();
                }
            }
        }

        public void add() {
            if (num < maxNum) {
                num++;
            }
            invalidViews();

            jian.setEnabled(true);
            // With maxNum 3, going from 2 to 3 disables plus.
            jia.setEnabled(num != maxNum);

        }

        public void minus() {
            if (num > DEFAULT_NUM) {
                num--;
            }
            invalidViews();

            jia.setEnabled(true);
            // Going from 2 to 1 disables minus again.
            jian.setEnabled(num != DEFAULT_NUM);
        }

        public int getNum() {
            return num;
        }
    }

    @lombok.Builder
    public static class Model implements Serializable{

        private static final long serialVersionUID = 2380005605719972842L;


        private final String goodsTitle;

        private final String goodsPrice;

        private final String goodsThumb;

        private final int goodsStoke;


    }
}
