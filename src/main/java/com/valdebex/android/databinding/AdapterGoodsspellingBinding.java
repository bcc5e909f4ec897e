/*
 * Drives a row of the adapter_goodsspelling layout from a single boolean, isMain, which chooses
 * which of two image views is shown. setIsMain or setVariable stores the flag, sets a dirty bit
 * and schedules a rebind. executeBindings then shows mboundView2 and hides mboundView1 when isMain
 * is true, and does the reverse when it is false. The avatar, nickname and other text views are
 * only looked up by id and exposed to callers; nothing here writes to them.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.R;

public class AdapterGoodsspellingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar_parent, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.tv_surplus, 6);
        sViewsWithIds.put(R.id.tv_subtime, 7);
        sViewsWithIds.put(R.id.tv_go, 8);
    }

    // views
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final FrameLayout avatarParent;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    public final TextView tvGo;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvSubtime;
    @NonNull
    public final TextView tvSurplus;
    // variables
    @Nullable
    private boolean mIsMain;

    // runtime flags
    private long mDirtyFlags = -1L;

    public AdapterGoodsspellingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for nine slots. Slots 0 to 2 are the tagged root and the two toggled images, and
        // slots 3 to 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Views found by id are not tagged for binding, so only the views in slots 0, 1 and 2 have
        // their tags cleared.
        this.avatar = (ImageView) bindings[4];
        this.avatarParent = (FrameLayout) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvGo = (TextView) bindings[8];
        this.tvNickname = (TextView) bindings[5];
        this.tvSubtime = (TextView) bindings[7];
        this.tvSurplus = (TextView) bindings[6];
        setRootTag(root);
        // Sets flag 0x2 so the first pass applies the default isMain of false, which makes
        // mboundView1 visible and mboundView2 gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x2 still passes the 0x3 mask, so a full invalidation
            // rebinds both images.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted. The value is cast to Boolean and unboxed, so a null value throws
        // NullPointerException and a value that is not a Boolean throws ClassCastException.
        if (20 == variableId) {
            setIsMain((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsMain(boolean isMain) {
        this.mIsMain = isMain;
        synchronized(this) {
            // The OR keeps a pending 0x2, so invalidateAll followed by setIsMain leaves 0x3 for a
            // single pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the id that setVariable accepts, then schedules a rebind
        // instead of changing visibility here.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public boolean getIsMain() {
        return mIsMain;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setIsMain and invalidateAll lead to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setIsMain call during this pass
            // sets a new bit and is applied by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so that both visibility values in this pass come from the same
        // value.
        boolean isMain = mIsMain;
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;

        // For example, isMain true gives mboundView1 GONE and mboundView2 VISIBLE, and false gives
        // the reverse, so exactly one of the two images is visible after each pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isMain ? View.GONE : View.VISIBLE
                mboundView1Visibility = (isMain) ? android.view.View.GONE : android.view.View.VISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(isMain) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read isMain ? View.VISIBLE : View.GONE
                mboundView2Visibility = (isMain) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Visibility is written only when a bit in 0x3 was set. With no pending bits the images
        // keep their current state.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
    }

    @NonNull
    public static AdapterGoodsspellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsspellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the layout id, attaching to root only when
        // attachToRoot is true.
        return (AdapterGoodsspellingBinding)DataBindingUtil.<AdapterGoodsspellingBinding>inflate(inflater, R.layout.adapter_goodsspelling, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterGoodsspellingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsspellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind so that the root tag is checked.
        return bind(inflater.inflate(R.layout.adapter_goodsspelling, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterGoodsspellingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsspellingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this exact root tag, including a view with a null tag, throws
        // RuntimeException instead of being bound.
        if (!"layout/adapter_goodsspelling_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterGoodsspellingBinding(bindingComponent, view);
    }
}
