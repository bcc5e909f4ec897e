/*
 * Fills a group-buy goods row from a ShopSpellResults.Goods: thumb goes to
 * DataBinder.loadListImage, peoplenum into a text view and price to Money.setMoney with its view.
 * The title, title-line, group-count and bottom views are not bound and are exposed as public
 * fields for the caller. setItem or setVariable stores the item, sets bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes both bits under this
 * object's lock, clears them and writes the three bound views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.kit.nanoModel.Money;

/**
 * Binding for one group-buy goods row: picture, group size and price.
 */
public class AdapterHrptBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five id-only views in slots 4 to 8, after the root in slot 0 and the bound thumbnail,
        // people count and price in slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_adapter_hrpt, 4);
        sViewsWithIds.put(R.id.tv_titleline_adapter_hrpt, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.layout_group_count, 7);
        sViewsWithIds.put(R.id.layout_hrpt_bottpm, 8);
    }
    // views
    @NonNull
    public final ImageView goodsThumb;
    @NonNull
    public final LinearLayout layoutGroupCount;
    @NonNull
    public final LinearLayout layoutHrptBottpm;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final GoodsTitleTv title;
    @NonNull
    public final TextView tvTitleAdapterHrpt;
    @NonNull
    public final TextView tvTitlelineAdapterHrpt;
    // variables
    @Nullable
    private com.valdebex.android.repository.model.ShopSpellResults.Goods mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * invalidateAll at the end replaces the all-ones starting dirty word with 0x2, which is enough
     * for the first pass to write all three bound views.
     */
    public AdapterHrptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots, matching the root, three bound views and five id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.goodsThumb = (ImageView) bindings[1];
        // Tags are cleared only on views with expressions; the five id-only views keep theirs.
        this.goodsThumb.setTag(null);
        this.layoutGroupCount = (LinearLayout) bindings[7];
        this.layoutHrptBottpm = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title = (GoodsTitleTv) bindings[6];
        this.tvTitleAdapterHrpt = (TextView) bindings[4];
        this.tvTitlelineAdapterHrpt = (TextView) bindings[5];
        // Lets the binding be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone meets the 0x3 mask, so a full refresh rewrites all three views whatever
            // the item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setItem or invalidateAll until the next executeBindings clears the
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.item returns false with nothing stored.
        if (BR.item == variableId) {
            setItem((com.valdebex.android.repository.model.ShopSpellResults.Goods) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null; the next pass then passes null thumb, people count and price to the three
     * views.
     */
    public void setItem(@Nullable com.valdebex.android.repository.model.ShopSpellResults.Goods Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding before scheduling executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.valdebex.android.repository.model.ShopSpellResults.Goods getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so a setItem during this pass sets 0x1 anew and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the three views come from one item even if setItem runs meanwhile.
        com.valdebex.android.repository.model.ShopSpellResults.Goods item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            String itemThumb = null;
            String itemPeoplenum = null;
            // Example: with item null, all three strings stay null and the calls below still run
            // with them, so the people-count view is set to null rather than keeping an older
            // value.
            String itemPrice = null;
            if (item != null) {
                itemThumb = item.thumb;
                itemPeoplenum = item.peoplenum;
                itemPrice = item.price;
            }
            DataBinder.loadListImage(this.goodsThumb, itemThumb);
            TextViewBindingAdapter.setText(this.mboundView2, itemPeoplenum);
            Money.setMoney(this.mboundView3, itemPrice);
        }
    }

    @NonNull
    public static AdapterHrptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHrptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterHrptBinding>inflate(inflater, R.layout.adapter_hrpt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterHrptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHrptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes the root to bind.
        return bind(inflater.inflate(R.layout.adapter_hrpt, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterHrptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHrptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries this layout's tag string.
        if (!"layout/adapter_hrpt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterHrptBinding(bindingComponent, view);
    }
}
