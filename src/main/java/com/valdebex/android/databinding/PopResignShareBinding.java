/*
 * Binds the pop_resign_share layout to a RepeatSignResModel: it exposes the layout's views as
 * fields and shows or hides two containers based on the model. The inflate and bind factories end
 * in the constructor, which maps the view tree into fields and marks everything dirty. setData
 * stores the model, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2.
 * executeBindings then takes and clears those bits. If either bit is set, it sets the visibility
 * of buyParent and shareParent from the model's assistance info flags. The dirty-flag word is
 * shared between the setters and the binding pass, so every read or write of it holds the instance
 * lock.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.valdebex.android.R;
import com.valdebex.android.repository.model.RepeatSignResModel;

public class PopResignShareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final XRecyclerView avatarList;
    @NonNull
    public final ConstraintLayout bodyContent;
    @NonNull
    public final LinearLayout buyParent;
    @NonNull
    public final TextView hour;
    @NonNull
    public final ImageView icDismiss;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView minus;
    @NonNull
    public final LinearLayout popSignContent;
    @NonNull
    public final TextView second;
    @NonNull
    public final ImageView shareIv;
    @NonNull
    public final TextView shareNote;
    @NonNull
    public final LinearLayout shareParent;
    @NonNull
    public final TextView sharePro;
    @NonNull
    public final TextView wqShare;
    @NonNull
    public final TextView wxShare;
    @Nullable
    private RepeatSignResModel mData;
    /**
     * Bit 1 means mData changed and bit 2 means a full rebind was asked for. Starting at -1 sets
     * every bit, so the binding counts as pending until the constructor's invalidateAll overwrites
     * it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps layout ids to fixed slots 3 to 14 of the array that mapBindings returns. Slots 0 to
        // 2 are not listed here, so mapBindings fills them from the views' binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_sign_content, 3);
        sViewsWithIds.put(R.id.share_pro, 4);
        sViewsWithIds.put(R.id.hour, 5);
        sViewsWithIds.put(R.id.minus, 6);
        sViewsWithIds.put(R.id.second, 7);
        sViewsWithIds.put(R.id.body_content, 8);
        sViewsWithIds.put(R.id.share_iv, 9);
        sViewsWithIds.put(R.id.share_note, 10);
        sViewsWithIds.put(R.id.wx_share, 11);
        sViewsWithIds.put(R.id.wq_share, 12);
        sViewsWithIds.put(R.id.avatar_list, 13);
        sViewsWithIds.put(R.id.ic_dismiss, 14);
    }

    public PopResignShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 15 slots, one more than the highest index (14) used by sViewsWithIds and the
        // casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.avatarList = (XRecyclerView) bindings[13];
        this.bodyContent = (ConstraintLayout) bindings[8];
        this.buyParent = (LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to locate this view, so the view no longer carries
        // that tag.
        this.buyParent.setTag(null);
        this.hour = (TextView) bindings[5];
        this.icDismiss = (ImageView) bindings[14];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minus = (TextView) bindings[6];
        this.popSignContent = (LinearLayout) bindings[3];
        this.second = (TextView) bindings[7];
        this.shareIv = (ImageView) bindings[9];
        this.shareNote = (TextView) bindings[10];
        this.shareParent = (LinearLayout) bindings[2];
        this.shareParent.setTag(null);
        this.sharePro = (TextView) bindings[4];
        this.wqShare = (TextView) bindings[12];
        this.wxShare = (TextView) bindings[11];
        // Attaches this binding to the root view so the library can find it from the view later.
        setRootTag(root);
        // Forces the first binding pass to apply the visibility rules even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
           // This assigns rather than ORs, so a pending bit 1 is dropped. executeBindings tests
           // the mask 3, so bit 2 alone still triggers every update.
           this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted and routed to setData; any other id returns false to
        // report it was ignored. A value of the wrong type for id 6 fails the cast with a
        // ClassCastException.
        if (6 == variableId) {
            setData((RepeatSignResModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable RepeatSignResModel Data) {
        this.mData = Data;
        // Locked because executeBindings reads and clears the same field under the same lock.
        synchronized (this) {
           this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public RepeatSignResModel getData() {
        return this.mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int dataAssistanceInfoIsShowShopInt1ViewVISIBLEViewGONE;
        int dataAssistanceInfoIsShowMemberInt1ViewVISIBLEViewGONE;
        // Copies and clears the flags in one locked step. A setData that arrives during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int dataAssistanceInfoIsShowShop = 0;
        RepeatSignResModel.AssistanceInfo dataAssistanceInfo = null;
        int dataAssistanceInfoIsShowShopInt1ViewVISIBLEViewGONE2 = 0;
        RepeatSignResModel data = this.mData;
        boolean dataAssistanceInfoIsShowShopInt1 = false;
        boolean dataAssistanceInfoIsShowMemberInt1 = false;
        int dataAssistanceInfoIsShowMember = 0;
        // Bit 1 (new data) or bit 2 (full rebind) both require the visibility values to be
        // recomputed.
        if ((dirtyFlags & 3) != 0) {
            // If data or its assistanceInfo is null, both flags stay 0, so both containers end up
            // GONE.
            if (data != null) {
                dataAssistanceInfo = data.assistanceInfo;
            }
            if (dataAssistanceInfo != null) {
                dataAssistanceInfoIsShowShop = dataAssistanceInfo.isShowShop;
                dataAssistanceInfoIsShowMember = dataAssistanceInfo.isShowMember;
            }
            // Only exactly 1 counts as shown. For example, isShowShop = 1 and isShowMember = 2
            // give buyParent VISIBLE (0) and shareParent GONE (8).
            dataAssistanceInfoIsShowShopInt1 = dataAssistanceInfoIsShowShop == 1;
            dataAssistanceInfoIsShowMemberInt1 = dataAssistanceInfoIsShowMember == 1;
            if ((dirtyFlags & 3) != 0) {
                if (dataAssistanceInfoIsShowShopInt1) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (dataAssistanceInfoIsShowMemberInt1) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (dataAssistanceInfoIsShowShopInt1) {
                dataAssistanceInfoIsShowShopInt1ViewVISIBLEViewGONE = 0;
            } else {
                dataAssistanceInfoIsShowShopInt1ViewVISIBLEViewGONE = 8;
            }
            dataAssistanceInfoIsShowShopInt1ViewVISIBLEViewGONE2 = dataAssistanceInfoIsShowShopInt1ViewVISIBLEViewGONE;
            if (dataAssistanceInfoIsShowMemberInt1) {
                dataAssistanceInfoIsShowMemberInt1ViewVISIBLEViewGONE = 0;
            } else {
                dataAssistanceInfoIsShowMemberInt1ViewVISIBLEViewGONE = 8;
            }
        } else {
            // With neither bit set, the check below also fails, so this value is never applied.
            dataAssistanceInfoIsShowMemberInt1ViewVISIBLEViewGONE = 0;
        }
        // Writes both visibilities only when they were recomputed above, which keeps the views
        // untouched on passes with no relevant change.
        if ((dirtyFlags & 3) != 0) {
            this.buyParent.setVisibility(dataAssistanceInfoIsShowShopInt1ViewVISIBLEViewGONE2);
            this.shareParent.setVisibility(dataAssistanceInfoIsShowMemberInt1ViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static PopResignShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopResignShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and attach choice, then
        // creates this binding for it.
        return (PopResignShareBinding) DataBindingUtil.inflate(inflater, R.layout.pop_resign_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopResignShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopResignShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.pop_resign_share, null, false), bindingComponent);
    }

    @NonNull
    public static PopResignShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopResignShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag this class was built for. Binding any other view
        // throws rather than casting the wrong views.
        if ("layout/pop_resign_share_0".equals(view.getTag())) {
            return new PopResignShareBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
