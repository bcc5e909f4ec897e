/*
 * Binds seven values (news, num, content, nanoIconRes, title, icon and iconRes) to the about
 * layout's custom item views through their static setters. Each setter stores its value, sets one
 * bit in a shared dirty mask under the object lock and requests a rebind. executeBindings later
 * takes and clears that mask and updates only the views whose inputs changed. Bit 0x80 marks a
 * full refresh set by invalidateAll, so the first pass after construction fills every view.
 * Instances come from inflate or bind, and both check the root's layout tag.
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
import android.widget.LinearLayout;

import com.valdebex.android.R;
import com.valdebex.android.widget.item.HITTView;
import com.valdebex.android.widget.item.IconView;
import com.valdebex.android.widget.item.ItemIconView;
import com.valdebex.android.widget.item.VITView;
import com.valdebex.android.widget.item.VTTView;

public class ActivityAboutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only item_icon is located by id, at slot 7. Slots 0 to 6 are located by their binding
        // tags, which is why the constructor clears those tags but leaves itemIcon alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_icon, 7);
    }
    // views
    @NonNull
    public final VITView centerId;
    @NonNull
    public final VITView endId;
    @NonNull
    public final HITTView hitt;
    @NonNull
    public final IconView it;
    @NonNull
    public final ItemIconView itemIcon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final VITView startId;
    @NonNull
    public final VTTView vvt;
    // variables
    @Nullable
    private int mNews;
    @Nullable
    private int mNum;
    @Nullable
    private String mContent;
    @Nullable
    private int mNanoIconRes;
    @Nullable
    private String mTitle;
    @Nullable
    private int mIcon;
    @Nullable
    private int mIconRes;

    public ActivityAboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and fills 8 slots, with index 0 the root
        // LinearLayout. Each cast below must match the view type in the layout, or construction
        // fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.centerId = (VITView) bindings[3];
        this.centerId.setTag(null);
        this.endId = (VITView) bindings[4];
        this.endId.setTag(null);
        this.hitt = (HITTView) bindings[6];
        this.hitt.setTag(null);
        this.it = (IconView) bindings[5];
        this.it.setTag(null);
        this.itemIcon = (ItemIconView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startId = (VITView) bindings[2];
        this.startId.setTag(null);
        this.vvt = (VTTView) bindings[1];
        this.vvt.setTag(null);
        // Attaches this binding to the root view; invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing into it. 0x80 appears in every test in
        // executeBindings, so this one bit refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether by a setter or by invalidateAll; executeBindings
            // resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to the setter that reports the same id to
        // notifyPropertyChanged. An unknown id changes nothing and returns false. A value of the
        // wrong type fails the cast, and a null passed for an int setter fails on unboxing with
        // NullPointerException.
        boolean variableSet = true;
            if (34 == variableId) {
                setNews((Integer) variable);
            }
            else if (35 == variableId) {
                setNum((Integer) variable);
            }
            else if (5 == variableId) {
                setContent((String) variable);
            }
            else if (33 == variableId) {
                setNanoIconRes((Integer) variable);
            }
            else if (44 == variableId) {
                setTitle((String) variable);
            }
            else if (14 == variableId) {
                setIcon((Integer) variable);
            }
            else if (15 == variableId) {
                setIconRes((Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setNews(int News) {
        // The field is written outside the lock; only the mask update is synchronized. For
        // example, setNews(3) sets 0x1, so the next pass matches 0x81 and hands 3 to iconViewN.
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public int getNews() {
        return mNews;
    }

    public void setNum(int Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public int getNum() {
        return mNum;
    }

    public void setContent(@Nullable String Content) {
        // content feeds both hitt and vvt, so this one bit (0x4) rebinds both in the same pass.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public String getContent() {
        return mContent;
    }

    public void setNanoIconRes(int NanoIconRes) {
        this.mNanoIconRes = NanoIconRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public int getNanoIconRes() {
        return mNanoIconRes;
    }

    public void setTitle(@Nullable String Title) {
        // After setTitle alone the mask is 0x10. Since 0x10 & 0x90 is nonzero, centerId, endId,
        // hitt and startId all receive the new title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public int getIcon() {
        return mIcon;
    }

    public void setIconRes(int IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public int getIconRes() {
        return mIconRes;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of losing them. The fields are then read into
        // locals once.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int news = mNews;
        int num = mNum;
        String content = mContent;
        int nanoIconRes = mNanoIconRes;
        String title = mTitle;
        int icon = mIcon;
        int iconRes = mIconRes;
        // Each test is one variable bit plus 0x80. Title is 0x10, and 0x10 | 0x80 = 0x90, so this
        // block runs when title changed or on a full refresh.
        if ((dirtyFlags & 0x90L) != 0) {
            com.valdebex.android.widget.item.VITView.vitViewT(this.centerId, title);
            com.valdebex.android.widget.item.VITView.vitViewT(this.endId, title);
            com.valdebex.android.widget.item.HITTView.hittViewT(this.hitt, title);
            com.valdebex.android.widget.item.VITView.vitViewT(this.startId, title);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The int icon is turned into a Drawable by convertColorToDrawable before it reaches
            // each VITView.
            com.valdebex.android.widget.item.VITView.vitViewI(this.centerId, android.databinding.adapters.Converters.convertColorToDrawable(icon));
            com.valdebex.android.widget.item.VITView.vitViewI(this.endId, android.databinding.adapters.Converters.convertColorToDrawable(icon));
            com.valdebex.android.widget.item.VITView.vitViewI(this.startId, android.databinding.adapters.Converters.convertColorToDrawable(icon));
        }
        // num (0x2) reaches only the three VITViews; hitt and it never receive it.
        if ((dirtyFlags & 0x82L) != 0) {
            com.valdebex.android.widget.item.VITView.vitViewN(this.centerId, num);
            com.valdebex.android.widget.item.VITView.vitViewN(this.endId, num);
            com.valdebex.android.widget.item.VITView.vitViewN(this.startId, num);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            com.valdebex.android.widget.item.HITTView.hittViewI(this.hitt, android.databinding.adapters.Converters.convertColorToDrawable(nanoIconRes));
        }
        if ((dirtyFlags & 0x84L) != 0) {
            com.valdebex.android.widget.item.HITTView.hittViewC(this.hitt, content);
            com.valdebex.android.widget.item.VTTView.vttViewContent(this.vvt, content);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            com.valdebex.android.widget.item.IconView.iconViewN(this.it, news);
        }
        // 0xc0 is iconRes's bit 0x40 plus the full-refresh bit.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.valdebex.android.widget.item.IconView.iconViewI(this.it, android.databinding.adapters.Converters.convertColorToDrawable(iconRes));
        }
        // vvt's title is set only on a full refresh, and always to this fixed literal rather than
        // to the title variable.
        if ((dirtyFlags & 0x80L) != 0) {
            com.valdebex.android.widget.item.VTTView.vttViewTitle(this.vvt, "标题");
        }
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form inflates through
        // DataBindingUtil and can attach to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes through bind so the layout
        // tag is checked.
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws here instead of failing later on a cast.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): num
        flag 2 (0x4L): content
        flag 3 (0x8L): nanoIconRes
        flag 4 (0x10L): title
        flag 5 (0x20L): icon
        flag 6 (0x40L): iconRes
        flag 7 (0x80L): null
    flag mapping end*/
}
