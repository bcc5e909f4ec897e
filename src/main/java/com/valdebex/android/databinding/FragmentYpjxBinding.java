/*
 * Holds typed references to the views of the fragment_ypjx layout, with no bound variables or
 * expressions. The constructor maps each view once through mapBindings. invalidateAll and
 * executeBindings keep the dirty-flag protocol of ViewDataBinding: invalidateAll sets a bit, and
 * executeBindings clears it without touching any view, so hasPendingBindings only reports whether
 * a pass is still due.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.R;

public class FragmentYpjxBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views needed only by id take slots 1 to 11. Slot 0 is left for the root.
        sViewsWithIds.put(R.id.ypjx_scroll, 1);
        sViewsWithIds.put(R.id.layout_news, 2);
        sViewsWithIds.put(R.id.adPic_one, 3);
        sViewsWithIds.put(R.id.layout_adPic_two, 4);
        sViewsWithIds.put(R.id.adPic_two_first, 5);
        sViewsWithIds.put(R.id.adPic_two_second, 6);
        sViewsWithIds.put(R.id.iv_week, 7);
        sViewsWithIds.put(R.id.recycler_week, 8);
        sViewsWithIds.put(R.id.iv_yx, 9);
        sViewsWithIds.put(R.id.recycler_yx, 10);
        sViewsWithIds.put(R.id.error_ypjx, 11);
    }
    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView adPicOne;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView adPicTwoFirst;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView adPicTwoSecond;
    @NonNull
    public final cn.droidlover.xstatecontroller.XStateController contentLayout;
    @NonNull
    public final com.valdebex.android.widget.StateView errorYpjx;
    @NonNull
    public final android.widget.ImageView ivWeek;
    @NonNull
    public final android.widget.ImageView ivYx;
    @NonNull
    public final android.widget.LinearLayout layoutAdPicTwo;
    @NonNull
    public final android.widget.ViewFlipper layoutNews;
    @NonNull
    public final cn.droidlover.xrecyclerview.XRecyclerView recyclerWeek;
    @NonNull
    public final cn.droidlover.xrecyclerview.XRecyclerView recyclerYx;
    @NonNull
    public final android.support.v4.widget.NestedScrollView ypjxScroll;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentYpjxBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 12 slots. The casts below depend on the layout putting a view of that
        // exact type at each slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.adPicOne = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.adPicTwoFirst = (com.facebook.drawee.view.SimpleDraweeView) bindings[5];
        this.adPicTwoSecond = (com.facebook.drawee.view.SimpleDraweeView) bindings[6];
        this.contentLayout = (cn.droidlover.xstatecontroller.XStateController) bindings[0];
        // The root is the XStateController that contentLayout points to. Its tag is cleared after
        // lookup, leaving it free for other uses.
        this.contentLayout.setTag(null);
        this.errorYpjx = (com.valdebex.android.widget.StateView) bindings[11];
        this.ivWeek = (android.widget.ImageView) bindings[7];
        this.ivYx = (android.widget.ImageView) bindings[9];
        this.layoutAdPicTwo = (android.widget.LinearLayout) bindings[4];
        this.layoutNews = (android.widget.ViewFlipper) bindings[2];
        this.recyclerWeek = (cn.droidlover.xrecyclerview.XRecyclerView) bindings[8];
        this.recyclerYx = (cn.droidlover.xrecyclerview.XRecyclerView) bindings[10];
        this.ypjxScroll = (android.support.v4.widget.NestedScrollView) bindings[1];
        setRootTag(root);
        // Schedules one pass, which for this layout only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, and the result is true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, and the pass ends there with no view
            // updates.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static FragmentYpjxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentYpjxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil under the optional parent and returns the binding
        // attached to the new root.
        return DataBindingUtil.<FragmentYpjxBinding>inflate(inflater, R.layout.fragment_ypjx, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentYpjxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentYpjxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then checks and binds the root.
        return bind(inflater.inflate(R.layout.fragment_ypjx, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentYpjxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentYpjxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout. Any other view throws, which keeps the slot
        // casts from reading the wrong tree.
        if (!"layout/fragment_ypjx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentYpjxBinding(bindingComponent, view);
    }
}
