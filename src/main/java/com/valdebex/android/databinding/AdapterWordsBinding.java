/*
 * Binds a layout whose root is a single text view to a nullable String named word. setWord stores
 * the string, sets a dirty bit and requests a rebind. The later pass, executeBindings, writes the
 * word into the view through TextViewBindingAdapter. A view passed to bind must carry this
 * layout's tag.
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
import android.widget.TextView;

public class AdapterWordsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView mboundView0;
    // variables
    @Nullable
    private String mWord;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds = null;
    }

    public AdapterWordsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, because the root text view is the only bound view and it sits at index 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        // Drops the binding marker tag from the root once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the view is written even if setWord is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones start value; 0x2 & 0x3 is nonzero, so
                // the next pass writes the view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Dirty from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 49 is accepted; other ids return false, and a non-String value for 49 fails at
        // the cast.
        boolean variableSet = true;
            // 49 is the binding id of "word"
            if (49 == variableId) {
                setWord((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setWord(@Nullable String Word) {
        this.mWord = Word;
        synchronized(this) {
            // Bit 0x1 marks the word as changed without clearing a pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        // The view is not updated here; it changes when the scheduled executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public String getWord() {
        return mWord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a setWord during the pass leaves a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String word = mWord;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null word is passed to setText unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, word);
        }
    }

    @NonNull
    public static AdapterWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterWordsBinding>inflate(inflater, com.valdebex.android.R.layout.adapter_words, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterWordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent or attachment, then validates the root tag in bind.
        return bind(inflater.inflate(com.valdebex.android.R.layout.adapter_words, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterWordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterWordsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any root not tagged with this layout's name.
        if (!"layout/adapter_words_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterWordsBinding(bindingComponent, view);
    }
}
