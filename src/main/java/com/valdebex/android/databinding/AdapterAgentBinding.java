/*
 * Fills one agent row from an AgentResults.Item: a round avatar image, a nickname, a level
 * rendered by DataBinder, a mobile number and a follower count. None of the views has an id
 * lookup, so all six are private and change only through the item. setItem or setVariable stores
 * the item, sets a dirty bit and schedules a rebind. executeBindings then takes the flags under
 * the lock and rewrites the whole row. Bit 0x1 marks a new item and bit 0x2 comes from
 * invalidateAll.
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
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.repository.model.AgentResults;

/**
 * Binding for one agent row: avatar, name, level, mobile and followers.
 */
public class AdapterAgentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds slots 1 to 5 only through the binding tags in the
        // layout, and slot 0 is the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private AgentResults.Item mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passing 0 to super means fields inside the item are not observed, so the row refreshes only
     * when setItem is called again.
     */
    public AdapterAgentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        // Each tag is cleared once the view is held in a field, and the fields are used from then
        // on.
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass draws every view, even before any item is set.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing may drop a pending 0x1, but executeBindings rewrites all views
     * for either bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.item is accepted, and a value of another type throws ClassCastException at the cast.
     * Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((AgentResults.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1 under the lock, notifies observers of this binding's item
     * property, then schedules a rebind. A null item is accepted.
     */
    public void setItem(@Nullable AgentResults.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public AgentResults.Item getItem() {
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
        AgentResults.Item item = mItem;
        // Mask 0x3 matches either source of change: flags 0x1 from setItem or 0x2 from
        // invalidateAll both give a non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {
            String itemAvatar = null;
            String itemNickname = null;
            int itemAgentlevel = 0;
            String itemMobile = null;
            String itemTotalFollower = null;
            // When the item is null, the strings stay null and the level stays 0, and those values
            // are still passed to every setter and loader below.
            if (item != null) {
                itemAvatar = item.avatar;
                itemNickname = item.nickname;
                itemAgentlevel = item.agentlevel;
                itemMobile = item.mobile;
                itemTotalFollower = item.total_follower;
            }
            // The avatar string and the int level go to DataBinder helpers rather than plain
            // setters. The level, for example 0 for a null item, goes to the TextView in slot 3.
            DataBinder.loadCirleImage(this.mboundView1, itemAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
            DataBinder.loadFLevelImage(this.mboundView3, itemAgentlevel);
            TextViewBindingAdapter.setText(this.mboundView4, itemMobile);
            TextViewBindingAdapter.setText(this.mboundView5, itemTotalFollower);
        }
    }

    @NonNull
    public static AdapterAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterAgentBinding>inflate(inflater, R.layout.adapter_agent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_agent, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterAgentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAgentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged as adapter_agent's layout, and any other tag or none throws
        // before the binding is built.
        if (!"layout/adapter_agent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAgentBinding(bindingComponent, view);
    }
}
