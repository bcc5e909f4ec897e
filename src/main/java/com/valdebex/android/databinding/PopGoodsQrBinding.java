/*
 * Binds a goods QR popup layout to a GoodsQrModel. It maps the layout's views into fields once,
 * then copies the model's title, price, image URL and share URL into text views and QR widgets. A
 * caller gets an instance from inflate or bind, supplies the model through setData or setVariable,
 * and the base class later runs executeBindings. A two-bit dirty mask, guarded by the instance
 * lock, links these steps: setData sets 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears the mask, then rebinds only what the set bits cover.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.GoodsQrModel;

public class PopGoodsQrBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.qr_thumb, 9);
        sViewsWithIds.put(R.id.goods_price_parent, 10);
        sViewsWithIds.put(R.id.goods_title_parent, 11);
        sViewsWithIds.put(R.id.download, 12);
        sViewsWithIds.put(R.id.qr_target, 13);
        sViewsWithIds.put(R.id.goods_price_parent_b, 14);
        sViewsWithIds.put(R.id.goods_note, 15);
    }
    // views
    @NonNull
    public final android.widget.ImageView download;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final LinearLayout goodsNote;
    @NonNull
    public final TextView goodsPrice;
    @NonNull
    public final LinearLayout goodsPriceParent;
    @NonNull
    public final LinearLayout goodsPriceParentB;
    @NonNull
    public final LinearLayout goodsTitleParent;
    @NonNull
    public final com.valdebex.android.widget.qr.QrImage qrImage;
    @NonNull
    public final com.valdebex.android.widget.qr.QrImageBottom qrImageBottom;
    @NonNull
    public final android.support.constraint.ConstraintLayout qrTarget;
    @NonNull
    public final android.support.constraint.ConstraintLayout qrThumb;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final TextView goodsPriceB;
    @NonNull
    public final TextView goodsTitle;
    @NonNull
    public final com.valdebex.android.widget.qr.QrBImage qrImageB;
    @NonNull
    public final com.valdebex.android.widget.qr.QrImageBottom qrParent;
    // variables
    @Nullable
    private GoodsQrModel mData;

    /**
     * Builds the fields from a view tree inflated from this layout. mapBindings walks the tree
     * into a 16-slot array, and each cast below must match the view class that the layout puts at
     * that slot, or construction fails with ClassCastException.
     */
    public PopGoodsQrBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.download = (android.widget.ImageView) bindings[12];
        this.goodsName = (TextView) bindings[7];
        // Views located by their binding tag get that tag cleared once mapped, while views found
        // by id in slots 9 to 15 keep their tags.
        this.goodsName.setTag(null);
        this.goodsNote = (LinearLayout) bindings[15];
        this.goodsPrice = (TextView) bindings[2];
        this.goodsPrice.setTag(null);
        this.goodsPriceB = (TextView) bindings[6];
        this.goodsPriceB.setTag(null);
        this.goodsPriceParent = (LinearLayout) bindings[10];
        this.goodsPriceParentB = (LinearLayout) bindings[14];
        this.goodsTitle = (TextView) bindings[3];
        this.goodsTitle.setTag(null);
        this.goodsTitleParent = (LinearLayout) bindings[11];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrImage = (com.valdebex.android.widget.qr.QrImage) bindings[1];
        this.qrImage.setTag(null);
        this.qrImageB = (com.valdebex.android.widget.qr.QrBImage) bindings[5];
        this.qrImageB.setTag(null);
        this.qrImageBottom = (com.valdebex.android.widget.qr.QrImageBottom) bindings[8];
        this.qrImageBottom.setTag(null);
        this.qrParent = (com.valdebex.android.widget.qr.QrImageBottom) bindings[4];
        this.qrParent.setTag(null);
        this.qrTarget = (android.support.constraint.ConstraintLayout) bindings[13];
        this.qrThumb = (android.support.constraint.ConstraintLayout) bindings[9];
        // Marking the root lets this binding be found from the view again. The following
        // invalidateAll queues the first full pass, so the views get values before any setData
        // call.
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setData((GoodsQrModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets 0x1, notifies listeners of property 6 and schedules a pass. The views
     * are not updated inside this call, and a null model is allowed.
     */
    public void setData(@Nullable GoodsQrModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public GoodsQrModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. A setData that lands while this pass runs
        // therefore sets a fresh bit and gets its own later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataShareUrl = null;
        java.lang.String dataTitle = null;
        java.lang.String dataImageUrl = null;
        // mData is read once into a local, so every view in this pass sees the same model even if
        // it is replaced meanwhile.
        com.valdebex.android.kit.nanoModel.GoodsQrModel data = mData;
        java.lang.String moneyPARTDataPrice = null;
        java.lang.String dataPrice = null;

        // Example: after setData alone the mask is 0x1. Since 0x1 & 0x3 is nonzero, this block and
        // the view updates run, while 0x1 & 0x2 is zero, so the fixed notes are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four locals stay null, and the string concatenation below
                // turns the null price into the text null after the prefix.
                if (data != null) {
                    // read data.shareUrl
                    dataShareUrl = data.shareUrl;
                    // read data.title
                    dataTitle = data.title;
                    // read data.imageUrl
                    dataImageUrl = data.imageUrl;
                    // read data.price
                    dataPrice = data.price;
                }

                // price prefixed with the currency sign
                moneyPARTDataPrice = "\uffe5" + dataPrice;
        }

        // Values are shared across pairs: both price views get the prefixed price, both title
        // views get the title, both thumb widgets get the image URL, and both bottom QR widgets
        // get the share URL.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPrice, moneyPARTDataPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPriceB, moneyPARTDataPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTitle, dataTitle);
            com.valdebex.android.widget.qr.QrImage.setThumb(this.qrImage, dataImageUrl);
            com.valdebex.android.widget.qr.QrBImage.setThumb(this.qrImageB, dataImageUrl);
            com.valdebex.android.widget.qr.QrImageBottom.setThumb(this.qrImageBottom, dataShareUrl);
            com.valdebex.android.widget.qr.QrImageBottom.setThumb(this.qrParent, dataShareUrl);
        }
        // Only a full invalidation sets 0x2, so the constant note on both bottom QR widgets is
        // applied on the first pass and after invalidateAll, never after a plain setData.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valdebex.android.widget.qr.QrImageBottom.setQrNote(this.qrImageBottom, "长按二维码识别购买");
            com.valdebex.android.widget.qr.QrImageBottom.setQrNote(this.qrParent, "长按二维码识别购买");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/


    @NonNull
    public static PopGoodsQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopGoodsQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the matching binding, attaching it to
        // root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<PopGoodsQrBinding>inflate(inflater, R.layout.pop_goods_qr, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopGoodsQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopGoodsQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root's layout tag is checked
        // before construction.
        return bind(inflater.inflate(R.layout.pop_goods_qr, null, false), bindingComponent);
    }
    @NonNull
    public static PopGoodsQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopGoodsQrBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Comparing from the constant side means a view with no tag gets this exception rather
        // than a NullPointerException. A root from any other layout carries a different tag and is
        // rejected.
        if (!"layout/pop_goods_qr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopGoodsQrBinding(bindingComponent, view);
    }
}
