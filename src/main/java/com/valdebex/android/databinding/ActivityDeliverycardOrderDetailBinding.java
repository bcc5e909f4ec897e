/*
 * Binds a delivery-card order detail screen to one OrderResults.Item: setOrder stores the item and
 * marks bit 0x1 dirty, invalidateAll marks bit 0x2, and each executeBindings pass turns the
 * order's card number, order number, status, address, contact and remark into label text and
 * visibility. Missing values show as "--". Static title icons and titles are set only on passes
 * that carry bit 0x2. Views are found once in the constructor from the slot array that mapBindings
 * fills, and are then reused on every pass.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.repository.model.OrderResults;
import com.valdebex.android.widget.item.TitleView;
import com.blankj.utilcode.utils.EmptyUtils;

/**
 * Holds the views of R.layout.activity_deliverycard_order_detail; the public fields are the views
 * that callers drive directly, and the private ones are written only by executeBindings.
 */
public class ActivityDeliverycardOrderDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 18 of the bindings array; these views carry no bound
     * expressions, so they are found by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.root_sv, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.order_address_line, 12);
        sViewsWithIds.put(R.id.goods_container, 13);
        sViewsWithIds.put(R.id.pack_container, 14);
        sViewsWithIds.put(R.id.operation, 15);
        sViewsWithIds.put(R.id.cancel_btn, 16);
        sViewsWithIds.put(R.id.code_cp, 17);
        sViewsWithIds.put(R.id.customer_btn, 18);
    }
    @NonNull
    public final TextView addressPerson;
    @NonNull
    public final TextView area;
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final TextView codeCp;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final TextView customerBtn;
    @NonNull
    public final TextView deliverycardCode;
    @NonNull
    public final FrameLayout goodsContainer;
    @Nullable
    private OrderResults.Item mOrder;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView orderStatusText;
    @NonNull
    private final TitleView addressTitle;
    @NonNull
    public final TextView noteContent;
    @NonNull
    public final TitleView noteTitle;
    @NonNull
    public final LinearLayout operation;
    @NonNull
    public final View orderAddressLine;
    @NonNull
    public final TextView orderCode;
    @NonNull
    public final FrameLayout packContainer;
    @NonNull
    public final NestedScrollView rootSv;
    /**
     * Bit 0x1 means the order changed and bit 0x2 means a full rebind; it starts with every bit
     * set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeliverycardOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 19 slots: slots 0 to 8 come from the views' binding tags, and slots 9 to 18 come
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.addressPerson = (TextView) bindings[5];
        // Clears the binding tag once the view has been found by it; views found by id are left as
        // they are.
        this.addressPerson.setTag(null);
        this.area = (TextView) bindings[6];
        this.area.setTag(null);
        this.cancelBtn = (TextView) bindings[16];
        this.codeCp = (TextView) bindings[17];
        this.content = (LinearLayout) bindings[11];
        this.contentLayout = (XStateController) bindings[9];
        this.customerBtn = (TextView) bindings[18];
        this.deliverycardCode = (TextView) bindings[1];
        this.deliverycardCode.setTag(null);
        this.goodsContainer = (FrameLayout) bindings[13];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderStatusText = (TextView) bindings[3];
        this.orderStatusText.setTag(null);
        this.addressTitle = (TitleView) bindings[4];
        this.addressTitle.setTag(null);
        this.noteContent = (TextView) bindings[8];
        this.noteContent.setTag(null);
        this.noteTitle = (TitleView) bindings[7];
        this.noteTitle.setTag(null);
        this.operation = (LinearLayout) bindings[15];
        this.orderAddressLine = (View) bindings[12];
        this.orderCode = (TextView) bindings[2];
        this.orderCode.setTag(null);
        this.packContainer = (FrameLayout) bindings[14];
        this.rootSv = (NestedScrollView) bindings[10];
        setRootTag(root);
        // Schedules the first pass, which both fills the texts and sets the fixed title views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 bit is replaced; that is harmless because 0x2 also
     * passes every 0x3 check in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 36, which is the order; any other id returns false, and a value of
     * the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setOrder((OrderResults.Item) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed and renders every field as "--" or empty; the flag is set under the same
     * lock that executeBindings uses, so the change is not lost during a running pass.
     */
    public void setOrder(@Nullable OrderResults.Item Order) {
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public OrderResults.Item getOrder() {
        return mOrder;
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setOrder during this pass sets fresh
        // bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderSn = null;
        java.lang.String add = null;
        java.lang.String phone = null;
        java.lang.String name = null;
        com.valdebex.android.repository.model.OrderResults.AddressInfo addressInfo = null;
        java.lang.String stringDeliveryCod = null;
        java.lang.String stringStatusText = null;
        java.lang.String stringOrderSn = null;
        java.lang.String stringOrderAdd = null;
        java.lang.String stringNamePhone = null;
        java.lang.String remark = null;
        java.lang.String deliverycardno = null;
        boolean orderDeliverycardnoJavaLangObjectNull = false;
        boolean orderOrderSnJavaLangObjectNull = false;
        int remarkVisibility = 0;
        com.valdebex.android.repository.model.OrderResults.OrderStatus orderStatus = null;
        boolean orderAddressInfoNameJavaLangObjectNull = false;
        boolean orderRemarkNotEmpty = false;
        boolean addressInfoPhoneJavaLangObjectNull = false;
        com.valdebex.android.repository.model.OrderResults.Item order = mOrder;

        // Runs for a new order or a full rebind; with a null order every source value stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (order != null) {
                deliverycardno = order.deliverycardno;
                orderSn = order.order_sn;
                remark = order.remark;
                addressInfo = order.address_info;
                orderStatus = order.order_status;
            }

            // The 0x10 to 0x800 bits below record which branch each null or empty check took for
            // this pass.
            orderDeliverycardnoJavaLangObjectNull = (deliverycardno) == (null);
            orderOrderSnJavaLangObjectNull = (orderSn) == (null);
            orderRemarkNotEmpty = EmptyUtils.isNotEmpty(remark);
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderDeliverycardnoJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderOrderSnJavaLangObjectNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderRemarkNotEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // A null address_info leaves name, address and phone null, so all three later show
            // "--".
            if (addressInfo != null) {
                name = addressInfo.name;
                add = addressInfo.address;
                phone = addressInfo.phone;
            }

            // A null order_status leaves the status text null, which sets empty text rather than
            // "--".
            if (orderStatus != null) {
                stringStatusText = orderStatus.status_text;
            }
            // the remark and its title are only shown when there is a remark
            remarkVisibility = ((orderRemarkNotEmpty)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            orderAddressInfoNameJavaLangObjectNull = (name) == (null);
            // Like the other fields, a missing address is shown as "--" after the prefix.
            stringOrderAdd = ("地址：") + (((add) == (null)) ? ("--") : (add));
            addressInfoPhoneJavaLangObjectNull = (phone) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderAddressInfoNameJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (addressInfoPhoneJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: name "X" with a null phone gives "X" plus four spaces plus "--", and a null
        // card number gives the card-number prefix followed by "--" and three trailing spaces.
        if ((dirtyFlags & 0x3L) != 0) {
            // missing values are shown as "--"
            java.lang.String phoneText = addressInfoPhoneJavaLangObjectNull ? ("--") : (phone);
            java.lang.String deliverycardnoText = orderDeliverycardnoJavaLangObjectNull ? ("--") : (deliverycardno);
            java.lang.String nameText = orderAddressInfoNameJavaLangObjectNull ? ("--") : (name);
            java.lang.String orderSnText = orderOrderSnJavaLangObjectNull ? ("--") : (orderSn);
            stringDeliveryCod = (("提货卡号：") + (deliverycardnoText)) + ("   ");
            stringNamePhone = ((nameText) + ("    ")) + (phoneText);
            stringOrderSn = (("订单号：") + (orderSnText)) + ("   ");
        }
        // Every view text and the remark visibility are written together, so a new order fully
        // replaces the old one's text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.addressPerson, stringNamePhone);
            TextViewBindingAdapter.setText(this.area, stringOrderAdd);
            TextViewBindingAdapter.setText(this.deliverycardCode, stringDeliveryCod);
            TextViewBindingAdapter.setText(this.orderStatusText, stringStatusText);
            TextViewBindingAdapter.setText(this.noteContent, remark);
            this.noteContent.setVisibility(remarkVisibility);
            this.noteTitle.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.orderCode, stringOrderSn);
        }
        // Only full rebinds set the icon and title of the two TitleViews; setOrder alone leaves
        // them as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            TitleView.vitViewI(addressTitle, getDrawableFromResource(addressTitle, R.drawable.address_title_icon));
            TitleView.vitViewT(addressTitle, "收货信息");
            TitleView.vitViewI(noteTitle, getDrawableFromResource(noteTitle, R.drawable.order_remark_icon));
            TitleView.vitViewT(noteTitle, "备注信息");
        }
    }

    /**
     * Inflates through DataBindingUtil, which builds this binding for the layout's root view.
     */
    @NonNull
    public static ActivityDeliverycardOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeliverycardOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDeliverycardOrderDetailBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_deliverycard_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeliverycardOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeliverycardOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_deliverycard_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeliverycardOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeliverycardOrderDetailBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including one whose tag
        // was already cleared, throws a RuntimeException.
        if (!"layout/activity_deliverycard_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeliverycardOrderDetailBinding(bindingComponent, view);
    }
}
