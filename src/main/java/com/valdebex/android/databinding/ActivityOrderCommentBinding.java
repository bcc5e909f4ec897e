/*
 * Binds one CommentResults.Item to the order comment screen. It maps the layout's views into
 * fields, and on each rebind it reads the order code and the agent info, then sets a label, shop
 * names, avatars and the visibility of the agent-related views. setData stores the item, sets
 * dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings takes and
 * clears the dirty flags under the lock and updates every bound view whenever either bit is
 * present. Instances come from bind or inflate, which check the root view's layout tag before
 * constructing.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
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
import com.valdebex.android.repository.model.CommentResults;
import com.valdebex.android.widget.AvatarView;
import com.valdebex.android.widget.tags.TagGroup;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.willy.ratingbar.BaseRatingBar;

public class ActivityOrderCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are looked up by resource id into slots 14–21 of the bindings array; slots
        // 0–13 are found through binding tags instead and are the only ones the bind pass writes
        // to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 14);
        sViewsWithIds.put(R.id.root_sv, 15);
        sViewsWithIds.put(R.id.content, 16);
        sViewsWithIds.put(R.id.tag_list, 17);
        sViewsWithIds.put(R.id.tag_group, 18);
        sViewsWithIds.put(R.id.goodsList, 19);
        sViewsWithIds.put(R.id.operation_oldoldoldold, 20);
        sViewsWithIds.put(R.id.success_info, 21);
    }
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final XStateController contentLayout;
    @NonNull
    public final XRecyclerView goodsList;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final FrameLayout agentFrame;
    @NonNull
    private final View divider1;
    @NonNull
    private final View divider2;
    @NonNull
    private final ImageView bcyIcon;
    @NonNull
    private final View bcyDivider;
    @NonNull
    private final RelativeLayout commentedLayout;
    @NonNull
    private final TextView shopName;
    @NonNull
    private final AvatarView avatarView;
    @NonNull
    private final TextView shopNameSecondary;
    @NonNull
    public final TextView operation;
    @NonNull
    public final TextView operationOldoldoldold;
    @NonNull
    public final TextView orderCode;
    @NonNull
    public final NestedScrollView rootSv;
    @NonNull
    public final ImageView successInfo;
    @NonNull
    public final ConvenientBanner tagGroup;
    @NonNull
    public final TagGroup tagList;
    @NonNull
    public final BaseRatingBar tagRating;
    @NonNull
    public final AvatarView viewAvatarCommented;
    @Nullable
    private CommentResults.Item mData;

    public ActivityOrderCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and fills 22 slots, with slot 0 being the root; each
        // tagged view then has its tag cleared so the tag no longer holds the lookup marker.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.content = (LinearLayout) bindings[16];
        this.contentLayout = (XStateController) bindings[14];
        this.goodsList = (XRecyclerView) bindings[19];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.agentFrame = (FrameLayout) bindings[10];
        this.agentFrame.setTag(null);
        this.divider1 = (View) bindings[11];
        this.divider1.setTag(null);
        this.divider2 = (View) bindings[13];
        this.divider2.setTag(null);
        this.bcyIcon = (ImageView) bindings[2];
        this.bcyIcon.setTag(null);
        this.bcyDivider = (View) bindings[3];
        this.bcyDivider.setTag(null);
        this.commentedLayout = (RelativeLayout) bindings[4];
        this.commentedLayout.setTag(null);
        this.shopName = (TextView) bindings[6];
        this.shopName.setTag(null);
        this.avatarView = (AvatarView) bindings[7];
        this.avatarView.setTag(null);
        this.shopNameSecondary = (TextView) bindings[8];
        this.shopNameSecondary.setTag(null);
        this.operation = (TextView) bindings[12];
        this.operation.setTag(null);
        this.operationOldoldoldold = (TextView) bindings[20];
        this.orderCode = (TextView) bindings[1];
        this.orderCode.setTag(null);
        this.rootSv = (NestedScrollView) bindings[15];
        this.successInfo = (ImageView) bindings[21];
        this.tagGroup = (ConvenientBanner) bindings[18];
        this.tagList = (TagGroup) bindings[17];
        this.tagRating = (BaseRatingBar) bindings[9];
        this.tagRating.setTag(null);
        this.viewAvatarCommented = (AvatarView) bindings[5];
        this.viewAvatarCommented.setTag(null);
        // The root is tagged with this binding first, and invalidateAll then schedules the first
        // full bind pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Bit 0x2 means everything is stale, and it
                // falls inside the 0x3 mask that executeBindings tests, so the next pass rewrites
                // all views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a bind pass has not yet consumed the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the item variable. Any other id leaves the binding untouched and returns false,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (6 == variableId) {
            setData((CommentResults.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is allowed: the next pass then shows the order label with "null" appended after
     * the prefix, and the agent views fall back to the defaults described in executeBindings.
     */
    public void setData(@Nullable CommentResults.Item Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 6 before the rebind request, so observers see the new item
        // even if the view pass runs later.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public CommentResults.Item getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor registered no observable fields, so no field change is ever handled
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setData that arrives during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataOrderCode = null;
        boolean dataAgentInfoIsBcy = false;
        CommentResults.AgentInfo dataAgentInfo = null;
        int dataAgentInfoIsCommentedViewVISIBLEViewGONE = 0;
        CommentResults.Item data = mData;
        java.lang.String dataAgentInfoAvatar = null;
        boolean dataAgentInfoIsNotCommented = false;
        int dataAgentInfoIsNotCommentedViewVISIBLEViewGONE = 0;
        java.lang.String dataAgentInfoShopname = null;
        int dataAgentInfoIsBcyViewGONEViewVISIBLE = 0;
        java.lang.String javaLangStringDataOrderCodeJavaLangString = null;
        boolean dataAgentInfoIsCommented = false;

        // Both a null item and a null agentInfo leave every boolean false. In that case the bcy
        // views stay VISIBLE, the not-commented and commented views go GONE, and both shop name
        // texts and the avatars receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.orderCode
                    dataOrderCode = data.orderCode;
                    // read data.agentInfo
                    dataAgentInfo = data.agentInfo;
                }

            // Java string concatenation turns a null order code into the text "null" after the
            // fixed prefix, not an empty string.
            java.lang.String javaLangStringDataOrderCode = "\u8ba2\u5355\u53f7\uff1a" + dataOrderCode;
                if (dataAgentInfo != null) {
                    // read data.agentInfo.isBcy
                    dataAgentInfoIsBcy = dataAgentInfo.isBcy();
                    // read data.agentInfo.avatar
                    dataAgentInfoAvatar = dataAgentInfo.avatar;
                    // read data.agentInfo.isNotCommented
                    dataAgentInfoIsNotCommented = dataAgentInfo.isNotCommented();
                    // read data.agentInfo.shopname
                    dataAgentInfoShopname = dataAgentInfo.shopname;
                    // read data.agentInfo.isCommented
                    dataAgentInfoIsCommented = dataAgentInfo.isCommented();
                }
            // Bits 0x80/0x40, 0x20/0x10 and 0x8/0x4 record which side of each condition was taken
            // in the local copy only; the view writes below test just the 0x3 mask.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataAgentInfoIsBcy) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataAgentInfoIsNotCommented) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataAgentInfoIsCommented) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Three trailing spaces are appended. For example, order code "A12" gives the prefix,
            // then "A12", then three spaces.
            javaLangStringDataOrderCodeJavaLangString = javaLangStringDataOrderCode + "   ";
            // When isBcy is true, the divider2, bcyIcon and bcyDivider views are hidden.
            dataAgentInfoIsBcyViewGONEViewVISIBLE = dataAgentInfoIsBcy ? View.GONE : View.VISIBLE;
            // The not-commented flag drives agentFrame, divider1, avatarView, shopNameSecondary,
            // operation and tagRating. The commented flag below drives only commentedLayout and
            // viewAvatarCommented.
            dataAgentInfoIsNotCommentedViewVISIBLEViewGONE = dataAgentInfoIsNotCommented ? View.VISIBLE : View.GONE;
            // isCommented and isNotCommented are read from separate methods, so nothing here stops
            // both view groups from showing, or both from being hidden, at once.
            dataAgentInfoIsCommentedViewVISIBLEViewGONE = !dataAgentInfoIsCommented ? View.GONE : View.VISIBLE;
        }
        // All bound views are rewritten together on any change. shopName receives its text even
        // when the agent views are hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            this.agentFrame.setVisibility(dataAgentInfoIsNotCommentedViewVISIBLEViewGONE);
            this.divider1.setVisibility(dataAgentInfoIsNotCommentedViewVISIBLEViewGONE);
            this.divider2.setVisibility(dataAgentInfoIsBcyViewGONEViewVISIBLE);
            this.bcyIcon.setVisibility(dataAgentInfoIsBcyViewGONEViewVISIBLE);
            this.bcyDivider.setVisibility(dataAgentInfoIsBcyViewGONEViewVISIBLE);
            this.commentedLayout.setVisibility(dataAgentInfoIsCommentedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.shopName, dataAgentInfoShopname);
            this.avatarView.setVisibility(dataAgentInfoIsNotCommentedViewVISIBLEViewGONE);
            // The same avatar string is applied to both avatar views, so only their visibility
            // differs between the commented and not-commented states.
            AvatarView.setAvatar(this.avatarView, dataAgentInfoAvatar);
            TextViewBindingAdapter.setText(this.shopNameSecondary, dataAgentInfoShopname);
            this.shopNameSecondary.setVisibility(dataAgentInfoIsNotCommentedViewVISIBLEViewGONE);
            this.operation.setVisibility(dataAgentInfoIsNotCommentedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.orderCode, javaLangStringDataOrderCodeJavaLangString);
            this.tagRating.setVisibility(dataAgentInfoIsNotCommentedViewVISIBLEViewGONE);
            this.viewAvatarCommented.setVisibility(dataAgentInfoIsCommentedViewVISIBLEViewGONE);
            AvatarView.setAvatar(this.viewAvatarCommented, dataAgentInfoAvatar);
        }
    }

    @NonNull
    public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for its root,
        // optionally attached to the given parent.
        return (ActivityOrderCommentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied, and then goes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_order_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with a
        // null tag, throws a RuntimeException.
        if (!"layout/activity_order_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderCommentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
