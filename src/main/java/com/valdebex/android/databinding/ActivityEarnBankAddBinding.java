/*
 * Two-way binds a bank-card entry form to a BankCard held in mCard. setCard stores the card and
 * requests a rebind, and executeBindings copies the user name, bank name, card number and bank
 * detail into the views. Two InverseBindingListeners write edits in the card-number and detail
 * fields back into the card. The text watchers that carry those listeners are attached only on a
 * full rebind, which the constructor's invalidateAll starts.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.BankCard;

public class ActivityEarnBankAddBinding extends  ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The next button has no bound expression, so it is found by id in slot 5; slots 0 to 4
        // are found by binding tag.
        sViewsWithIds.put(R.id.next, 5);
    }
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView firstName;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText cardNo;
    @NonNull
    public final Button next;
    @NonNull
    public final TextView selectBank;
    @Nullable
    private BankCard mCard;
    /**
     * Runs on each text change in editText once the watcher is attached; it writes into the
     * current card without notifying, so no rebind follows the edit.
     */
    private InverseBindingListener editTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to card.bankDetail
            String bankDetailString = TextViewBindingAdapter.getTextString(editText);
            BankCard customer = mCard;
            boolean customerJavaLangObjectNull = false;
            // Despite its name, the flag is true when a card is present, so edits made while the
            // card is null are simply dropped.
            customerJavaLangObjectNull = (customer) != (null);
            if (customerJavaLangObjectNull) {
                customer.bankDetail = bankDetailString;
            }
        }
    };
    /**
     * Same write-back as above, but from the cardNo field into card.cardNo.
     */
    private InverseBindingListener cardNoAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to card.cardNo
            String cardNoString = TextViewBindingAdapter.getTextString(cardNo);
            BankCard customer = mCard;
            boolean customerJavaLangObjectNull = false;
            customerJavaLangObjectNull = (customer) != (null);
            if (customerJavaLangObjectNull) {
                customer.cardNo = cardNoString;
            }
        }
    };
    /**
     * Bit 0x1 marks a new card and bit 0x2 a full rebind; it starts with all bits set until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityEarnBankAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root layout, the name label, the bank label, the two edit fields, and the
        // next button.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.editText = (EditText) bindings[3];
        this.editText.setTag(null);
        this.firstName = (TextView) bindings[1];
        this.firstName.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardNo = (EditText) bindings[4];
        this.cardNo.setTag(null);
        this.next = (Button) bindings[5];
        this.selectBank = (TextView) bindings[2];
        this.selectBank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4, the card, is accepted; any other id returns false.
        if (4 == variableId) {
            setCard((BankCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swapping the card moves later edits to the new object, because the listeners read mCard on
     * each change.
     */
    public void setCard(@Nullable BankCard Card) {
        this.mCard = Card;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public BankCard getCard() {
        return mCard;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        java.lang.String bankName = null;
        java.lang.String bankDetail = null;
        java.lang.String cardNo = null;
        java.lang.String stringUserName = null;
        java.lang.String bankNameNull = null;
        boolean bankNameJavaLangObjectNull = false;
        com.valdebex.android.kit.nanoModel.BankCard card = mCard;

        // Runs for a new card or a full rebind; a null card leaves every source value null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (card != null) {
                bankDetail = card.bankDetail;
                userName = card.userName;
                bankName = card.bankName;
                cardNo = card.cardNo;
            }

            // The user name is joined after a fixed prefix.
            stringUserName = ("户名：") + (userName);
            bankNameJavaLangObjectNull = (bankName) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (bankNameJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The bank name is shown as it is, with no "--" substitute when it is null.
            bankNameNull = bankName;
        }
        // Writes all four texts together, so a new card replaces what was typed into the edit
        // fields.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.editText, bankDetail);
            TextViewBindingAdapter.setText(this.firstName, stringUserName);
            TextViewBindingAdapter.setText(this.cardNo, cardNo);
            TextViewBindingAdapter.setText(this.selectBank, bankNameNull);
        }
        // On the first pass the texts above are set before the watchers exist, so the initial fill
        // does not fire the write-back listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cardNo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardNoAttrChanged);
        }
    }

    @NonNull
    public static ActivityEarnBankAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEarnBankAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEarnBankAddBinding) DataBindingUtil.inflate(inflater, R.layout.activity_earn_bank_add, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEarnBankAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEarnBankAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_earn_bank_add, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEarnBankAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEarnBankAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's binding tag by throwing a
        // RuntimeException.
        if (!"layout/activity_earn_bank_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEarnBankAddBinding(bindingComponent, view);
    }
}
