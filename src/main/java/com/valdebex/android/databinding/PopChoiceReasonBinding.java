/*
 * Holds typed references to the views of a reason-choice popup: a title, a list, an alert row and
 * an OK label. All of them are found by resource id rather than through binding expressions. The
 * constructor pulls them out of the inflated tree, and callers fill them directly, because
 * executeBindings has no expression to apply. setData only keeps an object for getData to return.
 * It marks nothing dirty and requests no rebind.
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

public class PopChoiceReasonBinding extends ViewDataBinding {
@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
sIncludes = null;
// Each id maps to a slot in the array that mapBindings returns. Slot 0 is kept for the root, so
// the ids take indexes 1 to 4 and the array has 5 slots.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.tv_choice_reason_title, 1);
sViewsWithIds.put(R.id.recycler_choice_reason, 2);
sViewsWithIds.put(R.id.layout_reason_alert, 3);
sViewsWithIds.put(R.id.tv_choice_reason_ok, 4);
}
@NonNull
public final android.widget.LinearLayout layoutReasonAlert;
@NonNull
private final android.support.constraint.ConstraintLayout mboundView0;
@NonNull
public final android.support.v7.widget.RecyclerView recyclerChoiceReason;
@NonNull
public final android.widget.TextView tvChoiceReasonOk;
@NonNull
public final android.widget.TextView tvChoiceReasonTitle;
@Nullable
private Object mData;

private long mDirtyFlags = -1L;

public PopChoiceReasonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
super(bindingComponent, root, 0);
// Views found by id keep their own tags. Only the root, which carried the layout tag, is cleared
// below.
final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
this.layoutReasonAlert = (android.widget.LinearLayout) bindings[3];
this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
this.mboundView0.setTag(null);
this.recyclerChoiceReason = (android.support.v7.widget.RecyclerView) bindings[2];
this.tvChoiceReasonOk = (android.widget.TextView) bindings[4];
this.tvChoiceReasonTitle = (android.widget.TextView) bindings[1];
setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
// Bit 0x2 is the only flag this class uses. Setting it makes hasPendingBindings report true until
// the first pass runs.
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
    // Id 6 routes to setData, and any other id returns false.
    if (6 == variableId) {
        setData((Object) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

public void setData(@Nullable Object Data) {
// No dirty bit or notifyPropertyChanged follows, so observers of this binding are not told about
// the new value.
this.mData = Data;
}
@Nullable
public Object getData() {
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
// The pass only clears the mask, which makes hasPendingBindings return false afterwards.
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
}

@NonNull
public static PopChoiceReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static PopChoiceReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
return (PopChoiceReasonBinding)DataBindingUtil.<PopChoiceReasonBinding>inflate(inflater, com.valdebex.android.R.layout.pop_choice_reason, root, attachToRoot, bindingComponent);
}
@NonNull
public static PopChoiceReasonBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static PopChoiceReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
return bind(inflater.inflate(com.valdebex.android.R.layout.pop_choice_reason, null, false), bindingComponent);
}
@NonNull
public static PopChoiceReasonBinding bind(@NonNull View view) {
return bind(view, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static PopChoiceReasonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view from another layout lacks this root tag, so it fails here with a RuntimeException
    // before any cast on the wrong view tree.
    if (!"layout/pop_choice_reason_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PopChoiceReasonBinding(bindingComponent, view);
}
}
