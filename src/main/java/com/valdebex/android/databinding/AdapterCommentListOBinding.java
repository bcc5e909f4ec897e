/*
 * Wraps the eight views of the adapter_comment_list_o layout in typed fields: the constraint root,
 * a SimpleDraweeView, an ImageView, four TextViews and a RecyclerView. No data is bound to them,
 * so callers fill the views directly. The dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets one bit and later clears it, and no view is changed along the way.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.R;

public class AdapterCommentListOBinding extends ViewDataBinding {
  /**
   * Null because this layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Gives seven views fixed slots 1 to 7 by their ids. Slot 0 is held by the root, which
   * mapBindings finds through its binding tag.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_comment_head, 1);
    sViewsWithIds.put(R.id.tv_comment_name, 2);
    sViewsWithIds.put(R.id.iv_comment_membertype, 3);
    sViewsWithIds.put(R.id.tv_comment_time, 4);
    sViewsWithIds.put(R.id.tv_comment_content, 5);
    sViewsWithIds.put(R.id.tv_comment_content_switch, 6);
    sViewsWithIds.put(R.id.recycler_comment_image, 7);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.ImageView ivCommentMembertype;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerCommentImage;
  @NonNull
  public final android.widget.TextView tvCommentContent;
  @NonNull
  public final android.widget.TextView tvCommentContentSwitch;
  @NonNull
  public final android.widget.TextView tvCommentName;
  @NonNull
  public final android.widget.TextView tvCommentTime;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivCommentHead;

  // status bit flags
  private long mDirtyFlags = 0xffffffffffffffffL;
  
  /**
   * Takes eight slots from mapBindings. Only the root has setTag(null), since the views matched by
   * id have no binding tag to clear.
   */
  public AdapterCommentListOBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.ivCommentHead = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
    this.ivCommentMembertype = (android.widget.ImageView) bindings[3];
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerCommentImage = (android.support.v7.widget.RecyclerView) bindings[7];
    this.tvCommentContent = (android.widget.TextView) bindings[5];
    this.tvCommentContentSwitch = (android.widget.TextView) bindings[6];
    this.tvCommentName = (android.widget.TextView) bindings[2];
    this.tvCommentTime = (android.widget.TextView) bindings[4];
    // Records this binding on the root view so DataBindingUtil can look it up from the view.
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x1 and requests one rebind, which only resets
    // the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag in use. It stays set, and hasPendingBindings keeps returning
        // true, until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Has no variables to store, so the id and value are ignored and the result is true for every
    // call.
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered with super, so this always returns false and a field
    // change never causes a rebind.
    switch (localFieldId) {
        default :
            break;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the pending flags inside the lock and does nothing else, since no view holds a bound
    // expression.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static AdapterCommentListOBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Supplies the default DataBindingComponent to the next overload.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterCommentListOBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates adapter_comment_list_o under the parent, attaches it only if
      // attachToRoot is true, and returns the matching binding.
      return (AdapterCommentListOBinding)DataBindingUtil.<AdapterCommentListOBinding>inflate(inflater, com.valdebex.android.R.layout.adapter_comment_list_o, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AdapterCommentListOBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterCommentListOBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
      // Inflates with a null parent and no attachment, then passes the view to bind so its tag is
      // checked.
      return bind(inflater.inflate(com.valdebex.android.R.layout.adapter_comment_list_o, null, false), bindingComponent);
  }
  @NonNull
  public static AdapterCommentListOBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterCommentListOBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Only a root tagged for adapter_comment_list_o passes. A view from another layout throws a
    // RuntimeException that includes the tag it had.
    if (!"layout/adapter_comment_list_o_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AdapterCommentListOBinding(bindingComponent, view);
  }
}
