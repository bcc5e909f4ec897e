/*
 * Binds one inflated logistics layout to an order item and a package position. The static
 * factories inflate or accept a root view, check its layout tag, and build the binding, which
 * collects the views into fixed slots. Each setter stores its value, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later reads and clears those bits under the object's lock and
 * updates only the views the set bits affect: order fields go to three text views, and the
 * position goes into the title text.
 */
package com.valdebex.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valdebex.android.R;

public class ActivityLogisticsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 5 and 6. The other slots, 0 to 4, are filled from the binding
     * tags on the views, which the constructor then clears with setTag(null).
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pack_pics, 5);
        sViewsWithIds.put(R.id.contentLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView orderSnView;
    @NonNull
    private final android.widget.TextView expressNameView;
    @NonNull
    private final android.widget.TextView expressSnView;
    @NonNull
    public final cn.droidlover.xrecyclerview.XRecyclerView packPics;
    @NonNull
    public final cn.droidlover.xrecyclerview.XRecyclerContentLayout contentLayout;
    @NonNull
    public final com.valdebex.android.widget.item.TitleView title;
    // variables
    @Nullable
    private com.valdebex.android.repository.model.OrderLogisticsResults.Item mOrder;
    @Nullable
    private int mPosition;

    /**
     * Bit 0x1 marks the order, 0x2 the position and 0x4 a full rebind. The start value -1L has
     * every bit set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityLogisticsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Allocates 7 slots, one per view index from 0 (root) to 6 (contentLayout). The casts
        // below depend on those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentLayout = (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderSnView = (android.widget.TextView) bindings[2];
        this.orderSnView.setTag(null);
        this.expressNameView = (android.widget.TextView) bindings[3];
        this.expressNameView.setTag(null);
        this.expressSnView = (android.widget.TextView) bindings[4];
        this.expressSnView.setTag(null);
        this.packPics = (cn.droidlover.xrecyclerview.XRecyclerView) bindings[5];
        this.title = (com.valdebex.android.widget.item.TitleView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit. Both masks in executeBindings include it (0x4 & 0x5 = 4
                // and 0x4 & 0x6 = 4), so every view group is rebound.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same values that setOrder and setPosition pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (36 == variableId) {
            setOrder((com.valdebex.android.repository.model.OrderLogisticsResults.Item) variable);
        }
        else if (42 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.valdebex.android.repository.model.OrderLogisticsResults.Item Order) {
        this.mOrder = Order;
        synchronized(this) {
            // After only this call, dirtyFlags is 0x1, so only the 0x5 blocks run. The three text
            // views update, and the title keeps its text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public com.valdebex.android.repository.model.OrderLogisticsResults.Item getOrder() {
        return mOrder;
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public int getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step. A setter that runs while views are
        // updating then sets fresh bits, and those bits cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderExpressName = null;
        java.lang.String orderOrderSn = null;
        com.valdebex.android.repository.model.OrderLogisticsResults.Item order = mOrder;
        int position = mPosition;
        java.lang.String orderExpressSn = null;
        java.lang.String packageTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // When order is null, the three strings stay null, so the text views are set to
                // null text.
                if (order != null) {
                    // read order.express_name
                    orderExpressName = order.express_name;
                    // read order.order_sn
                    orderOrderSn = order.order_sn;
                    // read order.express_sn
                    orderExpressSn = order.express_sn;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read "包裹" + position
                packageTitle = ("包裹"
                    + position);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderSnView, orderOrderSn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expressNameView, orderExpressName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expressSnView, orderExpressSn);
        }
        // The divider setting and the drawable depend on no variable, so they are applied only on
        // a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            com.valdebex.android.widget.item.TitleView.fline(this.title, 0);
            com.valdebex.android.widget.item.TitleView.vitViewI(this.title, getDrawableFromResource(this.title, R.drawable.pack_title_icon));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.valdebex.android.widget.item.TitleView.vitViewT(this.title, packageTitle);
        }
    }
    @NonNull
    public static ActivityLogisticsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLogisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then uses the view-based bind path, so the layout tag is
        // checked before the binding is built.
        return bind(inflater.inflate(R.layout.activity_logistics, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLogisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLogisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLogisticsBinding)android.databinding.DataBindingUtil.<ActivityLogisticsBinding>inflate(inflater, R.layout.activity_logistics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLogisticsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLogisticsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker by throwing a RuntimeException.
        // This blocks binding a view from a different layout.
        if (!"layout/activity_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLogisticsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
