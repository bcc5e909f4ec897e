/*
 * Fills a goods promotion popup that shows two QR card variants from one GoodsQrModel. The title,
 * price text, promotion note, product thumbnail and share-link QR are each written to a pair of
 * views. setData stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings reads each model field once, derives the price text and the
 * promotion icon's visibility, and writes everything to the views. The fixed QR hint text is
 * written only on full rebinds, and views listed only by id are left for callers to handle.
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

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.GoodsQrModel;

public class PopGoodsPromtionQrBinding extends ViewDataBinding {
@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
sIncludes = null;
// Views without binding expressions are mapped by id into slots 12 to 19. Slots 1 to 11 hold the
// bound views and slot 0 holds the root, giving 20 slots.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.qr_thumb, 12);
sViewsWithIds.put(R.id.goods_price_parent, 13);
sViewsWithIds.put(R.id.goods_title_parent, 14);
sViewsWithIds.put(R.id.download, 15);
sViewsWithIds.put(R.id.qr_target, 16);
sViewsWithIds.put(R.id.goods_price_parent_b, 17);
sViewsWithIds.put(R.id.promotion_icon_b, 18);
sViewsWithIds.put(R.id.goods_note, 19);
}
@NonNull
public final android.widget.ImageView download;
@NonNull
public final android.widget.TextView goodsName;
@NonNull
public final android.widget.LinearLayout goodsNote;
@NonNull
public final android.widget.TextView goodsPrice;
@NonNull
public final android.widget.TextView goodsPriceB;
@NonNull
public final android.widget.LinearLayout goodsPriceParent;
@NonNull
public final android.widget.LinearLayout goodsPriceParentB;
@NonNull
public final android.widget.TextView goodsTitle;
@NonNull
public final android.widget.LinearLayout goodsTitleParent;
@NonNull
private final android.support.constraint.ConstraintLayout mboundView0;
@NonNull
public final android.widget.ImageView promotionIcon;
@NonNull
public final android.widget.ImageView promotionIconB;
@NonNull
public final android.widget.TextView promotionMsg;
@NonNull
public final android.widget.TextView promotionNote;
@NonNull
public final com.valdebex.android.widget.qr.QrImage qrImage;
@NonNull
public final com.valdebex.android.widget.qr.QrBImage qrImageB;
@NonNull
public final com.valdebex.android.widget.qr.QrImageBottom qrImageBottom;
@NonNull
public final com.valdebex.android.widget.qr.QrImageBottom qrParent;
@NonNull
public final android.support.constraint.ConstraintLayout qrTarget;
@NonNull
public final android.support.constraint.ConstraintLayout qrThumb;
@Nullable
private GoodsQrModel mData;

private long mDirtyFlags = -1L;

public PopGoodsPromtionQrBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
super(bindingComponent, root, 0);
// Each bound view has its binding tag cleared after the cast. Id-only views such as download and
// qrTarget keep their tags.
final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
this.download = (android.widget.ImageView) bindings[15];
this.goodsName = (android.widget.TextView) bindings[9];
this.goodsName.setTag(null);
this.goodsNote = (android.widget.LinearLayout) bindings[19];
this.goodsPrice = (android.widget.TextView) bindings[3];
this.goodsPrice.setTag(null);
this.goodsPriceB = (android.widget.TextView) bindings[8];
this.goodsPriceB.setTag(null);
this.goodsPriceParent = (android.widget.LinearLayout) bindings[13];
this.goodsPriceParentB = (android.widget.LinearLayout) bindings[17];
this.goodsTitle = (android.widget.TextView) bindings[4];
this.goodsTitle.setTag(null);
this.goodsTitleParent = (android.widget.LinearLayout) bindings[14];
this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
this.mboundView0.setTag(null);
this.promotionIcon = (android.widget.ImageView) bindings[2];
this.promotionIcon.setTag(null);
this.promotionIconB = (android.widget.ImageView) bindings[18];
this.promotionMsg = (android.widget.TextView) bindings[10];
this.promotionMsg.setTag(null);
this.promotionNote = (android.widget.TextView) bindings[5];
this.promotionNote.setTag(null);
this.qrImage = (com.valdebex.android.widget.qr.QrImage) bindings[1];
this.qrImage.setTag(null);
this.qrImageB = (com.valdebex.android.widget.qr.QrBImage) bindings[7];
this.qrImageB.setTag(null);
this.qrImageBottom = (com.valdebex.android.widget.qr.QrImageBottom) bindings[11];
this.qrImageBottom.setTag(null);
this.qrParent = (com.valdebex.android.widget.qr.QrImageBottom) bindings[6];
this.qrParent.setTag(null);
this.qrTarget = (android.support.constraint.ConstraintLayout) bindings[16];
this.qrThumb = (android.support.constraint.ConstraintLayout) bindings[12];
setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
// This replaces any pending 0x1, which is harmless because executeBindings tests 0x3 for the data
// block. Bit 0x2 also lets the hint-text block run.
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
    // Id 6 selects setData. The cast throws ClassCastException if the caller passes an object of
    // another type.
    if (6 == variableId) {
        setData((GoodsQrModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

public void setData(@Nullable GoodsQrModel Data) {
this.mData = Data;
synchronized(this) {
mDirtyFlags |= 0x1L;
}
// Announces the same id 6 that setVariable accepts, then schedules the pass.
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
long dirtyFlags = 0;
synchronized(this) {
// Copying and clearing under the lock means a setData that arrives during this pass sets a fresh
// bit for the next pass.
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
// These defaults remain when data is null: every string stays null, and promotionId 0 later hides
// the promotion icon.
java.lang.String dataShareUrl = null;
java.lang.String dataTitle = null;
int dataDataPromotionIdViewVISIBLEViewGONE = 0;
boolean dataDataPromotionIdEqualInt0 = false;
java.lang.String dataPromotionNote = null;
java.lang.String dataImageUrl = null;
com.valdebex.android.kit.nanoModel.GoodsQrModel data = mData;
int dataPromotionId = 0;
java.lang.String dataPriceText = null;
java.lang.String dataPrice = null;

if ((dirtyFlags & 0x3L) != 0) {
    // A null model skips all field reads, so the text views and the thumbnail setters receive
    // null.
    if(data != null) {
        // read data.shareUrl
        dataShareUrl = data.shareUrl;
        // read data.title
        dataTitle = data.title;
        // read data.promotionNote
        dataPromotionNote = data.promotionNote;
        // read data.imageUrl
        dataImageUrl = data.imageUrl;
        // read data.promotionId
        dataPromotionId = data.promotionId;
        // read data.price
        dataPrice = data.price;
    }


    // read data.promotionId == 0
    dataDataPromotionIdEqualInt0 = (dataPromotionId) == (0);
    // read ("￥") + (data.price)
    dataPriceText = ("￥") + (dataPrice);
    if((dirtyFlags & 0x3L) != 0) {
        if(dataDataPromotionIdEqualInt0) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }


    // read data.promotionId == 0 ? View.GONE : View.VISIBLE
    dataDataPromotionIdViewVISIBLEViewGONE = ((dataDataPromotionIdEqualInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
}
if ((dirtyFlags & 0x3L) != 0) {

    android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, dataTitle);
    // The price text is the currency sign in front of data.price. For example, a price of "59.90"
    // shows as "￥59.90" in both price views.
    android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPrice, dataPriceText);
    android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPriceB, dataPriceText);
    android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTitle, dataTitle);
    // A promotionId of 0 gives View.GONE, and any other value, such as 12, gives View.VISIBLE.
    // Only the first promotion icon is bound this way, while promotionIconB is reached only by id.
    this.promotionIcon.setVisibility(dataDataPromotionIdViewVISIBLEViewGONE);
    android.databinding.adapters.TextViewBindingAdapter.setText(this.promotionMsg, dataPromotionNote);
    android.databinding.adapters.TextViewBindingAdapter.setText(this.promotionNote, dataPromotionNote);
    // Both card variants get the same product image URL through their static setThumb helpers.
    com.valdebex.android.widget.qr.QrImage.setThumb(this.qrImage, dataImageUrl);
    com.valdebex.android.widget.qr.QrBImage.setThumb(this.qrImageB, dataImageUrl);
    // The bottom QR views receive the share URL, not the product image URL.
    com.valdebex.android.widget.qr.QrImageBottom.setThumb(qrImageBottom, dataShareUrl);
    com.valdebex.android.widget.qr.QrImageBottom.setThumb(qrParent, dataShareUrl);
}
// Only bit 0x2 enables this block, so a setData after the first pass leaves the constant hint text
// alone.
if ((dirtyFlags & 0x2L) != 0) {

    // Both bottom QR views get the same fixed hint text.
    com.valdebex.android.widget.qr.QrImageBottom.setQrNote(this.qrImageBottom, "长按二维码识别购买");
    com.valdebex.android.widget.qr.QrImageBottom.setQrNote(this.qrParent, "长按二维码识别购买");
}
}

@NonNull
public static PopGoodsPromtionQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static PopGoodsPromtionQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
return (PopGoodsPromtionQrBinding)DataBindingUtil.<PopGoodsPromtionQrBinding>inflate(inflater, com.valdebex.android.R.layout.pop_goods_promtion_qr, root, attachToRoot, bindingComponent);
}
@NonNull
public static PopGoodsPromtionQrBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static PopGoodsPromtionQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
return bind(inflater.inflate(com.valdebex.android.R.layout.pop_goods_promtion_qr, null, false), bindingComponent);
}
@NonNull
public static PopGoodsPromtionQrBinding bind(@NonNull View view) {
return bind(view, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static PopGoodsPromtionQrBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A wrong root tag means the view came from another layout, and the RuntimeException names the
    // tag it found.
    if (!"layout/pop_goods_promtion_qr_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PopGoodsPromtionQrBinding(bindingComponent, view);
}
}
