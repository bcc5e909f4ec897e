/*
 * Binds a layout of four TwoLineView steps, three arrow images and a plain view to one boolean,
 * leader. setLeader and invalidateAll record which parts are stale as bits in mDirtyFlags and ask
 * for a rebind. executeBindings later reads and clears those bits and writes only the texts they
 * cover. Bit 0x1 marks a leader change and bit 0x2 a full refresh, which also rewrites the fixed
 * texts on completeIcon and inviteIcon. Every read or write of mDirtyFlags holds the object's
 * lock, so a setter and a binding pass don't lose each other's bits.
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

public class ViewGSBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps four view ids to binding slots 6 to 9. The constructor reaches these views by id rather
   * than by tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.arrow1, 6);
    sViewsWithIds.put(R.id.arrow2, 7);
    sViewsWithIds.put(R.id.arrow3, 8);
    sViewsWithIds.put(R.id.step_1, 9);
  }

  @NonNull
  public final android.widget.ImageView arrow1;
  @NonNull
  public final android.widget.ImageView arrow2;
  @NonNull
  public final android.widget.ImageView arrow3;
  @NonNull
  public final com.valdebex.android.widget.item.TwoLineView completeIcon;
  @NonNull
  public final com.valdebex.android.widget.item.TwoLineView inviteIcon;
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View mboundView5;
  @NonNull
  public final com.valdebex.android.widget.item.TwoLineView payIcon;
  @NonNull
  public final android.widget.ImageView step1;
  @NonNull
  public final com.valdebex.android.widget.item.TwoLineView successIcon;
  @Nullable
  private boolean mLeader;

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2 before any
   * binding pass.
   */
  private long mDirtyFlags = -1;

  public ViewGSBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] root) {
    super(bindingComponent, root[0], 0);
    // Collects the views into ten slots, 0 to 9. Slots 0 to 5 are found through their binding
    // tags, which is why those views have their tags cleared below. The id-mapped slots 6 to 9 are
    // left with theirs.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.arrow1 = (android.widget.ImageView) bindings[6];
    this.arrow2 = (android.widget.ImageView) bindings[7];
    this.arrow3 = (android.widget.ImageView) bindings[8];
    this.completeIcon = (com.valdebex.android.widget.item.TwoLineView) bindings[4];
    this.completeIcon.setTag(null);
    this.inviteIcon = (com.valdebex.android.widget.item.TwoLineView) bindings[2];
    this.inviteIcon.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.payIcon = (com.valdebex.android.widget.item.TwoLineView) bindings[1];
    this.payIcon.setTag(null);
    this.step1 = (android.widget.ImageView) bindings[9];
    this.successIcon = (com.valdebex.android.widget.item.TwoLineView) bindings[3];
    this.successIcon.setTag(null);
    setRootTag(root);
    // Runs last, so every field is assigned before the first binding pass is scheduled.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x2 alone is enough, because executeBindings tests 0x3 and so
      // also recomputes the leader-dependent texts.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit is still waiting for executeBindings.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 28 is the leader variable, and any other id is refused with false. A null variable
      // throws NullPointerException when it is unboxed to boolean.
      if (28 == variableId) {
        setLeader((boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setLeader(boolean Leader) {
    // The field is written before the dirty bit is set under the lock, so a pass that sees 0x1
    // also sees the new value.
    this.mLeader = Leader;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 28 are told before the rebind is requested.
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  public boolean getLeader() {
    return mLeader;
  }

  // Data binding 1.3.1 has no lifecycle owner; this leaf only takes the call its parents forward.
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
  }

  /**
   * The super call registered zero observed fields, so no change can arrive here and false is
   * returned.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears under the lock. A setter that runs during this pass sets fresh bits
      // and gets another pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String leaderMBoundView0CompleteIconAttrAndroidContentAttrAndroidScontentAttrAndroidContentAttr = null;
    boolean leader = mLeader;
    java.lang.String leaderMBoundView0PayIconAttrAndroidContentAttrAndroidScontentAttrAndroidContentAttr = null;
    java.lang.String leaderMBoundView0SuccessIconAttrAndroidContentAttrAndroidScontentAttrAndroidContentAttr = null;
    java.lang.String leaderMBoundView0SuccessIconAttrAndroidScontentAttrAndroidContentAttr = null;

    // Either a leader change (0x1) or a full refresh (0x2) recomputes the four leader-dependent
    // strings from the current mLeader.
    if ((dirtyFlags & 0x3L) != 0) {



        if ((dirtyFlags & 0x3L) != 0) {
          if(leader) {
                  dirtyFlags |= 0x8L;
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x4L;
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x100L;
          }
        }
        // read leader ? "一键" : "参团/"
        leaderMBoundView0CompleteIconAttrAndroidContentAttrAndroidScontentAttrAndroidContentAttr = ((leader) ? ("一键") : ("参团/"));
        // read leader ? "成团发货" : "成团"
        leaderMBoundView0PayIconAttrAndroidContentAttrAndroidScontentAttrAndroidContentAttr = ((leader) ? ("成团发货") : ("成团"));
        // read leader ? "奖励团长" : "发货"
        leaderMBoundView0SuccessIconAttrAndroidContentAttrAndroidScontentAttrAndroidContentAttr = ((leader) ? ("奖励团长") : ("发货"));
        // read leader ? "开团" : "一键开团"
        leaderMBoundView0SuccessIconAttrAndroidScontentAttrAndroidContentAttr = ((leader) ? ("开团") : ("一键开团"));
    }
    // Only a full refresh writes these fixed texts. For example, after setLeader(true) alone the
    // snapshot is 0x1, so 0x1 & 0x2 is 0 and this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {

        com.valdebex.android.widget.item.TwoLineView.setContent(this.completeIcon, "拼团失败");
        com.valdebex.android.widget.item.TwoLineView.setScontent(this.completeIcon, "退款");
        com.valdebex.android.widget.item.TwoLineView.setContent(this.inviteIcon, "邀请好友");
        com.valdebex.android.widget.item.TwoLineView.setScontent(this.inviteIcon, "参团");
    }
    // Goes by assignment, not by variable names. payIcon gets the strings whose names mention
    // completeIcon content and successIcon scontent, and successIcon gets those naming payIcon
    // content and successIcon content.
    if ((dirtyFlags & 0x3L) != 0) {

        com.valdebex.android.widget.item.TwoLineView.setContent(this.payIcon, leaderMBoundView0CompleteIconAttrAndroidContentAttrAndroidScontentAttrAndroidContentAttr);
        com.valdebex.android.widget.item.TwoLineView.setScontent(this.payIcon, leaderMBoundView0SuccessIconAttrAndroidScontentAttrAndroidContentAttr);
        com.valdebex.android.widget.item.TwoLineView.setContent(this.successIcon, leaderMBoundView0PayIconAttrAndroidContentAttrAndroidScontentAttrAndroidContentAttr);
        com.valdebex.android.widget.item.TwoLineView.setScontent(this.successIcon, leaderMBoundView0SuccessIconAttrAndroidContentAttrAndroidScontentAttrAndroidContentAttr);
    }
  }
  @NonNull
  public static ViewGSBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * DataBindingUtil inflates the view_g_s layout and returns its binding as this type.
   */
  @NonNull
  public static ViewGSBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ViewGSBinding)DataBindingUtil.<ViewGSBinding>inflate(inflater, R.layout.view_g_s, root, attachToRoot, bindingComponent);
  }
}
