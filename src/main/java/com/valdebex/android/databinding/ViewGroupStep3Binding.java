/*
 * Builds the group steps section from a TitleView, an included view_g_s layout and a frame holding
 * the rules area. The constructor maps four slots and registers the included binding as a child.
 * invalidateAll and hasPendingBindings both cascade to that child. executeBindings sets the
 * title's fixed text and icon only on a refresh pass, then runs the child's bindings. Lifecycle
 * ownership is forwarded only to the child.
 */
package com.valdebex.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.valdebex.android.R;
import com.valdebex.android.widget.item.TitleView;

/**
 * Binding for the group steps shown at checkout: a title, the included steps and the rules link.
 */
public class ViewGroupStep3Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four slots mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the view_g_s include sits under the root (index 0) and takes slot 2.
        sIncludes.setIncludes(0, new String[] {"view_g_s"}, new int[] {2}, new int[] {R.layout.view_g_s});
        sViewsWithIds = new SparseIntArray();
        // Only the frame is found by id. stepTitle in slot 1 has no id entry and is found by its
        // layout tag instead.
        sViewsWithIds.put(R.id.layout_groupdetail_playinfo, 3);
    }
    // views
    @NonNull
    public final FrameLayout layoutGroupdetailPlayinfo;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final ViewGSBinding mboundView01;
    @NonNull
    public final TitleView stepTitle;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewGroupStep3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0, title 1, include 2, frame 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutGroupdetailPlayinfo = (FrameLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewGSBinding) bindings[2];
        // Registers the included binding as a child, so it is tied to this binding for its
        // rebinds.
        setContainedBinding(this.mboundView01);
        this.stepTitle = (TitleView) bindings[1];
        // Drops the title's binding tag once mapped, just as the root's tag is dropped.
        this.stepTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag; it gates the title setup in executeBindings.
            mDirtyFlags = 0x1L;
        }
        // The included layout is refreshed too, so a full refresh also covers the steps content.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding as well.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    /**
     * Only the child receives the owner; this binding itself has no observable variables.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        // The text and icon are applied only when 0x1 was set, that is after construction or
        // invalidateAll, not on every pass.
        if ((dirtyFlags & 0x1L) != 0) {
            TitleView.vitViewT(this.stepTitle, "拼团玩法");
            TitleView.vitViewI(this.stepTitle, getDrawableFromResource(this.stepTitle, R.drawable.group_play_title_icon));
        }
        // The child's bindings run after this binding's own views have been set.
        executeBindingsOn(mboundView01);
    }

    @NonNull
    public static ViewGroupStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGroupStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates view_group_step_3, attaching to root only when attachToRoot is true.
        return DataBindingUtil.<ViewGroupStep3Binding>inflate(inflater, R.layout.view_group_step_3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewGroupStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGroupStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_group_step_3, null, false), bindingComponent);
    }
    @NonNull
    public static ViewGroupStep3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGroupStep3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root tag is this layout's, which also stops a second bind on the same
        // view.
        if (!"layout/view_group_step_3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGroupStep3Binding(bindingComponent, view);
    }
}
