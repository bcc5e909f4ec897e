package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.valdebex.android.R;

public class FragmentCommentListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two tab TextViews are not listed; they fill slots 1 and 2 and have their tags
        // cleared in the constructor, as the root does.
        sViewsWithIds.put(R.id.comment_kind, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
    }
    // views
    @NonNull
    public final LinearLayout commentKind;
    @NonNull
    public final XRecyclerContentLayout contentLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCommentListAll;
    @NonNull
    public final TextView tvCommentListImage;
    // variables
    @Nullable
    private Boolean mIsAll;

    public FragmentCommentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, the two tabs at 1 and 2, comment_kind at 3 and contentLayout
        // at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.commentKind = (LinearLayout) bindings[3];
        this.contentLayout = (XRecyclerContentLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentListAll = (TextView) bindings[1];
        this.tvCommentListAll.setTag(null);
        this.tvCommentListImage = (TextView) bindings[2];
        this.tvCommentListImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and is kept apart from 0x1, the IsAll change
                // bit, so the mask 0x3 in executeBindings runs on either cause.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id this binding uses for IsAll; any other id returns false, telling the caller
        // it was not consumed, and a non-Boolean value for 17 throws ClassCastException.
        if (17 == variableId) {
            setIsAll((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsAll(@Nullable Boolean IsAll) {
        // The field is written before the flag so the pass started by requestRebind reads the new
        // value; a null stored here is treated as false during binding.
        this.mIsAll = IsAll;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding react to IsAll before the views themselves are updated on
        // the next pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsAll() {
        return mIsAll;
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
        int tvCommentListImageAndroidColorTextFourTvCommentListImageAndroidColorColorAccent = 0;
        Drawable tvCommentListAllAndroidDrawableIsAllTvCommentListAllAndroidDrawableShapeBgRedlineCircleTvCommentListAllAndroidDrawableShapeBgWhiteCircle = null;
        int tvCommentListAllAndroidColorIsAllTvCommentListAllAndroidColorColorAccentTvCommentListAllAndroidColorTextFour = 0;
        Drawable tvCommentListImageAndroidDrawableIsAllTvCommentListImageAndroidDrawableShapeBgWhiteCircleTvCommentListImageAndroidDrawableShapeBgRedlineCircle = null;
        java.lang.Boolean isAllGetValue = false;
        boolean isAll1 = false;

        // Either bit 0x1 (IsAll changed) or 0x2 (full invalidate) forces all four values to be
        // recomputed; with neither set the views keep their current look.
        if ((dirtyFlags & 0x3L) != 0) {
            // read IsAll
            isAllGetValue = mIsAll;
            // read safe_unbox(IsAll)
            isAll1 = ViewDataBinding.safeUnbox(isAllGetValue);
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits record the chosen branch in the local copy of the flags only;
                // mDirtyFlags was already cleared above.
                if(isAll1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read IsAll ? @drawable/shape_bg_redline_circle : @drawable/shape_bg_white_circle
            tvCommentListAllAndroidDrawableIsAllTvCommentListAllAndroidDrawableShapeBgRedlineCircleTvCommentListAllAndroidDrawableShapeBgWhiteCircle = ((isAll1) ? (getDrawableFromResource(tvCommentListAll, R.drawable.shape_bg_redline_circle)) : (getDrawableFromResource(tvCommentListAll, R.drawable.shape_bg_white_circle)));
            // read IsAll ? @drawable/shape_bg_white_circle : @drawable/shape_bg_redline_circle
            tvCommentListImageAndroidDrawableIsAllTvCommentListImageAndroidDrawableShapeBgWhiteCircleTvCommentListImageAndroidDrawableShapeBgRedlineCircle = ((isAll1) ? (getDrawableFromResource(tvCommentListImage, R.drawable.shape_bg_white_circle)) : (getDrawableFromResource(tvCommentListImage, R.drawable.shape_bg_redline_circle)));
            // read IsAll ? @color/colorAccent : @color/text_four
            tvCommentListAllAndroidColorIsAllTvCommentListAllAndroidColorColorAccentTvCommentListAllAndroidColorTextFour = ((isAll1) ? (getColorFromResource(tvCommentListAll, R.color.colorAccent)) : (getColorFromResource(tvCommentListAll, R.color.text_four)));
            // read IsAll ? @color/text_four : @color/colorAccent
            tvCommentListImageAndroidColorTextFourTvCommentListImageAndroidColorColorAccent = ((isAll1) ? (getColorFromResource(tvCommentListImage, R.color.text_four)) : (getColorFromResource(tvCommentListImage, R.color.colorAccent)));
        }
        // Worked case: setIsAll(true) gives flags 0x1, so the all tab gets shape_bg_redline_circle
        // with colorAccent text and the image tab gets shape_bg_white_circle with text_four; false
        // or null swaps both.
        if ((dirtyFlags & 0x3L) != 0) {

            // The background goes through ViewBindingAdapter rather than a direct setter so the
            // call works across platform versions.
            ViewBindingAdapter.setBackground(this.tvCommentListAll, tvCommentListAllAndroidDrawableIsAllTvCommentListAllAndroidDrawableShapeBgRedlineCircleTvCommentListAllAndroidDrawableShapeBgWhiteCircle);
            this.tvCommentListAll.setTextColor(tvCommentListAllAndroidColorIsAllTvCommentListAllAndroidColorColorAccentTvCommentListAllAndroidColorTextFour);
            ViewBindingAdapter.setBackground(this.tvCommentListImage, tvCommentListImageAndroidDrawableIsAllTvCommentListImageAndroidDrawableShapeBgWhiteCircleTvCommentListImageAndroidDrawableShapeBgRedlineCircle);
            this.tvCommentListImage.setTextColor(tvCommentListImageAndroidColorTextFourTvCommentListImageAndroidColorColorAccent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCommentListBinding>inflate(inflater, R.layout.fragment_comment_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_comment_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The same tag rule applies as elsewhere: a view not inflated from fragment_comment_list,
        // or already bound here, throws.
        if (!"layout/fragment_comment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommentListBinding(bindingComponent, view);
    }
}
