/*
 * Binds the refund-detail layout to one OrderBackDetailResults.Result. The constructor maps the
 * inflated views into fields, and executeBindings copies refund and order values into them.
 * setOrderBack stores the result and sets dirty bit 0x1. invalidateAll sets bit 0x2, which also
 * makes the next pass apply the fixed icons and titles. Both call requestRebind, and the data
 * binding framework later runs executeBindings, which takes and clears mDirtyFlags under the
 * object lock before reading mOrderBack. The progress icons, the connecting line and dash, and the
 * refund-type and balance rows depend on whether order.status is "-3", "-2" or anything else.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.OrderStatus;
import com.valdebex.android.repository.model.OrderBackDetailResults;

public class ActivityOrderBackDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are only looked up by id to their slot in the bindings array.
     * Slots 25 to 36 are filled through this table, while slots 0 to 24 hold the tagged views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentLayout, 25);
        sViewsWithIds.put(R.id.content, 26);
        sViewsWithIds.put(R.id.line, 27);
        sViewsWithIds.put(R.id.apply_title, 28);
        sViewsWithIds.put(R.id.apply_line, 29);
        sViewsWithIds.put(R.id.verify_title, 30);
        sViewsWithIds.put(R.id.verify_line, 31);
        sViewsWithIds.put(R.id.complete_title, 32);
        sViewsWithIds.put(R.id.payment_parent, 33);
        sViewsWithIds.put(R.id.operation, 34);
        sViewsWithIds.put(R.id.code_cp, 35);
        sViewsWithIds.put(R.id.customer_btn, 36);
    }

    @NonNull
    public final com.valdebex.android.app.mall.order.widget.ProgressIcon applyIcon;

    @NonNull
    public final android.view.View applyLine;

    @NonNull
    public final android.widget.TextView applyTime;
    @NonNull
    public final android.widget.TextView applyTitle;

    @NonNull
    public final android.widget.TextView codeCp;

    @NonNull
    public final com.valdebex.android.app.mall.order.widget.ProgressIcon completeIcon;

    @NonNull
    public final android.widget.TextView completeTime;
    @NonNull
    public final android.widget.TextView completeTitle;

    @NonNull
    public final android.widget.LinearLayout content;

    @NonNull
    public final cn.droidlover.xstatecontroller.XStateController contentLayout;

    @NonNull
    public final android.widget.TextView customerBtn;

    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.view.View line2;

    @NonNull
    public final com.valdebex.android.widget.VerticalDashView line2Dash;

    @NonNull
    public final android.widget.LinearLayout operation;

    @NonNull
    public final android.widget.TextView orderCode;

    @NonNull
    public final android.widget.GridLayout paymentParent;
    /**
     * These private views are written only by executeBindings, so their content changes only
     * through setOrderBack or invalidateAll.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView reasonText;
    @NonNull
    private final android.widget.TextView descriptionText;
    @NonNull
    private final android.widget.TextView createTimeText;
    @NonNull
    private final android.widget.TextView refundLabel;
    @NonNull
    private final android.widget.TextView refundTypeText;
    @NonNull
    private final android.view.View refundDivider;
    @NonNull
    private final android.widget.TextView onlineLabel;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView onlineText;
    @NonNull
    private final android.widget.TextView balanceLabel;
    @NonNull
    private final android.widget.TextView balanceText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final com.valdebex.android.widget.item.TitleView periodTitle;
    @NonNull
    public final com.valdebex.android.widget.item.TitleView noteTitle;
    @NonNull
    public final com.valdebex.android.widget.item.TitleView payTitle;
    @NonNull
    public final com.valdebex.android.app.mall.order.widget.ProgressIcon verifyIcon;

    @NonNull
    public final android.view.View verifyLine;

    @NonNull
    public final android.widget.TextView verifyTime;
    @NonNull
    public final android.widget.TextView verifyTitle;
    /**
     * Pending-change bits. 0x1 means mOrderBack changed, and 0x2 means a full refresh that also
     * sets the fixed titles and apply icon. The field starts at -1 (all bits set), and the
     * constructor's invalidateAll narrows it to 0x2. Every access is inside synchronized(this), so
     * a setter and executeBindings never interleave on it.
     */
    private long mDirtyFlags = -1;

    @Nullable
    private OrderBackDetailResults.Result mOrderBack;

    public ActivityOrderBackDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and fills 37 slots, by binding tag for 0 to 24 and
        // through sViewsWithIds for 25 to 36. Each cast below relies on its slot holding the
        // matching view type from activity_order_back_detail.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.applyIcon = (com.valdebex.android.app.mall.order.widget.ProgressIcon) bindings[6];
        // Clearing the tag removes the binding marker that mapBindings matched on, so the view's
        // tag is free again once the slot is taken.
        this.applyIcon.setTag(null);
        this.applyLine = (android.view.View) bindings[29];
        this.applyTime = (android.widget.TextView) bindings[7];
        this.applyTime.setTag(null);
        this.applyTitle = (android.widget.TextView) bindings[28];
        this.codeCp = (android.widget.TextView) bindings[35];
        this.completeIcon = (com.valdebex.android.app.mall.order.widget.ProgressIcon) bindings[10];
        this.completeIcon.setTag(null);
        this.completeTime = (android.widget.TextView) bindings[11];
        this.completeTime.setTag(null);
        this.completeTitle = (android.widget.TextView) bindings[32];
        this.content = (android.widget.LinearLayout) bindings[26];
        this.contentLayout = (cn.droidlover.xstatecontroller.XStateController) bindings[25];
        this.customerBtn = (android.widget.TextView) bindings[36];
        this.line = (android.view.View) bindings[27];
        this.line2 = (android.view.View) bindings[5];
        this.line2.setTag(null);
        this.line2Dash = (com.valdebex.android.widget.VerticalDashView) bindings[4];
        this.line2Dash.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasonText = (android.widget.TextView) bindings[13];
        this.reasonText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[14];
        this.descriptionText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[15];
        this.createTimeText.setTag(null);
        this.refundLabel = (android.widget.TextView) bindings[16];
        this.refundLabel.setTag(null);
        this.refundTypeText = (android.widget.TextView) bindings[17];
        this.refundTypeText.setTag(null);
        this.refundDivider = (android.view.View) bindings[18];
        this.refundDivider.setTag(null);
        this.onlineLabel = (android.widget.TextView) bindings[19];
        this.onlineLabel.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.onlineText = (android.widget.TextView) bindings[20];
        this.onlineText.setTag(null);
        this.balanceLabel = (android.widget.TextView) bindings[21];
        this.balanceLabel.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[22];
        this.balanceText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[23];
        this.priceText.setTag(null);
        this.periodTitle = (com.valdebex.android.widget.item.TitleView) bindings[24];
        this.periodTitle.setTag(null);
        this.noteTitle = (com.valdebex.android.widget.item.TitleView) bindings[3];
        this.noteTitle.setTag(null);
        this.operation = (android.widget.LinearLayout) bindings[34];
        this.orderCode = (android.widget.TextView) bindings[1];
        this.orderCode.setTag(null);
        this.payTitle = (com.valdebex.android.widget.item.TitleView) bindings[12];
        this.payTitle.setTag(null);
        this.paymentParent = (android.widget.GridLayout) bindings[33];
        this.verifyIcon = (com.valdebex.android.app.mall.order.widget.ProgressIcon) bindings[8];
        this.verifyIcon.setTag(null);
        this.verifyLine = (android.view.View) bindings[31];
        this.verifyTime = (android.widget.TextView) bindings[9];
        this.verifyTime.setTag(null);
        this.verifyTitle = (android.widget.TextView) bindings[30];
        // setRootTag links the root view back to this binding. invalidateAll schedules the first
        // pass, so the fixed titles and apply icon appear even before setOrderBack is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped. The next pass still
                // rereads mOrderBack, because 0x2 also passes the 0x3 test there.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings has copied and zeroed
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the only variable id handled. Any other id returns false and its value is ignored,
        // so a generic caller can tell whether this layout accepted it.
        if (37 == variableId) {
            setOrderBack((OrderBackDetailResults.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderBack(@Nullable OrderBackDetailResults.Result OrderBack) {
        // The field is written before the bit is set, so the pass that the bit triggers sees the
        // new result. notifyPropertyChanged informs observers of this binding, and requestRebind
        // schedules executeBindings rather than running it now.
        this.mOrderBack = OrderBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public OrderBackDetailResults.Result getOrderBack() {
        return mOrderBack;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the super call declares 0 observable fields, so no field change can reach
        // this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed first, so a setOrderBack that runs during the update sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderStatus = null;
        java.lang.String refundReason = null;
        java.lang.String orderPrice = null;
        // mOrderBack is read once into a local, so the whole pass uses one result even if
        // setOrderBack replaces it meanwhile.
        OrderBackDetailResults.Result orderBack = mOrderBack;
        java.lang.String refundRefundtime = null;
        java.lang.String refundDescription = null;
        java.lang.String refundType = null;
        java.lang.String refundCreatetime = null;
        java.lang.String orderBalance = null;
        OrderBackDetailResults.Refund orderBackRefund = null;
        OrderBackDetailResults.Order orderBackOrder = null;
        java.lang.String orderSn = null;
        java.lang.String orderCodeText = null;
        boolean orderIsShowOnline = false;
        int onlineVisibility = 0;
        int verifyIconType = 0;
        int alreadyBackVisibility = 0;
        int line2Visibility = 0;
        int completeIconType = 0;
        int line2DashVisibility = 0;

        // Entered for either bit: 0x1 after setOrderBack, or 0x2 after invalidateAll (for example
        // 0x2 & 0x3 = 0x2). A null result, refund or order leaves the matching locals null or
        // false, so the texts are set to null and the online views hidden instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {
                if (orderBack != null) {
                    // read orderBack.refund
                    orderBackRefund = orderBack.refund;
                    // read orderBack.order
                    orderBackOrder = orderBack.order;
                }

                if (orderBackRefund != null) {
                    // read orderBack.refund.refundtime
                    refundRefundtime = orderBackRefund.refundtime;
                    // read orderBack.refund.reason
                    refundReason = orderBackRefund.reason;
                    // read orderBack.refund.description
                    refundDescription = orderBackRefund.description;
                    // read orderBack.refund.type
                    refundType = orderBackRefund.type;
                    // read orderBack.refund.createtime
                    refundCreatetime = orderBackRefund.createtime;
                }
                if (orderBackOrder != null) {
                    // read orderBack.order.ordersn
                    orderSn = orderBackOrder.ordersn;
                    // read orderBack.order.status
                    orderStatus = orderBackOrder.status;
                    // read orderBack.order.isShowOnline
                    orderIsShowOnline = orderBackOrder.isShowOnline();
                    // read orderBack.order.price
                    orderPrice = orderBackOrder.price;
                    // read orderBack.order.balance
                    orderBalance = orderBackOrder.balance;
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(orderIsShowOnline) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                orderCodeText = "订单号：   " + orderSn;

                // "-3": refund already completed, "-2": waiting for refund
                boolean statusAlreadyBack = "-3".equals(orderStatus);
                // Calling equals on the literal means a null status yields false for both flags,
                // which selects the third case below.
                boolean statusWaitBack = "-2".equals(orderStatus);

                // read orderBack.order.isShowOnline ? 0 : 8
                onlineVisibility = ((orderIsShowOnline) ? (0) : (8));
            if((dirtyFlags & 0x3L) != 0) {
                if(statusAlreadyBack) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusWaitBack) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

            // Three cases follow, with 0 and 8 being View.VISIBLE and View.GONE. For "-3": verify
            // icon 3, complete icon 3, line2 shown, dash gone, refund-type and balance rows shown.
            // For "-2": verify icon 2, complete icon 1, line2 gone, dash shown, those rows gone.
            // For any other status: verify icon 2, complete icon 3, line2 shown, dash gone, rows
            // gone.
            verifyIconType = ((statusAlreadyBack) ? (3) : (2));
            alreadyBackVisibility = ((statusAlreadyBack) ? (0) : (8));
            line2Visibility = ((statusWaitBack) ? (8) : (0));
            completeIconType = ((statusWaitBack) ? (1) : (3));
            line2DashVisibility = ((statusWaitBack) ? (0) : (8));
        }
        // Only bit 0x2 applies these fixed values. A pass started by setOrderBack alone has flags
        // 0x1, and 0x1 & 0x2 = 0, so these views keep what the first pass set.
        if ((dirtyFlags & 0x2L) != 0) {
            // The apply step always gets icon type 3, whatever the status.
            com.valdebex.android.app.mall.order.widget.ProgressIcon.iconType(this.applyIcon, 3);
            com.valdebex.android.widget.item.TitleView.vitViewI(this.periodTitle, getDrawableFromResource(periodTitle, R.drawable.time_note_icon));
            com.valdebex.android.widget.item.TitleView.vitViewT(this.periodTitle, "到账周期说明");
            com.valdebex.android.widget.item.TitleView.vitViewI(this.noteTitle, getDrawableFromResource(noteTitle, R.drawable.ic_title_progress));
            com.valdebex.android.widget.item.TitleView.vitViewT(this.noteTitle, "退款进度");
            com.valdebex.android.widget.item.TitleView.vitViewI(this.payTitle, getDrawableFromResource(payTitle, R.drawable.ic_title_back_info));
            com.valdebex.android.widget.item.TitleView.vitViewT(this.payTitle, "退款信息");
        }
        // Every data-dependent view is written in this one block. refundCreatetime feeds
        // applyTime, createTimeText and verifyTime alike.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.applyTime, refundCreatetime);
            com.valdebex.android.app.mall.order.widget.ProgressIcon.iconType(this.completeIcon, completeIconType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.completeTime, refundRefundtime);
            this.line2.setVisibility(line2Visibility);
            this.line2Dash.setVisibility(line2DashVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, refundReason);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, refundDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, refundCreatetime);
            // One value drives refundLabel, refundTypeText, refundDivider, balanceLabel and
            // balanceText, so these five views appear together and only when the status is "-3".
            this.refundLabel.setVisibility(alreadyBackVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.refundTypeText, refundType);
            this.refundTypeText.setVisibility(alreadyBackVisibility);
            this.refundDivider.setVisibility(alreadyBackVisibility);
            // onlineLabel and onlineText share onlineVisibility. They show only when
            // order.isShowOnline() returned true, which requires a non-null order.
            this.onlineLabel.setVisibility(onlineVisibility);
            OrderStatus.backStatus(this.statusText, orderStatus);
                OrderStatus.showStatus(this.statusText, orderStatus);
            this.onlineText.setVisibility(onlineVisibility);
            this.balanceLabel.setVisibility(alreadyBackVisibility);
            Money.setMoney(this.balanceText, orderBalance);
            this.balanceText.setVisibility(alreadyBackVisibility);
            Money.setMoney(this.priceText, orderPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderCode, orderCodeText);
            com.valdebex.android.app.mall.order.widget.ProgressIcon.iconType(this.verifyIcon, verifyIconType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.verifyTime, refundCreatetime);
        }
    }

    @NonNull
    public static ActivityOrderBackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default DataBindingComponent. The four-argument form lets a caller
        // supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderBackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding for the layout itself. The cast relies on
        // activity_order_back_detail producing this class.
        return (ActivityOrderBackDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_back_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderBackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached view directly, skipping DataBindingUtil's
        // lookup.
        return bind(inflater.inflate(R.layout.activity_order_back_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderBackDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderBackDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag written by the data binding build names the layout and its variant. Any
        // other tag, including null, means the view did not come from this layout, so construction
        // stops before the slot casts could fail.
        if (!"layout/activity_order_back_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderBackDetailBinding(bindingComponent, view);
    }
}
