/*
 * Gives typed access to the four views of the QR strip: two images and two texts under a
 * ConstraintLayout root. There are no variables, so setVariable rejects every id and the dirty
 * flags only track the one refresh bit. The constructor maps the views by id, stores them and
 * schedules a pass that merely clears the flags. The static inflate and bind methods check the
 * root's layout tag before constructing.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

/**
 * Binding for the QR strip: logo, code and note.
 */
public class QrImageBottomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 4, with slot 0 for the root, so five slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qr_thumb_logo, 1);
        sViewsWithIds.put(R.id.qr_pic, 2);
        sViewsWithIds.put(R.id.goods_qr_font, 3);
        sViewsWithIds.put(R.id.qr_note, 4);
    }
    // views
    @NonNull
    public final TextView goodsQrFont;
    /**
     * Unlike the pop-up bindings, the root here is a ConstraintLayout, and the cast below depends
     * on that.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView qrNote;
    @NonNull
    public final ImageView qrPic;
    @NonNull
    public final ImageView qrThumbLogo;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QrImageBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots cover index 4, the highest read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.goodsQrFont = (TextView) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared after mapping, so a second bind on the same view
        // throws.
        this.mboundView0.setTag(null);
        this.qrNote = (TextView) bindings[4];
        this.qrPic = (ImageView) bindings[2];
        this.qrThumbLogo = (ImageView) bindings[1];
        setRootTag(root);
        // Schedules the first pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only until the first executeBindings, since nothing here raises a flag except
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Whatever id is given, the result is false, because this layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the instance lock. No view is updated from them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static QrImageBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrImageBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the qr_image_bottom layout and the given parent.
        return DataBindingUtil.<QrImageBottomBinding>inflate(inflater, R.layout.qr_image_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QrImageBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrImageBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.qr_image_bottom, null, false), bindingComponent);
    }
    @NonNull
    public static QrImageBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrImageBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view of another layout, or one whose tag was already cleared, throws here.
        if (!"layout/qr_image_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QrImageBottomBinding(bindingComponent, view);
    }
}
