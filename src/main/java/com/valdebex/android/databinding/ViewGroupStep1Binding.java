/*
 * Binds a titled section made of a LinearLayout whose visibility follows hide and an included
 * ViewGSBinding that receives leader. Bits in mDirtyFlags record what changed: 0x1 for leader, 0x2
 * for hide and 0x4 for a full refresh. executeBindings applies only the parts those bits touch,
 * then runs the included binding's pending work in the same pass. invalidateAll and
 * hasPendingBindings also reach into the included binding, so parent and child are refreshed and
 * checked together. bind accepts a view only when its tag names this layout.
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

public class ViewGroupStep1Binding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The layout included in slot 0's view becomes binding slot 2 and is bound with its own
    // ViewGSBinding.
    sIncludes.setIncludes(0, new String[]{"view_g_s"}, new int[]{2}, new int[]{com.valdebex.android.R.layout.view_g_s});
    // The FrameLayout is found by id and placed in slot 3 of the four slots.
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

  public ViewGroupStep1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.layoutGroupdetailPlayinfo = (android.widget.FrameLayout) bindings[3];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.valdebex.android.databinding.ViewGSBinding) bindings[2];
    // Registers the included binding as a child of this one.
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
    // The child is invalidated too, so a full refresh also rewrites its fixed texts.
    mboundView01.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here as well.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 28 sets leader and id 13 sets hide; any other id returns false. A null value throws
      // NullPointerException on unboxing.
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
    // Forwarded to the included binding, whose method in ViewGSBinding does nothing.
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
      // Snapshots and clears under the lock, so bits set during this pass start a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean leader = mLeader;
    int hideViewVisibility = 0;
    boolean hide = mHide;

    // 0x6 means a hide change or a full refresh. hide true gives View.GONE and false gives
    // View.VISIBLE. With neither bit set, hideViewVisibility stays 0 and is not used.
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
    // 0x5 means a leader change or a full refresh. The value is pushed into the child, which sets
    // its own bit 0x1.
    if ((dirtyFlags & 0x5L) != 0) {

        this.mboundView01.setLeader(leader);
    }
    // The title text and icon are set only on a full refresh. For example, after setHide(true)
    // alone the snapshot is 0x2, so only the visibility line runs.
    if ((dirtyFlags & 0x4L) != 0) {

        com.valdebex.android.widget.item.TitleView.vitViewT(this.stepTitle, "拼团玩法");
        com.valdebex.android.widget.item.TitleView.vitViewI(this.stepTitle, getDrawableFromResource(stepTitle, R.drawable.group_play_title_icon));
    }
    // Runs the child's pending bindings now, so a leader value pushed above shows in this same
    // pass rather than waiting for the child's own rebind.
    executeBindingsOn(mboundView01);
  }
  @NonNull
  public static ViewGroupStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewGroupStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ViewGroupStep1Binding)DataBindingUtil.<ViewGroupStep1Binding>inflate(inflater, com.valdebex.android.R.layout.view_group_step_1, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewGroupStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewGroupStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.valdebex.android.R.layout.view_group_step_1, null, false), bindingComponent);
  }
  @NonNull
  public static ViewGroupStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewGroupStep1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The check also rejects a view with no tag, since equals(null) is false.
    if (!"layout/view_group_step_1_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewGroupStep1Binding(bindingComponent, view);
  }
}
