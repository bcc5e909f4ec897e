/*
 * Binds a GroupActivity model to the group-detail layout. The constructor maps the inflated view
 * tree into fields and three nested include bindings. setGroup stores the model and marks it
 * dirty, and executeBindings later turns the model's status, counts, texts and leader flag into
 * text, images and visibility on those views. A long of dirty bits, shared under the object lock,
 * decides what a pass rewrites: bit 0x1 means the group changed and bit 0x2 means a full
 * invalidation. The includes are bound at the end of each pass, after their variables are set, and
 * the static inflate and bind methods create instances.
 */
package com.valdebex.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.widget.item.TitleView;

public class ActivityGroupMyDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final ImageView goodsPic;
    @NonNull
    public final TextView goodsTitle;
    @NonNull
    public final XRecyclerView groupAvatars;
    @NonNull
    public final TextView groupDoingNote;
    @NonNull
    public final TextView groupNum;
    @NonNull
    public final ImageView groupNumBg;
    @NonNull
    public final TextView inviteBtn;
    @NonNull
    public final TextView joinBtn;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final ViewGroupStep2Binding mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @Nullable
    private final ViewGroupStepFailerBinding mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final TitleView mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final Space mboundView19;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    @Nullable
    private final LeaderAvatarBinding mboundView91;
    @NonNull
    public final FrameLayout memberContainer;
    @NonNull
    public final TextView promotionGroupHour;
    @NonNull
    public final TextView promotionGroupMinus;
    @NonNull
    public final TextView promotionGroupSeconds;
    @NonNull
    public final NestedScrollView rootSv;
    @NonNull
    public final TextView textView3;
    /**
     * Pending work, read and cleared under the lock: setGroup sets 0x1 and invalidateAll sets 0x2.
     */
    private long mDirtyFlags;
    @Nullable
    private GroupActivity mGroup;

    static {
        // The size 34 must match the count passed to mapBindings: indices 0 to 20 are expression
        // views, 21 to 23 are include bindings and 24 to 33 are id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        ActivityGroupMyDetailBinding.sIncludes.setIncludes(1, new String[]{"view_group_step_2", "view_group_step_failer"}, new int[]{22, 23}, new int[]{R.layout.view_group_step_2, R.layout.view_group_step_failer});
        ActivityGroupMyDetailBinding.sIncludes.setIncludes(9, new String[]{"leader_avatar"}, new int[]{21}, new int[]{R.layout.leader_avatar});
        (sViewsWithIds = new SparseIntArray()).put(R.id.contentLayout, 24);
        ActivityGroupMyDetailBinding.sViewsWithIds.put(R.id.root_sv, 25);
        ActivityGroupMyDetailBinding.sViewsWithIds.put(R.id.group_num_bg, 26);
        ActivityGroupMyDetailBinding.sViewsWithIds.put(R.id.promotion_group_hour, 27);
        ActivityGroupMyDetailBinding.sViewsWithIds.put(R.id.promotion_group_minus, 28);
        ActivityGroupMyDetailBinding.sViewsWithIds.put(R.id.promotion_group_seconds, 29);
        ActivityGroupMyDetailBinding.sViewsWithIds.put(R.id.group_avatars, 30);
        ActivityGroupMyDetailBinding.sViewsWithIds.put(R.id.member_container, 31);
        ActivityGroupMyDetailBinding.sViewsWithIds.put(R.id.join_btn, 32);
        ActivityGroupMyDetailBinding.sViewsWithIds.put(R.id.invite_btn, 33);
    }

    public ActivityGroupMyDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The final 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange.
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 0x2, so the first pass writes everything.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 34, ActivityGroupMyDetailBinding.sIncludes, ActivityGroupMyDetailBinding.sViewsWithIds);
        this.content = (LinearLayout) bindings[1];
        // Clears the tag the layout used to mark a bound view; id-only views such as contentLayout
        // are not touched.
        this.content.setTag(null);
        this.contentLayout = (XStateController) bindings[24];
        this.goodsPic = (ImageView) bindings[2];
        this.goodsPic.setTag(null);
        this.goodsTitle = (TextView) bindings[4];
        this.goodsTitle.setTag(null);
        this.groupAvatars = (XRecyclerView) bindings[30];
        this.groupDoingNote = (TextView) bindings[12];
        this.groupDoingNote.setTag(null);
        this.groupNum = (TextView) bindings[3];
        this.groupNum.setTag(null);
        this.groupNumBg = (ImageView) bindings[26];
        this.inviteBtn = (TextView) bindings[33];
        this.joinBtn = (TextView) bindings[32];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ViewGroupStep2Binding) bindings[22];
        // Registers the include so that this binding's lifecycle and rebind calls also reach it.
        this.setContainedBinding(this.mboundView1);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ViewGroupStepFailerBinding) bindings[23];
        this.setContainedBinding(this.mboundView12);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TitleView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (Space) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (LeaderAvatarBinding) bindings[21];
        this.setContainedBinding(this.mboundView91);
        this.memberContainer = (FrameLayout) bindings[31];
        this.promotionGroupHour = (TextView) bindings[27];
        this.promotionGroupMinus = (TextView) bindings[28];
        this.promotionGroupSeconds = (TextView) bindings[29];
        this.rootSv = (NestedScrollView) bindings[25];
        this.textView3 = (TextView) bindings[13];
        this.textView3.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        this.setRootTag(root);
        // Forces a first pass that writes the group-dependent values (defaults while the group is
        // null) and the static title.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags. 0x2 alone still passes the 0x3 check in
            // executeBindings, so this one bit triggers both the model block and the static title
            // block.
            this.mDirtyFlags = 2L;
        }
        // Each include is invalidated too, so that its own pass rewrites its views.
        this.mboundView91.invalidateAll();
        this.mboundView1.invalidateAll();
        this.mboundView12.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any of the three includes also counts, since they are bound inside this
        // object's pass.
        return this.mboundView91.hasPendingBindings() || this.mboundView1.hasPendingBindings() || this.mboundView12.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 10 is the generated id of the group variable; any other id returns false, so the caller
        // can tell that the variable is unknown here.
        if (10 == variableId) {
            this.setGroup((GroupActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGroup(@Nullable final GroupActivity Group) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 reads the new
        // model.
        this.mGroup = Group;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about property 10, then schedules a pass instead of
        // binding at once.
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public GroupActivity getGroup() {
        return this.mGroup;
    }

    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each include; this class registers no observable fields of its
        // own.
        this.mboundView91.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and cleared under the lock, so a setGroup call made during binding
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean isFailedItemHide = false;
        String group_sendNoteText = null;
        boolean mGroupSendNoteEmptyGroupSendNoteIsEmpty = false;
        String mGroupNeedNumToString = null;
        String mGroupGoodsGoodsTitle = null;
        boolean mGroupStatusEqual2 = false;
        String mGroupIsEndEndString = null;
        String mGroupLeaderAvatar = null;
        boolean mIsEnd = false;
        String mGroupTotalProfit = null;
        int mIsLeaderVisible = 0;
        int mGroupStatus = 0;
        boolean mGroupStatusEqual0 = false;
        boolean mGroupStatusEqual2_b = false;
        boolean mGroupStatusEqual1 = false;
        String mGroupSendNote = null;
        String format = null;
        int mIsGetLeader = 0;
        String format2 = null;
        String mGroupGoodsGoodsPrice = null;
        Drawable mGroupStatusEqual2GetDrawableIconDrawableRes = null;
        int doing_GONE = 0;
        int doing_VISIBLE = 0;
        GroupActivity mGroup = this.mGroup;
        int n = 0;
        GroupActivity.Goods groupActivity = null;
        int group_GROUPING = 0;
        // Runs when the group changed or after a full invalidation. With a null group every value
        // keeps its default: status 0, needNum 0, sendNote null, isEnd false and not leader.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (mGroup != null) {
                groupActivity = mGroup.goods;
                mGroupStatus = mGroup.status;
                mGroupSendNote = mGroup.sendNote;
                group_GROUPING = mGroup.needNum;
                mGroupLeaderAvatar = mGroup.leaderAvatar;
                n = mGroup.joinNum;
                mGroupTotalProfit = mGroup.totalProfit;
                mIsEnd = mGroup.isEnd();
                // The leader flag is kept as 1 or 0 and compared with 0 below.
                mIsGetLeader = (mGroup.isLeader ? 1 : 0);
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (mIsEnd) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (mIsGetLeader != 0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if (groupActivity != null) {
                mGroupGoodsGoodsTitle = groupActivity.goodsTitle;
                mGroupGoodsGoodsPrice = groupActivity.goodsPrice;
                format = groupActivity.goodsPic;
            }
            // Status 2 drives the two includes in opposite ways. isFailedItemHide is true for
            // every status except 2, while mGroupStatusEqual2 is true only for 2, so one include
            // gets hide=true and the other hide=false.
            isFailedItemHide = (mGroupStatus != 2);
            mGroupStatusEqual1 = (mGroupStatus == 1);
            mGroupStatusEqual0 = (mGroupStatus == 0);
            mGroupStatusEqual2_b = (mGroupStatus == 2);
            // A null sendNote becomes an empty string for mboundView5, but titleLines still
            // receives the raw value, null included.
            mGroupSendNoteEmptyGroupSendNoteIsEmpty = (mGroupSendNote == null);
            // Concatenation turns the int into text: needNum 3 gives "3", and a null group gives
            // "0".
            mGroupNeedNumToString = ("" + group_GROUPING);
            // Built as a fixed prefix plus the join count, and the fixed suffix is appended at the
            // end of this block; for example joinNum 5 gives prefix, "5", suffix.
            format2 = "\u5171" + n;
            // isEnd chooses between a shorter and a longer fixed message for mboundView11.
            if (mIsEnd) {
                mGroupIsEndEndString = "\u8d5e~\u62fc\u56e2\u5df2\u6210\u529f";
            } else {
                mGroupIsEndEndString = "\u8d5e~\u62fc\u56e2\u5df2\u6210\u529f\uff0c\u5feb\u53bb\u5206\u4eab\u7ed9\u597d\u53cb\uff0c\u4eab\u53d7\u56e2\u8d2d\u4ef7\uff01";
            }
            // 8 is View.GONE and 0 is View.VISIBLE. The four views 16 to 19 are hidden for the
            // leader and shown otherwise, including when the group is null.
            mIsLeaderVisible = (mIsGetLeader != 0 ? 8 : 0);
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (mGroupStatusEqual1) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (mGroupStatusEqual0) {
                    dirtyFlags = (dirtyFlags | 0x8L | 0x20L);
                } else {
                    dirtyFlags = (dirtyFlags | 0x4L | 0x10L);
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (mGroupSendNoteEmptyGroupSendNoteIsEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Only status 1 picks group_success; status 0, 2 or any other value picks
            // group_failer.
            if (mGroupStatusEqual1) {
                mGroupStatusEqual2GetDrawableIconDrawableRes = getDrawableFromResource(this.mboundView8, R.drawable.group_success);
            } else {
                mGroupStatusEqual2GetDrawableIconDrawableRes = getDrawableFromResource(this.mboundView8, R.drawable.group_failer);
            }
            // Status 0 shows mboundView7 and hides the image mboundView8; every other status does
            // the reverse.
            doing_GONE = (mGroupStatusEqual0 ? 0 : 8);
            doing_VISIBLE = (mGroupStatusEqual0 ? 8 : 0);
            mGroupStatusEqual2 = mGroupStatusEqual2_b;
            format2 = format2 + "\u4f4d\u62fc\u53cb";
        }
        // By this point sendNote has been tested for null, so s is either the note or "", not
        // null.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            String s;
            if (mGroupSendNoteEmptyGroupSendNoteIsEmpty) {
                s = "";
            } else {
                s = mGroupSendNote;
            }
            group_sendNoteText = s;
        }
        // Writes every model-derived value. The static adapters in GroupActivity and Money get the
        // status, the price or the whole group (possibly null) and decide the view content
        // themselves.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            DataBinder.loadListImage(this.goodsPic, format);
            // titleLines on the goods title receives sendNote, not the goods title, and runs
            // before the title text is set.
            GroupActivity.titleLines(this.goodsTitle, mGroupSendNote);
            TextViewBindingAdapter.setText(this.goodsTitle, mGroupGoodsGoodsTitle);
            GroupActivity.doing(this.groupDoingNote, mGroupStatus);
            TextViewBindingAdapter.setText(this.groupNum, mGroupNeedNumToString);
            this.mboundView1.setHide(mGroupStatusEqual2);
            this.mboundView1.setLeader(mIsGetLeader != 0);
            GroupActivity.showProfit(this.mboundView10, mGroup);
            TextViewBindingAdapter.setText(this.mboundView10, mGroupTotalProfit);
            GroupActivity.success(this.mboundView11, mGroupStatus);
            TextViewBindingAdapter.setText(this.mboundView11, mGroupIsEndEndString);
            this.mboundView12.setHide(isFailedItemHide);
            GroupActivity.showEndTime(this.mboundView14, mGroup);
            GroupActivity.grouping(this.mboundView15, mGroup);
            this.mboundView16.setVisibility(mIsLeaderVisible);
            this.mboundView17.setVisibility(mIsLeaderVisible);
            this.mboundView18.setVisibility(mIsLeaderVisible);
            TextViewBindingAdapter.setText(this.mboundView18, format2);
            this.mboundView19.setVisibility(mIsLeaderVisible);
            GroupActivity.grouping(this.mboundView20, mGroup);
            TextViewBindingAdapter.setText(this.mboundView5, group_sendNoteText);
            Money.setMoney(this.mboundView6, mGroupGoodsGoodsPrice);
            this.mboundView7.setVisibility(doing_GONE);
            this.mboundView8.setVisibility(doing_VISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mGroupStatusEqual2GetDrawableIconDrawableRes);
            this.mboundView91.setAvatar(mGroupLeaderAvatar);
            GroupActivity.failer(this.textView3, mGroupStatus);
        }
        // Only a full invalidation reaches here, so the title icon and text are written after
        // creation or invalidateAll, not on every setGroup.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            TitleView.vitViewI(this.mboundView16, getDrawableFromResource(this.mboundView16, R.drawable.group_title_record));
            TitleView.vitViewT(this.mboundView16, "组团记录");
        }
        // The includes are bound last, so they pick up the hide, leader and avatar values set
        // earlier in this same pass.
        executeBindingsOn(this.mboundView91);
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView12);
    }

    @NonNull
    public static ActivityGroupMyDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupMyDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so the cast holds for
        // R.layout.activity_group_my_detail.
        return (ActivityGroupMyDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group_my_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGroupMyDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupMyDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the new tree through the tag check below.
        return bind(inflater.inflate(R.layout.activity_group_my_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGroupMyDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupMyDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout binds; any other tag, including null, throws.
        if ("layout/activity_group_my_detail_0".equals(view.getTag())) {
            return new ActivityGroupMyDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
