/*
 * Wraps the main layout so callers get its five tab containers, the bottom tab bar and the sign-in
 * image as typed fields. The layout has no variables and no expressions, so views are never
 * updated by the binding. The constructor finds every view through mapBindings and calls
 * invalidateAll. executeBindings only clears the flag that hasPendingBindings reads.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valdebex.android.R;

/**
 * Binding for the main screen: one container per tab, the tab bar and the sign-in door.
 */
public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven ids fill slots 1 to 7 of the 8-slot array, and the root takes slot 0. Adding an id
        // view to the layout means adding an entry here and raising the slot count passed to
        // mapBindings.
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.shop, 2);
        sViewsWithIds.put(R.id.college, 3);
        sViewsWithIds.put(R.id.cart, 4);
        sViewsWithIds.put(R.id.my, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.sign_door, 7);
    }
    // views
    @NonNull
    public final FrameLayout cart;
    @NonNull
    public final FrameLayout college;
    @NonNull
    public final FrameLayout main;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final FrameLayout my;
    @NonNull
    public final FrameLayout shop;
    @NonNull
    public final ImageView signDoor;
    @NonNull
    public final me.majiajie.pagerbottomtabstrip.PageBottomTabLayout tab;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count of 8 must cover the highest index in sViewsWithIds, 7. Only the root has
        // its tag cleared; the id views keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cart = (FrameLayout) bindings[4];
        this.college = (FrameLayout) bindings[3];
        this.main = (FrameLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.my = (FrameLayout) bindings[5];
        this.shop = (FrameLayout) bindings[2];
        this.signDoor = (ImageView) bindings[7];
        // The tab bar is a PageBottomTabLayout from the pagerbottomtabstrip library, written with
        // its full class name. Its cast fails if the layout puts another view type under that id.
        this.tab = (me.majiajie.pagerbottomtabstrip.PageBottomTabLayout) bindings[6];
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x1 and schedules the first, empty pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag, and the lock keeps this write apart from the
            // read-and-clear in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings sets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags only; there are no bound expressions to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses R.layout.activity_main, whose root tag bind checks.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout has a different tag and throws before a binding is created.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
