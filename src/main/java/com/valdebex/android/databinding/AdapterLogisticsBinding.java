package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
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
import com.valdebex.android.repository.model.OrderLogisticsResults;

public class AdapterLogisticsBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * No views are located by id alone; all seven views below come from their binding indexes.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final View bottomLine;
    @NonNull
    public final TextView context;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    public final ImageView point;
    @NonNull
    public final TextView time;

    // variables
    @Nullable
    private OrderLogisticsResults.Logis mItem;
    @Nullable
    private int mIndex;
    @Nullable
    private int mTotal;
    @Nullable
    private int mLines;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10, the
     * full-rebind bit that every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    /**
     * Takes seven views from the inflated hierarchy by index: 0 is the root ConstraintLayout, 1 is
     * hidden on the first row, 2 and 6 are hidden on the last row, 3 is the point image, and 4 and
     * 5 are the message and time texts. It clears their binding tags, tags root with this binding
     * and schedules the first full bind.
     */
    public AdapterLogisticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bottomLine = (View) bindings[6];
        this.bottomLine.setTag(null);
        this.context = (TextView) bindings[4];
        this.context.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.point = (ImageView) bindings[3];
        this.point.setTag(null);
        this.time = (TextView) bindings[5];
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Sets the flags to exactly 0x10 rather than OR-ing. Any single-variable bits can be dropped
     * because each mask in executeBindings also matches 0x10, so the next pass rewrites every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setItem((OrderLogisticsResults.Logis) variable);
        } else if (16 == variableId) {
            setIndex((Integer) variable);
        } else if (45 == variableId) {
            setTotal((Integer) variable);
        } else if (29 == variableId) {
            setLines((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setItem(@Nullable OrderLogisticsResults.Logis item) {
        // A null item is accepted; the next bind then sets both texts to null. Bit 0x1 makes only
        // the two text assignments run again.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public OrderLogisticsResults.Logis getItem() {
        return mItem;
    }


    public void setIndex(int index) {
        // Bit 0x2 drives both the first-row styling and, together with total, the last-row check.
        // A change of index alone therefore re-evaluates both.
        this.mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public int getIndex() {
        return mIndex;
    }


    public void setTotal(int total) {
        // Bit 0x4 only affects the index == total - 1 check and the two bottom views.
        this.mTotal = total;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public int getTotal() {
        return mTotal;
    }


    public void setLines(int lines) {
        // Bit 0x8 only reapplies setLines on the message TextView.
        this.mLines = lines;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public int getLines() {
        return mLines;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable OrderLogisticsResults.Logis item = this.mItem;
        String itemMessage = null;
        String itemTime = null;
        boolean booleanTopLineIsIndexNotZero = false;
        boolean itemIndexInt0 = false;
        int total = this.mTotal;
        int itemTotal = 0;
        boolean booleanBottomLineIsItemIndexIntItemTotal = false;
        int itemLines = this.mLines;
        int index = this.mIndex;
        int textColorReferenceColorLogisTextColorReferenceColorTextSecondary = 0;
        int i = 0;
        Drawable pointDrawable = null;
        int textColorReferenceColorLogisTextColorReferenceColorTextFour = 0;
        // Item fields are read only for an item change or a full rebind. With a null item both
        // strings stay null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (item != null) {
                itemMessage = item.message;
                itemTime = item.time;
            }
        }
        // Position results are computed for changes to index or total. The inner 0x12 block limits
        // the colour and drawable lookups to index changes, since total does not affect them.
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                // Index 0 gives the first-row style: view 1 GONE, both texts in R.color.logis and
                // point showing ic_circle_select. Index 2, for example, gives view 1 VISIBLE,
                // text_secondary for the message, text_four for the time and ic_circle.
                booleanTopLineIsIndexNotZero = index != 0;
                itemIndexInt0 = index == 0;
                if ((dirtyFlags & 0x12L) != 0) {
                    if (booleanTopLineIsIndexNotZero) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (itemIndexInt0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                }

                // index != 0 ? View.VISIBLE : View.GONE
                i = (booleanTopLineIsIndexNotZero ? android.view.View.VISIBLE : android.view.View.GONE);

                // index == 0 ? @color/logis : @color/text_secondary
                textColorReferenceColorLogisTextColorReferenceColorTextSecondary = (itemIndexInt0) ? getColorFromResource(this.context, R.color.logis) : getColorFromResource(this.context, R.color.text_secondary);

                // index == 0 ? @drawable/ic_circle_select : @drawable/ic_circle
                pointDrawable = (itemIndexInt0) ? getDrawableFromResource(this.point, R.drawable.ic_circle_select) : getDrawableFromResource(this.point, R.drawable.ic_circle);

                // index == 0 ? @color/logis : @color/text_four
                textColorReferenceColorLogisTextColorReferenceColorTextFour = (itemIndexInt0) ? getColorFromResource(this.time, R.color.logis) : getColorFromResource(this.time, R.color.text_four);
            }

            // index == total - 1 ? false : true
            booleanBottomLineIsItemIndexIntItemTotal = ((index == (total - 1) ? true : false) ? false : true);
            if ((dirtyFlags & 0x16L) != 0) {
                if (booleanBottomLineIsItemIndexIntItemTotal) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // the last entry hides its bottom line
            itemTotal = (booleanBottomLineIsItemIndexIntItemTotal ? android.view.View.VISIBLE : View.GONE);
        }
        // Both bottom views share one computed visibility. With total 3, index 2 hides them and
        // indexes 0 and 1 show them. With total 1, the single row at index 0 is both first and
        // last, so views 1, 2 and 6 are all GONE.
        if ((dirtyFlags & 0x16L) != 0) {
            this.bottomLine.setVisibility(itemTotal);
            this.mboundView2.setVisibility(itemTotal);
        }
        // Applied on its own so that a lines change leaves the texts, colours and visibility
        // alone.
        if ((dirtyFlags & 0x18L) != 0) {
            this.context.setLines(itemLines);
        }
        // These four updates depend only on index. The colours and drawable were resolved above
        // from the target views' own resources.
        if ((dirtyFlags & 0x12L) != 0) {
            this.context.setTextColor(textColorReferenceColorLogisTextColorReferenceColorTextSecondary);
            this.mboundView1.setVisibility(i);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.point, pointDrawable);
            this.time.setTextColor(textColorReferenceColorLogisTextColorReferenceColorTextFour);
        }
        // A null item, or a null message or time, sets the matching text to null.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.context, itemMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemTime);
        }
    }

    @NonNull
    public static AdapterLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterLogisticsBinding) DataBindingUtil.<AdapterLogisticsBinding>inflate(inflater, R.layout.adapter_logistics, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind, so the tag check there
        // applies.
        return bind(inflater.inflate(R.layout.adapter_logistics, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterLogisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterLogisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/adapter_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterLogisticsBinding(bindingComponent, view);
    }


}
