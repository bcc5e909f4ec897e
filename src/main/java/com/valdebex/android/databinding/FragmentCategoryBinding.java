package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valdebex.android.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class FragmentCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run from 1 to 6; mapBindings is asked for 7 entries so that slot 0 can hold the
        // root.
        sViewsWithIds.put(R.id.search_default, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.search_msg, 3);
        sViewsWithIds.put(R.id.category_ad, 4);
        sViewsWithIds.put(R.id.category_all, 5);
        sViewsWithIds.put(R.id.list_category, 6);
    }
    // views
    @NonNull
    public final ImageView categoryAd;
    @NonNull
    public final LinearLayout categoryAll;
    @NonNull
    public final RecyclerView listCategory;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View searchDefault;
    @NonNull
    public final FrameLayout searchMsg;
    @NonNull
    public final MaterialSearchView searchView;

    public FragmentCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // bindings[2] is the view with id search_view and is cast to MaterialSearchView, so that
        // id must sit on that widget type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.categoryAd = (ImageView) bindings[4];
        this.categoryAll = (LinearLayout) bindings[5];
        this.listCategory = (RecyclerView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // searchDefault is kept as a plain View, so any widget type under that id passes the cast.
        this.searchDefault = (View) bindings[1];
        this.searchMsg = (FrameLayout) bindings[3];
        this.searchView = (MaterialSearchView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since the only meaning of the flag is that a rebind
                // is needed; hasPendingBindings stays true until executeBindings zeroes it.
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
        // Returns false for every field, so field change callbacks never cause a rebind of this
        // layout.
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
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null, matching the
        // @Nullable parameter of the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, attaching it only if
        // attachToRoot is true, and returns the binding for it.
        return DataBindingUtil.<FragmentCategoryBinding>inflate(inflater, R.layout.fragment_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_category, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag names this layout; a view inflated from another layout, or one already
        // bound and cleared by the constructor, fails this test and throws.
        if (!"layout/fragment_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCategoryBinding(bindingComponent, view);
    }
}
