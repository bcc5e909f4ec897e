/*
 * Gives typed access to the views of the activity_video layout: a toolbar with a title, a WebView
 * inside a LinearLayout, and a separate FrameLayout that sits alongside them. No variables or
 * expressions are bound. The constructor fills a six-slot array through mapBindings and assigns
 * each field from it. The dirty-flag long is then kept under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings. The static inflate and bind overloads are the entry
 * points.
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

import com.valdebex.android.R;

/**
 * Views of activity_video: the toolbar and web page, and the frame a full-screen video takes over. Nothing is bound from data.
 */
public class ActivityVideoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 5 in this order, and slot 0 is the root FrameLayout. A slot number
        // changed here must match both the casts in the constructor and the size 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_parent, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.video_container, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.FrameLayout videoContainer;
    @NonNull
    public final android.widget.LinearLayout webParent;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * The 0 passed to super means no observable fields are tracked. Casts such as the one from
     * slot 4 to WebView fail with ClassCastException if the layout's view types change.
     */
    public ActivityVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root is cleared here, because the other views are found by id rather than by a
        // binding tag.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.toolbarTitle = (android.widget.TextView) bindings[3];
        this.videoContainer = (android.widget.FrameLayout) bindings[5];
        this.webParent = (android.widget.LinearLayout) bindings[1];
        this.webView = (android.webkit.WebView) bindings[4];
        setRootTag(root);
        // Leaves one pending rebind, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Resetting to 0x1 under the lock replaces any earlier value, including the initial all-ones,
     * and requestRebind then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This returns true for any non-zero flags value.
     */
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The snapshot and reset happen together under the lock. No view depends on data, so nothing
     * else follows.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_video into root, attaches it only if attachToRoot is
        // true, and returns the matching binding.
        return (ActivityVideoBinding)DataBindingUtil.<ActivityVideoBinding>inflate(inflater, com.valdebex.android.R.layout.activity_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached, with a null parent, and then passed through the
        // root-tag check in bind.
        return bind(inflater.inflate(com.valdebex.android.R.layout.activity_video, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as activity_video's layout passes. A null tag or any other tag
        // throws, and the message includes the tag that was found.
        if (!"layout/activity_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoBinding(bindingComponent, view);
    }
}
