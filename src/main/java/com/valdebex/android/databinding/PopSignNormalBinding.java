/*
 * Binds the sign-in popup layout to a nullable SignResModel and nests a binding for an included
 * coupon layout. The constructor maps the inflated view tree into fixed slots, registers the
 * include as a contained binding, and calls invalidateAll, so the first rebind always runs.
 * setData and the include's change callback set bits in mDirtyFlags under the object lock.
 * executeBindings later takes a copy of those bits and clears them, updates the headline image and
 * a hint text view only when data-related bits are set, then always rebinds the include. Callers
 * get instances through the static inflate or bind factories.
 */
package com.valdebex.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.repository.model.SignResModel;

public class PopSignNormalBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView icDismiss;
    @Nullable
    public final AdapterSignRewardCouponBinding includeSignRewardCoupon;
    @NonNull
    public final ImageView ivSignDay;
    @NonNull
    public final ImageView ivSignRewardNo;
    @NonNull
    public final ImageView ivTextSignSuccess;
    @NonNull
    public final ConstraintLayout layoutSignDay;
    @NonNull
    public final FrameLayout layoutSignRewardCoupon;
    @NonNull
    public final LinearLayout layoutSignRewardGold;
    @Nullable
    private SignResModel mData;
    /**
     * Pending-change bits: 1 means the included binding changed, 2 means data was set, and 4 means
     * everything was invalidated. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces the value with 4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final LinearLayout popSignContent;
    @NonNull
    public final TextView tvSignLeiji;
    @NonNull
    public final TextView tvSignReward;
    @NonNull
    public final TextView tvSignRewardGold;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(14);
        sIncludes = includedLayouts;
        // The index 3 is the hosting slot and the array {4} gives the slot for the included
        // binding; 14 is the total slot count later passed to mapBindings.
        includedLayouts.setIncludes(3, new String[]{"adapter_sign_reward_coupon"}, new int[]{4}, new int[]{R.layout.adapter_sign_reward_coupon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_sign_content, 5);
        sViewsWithIds.put(R.id.layout_sign_day, 6);
        sViewsWithIds.put(R.id.tv_sign_leiji, 7);
        sViewsWithIds.put(R.id.iv_sign_day, 8);
        sViewsWithIds.put(R.id.iv_sign_reward_no, 9);
        sViewsWithIds.put(R.id.layout_sign_reward_gold, 10);
        sViewsWithIds.put(R.id.tv_sign_reward_gold, 11);
        sViewsWithIds.put(R.id.tv_sign_reward, 12);
        sViewsWithIds.put(R.id.ic_dismiss, 13);
    }

    public PopSignNormalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 1, is the number of observed local fields; field 0 is the included
        // coupon binding, whose changes arrive in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.icDismiss = (ImageView) bindings[13];
        this.includeSignRewardCoupon = (AdapterSignRewardCouponBinding) bindings[4];
        // Marks the include as owned by this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.includeSignRewardCoupon);
        this.ivSignDay = (ImageView) bindings[8];
        this.ivSignRewardNo = (ImageView) bindings[9];
        this.ivTextSignSuccess = (ImageView) bindings[1];
        // Clears the tags that mapBindings used to locate slots 0 to 3, so these views no longer
        // carry binding tags.
        this.ivTextSignSuccess.setTag(null);
        this.layoutSignDay = (ConstraintLayout) bindings[6];
        this.layoutSignRewardCoupon = (FrameLayout) bindings[3];
        this.layoutSignRewardCoupon.setTag(null);
        this.layoutSignRewardGold = (LinearLayout) bindings[10];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.popSignContent = (LinearLayout) bindings[5];
        this.tvSignLeiji = (TextView) bindings[7];
        this.tvSignReward = (TextView) bindings[12];
        this.tvSignRewardGold = (TextView) bindings[11];
        setRootTag(root);
        // Sets bit 4 and schedules the first executeBindings, so the views are filled even if
        // setData is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; bit 4 alone is enough because executeBindings treats
            // bits 2 and 4 alike through mask 6.
            this.mDirtyFlags = 4;
        }
        // The include keeps its dirty state in its own binding, so it has to be invalidated
        // separately.
        this.includeSignRewardCoupon.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including bit 1, which only the include sets.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeSignRewardCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is handled; any other id leaves the state unchanged and returns false.
        if (6 == variableId) {
            // A value that is not a SignResModel throws ClassCastException here; null is accepted.
            setData((SignResModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable SignResModel Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies observers of property id 6, the same id that setVariable maps to the data
        // variable.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public SignResModel getData() {
        return this.mData;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.includeSignRewardCoupon.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the coupon include, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeSignRewardCoupon((AdapterSignRewardCouponBinding) object, fieldId);
    }

    private boolean onChangeIncludeSignRewardCoupon(AdapterSignRewardCouponBinding IncludeSignRewardCoupon, int fieldId) {
        // Only field id 0 is acted on. It sets bit 1, which marks this binding pending but falls
        // outside mask 6, so the next pass rebinds only the include.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the copy and clearing under the lock means a setData arriving during the
            // rebind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SignResModel data = this.mData;
        Drawable ivTextSignSuccessDrawable = null;
        String mboundView2Text = null;
        int mboundView2Visibility = 0;
        boolean isRepeat = false;
        boolean isShareRepeat = false;
        // Mask 6 covers bit 2 (setData) and bit 4 (invalidateAll); a change reported only by the
        // include skips all local view updates.
        if ((dirtyFlags & 6) != 0) {
            // With null data both flags stay false, which gives the sign-success image, a hidden
            // hint and the second fixed text.
            if (data != null) {
                isRepeat = data.isRepeat;
                isShareRepeat = data.isShareRepeat;
            }
            if ((dirtyFlags & 6) != 0) {
                if (isRepeat) {
                    dirtyFlags = dirtyFlags | 16 | 256;
                } else {
                    dirtyFlags = dirtyFlags | 8 | 128;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (isShareRepeat) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (isRepeat) {
                ivTextSignSuccessDrawable = getDrawableFromResource(this.ivTextSignSuccess, R.drawable.ic_text_resign_success);
            } else {
                ivTextSignSuccessDrawable = getDrawableFromResource(this.ivTextSignSuccess, R.drawable.ic_text_sign_success);
            }
            // The values 0 and 8 are View.VISIBLE and View.GONE, so the hint shows only for a
            // repeat sign-in. For example, isRepeat true with isShareRepeat false shows the hint
            // with the second fixed string.
            if (isRepeat) {
                mboundView2Visibility = 0;
            } else {
                mboundView2Visibility = 8;
            }
            // The text depends only on isShareRepeat, not on isRepeat, so it is set even while the
            // view is hidden.
            if (isShareRepeat) {
                mboundView2Text = "\u5206\u4eab\u597d\u53cb\u52a9\u529b\u6210\u529f\uff0c\u83b7\u5f971\u6b21\u8865\u7b7e\u673a\u4f1a";
            } else {
                mboundView2Text = "\u5728\u672c\u5468\u5185\u8d2d\u7269\uff0c\u83b7\u5f971\u6b21\u8865\u7b7e\u673a\u4f1a";
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // The image, visibility and text are written together under the same mask, all derived
            // from the single data value read above.
            ImageViewBindingAdapter.setImageDrawable(this.ivTextSignSuccess, ivTextSignSuccessDrawable);
            this.mboundView2.setVisibility(mboundView2Visibility);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
        }
        // Runs on every pass, so the include's own pending changes are applied even when this
        // layout's bits are clear.
        executeBindingsOn(this.includeSignRewardCoupon);
    }

    @NonNull
    public static PopSignNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopSignNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding from the root view's tag;
        // root and attachToRoot behave as in LayoutInflater.
        return (PopSignNormalBinding) DataBindingUtil.inflate(inflater, R.layout.pop_sign_normal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopSignNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopSignNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.pop_sign_normal, null, false), bindingComponent);
    }

    @NonNull
    public static PopSignNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopSignNormalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other tag, including null, throws a
        // RuntimeException that names the tag found.
        if ("layout/pop_sign_normal_0".equals(view.getTag())) {
            return new PopSignNormalBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
