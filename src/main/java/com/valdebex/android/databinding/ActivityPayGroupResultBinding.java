/*
 * Connects the activity_pay_group_result layout to a single boolean, leader, which decides whether
 * the price or the join button is visible and is also passed to the included step layout. Callers
 * create it through inflate or bind, which hand the root to the constructor; mapBindings fills
 * sixteen slots, including a nested ViewGroupStep1Binding for the include inside the step layout.
 * setLeader or setVariable stores the value, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings later reads the bits, updates the visibilities and the child's leader, then runs
 * the child's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each reach
 * into the included binding as well.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.R;

public class ActivityPayGroupResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares sixteen slots in all; setIncludes records that the view in slot 1, the step
        // layout, holds one include, view_group_step_1, whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"view_group_step_1"},
            new int[] {4},
            new int[] {R.layout.view_group_step_1});
        // Slots 0 to 4 are taken by the root, step layout, price, join button and the include, so
        // the views found only by id occupy 5 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_btn, 5);
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.pay_note, 7);
        sViewsWithIds.put(R.id.order_note, 8);
        sViewsWithIds.put(R.id.group_avatars, 9);
        sViewsWithIds.put(R.id.group_info_note, 10);
        sViewsWithIds.put(R.id.promotion_group_hour, 11);
        sViewsWithIds.put(R.id.promotion_group_minus, 12);
        sViewsWithIds.put(R.id.promotion_group_seconds, 13);
        sViewsWithIds.put(R.id.operation, 14);
        sViewsWithIds.put(R.id.invite_btn, 15);
    }
    // views
    @NonNull
    public final cn.droidlover.xstatecontroller.XStateController contentLayout;
    @NonNull
    public final android.widget.TextView detailBtn;
    @NonNull
    public final cn.droidlover.xrecyclerview.XRecyclerView groupAvatars;
    @NonNull
    public final android.widget.TextView groupInfoNote;
    @NonNull
    public final android.widget.TextView inviteBtn;
    @NonNull
    public final android.widget.TextView joinBtn;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout stepLayout;
    @Nullable
    private final com.valdebex.android.databinding.ViewGroupStep1Binding viewGroupStep1;
    @NonNull
    public final android.widget.LinearLayout operation;
    @NonNull
    public final android.widget.TextView orderNote;
    @NonNull
    public final android.widget.TextView payNote;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView promotionGroupHour;
    @NonNull
    public final android.widget.TextView promotionGroupMinus;
    @NonNull
    public final android.widget.TextView promotionGroupSeconds;
    // variables
    @Nullable
    private boolean mLeader;
    /**
     * Bit 0x1 marks a changed leader and 0x2 a full invalidation, as the flag mapping at the end
     * of the class lists; starting at -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityPayGroupResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.contentLayout = (cn.droidlover.xstatecontroller.XStateController) bindings[6];
        this.detailBtn = (android.widget.TextView) bindings[5];
        this.groupAvatars = (cn.droidlover.xrecyclerview.XRecyclerView) bindings[9];
        this.groupInfoNote = (android.widget.TextView) bindings[10];
        this.inviteBtn = (android.widget.TextView) bindings[15];
        this.joinBtn = (android.widget.TextView) bindings[3];
        this.joinBtn.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stepLayout = (android.widget.LinearLayout) bindings[1];
        this.stepLayout.setTag(null);
        // mapBindings has already created the included binding in slot 4; setContainedBinding
        // registers it as a child of this binding.
        this.viewGroupStep1 = (com.valdebex.android.databinding.ViewGroupStep1Binding) bindings[4];
        setContainedBinding(this.viewGroupStep1);
        this.operation = (android.widget.LinearLayout) bindings[14];
        this.orderNote = (android.widget.TextView) bindings[8];
        this.payNote = (android.widget.TextView) bindings[7];
        this.price = (android.widget.TextView) bindings[2];
        this.price.setTag(null);
        this.promotionGroupHour = (android.widget.TextView) bindings[11];
        this.promotionGroupMinus = (android.widget.TextView) bindings[12];
        this.promotionGroupSeconds = (android.widget.TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1 so a full pass happens even if leader was never set;
                // executeBindings tests 0x3, so either bit triggers the view updates.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        viewGroupStep1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (viewGroupStep1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28, the same id that setLeader notifies, is handled. The value is cast and
        // unboxed, so a null or non-Boolean argument throws instead of returning false. Any other
        // id returns false.
        if (28 == variableId) {
            setLeader((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the field and flag without checking whether the value changed, so every call schedules
     * a pass.
     */
    public void setLeader(boolean Leader) {
        this.mLeader = Leader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 28 first; the views change only when the scheduled
        // executeBindings runs, not during this call.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public boolean getLeader() {
        return mLeader;
    }

    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner only to the included step binding.
        viewGroupStep1.setLifecycleOwner(lifecycleOwner);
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
        int viewPriceGONEViewPriceVISIBLE = 0;
        boolean leader = mLeader;
        int joinBtnLeaderViewJoinBtnGONEViewJoinBtnVISIBLE = 0;

        // Either a new leader (0x1) or a full invalidation (0x2) recomputes both visibilities. For
        // example, leader true gives price GONE and join button VISIBLE, while leader false, the
        // field's default, gives price VISIBLE and join button GONE, so exactly one of the two is
        // shown.
        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                        if(leader) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        } else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                        }
                }
                    // read leader ? View.GONE : View.VISIBLE
                viewPriceGONEViewPriceVISIBLE = ((leader) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                boolean joinBtnLeader = false;

                    // read !leader
                joinBtnLeader = !leader;
                    // read !leader ? View.GONE : View.VISIBLE
                joinBtnLeaderViewJoinBtnGONEViewJoinBtnVISIBLE = ((joinBtnLeader) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.joinBtn.setVisibility(joinBtnLeaderViewJoinBtnGONEViewJoinBtnVISIBLE);
            // The step layout receives the same leader value before its bindings run below, so
            // both layouts update in one pass.
            this.viewGroupStep1.setLeader(leader);
            this.price.setVisibility(viewPriceGONEViewPriceVISIBLE);
        }
        // Runs outside the 0x3 check, so the included binding's own pending changes apply even
        // when this binding had nothing to do.
        executeBindingsOn(viewGroupStep1);
    }
    @NonNull
    public static ActivityPayGroupResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayGroupResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind verifies the root tag before construction.
        return bind(inflater.inflate(R.layout.activity_pay_group_result, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPayGroupResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayGroupResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPayGroupResultBinding)DataBindingUtil.<ActivityPayGroupResultBinding>inflate(inflater, R.layout.activity_pay_group_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPayGroupResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayGroupResultBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's exact tag string, throwing a
        // RuntimeException before the constructor casts the slots.
        if (!"layout/activity_pay_group_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayGroupResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): leader
        flag 1 (0x2L): null
    flag mapping end*/
}
