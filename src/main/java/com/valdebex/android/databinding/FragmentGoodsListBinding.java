package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.valdebex.android.R;
import com.valdebex.android.widget.SortTabView;

public class FragmentGoodsListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Thirteen ids take slots 1 to 13 and the DrawerLayout root takes slot 0, which gives the
        // size 14 passed to mapBindings.
        sViewsWithIds.put(R.id.layout_filter, 1);
        sViewsWithIds.put(R.id.filter_sortview, 2);
        sViewsWithIds.put(R.id.iv_filter, 3);
        sViewsWithIds.put(R.id.filter_line, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.right_drawer, 6);
        sViewsWithIds.put(R.id.recyclerView_hotTag, 7);
        sViewsWithIds.put(R.id.edit_minAmount, 8);
        sViewsWithIds.put(R.id.edit_maxAmount, 9);
        sViewsWithIds.put(R.id.layout_tags, 10);
        sViewsWithIds.put(R.id.recyclerView_tags, 11);
        sViewsWithIds.put(R.id.tv_filter_reset, 12);
        sViewsWithIds.put(R.id.tv_filter_ok, 13);
    }
    // views
    @NonNull
    public final XRecyclerContentLayout contentLayout;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final EditText editMaxAmount;
    @NonNull
    public final EditText editMinAmount;
    @NonNull
    public final View filterLine;
    @NonNull
    public final SortTabView filterSortview;
    @NonNull
    public final RelativeLayout ivFilter;
    @NonNull
    public final LinearLayout layoutFilter;
    @NonNull
    public final LinearLayout layoutTags;
    @NonNull
    public final XRecyclerView recyclerViewHotTag;
    @NonNull
    public final XRecyclerView recyclerViewTags;
    @NonNull
    public final LinearLayout rightDrawer;
    @NonNull
    public final TextView tvFilterOk;
    @NonNull
    public final TextView tvFilterReset;

    public FragmentGoodsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // If a listed id is absent from the layout, its slot stays null, and so does the matching
        // field.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.contentLayout = (XRecyclerContentLayout) bindings[5];
        // Here the root is public as drawerLayout, so callers can open or close the drawer
        // directly; its layout tag is cleared as in the other bindings.
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        // editMaxAmount comes from slot 9 and editMinAmount from slot 8, following the table order
        // rather than the field order.
        this.editMaxAmount = (EditText) bindings[9];
        this.editMinAmount = (EditText) bindings[8];
        this.filterLine = (View) bindings[4];
        this.filterSortview = (SortTabView) bindings[2];
        this.ivFilter = (RelativeLayout) bindings[3];
        this.layoutFilter = (LinearLayout) bindings[1];
        this.layoutTags = (LinearLayout) bindings[10];
        // Both tag lists are XRecyclerView, so the ids recyclerView_hotTag and recyclerView_tags
        // must be that type in the layout or this cast throws.
        this.recyclerViewHotTag = (XRecyclerView) bindings[7];
        this.recyclerViewTags = (XRecyclerView) bindings[11];
        this.rightDrawer = (LinearLayout) bindings[6];
        this.tvFilterOk = (TextView) bindings[13];
        this.tvFilterReset = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single rebind bit;
                // hasPendingBindings reports true until executeBindings zeroes it.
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
        // Returns true for any variable id without storing anything, as no variable is declared.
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
    public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the goods list layout id; the parent supplies layout
        // params and is attached to only when attachToRoot is true.
        return DataBindingUtil.<FragmentGoodsListBinding>inflate(inflater, R.layout.fragment_goods_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ attributes are not turned into layout params; bind
        // then checks the tag.
        return bind(inflater.inflate(R.layout.fragment_goods_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for fragment_goods_list and not yet bound passes; anything else
        // throws a RuntimeException naming the tag found.
        if (!"layout/fragment_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoodsListBinding(bindingComponent, view);
    }
}
