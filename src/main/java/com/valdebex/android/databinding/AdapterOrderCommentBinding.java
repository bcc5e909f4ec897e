/*
 * Binds one goods row in the order comment list: it maps the row's views, holds one goods info
 * item, and writes the item's title plus a label and circle background chosen by whether the item
 * is already commented. setData and invalidateAll set dirty bits and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and rewrites all bound
 * views when bit 0x1 or 0x2 is set. The static inflate and bind methods create instances from the
 * adapter_order_comment layout and check its root tag.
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
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.repository.model.CommentResults;
import com.facebook.drawee.view.SimpleDraweeView;

public class AdapterOrderCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_goods_pic, 3);
    }

    // views
    @NonNull
    public final SimpleDraweeView ivGoodsPic;
    @NonNull
    public final TextView tvGoodsCommented;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private CommentResults.GoodsInfo mData;

    public AdapterOrderCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Gathers 4 views; the casts below rely on the layout keeping these slot numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivGoodsPic = (SimpleDraweeView) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvGoodsCommented = (TextView) bindings[1];
        this.tvGoodsCommented.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the label and background are set even before setData is
        // called, showing the uncommented state until then.
        invalidateAll();
    }

    /**
     * Pending-change bits, 0x1 for a new data item and 0x2 for a full invalidation. They start all
     * set, and every access holds the object lock.
     */
    private long mDirtyFlags = -1L;

    private static final int DIRTY_ALL = 2;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = DIRTY_ALL;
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
        // Id 6 is the only variable accepted, matching the id setData announces. Other ids return
        // false, and an object that is not a GoodsInfo fails the cast.
        if (6 == variableId) {
            setData((CommentResults.GoodsInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable CommentResults.GoodsInfo Data) {
        this.mData = Data;
        synchronized (this) {
            // Several setData calls before a rebind collapse into one pass that reads whatever
            // mData holds at that time.
            mDirtyFlags |= (1 << 0);
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public CommentResults.GoodsInfo getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits atomically, so a change that arrives during binding schedules
        // a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.valdebex.android.repository.model.CommentResults.GoodsInfo data = mData;
        java.lang.String tvGoodsCommentedJavaLangStringGoodsCommentedTvGoodsCommentedExtraJavaLangStringEtc = null;
        boolean dataIsCommented = false;
        Drawable tvGoodsCommentedAndroidDrawableGoodsCommentedTvGoodsCommentedAndroidDrawableShapeBgDbdbdbCircleTvGoodsCommentedAndroidDrawableShapeBgYel = null;

        // Either bit 0x1 or 0x2 recomputes title, label and background together.
        if ((dirtyFlags & 0x3L) != 0) {

            if (data != null) {
                // read data.title
                dataTitle = data.title;
                // read data.isCommented()
                dataIsCommented = data.isCommented();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (dataIsCommented) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read data.isCommented() ? "已评价" : "评价"
            tvGoodsCommentedJavaLangStringGoodsCommentedTvGoodsCommentedExtraJavaLangStringEtc = dataIsCommented ? "已评价" : "评价";

            // read data.isCommented() ? @drawable/shape_bg_dbdbdb_circle : @drawable/shape_bg_yellow_circle
            tvGoodsCommentedAndroidDrawableGoodsCommentedTvGoodsCommentedAndroidDrawableShapeBgDbdbdbCircleTvGoodsCommentedAndroidDrawableShapeBgYel = getDrawableFromResource(tvGoodsCommented, dataIsCommented ? R.drawable.shape_bg_dbdbdb_circle : R.drawable.shape_bg_yellow_circle);
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // The background and label come from the same isCommented value and are written in the
            // same pass, so after a rebind the label always matches its circle.
            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            ViewBindingAdapter.setBackground(this.tvGoodsCommented, tvGoodsCommentedAndroidDrawableGoodsCommentedTvGoodsCommentedAndroidDrawableShapeBgDbdbdbCircleTvGoodsCommentedAndroidDrawableShapeBgYel);
            TextViewBindingAdapter.setText(this.tvGoodsCommented, tvGoodsCommentedJavaLangStringGoodsCommentedTvGoodsCommentedExtraJavaLangStringEtc);
        }
    }

    @NonNull
    public static AdapterOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Leaves view creation and binding to DataBindingUtil; the cast assumes it produces this
        // class for this layout.
        return (AdapterOrderCommentBinding) DataBindingUtil.<AdapterOrderCommentBinding>inflate(inflater, R.layout.adapter_order_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and goes through bind, so the tag check also guards
        // this path.
        return bind(inflater.inflate(R.layout.adapter_order_comment, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterOrderCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout is accepted; any other view throws with its
        // actual tag in the message.
        if (!"layout/adapter_order_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterOrderCommentBinding(bindingComponent, view);
    }
}
