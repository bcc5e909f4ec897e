/*
 * Binds a circular avatar image into a small layout whose root frame holds one image view. The
 * constructor maps both views, clears their binding tags and calls invalidateAll, so the first
 * rebind pass loads the image even before setAvatar is called. setAvatar stores the text, sets bit
 * 0x1 in the shared dirty mask and requests a rebind. executeBindings later reads and zeroes that
 * mask under the lock, then hands the stored text to DataBinder.loadCirleImage.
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

public class LeaderAvatarBinding extends ViewDataBinding {
@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
sIncludes = null;
sViewsWithIds = null;
}
@NonNull
private final android.widget.FrameLayout mboundView0;
@NonNull
private final android.widget.ImageView mboundView1;
@Nullable
private String mAvatar;

/**
 * Bit 0x1 means the avatar changed and bit 0x2 means a full rebind. The constructor overwrites
 * this starting value through invalidateAll.
 */
private long mDirtyFlags = -1L;

public LeaderAvatarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
super(bindingComponent, root, 0);
// Slot 0 is the root frame and slot 1 is the image. No ids or included layouts are mapped, so the
// array has 2 slots.
final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
this.mboundView0 = (android.widget.FrameLayout) bindings[0];
this.mboundView0.setTag(null);
this.mboundView1 = (android.widget.ImageView) bindings[1];
this.mboundView1.setTag(null);
setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
// Assigning instead of OR-ing drops a pending 0x1, which does no harm because executeBindings
// tests both bits together.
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
    // Id 3 is the same id that setAvatar announces through notifyPropertyChanged. Any other id
    // returns false.
    if (3 == variableId) {
        setAvatar((String) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

public void setAvatar(@Nullable String Avatar) {
this.mAvatar = Avatar;
synchronized(this) {
mDirtyFlags |= 0x1L;
}
notifyPropertyChanged(3);
super.requestRebind();
}
@Nullable
public String getAvatar() {
return mAvatar;
}

// Data binding 1.3.1 has no lifecycle owner; this leaf only takes the call its parents forward.
public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
return false;
}

@Override
protected void executeBindings() {
long dirtyFlags = 0;
synchronized(this) {
// Copying and clearing in one locked step means a setAvatar that arrives during the pass sets a
// fresh bit and schedules another pass.
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
java.lang.String avatar = mAvatar;

// Mask 0x3 runs the load after either setAvatar or invalidateAll. For example, the constructor's
// 0x2 still makes this call, with a null avatar if none was set.
if ((dirtyFlags & 0x3L) != 0) {
    com.valdebex.android.kit.DataBinder.loadCirleImage(this.mboundView1, avatar);
}
}

@NonNull
public static LeaderAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static LeaderAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
return (LeaderAvatarBinding)DataBindingUtil.<LeaderAvatarBinding>inflate(inflater, com.valdebex.android.R.layout.leader_avatar, root, attachToRoot, bindingComponent);
}
@NonNull
public static LeaderAvatarBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static LeaderAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
return bind(inflater.inflate(com.valdebex.android.R.layout.leader_avatar, null, false), bindingComponent);
}
@NonNull
public static LeaderAvatarBinding bind(@NonNull View view) {
return bind(view, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static LeaderAvatarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout root carries this tag. A view inflated from any other layout fails here with a
    // RuntimeException that names the tag it found.
    if (!"layout/leader_avatar_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LeaderAvatarBinding(bindingComponent, view);
}
}
