/*
 * Binds the pop_shop_qr layout to a ShopQrModel. It writes the avatar, title, description and
 * share URL into two matching sets of views, and writes a fixed QR note on a full rebind.
 * Construction maps the view tree and calls invalidateAll. setData marks bit 1 and invalidateAll
 * marks bit 2. executeBindings snapshots and clears the bits under the instance lock. Model values
 * are applied when either bit is set, and the note text only when bit 2 is set. Unlike the invite
 * variant, there are no top QR image views here, and a description is bound in addition to the
 * title.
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
import com.valdebex.android.kit.nanoModel.ShopQrModel;
import com.valdebex.android.widget.AvatarView;
import com.valdebex.android.widget.qr.QrImageBottom;

public class PopShopQrBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView download;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AvatarView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final AvatarView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final QrImageBottom qrImageBottom;
    @NonNull
    public final QrImageBottom qrParent;
    @NonNull
    public final ConstraintLayout qrTarget;
    @NonNull
    public final ConstraintLayout qrThumb;
    @Nullable
    private ShopQrModel mData;
    /**
     * The all-ones start value keeps hasPendingBindings true until invalidateAll sets the word to
     * 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 9 to 11 hold views that get no bound values. Slots 0 to 8 come from the views'
        // binding tags during mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qr_thumb, 9);
        sViewsWithIds.put(R.id.download, 10);
        sViewsWithIds.put(R.id.qr_target, 11);
    }

    public PopShopQrBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots, indexed 0 to 11.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.download = (ImageView) bindings[10];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags used to locate bound views are cleared once each view is cast into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AvatarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AvatarView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.qrImageBottom = (QrImageBottom) bindings[8];
        this.qrImageBottom.setTag(null);
        // Slot 4 is a second QrImageBottom; it receives the same share URL and note as
        // qrImageBottom.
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
           // Overwrites the flags with 2. executeBindings' mask 3 test still applies model values
           // in that case.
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
        // Id 6 routes to setData and every other id returns false. A value of another type fails
        // the cast.
        if (6 == variableId) {
            setData((ShopQrModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable ShopQrModel Data) {
        this.mData = Data;
        // Locked because executeBindings clears this field under the same monitor.
        synchronized (this) {
           this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public ShopQrModel getData() {
        return this.mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, nothing inside ShopQrModel triggers a rebind by
        // itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and reset happen atomically, so a concurrent setData leaves its bit for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dataAvatar = null;
        String dataShareUrl = null;
        String dataTitle = null;
        ShopQrModel data = this.mData;
        String dataDesc = null;
        // A null model leaves all four strings null, and those nulls are passed on to the views
        // below.
        if ((dirtyFlags & 3) != 0 && data != null) {
            dataShareUrl = data.shareUrl;
            dataAvatar = data.avatar;
            dataTitle = data.title;
            dataDesc = data.desc;
        }
        // Each value goes to two views, for example the title to mboundView2 and mboundView6, so
        // the two copies stay in step.
        if ((dirtyFlags & 3) != 0) {
            AvatarView.setAvatar(this.mboundView1, dataAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView3, dataDesc);
            AvatarView.setAvatar(this.mboundView5, dataAvatar);
            TextViewBindingAdapter.setText(this.mboundView6, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView7, dataDesc);
            QrImageBottom.setThumb(this.qrImageBottom, dataShareUrl);
            QrImageBottom.setThumb(this.qrParent, dataShareUrl);
        }
        // Reached on construction or invalidateAll, but not after setData alone, since that sets
        // only bit 1.
        if ((dirtyFlags & 2) != 0) {
            QrImageBottom.setQrNote(this.qrImageBottom, "长按二维码识别优品铺");
            QrImageBottom.setQrNote(this.qrParent, "长按二维码识别优品铺");
        }
    }

    @NonNull
    public static PopShopQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopShopQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the caller's parent and attach flag.
        return (PopShopQrBinding) DataBindingUtil.inflate(inflater, R.layout.pop_shop_qr, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopShopQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopShopQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.pop_shop_qr, null, false), bindingComponent);
    }

    @NonNull
    public static PopShopQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopShopQrBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for pop_shop_qr is accepted; any other view throws a RuntimeException
        // that shows its actual tag.
        if ("layout/pop_shop_qr_0".equals(view.getTag())) {
            return new PopShopQrBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
