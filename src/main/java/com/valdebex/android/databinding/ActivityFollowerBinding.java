/*
 * Binds the follower-statistics screen's layout to two nullable inputs, a FollowerStatResults.Item
 * and a User, and writes their values into the avatar, the title and four statistic tiles. The
 * setters store a value, set a bit in mDirtyFlags under the object lock and request a rebind;
 * executeBindings later takes and clears those bits in one locked step and refreshes only the
 * views tied to them. Bit 0x1 marks the follower stats, 0x2 the user and 0x4 a full refresh, which
 * also writes the fixed titles and icons. Instances come from the static inflate and bind methods,
 * and both paths end in the constructor.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.FollowerStatResults;

/**
 * Each view with a binding expression is kept as a final field, taken from the array that
 * mapBindings fills, with index 0 the root LinearLayout and index 9 the ViewPager.
 */
public class ActivityFollowerBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ViewPager has no binding expression, so it is located through this id table at slot
        // 9 rather than through a binding tag.
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final com.valdebex.android.widget.item.VITView fansList;
    @NonNull
    public final com.valdebex.android.widget.item.VITView inviteShop;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView myTitle;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    public final com.valdebex.android.widget.item.VTTView vtvFansGx;
    @NonNull
    public final com.valdebex.android.widget.item.VTTView vtvFansNew;
    @NonNull
    public final com.valdebex.android.widget.item.VTTView vtvFansTnew;
    @NonNull
    public final com.valdebex.android.widget.item.VTTView vtvFansWd;
    // variables
    @Nullable
    private FollowerStatResults.Item mFollowerStat;
    @Nullable
    private User mUser;

    /**
     * The third super argument is 0 because no observable fields are tracked, which is also why
     * onFieldChange always returns false.
     */
    public ActivityFollowerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots are requested because the indices run from 0 to 9; every cast below depends on
        // the slot order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.avatar.setTag(null);
        this.fansList = (com.valdebex.android.widget.item.VITView) bindings[7];
        this.fansList.setTag(null);
        this.inviteShop = (com.valdebex.android.widget.item.VITView) bindings[8];
        this.inviteShop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myTitle = (android.widget.TextView) bindings[2];
        this.myTitle.setTag(null);
        // The ViewPager is the only mapped view whose tag is not cleared, since it was found by id
        // and carries no binding tag.
        this.viewPager = (android.support.v4.view.ViewPager) bindings[9];
        this.vtvFansGx = (com.valdebex.android.widget.item.VTTView) bindings[3];
        this.vtvFansGx.setTag(null);
        this.vtvFansNew = (com.valdebex.android.widget.item.VTTView) bindings[4];
        this.vtvFansNew.setTag(null);
        this.vtvFansTnew = (com.valdebex.android.widget.item.VTTView) bindings[6];
        this.vtvFansTnew.setTag(null);
        this.vtvFansWd = (com.valdebex.android.widget.item.VTTView) bindings[5];
        this.vtvFansWd.setTag(null);
        // The root tag must be set before invalidateAll so that bind() and later lookups can find
        // this binding from the root view.
        setRootTag(root);
        // Starts with a full refresh so the fixed titles and icons are written even if neither
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, but 0x4 alone is enough: executeBindings tests
                // the masks 0x5 and 0x6, and both include bit 0x4, so every block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, between a setter or invalidateAll call and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by the numeric variable id; an id that is not matched leaves both fields
     * unchanged and returns false, so the caller can tell the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFollowerStat((FollowerStatResults.Item) variable);
        }
        else if (47 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFollowerStat(@Nullable FollowerStatResults.Item FollowerStat) {
        // The field is written outside the lock; only the dirty bit is updated inside it, which is
        // enough because executeBindings reads the field after taking the bits.
        this.mFollowerStat = FollowerStat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Only schedules a rebind; the views change when executeBindings runs, not within this
        // call.
        super.requestRebind();
    }
    @Nullable
    public FollowerStatResults.Item getFollowerStat() {
        return mFollowerStat;
    }
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every step is gated by a mask test, so a setUser call (bit 0x2, mask 0x6) leaves the four
     * statistic tiles alone, and a setFollowerStat call (bit 0x1, mask 0x5) leaves the avatar and
     * title alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String followerStatTotalFollowerToString = null;
        java.lang.String userAvatar = null;
        java.lang.String followerStatFollower1ToString = null;
        boolean followerStatContribute7ToStringNull = false;
        java.lang.String userPName = null;
        boolean followerStatTotalFollowerToStringNull = false;
        // The inputs are read once into locals, so a setter that runs mid-pass cannot mix old and
        // new values within one pass.
        com.valdebex.android.repository.model.FollowerStatResults.Item followerStat = mFollowerStat;
        boolean followerStatFollower1ToStringNull = false;
        java.lang.String followerStatContributeTotalToString = null;
        com.valdebex.android.kit.nanoModel.User user = mUser;
        java.lang.String followerStatContribute7ToString = null;
        java.lang.String followerStatContribute7Text = null;
        java.lang.String followerStatFollower1Text = null;
        java.lang.String followerStatTotalFollowerText = null;
        java.lang.String followerStatContribute7Price = null;
        boolean followerStatContributeTotalToStringNull = false;
        java.lang.String followerStatContributeTotalPrice = null;
        java.lang.String followerStatContributeTotalText = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // When followerStat is null, all four strings stay null and fall back to their
                // defaults below.
                if (followerStat != null) {
                    // read followerStat.total_follower
                    followerStatTotalFollowerToString = followerStat.total_follower;
                    // read followerStat.follower_1
                    followerStatFollower1ToString = followerStat.follower_1;
                    // read followerStat.contribute_7
                    followerStatContribute7ToString = followerStat.contribute_7;
                    // read followerStat.contribute_total
                    followerStatContributeTotalToString = followerStat.contribute_total;
                }

                // read (followerStat.total_follower) == (null)
                followerStatTotalFollowerToStringNull = (followerStatTotalFollowerToString) == (null);
                // read (followerStat.follower_1) == (null)
                followerStatFollower1ToStringNull = (followerStatFollower1ToString) == (null);
                // read (followerStat.contribute_7) == (null)
                followerStatContribute7ToStringNull = (followerStatContribute7ToString) == (null);
                // read (followerStat.contribute_total) == (null)
                followerStatContributeTotalToStringNull = (followerStatContributeTotalToString) == (null);
            // These checks record in higher bits which side of each null test was taken; the
            // display strings below use the boolean locals directly.
            if((dirtyFlags & 0x5L) != 0) {
                if(followerStatTotalFollowerToStringNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(followerStatFollower1ToStringNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(followerStatContribute7ToStringNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(followerStatContributeTotalToStringNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null user leaves userAvatar and userPName null, and those nulls are still
                // passed to the avatar loader and the title.
                if (user != null) {
                    // read user.pName
                    userPName = user.pName;
                    // read user.avatar
                    userAvatar = user.avatar;
                }
        }
        // Null statistics fall back to "--", except contribute_7, which falls back to "0". With
        // followerStat null, the tiles show "￥--", "￥0", "--" and "--".
        if ((dirtyFlags & 0x5L) != 0) {

                // read followerStat.total_follower == null ? "--" : followerStat.total_follower
                followerStatTotalFollowerText = ((followerStatTotalFollowerToStringNull) ? ("--") : (followerStatTotalFollowerToString));
                // read followerStat.contribute_7 == null ? "0" : followerStat.contribute_7
                followerStatContribute7Text = ((followerStatContribute7ToStringNull) ? ("0") : (followerStatContribute7ToString));
                // read followerStat.contribute_total == null ? "--" : followerStat.contribute_total
                followerStatContributeTotalText = ((followerStatContributeTotalToStringNull) ? ("--") : (followerStatContributeTotalToString));
                // read followerStat.follower_1 == null ? "--" : followerStat.follower_1
                followerStatFollower1Text = ((followerStatFollower1ToStringNull) ? ("--") : (followerStatFollower1ToString));

                // read ("￥") + (followerStat.contribute_7 == null ? "0" : followerStat.contribute_7)
                followerStatContribute7Price = ("￥") + (followerStatContribute7Text);
                // read ("￥") + (followerStat.contribute_total == null ? "--" : followerStat.contribute_total)
                followerStatContributeTotalPrice = ("￥") + (followerStatContributeTotalText);
        }
        // Runs on bit 0x2 or 0x4, so the avatar and title are written on a full refresh even if no
        // user has been set.
        if ((dirtyFlags & 0x6L) != 0) {

            com.valdebex.android.kit.DataBinder.loadCirleImage(this.avatar, userAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myTitle, userPName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The mapping from statistic to tile is crossed relative to the binding indices:
            // vtvFansWd (slot 5) shows total_follower and vtvFansTnew (slot 6) shows follower_1.
            com.valdebex.android.widget.item.VTTView.vttViewContent(this.vtvFansGx, followerStatContributeTotalPrice);
            com.valdebex.android.widget.item.VTTView.vttViewContent(this.vtvFansNew, followerStatContribute7Price);
            com.valdebex.android.widget.item.VTTView.vttViewContent(this.vtvFansTnew, followerStatFollower1Text);
            com.valdebex.android.widget.item.VTTView.vttViewContent(this.vtvFansWd, followerStatTotalFollowerText);
        }
        // The titles and icons do not depend on either variable, so they are written only on a
        // full refresh, which is the construction pass or an explicit invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valdebex.android.widget.item.VITView.vitViewT(this.fansList, "粉丝列表");
            com.valdebex.android.widget.item.VITView.vitViewI(this.fansList, getDrawableFromResource(this.fansList, R.drawable.ic_fans_list));
            com.valdebex.android.widget.item.VITView.vitViewT(this.inviteShop, "邀请成为品荐师");
            com.valdebex.android.widget.item.VITView.vitViewI(this.inviteShop, getDrawableFromResource(this.inviteShop, R.drawable.ic_invite_shop));
            com.valdebex.android.widget.item.VTTView.vttViewTitle(this.vtvFansGx, "粉丝贡献");
            com.valdebex.android.widget.item.VTTView.vttViewTitle(this.vtvFansNew, "7日新增");
            com.valdebex.android.widget.item.VTTView.vttViewTitle(this.vtvFansTnew, "今日新增");
            com.valdebex.android.widget.item.VTTView.vttViewTitle(this.vtvFansWd, "我的粉丝");
        }
    }

    /**
     * Passing a parent lets DataBindingUtil apply the parent's layout parameters and attach the
     * view if attachToRoot is true.
     */
    @NonNull
    public static ActivityFollowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFollowerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_follower, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFollowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the layout tag check also applies on
     * this path.
     */
    @NonNull
    public static ActivityFollowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_follower, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFollowerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/activity_follower_0"; a view from
        // another layout, or one whose tag was changed, fails here with a RuntimeException instead
        // of failing later on a bad cast.
        if (!"layout/activity_follower_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFollowerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
