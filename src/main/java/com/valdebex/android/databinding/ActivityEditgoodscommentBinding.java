/*
 * Holds typed references to the views of the goods-comment layout: a state container, a picture, a
 * name, a radio button, a text field with a count label, an image list, an anonymous checkbox and
 * a submit button. It binds no variables, so its dirty flag only records that a first pass is
 * pending, and executeBindings just clears it. Callers obtain it through the static inflate or
 * bind methods and then work with the public view fields directly. Instances are built only from a
 * root whose tag names this layout.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.droidlover.xstatecontroller.XStateController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valdebex.android.R;

/**
 * Binding for writing a goods comment.
 */
public class ActivityEditgoodscommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array from mapBindings; slot 0 is the root, and the nine
        // ids fill slots 1 to 9.
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.iv_comment_pic, 2);
        sViewsWithIds.put(R.id.tv_comment_name, 3);
        sViewsWithIds.put(R.id.radio_comment_ok, 4);
        sViewsWithIds.put(R.id.edit_comment_content, 5);
        sViewsWithIds.put(R.id.tv_comment_number, 6);
        sViewsWithIds.put(R.id.recycler_comment_image, 7);
        sViewsWithIds.put(R.id.checkbox_comment_anonymous, 8);
        sViewsWithIds.put(R.id.btn_comment_ok, 9);
    }
    // views
    @NonNull
    public final Button btnCommentOk;
    @NonNull
    public final CheckBox checkboxCommentAnonymous;
    /**
     * Typed as XStateController, so the view with id contentLayout must be of that class or the
     * constructor's cast fails.
     */
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final EditText editCommentContent;
    @NonNull
    public final SimpleDraweeView ivCommentPic;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton radioCommentOk;
    @NonNull
    public final RecyclerView recyclerCommentImage;
    @NonNull
    public final TextView tvCommentName;
    @NonNull
    public final TextView tvCommentNumber;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditgoodscommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 10 covers slot 0 for the root plus the nine ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnCommentOk = (Button) bindings[9];
        this.checkboxCommentAnonymous = (CheckBox) bindings[8];
        this.contentLayout = (XStateController) bindings[1];
        this.editCommentContent = (EditText) bindings[5];
        this.ivCommentPic = (SimpleDraweeView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carried a binding tag, so it is the one view whose tag is cleared.
        this.mboundView0.setTag(null);
        this.radioCommentOk = (RadioButton) bindings[4];
        this.recyclerCommentImage = (RecyclerView) bindings[7];
        this.tvCommentName = (TextView) bindings[3];
        this.tvCommentNumber = (TextView) bindings[6];
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable is declared, so every id is rejected and false is returned.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under the lock only so that hasPendingBindings turns
            // false; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityEditgoodscommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditgoodscommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root; DataBindingUtil builds this class for
        // the layout.
        return DataBindingUtil.<ActivityEditgoodscommentBinding>inflate(inflater, R.layout.activity_editgoodscomment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditgoodscommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditgoodscommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_editgoodscomment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditgoodscommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditgoodscommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks the tag and is rejected with a
        // RuntimeException naming the tag it has.
        if (!"layout/activity_editgoodscomment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditgoodscommentBinding(bindingComponent, view);
    }
}
