/*
 * Binds the holiday home layout to its views and to one int value, isNew, which feeds the news
 * icon ivNews. The constructor maps the tree into 11 slots, with slots 0 and 1 taken from layout
 * tags and slots 2 to 10 from the ID table, then schedules a full pass. setIsNew raises bit 0x1
 * and requests a rebind. executeBindings takes and clears the bits under the lock and updates
 * ivNews. bind checks the root tag before building the binding.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valdebex.android.R;
import com.valdebex.android.widget.item.IconView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentHomeHolidayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives fixed slots to views with no binding expression; the root and ivNews (slots 0 and 1)
     * are found by their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_bar_container, 2);
        sViewsWithIds.put(R.id.search_default, 3);
        sViewsWithIds.put(R.id.main_search_left, 4);
        sViewsWithIds.put(R.id.main_search_right, 5);
        sViewsWithIds.put(R.id.sign_door, 6);
        sViewsWithIds.put(R.id.search_view, 7);
        sViewsWithIds.put(R.id.search_msg, 8);
        sViewsWithIds.put(R.id.magic_indicator, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }

    // views
    @NonNull
    public final FrameLayout actionBarContainer;
    @NonNull
    public final IconView ivNews;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ImageView mainSearchLeft;
    @NonNull
    public final ImageView mainSearchRight;
    /**
     * Private root view at slot 0; its tag is cleared so that setRootTag can store this binding on
     * it.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout searchDefault;
    @NonNull
    public final FrameLayout searchMsg;
    @NonNull
    public final MaterialSearchView searchView;
    @NonNull
    public final ImageView signDoor;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Nullable
    private int mIsNew;

    // bit 0x1: isNew, bit 0x2: initial binding
    private long mDirtyFlags = -1;

    /**
     * Zero tracked observable fields, so onFieldChange has nothing to handle. Each cast depends on
     * the slot numbers above, and a different view type at a slot fails with ClassCastException.
     */
    public FragmentHomeHolidayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.actionBarContainer = (FrameLayout) bindings[2];
        this.ivNews = (IconView) bindings[1];
        this.ivNews.setTag(null);
        this.magicIndicator = (MagicIndicator) bindings[9];
        this.mainSearchLeft = (ImageView) bindings[4];
        this.mainSearchRight = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchDefault = (FrameLayout) bindings[3];
        this.searchMsg = (FrameLayout) bindings[8];
        this.searchView = (MaterialSearchView) bindings[7];
        this.signDoor = (ImageView) bindings[6];
        this.viewPager = (ViewPager) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial bit is set; both masks tested in executeBindings (0x2 and 0x3)
            // include it, so one pass redoes everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 22 (isNew) is handled here. Other ids, including 18 handled by FragmentHomeBinding,
     * return false. A null for 22 throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setIsNew((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Raises bit 0x1 so that the next pass calls iconViewN again; the icon drawable is not set
     * again.
     */
    public void setIsNew(int isNew) {
        this.mIsNew = isNew;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public int getIsNew() {
        return mIsNew;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setIsNew during the pass schedules another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isNew = mIsNew;
        // The main_new_icon drawable is applied once, on the initial pass.
        if ((dirtyFlags & 0x2L) != 0) {
            IconView.iconViewI(this.ivNews, getDrawableFromResource(this.ivNews, R.drawable.main_new_icon));
        }
        // Example: after setIsNew alone, dirtyFlags is 0x1. 0x1 & 0x2 is zero, so the drawable is
        // skipped, and 0x1 & 0x3 is non-zero, so the new value reaches ivNews.
        if ((dirtyFlags & 0x3L) != 0) {
            IconView.iconViewN(this.ivNews, isNew);
        }
    }
    @NonNull
    public static FragmentHomeHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeHolidayBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_home_holiday, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeHolidayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result, going through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_home_holiday, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeHolidayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the root tag equals this layout's marker; the message
     * includes the tag found.
     */
    @NonNull
    public static FragmentHomeHolidayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_home_holiday_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeHolidayBinding(bindingComponent, view);
    }
}
