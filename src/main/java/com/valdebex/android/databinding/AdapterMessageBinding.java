/*
 * Binds one message row to a MessageListResults.Item. The creation string, title and message fill
 * three TextViews, and the covers string drives a SimpleDraweeView. setItem sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears the flags and,
 * if either bit is set, writes the texts, sets the image's visibility and passes covers to
 * DataBinder.frescoLoadImage. The image is hidden only when covers equals the empty string.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.repository.model.MessageListResults;
import com.facebook.drawee.view.SimpleDraweeView;

public class AdapterMessageBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * No views are located by id alone; all five come from their binding indexes.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final SimpleDraweeView mboundView4;

    // variables
    @Nullable
    private MessageListResults.Item mItem;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects five views by index: 0 is the root LinearLayout, 1 to 3 receive createStr, title
     * and message in that order, and 4 is the drawee image. It clears their tags, tags root with
     * this binding and schedules a first bind.
     */
    public AdapterMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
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
        if (27 == variableId) {
            setItem((MessageListResults.Item) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * A null item is accepted; the next bind then sets all three texts to null and passes null
     * covers to the image loader.
     */
    public void setItem(@Nullable MessageListResults.Item item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public MessageListResults.Item getItem() {
        return mItem;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable MessageListResults.Item item = this.mItem;
        String itemMessage = null;
        String itemCreateStr = null;
        String itemTitle = null;
        String itemCovers = null;
        int i = 0;
        boolean itemCoversEmpty = false;
        // With a null item all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemMessage = item.message;
                itemCreateStr = item.createStr;
                itemTitle = item.title;
                itemCovers = item.covers;
            }

            // item.covers is the empty string
            itemCoversEmpty = "".equals(itemCovers);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemCoversEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // item.covers is empty ? View.GONE : View.VISIBLE
            i = (itemCoversEmpty ? android.view.View.GONE : View.VISIBLE);
        }
        // An empty covers string gives GONE. A null covers, as a null item produces, is not equal
        // to "" and leaves the image VISIBLE. The visibility is set before frescoLoadImage, and
        // the load call runs in both cases.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCreateStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMessage);
            this.mboundView4.setVisibility(i);
            com.valdebex.android.kit.DataBinder.frescoLoadImage(this.mboundView4, itemCovers);
        }
    }

    @NonNull
    public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterMessageBinding) DataBindingUtil.<AdapterMessageBinding>inflate(inflater, R.layout.adapter_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.adapter_message, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/adapter_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMessageBinding(bindingComponent, view);
    }


}
