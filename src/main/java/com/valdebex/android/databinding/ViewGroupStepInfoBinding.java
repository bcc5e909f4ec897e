/*
 * Fills the view_group_step_info layout with fixed content. A TitleView header gets text and a
 * drawable, then four TwoLineView steps each get a main line and a second line. The step texts are
 * the same as in ViewGroupStepBinding, which has no header. There are no variables: setVariable
 * rejects every id, and the only update is the one invalidateAll requests with bit 0x1, which
 * executeBindings consumes. The static inflate and bind methods build an instance, and bind
 * accepts only a view tagged with this layout's name.
 */
package com.valdebex.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valdebex.android.R;

public class ViewGroupStepInfoBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The seven id-only images take slots 6 to 12, one higher than in ViewGroupStepBinding
        // because the header occupies slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_icon, 6);
        sViewsWithIds.put(R.id.arrow1, 7);
        sViewsWithIds.put(R.id.invite_icon, 8);
        sViewsWithIds.put(R.id.arrow2, 9);
        sViewsWithIds.put(R.id.success_icon, 10);
        sViewsWithIds.put(R.id.arrow3, 11);
        sViewsWithIds.put(R.id.complete_icon, 12);
    }
    // views
    public final android.widget.ImageView arrow1;
    public final android.widget.ImageView arrow2;
    public final android.widget.ImageView arrow3;
    public final android.widget.ImageView completeIcon;
    public final android.widget.ImageView inviteIcon;
    /**
     * Root in slot 0, header in slot 1 and steps in slots 2 to 5; these are private since only
     * executeBindings writes them.
     */
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.valdebex.android.widget.item.TitleView mboundView1;
    @Nullable
    private final com.valdebex.android.widget.item.TwoLineView mboundView2;
    @Nullable
    private final com.valdebex.android.widget.item.TwoLineView mboundView3;
    @Nullable
    private final com.valdebex.android.widget.item.TwoLineView mboundView4;
    @Nullable
    private final com.valdebex.android.widget.item.TwoLineView mboundView5;
    public final android.widget.ImageView payIcon;
    public final android.widget.ImageView successIcon;


    public ViewGroupStepInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 slots, 0 through 12; the zero passed to super means no observed fields, which is why
        // onFieldChange returns false.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.arrow1 = (android.widget.ImageView) bindings[7];
        this.arrow2 = (android.widget.ImageView) bindings[9];
        this.arrow3 = (android.widget.ImageView) bindings[11];
        this.completeIcon = (android.widget.ImageView) bindings[12];
        this.inviteIcon = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root, header and step views once each has its slot; the arrow
        // and icon images keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.valdebex.android.widget.item.TitleView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.valdebex.android.widget.item.TwoLineView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.valdebex.android.widget.item.TwoLineView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.valdebex.android.widget.item.TwoLineView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.valdebex.android.widget.item.TwoLineView) bindings[5];
        this.mboundView5.setTag(null);
        this.payIcon = (android.widget.ImageView) bindings[6];
        this.successIcon = (android.widget.ImageView) bindings[10];
        // Stores this binding on the root view, then sets bit 0x1 so the first pass writes the
        // header and all steps.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment is enough since 0x1 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings zeroes the flags, both after construction and after any
            // later invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always false, because this layout declares no variables.
        boolean variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock lets an invalidateAll during this pass
            // set the bit again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Without bit 0x1 nothing is written; the content is fixed, so one pass is enough.
        if ((dirtyFlags & 0x1L) != 0) {

            // The header's text and its group_play_title_icon drawable are set through TitleView's
            // static methods, the drawable fetched by getDrawableFromResource with the header
            // view.
            com.valdebex.android.widget.item.TitleView.vitViewT(this.mboundView1, "拼团玩法");
                com.valdebex.android.widget.item.TitleView.vitViewI(this.mboundView1, getDrawableFromResource(mboundView1, R.drawable.group_play_title_icon));
            // Steps follow in slots 2 to 5, each with a main line from setContent and a second
            // line from setScontent.
            com.valdebex.android.widget.item.TwoLineView.setContent(this.mboundView2, "付款");
            com.valdebex.android.widget.item.TwoLineView.setScontent(this.mboundView2, "开团/参团");
            com.valdebex.android.widget.item.TwoLineView.setContent(this.mboundView3, "邀请好友");
            com.valdebex.android.widget.item.TwoLineView.setScontent(this.mboundView3, "支付参团");
            com.valdebex.android.widget.item.TwoLineView.setContent(this.mboundView4, "达到人数");
            com.valdebex.android.widget.item.TwoLineView.setScontent(this.mboundView4, "团购成功");
            com.valdebex.android.widget.item.TwoLineView.setContent(this.mboundView5, "成团后");
            com.valdebex.android.widget.item.TwoLineView.setScontent(this.mboundView5, "待统一发货");
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static ViewGroupStepInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ViewGroupStepInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The overloads without a component pass the default one here; DataBindingUtil inflates
        // R.layout.view_group_step_info and creates the binding.
        return android.databinding.DataBindingUtil.<ViewGroupStepInfoBinding>inflate(inflater, R.layout.view_group_step_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewGroupStepInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ViewGroupStepInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then calls bind so the tag check runs.
        return bind(inflater.inflate(R.layout.view_group_step_info, null, false), bindingComponent);
    }
    @NonNull
    public static ViewGroupStepInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ViewGroupStepInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view whose tag is not "layout/view_group_step_info_0",
        // untagged views included.
        if (!"layout/view_group_step_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGroupStepInfoBinding(bindingComponent, view);
    }
}
