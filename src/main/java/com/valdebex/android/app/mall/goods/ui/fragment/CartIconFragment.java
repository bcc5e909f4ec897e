/*
 * Shows the cart icon with a badge holding the item count, and opens the cart screen when tapped.
 * On every resume it calls the presenter's getCarCount, and count results come back through
 * updateCount or smoothUpdateNum, both of which end in updateCarNum.
 */
package com.valdebex.android.app.mall.goods.ui.fragment;

import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.present.PCartIcon;
import com.valdebex.android.app.mall.goods.ui.ShopcarActivity;
import com.valdebex.android.databinding.FragmentCartIconBinding;
import com.valdebex.android.repository.model.AddCarResult;

/**
 * 购物车小图标
 */
public class CartIconFragment extends XFragment<PCartIcon, FragmentCartIconBinding> {

    public static final String TAG = CartIconFragment.class.getSimpleName();


    @Override
    public void initData(Bundle savedInstanceState) {
        // The whole fragment root is the tap target, so any tap on the icon opens the cart.
        mViewBinding.getRoot().setOnClickListener(v -> {
            ShopcarActivity.launch(context);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getP().getCarCount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart_icon;
    }

    @Override
    public PCartIcon newP() {
        return new PCartIcon();
    }

    public void updateCount(AddCarResult model) {
        // Takes the count out of the add-to-cart result and shows it without animation.
        updateCarNum(model.getResult().count);
    }

    /**
     * Only toggles visibility; the badge text is left as it was.
     */
    public void hiddeNum() {
        mViewBinding.goodsNum.setVisibility(View.GONE);
    }

    public void showNum() {
        mViewBinding.goodsNum.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the number, then pulses the badge twice to 1.4x size and back. Each step starts in the
     * previous step's end action, so the four steps run one after another.
     */
    public void smoothUpdateNum(int count) {
        updateCarNum(count);
        mViewBinding.goodsNum
                .animate()
                .scaleX(1.4f)
                .scaleY(1.4f)
                .setDuration(100)
                .withEndAction(() -> {
                    mViewBinding.goodsNum
                            .animate()
                            .scaleX(1)
                            .scaleY(1)
                            .withEndAction(() -> {
                                mViewBinding.goodsNum
                                        .animate()
                                        .scaleX(1.4f)
                                        .scaleY(1.4f)
                                        .withEndAction(() -> {
                                            mViewBinding.goodsNum
                                                    .animate()
                                                    .scaleX(1)
                                                    .scaleY(1);
                                        })
                                ;
                            })
                    ;
                })
        ;
    }

    public void updateCarNum(int value) {
        // The badge is hidden for a count of zero or less, and its text is capped at "99"; for
        // example, 150 shows "99".
        mViewBinding.goodsNum.setVisibility(value > 0 ? View.VISIBLE : View.GONE);
        mViewBinding.goodsNum.setText(value > 99 ? "99" : "" + value);
    }

    /**
     * 切换购物车图标
     *
     * @param isRange 是否是更换type
     */
    public void changeCartIcon(boolean isRange) {
        // true selects the black cart drawable, false the default one.
        mViewBinding.shopCar.setBackgroundResource(isRange ? R.drawable.action_shopcar_black : R.drawable.action_shop_car);
    }
}
