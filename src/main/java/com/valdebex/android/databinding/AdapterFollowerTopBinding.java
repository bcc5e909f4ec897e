/*
 * Fills one row of a ranked follower list from an item and its index. The item supplies the
 * avatar, nickname and price text. The index picks which rank label shows, the colors, the price
 * size and the avatar's background circle. Setters record what changed as bits in mDirtyFlags and
 * ask for a rebind, and executeBindings later takes and clears those bits under a lock and
 * rewrites only the views tied to them. Instances come from the static inflate and bind factories,
 * which check the root view's layout tag.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.repository.model.FollowerTopResults;

public class AdapterFollowerTopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expression to their slots in the bindings
     * array: slots 6 to 10 here, after the bound views in slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gl_top, 6);
        sViewsWithIds.put(R.id.gl_start, 7);
        sViewsWithIds.put(R.id.gl_end, 8);
        sViewsWithIds.put(R.id.level, 9);
        sViewsWithIds.put(R.id.face_bg, 10);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the single
     * invalidate-all bit before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView face;
    @NonNull
    public final ImageView faceBg;
    @NonNull
    public final Guideline glEnd;
    @NonNull
    public final Guideline glStart;
    @NonNull
    public final Guideline glTop;
    @NonNull
    public final ImageView level;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView price;
    @Nullable
    private FollowerTopResults.Item mItem;
    @Nullable
    private int mIndex;

    /**
     * Collects the 11 views of the inflated layout into one array, placed by binding tag or by the
     * id map above, then hands it to the private constructor.
     */
    public AdapterFollowerTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AdapterFollowerTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
        );
        this.face = (ImageView) bindings[4];
        // Clears the tag the library used to find this view in mapBindings.
        this.face.setTag(null);
        this.faceBg = (ImageView) bindings[10];
        this.glEnd = (Guideline) bindings[8];
        this.glStart = (Guideline) bindings[7];
        this.glTop = (Guideline) bindings[6];
        this.level = (ImageView) bindings[9];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.price = (TextView) bindings[5];
        this.price.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The invalidate-all bit alone matches both the 0x5 and 0x6
            // masks in executeBindings, so the item views and the index views are all rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from a setter or from invalidateAll, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27: item, 16: index
        if (27 == variableId) {
            setItem((FollowerTopResults.Item) variable);
        }
        else if (16 == variableId) {
            // The value is cast to Integer and unboxed, so a null passed for this id fails with a
            // NullPointerException instead of storing anything.
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FollowerTopResults.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit, so the next pass rewrites the avatar, nickname and price
            // text but leaves the rank views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        // Views are not touched here; they change only when the scheduled executeBindings pass
        // runs.
        super.requestRebind();
    }
    @Nullable
    public FollowerTopResults.Item getItem() {
        return mItem;
    }
    public void setIndex(@Nullable int index) {
        this.mIndex = index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits as one locked step. A setter that runs during the pass sets
        // its bit again for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowerTopResults.Item item = mItem;
        int index = mIndex;
        java.lang.String itemNickname = null;
        java.lang.String itemPrice = null;
        java.lang.String itemAvatar = null;
        java.lang.String priceText = null;
        java.lang.String indexText = null;
        boolean indexEqual1 = false;
        boolean indexEqual2 = false;
        int rankColor = 0;
        int topRankColor = 0;
        int rankVisibility = 0;
        int topRankVisibility = 0;
        float priceTextSize = 0;
        int priceColor = 0;
        int lowerPriceColor = 0;
        Drawable faceBackground = null;
        Drawable secondOrLowerBackground = null;
        Drawable thirdOrLowerBackground = null;

        // 0x5 means the item bit or the invalidate-all bit. A null item leaves all three strings
        // null, and priceText then becomes the prefix followed by "null", because string
        // concatenation renders a null reference that way.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.nickname
                    itemNickname = item.nickname;
                    // read item.price
                    itemPrice = item.price;
                    // read item.avatar
                    itemAvatar = item.avatar;
                }

                // read ("\uffe5") + (item.price)
                priceText = "\uffe5" + itemPrice;
            }
            // 0x6 means the index bit or invalidate-all. Only then are index-derived values
            // recomputed, so a change to the item alone keeps the rank views as they are.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read index < 3
                    boolean indexLessThan3 = index < 3;
                    // read ("") + (index)
                    indexText = "" + index;
                    // read index != 10
                    boolean indexNotEqual10 = index != 10;
                    // read index != 1
                    boolean indexNotEqual1 = index != 1;
                    // read index == 1
                    indexEqual1 = index == 1;
                    // read index == 10
                    boolean indexEqual10 = index == 10;
                // Bits from 0x8 upward live only in this local copy. Each pair records which side
                // of one index test was taken, and they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x6L) != 0) {
                    if(indexLessThan3) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(indexNotEqual10) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(indexNotEqual1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    // Index 1 sets 0x100 and 0x400. Any other index sets 0x80 and 0x200, which
                    // later enable the index == 2 test and the index > 3 test.
                    if(indexEqual1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(indexEqual10) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read index < 3 ? @color/colorAccent : @color/text_secondary
                    rankColor = (indexLessThan3) ? (getColorFromResource(mboundView1, R.color.colorAccent)) : (getColorFromResource(mboundView1, R.color.text_secondary));
                    // read index < 3 ? @color/colorAccent : @color/text_secondary
                    topRankColor = (indexLessThan3) ? (getColorFromResource(mboundView2, R.color.colorAccent)) : (getColorFromResource(mboundView2, R.color.text_secondary));
                    // read index != 10 ? View.VISIBLE : View.GONE
                    rankVisibility = (indexNotEqual10) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read index != 1 ? @dimen/adapter_primary : @dimen/money_text_small
                    priceTextSize = ((indexNotEqual1) ? (price.getResources().getDimension(R.dimen.adapter_primary)) : (price.getResources().getDimension(R.dimen.money_text_small)));
                    // read index == 10 ? View.VISIBLE : View.GONE
                    topRankVisibility = (indexEqual10) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Runs only when index is not 1, since 0x80 and 0x200 are set only on that branch. For
            // index 1, lowerPriceColor stays 0 but is never used.
            if ((dirtyFlags & 0x280L) != 0) {
                if((dirtyFlags & 0x80L) != 0) {
                        // read index == 2
                        indexEqual2 = index == 2;
                    if((dirtyFlags & 0x80L) != 0) {
                        if(indexEqual2) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
                if((dirtyFlags & 0x200L) != 0) {
                        // read index > 3
                        boolean indexGreaterThan3 = index > 3;
                    if((dirtyFlags & 0x200L) != 0) {
                        if(indexGreaterThan3) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // read index > 3 ? @color/text_secondary : @color/colorPrimaryDark
                        lowerPriceColor = (indexGreaterThan3) ? (getColorFromResource(price, R.color.text_secondary)) : (getColorFromResource(price, R.color.colorPrimaryDark));
                }
            }

        if ((dirtyFlags & 0x6L) != 0) {
                // read index == 1 ? @color/colorAccent : (index > 3 ? @color/text_secondary : @color/colorPrimaryDark)
                priceColor = (indexEqual1) ? (getColorFromResource(price, R.color.colorAccent)) : (lowerPriceColor);
        }
        // 0x2000 is set only when index is neither 1 nor 2, so only then is the third-place test
        // worth running.
        if ((dirtyFlags & 0x2000L) != 0) {
                    // read index == 3
                    boolean indexEqual3 = index == 3;
                if((dirtyFlags & 0x2000L) != 0) {
                    if(indexEqual3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read index == 3 ? @drawable/circle_third : @drawable/circle_gray
                    thirdOrLowerBackground = (indexEqual3) ? (getDrawableFromResource(face, R.drawable.circle_third)) : (getDrawableFromResource(face, R.drawable.circle_gray));
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // read index == 2 ? @drawable/circle_second : (index == 3 ? @drawable/circle_third : @drawable/circle_gray)
                secondOrLowerBackground = (indexEqual2) ? (getDrawableFromResource(face, R.drawable.circle_second)) : (thirdOrLowerBackground);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read index == 1 ? @drawable/circle : (index == 2 ? @drawable/circle_second : ...)
                faceBackground = (indexEqual1) ? (getDrawableFromResource(face, R.drawable.circle)) : (secondOrLowerBackground);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Written only for an item change or full invalidation, so these three views keep
            // their content while only the index changes.
            DataBinder.loadCirleImage(this.face, itemAvatar);
            TextViewBindingAdapter.setText(this.mboundView3, itemNickname);
            TextViewBindingAdapter.setText(this.price, priceText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Background, visibility, color and text are all rewritten together, so they stay
            // consistent for the current index.
            ViewBindingAdapter.setBackground(this.face, faceBackground);
            this.mboundView1.setVisibility(rankVisibility);
            this.mboundView1.setTextColor(rankColor);
            TextViewBindingAdapter.setText(this.mboundView1, indexText);
            this.mboundView2.setVisibility(topRankVisibility);
            this.mboundView2.setTextColor(topRankColor);
            TextViewBindingAdapter.setText(this.mboundView2, indexText);
            this.price.setTextColor(priceColor);
            TextViewBindingAdapter.setTextSize(this.price, priceTextSize);
        }
    }

    @NonNull
    public static AdapterFollowerTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFollowerTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout and creates this binding from
        // its tagged root. attachToRoot behaves as in LayoutInflater.
        return (AdapterFollowerTopBinding)DataBindingUtil.<AdapterFollowerTopBinding>inflate(inflater, R.layout.adapter_follower_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterFollowerTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFollowerTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the layout params of the root are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.adapter_follower_top, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterFollowerTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFollowerTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a view from any other layout: the root must carry the tag the library assigns to
        // this layout, or a RuntimeException reports the tag that was found.
        if (!"layout/adapter_follower_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterFollowerTopBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
