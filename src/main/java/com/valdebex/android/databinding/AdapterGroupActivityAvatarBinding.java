/*
 * Shows one GroupActivity.Member in a small avatar cell of the adapter_group_activity_avatar
 * layout: its avatar image plus one of two marker images, chosen by whether the member is a
 * leader. setMember or setVariable stores the member, sets a dirty bit and schedules a rebind.
 * executeBindings then reads avatar and isLeader and updates the three image views together. Every
 * view field is private, so callers change the cell only through the member variable. mDirtyFlags
 * is the only state that the setter and the binding pass share, and they use it under the object's
 * lock.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.GroupActivity;

public class AdapterGroupActivityAvatarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    // variables
    @Nullable
    private GroupActivity.Member mMember;

    // runtime flags
    private long mDirtyFlags = -1L;

    public AdapterGroupActivityAvatarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for four slots. Slot 0 is the root FrameLayout and 1 to 3 are the images, and the
        // casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tag only marked the view for mapBindings, so it is cleared once the view has been
        // found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs with a null member. That gives a null avatar and isLeader false, so
        // mboundView1 is visible and mboundView3 is gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x2 is enough because executeBindings only tests the mask
            // 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is accepted. Other ids return false, and a value that is not a
        // GroupActivity.Member fails the cast with ClassCastException.
        if (30 == variableId) {
            setMember((GroupActivity.Member) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMember(@Nullable GroupActivity.Member Member) {
        this.mMember = Member;
        synchronized(this) {
            // The OR keeps a pending 0x2, so invalidateAll followed by setMember leaves 0x3 for
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the id that setVariable accepts, then schedules a rebind
        // instead of touching the views here.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public GroupActivity.Member getMember() {
        return mMember;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a Member after setMember are not
        // seen until setMember or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setMember call during this pass
            // set a new bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdebex.android.kit.nanoModel.GroupActivity.Member member = mMember;
        int mboundView3Visibility = 0;
        java.lang.String memberAvatar = null;
        int mboundView1Visibility = 0;
        boolean memberIsLeader = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null member leaves avatar null and isLeader false, so the cell is shown as a
                // non-leader with no avatar string.
                if (member != null) {
                    // read member.avatar
                    memberAvatar = member.avatar;
                    // read member.isLeader
                    memberIsLeader = member.isLeader;
                }
                // read member.isLeader ? View.VISIBLE : View.GONE
                mboundView3Visibility = (memberIsLeader) ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(memberIsLeader) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read member.isLeader ? View.GONE : View.VISIBLE
                mboundView1Visibility = (memberIsLeader) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // For example, a leader gets mboundView1 GONE and mboundView3 VISIBLE, and a non-leader
        // gets the reverse. On each pass that writes the views, mboundView2 receives the avatar
        // string through DataBinder.loadCirleImage.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            com.valdebex.android.kit.DataBinder.loadCirleImage(this.mboundView2, memberAvatar);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
    }

    @NonNull
    public static AdapterGroupActivityAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGroupActivityAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the layout id, attaching to root only when
        // attachToRoot is true.
        return (AdapterGroupActivityAvatarBinding)DataBindingUtil.<AdapterGroupActivityAvatarBinding>inflate(inflater, R.layout.adapter_group_activity_avatar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterGroupActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGroupActivityAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind so that the root tag is checked.
        return bind(inflater.inflate(R.layout.adapter_group_activity_avatar, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterGroupActivityAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGroupActivityAvatarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this exact root tag, including one with a null tag, throws
        // RuntimeException instead of being bound.
        if (!"layout/adapter_group_activity_avatar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterGroupActivityAvatarBinding(bindingComponent, view);
    }
}
