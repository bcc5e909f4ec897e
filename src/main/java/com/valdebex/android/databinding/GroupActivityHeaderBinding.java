/*
 * Binds the group-activity header layout to a GroupActivity and its nested Goods, filling a
 * picture, title, needed count, send note and price. setGroup or invalidateAll marks the binding
 * dirty and schedules a rebind. executeBindings then copies fields into locals, replacing null
 * objects with defaults, and writes every view in one batch. The dirty bits shared by those
 * methods are read and changed only while holding the lock on the binding.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.GroupActivity;

public class GroupActivityHeaderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only group_num_bg is found by id, at slot 6. Slots 0 to 5 are views with bound
        // expressions, found by tag.
        sViewsWithIds.put(R.id.group_num_bg, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView goodsPic;
    @NonNull
    public final android.widget.TextView goodsTitle;
    @NonNull
    public final android.widget.TextView groupNum;
    @NonNull
    public final android.widget.ImageView groupNumBg;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private GroupActivity mGroup;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GroupActivityHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root, five bound views and the id-only background image.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.goodsPic = (android.widget.ImageView) bindings[1];
        // Each tag-located view has its tag cleared after lookup.
        this.goodsPic.setTag(null);
        this.goodsTitle = (android.widget.TextView) bindings[3];
        this.goodsTitle.setTag(null);
        this.groupNum = (android.widget.TextView) bindings[2];
        this.groupNum.setTag(null);
        this.groupNumBg = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and bit 0x1 for a new group. Either one
                // triggers the same work through mask 0x3.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the group. An object of another type causes a ClassCastException.
        if (10 == variableId) {
            setGroup((GroupActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(@Nullable GroupActivity Group) {
        this.mGroup = Group;
        synchronized(this) {
            // The bit is set under the lock so that a concurrent executeBindings cannot clear it
            // unseen.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 10 are notified before the rebind is scheduled. No view changes until
        // executeBindings runs.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public GroupActivity getGroup() {
        return mGroup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together means a setGroup during this pass raises the
            // bit again and leads to a second pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupNeedNumStr = null;
        java.lang.String groupGoodsGoodsPrice = null;
        com.valdebex.android.kit.nanoModel.GroupActivity group = mGroup;
        java.lang.String groupSendNote = null;
        java.lang.String groupGoodsGoodsTitle = null;
        int groupNeedNum = 0;
        java.lang.String groupSendNoteGroupSendNoteAndStr = null;
        com.valdebex.android.kit.nanoModel.GroupActivity.Goods groupGoods = null;
        java.lang.String groupGoodsGoodsPic = null;
        boolean groupSendNoteNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null group leaves sendNote and goods null and needNum 0, so the count view
                // shows "0".
                if (group != null) {
                    // read group.sendNote
                    groupSendNote = group.sendNote;
                    // read group.needNum
                    groupNeedNum = group.needNum;
                    // read group.goods
                    groupGoods = group.goods;
                }


                // read "" + group.needNum
                groupNeedNumStr = "" + groupNeedNum;
                // A null goods leaves title, price and picture null. For example, needNum 5 with
                // goods null gives groupNum "5" and passes null to the title, image and price
                // setters.
                if(groupGoods != null) {
                    // read group.goods.goodsTitle
                    groupGoodsGoodsTitle = groupGoods.goodsTitle;
                    // read group.goods.goodsPrice
                    groupGoodsGoodsPrice = groupGoods.goodsPrice;
                    // read group.goods.goodsPic
                    groupGoodsGoodsPic = groupGoods.goodsPic;
                }
                // read group.sendNote == null
                groupSendNoteNull = (groupSendNote) == (null);
        if((dirtyFlags & 0x3L) != 0) {
                    if(groupSendNoteNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // A null sendNote becomes "" for mboundView4, so that view is cleared instead of being
            // given null.
            if((dirtyFlags & 0x3L) != 0) {

                    // read groupSendNoteNull ? "" : group.sendNote
                    groupSendNoteGroupSendNoteAndStr = ((groupSendNoteNull) ? ("") : (groupSendNote));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The picture string is handed over unchanged, null included.
            com.valdebex.android.kit.DataBinder.loadListImage(this.goodsPic, groupGoodsGoodsPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTitle, groupGoodsGoodsTitle);
            // titleLines gets the raw sendNote, which can be null, not the "" substitute. It runs
            // after the title text is set.
            com.valdebex.android.kit.nanoModel.GroupActivity.titleLines(this.goodsTitle, groupSendNote);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupNum, groupNeedNumStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, groupSendNoteGroupSendNoteAndStr);
            // The price string goes to Money.setMoney as read, null when goods is null.
            com.valdebex.android.kit.nanoModel.Money.setMoney(this.mboundView5, groupGoodsGoodsPrice);
        }
    }

    @NonNull
    public static GroupActivityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupActivityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil under the optional parent and returns the attached
        // binding.
        return DataBindingUtil.<GroupActivityHeaderBinding>inflate(inflater, R.layout.group_activity_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GroupActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupActivityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag and binds.
        return bind(inflater.inflate(R.layout.group_activity_header, null, false), bindingComponent);
    }

    @NonNull
    public static GroupActivityHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupActivityHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout. A mismatch throws, with the found tag in the
        // message.
        if (!"layout/group_activity_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupActivityHeaderBinding(bindingComponent, view);
    }
}
