/*
 * Fills a coming group-buy goods card from a ShopSpellResults.Goods: long_thumb goes to
 * DataBinder.loadListImage, title and willtime into text views and price to Money.setMoney. All
 * five views, the ConstraintLayout root included, are bound and also exposed as public fields.
 * setItem or setVariable stores the item and sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings, run after requestRebind, takes and clears both bits under this object's lock
 * before writing the four views.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.kit.nanoModel.Money;

/**
 * Binding for one coming group-buy goods: picture, title, price and start time.
 */
public class AdapterHrptWillBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout is bound by an expression, so none is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView price;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView thumb;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView willTime;
    // variables
    @Nullable
    private com.valdebex.android.repository.model.ShopSpellResults.Goods mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The constructor's invalidateAll turns the all-ones starting dirty word into 0x2, which the
     * 0x3 mask accepts, so the first pass writes all four views.
     */
    public AdapterHrptWillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root 0, thumb 1, title 2, price 3, willTime 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.price = (TextView) bindings[3];
        this.price.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        // Every bound view has its tag cleared once found, the root included; setRootTag below
        // then links the binding to the root.
        this.root.setTag(null);
        this.thumb = (ImageView) bindings[1];
        this.thumb.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.willTime = (TextView) bindings[4];
        this.willTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing; a pending 0x1 is simply folded into the full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has taken the flags set by the last setItem or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false.
        if (BR.item == variableId) {
            setItem((com.valdebex.android.repository.model.ShopSpellResults.Goods) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed; the next pass then sends null to all four views.
     */
    public void setItem(@Nullable com.valdebex.android.repository.model.ShopSpellResults.Goods Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // The flags are taken and zeroed together, so a setItem arriving mid-pass sets 0x1
            // again and is bound in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdebex.android.repository.model.ShopSpellResults.Goods item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            String itemThumb = null;
            String itemTitle = null;
            String itemPrice = null;
            // Example: for a null item all four strings stay null and are still passed on, so
            // title and willTime receive null text.
            String itemWilltime = null;
            if (item != null) {
                // The picture comes from long_thumb, not from thumb, which AdapterHrptBinding
                // uses.
                itemThumb = item.long_thumb;
                itemTitle = item.title;
                itemPrice = item.price;
                itemWilltime = item.willtime;
            }
            DataBinder.loadListImage(this.thumb, itemThumb);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            Money.setMoney(this.price, itemPrice);
            TextViewBindingAdapter.setText(this.willTime, itemWilltime);
        }
    }

    @NonNull
    public static AdapterHrptWillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHrptWillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterHrptWillBinding>inflate(inflater, R.layout.adapter_hrpt_will, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterHrptWillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHrptWillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes the root to bind for its tag check.
        return bind(inflater.inflate(R.layout.adapter_hrpt_will, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterHrptWillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHrptWillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root lacking this layout's tag string throws a RuntimeException.
        if (!"layout/adapter_hrpt_will_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterHrptWillBinding(bindingComponent, view);
    }
}
