/*
 * Binds one share item's title into a text view and gives the caller the pager and cursor views to
 * drive. setItem stores the item, sets dirty bit 0x1 and asks for a rebind. invalidateAll replaces
 * the flags with 0x2. executeBindings later takes and clears the flags; if either bit is set, it
 * copies item.title into mboundView1. The view fields are filled once in the constructor from the
 * mapBindings array.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.repository.model.ShareSalesResults;
import com.valdebex.android.widget.PageCursorView;

/**
 * Binding for a share copy's pictures: the pager, its cursor and the copy text.
 */
public class ActivityShareDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager and cursor are looked up by id. The title view in slot 1 has no id entry,
        // so mapBindings finds it by the binding tag the layout gives it.
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.view_cursor, 3);
    }
    // views
    @NonNull
    public final com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager list;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final PageCursorView viewCursor;
    // variables
    @Nullable
    private ShareSalesResults.Item mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShareDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.list = (com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the marker tag that let mapBindings place this unnamed view in slot 1.
        this.mboundView1.setTag(null);
        this.viewCursor = (PageCursorView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-refresh bit. Because executeBindings tests mask 0x3, this bit
            // alone is enough to rewrite the title.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted, and the cast throws ClassCastException if another type is
        // passed for it. Any other id returns false.
        if (BR.item == variableId) {
            setItem((ShareSalesResults.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ShareSalesResults.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both bits can be set when
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the change at once; the view itself is only updated
        // later in executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public ShareSalesResults.Item getItem() {
        return mItem;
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
        // The item is read once into a local so one pass uses one item. A setItem during the pass
        // sets bit 0x1 again and so gets its own pass.
        ShareSalesResults.Item item = mItem;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the title is
        // written as null while there is no item. A later setItem leaves 0x1, and 0x1 & 0x3 = 1,
        // so the item's title replaces it. Flags of 0 skip the write.
        if ((dirtyFlags & 0x3L) != 0) {
            String itemTitle = null;
            if (item != null) {
                itemTitle = item.title;
            }
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }

    @NonNull
    public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShareDetailBinding>inflate(inflater, R.layout.activity_share_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_share_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShareDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_share_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareDetailBinding(bindingComponent, view);
    }
}
