/*
 * Binds the home fragment layout to its views and to two values, an int isNew and a Boolean
 * isHeadLightMode. The constructor maps the inflated tree into a 20-slot array. Slots 0 to 3 come
 * from layout tags and slots 4 to 19 from the ID table, and then every binding is marked dirty.
 * Each setter stores its value, raises one bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import cn.droidlover.xrecyclerview.refresh.PullRefreshLayout;

import com.valdebex.android.R;
import com.valdebex.android.widget.item.IconView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives a fixed slot in the bindings array to each view that has no binding expression. The
     * root, magicIndicator and the two news icons (slots 0 to 3) are absent because their slots
     * come from their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.layout_home_head, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.banner_error, 7);
        sViewsWithIds.put(R.id.banner_cursor, 8);
        sViewsWithIds.put(R.id.layout_search, 9);
        sViewsWithIds.put(R.id.layout_search_light, 10);
        sViewsWithIds.put(R.id.sign_door_light, 11);
        sViewsWithIds.put(R.id.search_default_light, 12);
        sViewsWithIds.put(R.id.layout_news_light, 13);
        sViewsWithIds.put(R.id.layout_search_dark, 14);
        sViewsWithIds.put(R.id.sign_door_dark, 15);
        sViewsWithIds.put(R.id.search_default_dark, 16);
        sViewsWithIds.put(R.id.layout_news_dark, 17);
        sViewsWithIds.put(R.id.search_view, 18);
        sViewsWithIds.put(R.id.search_msg, 19);
    }

    // views
    @NonNull
    public final ConvenientBanner banner;
    @NonNull
    public final RadioGroup bannerCursor;
    @NonNull
    public final SimpleDraweeView bannerError;
    @NonNull
    public final PullRefreshLayout homePullrefreshlayout;
    @NonNull
    public final ConstraintLayout layoutHomeHead;
    @NonNull
    public final LinearLayout layoutNewsDark;
    @NonNull
    public final LinearLayout layoutNewsLight;
    @NonNull
    public final FrameLayout layoutSearch;
    @NonNull
    public final ConstraintLayout layoutSearchDark;
    @NonNull
    public final ConstraintLayout layoutSearchLight;
    @NonNull
    public final MagicIndicator magicIndicator;
    /**
     * Kept private, unlike most views here; only executeBindings touches it, setting its drawable
     * and its isNew value.
     */
    @NonNull
    private final IconView newsIconGray;
    @NonNull
    private final IconView newsIconWhite;
    @NonNull
    public final View searchDefaultDark;
    @NonNull
    public final View searchDefaultLight;
    @NonNull
    public final FrameLayout searchMsg;
    @NonNull
    public final MaterialSearchView searchView;
    @NonNull
    public final ImageView signDoorDark;
    @NonNull
    public final ImageView signDoorLight;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Nullable
    private int mIsNew;
    @Nullable
    private Boolean mIsHeadLightMode;

    // bit 0x1: isNew, bit 0x2: isHeadLightMode, bit 0x4: initial binding
    private long mDirtyFlags = -1;

    /**
     * Passing 0 to the super constructor means no observable fields are tracked, which is why
     * onFieldChange always returns false. Each cast below relies on its slot number matching the
     * ID table or the layout tag; a different view type at a slot fails with ClassCastException.
     */
    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.banner = (ConvenientBanner) bindings[6];
        this.bannerCursor = (RadioGroup) bindings[8];
        this.bannerError = (SimpleDraweeView) bindings[7];
        // Clearing the tag removes the layout's binding marker from the view; setRootTag then
        // stores this binding on the root.
        this.homePullrefreshlayout = (PullRefreshLayout) bindings[0];
        this.homePullrefreshlayout.setTag(null);
        this.layoutHomeHead = (ConstraintLayout) bindings[5];
        this.layoutNewsDark = (LinearLayout) bindings[17];
        this.layoutNewsLight = (LinearLayout) bindings[13];
        this.layoutSearch = (FrameLayout) bindings[9];
        this.layoutSearchDark = (ConstraintLayout) bindings[14];
        this.layoutSearchLight = (ConstraintLayout) bindings[10];
        this.magicIndicator = (MagicIndicator) bindings[1];
        this.magicIndicator.setTag(null);
        this.newsIconGray = (IconView) bindings[2];
        this.newsIconGray.setTag(null);
        this.newsIconWhite = (IconView) bindings[3];
        this.newsIconWhite.setTag(null);
        this.searchDefaultDark = (View) bindings[16];
        this.searchDefaultLight = (View) bindings[12];
        this.searchMsg = (FrameLayout) bindings[19];
        this.searchView = (MaterialSearchView) bindings[18];
        this.signDoorDark = (ImageView) bindings[15];
        this.signDoorLight = (ImageView) bindings[11];
        this.viewPager = (ViewPager) bindings[4];
        setRootTag(root);
        // Schedules a first full pass, so every bound view gets its value even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial bit is set, and every mask tested in executeBindings (0x6, 0x4,
            // 0x5) includes 0x4, so one pass refreshes all bound views.
            mDirtyFlags = 0x4L;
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
     * Sets a variable by its numeric identifier: 22 is isNew and 18 is isHeadLightMode. Any other
     * id returns false and changes nothing. A null passed for 22 throws NullPointerException when
     * it is unboxed into the int parameter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setIsNew((Integer) variable);
        } else if (18 == variableId) {
            setIsHeadLightMode((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Raises bit 0x1 so the next pass refreshes the isNew value on both news icons.
     * notifyPropertyChanged reports id 22 to property listeners.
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

    /**
     * A null value is stored as is; executeBindings unboxes it to false, which selects the
     * shape_bg_hometab background.
     */
    public void setIsHeadLightMode(@Nullable Boolean isHeadLightMode) {
        this.mIsHeadLightMode = isHeadLightMode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsHeadLightMode() {
        return mIsHeadLightMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock. A setter running during this pass
        // raises a fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isNew = mIsNew;
        Drawable headBackground = null;
        Boolean isHeadLightMode = mIsHeadLightMode;
        // Mask 0x6 covers isHeadLightMode and the initial pass. Example: setIsHeadLightMode(true)
        // alone leaves dirtyFlags at 0x2. Then 0x2 & 0x6 is non-zero, so the background is
        // recomputed as drawable_white, while 0x2 & 0x5 is zero, so the news icons are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // read android.databinding.ViewDataBinding.safeUnbox(isHeadLightMode)
            boolean androidDatabindingViewDataBindingSafeUnboxIsHeadLightMode = ViewDataBinding.safeUnbox(isHeadLightMode);
            if ((dirtyFlags & 0x6L) != 0) {
                if (androidDatabindingViewDataBindingSafeUnboxIsHeadLightMode) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read android.databinding.ViewDataBinding.safeUnbox(isHeadLightMode) ? @drawable/drawable_white : @drawable/shape_bg_hometab
            headBackground = androidDatabindingViewDataBindingSafeUnboxIsHeadLightMode ? getDrawableFromResource(magicIndicator, R.drawable.drawable_white) : getDrawableFromResource(magicIndicator, R.drawable.shape_bg_hometab);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.magicIndicator, headBackground);
        }
        // The icon drawables are constant, so they are applied only on the initial pass.
        if ((dirtyFlags & 0x4L) != 0) {
            IconView.iconViewI(this.newsIconGray, getDrawableFromResource(this.newsIconGray, R.drawable.ic_news_gray));
            IconView.iconViewI(this.newsIconWhite, getDrawableFromResource(this.newsIconWhite, R.drawable.ic_news_white));
        }
        // Mask 0x5 pushes isNew to both icons after setIsNew or on the initial pass. Before any
        // setIsNew call, mIsNew holds the int default 0.
        if ((dirtyFlags & 0x5L) != 0) {
            IconView.iconViewN(this.newsIconGray, isNew);
            IconView.iconViewN(this.newsIconWhite, isNew);
        }
    }
    /**
     * Uses the default component; the next overload lets a caller supply its own.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no container layout parameters apply, then runs the tag check in
     * bind.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's marker, so the binding is never built over a
     * different layout. The exception message includes the actual tag.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
