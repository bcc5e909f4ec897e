/*
 * Binds a GroupActivity to the group-buying detail screen. The constructor caches every view once,
 * and a dirty-flag word records what has changed. On each rebind, text, images and visibilities
 * are filled from the group and its goods. setGroup sets bit 0x1 and invalidateAll sets bit 0x2,
 * and both request a rebind. invalidateAll also invalidates the included step-info binding.
 * executeBindings reads and clears the flags under a lock on the binding, computes every value,
 * writes them to the views and then runs the included binding. The static inflate and bind methods
 * create instances, and bind accepts only a root view carrying this layout's tag.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.R;

public class ActivityGroupActivityDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 31 slots. Indices 0 to 17 are views tagged for binding, 18 holds the
        // included step-info binding, and 19 to 30 are views known only by id, matching the id
        // table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The include sits inside the view at index 1, which is content. Its binding is stored in
        // slot 18, and the constructor reads it back from there as stepInfo.
        sIncludes.setIncludes(1, 
            new String[] {"view_group_step_info"},
            new int[] {18},
            new int[] {com.valdebex.android.R.layout.view_group_step_info});
        // Maps each id to a distinct slot so mapBindings can place views that have no binding
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valdebex.android.R.id.contentLayout, 19);
        sViewsWithIds.put(com.valdebex.android.R.id.root_sv, 20);
        sViewsWithIds.put(com.valdebex.android.R.id.group_num_bg, 21);
        sViewsWithIds.put(com.valdebex.android.R.id.promotion_group__day, 22);
        sViewsWithIds.put(com.valdebex.android.R.id.promotion_group_hour, 23);
        sViewsWithIds.put(com.valdebex.android.R.id.promotion_group_minus, 24);
        sViewsWithIds.put(com.valdebex.android.R.id.promotion_group_seconds, 25);
        sViewsWithIds.put(com.valdebex.android.R.id.group_avatars, 26);
        sViewsWithIds.put(com.valdebex.android.R.id.member_list, 27);
        sViewsWithIds.put(com.valdebex.android.R.id.member_parent, 28);
        sViewsWithIds.put(com.valdebex.android.R.id.member_more, 29);
        sViewsWithIds.put(com.valdebex.android.R.id.member_arrow, 30);
    }
    // views
    public final android.widget.LinearLayout content;
    public final cn.droidlover.xstatecontroller.XStateController contentLayout;
    public final android.widget.ImageView goodsPic;
    public final cn.droidlover.xrecyclerview.XRecyclerView groupAvatars;
    public final android.widget.TextView groupNum;
    public final android.widget.ImageView groupNumBg;
    public final android.widget.TextView inviteBtn;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView memberArrow;
    public final cn.droidlover.xrecyclerview.XRecyclerView memberList;
    public final android.widget.TextView memberMore;
    public final android.widget.LinearLayout memberParent;
    public final com.valdebex.android.widget.item.TitleView memberTitle;
    public final android.widget.TextView promotionGroupDay;
    public final android.widget.TextView promotionGroupHour;
    public final android.widget.TextView promotionGroupMinus;
    public final android.widget.TextView promotionGroupSeconds;
    // variables
    private com.valdebex.android.kit.nanoModel.GroupActivity mGroup;
    private final android.widget.TextView memberCountText;
    private final android.widget.LinearLayout recordParent;
    private final com.valdebex.android.widget.item.TitleView recordTitle;
    private final android.widget.LinearLayout leaderParent;
    private final android.widget.TextView joinCountText;
    private final android.support.v4.widget.Space leaderSpace;
    private final android.widget.TextView goodsTitleText;
    private final android.widget.TextView goodsPriceText;
    private final android.widget.TextView statusDoingText;
    private final android.widget.ImageView statusIcon;
    private final android.widget.TextView statusSuccessText;
    private final android.widget.TextView statusFailerText;
    public final android.support.v4.widget.NestedScrollView rootSv;
    // include
    private final com.valdebex.android.databinding.ViewGroupStepInfoBinding stepInfo;
    // variable setters
    public void setGroup(com.valdebex.android.kit.nanoModel.GroupActivity Group) {
        // Null is accepted. executeBindings then leaves every group-derived value at its default
        // of 0, false or null.
        this.mGroup = Group;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so setting the group never narrows a full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        // 9 is the BR id of the "group" variable
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    // variable getters
    public com.valdebex.android.kit.nanoModel.GroupActivity getGroup() {
        return mGroup;
    }

    /**
     * Takes each view from the slot array by its fixed index and clears the binding tag on tagged
     * views. It then registers the included binding and forces a full first bind.
     */
    public ActivityGroupActivityDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns the 31 slots, placed by tag and by the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.content = (android.widget.LinearLayout) bindings[1];
        this.content.setTag(null);
        this.contentLayout = (cn.droidlover.xstatecontroller.XStateController) bindings[19];
        this.goodsPic = (android.widget.ImageView) bindings[2];
        this.goodsPic.setTag(null);
        this.groupAvatars = (cn.droidlover.xrecyclerview.XRecyclerView) bindings[26];
        this.groupNum = (android.widget.TextView) bindings[3];
        this.groupNum.setTag(null);
        this.groupNumBg = (android.widget.ImageView) bindings[21];
        this.inviteBtn = (android.widget.TextView) bindings[17];
        this.inviteBtn.setTag(null);
        this.memberArrow = (android.widget.ImageView) bindings[30];
        this.memberList = (cn.droidlover.xrecyclerview.XRecyclerView) bindings[27];
        this.memberMore = (android.widget.TextView) bindings[29];
        this.memberParent = (android.widget.LinearLayout) bindings[28];
        this.memberTitle = (com.valdebex.android.widget.item.TitleView) bindings[16];
        this.memberTitle.setTag(null);
        this.promotionGroupDay = (android.widget.TextView) bindings[22];
        this.promotionGroupHour = (android.widget.TextView) bindings[23];
        this.promotionGroupMinus = (android.widget.TextView) bindings[24];
        this.promotionGroupSeconds = (android.widget.TextView) bindings[25];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stepInfo = (com.valdebex.android.databinding.ViewGroupStepInfoBinding) bindings[18];
        // Makes stepInfo part of this binding, so it is handled as a child rather than as a
        // separate root.
        setContainedBinding(this.stepInfo);
        this.memberCountText = (android.widget.TextView) bindings[10];
        this.memberCountText.setTag(null);
        this.recordParent = (android.widget.LinearLayout) bindings[11];
        this.recordParent.setTag(null);
        this.recordTitle = (com.valdebex.android.widget.item.TitleView) bindings[12];
        this.recordTitle.setTag(null);
        this.leaderParent = (android.widget.LinearLayout) bindings[13];
        this.leaderParent.setTag(null);
        this.joinCountText = (android.widget.TextView) bindings[14];
        this.joinCountText.setTag(null);
        this.leaderSpace = (android.support.v4.widget.Space) bindings[15];
        this.leaderSpace.setTag(null);
        this.goodsTitleText = (android.widget.TextView) bindings[4];
        this.goodsTitleText.setTag(null);
        this.goodsPriceText = (android.widget.TextView) bindings[5];
        this.goodsPriceText.setTag(null);
        this.statusDoingText = (android.widget.TextView) bindings[6];
        this.statusDoingText.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[7];
        this.statusIcon.setTag(null);
        this.statusSuccessText = (android.widget.TextView) bindings[8];
        this.statusSuccessText.setTag(null);
        this.statusFailerText = (android.widget.TextView) bindings[9];
        this.statusFailerText.setTag(null);
        this.rootSv = (android.support.v4.widget.NestedScrollView) bindings[20];
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Every bit starts set, but the constructor replaces this at once with 0x2 through
     * invalidateAll. Bit 0x1 means the group changed and 0x2 means everything must be rebound.
     * Higher bits are only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, which is harmless because the
                // group-derived writes test 0x3 and so include 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        stepInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings always ends by
        // running it.
        if (stepInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        
            // 9 is the only variable id this layout accepts. Any other id returns false so the
            // caller knows the variable was not set here.
            case 9 :
                // A value that is not a GroupActivity causes a ClassCastException at this cast.
                setGroup((com.valdebex.android.kit.nanoModel.GroupActivity) variable);
            break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    } 
        /**
         * No observable fields are tracked. Changing group fields in place shows nothing until
         * setGroup or invalidateAll runs again.
         */
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setGroup that races with this run sets a
        // fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupNeedNumText = null;
        com.valdebex.android.kit.nanoModel.GroupActivity group = mGroup;
        com.valdebex.android.kit.nanoModel.GroupActivity.Goods groupGoods = null;
        android.graphics.drawable.Drawable statusDrawable = null;
        java.lang.String groupGoodsGoodsTitle = null;
        int groupStatus = 0;
        int doingVisibility = 0;
        java.lang.String groupGoodsGoodsPrice = null;
        int groupNeedNum = 0;
        int notDoingVisibility = 0;
        java.lang.String groupGoodsGoodsPic = null;
        int groupJoinNum = 0;
        java.lang.String shareText = null;
        int leaderVisibility = 0;
        java.lang.String joinCountString = null;
        boolean groupLeader = false;

        // Mask 0x3 covers both a new group and a full invalidate. With a null group, status,
        // needNum and joinNum stay 0 and goods stays null, so the goods strings stay null too.
        if ((dirtyFlags & 0x3L) != 0) {

                if (group != null) {
                    // read group.goods
                    groupGoods = group.goods;
                    // read group.status
                    groupStatus = group.status;
                    // read group.needNum
                    groupNeedNum = group.needNum;
                    // read group.joinNum
                    groupJoinNum = group.joinNum;
                    // read group.isLeader
                    groupLeader = group.isLeader;
                }
            // These bits only record which leader branch was taken on the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(groupLeader) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                if (groupGoods != null) {
                    // read group.goods.goodsTitle
                    groupGoodsGoodsTitle = groupGoods.goodsTitle;
                    // read group.goods.goodsPrice
                    groupGoodsGoodsPrice = groupGoods.goodsPrice;
                    // read group.goods.goodsPic
                    groupGoodsGoodsPic = groupGoods.goodsPic;
                }

            // status 1: success, status 0: still in progress
            boolean groupStatusStatus1 = (groupStatus) == (1);
            boolean groupStatusStatus0 = (groupStatus) == (0);
            // Worked example: needNum 5 and joinNum 3 give groupNum the text "5" and put 3 after
            // the join-count prefix. The share text places 5 - 3 = 2 between its fixed phrases.
            groupNeedNumText = groupNeedNum + "";
            java.lang.String joinText = "等"+ groupJoinNum;
            // This value is not clamped, so it is negative whenever joinNum exceeds needNum.
            int groupNeedNumGroupJoinNum = (groupNeedNum) - (groupJoinNum);
            // For a leader, the record title, leader section, join count and spacer are all GONE,
            // and they are all shown for anyone else.
            leaderVisibility = groupLeader ? View.GONE : View.VISIBLE;
            // Bits 0x4 and 0x8 record the status-1 branch, and bits 0x10 to 0x80 record the
            // status-0 branch. They are not read later in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(groupStatusStatus1) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(groupStatusStatus0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // Any status other than 1, including 0, picks the group_failer drawable. For
                // status 0 the icon is hidden anyway by notDoingVisibility.
                if(groupStatusStatus1) {
                    statusDrawable = getDrawableFromResource(statusIcon, com.valdebex.android.R.drawable.group_success);
                }
                else {
                    statusDrawable = getDrawableFromResource(statusIcon, com.valdebex.android.R.drawable.group_failer);
                }
            // Exactly one of the in-progress text and the status icon is visible. Status 0 shows
            // the text, and any other value shows the icon.
            doingVisibility = groupStatusStatus0 ? View.VISIBLE : View.GONE;
            notDoingVisibility = groupStatusStatus0 ? View.GONE : View.VISIBLE;
            joinCountString = joinText + "位拼友";
            java.lang.String distanceText  = "距离成团还差 "+  groupNeedNumGroupJoinNum;
            java.lang.String distanceWithUnitText = distanceText+ " 人";
            shareText = distanceWithUnitText+"快去分享给好友";
        }
        // Every write runs whenever 0x3 is dirty, so a null group still pushes defaults and nulls
        // into each view.
        if ((dirtyFlags & 0x3L) != 0) {

            com.valdebex.android.kit.DataBinder.loadListImage(this.goodsPic, groupGoodsGoodsPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupNum, groupNeedNumText);
            com.valdebex.android.kit.nanoModel.GroupActivity.grouping(this.inviteBtn, group);
            // On memberCountText, GroupActivity.doing receives the status first, and setText then
            // writes the share string.
            com.valdebex.android.kit.nanoModel.GroupActivity.doing(this.memberCountText, groupStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberCountText, shareText);
            com.valdebex.android.kit.nanoModel.GroupActivity.grouping(this.recordParent, group);
            this.recordTitle.setVisibility(leaderVisibility);
            this.leaderParent.setVisibility(leaderVisibility);
            this.joinCountText.setVisibility(leaderVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.joinCountText, joinCountString);
            this.leaderSpace.setVisibility(leaderVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTitleText, groupGoodsGoodsTitle);
            com.valdebex.android.kit.nanoModel.Money.setMoney(this.goodsPriceText, groupGoodsGoodsPrice);
            this.statusDoingText.setVisibility(doingVisibility);
            this.statusIcon.setVisibility(notDoingVisibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusDrawable);
            com.valdebex.android.kit.nanoModel.GroupActivity.success(this.statusSuccessText, groupStatus);
            com.valdebex.android.kit.nanoModel.GroupActivity.failer(this.statusFailerText, groupStatus);
        }
        // These titles and icons use only constants, so they run on a full invalidate (0x2) and
        // not after setGroup alone.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valdebex.android.widget.item.TitleView.vitViewI(this.recordTitle, getDrawableFromResource(this.recordTitle, com.valdebex.android.R.drawable.group_title_record));
            com.valdebex.android.widget.item.TitleView.vitViewT(this.recordTitle, "组团记录");
            com.valdebex.android.widget.item.TitleView.vitViewI(this.memberTitle, getDrawableFromResource(this.memberTitle, com.valdebex.android.R.drawable.group_title_record));
            com.valdebex.android.widget.item.TitleView.vitViewT(this.memberTitle, "拼团订单");
        }
        // Runs the included binding's pending work in the same pass, so both layouts update
        // together.
        executeBindingsOn(stepInfo);
    }

    public static ActivityGroupActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, which is why the result
        // can be cast to this type.
        return (ActivityGroupActivityDetailBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_group_activity_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityGroupActivityDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupActivityDetailBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.activity_group_activity_detail, null, false), bindingComponent);
    }

    public static ActivityGroupActivityDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupActivityDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, so a view from a different layout is never bound
        // as this one.
        if (!"layout/activity_group_activity_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupActivityDetailBinding(bindingComponent, view);
    }
}
