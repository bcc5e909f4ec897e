/*
 * Renders one selectable choice row from a ChoiceItemModel in the adapter_choice layout. setItem
 * or setVariable stores the model and raises a dirty bit. executeBindings then reads its name and
 * checked state and derives three values from that one boolean: the row background, the visibility
 * of the check icon and the text color. Setters and the binding pass share the flag word, guarded
 * by the instance lock. The model is read once per pass, so a change inside it shows only after
 * setItem or invalidateAll runs again.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.repository.model.ChoiceItemModel;

/**
 * Bit 0x1 of mPendingFlags marks a new item and bit 0x2 a full rebind; bits above 0x2 only ever
 * appear in the local copy inside executeBindings.
 */
public class AdapterChoiceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    public final RelativeLayout layoutChoice;
    /**
     * The check icon stays private; only its visibility is driven by the bound item.
     */
    @NonNull
    private final ImageView checkedIcon;
    @NonNull
    public final TextView tvItemChoice;
    // variables
    @Nullable
    private ChoiceItemModel mItem;
    // status bit flags
    private long mPendingFlags = -1L;

    public AdapterChoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root RelativeLayout, slot 1 the text view and slot 2 the check icon; with
        // no id-only views, all three are found by marker tag and have their tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);
        this.layoutChoice = (RelativeLayout) bindings[0];
        this.layoutChoice.setTag(null);
        this.checkedIcon = (ImageView) bindings[2];
        this.checkedIcon.setTag(null);
        this.tvItemChoice = (TextView) bindings[1];
        this.tvItemChoice.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass apply the unchecked look even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mPendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mPendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is accepted; any other id returns false and leaves the item as it was.
        if (27 == variableId) {
            setItem((ChoiceItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ChoiceItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mPendingFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public ChoiceItemModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setItem during this pass raises
            // a new bit and schedules another pass.
            dirtyFlags = mPendingFlags;
            mPendingFlags = 0;
        }
        boolean itemIsChecked = false;
        int itemIsCheckedCheckedIconVIEWVISIBLEViewGONE = 0;
        int itemIsCheckedLayoutChoiceColorGrayLayoutChoiceColorAccentInt0X7fbababa = 0;
        java.lang.String itemName = null;
        com.valdebex.android.repository.model.ChoiceItemModel item = mItem;
        Drawable itemIsCheckedLayoutChoiceDrawableShapeBgRedlineLayoutChoiceDrawableShapeBgGray = null;

        // The derived values and the view writes depend on the same mask 0x3, so any set bit
        // recomputes and rewrites all four view properties together.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, itemIsChecked stays false and itemName stays null, so the row
                // shows the unchecked look with null text.
                if (item != null) {
                    // read item.checked
                    itemIsChecked = item.isChecked();
                    // read item.name
                    itemName = item.getName();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // These bits record the chosen branch in the local dirtyFlags only;
                    // mPendingFlags was already zeroed above, so they do not make
                    // hasPendingBindings true.
                    if(itemIsChecked) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read item.checked ? View.VISIBLE : View.GONE
                itemIsCheckedCheckedIconVIEWVISIBLEViewGONE = ((itemIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.checked ? @color/colorAccent : @color/text_primary
                itemIsCheckedLayoutChoiceColorGrayLayoutChoiceColorAccentInt0X7fbababa = ((itemIsChecked) ? (getColorFromResource(tvItemChoice, R.color.colorAccent)) : (getColorFromResource(tvItemChoice, R.color.text_primary)));
                // read item.checked ? @drawable/shape_bg_redline : @drawable/shape_bg_gray
                itemIsCheckedLayoutChoiceDrawableShapeBgRedlineLayoutChoiceDrawableShapeBgGray = ((itemIsChecked) ? (getDrawableFromResource(layoutChoice, R.drawable.shape_bg_redline)) : (getDrawableFromResource(layoutChoice, R.drawable.shape_bg_gray)));
        }
        // For a checked item the row gets shape_bg_redline, the icon is VISIBLE and the text takes
        // colorAccent. For an unchecked item the row gets shape_bg_gray, the icon is GONE and the
        // text takes text_primary.
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable was resolved through layoutChoice and the color through tvItemChoice,
            // so each follows the resources of that view's context.
            ViewBindingAdapter.setBackground(this.layoutChoice, itemIsCheckedLayoutChoiceDrawableShapeBgRedlineLayoutChoiceDrawableShapeBgGray);
            this.checkedIcon.setVisibility(itemIsCheckedCheckedIconVIEWVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvItemChoice, itemName);
            this.tvItemChoice.setTextColor(itemIsCheckedLayoutChoiceColorGrayLayoutChoiceColorAccentInt0X7fbababa);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.checked ? @drawable/shape_bg_redline : @drawable/shape_bg_gray
        flag 3 (0x8L): item.checked ? @drawable/shape_bg_redline : @drawable/shape_bg_gray
        flag 4 (0x10L): item.checked ? @color/colorAccent : @color/text_primary
        flag 5 (0x20L): item.checked ? @color/colorAccent : @color/text_primary
        flag 6 (0x40L): item.checked ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.checked ? View.VISIBLE : View.GONE
    flag mapping end*/
    @NonNull
    public static AdapterChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then inflates through DataBindingUtil so that root and
        // attachToRoot are honoured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterChoiceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_choice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates the view through bind.
        return bind(inflater.inflate(R.layout.adapter_choice, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views not inflated from adapter_choice lack this marker tag and throw before
        // construction.
        if (!"layout/adapter_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterChoiceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.checked ? @drawable/shape_bg_redline : @drawable/shape_bg_gray
        flag 3 (0x8L): item.checked ? @drawable/shape_bg_redline : @drawable/shape_bg_gray
        flag 4 (0x10L): item.checked ? @color/colorAccent : @color/text_primary
        flag 5 (0x20L): item.checked ? @color/colorAccent : @color/text_primary
        flag 6 (0x40L): item.checked ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.checked ? View.VISIBLE : View.GONE
    flag mapping end*/
}
