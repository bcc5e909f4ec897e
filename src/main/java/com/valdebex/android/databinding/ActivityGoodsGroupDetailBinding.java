/*
 * Connects the activity_goods_group_detail layout to typed view fields and drives one boolean,
 * isGroup, that switches between two sets of sections. The view_group_step layout is included
 * inside the container at slot 5, and its binding lives at slot 11. invalidateAll,
 * hasPendingBindings and executeBindings each chain to that nested binding as well. setIsGroup
 * marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings applies the fixed button styling
 * only under 0x2 and the visibility switch under either bit. Instances come from the inflate and
 * bind overloads, and bind requires the root's layout tag.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTags;
import com.valdebex.android.widget.MyJCVideoPlayerStandard;
import com.valdebex.android.widget.item.TwoLineView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.melratro.android.audio.AudioView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityGoodsGroupDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 55 slots, indexes 0–54, matching the count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        // The container at index 5 includes view_group_step, and the included layout's binding is
        // stored at index 11.
        sIncludes.setIncludes(5, 
            new String[] {"view_group_step"},
            new int[] {11},
            new int[] {R.layout.view_group_step});
        // Only indexes 12–54 are found by view ID. Indexes 0–10 hold the root, views with binding
        // expressions (found by their binding tags) and index 6's toolbar container. Index 11
        // holds the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_nv, 12);
        sViewsWithIds.put(R.id.view_head, 13);
        sViewsWithIds.put(R.id.list, 14);
        sViewsWithIds.put(R.id.goods_tags, 15);
        sViewsWithIds.put(R.id.cursor, 16);
        sViewsWithIds.put(R.id.promotion_parent, 17);
        sViewsWithIds.put(R.id.promotion_day, 18);
        sViewsWithIds.put(R.id.promotion_hour, 19);
        sViewsWithIds.put(R.id.promotion_minus, 20);
        sViewsWithIds.put(R.id.promotion_seconds, 21);
        sViewsWithIds.put(R.id.goods_stoke, 22);
        sViewsWithIds.put(R.id.action_time_promotion_bg, 23);
        sViewsWithIds.put(R.id.list_bottom_line, 24);
        sViewsWithIds.put(R.id.goods_title, 25);
        sViewsWithIds.put(R.id.goods_promotion_note, 26);
        sViewsWithIds.put(R.id.goods_sale_price, 27);
        sViewsWithIds.put(R.id.goods_price, 28);
        sViewsWithIds.put(R.id.goods_profit, 29);
        sViewsWithIds.put(R.id.goods_group_price, 30);
        sViewsWithIds.put(R.id.goods_group_profit_note, 31);
        sViewsWithIds.put(R.id.goods_group_profit, 32);
        sViewsWithIds.put(R.id.promotion_group_day, 33);
        sViewsWithIds.put(R.id.promotion_group_hour, 34);
        sViewsWithIds.put(R.id.promotion_group_minus, 35);
        sViewsWithIds.put(R.id.promotion_group_seconds, 36);
        sViewsWithIds.put(R.id.goods_group_peoplenum, 37);
        sViewsWithIds.put(R.id.goods_group_subprice, 38);
        sViewsWithIds.put(R.id.spell_line, 39);
        sViewsWithIds.put(R.id.spell_title, 40);
        sViewsWithIds.put(R.id.layout_goods_group_spellinglist, 41);
        sViewsWithIds.put(R.id.spelling_list, 42);
        sViewsWithIds.put(R.id.audio_line, 43);
        sViewsWithIds.put(R.id.custom_audio_standard, 44);
        sViewsWithIds.put(R.id.magic_indicator, 45);
        sViewsWithIds.put(R.id.webView, 46);
        sViewsWithIds.put(R.id.custom_videoplayer_standard, 47);
        sViewsWithIds.put(R.id.goods_properties_parent, 48);
        sViewsWithIds.put(R.id.goods_properties, 49);
        sViewsWithIds.put(R.id.goods_operation, 50);
        sViewsWithIds.put(R.id.goods_content, 51);
        sViewsWithIds.put(R.id.goods_share, 52);
        sViewsWithIds.put(R.id.add_car, 53);
        sViewsWithIds.put(R.id.buy_btn, 54);
    }
    // views
    public final LinearLayout actionTimePromotionBg;
    public final TextView addCar;
    public final View audioLine;
    public final TextView buyBtn;
    /**
     * Styled in executeBindings with white text at size 15 and a fixed label. It is found by its
     * binding tag rather than by ID.
     */
    public final TwoLineView buyGroupBtn;
    public final TwoLineView buyNormalBtn;
    public final XStateController contentLayout;
    public final TextView cursor;
    public final AudioView customAudioStandard;
    public final MyJCVideoPlayerStandard customVideoplayerStandard;
    public final TextView goodsContent;
    public final TextView goodsGroupPeoplenum;
    public final TextView goodsGroupPrice;
    public final TextView goodsGroupProfit;
    public final TextView goodsGroupProfitNote;
    public final TextView goodsGroupSubprice;
    public final TextView goodsOperation;
    public final TextView goodsPrice;
    public final TextView goodsProfit;
    public final TextView goodsPromotionNote;
    public final RecyclerView goodsProperties;
    public final ConstraintLayout goodsPropertiesParent;
    public final TextView goodsSalePrice;
    public final TextView goodsSales;
    public final TextView goodsShare;
    public final TextView goodsStoke;
    public final GoodsTags goodsTags;
    public final TextView goodsTitle;
    public final LinearLayout groupTimeParent;
    public final LinearLayout layoutGoodsGroupSpellinglist;
    public final ConvenientBanner list;
    public final View listBottomLine;
    public final MagicIndicator magicIndicator;
    /**
     * The private containers have visibility set from isGroup but no view ID, so they are
     * reachable only through this class.
     */
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView5;
    /**
     * Nested binding for the included view_group_step layout. It is registered as a child, so it
     * rebinds along with this one.
     */
    private final ViewGroupStepBinding mboundView51;
    private final LinearLayout mboundView7;
    private final LinearLayout mboundView8;
    public final TextView promotionDay;
    public final TextView promotionGroupDay;
    public final TextView promotionGroupHour;
    public final TextView promotionGroupMinus;
    public final TextView promotionGroupSeconds;
    public final TextView promotionHour;
    public final TextView promotionMinus;
    public final LinearLayout promotionParent;
    public final TextView promotionSeconds;
    public final NestedScrollView rootNv;
    public final View spellLine;
    public final TextView spellTitle;
    public final RecyclerView spellingList;
    public final LinearLayout toolbarParent;
    public final ConstraintLayout viewHead;
    public final WebView webView;
    // variables
    private boolean mIsGroup;

    /**
     * Starts as -1 (every bit set), so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityGoodsGroupDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and fills the 55 slots from the ID table, the include
        // table and binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds);
        this.actionTimePromotionBg = (android.widget.LinearLayout) bindings[23];
        this.addCar = (android.widget.TextView) bindings[53];
        this.audioLine = (View) bindings[43];
        this.buyBtn = (android.widget.TextView) bindings[54];
        this.buyGroupBtn = (TwoLineView) bindings[10];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.buyGroupBtn.setTag(null);
        this.buyNormalBtn = (TwoLineView) bindings[9];
        this.buyNormalBtn.setTag(null);
        this.contentLayout = (cn.droidlover.xstatecontroller.XStateController) bindings[0];
        // Index 0 is the layout root, an XStateController. Clearing its tag also makes any later
        // bind() on it fail the tag check.
        this.contentLayout.setTag(null);
        this.cursor = (android.widget.TextView) bindings[16];
        this.customAudioStandard = (com.melratro.android.audio.AudioView) bindings[44];
        this.customVideoplayerStandard = (com.valdebex.android.widget.MyJCVideoPlayerStandard) bindings[47];
        this.goodsContent = (android.widget.TextView) bindings[51];
        this.goodsGroupPeoplenum = (android.widget.TextView) bindings[37];
        this.goodsGroupPrice = (android.widget.TextView) bindings[30];
        this.goodsGroupProfit = (android.widget.TextView) bindings[32];
        this.goodsGroupProfitNote = (android.widget.TextView) bindings[31];
        this.goodsGroupSubprice = (android.widget.TextView) bindings[38];
        this.goodsOperation = (android.widget.TextView) bindings[50];
        this.goodsPrice = (android.widget.TextView) bindings[28];
        this.goodsProfit = (android.widget.TextView) bindings[29];
        this.goodsPromotionNote = (android.widget.TextView) bindings[26];
        this.goodsProperties = (android.support.v7.widget.RecyclerView) bindings[49];
        this.goodsPropertiesParent = (android.support.constraint.ConstraintLayout) bindings[48];
        this.goodsSalePrice = (android.widget.TextView) bindings[27];
        this.goodsSales = (android.widget.TextView) bindings[4];
        this.goodsSales.setTag(null);
        this.goodsShare = (android.widget.TextView) bindings[52];
        this.goodsStoke = (android.widget.TextView) bindings[22];
        this.goodsTags = (com.valdebex.android.app.mall.goods.ui.widget.GoodsTags) bindings[15];
        this.goodsTitle = (android.widget.TextView) bindings[25];
        this.groupTimeParent = (android.widget.LinearLayout) bindings[3];
        this.groupTimeParent.setTag(null);
        this.layoutGoodsGroupSpellinglist = (android.widget.LinearLayout) bindings[41];
        this.list = (com.bigkoo.convenientbanner.ConvenientBanner) bindings[14];
        this.listBottomLine = (View) bindings[24];
        this.magicIndicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[45];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.valdebex.android.databinding.ViewGroupStepBinding) bindings[11];
        // Registers the included binding as a child of this one, so it follows this binding's
        // lifecycle.
        setContainedBinding(this.mboundView51);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.promotionDay = (android.widget.TextView) bindings[18];
        this.promotionGroupDay = (android.widget.TextView) bindings[33];
        this.promotionGroupHour = (android.widget.TextView) bindings[34];
        this.promotionGroupMinus = (android.widget.TextView) bindings[35];
        this.promotionGroupSeconds = (android.widget.TextView) bindings[36];
        this.promotionHour = (android.widget.TextView) bindings[19];
        this.promotionMinus = (android.widget.TextView) bindings[20];
        this.promotionParent = (android.widget.LinearLayout) bindings[17];
        this.promotionSeconds = (android.widget.TextView) bindings[21];
        this.rootNv = (android.support.v4.widget.NestedScrollView) bindings[12];
        this.spellLine = (View) bindings[39];
        this.spellTitle = (android.widget.TextView) bindings[40];
        this.spellingList = (android.support.v7.widget.RecyclerView) bindings[42];
        this.toolbarParent = (android.widget.LinearLayout) bindings[6];
        this.toolbarParent.setTag(null);
        this.viewHead = (android.support.constraint.ConstraintLayout) bindings[13];
        this.webView = (android.webkit.WebView) bindings[46];
        setRootTag(root);
        // Schedules the first pass with bit 0x2, which applies both the fixed button styling and
        // the visibility split.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh: it triggers the constant styling block and,
                // through the 0x3 mask, the visibility block too.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation into the included binding so it also redraws everything.
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding stays pending while the included layout still has work, even if this one's
        // own flags are clear.
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 14 :
                // Casts to Boolean and auto-unboxes into the boolean parameter, so passing null
                // throws NullPointerException.
                setIsGroup((java.lang.Boolean) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the value, adds bit 0x1, notifies listeners of property 14 and requests a rebind. The
     * views change only when executeBindings runs.
     */
    public void setIsGroup(boolean IsGroup) {
        this.mIsGroup = IsGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public boolean getIsGroup() {
        return mIsGroup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so both visibility values below come from the same value even if
        // setIsGroup runs during the pass.
        boolean isGroup = mIsGroup;
        int isGroupViewGONEViewVISIBLE = 0;
        int isGroupViewVISIBLEViewGONE = 0;

        // Mask 0x3 matches either an isGroup change (0x1) or a full refresh (0x2), and both need
        // the visibility values.
        if ((dirtyFlags & 0x3L) != 0) {

                // Records which branch was taken, but only in the local copy; mDirtyFlags was
                // already cleared above.
                if (isGroup) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            // The two values are always opposites. For example, isGroup true gives GONE here and
            // VISIBLE below, while false gives VISIBLE here and GONE below.
            isGroupViewGONEViewVISIBLE = isGroup ? android.view.View.GONE : android.view.View.VISIBLE;
            isGroupViewVISIBLEViewGONE = isGroup ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs only on a full refresh (constructor or invalidateAll), not after setIsGroup,
        // because none of these values depend on isGroup.
        if ((dirtyFlags & 0x2L) != 0) {
            // Both buttons get white text taken from the platform colour resource and a text size
            // of 15, set through TwoLineView's static setters.
            TwoLineView.setTc(this.buyGroupBtn, getColorFromResource(this.buyGroupBtn, android.R.color.white));
            TwoLineView.setTs(this.buyGroupBtn, 15);
            // Fixed label for the group-buy button. The normal button gets its own fixed label
            // below.
            TwoLineView.setScontent(this.buyGroupBtn, "开团抢购");
            TwoLineView.setTc(this.buyNormalBtn, getColorFromResource(this.buyNormalBtn, android.R.color.white));
            TwoLineView.setTs(this.buyNormalBtn, 15);
            TwoLineView.setScontent(this.buyNormalBtn, "单独购买");
        }
        // Applies the switch to seven views. With isGroup true, goodsSales and containers 1 and 7
        // are hidden, and groupTimeParent and containers 2, 5 and 8 are shown; false reverses
        // this.
        if ((dirtyFlags & 0x3L) != 0) {
            this.goodsSales.setVisibility(isGroupViewGONEViewVISIBLE);
            this.groupTimeParent.setVisibility(isGroupViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(isGroupViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(isGroupViewVISIBLEViewGONE);
            // Container 5 holds the included view_group_step, so that whole section is hidden in
            // non-group mode.
            this.mboundView5.setVisibility(isGroupViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(isGroupViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(isGroupViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work after this binding's own views are updated.
        executeBindingsOn(mboundView51);
    }
    public static ActivityGoodsGroupDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoodsGroupDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGoodsGroupDetailBinding>inflate(inflater, R.layout.activity_goods_group_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityGoodsGroupDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoodsGroupDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_goods_group_detail, null, false), bindingComponent);
    }
    public static ActivityGoodsGroupDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoodsGroupDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/activity_goods_group_detail_0". Any other view, or a
        // root already bound (its tag cleared to null), throws RuntimeException.
        if (!"layout/activity_goods_group_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsGroupDetailBinding(bindingComponent, view);
    }
}
