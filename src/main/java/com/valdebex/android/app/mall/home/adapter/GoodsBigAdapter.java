/*
 * Binds Product cards into a RecyclerView, with share, copy and up buttons on each card. When the
 * home top padding is on, row 0 gets extra top padding and the row count is raised to at least
 * two, and rows past the data become invisible placeholders. Baseline padding is read once from
 * the first bound row, so repeated binds never stack the extra padding. Taps go to the shared
 * item-click callback with action 0 for the card and 1 for the up button; share opens
 * ShareAllDialog, and copy sends a user who is not logged in to the login screen first.
 */
package com.valdebex.android.app.mall.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.net.RxSchedulers;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.app.common.dialog.ShareAllDialog;
import com.valdebex.android.app.common.model.BehaviorLog;
import com.valdebex.android.app.common.model.BehaviorType;
import com.valdebex.android.app.common.model.ShareArg;
import com.valdebex.android.app.mall.goods.model.Product;
import com.valdebex.android.app.mall.goods.ui.ShareActivity;
import com.valdebex.android.app.mall.goods.ui.pop.GoodsQrPop;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.app.mall.user.LoginActivity;
import com.valdebex.android.databinding.AdapterGoodsBigBinding;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.User;
import com.jakewharton.rxbinding2.view.RxView;

import java.math.BigDecimal;

import lombok.Setter;

public class GoodsBigAdapter extends BindingRecAdapter<Product, XViewHolder<AdapterGoodsBigBinding>> {
    /**
     * The setter is generated. The flag changes both getItemCount and row 0's padding, so changing
     * it needs a data-set refresh before it shows.
     */
    @Setter
    private boolean isNeedHomePaddingTop = false;//是否需要填充（头部--首页）
    /**
     * These hold the layout's own padding, captured by getRealPadding. Every row is reset to these
     * values, so the extra top padding of a recycled row 0 does not carry over to another row.
     */
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private boolean needGetPadding = true;
    /**
     * These are set only by the two-argument constructor, so the one-argument constructor leaves
     * them null while the share and copy handlers still pass them on.
     */
    private Activity activity;
    private FragmentManager fragmentManager;

    public GoodsBigAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Example: one product gives two rows, the second an invisible placeholder; zero products
        // give two placeholders.
        if (isNeedHomePaddingTop && super.getItemCount() < 2) {
            return 2;
        }
        return super.getItemCount();
    }

    public GoodsBigAdapter(Activity context, FragmentManager fragmentManager) {
        this(context);
        this.activity = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_goods_big;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterGoodsBigBinding> holder, int position) {
        getRealPadding(holder.itemView);
        if (position == 0 && isNeedHomePaddingTop) {
            // This is the extra top inset in pixels, taken from the home_child_padding_top
            // dimension.
            int h = context.getResources().getDimensionPixelOffset(R.dimen.home_child_padding_top);
            holder.itemView.setPadding(paddingLeft, paddingTop + h, paddingRight, paddingBottom);
        } else {
            holder.itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }

        // Placeholder rows keep their space but show nothing, and they return before data.get so
        // nothing is read past the end of the list.
        if (position >= data.size()) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        final Product product = data.get(position);
        // The image URI is built by appending .webp to goodsPic.
        holder.mViewDataBinding.goodsThumb.setImageURI(product.goodsPic + ".webp");
        holder.mViewDataBinding.title.drawTitle(GoodsTitleTv.GoodsTitle.builder().isNew(product.transNew())//是否新品
                .promotionId(product.promotionId)//限时活动
                .title(product.goodsTitle)//标题
                .build());
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                // position is captured when the row is bound, so the callback gets this row's
                // index as it was at bind time.
                getRecItemClick().onItemClick(position, product, 0, holder);
            }
        });
        holder.mViewDataBinding.upBtn.setOnClickListener(v -> {//上架
            EventStatisticsKit.onEvent(context, "11001", "列表");
            if (getRecItemClick() != null) getRecItemClick().onItemClick(position, product, 1, holder);
        });
        holder.mViewDataBinding.setVariable(BR.item, product);
        // User.read() can be null, as the copy handler's check shows, and in that case the layout
        // gets a null user.
        holder.mViewDataBinding.setVariable(BR.user, User.read());
        holder.mViewDataBinding.executePendingBindings();

        //分享
        RxView.clicks(holder.mViewDataBinding.share)
                .compose(RxSchedulers.ignoreParkinson())
                .subscribe(o -> {
                    EventStatisticsKit.onEvent(context, "11000", "列表");
                    // needProfit is true only for a shopper whose product profit is not zero. The
                    // QR pop is built lazily through qrGetter. The behavior log records the share
                    // with the openid as both the user id and the shop id, and it converts price
                    // and profit to BigDecimal.
                    ShareArg model = ShareArg.builder()
                            .profit(product.profit)
                            .needProfit(User.isShoper() && !Money.checkZero(product.profit))
                            .needProfitTitle(true)
                            .link(product.goodsLink)
                            .qrGetter(() -> GoodsQrPop.newInstance(activity, product.goodsQrModel))
                            .shareModelBuilder(product.getShareBuilder())
                            .behaviorLog(BehaviorLog.builder().userId(User.getOpenid())
                                    .shopId(User.getOpenid())
                                    .behaviorType(BehaviorType.SHARE.ordinal())
                                    .goodsId(product.goodsId)
                                    .goodsPrice(new BigDecimal(product.salesPrice))
                                    .goodsProfit(new BigDecimal(product.profit))
                                    .build())
                            .build();
                    ShareAllDialog.newInstance(model).show(fragmentManager, ShareAllDialog.TAG);
                });

        //复制
        RxView.clicks(holder.mViewDataBinding.copy)
                .compose(RxSchedulers.ignoreParkinson())
                .subscribe(o -> {
                    EventStatisticsKit.onEvent(context, "11002", "列表");
                    // With no stored user, the login screen opens instead of the copy screen.
                    if (User.read() == null) {
                        LoginActivity.launch(activity);
                        return;
                    }
                    ShareActivity.launchCopy(activity, product);
                });
    }

    /**
     * This runs once per adapter, and it fills each side only while that side is still 0, so
     * values that are already nonzero are kept.
     */
    private void getRealPadding(View itemView) {
        if (!needGetPadding) return;
        needGetPadding = false;
        if (paddingLeft == 0) {
            paddingLeft = itemView.getPaddingLeft();
        }
        if (paddingRight == 0) {
            paddingRight = itemView.getPaddingRight();
        }
        if (paddingTop == 0) {
            paddingTop = itemView.getPaddingTop();
        }
        if (paddingBottom == 0) {
            paddingBottom = itemView.getPaddingBottom();
        }
    }

}
