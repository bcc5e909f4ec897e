/*
 * Binds the fragment_search_msg layout: a history section with a title row, delete icon, divider
 * lines and a word list, and a hot-word section with a title and list, under a LinearLayout root.
 * No variables are bound, so the dirty-flag cycle only ever holds the full-rebind bit 0x1, and
 * executeBindings clears it without touching any view. Instances come from the inflate or bind
 * factories, which check the root view's layout tag before building the binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.valdebex.android.R;

public class FragmentSearchMsgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each id view its slot, 1 to 7. Slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_title, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.history_line, 3);
        sViewsWithIds.put(R.id.history_word, 4);
        sViewsWithIds.put(R.id.history_line_1, 5);
        sViewsWithIds.put(R.id.hot_title, 6);
        sViewsWithIds.put(R.id.hot_word, 7);
    }
    // views
    @NonNull
    public final ImageView delete;
    @NonNull
    public final View historyLine;
    @NonNull
    public final View historyLine1;
    @NonNull
    public final RelativeLayout historyTitle;
    @NonNull
    public final XRecyclerView historyWord;
    @NonNull
    public final TextView hotTitle;
    @NonNull
    public final XRecyclerView hotWord;
    @NonNull
    public final LinearLayout searchContent;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchMsgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 8 slots: the root at 0 and the seven id views at 1–7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.delete = (ImageView) bindings[2];
        this.historyLine = (View) bindings[3];
        this.historyLine1 = (View) bindings[5];
        this.historyTitle = (RelativeLayout) bindings[1];
        this.historyWord = (XRecyclerView) bindings[4];
        this.hotTitle = (TextView) bindings[6];
        this.hotWord = (XRecyclerView) bindings[7];
        this.searchContent = (LinearLayout) bindings[0];
        // The root is the only tagged view, so it is the only one whose binding tag is cleared.
        this.searchContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock ends the pending state that hasPendingBindings reports; no
            // view needs writing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentSearchMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_search_msg, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSearchMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate with the given parent and attach choice, then casts its
        // result to this type.
        return (FragmentSearchMsgBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_search_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, throws RuntimeException instead of building a
        // binding.
        if (!"layout/fragment_search_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchMsgBinding(bindingComponent, view);
    }
}
