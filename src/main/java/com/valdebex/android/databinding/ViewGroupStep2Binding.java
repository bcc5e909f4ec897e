/*
 * Binds a section with a title, a LinearLayout shown or hidden by hide, and an included
 * ViewGSBinding that is fed leader. Setters mark bits in mDirtyFlags: 0x1 for leader, 0x2 for hide
 * and 0x4 for a full refresh. executeBindings turns those bits into view updates and then flushes
 * the included binding in the same pass. Invalidation and the pending check both cover the
 * included binding, so the pair acts as one. bind takes only a view tagged with this layout's
 * name.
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

public class ViewGroupStep2Binding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The view_g_s layout included under slot 0's view is bound into slot 2 as a ViewGSBinding.
    sIncludes.setIncludes(0, new String[]{"view_g_s"}, new int[]{2}, new int[]{com.valdebex.android.R.layout.view_g_s});
    // The FrameLayout is looked up by id into slot 3.
    sViewsWithIds.put(R.id.layout_groupdetail_playinfo, 3);
  }

  @NonNull
  public final android.widget.FrameLayout layoutGroupdetailPlayinfo;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.valdebex.android.databinding.ViewGSBinding mboundView01;
  @NonNull
  public final com.valdebex.android.widget.item.TitleView stepTitle;
  @Nullable
  private boolean mLeader;
  @Nullable
  private boolean mHide;

  private long mDirtyFlags = -1;

  public ViewGroupStep2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.layoutGroupdetailPlayinfo = (android.widget.FrameLayout) bindings[3];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.valdebex.android.databinding.ViewGSBinding) bindings[2];
    // Links the included binding as a child, so it is driven from this binding.
    setContainedBinding(this.mboundView01);
    this.stepTitle = (com.valdebex.android.widget.item.TitleView) bindings[1];
    this.stepTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidating the child as well makes a full refresh reach its fixed texts too.
    mboundView01.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A dirty child keeps this binding reported as pending even when its own bits are clear.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts id 28 for leader and id 13 for hide and refuses others with false. Unboxing a null
      // value throws NullPointerException.
      if (28 == variableId) {
        setLeader((boolean) variable);
      }
      else if (13 == variableId) {
        setHide((boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setLeader(boolean Leader) {
    this.mLeader = Leader;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  public boolean getLeader() {
    return mLeader;
  }
  public void setHide(boolean Hide) {
    this.mHide = Hide;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  public boolean getHide() {
    return mHide;
  }

  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passed on to the included binding, whose ViewGSBinding method ignores it.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits under the lock keeps changes made during the pass for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean leader = mLeader;
    int hideViewVisibility = 0;
    boolean hide = mHide;

    // Runs on a hide change or a full refresh. For example, with hide false the value is
    // View.VISIBLE.
    if ((dirtyFlags & 0x6L) != 0) {



        if ((dirtyFlags & 0x6L) != 0) {
          if(hide) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }
        // read hide ? View.GONE : View.VISIBLE
        hideViewVisibility = ((hide) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView0.setVisibility(hideViewVisibility);
    }
    // On a leader change or a full refresh, the child receives leader and marks its own 0x1 bit.
    if ((dirtyFlags & 0x5L) != 0) {

        this.mboundView01.setLeader(leader);
    }
    // Only a full refresh (0x4) sets the title text and icon drawable.
    if ((dirtyFlags & 0x4L) != 0) {

        com.valdebex.android.widget.item.TitleView.vitViewT(this.stepTitle, "拼团玩法");
        com.valdebex.android.widget.item.TitleView.vitViewI(this.stepTitle, getDrawableFromResource(stepTitle, R.drawable.group_play_title_icon));
    }
    // Flushes the child now, so text it derives from leader updates together with this view.
    executeBindingsOn(mboundView01);
  }
  @NonNull
  public static ViewGroupStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewGroupStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ViewGroupStep2Binding)DataBindingUtil.<ViewGroupStep2Binding>inflate(inflater, com.valdebex.android.R.layout.view_group_step_2, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewGroupStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewGroupStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.valdebex.android.R.layout.view_group_step_2, null, false), bindingComponent);
  }
  @NonNull
  public static ViewGroupStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewGroupStep2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any other tag, or none, fails the equals check and throws.
    if (!"layout/view_group_step_2_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewGroupStep2Binding(bindingComponent, view);
  }
}
