/*
 * Binds the order-group detail screen to one OrderGroupResults.Item. The constructor resolves
 * every view of the inflated layout into fields. setOrder and invalidateAll record what changed in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those flags under the
 * object lock, derives texts, visibilities, drawables and step-icon types from the item and its
 * pay, address and status parts, and pushes them to the views. Labels and icons that never depend
 * on the item are applied only on a full invalidation. The static inflate and bind factories are
 * the entry points, and bind refuses a root view whose tag does not name this layout.
 */
package com.valdebex.android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.order.widget.HProgressIcon;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.OrderStatus;
import com.valdebex.android.repository.model.OrderGroupResults;
import com.valdebex.android.repository.model.OrderResults;
import com.valdebex.android.widget.item.TitleView;
import com.blankj.utilcode.utils.EmptyUtils;

/**
 * Keeps one slot per view of the layout. Slots 0 to 50 are views that receive values from
 * executeBindings. Slots 51 to 83 are views found by id through sViewsWithIds and only exposed as
 * fields.
 */
public class ActivityOrderGroupDetailBinding extends ViewDataBinding {
    /**
     * No included sub-layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slot in the array that mapBindings builds, for views that
     * carry an id but get no value from executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-found slots begin right after the last bound slot (50), which is why the constructor
        // asks mapBindings for 84 slots.
        sViewsWithIds.put(R.id.contentLayout, 51);
        sViewsWithIds.put(R.id.root_sv, 52);
        sViewsWithIds.put(R.id.content, 53);
        sViewsWithIds.put(R.id.group_init_txt, 54);
        sViewsWithIds.put(R.id.group_complete_txt, 55);
        sViewsWithIds.put(R.id.group_send_txt, 56);
        sViewsWithIds.put(R.id.group_receive_txt, 57);
        sViewsWithIds.put(R.id.group_finish_txt, 58);
        sViewsWithIds.put(R.id.group_init_txt, 59);
        sViewsWithIds.put(R.id.group_complete_txt, 60);
        sViewsWithIds.put(R.id.group_send_txt, 61);
        sViewsWithIds.put(R.id.group_receive_txt, 62);
        sViewsWithIds.put(R.id.group_finish_txt, 63);
        sViewsWithIds.put(R.id.group_init_txt, 64);
        sViewsWithIds.put(R.id.group_complete_txt, 65);
        sViewsWithIds.put(R.id.group_send_txt, 66);
        sViewsWithIds.put(R.id.group_receive_txt, 67);
        sViewsWithIds.put(R.id.group_finish_txt, 68);
        sViewsWithIds.put(R.id.group_init_txt, 69);
        sViewsWithIds.put(R.id.group_send_txt, 70);
        sViewsWithIds.put(R.id.group_receive_txt, 71);
        sViewsWithIds.put(R.id.group_finish_txt, 72);
        sViewsWithIds.put(R.id.order_address_line, 73);
        sViewsWithIds.put(R.id.goods_container, 74);
        sViewsWithIds.put(R.id.more_goods_line, 75);
        sViewsWithIds.put(R.id.goods_more_parent, 76);
        sViewsWithIds.put(R.id.goods_more, 77);
        sViewsWithIds.put(R.id.goods_arrow, 78);
        sViewsWithIds.put(R.id.pack_container, 79);
        sViewsWithIds.put(R.id.payment_parent, 80);
        sViewsWithIds.put(R.id.operation, 81);
        sViewsWithIds.put(R.id.code_cp, 82);
        sViewsWithIds.put(R.id.customer_btn, 83);
    }
    // views
    @NonNull
    public final android.widget.TextView addressPerson;
    @NonNull
    public final android.widget.TextView area;
    @NonNull
    public final android.widget.TextView codeCp;
    @NonNull
    public final android.widget.LinearLayout content;
    /**
     * Its id maps to slot 51; nothing in this class writes to it, so callers drive it themselves.
     */
    @NonNull
    public final cn.droidlover.xstatecontroller.XStateController contentLayout;
    @NonNull
    public final android.widget.TextView customerBtn;
    @NonNull
    public final android.widget.ImageView goodsArrow;
    @NonNull
    public final android.widget.FrameLayout goodsContainer;
    @NonNull
    public final android.widget.TextView goodsMore;
    @NonNull
    public final android.widget.LinearLayout goodsMoreParent;
    /**
     * The HProgressIcon fields form four step rows (no suffix, 1, 2 and 3). Only groupFinish2,
     * groupFinish3, groupReceive2 and groupReceive3 take their type from the order; the rest get
     * fixed types on a full invalidation.
     */
    @NonNull
    public final com.valdebex.android.app.mall.order.widget.HProgressIcon groupComplete;
    @NonNull
    public final com.valdebex.android.app.mall.order.widget.HProgressIcon groupComplete1;
    @NonNull
    public final com.valdebex.android.app.mall.order.widget.HProgressIcon groupComplete2;
    @NonNull
    public final android.widget.TextView groupCompleteTxt;
    @NonNull
    public final android.widget.TextView groupCompleteTxt1;
    @NonNull
    public final android.widget.TextView groupCompleteTxt2;
    @NonNull
    public final com.valdebex.android.app.mall.order.widget.HProgressIcon groupFinish;
    @NonNull
    public final com.valdebex.android.app.mall.order.widget.HProgressIcon groupFinish1;
    @NonNull
    public final com.valdebex.android.app.mall.order.widget.HProgressIcon groupFinish2;
    @NonNull
    public final com.valdebex.android.app.mall.order.widget.HProgressIcon groupFinish3;
    @NonNull
    public final android.widget.TextView groupFinishTxt;
    @NonNull
    public final android.widget.TextView groupFinishTxt1;
    @NonNull
    public final android.widget.TextView groupFinishTxt2;
    @NonNull
    public final android.widget.TextView groupFinishTxt3;
    @NonNull
    public final com.valdebex.android.app.mall.order.widget.HProgressIcon groupInit;
    @NonNull
    public final com.valdebex.android.app.mall.order.widget.HProgressIcon groupInit1;
    @NonNull
    public final com.valdebex.android.app.mall.order.widget.HProgressIcon groupInit2;
    @NonNull
    public final com.valdebex.android.app.mall.order.widget.HProgressIcon groupInit3;
    @NonNull
    public final android.widget.TextView groupInitTxt;
    @NonNull
    public final android.widget.TextView groupInitTxt1;
    @NonNull
    public final android.widget.TextView groupInitTxt2;
    @NonNull
    public final android.widget.TextView groupInitTxt3;
    @NonNull
    public final com.valdebex.android.app.mall.order.widget.HProgressIcon groupReceive;
    @NonNull
    public final com.valdebex.android.app.mall.order.widget.HProgressIcon groupReceive1;
    @NonNull
    public final com.valdebex.android.app.mall.order.widget.HProgressIcon groupReceive2;
    @NonNull
    public final com.valdebex.android.app.mall.order.widget.HProgressIcon groupReceive3;
    @NonNull
    public final android.widget.TextView groupReceiveTxt;
    @NonNull
    public final android.widget.TextView groupReceiveTxt1;
    @NonNull
    public final android.widget.TextView groupReceiveTxt2;
    @NonNull
    public final android.widget.TextView groupReceiveTxt3;
    @NonNull
    public final com.valdebex.android.app.mall.order.widget.HProgressIcon groupSend;
    @NonNull
    public final com.valdebex.android.app.mall.order.widget.HProgressIcon groupSend1;
    @NonNull
    public final com.valdebex.android.app.mall.order.widget.HProgressIcon groupSend2;
    @NonNull
    public final com.valdebex.android.app.mall.order.widget.HProgressIcon groupSend3;
    @NonNull
    public final android.widget.TextView groupSendTxt;
    @NonNull
    public final android.widget.TextView groupSendTxt1;
    @NonNull
    public final android.widget.TextView groupSendTxt2;
    @NonNull
    public final android.widget.TextView groupSendTxt3;
    /**
     * Private fields named mboundView plus a number are bound views with no public id; the number
     * is their slot in the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView12;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView18;
    /**
     * Background is swapped between group_step_line and dash_line according to whether the status
     * code is "3".
     */
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView25;
    /**
     * Background is swapped between the same two drawables according to whether the status code is
     * "5".
     */
    @NonNull
    private final android.view.View mboundView26;
    @NonNull
    private final com.valdebex.android.widget.item.TitleView mboundView3;
    @NonNull
    private final com.valdebex.android.widget.item.TitleView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final android.widget.TextView mboundView45;
    @NonNull
    private final android.widget.TextView mboundView46;
    @NonNull
    private final android.widget.TextView mboundView47;
    @NonNull
    private final android.widget.TextView mboundView48;
    @NonNull
    private final android.widget.TextView mboundView49;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView6;
    @NonNull
    public final android.view.View moreGoodsLine;
    @NonNull
    public final android.widget.TextView noteContent;
    @NonNull
    public final android.view.View noteLine;
    @NonNull
    public final com.valdebex.android.widget.item.TitleView noteTitle;
    @NonNull
    public final android.widget.LinearLayout operation;
    @NonNull
    public final android.view.View orderAddressLine;
    @NonNull
    public final android.widget.TextView orderCode;
    @NonNull
    public final android.widget.FrameLayout packContainer;
    @NonNull
    public final com.valdebex.android.widget.item.TitleView payTitle;
    @NonNull
    public final android.widget.GridLayout paymentParent;
    @NonNull
    public final android.support.v4.widget.NestedScrollView rootSv;
    /**
     * Visibility is decided by OrderStatus.visibleSure from the status code and openid, not by a
     * flag computed here.
     */
    @NonNull
    public final android.widget.TextView sureBtn;
    // variables
    @Nullable
    private OrderGroupResults.Item mOrder;
    /**
     * Bit 0x1 marks a new order and 0x2 a full invalidation. executeBindings ORs higher bits into
     * its local copy to record which side each condition took. The field starts at -1 (all bits)
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 to super as the number of observed fields, so no field listeners are registered and
     * onFieldChange has nothing to react to.
     */
    public ActivityOrderGroupDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root and fills 84 slots, placing id-found views at the slots
        // given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds);
        this.addressPerson = (android.widget.TextView) bindings[32];
        // Each view located for binding has its tag cleared after lookup; views found only by id,
        // such as codeCp, keep theirs.
        this.addressPerson.setTag(null);
        this.area = (android.widget.TextView) bindings[33];
        this.area.setTag(null);
        this.codeCp = (android.widget.TextView) bindings[82];
        this.content = (android.widget.LinearLayout) bindings[53];
        this.contentLayout = (cn.droidlover.xstatecontroller.XStateController) bindings[51];
        this.customerBtn = (android.widget.TextView) bindings[83];
        this.goodsArrow = (android.widget.ImageView) bindings[78];
        this.goodsContainer = (android.widget.FrameLayout) bindings[74];
        this.goodsMore = (android.widget.TextView) bindings[77];
        this.goodsMoreParent = (android.widget.LinearLayout) bindings[76];
        this.groupComplete = (com.valdebex.android.app.mall.order.widget.HProgressIcon) bindings[8];
        this.groupComplete.setTag(null);
        this.groupComplete1 = (com.valdebex.android.app.mall.order.widget.HProgressIcon) bindings[14];
        this.groupComplete1.setTag(null);
        this.groupComplete2 = (com.valdebex.android.app.mall.order.widget.HProgressIcon) bindings[21];
        this.groupComplete2.setTag(null);
        this.groupCompleteTxt = (android.widget.TextView) bindings[55];
        this.groupCompleteTxt1 = (android.widget.TextView) bindings[60];
        this.groupCompleteTxt2 = (android.widget.TextView) bindings[65];
        this.groupFinish = (com.valdebex.android.app.mall.order.widget.HProgressIcon) bindings[11];
        this.groupFinish.setTag(null);
        this.groupFinish1 = (com.valdebex.android.app.mall.order.widget.HProgressIcon) bindings[17];
        this.groupFinish1.setTag(null);
        this.groupFinish2 = (com.valdebex.android.app.mall.order.widget.HProgressIcon) bindings[24];
        this.groupFinish2.setTag(null);
        this.groupFinish3 = (com.valdebex.android.app.mall.order.widget.HProgressIcon) bindings[30];
        this.groupFinish3.setTag(null);
        this.groupFinishTxt = (android.widget.TextView) bindings[58];
        this.groupFinishTxt1 = (android.widget.TextView) bindings[63];
        this.groupFinishTxt2 = (android.widget.TextView) bindings[68];
        this.groupFinishTxt3 = (android.widget.TextView) bindings[72];
        this.groupInit = (com.valdebex.android.app.mall.order.widget.HProgressIcon) bindings[7];
        this.groupInit.setTag(null);
        this.groupInit1 = (com.valdebex.android.app.mall.order.widget.HProgressIcon) bindings[13];
        this.groupInit1.setTag(null);
        this.groupInit2 = (com.valdebex.android.app.mall.order.widget.HProgressIcon) bindings[20];
        this.groupInit2.setTag(null);
        this.groupInit3 = (com.valdebex.android.app.mall.order.widget.HProgressIcon) bindings[27];
        this.groupInit3.setTag(null);
        this.groupInitTxt = (android.widget.TextView) bindings[54];
        this.groupInitTxt1 = (android.widget.TextView) bindings[59];
        this.groupInitTxt2 = (android.widget.TextView) bindings[64];
        this.groupInitTxt3 = (android.widget.TextView) bindings[69];
        this.groupReceive = (com.valdebex.android.app.mall.order.widget.HProgressIcon) bindings[10];
        this.groupReceive.setTag(null);
        this.groupReceive1 = (com.valdebex.android.app.mall.order.widget.HProgressIcon) bindings[16];
        this.groupReceive1.setTag(null);
        this.groupReceive2 = (com.valdebex.android.app.mall.order.widget.HProgressIcon) bindings[23];
        this.groupReceive2.setTag(null);
        this.groupReceive3 = (com.valdebex.android.app.mall.order.widget.HProgressIcon) bindings[29];
        this.groupReceive3.setTag(null);
        this.groupReceiveTxt = (android.widget.TextView) bindings[57];
        this.groupReceiveTxt1 = (android.widget.TextView) bindings[62];
        this.groupReceiveTxt2 = (android.widget.TextView) bindings[67];
        this.groupReceiveTxt3 = (android.widget.TextView) bindings[71];
        this.groupSend = (com.valdebex.android.app.mall.order.widget.HProgressIcon) bindings[9];
        this.groupSend.setTag(null);
        this.groupSend1 = (com.valdebex.android.app.mall.order.widget.HProgressIcon) bindings[15];
        this.groupSend1.setTag(null);
        this.groupSend2 = (com.valdebex.android.app.mall.order.widget.HProgressIcon) bindings[22];
        this.groupSend2.setTag(null);
        this.groupSend3 = (com.valdebex.android.app.mall.order.widget.HProgressIcon) bindings[28];
        this.groupSend3.setTag(null);
        this.groupSendTxt = (android.widget.TextView) bindings[56];
        this.groupSendTxt1 = (android.widget.TextView) bindings[61];
        this.groupSendTxt2 = (android.widget.TextView) bindings[66];
        this.groupSendTxt3 = (android.widget.TextView) bindings[70];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.support.constraint.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView18 = (android.support.constraint.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView25 = (android.support.constraint.ConstraintLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (com.valdebex.android.widget.item.TitleView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.valdebex.android.widget.item.TitleView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.constraint.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.moreGoodsLine = (android.view.View) bindings[75];
        this.noteContent = (android.widget.TextView) bindings[35];
        this.noteContent.setTag(null);
        this.noteLine = (android.view.View) bindings[36];
        this.noteLine.setTag(null);
        this.noteTitle = (com.valdebex.android.widget.item.TitleView) bindings[34];
        this.noteTitle.setTag(null);
        this.operation = (android.widget.LinearLayout) bindings[81];
        this.orderAddressLine = (android.view.View) bindings[73];
        this.orderCode = (android.widget.TextView) bindings[1];
        this.orderCode.setTag(null);
        this.packContainer = (android.widget.FrameLayout) bindings[79];
        this.payTitle = (com.valdebex.android.widget.item.TitleView) bindings[37];
        this.payTitle.setTag(null);
        this.paymentParent = (android.widget.GridLayout) bindings[80];
        this.rootSv = (android.support.v4.widget.NestedScrollView) bindings[52];
        this.sureBtn = (android.widget.TextView) bindings[50];
        this.sureBtn.setTag(null);
        // Stores this binding on the root view so it can be fetched again from that view.
        setRootTag(root);
        // Schedules the first bind with every fixed label included; without it the views would
        // show layout defaults until setOrder is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x1 bit. 0x2 alone already passes
            // every 0x3 check and also runs the fixed-label block, so nothing is skipped.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once, so several changes before the
        // next pass are merged into one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending; executeBindings zeroes the field as its first
            // step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the only variable id accepted. Any other id returns false and leaves the binding
        // untouched. An object of the wrong type under id 36 fails at the cast with
        // ClassCastException.
        if (36 == variableId) {
            setOrder((com.valdebex.android.repository.model.OrderGroupResults.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.valdebex.android.repository.model.OrderGroupResults.Item Order) {
        // A null order is allowed; executeBindings then shows "--" for name, phone and order
        // number and hides the remark section.
        this.mOrder = Order;
        synchronized(this) {
            // Only bit 0x1 is set, so the fixed-label block guarded by 0x2 is skipped on later
            // order changes.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding with the same id that setVariable
        // accepts.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public com.valdebex.android.repository.model.OrderGroupResults.Item getOrder() {
        return mOrder;
    }

    /**
     * No fields were registered for observation, so returning false never triggers a rebind from
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every derived value is computed only when bit 0x1 or 0x2 is set. When a source object is
     * null, the declared defaults (null, 0, 0.0F, false) stand and flow into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setOrder that arrives during
        // this pass sets fresh bits and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderStatusCode = null;
        int doingAndSendVisibility = 0;
        int payTimeVisibility = 0;
        java.lang.String payTypeText = null;
        boolean statusCodeSend = false;
        int finish2Type = 0;
        java.lang.String payDetailText = null;
        int successAndSendVisibility = 0;
        java.lang.String addressText = null;
        boolean payTextContainsBalance = false;
        boolean groupSuccess = false;
        java.lang.String orderSn = null;
        OrderGroupResults.PayInfo payInfo = null;
        Drawable line19Drawable = null;
        int receive2Type = 0;
        OrderGroupResults.AddressInfo addressInfo = null;
        java.lang.String orderOpenid = null;
        boolean statusCodeComplete = false;
        int remarkVisibility = 0;
        int allBackOrBackVisibility = 0;
        java.lang.String orderAvatar = null;
        java.lang.String balanceText = null;
        java.lang.String addressPhone = null;
        boolean statusCodeGroupBack = false;
        java.lang.String payCarriage = null;
        boolean addressNameNull = false;
        java.lang.String addressPersonText = null;
        java.lang.String payTotalPrice = null;
        OrderGroupResults.PayType payType = null;
        boolean orderSnNull = false;
        int finish3Type = 0;
        boolean groupDoing = false;
        boolean statusCodeGroupAllBack = false;
        boolean statusCodeWait = false;
        java.lang.String addressName = null;
        int completeOrWaitVisibility = 0;
        java.lang.String orderStatusText = null;
        java.lang.String payRealPrice = null;
        java.lang.String payCoupondeduct = null;
        java.lang.String goldCoinText = null;
        java.lang.String orderNickname = null;
        int orderGroupStatus = 0;
        java.lang.String orderRemark = null;
        java.lang.String coupondeductText = null;
        java.lang.String addressDetail = null;
        // The order is read once into a local, so the whole pass uses one consistent item even if
        // mOrder is replaced meanwhile.
        OrderGroupResults.Item order = mOrder;
        java.lang.String payTime = null;
        java.lang.String carriageText = null;
        java.lang.String orderCodeText = null;
        boolean addressPhoneNull = false;
        Drawable line26Drawable = null;
        float payBalance = 0.0F;
        float payGoldCoin = 0.0F;
        int receive3Type = 0;
        OrderGroupResults.OrderStatus orderOrderStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null order all of these keep their defaults. orderGroupStatus stays 0, which
            // makes groupDoing true.
            if (order != null) {
                orderSn = order.order_sn;
                payInfo = order.pay_info;
                addressInfo = order.address_info;
                orderOpenid = order.openid;
                orderAvatar = order.avatar;
                orderNickname = order.nickname;
                orderGroupStatus = order.status;
                orderRemark = order.remark;
                orderOrderStatus = order.order_status;
            }
            orderSnNull = orderSn == null;
            // group activity state: 1 = success, 0 = in progress
            groupSuccess = orderGroupStatus == 1;
            groupDoing = orderGroupStatus == 0;
            boolean remarkNotEmpty = EmptyUtils.isNotEmpty(orderRemark);
            // Each branch ORs a bit into the local copy recording which side was taken; several
            // lookups further down test those bits.
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderSnNull) {
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (groupSuccess) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (groupDoing) {
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (remarkNotEmpty) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // With null pay info the strings stay null and balance and gold coin stay 0.0F, so
            // both sub-amount labels drop out of the pay text.
            if (payInfo != null) {
                payCarriage = payInfo.carriage;
                payTotalPrice = payInfo.total_price;
                payType = payInfo.pay_type;
                payRealPrice = payInfo.real_price;
                payCoupondeduct = payInfo.coupondeduct;
                payTime = payInfo.pay_time;
                payBalance = payInfo.balance;
                payGoldCoin = payInfo.gold_coin;
            }
            if (addressInfo != null) {
                addressPhone = addressInfo.phone;
                addressName = addressInfo.name;
                addressDetail = addressInfo.address;
            }
            if (orderOrderStatus != null) {
                orderStatusCode = orderOrderStatus.status_code;
                orderStatusText = orderOrderStatus.status_text;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. A null or empty remark hides the note
            // content, its line and its title together.
            remarkVisibility = remarkNotEmpty ? 0 : 8;
            carriageText = "\uffe5" + payCarriage;
            coupondeductText = "" + payCoupondeduct;
            boolean payTimeNotEmpty = EmptyUtils.isNotEmpty(payTime);
            // Concatenating with an empty string turns the float into text: 2.5F becomes "2.5" and
            // the default 0.0F becomes "0.0".
            balanceText = "" + payBalance;
            // The test is strictly greater than zero, so a 0.0F balance, including the default
            // when pay info is null, leaves balanceLabel empty.
            boolean balancePositive = payBalance > 0.0F;
            goldCoinText = "" + payGoldCoin;
            boolean goldCoinPositive = payGoldCoin > 0.0F;
            addressPhoneNull = addressPhone == null;
            addressNameNull = addressName == null;
            addressText = "\u5730\u5740\uff1a" + addressDetail;
            // equals on the constant is null-safe: a null status code makes both flags false
            // instead of throwing.
            statusCodeComplete = "3".equals(orderStatusCode);
            statusCodeGroupAllBack = "5".equals(orderStatusCode);
            if ((dirtyFlags & 0x3L) != 0) {
                if (payTimeNotEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (balancePositive) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (goldCoinPositive) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (addressPhoneNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (addressNameNull) {
                    dirtyFlags |= 0x2000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            // On the not-"3" side bit 0x400 is set, and that bit later decides whether code "2" is
            // checked at all.
            if ((dirtyFlags & 0x3L) != 0) {
                if (statusCodeComplete) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                }
            }
            // On the not-"5" side bit 0x4000 is set, and that bit later decides whether code "4"
            // is checked at all.
            if ((dirtyFlags & 0x3L) != 0) {
                if (statusCodeGroupAllBack) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x80000000000L;
                    dirtyFlags |= 0x200000000000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x40000000000L;
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if (payType != null) {
                payTypeText = payType.pay_text;
            }
            // Both the pay-time label view and the pay-time value view share this visibility, so
            // they show or hide as a pair.
            payTimeVisibility = payTimeNotEmpty ? 0 : 8;
            java.lang.String balanceLabel = balancePositive ? "   \u4f59\u989d" : "";
            java.lang.String goldCoinLabel = goldCoinPositive ? "   \u91d1\u5e01" : "";
            // Worked example: code "3" gives finish2Type 3, receive2Type 3 and group_step_line
            // behind mboundView19. Any other code, including null, gives 1, 2 and dash_line.
            finish2Type = statusCodeComplete ? 3 : 1;
            line19Drawable = statusCodeComplete
                    ? getDrawableFromResource(mboundView19, R.drawable.group_step_line)
                    : getDrawableFromResource(mboundView19, R.drawable.dash_line);
            receive2Type = statusCodeComplete ? 3 : 2;
            // Same switch for the third step row, keyed on code "5" and drawn behind mboundView26.
            finish3Type = statusCodeGroupAllBack ? 3 : 1;
            line26Drawable = statusCodeGroupAllBack
                    ? getDrawableFromResource(mboundView26, R.drawable.group_step_line)
                    : getDrawableFromResource(mboundView26, R.drawable.dash_line);
            receive3Type = statusCodeGroupAllBack ? 3 : 2;
            // Only a non-null pay type text is searched. Otherwise payTextContainsBalance stays
            // false and the online label is kept.
            if (payTypeText != null) {
                // The searched word is the same text that balanceLabel shows, without its leading
                // spaces.
                payTextContainsBalance = payTypeText.contains("\u4f59\u989d");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (payTextContainsBalance) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // Worked example: gold coin 0.0F, balance 5.0F and a pay text without that word give
            // "" + balance label + online label. If the pay text does contain the word, the online
            // label is dropped.
            java.lang.String onlinePayLabel = payTextContainsBalance ? "" : "   \u5728\u7ebf\u652f\u4ed8";
            payDetailText = goldCoinLabel + balanceLabel + onlinePayLabel;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name, phone or order number each shows as "--". With a null order the person
            // line reads "--", four spaces, "--".
            java.lang.String phoneText = addressPhoneNull ? "--" : addressPhone;
            java.lang.String nameText = addressNameNull ? "--" : addressName;
            java.lang.String snText = orderSnNull ? "--" : orderSn;
            addressPersonText = nameText + "    " + phoneText;
            orderCodeText = "\u8ba2\u5355\u53f7\uff1a" + snText + "   ";
        }
        // Code "1" is only checked when the group status was 1 or 0 (bits 0x200000000 or
        // 0x8000000000). Otherwise statusCodeSend stays false, which is all the two
        // and-expressions below need.
        if ((dirtyFlags & 0x8200000000L) != 0) {
            statusCodeSend = "1".equals(orderStatusCode);
        }
        // Code "4" is only checked when the code is not "5"; when it is "5" the or-expression
        // below is already true.
        if ((dirtyFlags & 0x4000L) != 0) {
            statusCodeGroupBack = "4".equals(orderStatusCode);
        }
        // Code "2" is only checked when the code is not "3", by the same reasoning.
        if ((dirtyFlags & 0x400L) != 0) {
            statusCodeWait = "2".equals(orderStatusCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked example: code "2" makes completeOrWait true, so mboundView18 becomes VISIBLE;
            // code "1" leaves it GONE.
            boolean completeOrWait = statusCodeComplete ? true : statusCodeWait;
            boolean allBackOrBack = statusCodeGroupAllBack ? true : statusCodeGroupBack;
            // Group status 1 with code "1" shows mboundView12, and status 0 with code "1" shows
            // mboundView6. Any other combination shows neither.
            boolean successAndSend = groupSuccess ? statusCodeSend : false;
            boolean doingAndSend = groupDoing ? statusCodeSend : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (completeOrWait) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (allBackOrBack) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (successAndSend) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (doingAndSend) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            completeOrWaitVisibility = completeOrWait ? 0 : 8;
            allBackOrBackVisibility = allBackOrBack ? 0 : 8;
            successAndSendVisibility = successAndSend ? 0 : 8;
            doingAndSendVisibility = doingAndSend ? 0 : 8;
        }
        // The order-dependent views are written whenever bit 0x1 or 0x2 is set, so a full
        // invalidation refreshes them as well as the fixed labels.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.addressPerson, addressPersonText);
            TextViewBindingAdapter.setText(this.area, addressText);
            HProgressIcon.iconType(this.groupFinish2, finish2Type);
            HProgressIcon.iconType(this.groupFinish3, finish3Type);
            HProgressIcon.iconType(this.groupReceive2, receive2Type);
            HProgressIcon.iconType(this.groupReceive3, receive3Type);
            this.mboundView12.setVisibility(successAndSendVisibility);
            this.mboundView18.setVisibility(completeOrWaitVisibility);
            ViewBindingAdapter.setBackground(this.mboundView19, line19Drawable);
            // The status text comes straight from the item's order_status and is null when that
            // part is missing.
            TextViewBindingAdapter.setText(this.mboundView2, orderStatusText);
            this.mboundView25.setVisibility(allBackOrBackVisibility);
            ViewBindingAdapter.setBackground(this.mboundView26, line26Drawable);
            TextViewBindingAdapter.setText(this.mboundView38, payDetailText);
            this.mboundView39.setVisibility(payTimeVisibility);
            // The avatar string is passed through as is, which may be null when the order is null.
            DataBinder.loadCirleImage(this.mboundView4, orderAvatar);
            TextViewBindingAdapter.setText(this.mboundView40, payTime);
            this.mboundView40.setVisibility(payTimeVisibility);
            // The total and real price go to Money.setMoney as raw strings. The sub-amounts below
            // use Money.setSubMoney instead.
            Money.setMoney(this.mboundView41, payTotalPrice);
            TextViewBindingAdapter.setText(this.mboundView42, carriageText);
            // Each pair of sub-amount views (43 and 44, 45 and 46, 47 and 48) gets its visibility
            // from setorderDetailVisible using one shared text. Only the second view of each pair
            // receives the amount.
            OrderResults.PayInfo.setorderDetailVisible(this.mboundView43, goldCoinText);
            OrderResults.PayInfo.setorderDetailVisible(this.mboundView44, goldCoinText);
            Money.setSubMoney(this.mboundView44, goldCoinText);
            OrderResults.PayInfo.setorderDetailVisible(this.mboundView45, balanceText);
            OrderResults.PayInfo.setorderDetailVisible(this.mboundView46, balanceText);
            Money.setSubMoney(this.mboundView46, balanceText);
            OrderResults.PayInfo.setorderDetailVisible(this.mboundView47, coupondeductText);
            OrderResults.PayInfo.setorderDetailVisible(this.mboundView48, coupondeductText);
            Money.setSubMoney(this.mboundView48, coupondeductText);
            Money.setMoney(this.mboundView49, payRealPrice);
            TextViewBindingAdapter.setText(this.mboundView5, orderNickname);
            // Visibility of the in-progress send row, computed as doingAndSendVisibility above.
            this.mboundView6.setVisibility(doingAndSendVisibility);
            this.noteContent.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.noteContent, orderRemark);
            this.noteLine.setVisibility(remarkVisibility);
            this.noteTitle.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.orderCode, orderCodeText);
            // Receives the raw status code and openid, either of which may be null here.
            OrderStatus.visibleSure(this.sureBtn, orderStatusCode, orderOpenid);
        }
        // Runs only after invalidateAll. Sets the step-icon types that never depend on the order
        // and the icon and label of the four section titles.
        if ((dirtyFlags & 0x2L) != 0) {
            // These types stay as set until the next invalidateAll; a later setOrder does not
            // touch them.
            HProgressIcon.iconType(this.groupComplete, 1);
            HProgressIcon.iconType(this.groupComplete1, 3);
            HProgressIcon.iconType(this.groupComplete2, 3);
            HProgressIcon.iconType(this.groupFinish, 1);
            HProgressIcon.iconType(this.groupFinish1, 1);
            HProgressIcon.iconType(this.groupInit, 3);
            HProgressIcon.iconType(this.groupInit1, 3);
            HProgressIcon.iconType(this.groupInit2, 3);
            HProgressIcon.iconType(this.groupInit3, 3);
            HProgressIcon.iconType(this.groupReceive, 1);
            HProgressIcon.iconType(this.groupReceive1, 1);
            HProgressIcon.iconType(this.groupSend, 1);
            HProgressIcon.iconType(this.groupSend1, 2);
            HProgressIcon.iconType(this.groupSend2, 3);
            HProgressIcon.iconType(this.groupSend3, 3);
            // Each TitleView gets its icon first and then its title text, both through static
            // TitleView methods.
            TitleView.vitViewI(this.mboundView3, getDrawableFromResource(this.mboundView3, R.drawable.order_group_info_icon));
            TitleView.vitViewT(this.mboundView3, "\u62fc\u56e2\u4fe1\u606f");
            TitleView.vitViewI(this.mboundView31, getDrawableFromResource(this.mboundView31, R.drawable.address_title_icon));
            TitleView.vitViewT(this.mboundView31, "\u6536\u8d27\u4fe1\u606f");
            TitleView.vitViewI(this.noteTitle, getDrawableFromResource(this.noteTitle, R.drawable.order_remark_icon));
            TitleView.vitViewT(this.noteTitle, "\u5907\u6ce8\u4fe1\u606f");
            TitleView.vitViewI(this.payTitle, getDrawableFromResource(this.payTitle, R.drawable.pay_title_icon));
            TitleView.vitViewT(this.payTitle, "\u652f\u4ed8\u4fe1\u606f");
        }
    }

    /**
     * Uses the default binding component, so any custom adapters supplied through a component are
     * not used.
     */
    @NonNull
    public static ActivityOrderGroupDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderGroupDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds, so layout params a parent
        // would supply are not applied to the root.
        return bind(inflater.inflate(R.layout.activity_order_group_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderGroupDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderGroupDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate under the given parent, honouring attachToRoot, and returns
        // the binding it creates.
        return android.databinding.DataBindingUtil.<ActivityOrderGroupDetailBinding>inflate(inflater, R.layout.activity_order_group_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderGroupDetailBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderGroupDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must match this layout's tag exactly. A view from another layout, or one
        // whose tag was changed, throws a RuntimeException that shows the tag found.
        if (!"layout/activity_order_group_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which re-maps the views and schedules a full bind
        // through invalidateAll.
        return new ActivityOrderGroupDetailBinding(bindingComponent, view);
    }
}
