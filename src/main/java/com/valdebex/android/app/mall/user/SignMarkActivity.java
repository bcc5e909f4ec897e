/*
 * Shows the daily sign-in screen. The header holds seven step dots, prize icons, a progress line,
 * a sign-in button and optional notes, and it sits above a paged goods list. initData builds the
 * header and the list, then asks the presenter for the sign-in info. showData(SignModel) fills the
 * header, and showData(int, Result) feeds goods pages to the loader. When signing is allowed, the
 * button calls the presenter's signMark; showMarkResult then animates the newly reached step and
 * opens SignMarkPop. The steps id array and the stepPrize and stepView arrays are index-aligned,
 * with step 1 at index 0.
 */
package com.valdebex.android.app.mall.user;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.constraint.ConstraintSet;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.mall.home.adapter.XpsjAdapter;
import com.valdebex.android.app.mall.user.adapter.SignSimpleAdapter;
import com.valdebex.android.app.mall.user.pop.SignMarkPop;
import com.valdebex.android.app.mall.user.present.PSignMark;
import com.valdebex.android.aspect.CheckLogin;
import com.valdebex.android.databinding.ActivitySignBinding;
import com.valdebex.android.databinding.SignTopBinding;
import com.valdebex.android.kit.XPageLoader;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.valdebex.android.repository.model.SignModel;
import com.valdebex.android.repository.model.SignResModel;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.SizeUtils;

public class SignMarkActivity extends BaseActivity<PSignMark, ActivitySignBinding> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    private XPageLoader pageLoader;

    private XpsjAdapter adapter;
    private SignTopBinding signTopBinding;

    /**
     * Layout ids of the seven step dots, used as ConstraintSet anchors; index i is step i+1,
     * matching stepPrize and stepView.
     */
    private int[] steps = new int[]{R.id.step1, R.id.step2, R.id.step3, R.id.step4, R.id.step5, R.id.step6, R.id.step7};
    private ImageView[] stepPrize;  //奖品图标
    private ImageView[] stepView;   //小圆点

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public PSignMark newP() {
        return new PSignMark();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();

        //填充头部数据
        signTopBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sign_top, null, false);
        stepPrize = new ImageView[]{signTopBinding.prize1, signTopBinding.prize2, signTopBinding.prize3, signTopBinding.prize4, signTopBinding.prize5, signTopBinding.prize6, signTopBinding.prize7};
        stepView = new ImageView[]{signTopBinding.step1, signTopBinding.step2, signTopBinding.step3, signTopBinding.step4, signTopBinding.step5, signTopBinding.step6, signTopBinding.step7};

        // Tapping the title toggles the notes list between shown and gone, and swaps the label and
        // arrow to match the new state.
        signTopBinding.signTitle.setOnClickListener(v -> {
            if (signTopBinding.signNoteList.getVisibility() == View.GONE) {
                signTopBinding.moreInfo.setText("收起");
                signTopBinding.moreInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.title_arrow_nano_up, 0);
                signTopBinding.signNoteList.setVisibility(View.VISIBLE);
            } else {
                signTopBinding.moreInfo.setText("展开");
                signTopBinding.moreInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.title_arrow_nano_down, 0);
                signTopBinding.signNoteList.setVisibility(View.GONE);
            }
        });
        //商品列表
        if (adapter == null) {
            adapter = new XpsjAdapter(context);
            adapter.setRecItemClick((position, model, tag, holder) -> {
                GoodsDetailActivity.launch(context, model.id);
            });
        }

        if (pageLoader == null) {
            pageLoader = XPageLoader
                    .builder()
                    .context(context)
                    .xRecyclerView(mViewBinding.goodsList)
                    .adapter(adapter)
                    .build();
            pageLoader.init(2);
        }
        // The header is fully built before it is attached here. getInfo runs last so the
        // presenter's reply finds stepPrize, stepView and the header already set up.
        mViewBinding.goodsList.addHeaderView(signTopBinding.getRoot());
        getP().getInfo();
    }

    private void initToolbar() {
        toolbar_title.setText("签到有礼");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.root;
    }

    @CheckLogin
    public static void launch(Activity activity) {
        Router.newIntent(activity).to(SignMarkActivity.class).data(new Bundle()).launch();
    }

    /**
     * Fills the header from the sign-in state. result.list must hold at most seven items, since
     * surN indexes the seven-element arrays. surN runs 0, 1, 2 and so on as items go by. k counts
     * checked-in items minus one, so it serves as the index of the last checked-in step when the
     * check-ins form a prefix.
     */
    public void showData(SignModel result) {
        int surN = -1;
        int k = -1;  // 已记

        for (SignModel.Item item : result.list) {
            surN++;
            if (item.checkin == 1) {
                k++;
                stepView[surN].setImageResource(R.drawable.sign_complete_icon);
            }
            // Type 1 shows the money icon and type 2 the coupon icon; any other type leaves that
            // prize icon as the layout defines it.
            switch (item.type) {
                case 1:
                    stepPrize[surN].setImageResource(R.drawable.sign_money_icon);
                    stepPrize[surN].setVisibility(View.VISIBLE);
                    break;
                case 2:
                    stepPrize[surN].setImageResource(R.drawable.sign_coupon_icon);
                    stepPrize[surN].setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

            // The prize badge is highlighted for checked-in days and gray otherwise, whatever its
            // type.
            stepPrize[surN].setBackgroundResource(item.checkin == 1 ? R.drawable.sign_tip_bg : R.drawable.sign_tip_gray_bg);
        }

        // The line needs two checked-in steps. With three check-ins, k is 2 and the line runs from
        // the end of step 1 to the start of step 3. With one check-in, k is 0 and no line is
        // drawn.
        if (k > 0) {
            ConstraintSet mSet = new ConstraintSet();
            mSet.clone(signTopBinding.container);
            mSet.connect(R.id.pro_line, ConstraintSet.START, steps[0], ConstraintSet.END);
            mSet.connect(R.id.pro_line, ConstraintSet.END, steps[k], ConstraintSet.START);
            mSet.applyTo(signTopBinding.container);
            signTopBinding.proLine.setVisibility(View.VISIBLE);
        }

        // When signing is still allowed, the button only gets a listener. Otherwise it switches to
        // the result style and shows the total; for example, k of 2 gives "已累计签到3天".
        if (result.can_checkin == 1) {
            signTopBinding.signBtn.setOnClickListener(v -> {
                getP().signMark();
            });
        } else {
            // 今日已签到
            signTopBinding.signBtn.setBackgroundResource(R.drawable.sign_result_btn_bg);
            signTopBinding.signBtn.setText("已累计签到" + (k + 1) + "天");
        }

        // With no remarks, the notes section stays hidden and no adapter is made.
        if (EmptyUtils.isEmpty(result.remark)) {
            return;
        }
        signTopBinding.signNoteParent.setVisibility(View.VISIBLE);
        SignSimpleAdapter adapter = new SignSimpleAdapter(context);
        adapter.setData(result.remark);
        signTopBinding.signNoteList.horizontalDivider(android.R.color.transparent, R.dimen.sign_note_divider);
        signTopBinding.signNoteList.verticalLayoutManager(context);
        signTopBinding.signNoteList.setAdapter(adapter);

    }

    /**
     * Empty goods leave the discount title hidden. Otherwise at most the first four goods are
     * passed on, so a page of ten shows four, while the total page count still comes from
     * result.page.
     */
    public void showData(int page, ShopHomeResults.Result result) {
        if (EmptyUtils.isEmpty(result.goods)) {
            return;
        }
        signTopBinding.discountTitle.setVisibility(View.VISIBLE);
        pageLoader.showData(page, result.page.getTotalPage(), result.goods.subList(0, Math.min(result.goods.size(), 4)));
    }

    /**
     * Reacts to a successful sign-in, where result.number is the new running total. It must be 1
     * to 7, because k = number - 1 indexes steps and stepPrize, and k - 1 is also used when k is
     * above 0.
     */
    public void showMarkResult(SignResModel result) {
        signTopBinding.signBtn.setText("已累计签到" + result.number + "天");
        signTopBinding.signBtn.setBackgroundResource(R.drawable.sign_result_btn_bg);

        int k = result.number - 1;
        // On the first day there is no earlier step to draw a line from, so step 1 is marked at
        // once and the popup is shown without animation.
        if (k == 0) {
            signTopBinding.step1.setImageResource(R.drawable.sign_complete_icon);
            SignMarkPop.newInstance(context, result).show();
            return;
        }

        // Places the step_anim overlay exactly over step k+1 and the pro_anim_line between steps k
        // and k+1. For number 4, k is 3, so the line joins step 3 to step 4.
        ConstraintSet mSet = new ConstraintSet();

        mSet.clone(signTopBinding.container);

        //step_anim anim
        mSet.connect(R.id.step_anim, ConstraintSet.START, steps[k], ConstraintSet.START);
        mSet.connect(R.id.step_anim, ConstraintSet.END, steps[k], ConstraintSet.END);
        mSet.connect(R.id.step_anim, ConstraintSet.TOP, steps[k], ConstraintSet.TOP);
        mSet.connect(R.id.step_anim, ConstraintSet.BOTTOM, steps[k], ConstraintSet.BOTTOM);

        mSet.connect(R.id.pro_anim_line, ConstraintSet.START, steps[k - 1], ConstraintSet.END);
        mSet.connect(R.id.pro_anim_line, ConstraintSet.END, steps[k], ConstraintSet.START);

        mSet.applyTo(signTopBinding.container);

        // Scale 0 with the pivot at the left edge makes the line grow left to right as it scales
        // to 1 over 300 ms.
        signTopBinding.proAnimLine.setScaleX(0);
        signTopBinding.proAnimLine.setPivotX(0);
        signTopBinding.proAnimLine.setVisibility(View.VISIBLE);

        // The steps run in sequence. After the line finishes, the star changes. After a further
        // 300 ms delay, the overlay swaps to the complete icon and grows from 0 to full size in
        // 200 ms. Only then does the popup open.
        signTopBinding.proAnimLine.animate().scaleX(1).setDuration(300).setInterpolator(new AccelerateInterpolator(0.4f)).withEndAction(() -> {
            signTopBinding.star.setImageResource(R.drawable.sign_star);

            signTopBinding.stepAnim.setScaleX(0);
            signTopBinding.stepAnim.setScaleY(0);
            signTopBinding.stepAnim.animate().setStartDelay(300).withStartAction(() -> signTopBinding.stepAnim.setImageResource(R.drawable.sign_complete_icon)).setDuration(200).scaleXBy(1).scaleYBy(1).withEndAction(() -> {
                SignMarkPop.newInstance(context, result).show();
            });
        });

        // Runs alongside the line animation. The prize badge lifts 8 dp and narrows to 30% around
        // its center, then takes the checked-in background and returns to full width and its
        // original position.
        stepPrize[k].setPivotX(stepPrize[k].getWidth() / 2);
        stepPrize[k].animate().translationYBy(-SizeUtils.dp2px(8)).scaleX(0.3f).setDuration(300).withEndAction(() -> {
            stepPrize[k].setBackgroundResource(R.drawable.sign_tip_bg);
            stepPrize[k].animate().scaleX(1).translationY(0);
        });
    }
}
