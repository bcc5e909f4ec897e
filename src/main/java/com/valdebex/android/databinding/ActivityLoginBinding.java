/*
 * Drives a login-style screen from a single boolean, isLogin, which only decides whether one
 * container is shown. setIsLogin, or setVariable with BR.isLogin, stores the value, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * sets that container's visibility. The phone, code, send, login, shop, agree and agreement views
 * are exposed as fields for callers to wire up themselves.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xstatecontroller.XStateController;
import com.valdebex.android.BR;
import com.valdebex.android.R;

/**
 * Binding for login and mobile binding; the agreement part shows only when logging in.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The eight id views fill slots 2 to 9 of the 10-slot array. Slot 0 is the root and slot 1
        // is the container whose visibility follows isLogin.
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.sms_code, 4);
        sViewsWithIds.put(R.id.sms_send, 5);
        sViewsWithIds.put(R.id.login, 6);
        sViewsWithIds.put(R.id.shop, 7);
        sViewsWithIds.put(R.id.agree, 8);
        sViewsWithIds.put(R.id.agreement, 9);
    }
    // views
    @NonNull
    public final CheckBox agree;
    @NonNull
    public final TextView agreement;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final Button login;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView shop;
    @NonNull
    public final EditText smsCode;
    @NonNull
    public final TextView smsSend;
    // variables
    private boolean mIsLogin;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 10 slots. Only the root and the visibility container lose their tags;
        // id views keep theirs. invalidateAll sets bit 0x2 so the first pass hides or shows the
        // container even before setIsLogin is called.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.agree = (CheckBox) bindings[8];
        this.agreement = (TextView) bindings[9];
        this.contentLayout = (XStateController) bindings[2];
        this.login = (Button) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.phone = (EditText) bindings[3];
        this.shop = (TextView) bindings[7];
        this.smsCode = (EditText) bindings[4];
        this.smsSend = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full rebind and bit 0x1 for an isLogin change. Either passes
            // the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings copies the flags and resets them to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The cast unboxes the value, so it must be a non-null Boolean. A null value throws
        // NullPointerException and a non-Boolean throws ClassCastException.
        if (BR.isLogin == variableId) {
            setIsLogin((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies BR.isLogin observers and schedules a
     * rebind. Setting the same value again still triggers a pass.
     */
    public void setIsLogin(boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLogin);
        super.requestRebind();
    }
    public boolean getIsLogin() {
        return mIsLogin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a setIsLogin during the pass re-marks bit
        // 0x1 and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mIsLogin starts false, so a first pass with only the invalidate bit set hides the
        // container.
        boolean isLogin = mIsLogin;
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE removes the container from layout rather than just hiding it. For example,
            // setIsLogin(true) makes the flags 0x1, 0x1 & 0x3 = 1, and the container becomes
            // VISIBLE; setIsLogin(false) collapses it.
            this.mboundView1.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses R.layout.activity_login, whose root tag bind verifies.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Roots inflated from any other layout carry a different tag and throw here.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
