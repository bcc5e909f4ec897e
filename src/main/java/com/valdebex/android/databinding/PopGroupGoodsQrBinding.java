/*
 * Binds a popup layout to a GroupGoodsQrModel, filling avatar views, text views, an image and QR
 * widgets. The values come from the model's avatar, avatarName, title, imageUrl and shareUrl
 * fields and its getShowPrice and getNumNote results. An instance comes from inflate or bind, and
 * the model arrives through setData or setVariable. A two-bit dirty mask under the instance lock
 * drives executeBindings: 0x1 marks a new model, and 0x2 marks a full invalidation, which also
 * applies one constant note.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.GroupGoodsQrModel;

public class PopGroupGoodsQrBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id fill slots 15 to 18, while views found by binding tag occupy slots 0
        // to 14.
        sViewsWithIds.put(R.id.qr_thumb, 15);
        sViewsWithIds.put(R.id.download, 16);
        sViewsWithIds.put(R.id.qr_target, 17);
        sViewsWithIds.put(R.id.group_info, 18);
    }
    // views
    @NonNull
    public final android.widget.ImageView download;
    @NonNull
    public final TextView goodsPrice;
    @NonNull
    public final LinearLayout groupInfo;
    @NonNull
    public final TextView groupTitle;
    /**
     * Views named by slot number have no id in the layout. They are reachable only through this
     * binding and are written only in executeBindings.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final com.valdebex.android.widget.AvatarView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final com.valdebex.android.widget.qr.QrBImage qrImage;
    @NonNull
    public final com.valdebex.android.widget.qr.QrImageBottom qrImageBottom;
    @NonNull
    public final android.support.constraint.ConstraintLayout qrTarget;
    @NonNull
    public final LinearLayout qrThumb;
    // variables
    @Nullable
    private GroupGoodsQrModel mData;

    /**
     * Maps the tree into a 19-slot array, and each cast must match the view class the layout
     * places at that slot. Tagged views in slots 0 to 14 have their tags cleared after mapping,
     * while id views in 15 to 18 are left as found.
     */
    public PopGroupGoodsQrBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.download = (android.widget.ImageView) bindings[16];
        this.goodsPrice = (TextView) bindings[4];
        this.goodsPrice.setTag(null);
        this.groupInfo = (LinearLayout) bindings[18];
        this.groupTitle = (TextView) bindings[3];
        this.groupTitle.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.valdebex.android.widget.AvatarView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.qrImage = (com.valdebex.android.widget.qr.QrBImage) bindings[13];
        this.qrImage.setTag(null);
        this.qrImageBottom = (com.valdebex.android.widget.qr.QrImageBottom) bindings[14];
        this.qrImageBottom.setTag(null);
        this.qrTarget = (android.support.constraint.ConstraintLayout) bindings[17];
        this.qrThumb = (LinearLayout) bindings[15];
        // Marks the root so the binding can be found from it, then queues the first full pass.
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
            setData((GroupGoodsQrModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets 0x1 under the lock, notifies property 6 and schedules a pass. The
     * views change later, in executeBindings, and a null model is accepted.
     */
    public void setData(@Nullable GroupGoodsQrModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public GroupGoodsQrModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask in one locked step means a setData racing with this pass
        // leaves a new bit behind for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataShareUrl = null;
        java.lang.String dataAvatar = null;
        java.lang.String dataAvatarName = null;
        SpannableStringBuilder dataGetShowPrice = null;
        java.lang.String dataTitle = null;
        java.lang.String dataGetNumNote = null;
        java.lang.String dataImageUrl = null;
        // A single read of mData keeps every view in this pass consistent with one model.
        com.valdebex.android.kit.nanoModel.GroupGoodsQrModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // getShowPrice and getNumNote are called once per pass, and each result feeds two
                // views. With a null model nothing is read and every view below receives null.
                if (data != null) {
                    // read data.shareUrl
                    dataShareUrl = data.shareUrl;
                    // read data.avatar
                    dataAvatar = data.avatar;
                    // read data.avatarName
                    dataAvatarName = data.avatarName;
                    // read data.getShowPrice()
                    dataGetShowPrice = data.getShowPrice();
                    // read data.title
                    dataTitle = data.title;
                    // read data.getNumNote()
                    dataGetNumNote = data.getNumNote();
                    // read data.imageUrl
                    dataImageUrl = data.imageUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Values are shared across views: title goes to groupTitle and mboundView10, the shown
            // price to goodsPrice and mboundView11, the count note to mboundView5 and
            // mboundView12, and the avatar to mboundView1 and mboundView8. The avatar name goes to
            // mboundView2 and mboundView9, the image URL to mboundView7 and qrImage, and the share
            // URL to mboundView6 and qrImageBottom.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPrice, dataGetShowPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupTitle, dataTitle);
            com.valdebex.android.widget.AvatarView.setAvatar(this.mboundView1, dataAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataGetShowPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataGetNumNote);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAvatarName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataGetNumNote);
            com.valdebex.android.widget.qr.QrImageBottom.setQrCode(this.mboundView6, dataShareUrl);
            com.valdebex.android.kit.DataBinder.loadImage(this.mboundView7, dataImageUrl);
            com.valdebex.android.widget.AvatarView.setAvatar(this.mboundView8, dataAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataAvatarName);
            com.valdebex.android.widget.qr.QrBImage.setThumb(this.qrImage, dataImageUrl);
            com.valdebex.android.widget.qr.QrImageBottom.setThumb(this.qrImageBottom, dataShareUrl);
        }
        // Set only on passes that follow construction or invalidateAll, since setData raises 0x1
        // alone and 0x1 & 0x2 is zero. Only qrImageBottom gets this note.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valdebex.android.widget.qr.QrImageBottom.setQrNote(this.qrImageBottom, "长按二维码立即参团");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/


    @NonNull
    public static PopGroupGoodsQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopGroupGoodsQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and returns its binding, attaching to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<PopGroupGoodsQrBinding>inflate(inflater, R.layout.pop_group_goods_qr, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopGroupGoodsQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopGroupGoodsQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.pop_group_goods_qr, null, false), bindingComponent);
    }
    @NonNull
    public static PopGroupGoodsQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopGroupGoodsQrBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The constant is compared first, so an untagged view reaches this exception instead of a
        // NullPointerException. Roots from other layouts carry other tags and are refused.
        if (!"layout/pop_group_goods_qr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopGroupGoodsQrBinding(bindingComponent, view);
    }
}
