/*
 * Binds the group-detail screen layout: it holds typed references to the layout's views, takes six
 * boolean inputs, and turns them into view visibility, text colors and a background. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock, notifies listeners and
 * requests a rebind. executeBindings later snapshots and clears those bits and touches only the
 * views whose inputs changed. Bit 64 stands for a full refresh and is part of every guard mask, so
 * invalidateAll recomputes everything. One included layout, held as a ViewGSBinding, is
 * invalidated, checked and executed along with this binding, and receives the agent flag as its
 * leader value.
 */
package com.valdebex.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTags;
import com.valdebex.android.widget.DropZoomScrollView;
import com.valdebex.android.widget.MyJCVideoPlayerStandard;
import com.valdebex.android.widget.SlideDetailsLayout;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.melratro.android.audio.AudioView;

/**
 * Public view fields are filled once in the constructor from the mapBindings array and never
 * reassigned; the private slot-named fields hold the tagged views and the included binding that
 * only this class touches.
 */
public class ActivityGroupDetailBinding extends ViewDataBinding {
    /**
     * Describes the single included layout, filled in by the static block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slots 21 through 59 in the bindings array; slots 0 through
     * 19 are views found by binding tag and slot 20 is the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View audioLine;
    @NonNull
    public final FrameLayout bottomParent;
    @NonNull
    public final TextView bottomWillTime;
    /**
     * Slot 0 is the top of the mapped tree, the view passed in as root.
     */
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final TextView cursor;
    @NonNull
    public final AudioView customAudioStandard;
    @NonNull
    public final MyJCVideoPlayerStandard customVideoplayerStandard;
    @NonNull
    public final SlideDetailsLayout detailSlide;
    @NonNull
    public final TextView goodsGroupPeoplenum;
    @NonNull
    public final TextView goodsGroupProfit;
    @NonNull
    public final TextView goodsGroupSubprice;
    @NonNull
    public final TextView goodsGroupWillPeoplenum;
    @NonNull
    public final TextView goodsGroupWillSubprice;
    @NonNull
    public final TextView goodsNote;
    @NonNull
    public final RecyclerView goodsProperties;
    @NonNull
    public final GoodsTags goodsTags;
    @NonNull
    public final TextView goodsTitle;
    @NonNull
    public final LinearLayout goodsToolbarParent;
    @NonNull
    public final TextView groupPrice;
    @NonNull
    public final LinearLayout groupTimeParent;
    @NonNull
    public final TextView invite;
    @NonNull
    public final FrameLayout joinBtn;
    @NonNull
    public final FrameLayout layoutGroupdetailPlayinfo;
    @NonNull
    public final ConvenientBanner list;
    @NonNull
    public final View listBottomLine;
    @NonNull
    public final View mediaLine;
    @NonNull
    public final LinearLayout myBottom;
    @NonNull
    public final TextView myGroup;
    @NonNull
    public final TextView myGroupDay;
    @NonNull
    public final TextView myGroupHour;
    @NonNull
    public final TextView myGroupMinus;
    @NonNull
    public final TextView myGroupPeoplenum;
    @NonNull
    public final TextView myGroupSeconds;
    @NonNull
    public final TextView myGroupSurplus;
    @NonNull
    public final TextView myJoinBtn;
    @NonNull
    public final LinearLayout myTimeParent;
    @NonNull
    public final FrameLayout openBtn;
    @NonNull
    public final LinearLayout profitParent;
    @NonNull
    public final TextView promotionGroupDay;
    @NonNull
    public final TextView promotionGroupHour;
    @NonNull
    public final TextView promotionGroupMinus;
    @NonNull
    public final TextView promotionGroupSeconds;
    @NonNull
    public final View propertiesLine;
    @NonNull
    public final DropZoomScrollView rootNv;
    @NonNull
    public final LinearLayout shopcarBottom;
    @NonNull
    public final TextView slideNote;
    @NonNull
    public final ImageView slideNoteArrow;
    @NonNull
    public final ImageView spellArrow;
    @NonNull
    public final View spellLine;
    @NonNull
    public final TextView spellT;
    @NonNull
    public final FrameLayout spellTitle;
    @NonNull
    public final RecyclerView spellingList;
    @NonNull
    public final ConstraintLayout viewHead;
    @NonNull
    public final TextView willTime;
    /**
     * mboundView14, 4, 5 and 6 have only their visibility driven by executeBindings; mboundView2
     * is the parent that holds the included layout.
     */
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Binding of the included view_g_s layout from slot 20, registered as contained so its rebind
     * requests are routed through this binding.
     */
    @Nullable
    private final ViewGSBinding mboundView21;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final FrameLayout mboundView6;
    /**
     * Six input flags, each written only by its setter and read in executeBindings; their dirty
     * bits are 1 agent, 2 hasSpell, 4 isMy, 8 will, 16 isProperties and 32 isSuccess.
     */
    @Nullable
    private boolean mAgent;
    @Nullable
    private boolean mHasSpell;
    @Nullable
    private boolean mIsMy;
    @Nullable
    private boolean mIsProperties;
    @Nullable
    private boolean mIsSuccess;
    @Nullable
    private boolean mWill;
    /**
     * Bit set of inputs changed since the last executeBindings, plus 64 for a full refresh; it is
     * read and written only inside synchronized (this) blocks so a setter and executeBindings
     * never lose each other's bits.
     */
    private long mDirtyFlags;

    static {
        // 60 is the total slot count and must match the array size passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(60);
        // Inside the view at slot 2, the view_g_s layout is bound into slot 20.
        sIncludes.setIncludes(2, new String[]{"view_g_s"}, new int[]{20}, new int[]{R.layout.view_g_s});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_nv, 21);
        sViewsWithIds.put(R.id.view_head, 22);
        sViewsWithIds.put(R.id.list, 23);
        sViewsWithIds.put(R.id.goods_tags, 24);
        sViewsWithIds.put(R.id.cursor, 25);
        sViewsWithIds.put(R.id.list_bottom_line, 26);
        sViewsWithIds.put(R.id.goods_title, 27);
        sViewsWithIds.put(R.id.goods_note, 28);
        sViewsWithIds.put(R.id.group_price, 29);
        sViewsWithIds.put(R.id.profit_parent, 30);
        sViewsWithIds.put(R.id.goods_group_profit, 31);
        sViewsWithIds.put(R.id.promotion_group_day, 32);
        sViewsWithIds.put(R.id.promotion_group_hour, 33);
        sViewsWithIds.put(R.id.promotion_group_minus, 34);
        sViewsWithIds.put(R.id.promotion_group_seconds, 35);
        sViewsWithIds.put(R.id.goods_group_peoplenum, 36);
        sViewsWithIds.put(R.id.goods_group_subprice, 37);
        sViewsWithIds.put(R.id.will_time, 38);
        sViewsWithIds.put(R.id.goods_group_will_peoplenum, 39);
        sViewsWithIds.put(R.id.goods_group_will_subprice, 40);
        sViewsWithIds.put(R.id.my_group_day, 41);
        sViewsWithIds.put(R.id.my_group_hour, 42);
        sViewsWithIds.put(R.id.my_group_minus, 43);
        sViewsWithIds.put(R.id.my_group_seconds, 44);
        sViewsWithIds.put(R.id.layout_groupdetail_playinfo, 45);
        sViewsWithIds.put(R.id.spell_t, 46);
        sViewsWithIds.put(R.id.spell_arrow, 47);
        sViewsWithIds.put(R.id.audio_line, 48);
        sViewsWithIds.put(R.id.custom_audio_standard, 49);
        sViewsWithIds.put(R.id.media_line, 50);
        sViewsWithIds.put(R.id.custom_videoplayer_standard, 51);
        sViewsWithIds.put(R.id.slide_note_arrow, 52);
        sViewsWithIds.put(R.id.slide_note, 53);
        sViewsWithIds.put(R.id.bottom_parent, 54);
        sViewsWithIds.put(R.id.open_btn, 55);
        sViewsWithIds.put(R.id.join_btn, 56);
        sViewsWithIds.put(R.id.my_group, 57);
        sViewsWithIds.put(R.id.my_join_btn, 58);
        sViewsWithIds.put(R.id.invite, 59);
    }

    /**
     * Expects the root of an inflated activity_group_detail layout; bind checks the tag before
     * calling this. The 0 passed to super means no observable fields are tracked, which is why
     * onFieldChange returns false.
     */
    public ActivityGroupDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll below replaces them with the single refresh bit 64.
        this.mDirtyFlags = -1;
        // Walks the tree once, placing every tagged view, the included binding and every id-listed
        // view into its slot of a 60-element array.
        Object[] bindings = mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds);
        this.audioLine = (View) bindings[48];
        this.bottomParent = (FrameLayout) bindings[54];
        this.bottomWillTime = (TextView) bindings[18];
        // Views located by binding tag have that tag cleared once mapped; views located by id keep
        // theirs.
        this.bottomWillTime.setTag(null);
        this.contentLayout = (XStateController) bindings[0];
        this.contentLayout.setTag(null);
        this.cursor = (TextView) bindings[25];
        this.customAudioStandard = (AudioView) bindings[49];
        this.customVideoplayerStandard = (MyJCVideoPlayerStandard) bindings[51];
        this.detailSlide = (SlideDetailsLayout) bindings[1];
        this.detailSlide.setTag(null);
        this.goodsGroupPeoplenum = (TextView) bindings[36];
        this.goodsGroupProfit = (TextView) bindings[31];
        this.goodsGroupSubprice = (TextView) bindings[37];
        this.goodsGroupWillPeoplenum = (TextView) bindings[39];
        this.goodsGroupWillSubprice = (TextView) bindings[40];
        this.goodsNote = (TextView) bindings[28];
        this.goodsProperties = (RecyclerView) bindings[15];
        this.goodsProperties.setTag(null);
        this.goodsTags = (GoodsTags) bindings[24];
        this.goodsTitle = (TextView) bindings[27];
        this.goodsToolbarParent = (LinearLayout) bindings[19];
        this.goodsToolbarParent.setTag(null);
        this.groupPrice = (TextView) bindings[29];
        this.groupTimeParent = (LinearLayout) bindings[3];
        this.groupTimeParent.setTag(null);
        this.invite = (TextView) bindings[59];
        this.joinBtn = (FrameLayout) bindings[56];
        this.layoutGroupdetailPlayinfo = (FrameLayout) bindings[45];
        this.list = (ConvenientBanner) bindings[23];
        this.listBottomLine = (View) bindings[26];
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 20 holds a binding, not a view, so it is registered as contained rather than having
        // a tag cleared.
        this.mboundView21 = (ViewGSBinding) bindings[20];
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mediaLine = (View) bindings[50];
        this.myBottom = (LinearLayout) bindings[17];
        this.myBottom.setTag(null);
        this.myGroup = (TextView) bindings[57];
        this.myGroupDay = (TextView) bindings[41];
        this.myGroupHour = (TextView) bindings[42];
        this.myGroupMinus = (TextView) bindings[43];
        this.myGroupPeoplenum = (TextView) bindings[8];
        this.myGroupPeoplenum.setTag(null);
        this.myGroupSeconds = (TextView) bindings[44];
        this.myGroupSurplus = (TextView) bindings[9];
        this.myGroupSurplus.setTag(null);
        this.myJoinBtn = (TextView) bindings[58];
        this.myTimeParent = (LinearLayout) bindings[7];
        this.myTimeParent.setTag(null);
        this.openBtn = (FrameLayout) bindings[55];
        this.profitParent = (LinearLayout) bindings[30];
        this.promotionGroupDay = (TextView) bindings[32];
        this.promotionGroupHour = (TextView) bindings[33];
        this.promotionGroupMinus = (TextView) bindings[34];
        this.promotionGroupSeconds = (TextView) bindings[35];
        this.propertiesLine = (View) bindings[13];
        this.propertiesLine.setTag(null);
        this.rootNv = (DropZoomScrollView) bindings[21];
        this.shopcarBottom = (LinearLayout) bindings[16];
        this.shopcarBottom.setTag(null);
        this.slideNote = (TextView) bindings[53];
        this.slideNoteArrow = (ImageView) bindings[52];
        this.spellArrow = (ImageView) bindings[47];
        this.spellLine = (View) bindings[10];
        this.spellLine.setTag(null);
        this.spellT = (TextView) bindings[46];
        this.spellTitle = (FrameLayout) bindings[11];
        this.spellTitle.setTag(null);
        this.spellingList = (RecyclerView) bindings[12];
        this.spellingList.setTag(null);
        this.viewHead = (ConstraintLayout) bindings[22];
        this.willTime = (TextView) bindings[38];
        // Marks the root view so DataBindingUtil can later find this binding from it.
        setRootTag(root);
        // Schedules the first full bind, so every view reflects the default false inputs before
        // any setter is called.
        invalidateAll();
    }

    /**
     * Replaces pending bits with 64 instead of OR-ing, since bit 64 alone makes every guard in
     * executeBindings pass; the included binding is invalidated before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        this.mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or the included binding has pending work; the lock
     * covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Dispatches generic variable ids to typed setters: 1 agent, 12 hasSpell, 21 isMy, 48 will, 24
     * isProperties, 26 isSuccess. Any other id returns false and changes nothing. The value is
     * unboxed from Boolean, so it must be a non-null Boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAgent((Boolean) variable);
        } else if (12 == variableId) {
            setHasSpell((Boolean) variable);
        } else if (21 == variableId) {
            setIsMy((Boolean) variable);
        } else if (48 == variableId) {
            setWill((Boolean) variable);
        } else if (24 == variableId) {
            setIsProperties((Boolean) variable);
        } else if (26 == variableId) {
            setIsSuccess((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its dirty bit under the lock,
     * notify listeners with the id used in setVariable, then request a rebind. Bit 1 only reaches
     * the included layout's leader value.
     */
    public void setAgent(boolean Agent) {
        this.mAgent = Agent;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public boolean getAgent() {
        return this.mAgent;
    }

    /**
     * Bit 2 drives the visibility of spellLine, spellTitle and spellingList.
     */
    public void setHasSpell(boolean HasSpell) {
        this.mHasSpell = HasSpell;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public boolean getHasSpell() {
        return this.mHasSpell;
    }

    /**
     * Bit 4 drives mboundView5 and, together with will, the bottom bars and mboundView6.
     */
    public void setIsMy(boolean IsMy) {
        this.mIsMy = IsMy;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public boolean getIsMy() {
        return this.mIsMy;
    }

    /**
     * Bit 8 drives bottomWillTime and mboundView4 and, together with isMy, the bottom bars and
     * mboundView6.
     */
    public void setWill(boolean Will) {
        this.mWill = Will;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public boolean getWill() {
        return this.mWill;
    }

    /**
     * Bit 16 drives goodsProperties, propertiesLine and mboundView14.
     */
    public void setIsProperties(boolean IsProperties) {
        this.mIsProperties = IsProperties;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public boolean getIsProperties() {
        return this.mIsProperties;
    }

    /**
     * Bit 32 drives the text colors of myGroupPeoplenum and myGroupSurplus and the background of
     * myTimeParent.
     */
    public void setIsSuccess(boolean IsSuccess) {
        this.mIsSuccess = IsSuccess;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public boolean getIsSuccess() {
        return this.mIsSuccess;
    }

    /**
     * Forwards the owner to the included binding.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, since super received 0, so there is never a field
     * change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in two phases: compute values for each dirty group, then apply them to views under the
     * same masks. Each mask joins bit 64 with the inputs a view depends on, e.g. 76 = 64|8|4 for
     * views depending on isMy and will. Locals default to 0 or null, but a local is applied only
     * when its guard passes, which is also when it was computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; a setter that runs afterwards sets a fresh bit and
        // requests another pass, so no change is lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean agent = this.mAgent;
        boolean hasSpell = this.mHasSpell;
        boolean isMy = this.mIsMy;
        int willIsMyVisibility = 0;
        int spellVisibility = 0;
        int bottomGroupVisibility = 0;
        int propertiesVisibility = 0;
        Drawable myTimeParentBackground = null;
        int surplusTextColor = 0;
        boolean notWill = false;
        int lineVisibility = 0;
        int peoplenumTextColor = 0;
        int willVisibility = 0;
        boolean isWill = this.mWill;
        boolean isProperties = this.mIsProperties;
        boolean isSuccess = this.mIsSuccess;
        if ((dirtyFlags & 66) != 0) {
            if ((dirtyFlags & 66) != 0) {
                dirtyFlags = hasSpell ? dirtyFlags | 1024 : dirtyFlags | 512;
            }
            // 0 is View.VISIBLE and 8 is View.GONE; hasSpell false gives 8 and hides the three
            // spell views.
            int i = hasSpell ? 0 : 8;
            spellVisibility = i;
        }
        // Entered on a change to isMy (4), will (8) or a refresh; the inner masks 68 and 72 narrow
        // to values that depend on only one of the two.
        if ((dirtyFlags & 76) != 0) {
            if ((dirtyFlags & 68) != 0) {
                dirtyFlags = isMy ? dirtyFlags | 1048576 : dirtyFlags | 524288;
            }
            if ((dirtyFlags & 76) != 0) {
                dirtyFlags = isMy ? dirtyFlags | 268435456 : dirtyFlags | 134217728;
            }
            if ((dirtyFlags & 72) != 0) {
                dirtyFlags = isWill ? dirtyFlags | 16777216 : dirtyFlags | 8388608;
            }
            if ((dirtyFlags & 68) != 0) {
                // mboundView5 is hidden when isMy is true and shown otherwise.
                lineVisibility = isMy ? 8 : 0;
            }
            // notWill is set here under mask 76 and read again in the later block with the same
            // mask, so it is always fresh when used.
            notWill = !isWill;
            if ((dirtyFlags & 76) != 0) {
                dirtyFlags = notWill ? dirtyFlags | 67108864 : dirtyFlags | 33554432;
            }
            if ((dirtyFlags & 72) != 0) {
                // will true shows bottomWillTime and mboundView4; false hides them.
                willVisibility = isWill ? 0 : 8;
            }
        }
        if ((dirtyFlags & 80) != 0) {
            if ((dirtyFlags & 80) != 0) {
                dirtyFlags = isProperties ? dirtyFlags | 16384 : dirtyFlags | 8192;
            }
            // The properties list, its line and mboundView14 show only when isProperties is true.
            int i3 = isProperties ? 0 : 8;
            propertiesVisibility = i3;
        }
        if ((dirtyFlags & 96) != 0) {
            if ((dirtyFlags & 96) != 0) {
                dirtyFlags = isSuccess ? dirtyFlags | 65536 | 262144 | 4194304 : dirtyFlags | 32768 | 131072 | 2097152;
            }
            // getDrawableFromResource and getColorFromResource resolve the resource through the
            // given view's context; isSuccess true picks the success background.
            myTimeParentBackground = getDrawableFromResource(this.myTimeParent, isSuccess ? R.drawable.my_group_success_bg : R.drawable.my_group_bg);
            int num = R.color.white;
            TextView textView = this.myGroupSurplus;
            // Example: isSuccess false gives surplus text in text_secondary, the people count in
            // colorAccent and the my_group_bg background; true gives white text for both.
            if (!isSuccess) {
                num = R.color.text_secondary;
            }
            surplusTextColor = getColorFromResource(textView, num);
            int num2 = R.color.white;
            TextView textView2 = this.myGroupPeoplenum;
            if (!isSuccess) {
                num2 = R.color.colorAccent;
            }
            peoplenumTextColor = getColorFromResource(textView2, num2);
        }
        if ((dirtyFlags & 76) != 0) {
            // my own group that is not in the pending ("will") state
            boolean willAndIsMy = notWill && isMy;
            // Worked cases: isMy true, will false gives willAndIsMy true, so mboundView6 and
            // myBottom show, while isMyOrWill true hides groupTimeParent and shopcarBottom. isMy
            // false, will true hides myBottom and shopcarBottom. Both false show only
            // groupTimeParent and shopcarBottom of these four.
            boolean isMyOrWill = isMy || isWill;
            if ((dirtyFlags & 76) != 0) {
                dirtyFlags = willAndIsMy ? dirtyFlags | 256 : dirtyFlags | 128;
            }
            if ((dirtyFlags & 76) != 0) {
                dirtyFlags = isMyOrWill ? dirtyFlags | 4096 : dirtyFlags | 2048;
            }
            willIsMyVisibility = willAndIsMy ? 0 : 8;
            bottomGroupVisibility = isMyOrWill ? 8 : 0;
        }
        // Apply phase: each guard repeats the mask its value was computed under, so views change
        // only when their own inputs or a refresh are dirty.
        if ((dirtyFlags & 72) != 0) {
            this.bottomWillTime.setVisibility(willVisibility);
            this.mboundView4.setVisibility(willVisibility);
        }
        if ((dirtyFlags & 80) != 0) {
            this.goodsProperties.setVisibility(propertiesVisibility);
            this.mboundView14.setVisibility(propertiesVisibility);
            this.propertiesLine.setVisibility(propertiesVisibility);
        }
        if ((dirtyFlags & 76) != 0) {
            this.groupTimeParent.setVisibility(bottomGroupVisibility);
            this.mboundView6.setVisibility(willIsMyVisibility);
            this.myBottom.setVisibility(willIsMyVisibility);
            this.shopcarBottom.setVisibility(bottomGroupVisibility);
        }
        // Mask 65: an agent change or a refresh passes the agent flag into the included layout's
        // leader value.
        if ((dirtyFlags & 65) != 0) {
            this.mboundView21.setLeader(agent);
        }
        if ((dirtyFlags & 68) != 0) {
            this.mboundView5.setVisibility(lineVisibility);
        }
        if ((dirtyFlags & 96) != 0) {
            this.myGroupPeoplenum.setTextColor(peoplenumTextColor);
            this.myGroupSurplus.setTextColor(surplusTextColor);
            ViewBindingAdapter.setBackground(this.myTimeParent, myTimeParentBackground);
        }
        if ((dirtyFlags & 66) != 0) {
            this.spellLine.setVisibility(spellVisibility);
            this.spellTitle.setVisibility(spellVisibility);
            this.spellingList.setVisibility(spellVisibility);
        }
        // Executes the included binding last, after its leader value has been set above, so its
        // pending work uses the current value.
        executeBindingsOn(this.mboundView21);
    }

    /**
     * Uses the default component set on DataBindingUtil.
     */
    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate both inflates activity_group_detail and creates the binding;
     * attachToRoot decides whether the inflated root joins the given parent.
     */
    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGroupDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the default component set on DataBindingUtil.
     */
    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then goes through the tag check in bind.
     */
    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_group_detail, null, false), bindingComponent);
    }

    /**
     * Uses the default component set on DataBindingUtil.
     */
    @NonNull
    public static ActivityGroupDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag is layout/activity_group_detail_0; any other view, including
     * one with a null tag, throws a RuntimeException naming the tag it found.
     */
    @NonNull
    public static ActivityGroupDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_group_detail_0".equals(view.getTag())) {
            return new ActivityGroupDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
