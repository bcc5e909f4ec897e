/*
 * Holds the views of one group-activity member row and fills them from a single member record:
 * circular avatar, nickname, join time, order status, a leader or joiner label, a leader-only icon
 * and a masked order code. setMember and invalidateAll set bits in a dirty mask under the object's
 * lock and request a rebind. executeBindings later snapshots and clears the mask and, when bit 1
 * or 2 is set, derives every display value and writes all bound views together. The static inflate
 * and bind methods create instances and reject views whose tag is not this layout's tag.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.kit.nanoModel.OrderStatus;
import com.blankj.utilcode.utils.TimeUtils;

public class AdapterGroupActivityMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView groupStatus;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @Nullable
    private GroupActivity.Member mMember;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final TextView orderCode;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow is found by id, at slot 8; its tag is not cleared and no binding writes
        // it.
        sViewsWithIds.put(R.id.arrow, 8);
    }

    public AdapterGroupActivityMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The -1 is overwritten by 2 when invalidateAll runs at the end of the constructor, so the
        // first pass refreshes every view.
        this.mDirtyFlags = -1L;
        // Nine slots: the tagged bound views at 0 to 7 and the arrow at 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.arrow = (ImageView) bindings[8];
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.groupStatus = (TextView) bindings[4];
        this.groupStatus.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nickName = (TextView) bindings[3];
        this.nickName.setTag(null);
        this.orderCode = (TextView) bindings[5];
        this.orderCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full refresh. executeBindings tests bits 1 and 2 together with mask
            // 3, so replacing the mask loses nothing.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the member variable id, the same id setMember notifies; any other id returns
        // false.
        if (30 == variableId) {
            setMember((GroupActivity.Member) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the member, sets bit 1 and notifies id 30; the views update only when the requested
     * rebind runs or executePendingBindings is called.
     */
    public void setMember(@Nullable GroupActivity.Member Member) {
        this.mMember = Member;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public GroupActivity.Member getMember() {
        return this.mMember;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear in one locked step so a setMember during this pass sets a bit for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String memberNickName = null;
        String memberJoinTimeString = null, memberStatus = null, memberOrderCode = null, memberAvatar = null;
        int v_gone = 0;
        long memberJoinTime = 0;
        boolean memberIsLeader = false;
        // With a null member, the names and codes stay null, join time 0 is formatted, the joiner
        // label shows and the leader icon is hidden.
        GroupActivity.Member member = this.mMember;

        String memberOrderCodeStart = "", memberOrderCodeEnd = "", cashCode = null;
        String leaderString = null;
        int codeLen = 0, endStar = 0;
        if ((dirtyFlags & 3L) != 0L) {
            if (member != null) {
                memberNickName = member.nickName;
                memberJoinTime = member.joinTime;
                memberStatus = member.orderStatus;
                memberOrderCode = member.orderCode;
                memberAvatar = member.avatar;
                memberIsLeader = member.isLeader;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (memberIsLeader) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }
            // joinTime is treated as milliseconds and turned into text by TimeUtils.millis2String.
            memberJoinTimeString = TimeUtils.millis2String(memberJoinTime);
            // Leaders get 开团 (start group) and a visible icon; others get 参团 (join group) and the
            // icon is GONE, so it takes no space.
            if (memberIsLeader) {
                leaderString = "开团";
            } else {
                leaderString = "参团";
            }
            if (memberIsLeader) {
                v_gone = View.VISIBLE;
            } else {
                v_gone = View.GONE;
            }
            // Masked order code: first six characters, "**", last four characters
            if (memberOrderCode != null) {
                // The head is capped at the code length for codes shorter than six characters.
                codeLen = memberOrderCode.length();
                memberOrderCodeStart = memberOrderCode.substring(0, Math.min(6, codeLen));
            }
            // endStar is where the last four characters start, floored at 0. Example:
            // "AB1234567890" has codeLen 12, a head of 0 to 6, endStar 8 and a tail of 8 to 12, so
            // it shows as 订单号 AB1234**7890.
            endStar = Math.max(codeLen - 4, 0);
            // For codes of four characters or fewer the tail is the whole code, so "ABC" shows as
            // ABC**ABC. Codes of 5 to 9 characters share characters between head and tail.
            if (memberOrderCode != null) {
                memberOrderCodeEnd = memberOrderCode.substring(endStar, codeLen);
            }
            // A null order code leaves codeLen at 0 and both parts empty, giving 订单号 ** (order
            // number **).
            cashCode = "订单号 " + memberOrderCodeStart + "**" + memberOrderCodeEnd;
        }
        // All seven views are written together on each full or member-driven pass; the avatar and
        // status go through DataBinder.loadCirleImage and OrderStatus.showStatus.
        if ((dirtyFlags & 3L) != 0L) {
            DataBinder.loadCirleImage(this.avatar, memberAvatar);
            TextViewBindingAdapter.setText(this.groupStatus, leaderString);
            this.mboundView2.setVisibility(v_gone);
            TextViewBindingAdapter.setText(this.mboundView6, memberJoinTimeString);
            OrderStatus.showStatus(this.mboundView7, memberStatus);
            TextViewBindingAdapter.setText(this.nickName, memberNickName);
            TextViewBindingAdapter.setText(this.orderCode, cashCode);
        }
    }

    @NonNull
    public static AdapterGroupActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGroupActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterGroupActivityMemberBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_group_activity_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterGroupActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGroupActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent and routes through bind, so the same tag check
        // applies.
        return bind(inflater.inflate(R.layout.adapter_group_activity_member, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterGroupActivityMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGroupActivityMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag is accepted; any other view makes this throw
        // RuntimeException.
        if ("layout/adapter_group_activity_member_0".equals(view.getTag())) {
            return new AdapterGroupActivityMemberBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
