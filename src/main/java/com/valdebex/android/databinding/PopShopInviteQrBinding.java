/*
 * Binds the pop_shop_invite_qr layout to a ShopInviteQrModel, pushing its avatar, title and share
 * URL into two parallel sets of views. Each value goes to two views: an avatar pair, a title pair
 * and two QrImageBottom views. setData marks dirty bit 1 and invalidateAll marks bit 2.
 * executeBindings consumes those bits under the instance lock. Model values are written when
 * either bit is set. The fixed header drawables and QR note text are written only on bit 2, which
 * means on construction or an explicit invalidateAll.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.ShopInviteQrModel;
import com.valdebex.android.widget.AvatarView;
import com.valdebex.android.widget.qr.QrBImage;
import com.valdebex.android.widget.qr.QrImage;
import com.valdebex.android.widget.qr.QrImageBottom;

public class PopShopInviteQrBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView download;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AvatarView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final AvatarView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final QrImage qrImage;
    @NonNull
    public final QrBImage qrImageB;
    @NonNull
    public final QrImageBottom qrImageBottom;
    @NonNull
    public final QrImageBottom qrParent;
    @NonNull
    public final ConstraintLayout qrTarget;
    @NonNull
    public final ConstraintLayout qrThumb;
    @Nullable
    private ShopInviteQrModel mData;
    /**
     * Starts with all bits set so the binding reads as pending until the constructor's
     * invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only the three views that receive no bound values are listed, at slots 9 to 11. Slots 0
        // to 8 are located by mapBindings through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qr_thumb, 9);
        sViewsWithIds.put(R.id.download, 10);
        sViewsWithIds.put(R.id.qr_target, 11);
    }

    public PopShopInviteQrBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots cover indices 0 to 11.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.download = (ImageView) bindings[10];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each view found through its binding tag has that tag cleared right after it is cast.
        this.mboundView0.setTag(null);
        this.mboundView2 = (AvatarView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (AvatarView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.qrImage = (QrImage) bindings[1];
        this.qrImage.setTag(null);
        this.qrImageB = (QrBImage) bindings[5];
        this.qrImageB.setTag(null);
        this.qrImageBottom = (QrImageBottom) bindings[8];
        this.qrImageBottom.setTag(null);
        // qrParent is typed as QrImageBottom, the same class as qrImageBottom, and is bound
        // identically in executeBindings.
        this.qrParent = (QrImageBottom) bindings[4];
        this.qrParent.setTag(null);
        this.qrTarget = (ConstraintLayout) bindings[11];
        this.qrThumb = (ConstraintLayout) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
           // Assigns 2 rather than OR-ing it in. The mask 3 test in executeBindings still covers a
           // pending data change.
           this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than 6 returns false. A non-ShopInviteQrModel value for id 6
        // throws a ClassCastException at the cast.
        if (6 == variableId) {
            setData((ShopInviteQrModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable ShopInviteQrModel Data) {
        this.mData = Data;
        // Locked so the flag change cannot interleave with executeBindings' read-and-clear.
        synchronized (this) {
           this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public ShopInviteQrModel getData() {
        return this.mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits to the model's own fields do not trigger
        // rebinds; only calling setData again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and resets them, so later setters schedule a new pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dataShareUrl = null;
        String dataAvatar = null;
        String dataTitle = null;
        ShopInviteQrModel data = this.mData;
        // With null data, all three strings stay null and are still passed to the views below.
        if ((dirtyFlags & 3) != 0 && data != null) {
            dataShareUrl = data.shareUrl;
            dataAvatar = data.avatar;
            dataTitle = data.title;
        }
        // Both copies of each value are always written together, so the two layouts never
        // disagree.
        if ((dirtyFlags & 3) != 0) {
            AvatarView.setAvatar(this.mboundView2, dataAvatar);
            TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
            AvatarView.setAvatar(this.mboundView6, dataAvatar);
            TextViewBindingAdapter.setText(this.mboundView7, dataTitle);
            QrImageBottom.setThumb(this.qrImageBottom, dataShareUrl);
            QrImageBottom.setThumb(this.qrParent, dataShareUrl);
        }
        // Bit 2 alone is set by invalidateAll, so these constant resources and notes are written
        // on construction but not after a plain setData.
        if ((dirtyFlags & 2) != 0) {
            // qrImage and qrImageB receive the same drawable resource.
            QrImage.setThumbRes(this.qrImage, getDrawableFromResource(this.qrImage, R.drawable.qr_shop_invite_top));
            QrBImage.setThumbRes(this.qrImageB, getDrawableFromResource(this.qrImageB, R.drawable.qr_shop_invite_top));
            QrImageBottom.setQrNote(this.qrImageBottom, "长按二维码识别礼包");
            QrImageBottom.setQrNote(this.qrParent, "长按二维码识别礼包");
        }
    }

    @NonNull
    public static PopShopInviteQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopShopInviteQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice.
        return (PopShopInviteQrBinding) DataBindingUtil.inflate(inflater, R.layout.pop_shop_invite_qr, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopShopInviteQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopShopInviteQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.pop_shop_invite_qr, null, false), bindingComponent);
    }

    @NonNull
    public static PopShopInviteQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopShopInviteQrBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag gets a RuntimeException instead of a misbound instance.
        if ("layout/pop_shop_invite_qr_0".equals(view.getTag())) {
            return new PopShopInviteQrBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
