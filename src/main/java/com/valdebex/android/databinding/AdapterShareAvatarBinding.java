/*
 * Binds one avatar entry of the adapter_share_avatar layout: a RepeatSignResModel.Avatar's url
 * goes to DataBinder.frescoLoadImage on the thumbnail and its name to the title TextView.
 * setAvatar, or setVariable with id 3, stores the model, sets bit 0x1 in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears the flags under the lock and writes both views.
 * invalidateAll in the constructor makes the first pass run with null values when no avatar has
 * been set.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.R;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.repository.model.RepeatSignResModel;

public class AdapterShareAvatarBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView goodsThumb;
  @NonNull
  public final android.widget.TextView goodsTitle;
  @Nullable
  private RepeatSignResModel.Avatar mAvatar;

  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // Null because both child views are bound by expressions, so mapBindings finds every view
    // through layout tags rather than by id.
    sViewsWithIds = null;
  }
  public AdapterShareAvatarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 3 slots: the root at 0, the thumbnail at 1 and the title at 2.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.goodsThumb = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
    this.goodsThumb.setTag(null);
    this.goodsTitle = (android.widget.TextView) bindings[2];
    this.goodsTitle.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation; it falls inside the 0x3 mask, so the next bind rewrites
        // both views.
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
      // Only id 3 is accepted; other ids return false. A non-null object that is not an Avatar
      // throws ClassCastException at the cast.
      if (3 == variableId) {
        setAvatar((RepeatSignResModel.Avatar) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Marks the avatar dirty and rebinds on every call, with no check for an unchanged value.
   */
  public void setAvatar(@Nullable RepeatSignResModel.Avatar Avatar) {
    this.mAvatar = Avatar;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Nullable
  public RepeatSignResModel.Avatar getAvatar() {
    return mAvatar;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields (super gets 0), so no field change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing the flags in one lock lets a concurrent setAvatar set a new bit that
      // schedules another pass.
      mDirtyFlags = 0;
    }
    String avatarUrl = null;
    java.lang.String avatarName = null;
    RepeatSignResModel.Avatar avatar = mAvatar;


    long flag_0 = (dirtyFlags & 0x3L);

    if (flag_0 != 0) {


      // Reads the public fields directly; with a null avatar both stay null and are still passed
      // on, so the previous entry's image and name are replaced.
      if (avatar != null) {
        // read Avatar.url
        avatarUrl = avatar.url;
        // read Avatar.name
        avatarName = avatar.name;
      }
    }
    // True for flags 0x1 (new avatar) or 0x2 (invalidated), since each ANDed with 0x3 is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {

      DataBinder.frescoLoadImage(this.goodsThumb, avatarUrl);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTitle, avatarName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): avatar
      flag 1 (0x2L): null
    flag mapping end*/
  @NonNull
  public static AdapterShareAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterShareAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<AdapterShareAvatarBinding>inflate(inflater, R.layout.adapter_share_avatar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterShareAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterShareAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.adapter_share_avatar, null, false), bindingComponent);
  }

  @NonNull
  public static AdapterShareAvatarBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterShareAvatarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view that is not the root of adapter_share_avatar with a RuntimeException that
    // includes the tag found.
    if (!"layout/adapter_share_avatar_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AdapterShareAvatarBinding(bindingComponent, view);
  }

}
