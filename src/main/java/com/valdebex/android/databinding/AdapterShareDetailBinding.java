/*
 * Binds one image cell of the adapter_share_detail layout: the item is a plain String handed to
 * DataBinder.loadImageFix for the ImageView. setItem, or setVariable with id 27, stores the
 * string, sets bit 0x1 and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and passes the string, null included, to the loader. Unlike the other bindings,
 * the root ConstraintLayout is public, so callers can reach it directly.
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

public class AdapterShareDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  
  @NonNull
  public final android.support.constraint.ConstraintLayout layoutAdapterShareDetail;
  @NonNull
  public final android.widget.ImageView pic;
  @Nullable
  private String mItem;

  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // Null because the ImageView is bound by an expression, so no view has to be found by id.
    sViewsWithIds = null;
  }
  public AdapterShareDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 2 slots: the root at 0 and the image at 1.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.layoutAdapterShareDetail = (android.support.constraint.ConstraintLayout) bindings[0];
    this.layoutAdapterShareDetail.setTag(null);
    this.pic = (android.widget.ImageView) bindings[1];
    this.pic.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 forces the next executeBindings to call the loader even if no item was ever
        // set.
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
      // Only id 27 is accepted; any non-null value that is not a String throws ClassCastException
      // at the cast.
      if (27 == variableId) {
        setItem((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Every call, even with an equal string, marks the item dirty and requests a new load.
   */
  public void setItem(@Nullable String Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Nullable
  public String getItem() {
    return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (super gets 0), so there is never a field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing in one lock lets a setItem during the bind leave a bit set for a
      // later pass.
      mDirtyFlags = 0;
    }
    String item = mItem;


    // For flags 0x1 or 0x2, ANDing with 0x3 is nonzero, so the loader runs, receiving null when no
    // item has been set.
    if ((dirtyFlags & 0x3L) != 0) {

      DataBinder.loadImageFix(this.pic, item);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
  @NonNull
  public static AdapterShareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterShareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<AdapterShareDetailBinding>inflate(inflater, R.layout.adapter_share_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.adapter_share_detail, null, false), bindingComponent);
  }

  @NonNull
  public static AdapterShareDetailBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterShareDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Only the root of adapter_share_detail passes; any other view throws a RuntimeException
    // showing the tag it found.
    if (!"layout/adapter_share_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AdapterShareDetailBinding(bindingComponent, view);
  }

}
