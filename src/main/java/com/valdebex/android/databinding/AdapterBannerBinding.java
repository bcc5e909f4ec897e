/*
 * Binds one banner image link to a row that holds a single image. Construction maps the root and
 * the image, clears their tags and marks everything dirty. setItem stores the link and marks it
 * dirty. Each rebind pass hands the current link to DataBinder.loadImage for the image view.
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
import android.widget.ImageView;

import com.valdebex.android.R;
import com.valdebex.android.kit.DataBinder;

public class AdapterBannerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0 marks a new link and bit 1 marks a full refresh. The constructor's invalidateAll
     * replaces this starting value with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView pic;

    @Nullable
    private String mItem;

    public AdapterBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);


        // Two slots: 0 is the root container and 1 is the image. sViewsWithIds is null because
        // both views are bound.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (((ConstraintLayout) bindings[0]));
        this.mboundView0.setTag(null);
        this.pic = (((ImageView) bindings[1]));
        this.pic.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);


        // Marks everything dirty so the first pass calls loadImage even before any link is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the refresh bit, which the 0x3 mask in executeBindings
            // treats like a new link.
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
        // Accepts only id 27 and casts its value to String, so a value of any other type throws
        // ClassCastException. Other ids return false.
        if (27 == variableId) {
            setItem((String) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    /**
     * Example: flags of 2 after construction become 3 here. The next pass loads the link and
     * resets the flags to 0.
     */
    public void setItem(@Nullable String Item) {

        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public String getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0, so no observable fields are tracked and there is no change to
        // act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a mark set after the swap is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null link is passed to loadImage unchanged.
        java.lang.String item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // Reloads whenever either bit is set, so a plain refresh loads the same link again.
            DataBinder.loadImage(this.pic, item);
        }
    }




    @NonNull
    public static AdapterBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent through DataBindingUtil, which creates the binding for
        // the banner layout.
        return DataBindingUtil.<AdapterBannerBinding>inflate(inflater, R.layout.adapter_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag is still
        // checked.
        return bind(inflater.inflate(R.layout.adapter_banner, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterBannerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterBannerBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from the banner layout carries this tag. Any other view throws
        // before any cast.
        if (!"layout/adapter_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterBannerBinding(bindingComponent, view);
    }


}
