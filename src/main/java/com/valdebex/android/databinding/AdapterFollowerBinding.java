/*
 * Binds a follower row to a FollowerResults.Item: the inflate and bind factories check the root's
 * layout tag and build the binding over nine views, of which the avatar image and three text views
 * receive data. setItem or setVariable stores the item, raises a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the instance lock, then loads the avatar
 * through DataBinder.loadCirleImage and writes the login time plus a prefixed nickname and
 * creation time.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.repository.model.FollowerResults;

public class AdapterFollowerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the three guidelines and the info container to slots 5 through 8; these
     * carry no expressions and are only exposed as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView face;
    @NonNull
    public final Guideline glEnd;
    @NonNull
    public final Guideline glStart;
    @NonNull
    public final Guideline glTop;
    @NonNull
    public final LinearLayoutCompat infoParent;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Bit 1 marks a new item and bit 2 a full invalidation; executeBindings tests both with mask
     * 3.
     */
    private long mDirtyFlags;
    @Nullable
    private FollowerResults.Item mItem;

    public AdapterFollowerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Nine slots: 0 to 4 are the root, avatar and three text views, found by layout tags and
        // reset to a null tag below; 5 to 8 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.face = (ImageView) bindings[1];
        this.face.setTag(null);
        this.glEnd = (Guideline) bindings[7];
        this.glStart = (Guideline) bindings[6];
        this.glTop = (Guideline) bindings[5];
        this.infoParent = (LinearLayoutCompat) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.gl_top, 5);
        sViewsWithIds.put(R.id.gl_start, 6);
        sViewsWithIds.put(R.id.gl_end, 7);
        sViewsWithIds.put(R.id.info_parent, 8);
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit, and bit 2 alone is enough for executeBindings
            // to rewrite all four bound views.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 27 is handled and other ids return false; a value not of type
        // FollowerResults.Item under id 27 makes the cast throw.
        if (27 == variableId) {
            setItem((FollowerResults.Item) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable FollowerResults.Item Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public FollowerResults.Item getItem() {
        return this.mItem;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        String item_createtime;
        String item_avatar;
        String stringConcatItem_logintime;
        String item_nickname;
        long dirtyFlags;
        // Taking and clearing the flags under the lock setItem uses means a bit raised after this
        // snapshot stays set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FollowerResults.Item item = this.mItem;
        // For example flags 1 after setItem give 1 & 3 = 1, and flags 2 after invalidateAll give
        // 2, so either way the views are rewritten.
        long itemDirty = dirtyFlags & 3;
        String item_logintime = null;
        String stringConcatItem_createtime = null;
        String stringConcatItem_nickname = null;
        if (itemDirty != 0) {
            if (item != null) {
                item_createtime = item.createtime;
                item_nickname = item.nickname;
                item_avatar = item.avatar;
                // The login time goes to mboundView2 unchanged, with no prefix, unlike the
                // nickname and creation time.
                stringConcatItem_logintime = item.logintime;
            } else {
                item_createtime = null;
                item_nickname = null;
                item_avatar = null;
                stringConcatItem_logintime = null;
            }
            // Both prefixes are added even for a null item or field, so the view then shows its
            // prefix followed by the text "null".
            stringConcatItem_createtime = "注册时间：" + item_createtime;
            stringConcatItem_nickname = "昵称：" + item_nickname;
            item_logintime = stringConcatItem_logintime;
        } else {
            item_avatar = null;
        }
        if (itemDirty != 0) {
            // The avatar goes through DataBinder.loadCirleImage with the face view; the three
            // texts use the standard TextView adapter in the order login time, nickname, creation
            // time.
            DataBinder.loadCirleImage(this.face, item_avatar);
            TextViewBindingAdapter.setText(this.mboundView2, item_logintime);
            TextViewBindingAdapter.setText(this.mboundView3, stringConcatItem_nickname);
            TextViewBindingAdapter.setText(this.mboundView4, stringConcatItem_createtime);
        }
    }

    @NonNull
    public static AdapterFollowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterFollowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterFollowerBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_follower, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterFollowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and routes through bind, so a layout whose root lacks the expected
     * tag fails there.
     */
    @NonNull
    public static AdapterFollowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_follower, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AdapterFollowerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged with this layout's marker string is accepted; any other tag, null
     * included, throws a RuntimeException naming it.
     */
    @NonNull
    public static AdapterFollowerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/adapter_follower_0".equals(view.getTag())) {
            return new AdapterFollowerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
