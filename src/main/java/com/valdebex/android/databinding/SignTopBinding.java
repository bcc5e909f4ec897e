/*
 * Holds typed references to every id-bearing view of the sign-in header layout, which has no data
 * variables or expressions to bind. The constructor maps the inflated tree into 27 slots, copies
 * each slot into a public field, and calls invalidateAll. executeBindings then only clears the
 * dirty flag, so callers set all content and state of these views through the fields. Instances
 * come from the static inflate or bind factories, which check the root view's layout tag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.valdebex.android.R;

import pl.droidsonroids.gif.GifImageView;

public class SignTopBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView discountTitle;
    @NonNull
    public final View line;
    /**
     * Only bit 1 is used, and invalidateAll sets it; the initial -1 reports pending bindings until
     * the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView moreInfo;
    @NonNull
    public final ImageView prize1;
    @NonNull
    public final ImageView prize2;
    @NonNull
    public final ImageView prize3;
    @NonNull
    public final ImageView prize4;
    @NonNull
    public final ImageView prize5;
    @NonNull
    public final ImageView prize6;
    @NonNull
    public final ImageView prize7;
    @NonNull
    public final View proAnimLine;
    @NonNull
    public final View proLine;
    @NonNull
    public final TextView signBtn;
    @NonNull
    public final XRecyclerView signNoteList;
    @NonNull
    public final LinearLayout signNoteParent;
    @NonNull
    public final FrameLayout signTitle;
    @NonNull
    public final GifImageView star;
    @NonNull
    public final ImageView step1;
    @NonNull
    public final ImageView step2;
    @NonNull
    public final ImageView step3;
    @NonNull
    public final ImageView step4;
    @NonNull
    public final ImageView step5;
    @NonNull
    public final ImageView step6;
    @NonNull
    public final ImageView step7;
    @NonNull
    public final ImageView stepAnim;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.pro_line, 3);
        sViewsWithIds.put(R.id.step1, 4);
        sViewsWithIds.put(R.id.step2, 5);
        sViewsWithIds.put(R.id.step3, 6);
        sViewsWithIds.put(R.id.step4, 7);
        sViewsWithIds.put(R.id.step5, 8);
        sViewsWithIds.put(R.id.step6, 9);
        sViewsWithIds.put(R.id.step7, 10);
        sViewsWithIds.put(R.id.step_anim, 11);
        sViewsWithIds.put(R.id.star, 12);
        sViewsWithIds.put(R.id.prize1, 13);
        sViewsWithIds.put(R.id.prize2, 14);
        sViewsWithIds.put(R.id.prize3, 15);
        sViewsWithIds.put(R.id.prize4, 16);
        sViewsWithIds.put(R.id.prize5, 17);
        sViewsWithIds.put(R.id.prize6, 18);
        sViewsWithIds.put(R.id.prize7, 19);
        sViewsWithIds.put(R.id.pro_anim_line, 20);
        sViewsWithIds.put(R.id.sign_btn, 21);
        sViewsWithIds.put(R.id.sign_note_parent, 22);
        sViewsWithIds.put(R.id.sign_title, 23);
        sViewsWithIds.put(R.id.more_info, 24);
        sViewsWithIds.put(R.id.sign_note_list, 25);
        sViewsWithIds.put(R.id.discount_title, 26);
    }

    public SignTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which matches onFieldChange ignoring every notification.
        super(bindingComponent, root, 0);
        // The 27 slots are the root plus the 26 mapped ids. Each cast below must match the view
        // type in the layout, or construction throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.container = (ConstraintLayout) bindings[1];
        this.discountTitle = (ImageView) bindings[26];
        this.line = (View) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag once the root has been located.
        this.mboundView0.setTag(null);
        this.moreInfo = (TextView) bindings[24];
        this.prize1 = (ImageView) bindings[13];
        this.prize2 = (ImageView) bindings[14];
        this.prize3 = (ImageView) bindings[15];
        this.prize4 = (ImageView) bindings[16];
        this.prize5 = (ImageView) bindings[17];
        this.prize6 = (ImageView) bindings[18];
        this.prize7 = (ImageView) bindings[19];
        this.proAnimLine = (View) bindings[20];
        this.proLine = (View) bindings[3];
        this.signBtn = (TextView) bindings[21];
        this.signNoteList = (XRecyclerView) bindings[25];
        this.signNoteParent = (LinearLayout) bindings[22];
        this.signTitle = (FrameLayout) bindings[23];
        this.star = (GifImageView) bindings[12];
        this.step1 = (ImageView) bindings[4];
        this.step2 = (ImageView) bindings[5];
        this.step3 = (ImageView) bindings[6];
        this.step4 = (ImageView) bindings[7];
        this.step5 = (ImageView) bindings[8];
        this.step6 = (ImageView) bindings[9];
        this.step7 = (ImageView) bindings[10];
        this.stepAnim = (ImageView) bindings[11];
        setRootTag(root);
        // Schedules one rebind; because executeBindings binds nothing, that pass only resets the
        // dirty flag.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding defines.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings, and also before the first
            // pass runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and value without storing them, since this binding holds no
        // variable fields.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification marks this binding dirty.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; none of the views here has bound values to update.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SignTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which builds this binding for the sign_top layout and can
        // attach the inflated view to root.
        return (SignTopBinding) DataBindingUtil.inflate(inflater, R.layout.sign_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SignTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.sign_top, null, false), bindingComponent);
    }

    @NonNull
    public static SignTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; a different or missing tag throws a
        // RuntimeException that names the tag found.
        if ("layout/sign_top_0".equals(view.getTag())) {
            return new SignTopBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
