/*
 * Wraps one inflated order-pack row layout and fills its views from two values: a pack number and
 * an OrderResults.Pack. Setting either value sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits under the object's lock, then rewrites only
 * the views that belong to the bits that were set. Every static inflate and bind path ends in the
 * constructor, which maps the views and marks everything dirty so the first pass fills every bound
 * view.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.R;
import com.valdebex.android.repository.model.OrderResults;

public class AdapterOrderPackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // line and arrow are found by id only and take slots 8 and 9 of the ten-slot array that
        // mapBindings fills. Slots 0 to 7 hold the root and the views that show data.
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.arrow, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.TextView expressCode;
    @NonNull
    public final android.widget.TextView expressContent;
    @NonNull
    public final android.widget.TextView expressName;
    @NonNull
    public final android.widget.TextView expressTime;
    @NonNull
    public final android.widget.TextView goodsNum;
    @NonNull
    public final android.view.View line;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView packName;
    @NonNull
    public final android.widget.ImageView packPic;
    // variables
    @Nullable
    private int mIndex;
    @Nullable
    private OrderResults.Pack mPack;

    public AdapterOrderPackBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot numbers here must match the casts below. Each bound view then has its tag
        // cleared, because the tag only served to locate it; line and arrow keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.arrow = (android.widget.ImageView) bindings[9];
        this.expressCode = (android.widget.TextView) bindings[5];
        this.expressCode.setTag(null);
        this.expressContent = (android.widget.TextView) bindings[6];
        this.expressContent.setTag(null);
        this.expressName = (android.widget.TextView) bindings[4];
        this.expressName.setTag(null);
        this.expressTime = (android.widget.TextView) bindings[7];
        this.expressTime.setTag(null);
        this.goodsNum = (android.widget.TextView) bindings[3];
        this.goodsNum.setTag(null);
        this.line = (android.view.View) bindings[8];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.packName = (android.widget.TextView) bindings[1];
        this.packName.setTag(null);
        this.packPic = (android.widget.ImageView) bindings[2];
        this.packPic.setTag(null);
        setRootTag(root);
        // This runs after every view field is assigned, because the rebind it requests touches
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 0x4 falls inside both masks used in
                // executeBindings (0x6 and 0x5), so it alone forces every bound view to be
                // rewritten.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 16 routes to setIndex and id 40 routes to setPack. The value is cast, so a wrong
            // type throws ClassCastException, and for id 16 it must be a non-null Integer because
            // it is unboxed into an int. Any other id changes nothing and returns false.
            if (16 == variableId) {
                setIndex((Integer) variable);
            }
            else if (40 == variableId) {
                setPack((OrderResults.Pack) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to swap the flags out. A
            // change made while a pass runs is therefore kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    public void setPack(@Nullable OrderResults.Pack Pack) {
        this.mPack = Pack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Nullable
    public OrderResults.Pack getPack() {
        return mPack;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed for field changes, so no local field id leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets the rest of the pass work from a
            // snapshot while setters add bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringCombinePack = null;
        int index = mIndex;
        java.lang.String packLast_time = null;
        java.lang.String packExpress_sn = null;
        java.lang.String packExpress_name = null;
        com.valdebex.android.repository.model.OrderResults.Pack pack = mPack;
        java.lang.String packMessage = null;
        java.lang.String packThumb = null;
        int packGoods_num = 0;
        java.lang.String javaLangStringCombineIndex = null;

        // Mask 0x6 is true after a pack change or a full invalidation. With a null pack every text
        // stays null and goods_num stays 0, so the count reads "共0件商品"; a goods_num of 3 gives
        // "共3件商品".
        if ((dirtyFlags & 0x6L) != 0) {
                if (pack != null) {
                    // read pack.last_time
                    packLast_time = pack.last_time;
                    // read pack.express_sn
                    packExpress_sn = pack.express_sn;
                    // read pack.express_name
                    packExpress_name = pack.express_name;
                    // read pack.thumb
                    packThumb = pack.thumb;
                    // read pack.message
                    packMessage = pack.message;
                    // read pack.goods_num
                    packGoods_num = pack.goods_num;
                }


                // read ("共") + (pack.goods_num)
                javaLangStringCombinePack = ("共") + (packGoods_num);
                // read (("共") + (pack.goods_num)) + ("件商品")
                javaLangStringCombinePack = (javaLangStringCombinePack) + ("件商品");
        }
        // Mask 0x5 is true after an index change or a full invalidation; for example, index 2
        // yields "包裹2".
        if ((dirtyFlags & 0x5L) != 0) {
                // read ("包裹") + (index)
                javaLangStringCombineIndex = ("包裹") + (index);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expressCode, packExpress_sn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expressContent, packMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expressName, packExpress_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expressTime, packLast_time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNum, javaLangStringCombinePack);
            // The pack's thumb goes to the app's list-image loader, and it is null when the pack
            // is null.
            com.valdebex.android.kit.DataBinder.loadListImage(this.packPic, packThumb);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.packName, javaLangStringCombineIndex);
        }
    }

    @NonNull
    public static AdapterOrderPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterOrderPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterOrderPackBinding>inflate(inflater, R.layout.adapter_order_pack, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterOrderPackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterOrderPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so no container layout params apply, and the
        // view is then handed to bind.
        return bind(inflater.inflate(R.layout.adapter_order_pack, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterOrderPackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterOrderPackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted. Any other view, including one
        // with no tag, throws.
        if (!"layout/adapter_order_pack_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterOrderPackBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): pack
        flag 2 (0x4L): null
    flag mapping end*/
}
