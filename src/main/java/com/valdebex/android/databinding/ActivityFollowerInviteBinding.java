/*
 * Connects the activity_follower_invite layout to typed view fields and holds one ShareGoods
 * model. The static table assigns four view IDs to slots 1–4 of the array that mapBindings fills,
 * and slot 0 is the root RelativeLayout. Every inflate and bind overload ends in the constructor:
 * the two-argument inflate checks the root's layout tag through bind, and the parent-taking
 * inflate hands the work to DataBindingUtil. The constructor fills the public view fields, then
 * calls invalidateAll so a rebind is scheduled right away.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.ShareGoods;

public class ActivityFollowerInviteBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view IDs and values are slots in the bindings array, so mapBindings places the view
     * with that ID at that index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
    static {
        sViewsWithIds.put(R.id.share_screen, 1);
        sViewsWithIds.put(R.id.invite_parent, 2);
        sViewsWithIds.put(R.id.invite, 3);
        sViewsWithIds.put(R.id.follower_list, 4);
    }
    // views
    public final CardView followerList;
    public final CardView invite;
    public final LinearLayout inviteParent;
    public final ImageView shareScreen;
    // variables
    private ShareGoods mShareGoods;

    /**
     * Holds the pending-rebind bits under this object's lock. It starts as -1 (every bit set), so
     * hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public ActivityFollowerInviteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot count 5 covers the root at index 0 plus the four ID'd views at indexes 1–4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.followerList = (android.support.v7.widget.CardView) bindings[4];
        this.invite = (android.support.v7.widget.CardView) bindings[3];
        this.inviteParent = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind() checked, so calling bind() again on the same
        // root throws.
        this.mboundView0.setTag(null);
        this.shareScreen = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single bit 0x2 instead of adding to them, and then
                // requests a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set. Only executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 31 is accepted, routed to setShareGoods. Any other id returns false to
        // tell the caller the variable isn't part of this layout.
        switch (variableId) {
            case 31 :
                setShareGoods((com.valdebex.android.kit.nanoModel.ShareGoods) variable);
                return true;
        }
        return false;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setShareGoods(ShareGoods ShareGoods) {
        this.mShareGoods = ShareGoods;
    }
    public ShareGoods getShareGoods() {
        return mShareGoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so an invalidation that arrives afterwards
        // schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityFollowerInviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFollowerInviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFollowerInviteBinding>inflate(inflater, R.layout.activity_follower_invite, root, attachToRoot, bindingComponent);
    }
    public static ActivityFollowerInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFollowerInviteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_follower_invite, null, false), bindingComponent);
    }
    public static ActivityFollowerInviteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFollowerInviteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only the root carrying the tag "layout/activity_follower_invite_0". A view from
        // another layout, or a root already bound (its tag was cleared to null), throws
        // RuntimeException.
        if (!"layout/activity_follower_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFollowerInviteBinding(bindingComponent, view);
    }
}
