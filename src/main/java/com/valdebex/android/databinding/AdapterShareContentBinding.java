/*
 * Binds one item of the adapter_share_content layout, where only the title text comes from data: a
 * ShareSalesResults.Item's title field goes to the title TextView. The inner RecyclerView, the
 * divider view and the save, copy and share text views are exposed as public fields and never
 * touched by the bind. setItem, or setVariable with id 27, stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings then reads and clears the flags under the lock and writes the
 * title. The constructor's invalidateAll makes sure the title is written at least once.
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
import com.valdebex.android.repository.model.ShareSalesResults;

public class AdapterShareContentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.TextView copyText;
  @NonNull
  public final android.view.View driver;
  @NonNull
  public final android.support.v7.widget.RecyclerView innerRecycler;
  @NonNull
  public final android.widget.TextView savePic;
  @NonNull
  public final android.widget.TextView share;
  @NonNull
  public final android.widget.TextView title;
  @Nullable
  private ShareSalesResults.Item mItem;

  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // The five views that no expression writes are located by id and placed in slots 2 to 6; only
    // the title in slot 1 and the root in slot 0 come from layout tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.inner_recycler, 2);
    sViewsWithIds.put(R.id.driver, 3);
    sViewsWithIds.put(R.id.save_pic, 4);
    sViewsWithIds.put(R.id.copy_text, 5);
    sViewsWithIds.put(R.id.share, 6);
  }
  public AdapterShareContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 7 slots: the root, the title and the five id-only views.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.copyText = (android.widget.TextView) bindings[5];
    this.driver = (android.view.View) bindings[3];
    this.innerRecycler = (android.support.v7.widget.RecyclerView) bindings[2];
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.savePic = (android.widget.TextView) bindings[4];
    this.share = (android.widget.TextView) bindings[6];
    this.title = (android.widget.TextView) bindings[1];
    // Only the root and the title had binding tags to clear; the id-only views keep whatever tags
    // they had.
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending 0x1 with 0x2; both are inside the 0x3 mask, so the title is
        // rewritten either way.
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
      // Only id 27 is accepted; other ids return false, and a non-null value of the wrong type
      // fails the cast with ClassCastException.
      if (27 == variableId) {
        setItem((ShareSalesResults.Item) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Each call marks the item dirty and requests a rebind, even if the same item is passed again.
   */
  public void setItem(@Nullable ShareSalesResults.Item Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Nullable
  public ShareSalesResults.Item getItem() {
    return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (super gets 0), so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the same lock as setItem means an update during the bind leaves a new bit
      // set and is picked up by a later pass.
      mDirtyFlags = 0;
    }
    ShareSalesResults.Item item = mItem;
    java.lang.String itemTitle = null;


    long flag_0 = (dirtyFlags & 0x3L);

    if (flag_0 != 0) {


      // A null item leaves itemTitle null, which is still passed to setText, so the previous
      // item's title does not remain.
      if (item != null) {
        // read Item.title
        itemTitle = item.title;
      }
    }
    // Matches after construction (0x2) and after setItem (0x1), since each ANDed with 0x3 is
    // nonzero.
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
  @NonNull
  public static AdapterShareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterShareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<AdapterShareContentBinding>inflate(inflater, R.layout.adapter_share_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterShareContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.adapter_share_content, null, false), bindingComponent);
  }

  @NonNull
  public static AdapterShareContentBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterShareContentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Only the root of adapter_share_content passes; any other view throws a RuntimeException
    // reporting its tag.
    if (!"layout/adapter_share_content_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AdapterShareContentBinding(bindingComponent, view);
  }

}
