/*
 * Holds the views of the withdraw-result layout and pushes two variables into them: a money string
 * into one text view, and a card item into another, shown as bank and card number. Each setter
 * stores its value, sets its dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose bits are set.
 * invalidateAll sets a separate bit that marks both views dirty. Instances come from the static
 * inflate and bind methods, which check the root view's layout tag before construction.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.repository.model.CardListResults;

/**
 * Binding for the withdraw result: the amount and the card it goes to.
 */
public class ActivityEarnTxResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // complete has an id but no binding expression, so it is listed here with slot 3 so that
        // mapBindings still returns its view; slots 0 to 2 are the tagged bound views.
        sViewsWithIds.put(R.id.complete, 3);
    }
    // views
    @NonNull
    public final TextView complete;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private String mMoney;
    @Nullable
    private CardListResults.Item mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEarnTxResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 sizes the array to slots 0 to 3, which the casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.complete = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings finds these views by their layout tags; the tags are cleared once the views
        // are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x4 is set; executeBindings tests it in both masks, so both views are
            // refreshed whatever the variable bits were.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, that is, between a setter or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two known ids. A value of the wrong type fails the cast with
        // ClassCastException, while null passes and clears the variable.
        boolean variableSet = true;
        if (BR.money == variableId) {
            setMoney((String) variable);
        }
        else if (BR.item == variableId) {
            setItem((CardListResults.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
        synchronized(this) {
            // Sets only bit 0x1, so the next executeBindings refreshes the money view and leaves
            // the card view alone unless its own bit is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.money);
        super.requestRebind();
    }
    @Nullable
    public String getMoney() {
        return mMoney;
    }

    public void setItem(@Nullable CardListResults.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x2; for example, calling only setItem leaves the flags at 0x2, which fails
            // the 0x5 test and passes the 0x6 test.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public CardListResults.Item getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is observable, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed in one locked step, so a setter that runs during the view
        // updates sets a fresh bit for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String money = mMoney;
        CardListResults.Item item = mItem;
        // Mask 0x5 is the money bit plus the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {
            // Formatting and display of the string are left to Money.setMoney.
            Money.setMoney(this.mboundView1, money);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            String itemBank = null;
            if (item != null) {
                // For bank "B" and cardno "1234" the text is "B 1234"; a null item leaves the text
                // null.
                itemBank = item.bank + " " + item.cardno;
            }
            TextViewBindingAdapter.setText(this.mboundView2, itemBank);
        }
    }

    @NonNull
    public static ActivityEarnTxResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEarnTxResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEarnTxResultBinding>inflate(inflater, R.layout.activity_earn_tx_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEarnTxResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEarnTxResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is not attached anywhere, and the tag check in
        // bind applies.
        return bind(inflater.inflate(R.layout.activity_earn_tx_result, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEarnTxResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEarnTxResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout is refused here
        // rather than failing on a cast in the constructor.
        if (!"layout/activity_earn_tx_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEarnTxResultBinding(bindingComponent, view);
    }
}
