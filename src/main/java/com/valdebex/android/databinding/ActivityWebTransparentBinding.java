/*
 * Gives typed access to the views of the activity_web_transparent layout: a WebView inside a
 * swipe-to-refresh layout inside a state controller, plus a toolbar with a title inside its own
 * parent layout. The constructor has the library collect the mapped views into a slot array, casts
 * them into fields, tags the root and requests a rebind. Callers create it through the inflate and
 * bind factories, and bind accepts only a view carrying this layout's marker tag. Because the
 * layout declares no variables, setVariable, onFieldChange and executeBindings change nothing but
 * the dirty flag.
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

public class ActivityWebTransparentBinding extends ViewDataBinding {
    /**
     * Null, since no binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the insertion order here: contentLayout is 1 and toolbar_title 6, with slot
        // 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.toolbar_parent, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
    }
    // views
    @NonNull
    public final cn.droidlover.xstatecontroller.XStateController contentLayout;
    /**
     * Unlike the other fields this root view is a FrameLayout, reached through slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final cn.droidlover.xrecyclerview.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.RelativeLayout toolbarParent;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.webkit.WebView webView;

    public ActivityWebTransparentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover six mapped views and the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentLayout = (cn.droidlover.xstatecontroller.XStateController) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the marker tag means this root view cannot be passed to bind again.
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout = (cn.droidlover.xrecyclerview.SwipeRefreshLayout) bindings[2];
        // The toolbar sits in slot 5 and its parent RelativeLayout in slot 4; the casts must stay
        // in step with the id map.
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        this.toolbarParent = (android.widget.RelativeLayout) bindings[4];
        this.toolbarTitle = (android.widget.TextView) bindings[6];
        this.webView = (android.webkit.WebView) bindings[3];
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind, so hasPendingBindings is true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag written under the lock, rebind requested after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityWebTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWebTransparentBinding)DataBindingUtil.<ActivityWebTransparentBinding>inflate(inflater, com.valdebex.android.R.layout.activity_web_transparent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebTransparentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflation with a null parent leaves the view detached and sends it through the tag check
        // in bind.
        return bind(inflater.inflate(com.valdebex.android.R.layout.activity_web_transparent, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWebTransparentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebTransparentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the actual tag in its message when the view was not inflated from this
        // layout.
        if (!"layout/activity_web_transparent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebTransparentBinding(bindingComponent, view);
    }
}
