/*
 * Holds the views of the fragment_my layout and pushes three bound values into them: an index item
 * with coupon and order counts, an isNew count for the news icon, and a user with money figures
 * and an agent flag. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later reads and clears those bits under the object lock and updates only
 * the view groups whose bits are set. Bit 0x8 marks a full rebind; invalidateAll sets it from the
 * constructor, and only that bit applies the fixed icons and titles. Instances come from the
 * inflate or bind factories, which first check the root view's layout tag.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.IndexResults;
import com.valdebex.android.widget.item.IconView;
import com.valdebex.android.widget.item.VITView;

/**
 * Views from slots 0–12 of the bindings array are the ones the layout tags for binding; the rest
 * are looked up by id.
 */
public class FragmentMyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each untagged view id to its slot, 13 to 22, in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_sv, 13);
        sViewsWithIds.put(R.id.iv_menu_setting, 14);
        sViewsWithIds.put(R.id.avatar, 15);
        sViewsWithIds.put(R.id.tv_user_mobile, 16);
        sViewsWithIds.put(R.id.sign_door, 17);
        sViewsWithIds.put(R.id.layout_user_money, 18);
        sViewsWithIds.put(R.id.layout_user_gold, 19);
        sViewsWithIds.put(R.id.layout_user_blance, 20);
        sViewsWithIds.put(R.id.layout_user_coupon, 21);
        sViewsWithIds.put(R.id.receiver_usercenter_menu, 22);
    }
    // views
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final TextView ivMenuSetting;
    @NonNull
    public final IconView ivNews;
    @NonNull
    public final ImageView ivUserIsagent;
    @NonNull
    public final ConstraintLayout layoutMyHead;
    @NonNull
    public final LinearLayout layoutUserBlance;
    @NonNull
    public final LinearLayout layoutUserCoupon;
    @NonNull
    public final LinearLayout layoutUserGold;
    @NonNull
    public final LinearLayout layoutUserMoney;
    @NonNull
    public final VITView orderAll;
    @NonNull
    public final VITView orderCancel;
    @NonNull
    public final VITView orderPackage;
    @NonNull
    public final VITView orderPay;
    @NonNull
    public final VITView orderSend;
    @NonNull
    public final RecyclerView receiverUsercenterMenu;
    @NonNull
    public final NestedScrollView rootSv;
    @NonNull
    public final ImageView signDoor;
    @NonNull
    public final TextView tvUserBalance;
    @NonNull
    public final TextView tvUserCoupon;
    @NonNull
    public final TextView tvUserGlod;
    @NonNull
    public final TextView tvUserMobile;
    @NonNull
    public final TextView vipTimeNote;
    // variables
    @Nullable
    private IndexResults.Item mIndex;
    /**
     * Stays 0 until setIsNew runs.
     */
    @Nullable
    private int mIsNew;
    @Nullable
    private User mUser;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8. The bits are
     * 0x1 index, 0x2 isNew, 0x4 user and 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 23 slots: slot 0 is the root, 1–12 are tagged views and 13–22 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[15];
        this.contentLayout = (XStateController) bindings[0];
        // Clears the binding tag the layout put on this view; only views in slots 0–12 carry one,
        // so only those are cleared.
        this.contentLayout.setTag(null);
        this.ivMenuSetting = (TextView) bindings[14];
        this.ivNews = (IconView) bindings[2];
        this.ivNews.setTag(null);
        this.ivUserIsagent = (ImageView) bindings[3];
        this.ivUserIsagent.setTag(null);
        this.layoutMyHead = (ConstraintLayout) bindings[1];
        this.layoutMyHead.setTag(null);
        this.layoutUserBlance = (LinearLayout) bindings[20];
        this.layoutUserCoupon = (LinearLayout) bindings[21];
        this.layoutUserGold = (LinearLayout) bindings[19];
        this.layoutUserMoney = (LinearLayout) bindings[18];
        this.orderAll = (VITView) bindings[12];
        this.orderAll.setTag(null);
        this.orderCancel = (VITView) bindings[11];
        this.orderCancel.setTag(null);
        this.orderPackage = (VITView) bindings[10];
        this.orderPackage.setTag(null);
        this.orderPay = (VITView) bindings[8];
        this.orderPay.setTag(null);
        this.orderSend = (VITView) bindings[9];
        this.orderSend.setTag(null);
        this.receiverUsercenterMenu = (RecyclerView) bindings[22];
        this.rootSv = (NestedScrollView) bindings[13];
        this.signDoor = (ImageView) bindings[17];
        this.tvUserBalance = (TextView) bindings[6];
        this.tvUserBalance.setTag(null);
        this.tvUserCoupon = (TextView) bindings[7];
        this.tvUserCoupon.setTag(null);
        this.tvUserGlod = (TextView) bindings[5];
        this.tvUserGlod.setTag(null);
        this.tvUserMobile = (TextView) bindings[16];
        this.vipTimeNote = (TextView) bindings[4];
        this.vipTimeNote.setTag(null);
        // Links the root view to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first pass with bit 0x8, so every view group is written at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every check in executeBindings (0x8, 0x9, 0xa, 0xc)
                // includes 0x8, so replacing pending bits loses no update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit means a setter or invalidateAll ran since the last executeBindings cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the ones the setters pass to notifyPropertyChanged. Any other id leaves
        // everything unchanged and returns false.
        boolean variableSet = true;
        if (16 == variableId) {
            setIndex((IndexResults.Item) variable);
        }
        else if (22 == variableId) {
            // Unboxes the Integer, so a null value throws NullPointerException.
            setIsNew((Integer) variable);
        }
        else if (47 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(@Nullable IndexResults.Item Index) {
        // The field is written before the flag, because the later binding pass reads the field and
        // not the argument. notifyPropertyChanged informs listeners, and requestRebind schedules
        // executeBindings.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public IndexResults.Item getIndex() {
        return mIndex;
    }
    public void setIsNew(int IsNew) {
        this.mIsNew = IsNew;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public int getIsNew() {
        return mIsNew;
    }
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound value is observed, so a field change never triggers a rebind by itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs while views are
            // being updated sets its bit again, so its change waits for the next pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String indexCouponCount = null;
        boolean indexCouponCountJavaLangObjectNull = false;
        com.valdebex.android.repository.model.IndexResults.Item index = mIndex;
        java.lang.String userMoney = null;
        int isNew = mIsNew;
        int indexOrderPay = 0;
        boolean userMoneyJavaLangObjectNull = false;
        Drawable userIsTmpAgentIvUserIsagentDrawable = null;
        com.valdebex.android.kit.nanoModel.User user = mUser;
        com.valdebex.android.repository.model.IndexResults.Order indexOrder = null;
        java.lang.String userVMoney = null;
        boolean userVMoneyJavaLangObjectNull = false;
        boolean userIsTmpAgent = false;
        int indexOrderRefund = 0;
        int indexOrderRecive = 0;
        int userIsTmpAgentViewVisibleViewGone = 0;
        int indexOrderSend = 0;
        java.lang.String indexCouponCountOrZero = null;
        java.lang.String userMoneyOrZero = null;
        java.lang.String userVMoneyOrZero = null;

        // Mask 0x9 covers the index bit 0x1 and the full bit 0x8. A null index or null order_num
        // leaves all four counts at 0. A null coupon_count shows "0"; for example, coupon_count
        // "5" shows "5".
        if ((dirtyFlags & 0x9L) != 0) {
            if (index != null) {
                // read index.coupon_count
                indexCouponCount = index.coupon_count;
                // read index.order_num
                indexOrder = index.order_num;
            }


            // read index.coupon_count == null
            indexCouponCountJavaLangObjectNull = (indexCouponCount) == (null);
            // read index.order_num.pay
            if (indexOrder != null) {
                indexOrderPay = indexOrder.pay;
            }
            // read index.order_num.send
            if (indexOrder != null) {
                indexOrderSend = indexOrder.send;
            }
            // read index.order_num.recive
            if (indexOrder != null) {
                indexOrderRecive = indexOrder.recive;
            }
            // read index.order_num.refund
            if (indexOrder != null) {
                indexOrderRefund = indexOrder.refund;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (indexCouponCountJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read index.coupon_count == null ? "0" : index.coupon_count
            indexCouponCountOrZero = ((indexCouponCountJavaLangObjectNull) ? ("0") : (indexCouponCount));
        }
        // Mask 0xc covers the user bit 0x4 and the full bit 0x8. A null user reads as not a
        // temporary agent with null money fields.
        if ((dirtyFlags & 0xcL) != 0) {



                if (user != null) {
                    // read user.money
                    userMoney = user.money;
                    // read user.vMoney
                    userVMoney = user.vMoney;
                    // read user.isTmpAgent()
                    userIsTmpAgent = user.isTmpAgent();
                }


                // read user.money == null
                userMoneyJavaLangObjectNull = (userMoney) == (null);
                // read user.vMoney == null
                userVMoneyJavaLangObjectNull = (userVMoney) == (null);


            if((dirtyFlags & 0xcL) != 0) {
                if(userIsTmpAgent) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read user.isTmpAgent() ? View.VISIBLE : View.GONE
                userIsTmpAgentViewVisibleViewGone = ((userIsTmpAgent) ? (View.VISIBLE) : (View.GONE));
                // read user.isTmpAgent() ? R.drawable.ic_shopper_tmp : R.drawable.ic_user_isagent
                userIsTmpAgentIvUserIsagentDrawable = ((userIsTmpAgent) ? (getDrawableFromResource(ivUserIsagent, R.drawable.ic_shopper_tmp)) : (getDrawableFromResource(ivUserIsagent, R.drawable.ic_user_isagent)));

            if((dirtyFlags & 0xcL) != 0) {
                if(userMoneyJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(userVMoneyJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read user.money == null ? "0" : user.money
                userMoneyOrZero = ((userMoneyJavaLangObjectNull) ? ("0") : (userMoney));
                // read user.vMoney == null ? "0" : user.vMoney
                userVMoneyOrZero = ((userVMoneyJavaLangObjectNull) ? ("0") : (userVMoney));
        }
        // static icons and titles, set on full rebind only
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when 0x8 is set, after invalidateAll. A plain setter never reapplies these
            // icons and titles.
            IconView.iconViewI(this.ivNews, getDrawableFromResource(ivNews, R.drawable.ic_news_white));
            VITView.vitViewI(this.orderAll, getDrawableFromResource(orderAll, R.drawable.ic_order_all));
            VITView.vitViewT(this.orderAll, "\u6211\u7684\u8ba2\u5355");
            VITView.vitViewI(this.orderCancel, getDrawableFromResource(orderCancel, R.drawable.ic_order_cancel));
            VITView.vitViewT(this.orderCancel, "\u9000\u6b3e\u8ba2\u5355");
            VITView.vitViewI(this.orderPackage, getDrawableFromResource(orderPackage, R.drawable.ic_order_package));
            VITView.vitViewT(this.orderPackage, "\u5f85\u6536\u8d27");
            VITView.vitViewI(this.orderPay, getDrawableFromResource(orderPay, R.drawable.ic_order_paing));
            VITView.vitViewT(this.orderPay, "\u5f85\u652f\u4ed8");
            VITView.vitViewI(this.orderSend, getDrawableFromResource(orderSend, R.drawable.ic_order_send));
            VITView.vitViewT(this.orderSend, "\u5f85\u53d1\u8d27");
        }
        // Mask 0xa covers the isNew bit 0x2 and the full bit 0x8. For example, setIsNew(3) leaves
        // flags 0x2, so only this count is updated and the index and user views stay untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            IconView.iconViewN(this.ivNews, isNew);
        }
        // For example, setUser alone leaves flags 0x4: 0x4 & 0xc is nonzero, so these four views
        // update, while 0x4 & 0x9 and 0x4 & 0x8 are zero.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivUserIsagent, userIsTmpAgentIvUserIsagentDrawable);
            TextViewBindingAdapter.setText(this.tvUserBalance, userMoneyOrZero);
            TextViewBindingAdapter.setText(this.tvUserGlod, userVMoneyOrZero);
            this.vipTimeNote.setVisibility(userIsTmpAgentViewVisibleViewGone);
        }
        // The counts go to the order icons as follows: refund goes to orderCancel, recive to
        // orderPackage, pay to orderPay and send to orderSend.
        if ((dirtyFlags & 0x9L) != 0) {
            VITView.vitViewN(this.orderCancel, indexOrderRefund);
            VITView.vitViewN(this.orderPackage, indexOrderRecive);
            VITView.vitViewN(this.orderPay, indexOrderPay);
            VITView.vitViewN(this.orderSend, indexOrderSend);
            TextViewBindingAdapter.setText(this.tvUserCoupon, indexCouponCountOrZero);
        }
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_my, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate with the given parent and attach choice, then casts its
        // result to this type.
        return (FragmentMyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws
        // RuntimeException before construction.
        if (!"layout/fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyBinding(bindingComponent, view);
    }
}
