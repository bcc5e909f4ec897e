/*
 * Binds three count strings from an IndexResults.Item into the shop screen's unnamed text views
 * and exposes every other view as a typed field. setIndex stores the item, sets dirty bit 0x1,
 * notifies listeners for BR.index and asks for a rebind; invalidateAll instead replaces the flags
 * with 0x2. executeBindings takes and clears the flags under the lock. If either bit is set, it
 * copies today_order, monthsales and all_fans into mboundView1, mboundView2 and mboundView3. The
 * 32 named views are located in the constructor and never written here.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xstatecontroller.XStateController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.repository.model.IndexResults;
import com.valdebex.android.widget.tags.TagGroup;
import com.willy.ratingbar.BaseRatingBar;

/**
 * Binding for my shop: its header, today's orders, month sales and fans, impressions and menu.
 */
public class ActivityShopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Named views take slots 4 to 35: slot 0 is the root, and slots 1 to 3 hold the unnamed
        // text views that show bound counts. The constructor's count of 36 is the highest slot
        // plus one, so a new entry must raise it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.layout_noshop, 5);
        sViewsWithIds.put(R.id.tv_shop_toowner, 6);
        sViewsWithIds.put(R.id.layout_shop, 7);
        sViewsWithIds.put(R.id.info_parent, 8);
        sViewsWithIds.put(R.id.shop_pic, 9);
        sViewsWithIds.put(R.id.avatar, 10);
        sViewsWithIds.put(R.id.shop_name, 11);
        sViewsWithIds.put(R.id.shop_name_gray, 12);
        sViewsWithIds.put(R.id.edit_name, 13);
        sViewsWithIds.put(R.id.tv_shop_name, 14);
        sViewsWithIds.put(R.id.tv_shop_info, 15);
        sViewsWithIds.put(R.id.iv_shop_share, 16);
        sViewsWithIds.put(R.id.iv_shop_code, 17);
        sViewsWithIds.put(R.id.layout_info, 18);
        sViewsWithIds.put(R.id.layout_shop_torder, 19);
        sViewsWithIds.put(R.id.layout_shop_sales, 20);
        sViewsWithIds.put(R.id.layout_shop_fans, 21);
        sViewsWithIds.put(R.id.shop_rat_star, 22);
        sViewsWithIds.put(R.id.shop_star, 23);
        sViewsWithIds.put(R.id.no_comment, 24);
        sViewsWithIds.put(R.id.impression_title, 25);
        sViewsWithIds.put(R.id.impression_arrow, 26);
        sViewsWithIds.put(R.id.shop_impression, 27);
        sViewsWithIds.put(R.id.tag_parent, 28);
        sViewsWithIds.put(R.id.tag_list, 29);
        sViewsWithIds.put(R.id.tag_group, 30);
        sViewsWithIds.put(R.id.des_title, 31);
        sViewsWithIds.put(R.id.des_arrow, 32);
        sViewsWithIds.put(R.id.des_edit, 33);
        sViewsWithIds.put(R.id.shop_des, 34);
        sViewsWithIds.put(R.id.list_shop, 35);
    }
    // views
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final ImageView desArrow;
    @NonNull
    public final TextView desEdit;
    @NonNull
    public final TextView desTitle;
    @NonNull
    public final ImageView editName;
    @NonNull
    public final ImageView impressionArrow;
    @NonNull
    public final TextView impressionTitle;
    @NonNull
    public final ConstraintLayout infoParent;
    @NonNull
    public final ImageView ivShopCode;
    @NonNull
    public final ImageView ivShopShare;
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final LinearLayout layoutNoshop;
    @NonNull
    public final LinearLayout layoutShop;
    @NonNull
    public final LinearLayout layoutShopFans;
    @NonNull
    public final LinearLayout layoutShopSales;
    @NonNull
    public final LinearLayout layoutShopTorder;
    @NonNull
    public final RecyclerView listShop;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Unnamed text view in slot 1 that receives index.today_order. It has no public field, so
     * callers change it only through setIndex.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Unnamed text view in slot 2 that receives index.monthsales.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Unnamed text view in slot 3 that receives index.all_fans.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView noComment;
    @NonNull
    public final TextView shopDes;
    @NonNull
    public final TextView shopImpression;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final TextView shopNameGray;
    @NonNull
    public final SimpleDraweeView shopPic;
    @NonNull
    public final BaseRatingBar shopRatStar;
    @NonNull
    public final TextView shopStar;
    @NonNull
    public final TagGroup tagGroup;
    @NonNull
    public final TagGroup tagList;
    @NonNull
    public final LinearLayout tagParent;
    @NonNull
    public final TextView tvShopInfo;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvShopToowner;
    // variables
    @Nullable
    private IndexResults.Item mIndex;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view class the layout has at that slot; a mismatch throws
        // ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[10];
        this.contentLayout = (XStateController) bindings[4];
        this.desArrow = (ImageView) bindings[32];
        this.desEdit = (TextView) bindings[33];
        this.desTitle = (TextView) bindings[31];
        this.editName = (ImageView) bindings[13];
        this.impressionArrow = (ImageView) bindings[26];
        this.impressionTitle = (TextView) bindings[25];
        this.infoParent = (ConstraintLayout) bindings[8];
        this.ivShopCode = (ImageView) bindings[17];
        this.ivShopShare = (ImageView) bindings[16];
        this.layoutInfo = (LinearLayout) bindings[18];
        this.layoutNoshop = (LinearLayout) bindings[5];
        this.layoutShop = (LinearLayout) bindings[7];
        this.layoutShopFans = (LinearLayout) bindings[21];
        this.layoutShopSales = (LinearLayout) bindings[20];
        this.layoutShopTorder = (LinearLayout) bindings[19];
        this.listShop = (RecyclerView) bindings[35];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root that bind() checked by its layout tag. Clearing the tag means a
        // second bind() on this root fails that check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Slots 1 to 3 were found by mapBindings through marker tags, not ids, and each tag is
        // cleared once the view is held in its field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.noComment = (TextView) bindings[24];
        this.shopDes = (TextView) bindings[34];
        this.shopImpression = (TextView) bindings[27];
        this.shopName = (TextView) bindings[11];
        this.shopNameGray = (TextView) bindings[12];
        this.shopPic = (SimpleDraweeView) bindings[9];
        this.shopRatStar = (BaseRatingBar) bindings[22];
        this.shopStar = (TextView) bindings[23];
        this.tagGroup = (TagGroup) bindings[30];
        this.tagList = (TagGroup) bindings[29];
        this.tagParent = (LinearLayout) bindings[28];
        this.tvShopInfo = (TextView) bindings[15];
        this.tvShopName = (TextView) bindings[14];
        this.tvShopToowner = (TextView) bindings[6];
        setRootTag(root);
        // Queues the first pass; with no index set yet, that pass writes null to all three count
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 overwrites any pending 0x1 from setIndex. Nothing is lost, because
            // executeBindings treats both bits alike through mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.index is the only accepted id. Passing an object that is not an IndexResults.Item for
        // it throws ClassCastException, and every other id returns false.
        if (BR.index == variableId) {
            setIndex((IndexResults.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIndex(@Nullable IndexResults.Item Index) {
        // The field is written before the flag is raised. If executeBindings has already taken its
        // snapshot, bit 0x1 stays set and causes another pass that reads the new item.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about BR.index at once, before the views change in the
        // queued pass.
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Nullable
    public IndexResults.Item getIndex() {
        return mIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once so all three counts come from the same item, even if setIndex runs
        // during the pass.
        IndexResults.Item index = mIndex;
        // Example: setIndex(item) after the first pass leaves the flags at 0x1, and 0x1 & 0x3 = 1,
        // so all three texts are rewritten. A pass with flags 0 skips them and the views keep
        // their text.
        if ((dirtyFlags & 0x3L) != 0) {
            String indexTodayOrder = null;
            String indexMonthsales = null;
            String indexAllFans = null;
            // With a null index all three values stay null, so the three views are cleared instead
            // of keeping the previous counts.
            if (index != null) {
                indexTodayOrder = index.today_order;
                indexMonthsales = index.monthsales;
                indexAllFans = index.all_fans;
            }
            TextViewBindingAdapter.setText(this.mboundView1, indexTodayOrder);
            TextViewBindingAdapter.setText(this.mboundView2, indexMonthsales);
            TextViewBindingAdapter.setText(this.mboundView3, indexAllFans);
        }
    }

    @NonNull
    public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShopBinding>inflate(inflater, R.layout.activity_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then runs the tag check in bind().
        return bind(inflater.inflate(R.layout.activity_shop, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without exactly this tag, including one already bound whose tag was cleared,
        // throws, and the message shows the tag found.
        if (!"layout/activity_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopBinding(bindingComponent, view);
    }
}
