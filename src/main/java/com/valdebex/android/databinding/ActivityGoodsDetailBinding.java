/*
 * Gives the goods detail screen typed access to every view in R.layout.activity_goods_detail
 * without repeated findViewById lookups. A caller gets an instance from one of the static inflate
 * or bind methods, and the constructor then walks the view tree once through
 * ViewDataBinding.mapBindings. The static sViewsWithIds table sends each view id to a slot in that
 * result, and each slot is cast into a final field. The layout binds no variables or expressions,
 * so the dirty-flag methods only track whether a binding pass is pending and do not write to any
 * view.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTags;
import com.valdebex.android.widget.MyJCVideoPlayerStandard;
import com.valdebex.android.widget.SlideDetailsLayout;
import com.valdebex.android.widget.webview.ProfitView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.melratro.android.audio.AudioView;

/**
 * Holds one final reference per layout view, fixed at construction, so every field points into the
 * view tree it was bound from.
 */
public class ActivityGoodsDetailBinding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no included layouts; it goes to mapBindings as its includes
     * argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 through 56 of the array mapBindings returns; it is filled once in
     * the static initializer and read by every constructor call.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout actionTimePromotionBg;
    @NonNull
    public final TextView addCar;
    @NonNull
    public final View audioLine;
    @NonNull
    public final TextView buyBtn;
    @NonNull
    public final TextView buyBtnBig;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final TextView cursor;
    @NonNull
    public final AudioView customAudioStandard;
    @NonNull
    public final MyJCVideoPlayerStandard customVideoplayerStandard;
    @NonNull
    public final SlideDetailsLayout detailSlide;
    /**
     * Private with no accessor; the constructor needs its slot only to clear that view's tag.
     */
    @NonNull
    private final LinearLayout detailSlideLayout;
    @NonNull
    private final FrameLayout detailSlideFrame;
    @NonNull
    public final TextView firstGoodsDetailCoupon;
    @NonNull
    public final TextView goodsContent;
    @NonNull
    public final LinearLayout goodsInfoParent;
    @NonNull
    public final TextView goodsOperation;
    @NonNull
    public final TextView goodsPrice;
    @NonNull
    public final TextView goodsPromotionNote;
    @NonNull
    public final RecyclerView goodsProperties;
    @NonNull
    public final TextView goodsSalePrice;
    @NonNull
    public final TextView goodsSales;
    @NonNull
    public final TextView goodsShare;
    @NonNull
    public final TextView goodsStoke;
    @NonNull
    public final GoodsTags goodsTags;
    @NonNull
    public final TextView goodsTitle;
    @NonNull
    public final TextView goodsUpvote;
    @NonNull
    public final ImageView ivGroupactionLeft;
    @NonNull
    public final LinearLayout layoutDetailGroupaction;
    @NonNull
    public final ConstraintLayout layoutGoodsComment;
    @NonNull
    public final ConstraintLayout layoutGoodsDetailCoupon;
    @NonNull
    public final View lineGoodsComment;
    @NonNull
    public final View lineGoodsCommentBottom;
    @NonNull
    public final View lineGoodsDetailCoupon;
    @NonNull
    public final ConvenientBanner list;
    @NonNull
    public final View mediaLine;
    @NonNull
    public final ImageView moreGoodsDetailCoupon;
    @NonNull
    public final ProfitView profitPrice;
    @NonNull
    public final TextView promotionDay;
    @NonNull
    public final TextView promotionHour;
    @NonNull
    public final TextView promotionMinus;
    @NonNull
    public final ConstraintLayout promotionParent;
    @NonNull
    public final TextView promotionSeconds;
    @NonNull
    public final View propertiesLine;
    @NonNull
    public final RecyclerView recyclerGoodsComment;
    @NonNull
    public final NestedScrollView rootNv;
    @NonNull
    public final TextView secondGoodsDetailCoupon;
    @NonNull
    public final LinearLayout shopcarBottom;
    @NonNull
    public final FrameLayout shopcarContainer;
    @NonNull
    public final TextView slideNote;
    @NonNull
    public final ImageView slideNoteArrow;
    @NonNull
    public final TextView thirdGoodsDetailCoupon;
    @NonNull
    public final TextView titleGoodsDetailCoupon;
    @NonNull
    public final LinearLayout toolbarParent;
    @NonNull
    public final TextView tvGoodsCommentAll;
    @NonNull
    public final TextView tvGoodsCommentNum;
    @NonNull
    public final TextView tvGoodsCommentTitle;
    @NonNull
    public final ConstraintLayout viewHead;
    /**
     * Bit set of pending rebinds, guarded by synchronized(this): -1 while constructing, 1 after
     * invalidateAll, 0 once executeBindings has run.
     */
    private long mDirtyFlags;

    public ActivityGoodsDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 is the number of observable local fields this binding tracks, which agrees with
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // Marks every bit dirty so nothing counts as bound before invalidateAll narrows the flags
        // to 1.
        this.mDirtyFlags = -1L;
        // Returns 57 slots, one more than the highest index 56. Views whose ids are in
        // sViewsWithIds land in their mapped slot, and slots 0 to 4, which that table does not
        // list, are filled from binding tags carried by the views themselves.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 57, ActivityGoodsDetailBinding.sIncludes, ActivityGoodsDetailBinding.sViewsWithIds);
        // Each cast must match the view class the layout places in that slot: the static table
        // sends R.id.action_time_promotion_bg to 16, so a view of another type there throws
        // ClassCastException here.
        this.actionTimePromotionBg = (LinearLayout) bindings[16];
        this.addCar = (TextView) bindings[51];
        this.audioLine = (View) bindings[32];
        this.buyBtn = (TextView) bindings[52];
        this.buyBtnBig = (TextView) bindings[53];
        this.contentLayout = (XStateController) bindings[0];
        // Clears the binding tag that mapBindings matched on, which leaves the view's plain tag
        // free for other code; slots 1 to 4 get the same treatment below.
        this.contentLayout.setTag((Object) null);
        this.cursor = (TextView) bindings[9];
        this.customAudioStandard = (AudioView) bindings[33];
        this.customVideoplayerStandard = (MyJCVideoPlayerStandard) bindings[35];
        // Slot 1 is another tagged view, so its tag is cleared just like the one at slot 0.
        this.detailSlide = (SlideDetailsLayout) bindings[1];
        this.detailSlide.setTag((Object) null);
        this.firstGoodsDetailCoupon = (TextView) bindings[29];
        this.goodsContent = (TextView) bindings[49];
        this.goodsInfoParent = (LinearLayout) bindings[17];
        this.goodsOperation = (TextView) bindings[48];
        this.goodsPrice = (TextView) bindings[21];
        this.goodsPromotionNote = (TextView) bindings[19];
        this.goodsProperties = (RecyclerView) bindings[37];
        this.goodsSalePrice = (TextView) bindings[20];
        this.goodsSales = (TextView) bindings[23];
        this.goodsShare = (TextView) bindings[50];
        this.goodsStoke = (TextView) bindings[15];
        this.goodsTags = (GoodsTags) bindings[8];
        this.goodsTitle = (TextView) bindings[18];
        this.goodsUpvote = (TextView) bindings[24];
        this.ivGroupactionLeft = (ImageView) bindings[56];
        this.layoutDetailGroupaction = (LinearLayout) bindings[55];
        this.layoutGoodsComment = (ConstraintLayout) bindings[38];
        this.layoutGoodsDetailCoupon = (ConstraintLayout) bindings[25];
        this.lineGoodsComment = (View) bindings[39];
        this.lineGoodsCommentBottom = (View) bindings[42];
        this.lineGoodsDetailCoupon = (View) bindings[26];
        this.list = (ConvenientBanner) bindings[7];
        (this.detailSlideLayout = (LinearLayout) bindings[2]).setTag((Object) null);
        (this.detailSlideFrame = (FrameLayout) bindings[4]).setTag((Object) null);
        this.mediaLine = (View) bindings[34];
        this.moreGoodsDetailCoupon = (ImageView) bindings[28];
        this.profitPrice = (ProfitView) bindings[22];
        this.promotionDay = (TextView) bindings[11];
        this.promotionHour = (TextView) bindings[12];
        this.promotionMinus = (TextView) bindings[13];
        this.promotionParent = (ConstraintLayout) bindings[10];
        this.promotionSeconds = (TextView) bindings[14];
        this.propertiesLine = (View) bindings[36];
        this.recyclerGoodsComment = (RecyclerView) bindings[43];
        this.rootNv = (NestedScrollView) bindings[5];
        this.secondGoodsDetailCoupon = (TextView) bindings[30];
        this.shopcarBottom = (LinearLayout) bindings[47];
        this.shopcarContainer = (FrameLayout) bindings[54];
        this.slideNote = (TextView) bindings[46];
        this.slideNoteArrow = (ImageView) bindings[45];
        this.thirdGoodsDetailCoupon = (TextView) bindings[31];
        this.titleGoodsDetailCoupon = (TextView) bindings[27];
        (this.toolbarParent = (LinearLayout) bindings[3]).setTag((Object) null);
        this.tvGoodsCommentAll = (TextView) bindings[44];
        this.tvGoodsCommentNum = (TextView) bindings[41];
        this.tvGoodsCommentTitle = (TextView) bindings[40];
        this.viewHead = (ConstraintLayout) bindings[6];
        // Records this binding on the root view so that DataBindingUtil.getBinding(root) can
        // return it later; this must come after the tag clearing above.
        this.setRootTag(root);
        // Schedules the first binding pass; with no expressions that pass only resets mDirtyFlags
        // to 0.
        this.invalidateAll();
    }

    /**
     * Sets the flags under the lock and calls requestRebind outside it, so the scheduled pass can
     * take the same lock without nesting.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Reports true from construction until executeBindings clears the flags, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts any variable id, stores nothing and reports true, because the layout declares no
     * variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * Always reports no change, so no observable field can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to 0 under the lock; no view is written because the layout has no bound
     * expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Delegates with the default component, so binding adapters come from DataBindingUtil's global
     * setting.
     */
    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates the layout against root, attaching it only when
     * attachToRoot is true, and returns the binding for the new view tree.
     */
    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_goods_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the parentless overload below, using the default component.
     */
    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the layout's root LayoutParams are dropped;
     * the result goes through bind, which enforces the tag check.
     */
    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_goods_detail, (ViewGroup) null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view with the default component.
     */
    @NonNull
    public static ActivityGoodsDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals the layout's root tag string; any other view, such as
     * an untagged one, throws with its actual tag in the message, for example "view tag isn't
     * correct on view:null".
     */
    @NonNull
    public static ActivityGoodsDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/activity_goods_detail_0".equals(view.getTag())) {
            return new ActivityGoodsDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // No include table, matching the null passed to mapBindings. The id table that follows
        // fills slots 5 to 56 with no gaps, for example R.id.goods_price goes to slot 21, which
        // the constructor casts into goodsPrice.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.root_nv, 5);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.view_head, 6);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.list, 7);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.goods_tags, 8);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.cursor, 9);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.promotion_parent, 10);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.promotion_day, 11);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.promotion_hour, 12);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.promotion_minus, 13);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.promotion_seconds, 14);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.goods_stoke, 15);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.action_time_promotion_bg, 16);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.goods_info_parent, 17);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.goods_title, 18);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.goods_promotion_note, 19);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.goods_sale_price, 20);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.goods_price, 21);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.profit_price, 22);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.goods_sales, 23);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.goods_upvote, 24);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.layout_goods_detail_coupon, 25);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.line_goods_detail_coupon, 26);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.title_goods_detail_coupon, 27);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.more_goods_detail_coupon, 28);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.first_goods_detail_coupon, 29);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.second_goods_detail_coupon, 30);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.third_goods_detail_coupon, 31);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.audio_line, 32);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.custom_audio_standard, 33);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.media_line, 34);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.custom_videoplayer_standard, 35);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.properties_line, 36);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.goods_properties, 37);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.layout_goods_comment, 38);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.line_goods_comment, 39);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.tv_goods_comment_title, 40);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.tv_goods_comment_num, 41);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.line_goods_comment_bottom, 42);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.recycler_goods_comment, 43);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.tv_goods_comment_all, 44);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.slide_note_arrow, 45);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.slide_note, 46);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.shopcar_bottom, 47);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.goods_operation, 48);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.goods_content, 49);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.goods_share, 50);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.add_car, 51);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.buy_btn, 52);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.buy_btn_big, 53);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.shopcar_container, 54);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.layout_detail_groupaction, 55);
        ActivityGoodsDetailBinding.sViewsWithIds.put(R.id.iv_groupaction_left, 56);
    }
}
