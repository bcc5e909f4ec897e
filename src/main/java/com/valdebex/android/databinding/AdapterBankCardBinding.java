/*
 * Binds one saved card entry to a swipeable row that shows a bank icon, bank name, card number and
 * a default-card badge. Construction maps eleven view slots, six of them found only through the id
 * table, then clears the tags on the bound views and marks everything dirty. setItem stores a new
 * entry and marks it dirty. Each rebind pass copies the entry's fields, uses its isdefault value
 * to pick the badge's text, text color and background, and then makes all six view writes
 * together. Views reached only by id, such as the delete button and the arrow, are public fields
 * that this class never touches after lookup.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.repository.model.CardListResults;
import com.valdebex.android.widget.swipeMenu.SwipeMenuLayout;

public class AdapterBankCardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 5 to 10 so that mapBindings can place views that have ids but no
     * bound expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item, 5);
        sViewsWithIds.put(R.id.card_info, 6);
        sViewsWithIds.put(R.id.card_empty, 7);
        sViewsWithIds.put(R.id.del, 8);
        sViewsWithIds.put(R.id.ic_del, 9);
        sViewsWithIds.put(R.id.select_arrow, 10);
    }

    /**
     * Bit 0 marks a new item and bit 1 marks a full refresh. executeBindings tests both bits
     * through the mask 0x3.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final View cardEmpty;
    @NonNull
    public final ImageView cardIcon;
    @NonNull
    public final LinearLayout cardInfo;
    @NonNull
    public final TextView defaultIcon;
    @NonNull
    public final Button del;
    @NonNull
    public final ImageView icDel;
    @NonNull
    public final SwipeMenuLayout item;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView selectArrow;

    @Nullable
    private CardListResults.Item mItem;

    public AdapterBankCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);


        // Slots 0 to 4 hold the bound views: the root, the icon, the bank name, the card number
        // and the badge. Slots 5 to 10 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Views reached through the id table keep their tags. Only the bound views get
        // setTag(null) below.
        this.cardEmpty = (((View) bindings[7]));
        this.cardIcon = (((ImageView) bindings[1]));
        this.cardIcon.setTag(null);
        this.cardInfo = (((LinearLayout) bindings[6]));
        this.defaultIcon = (((TextView) bindings[4]));
        this.defaultIcon.setTag(null);
        this.del = (((Button) bindings[8]));
        this.icDel = (((ImageView) bindings[9]));
        this.item = (((SwipeMenuLayout) bindings[5]));
        this.mboundView2 = (((TextView) bindings[2]));
        this.mboundView2.setTag(null);
        this.mboundView3 = (((TextView) bindings[3]));
        this.mboundView3.setTag(null);
        this.root = (((ConstraintLayout) bindings[0]));
        this.root.setTag(null);
        this.selectArrow = (((ImageView) bindings[10]));
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);


        // Marks everything dirty so the first pass fills the row even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-refresh bit, which the 0x3 mask in
            // executeBindings also catches.
            mDirtyFlags = 2L;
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


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 27 is accepted, and its value must be a card entry or the cast throws. Other ids
        // return false.
        if (27 == variableId) {
            setItem((CardListResults.Item) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    /**
     * Example: the flags start at 2 after construction. setItem ORs in 1 to make 3, and the next
     * pass rebinds every view and resets the flags to 0.
     */
    public void setItem(@Nullable CardListResults.Item Item) {

        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public CardListResults.Item getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0, so no observable fields exist and no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a mark set after the swap is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itemIsdefaultDefaultDrawable = null;
        java.lang.String itemIsdefaultDefaultValue = null;
        CardListResults.Item item = mItem;
        java.lang.String bankItemCardno = null;
        java.lang.String bankItemBank = null;
        int itemIsdefaultDefaultColor = 0;
        java.lang.String bankItemIconUrl = null;
        int bankItemIsdefault = 0;
        boolean itemIsdefaultDefault = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the locals keep their defaults, including isdefault 0, so the row
            // shows the non-default badge with empty name and number.
            if (item != null) {
                bankItemCardno = item.cardno;
                bankItemIsdefault = item.isdefault;
                bankItemBank = item.bank;
                bankItemIconUrl = item.icon;
            }


            // isdefault == 1 marks the default card
            itemIsdefaultDefault = (bankItemIsdefault) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsdefaultDefault) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // Example: isdefault 1 gives the ic_card_default background, the first label and white
            // text. A value of 0, 2 or anything else gives action_card_default, the second label
            // and colorPrimaryDark.
            if (itemIsdefaultDefault) {
                // The drawable and both colors are resolved through the badge view itself, using
                // the base class helpers.
                itemIsdefaultDefaultDrawable = getDrawableFromResource(this.defaultIcon, R.drawable.ic_card_default);
            } else {
                itemIsdefaultDefaultDrawable = getDrawableFromResource(this.defaultIcon, R.drawable.action_card_default);
            }
            if (itemIsdefaultDefault) {
                itemIsdefaultDefaultValue = "默认";
            } else {
                itemIsdefaultDefaultValue = "设置为默认";
            }
            if (itemIsdefaultDefault) {
                itemIsdefaultDefaultColor = getColorFromResource(this.defaultIcon, android.R.color.white);
            } else {
                itemIsdefaultDefaultColor = getColorFromResource(this.defaultIcon, R.color.colorPrimaryDark);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six writes happen whenever either bit is set, including a plain refresh with an
            // unchanged entry.
            DataBinder.loadImage(this.cardIcon, bankItemIconUrl);
            TextViewBindingAdapter.setText(this.defaultIcon, itemIsdefaultDefaultValue);
            this.defaultIcon.setTextColor(itemIsdefaultDefaultColor);
            ViewBindingAdapter.setBackground(this.defaultIcon, itemIsdefaultDefaultDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, bankItemBank);
            TextViewBindingAdapter.setText(this.mboundView3, bankItemCardno);
        }
    }




    @NonNull
    public static AdapterBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent through DataBindingUtil, which creates the binding for
        // the card layout.
        return DataBindingUtil.<AdapterBankCardBinding>inflate(inflater, R.layout.adapter_bank_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root's layout tag is still
        // checked.
        return bind(inflater.inflate(R.layout.adapter_bank_card, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterBankCardBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterBankCardBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from the card layout carries this tag. Any other view throws before
        // the constructor casts slots.
        if (!"layout/adapter_bank_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterBankCardBinding(bindingComponent, view);
    }


}
