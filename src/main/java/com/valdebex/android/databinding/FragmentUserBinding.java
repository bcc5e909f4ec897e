/*
 * Binds the views of the fragment_user layout to three values. A User's money and vMoney strings
 * fill two text views, an index item's order_num counts fill four order tiles, and an int isNew
 * goes to the news icon. Each setter stores its value, ORs its own bit into mDirtyFlags under the
 * object lock and requests a rebind. executeBindings then takes and clears those bits and pushes
 * only the values whose bits are set. Bit 0x8, set by invalidateAll from the constructor, drives
 * the one-time icons and labels as well as every other update.
 */
package com.valdebex.android.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.User;

public class FragmentUserBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Gives each view that has an id but no bound value a fixed slot, 9 to 19, in the array
        // mapBindings fills; slots 0 to 8 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_sv, 9);
        sViewsWithIds.put(R.id.iv_menu_setting, 10);
        sViewsWithIds.put(R.id.layout_info_login, 11);
        sViewsWithIds.put(R.id.avatar, 12);
        sViewsWithIds.put(R.id.iv_user_isagent, 13);
        sViewsWithIds.put(R.id.tv_user_mobile, 14);
        sViewsWithIds.put(R.id.tv_user_info, 15);
        sViewsWithIds.put(R.id.layout_info_nologin, 16);
        sViewsWithIds.put(R.id.layout_user_gold, 17);
        sViewsWithIds.put(R.id.layout_user_blance, 18);
        sViewsWithIds.put(R.id.bottom_container, 19);
    }
    // views
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.support.v7.widget.LinearLayoutCompat bottomContainer;
    @NonNull
    public final cn.droidlover.xstatecontroller.XStateController contentLayout;
    @NonNull
    public final android.widget.ImageView ivMenuSetting;
    @NonNull
    public final com.valdebex.android.widget.item.IconView ivNews;
    public final android.widget.ImageView ivUserIsagent;
    public final android.widget.LinearLayout layoutInfoLogin;
    public final android.widget.LinearLayout layoutInfoNologin;
    public final android.widget.LinearLayout layoutUserBlance;
    public final android.widget.LinearLayout layoutUserGold;
    @NonNull
    public final com.valdebex.android.widget.item.VITView orderAll;
    @NonNull
    public final com.valdebex.android.widget.item.VITView orderCancel;
    @NonNull
    public final com.valdebex.android.widget.item.VITView orderPackage;
    @NonNull
    public final com.valdebex.android.widget.item.VITView orderPay;
    @NonNull
    public final com.valdebex.android.widget.item.VITView orderSend;
    @NonNull
    public final android.support.v4.widget.NestedScrollView rootSv;
    @NonNull
    public final android.widget.TextView tvUserBalance;
    @NonNull
    public final android.widget.TextView tvUserGlod;
    @NonNull
    public final android.widget.TextView tvUserInfo;
    public final android.widget.TextView tvUserMobile;
    // variables
    @Nullable
    private User mUser;
    /**
     * Read in executeBindings to fill the four order tiles' counts; null leaves every count at 0.
     */
    @Nullable
    private com.valdebex.android.repository.model.IndexResults.Item mIndex;
    /**
     * Passed unchanged to IconView.iconViewN for ivNews; stays 0 until setIsNew is called.
     */
    private int mIsNew;


    public FragmentUserBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class this binding observes no fields, which is why onFieldChange
        // below has nothing to handle.
        super(bindingComponent, root, 0);
        // 20 is the slot count, 0 through 19; each cast below reads a fixed slot, so changing the
        // layout without changing these indexes breaks the casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.avatar = (android.widget.ImageView) bindings[12];
        this.bottomContainer = (android.support.v7.widget.LinearLayoutCompat) bindings[19];
        this.contentLayout = (cn.droidlover.xstatecontroller.XStateController) bindings[0];
        // Clears this view's tag once it has its slot; the same is done for every view in slots 0
        // to 8, while id-only views keep theirs.
        this.contentLayout.setTag(null);
        this.ivMenuSetting = (android.widget.ImageView) bindings[10];
        this.ivNews = (com.valdebex.android.widget.item.IconView) bindings[1];
        this.ivNews.setTag(null);
        this.ivUserIsagent = (android.widget.ImageView) bindings[13];
        this.layoutInfoLogin = (android.widget.LinearLayout) bindings[11];
        this.layoutInfoNologin = (android.widget.LinearLayout) bindings[16];
        this.layoutUserBlance = (android.widget.LinearLayout) bindings[18];
        this.layoutUserGold = (android.widget.LinearLayout) bindings[17];
        this.orderAll = (com.valdebex.android.widget.item.VITView) bindings[8];
        this.orderAll.setTag(null);
        this.orderCancel = (com.valdebex.android.widget.item.VITView) bindings[7];
        this.orderCancel.setTag(null);
        this.orderPackage = (com.valdebex.android.widget.item.VITView) bindings[6];
        this.orderPackage.setTag(null);
        this.orderPay = (com.valdebex.android.widget.item.VITView) bindings[4];
        this.orderPay.setTag(null);
        this.orderSend = (com.valdebex.android.widget.item.VITView) bindings[5];
        this.orderSend.setTag(null);
        this.rootSv = (android.support.v4.widget.NestedScrollView) bindings[9];
        this.tvUserBalance = (android.widget.TextView) bindings[3];
        this.tvUserBalance.setTag(null);
        this.tvUserGlod = (android.widget.TextView) bindings[2];
        this.tvUserGlod.setTag(null);
        this.tvUserInfo = (android.widget.TextView) bindings[15];
        this.tvUserMobile = (android.widget.TextView) bindings[14];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets bit 0x8 and schedules the first pass, so the first executeBindings fills every view
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, replacing any pending bits; nothing is lost because
                // every mask tested in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any setter call until executeBindings takes and zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 35, 13 and 16 match the ids each setter passes to notifyPropertyChanged; any other
        // id is ignored and reported as not set with false.
        if (35 == variableId) {
            setUser((User) variable);
        }
        else if (13 == variableId) {
            setIndex((com.valdebex.android.repository.model.IndexResults.Item) variable);
        }
        else if (16 == variableId) {
            // The value must be a non-null Integer, since it is unboxed for setIsNew.
            setIsNew((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed, and both balance texts then show "0". Bit 0x4 makes the next pass redo only
     * the two text views, and property 35 is reported to listeners on this binding.
     */
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Getters return the last stored value even before any binding pass has run.
     */
    @Nullable
    public User getUser() {
        return mUser;
    }
    /**
     * Bit 0x1 makes the next pass redo only the four order counts; a null item sets them all to 0.
     */
    public void setIndex(@Nullable com.valdebex.android.repository.model.IndexResults.Item Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.valdebex.android.repository.model.IndexResults.Item getIndex() {
        return mIndex;
    }
    /**
     * Bit 0x2 makes the next pass redo only the ivNews call.
     */
    public void setIsNew(int isNew) {
        this.mIsNew = isNew;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public int getIsNew() {
        return mIsNew;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each block below is guarded by a mask that ORs one setter bit with 0x8, so a setter redoes
     * only its own views while a full invalidate redoes all of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock means a setter that runs during this
            // pass sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        // These defaults, 0 and null, are what the views get when user, index or order_num is
        // null.
        int orderPayNum = 0;
        java.lang.String userMoney = null;
        java.lang.String userVMoneyConverted = null;
        com.valdebex.android.repository.model.IndexResults.Order orderNum = null;
        int orderSendNum = 0;
        int isNew = mIsNew;
        boolean userMoneyNull = false;
        com.valdebex.android.repository.model.IndexResults.Item index = mIndex;
        java.lang.String userMoneyConverted = null;
        boolean userVMoneyNull = false;
        int orderPackageNum = 0;
        java.lang.String userVMoney = null;
        int orderCancelNum = 0;

        // 0xc is the user bit or the full-invalidate bit.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null user leaves both strings null, so both texts fall to "0" below; for
                // example money "12.50" with vMoney null gives balance "12.50" and gold "0".
                if (user != null) {
                    // read user.money
                    userMoney = user.money;
                    // read user.vMoney
                    userVMoney = user.vMoney;
                }


                // read user.money == null
                userMoneyNull = (userMoney) == (null);
                // read user.vMoney == null
                userVMoneyNull = (userVMoney) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(userMoneyNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(userVMoneyNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read user.money == null ? "0" : user.money
                userMoneyConverted = ((userMoneyNull) ? ("0") : (userMoney));
                // read user.vMoney == null ? "0" : user.vMoney
                userVMoneyConverted = ((userVMoneyNull) ? ("0") : (userVMoney));
        }
        // 0x9 is the index bit or the full-invalidate bit.
        if ((dirtyFlags & 0x9L) != 0) {



                if (index != null) {
                    // read index.order_num
                    orderNum = index.order_num;
                }


                // pay goes to orderPay, send to orderSend, recive to orderPackage and refund to
                // orderCancel; for example pay 2, send 0, recive 0, refund 1 shows 2 on orderPay,
                // 1 on orderCancel and 0 on the other two.
                if (orderNum != null) {
                    // read index.order_num.pay
                    orderPayNum = orderNum.pay;
                    // read index.order_num.send
                    orderSendNum = orderNum.send;
                    // read index.order_num.recive
                    orderPackageNum = orderNum.recive;
                    // read index.order_num.refund
                    orderCancelNum = orderNum.refund;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The balance text comes from money and the tvUserGlod text from vMoney, each already
            // turned from null into "0".
            TextViewBindingAdapter.setText(this.tvUserBalance, userMoneyConverted);
            TextViewBindingAdapter.setText(this.tvUserGlod, userVMoneyConverted);
        }
        // 0xa is the isNew bit or the full-invalidate bit.
        if ((dirtyFlags & 0xaL) != 0) {

                com.valdebex.android.widget.item.IconView.iconViewN(this.ivNews, isNew);
        }
        // Only bit 0x8 reaches this block, so icons and fixed labels are set on the first pass and
        // after invalidateAll, never by a setter.
        if ((dirtyFlags & 0x8L) != 0) {

                com.valdebex.android.widget.item.IconView.iconViewI(this.ivNews, getDrawableFromResource(ivNews, R.drawable.ic_news));
                com.valdebex.android.widget.item.VITView.vitViewI(this.orderAll, getDrawableFromResource(orderAll, R.drawable.ic_order_all));
                com.valdebex.android.widget.item.VITView.vitViewT(this.orderAll, "我的订单");
                com.valdebex.android.widget.item.VITView.vitViewI(this.orderCancel, getDrawableFromResource(orderCancel, R.drawable.ic_order_cancel));
                com.valdebex.android.widget.item.VITView.vitViewT(this.orderCancel, "退款订单");
                com.valdebex.android.widget.item.VITView.vitViewI(this.orderPackage, getDrawableFromResource(orderPackage, R.drawable.ic_order_package));
                com.valdebex.android.widget.item.VITView.vitViewT(this.orderPackage, "待收货");
                com.valdebex.android.widget.item.VITView.vitViewI(this.orderPay, getDrawableFromResource(orderPay, R.drawable.ic_order_paing));
                com.valdebex.android.widget.item.VITView.vitViewT(this.orderPay, "待支付");
                com.valdebex.android.widget.item.VITView.vitViewI(this.orderSend, getDrawableFromResource(orderSend, R.drawable.ic_order_send));
                com.valdebex.android.widget.item.VITView.vitViewT(this.orderSend, "待发货");
        }
        // orderAll gets an icon and label but no count; the other four tiles get their counts
        // here.
        if ((dirtyFlags & 0x9L) != 0) {

                com.valdebex.android.widget.item.VITView.vitViewN(this.orderCancel, orderCancelNum);
                com.valdebex.android.widget.item.VITView.vitViewN(this.orderPackage, orderPackageNum);
                com.valdebex.android.widget.item.VITView.vitViewN(this.orderPay, orderPayNum);
                com.valdebex.android.widget.item.VITView.vitViewN(this.orderSend, orderSendNum);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): isNew
        flag 2 (0x4L): user
        flag 3 (0x8L): null
        flag 4 (0x10L): user.money == null ? "0" : user.money
        flag 5 (0x20L): user.money == null ? "0" : user.money
        flag 6 (0x40L): user.vMoney == null ? "0" : user.vMoney
        flag 7 (0x80L): user.vMoney == null ? "0" : user.vMoney
    flag mapping end*/

    @NonNull
    public static FragmentUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form lets DataBindingUtil inflate
        // R.layout.fragment_user and create the binding.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static FragmentUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentUserBinding>inflate(inflater, R.layout.fragment_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static FragmentUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.fragment_user, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUserBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static FragmentUserBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_user_0"; any other view, including one with
        // no tag, throws RuntimeException before a binding is built.
        if (!"layout/fragment_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): isNew
        flag 2 (0x4L): user
        flag 3 (0x8L): null
        flag 4 (0x10L): user.money == null ? "0" : user.money
        flag 5 (0x20L): user.money == null ? "0" : user.money
        flag 6 (0x40L): user.vMoney == null ? "0" : user.vMoney
        flag 7 (0x80L): user.vMoney == null ? "0" : user.vMoney
    flag mapping end*/
}
