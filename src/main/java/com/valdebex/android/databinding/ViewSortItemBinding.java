/*
 * Binds one sort-tab row, a title and up and down arrow images inside a ConstraintLayout, to a
 * SortTabView.Item. Calling setItem, or a change to one of the item's four
 * ObservableField<Boolean> values, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and rewrites only the views whose inputs
 * changed. Bit 16 marks a new item, 32 a full invalidate, and 1, 2, 4 and 8 the isOnlyCheck, isUp,
 * selectedTextColor and isDown fields. Instances come from inflate or bind, which check the root's
 * layout tag before construction.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.valdebex.android.widget.SortTabView;

public class ViewSortItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView down;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView up;
    /**
     * Source for every view; when null, the title gets null text, both arrows stay visible with
     * their disabled images, and the title uses text_primary.
     */
    @Nullable
    private SortTabView.Item mItem;
    /**
     * Pending-change bitmask; it is updated inside synchronized(this) after construction so that a
     * change arriving during executeBindings is kept for the next pass.
     */
    private long mDirtyFlags;

    public ViewSortItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots this binding can register, matching local ids 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1L;
        // Fills an array of four views from the root hierarchy: index 0 is the root, 1 the title,
        // 2 up and 3 down, which the casts below rely on.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.down = (ImageView) bindings[3];
        this.down.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.up = (ImageView) bindings[2];
        this.up.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 with 32 and schedules the first executeBindings, so the views are filled
        // even if setItem is never called.
        this.invalidateAll();
    }

    /**
     * Sets only bit 32, but every mask tested in executeBindings includes 32, so all views are
     * refreshed; overwriting pending bits loses nothing because 32 covers them.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 27 is taken, as the item; any other id returns false. An object that is not a
     * SortTabView.Item passed with id 27 fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            this.setItem((SortTabView.Item) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 16 is in every mask in executeBindings, so replacing the item refreshes all views and
     * moves all four field registrations to the new item.
     */
    public void setItem(@Nullable SortTabView.Item Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public SortTabView.Item getItem() {
        return this.mItem;
    }

    /**
     * Runs when a registered field changes; localFieldId is the slot given to updateRegistration
     * (0 isOnlyCheck, 1 isUp, 2 selectedTextColor, 3 isDown), and returning true makes the runtime
     * schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItemIsOnlyCheck((ObservableField) object, fieldId);
            case 1:
                return this.onChangeItemIsUp((ObservableField) object, fieldId);
            case 2:
                return this.onChangeItemSelectedTextColor((ObservableField) object, fieldId);
            case 3:
                return this.onChangeItemIsDown((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, which an ObservableField reports when its value changes, sets bit 1; the
     * three handlers below follow the same pattern with bits 2, 4 and 8.
     */
    private boolean onChangeItemIsOnlyCheck(ObservableField<Boolean> ItemIsOnlyCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemIsUp(ObservableField<Boolean> ItemIsUp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemSelectedTextColor(ObservableField<Boolean> ItemSelectedTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemIsDown(ObservableField<Boolean> ItemIsDown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives mid-pass sets fresh
     * bits and triggers another pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Drawable downDrawable = null;
        SortTabView.Item Item = this.mItem;
        ObservableField<Boolean> ItemIsOnlyCheck = null;
        Boolean itemIsDownGet = null;
        ObservableField<Boolean> ItemIsUp = null;
        int arrowVisibility = 0;
        ObservableField<Boolean> ItemSelectedTextColor = null;
        int titleTextColor = 0;
        Drawable upDrawable = null;
        Boolean itemIsUpGet = null;
        ObservableField<Boolean> ItemIsDown = null;
        Boolean itemSelectedTextColorGet = null;
        Boolean itemIsOnlyCheckGet = null;
        String ItemTitle = null;
        // 63 is all six input bits; with none set, no view is touched.
        if ((dirtyFlags & 63L) != 0L) {
            // 49 is 32|16|1. For example, if only isUp changed (dirty = 2), then 2 & 49 = 0 leaves
            // visibility alone, while 2 & 50 = 2 reloads the up arrow.
            if ((dirtyFlags & 49L) != 0L) {
                if (Item != null) {
                    ItemIsOnlyCheck = Item.isOnlyCheck;
                }

                // Moves slot 0's listener to the current item's field, or drops it when the field
                // is null, so later changes arrive as onFieldChange case 0.
                this.updateRegistration(0, ItemIsOnlyCheck);
                boolean isOnlyCheck = false;
                if (ItemIsOnlyCheck != null) {
                    itemIsOnlyCheckGet = ItemIsOnlyCheck.get();
                }

                // safeUnbox turns null into false, so with no item or an unset field
                // arrowVisibility stays 0 (View.VISIBLE); 8 is View.GONE.
                isOnlyCheck = ViewDataBinding.safeUnbox(itemIsOnlyCheckGet);
                if ((dirtyFlags & 49L) != 0L) {
                    if (isOnlyCheck) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                // Check-only items hide both sort arrows
                if (isOnlyCheck) {
                    arrowVisibility = 8;
                }
            }

            // Title is a plain String field, not observable, so it is reread only on a new item or
            // a full invalidate; changing it in place does not update the text.
            if ((dirtyFlags & 48L) != 0L && Item != null) {
                ItemTitle = Item.title;
            }

            if ((dirtyFlags & 50L) != 0L) {
                if (Item != null) {
                    ItemIsUp = Item.isUp;
                }

                this.updateRegistration(1, ItemIsUp);
                boolean isUp = false;
                if (ItemIsUp != null) {
                    itemIsUpGet = ItemIsUp.get();
                }

                isUp = ViewDataBinding.safeUnbox(itemIsUpGet);
                if ((dirtyFlags & 50L) != 0L) {
                    if (isUp) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                // true selects ic_arrow_up; false or null selects ic_arrow_up_disable, so the
                // arrow always gets an image.
                if (isUp) {
                    upDrawable = this.getDrawableFromResource(this.up, R.drawable.ic_arrow_up);
                } else {
                    upDrawable = this.getDrawableFromResource(this.up, R.drawable.ic_arrow_up_disable);
                }
            }

            boolean isSelected = false;
            if ((dirtyFlags & 52L) != 0L) {
                if (Item != null) {
                    ItemSelectedTextColor = Item.selectedTextColor;
                }

                this.updateRegistration(2, ItemSelectedTextColor);
                if (ItemSelectedTextColor != null) {
                    itemSelectedTextColorGet = ItemSelectedTextColor.get();
                }

                // Despite its name this field is a Boolean: true colors the title with
                // colorAccent, while false or null uses text_primary.
                isSelected = ViewDataBinding.safeUnbox(itemSelectedTextColorGet);
                if ((dirtyFlags & 52L) != 0L) {
                    if (isSelected) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                if (isSelected) {
                    titleTextColor = this.getColorFromResource(this.title, R.color.colorAccent);
                } else {
                    titleTextColor = this.getColorFromResource(this.title, R.color.text_primary);
                }
            }

            if ((dirtyFlags & 56L) != 0L) {
                if (Item != null) {
                    ItemIsDown = Item.isDown;
                }

                this.updateRegistration(3, ItemIsDown);
                if (ItemIsDown != null) {
                    itemIsDownGet = ItemIsDown.get();
                }

                // Mirrors the up arrow through slot 3 and bit 8: true gives ic_arrow_down, false
                // or null gives ic_arrow_down_disable.
                boolean isDown = ViewDataBinding.safeUnbox(itemIsDownGet);
                if ((dirtyFlags & 56L) != 0L) {
                    if (isDown) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                if (isDown) {
                    downDrawable = this.getDrawableFromResource(this.down, R.drawable.ic_arrow_down);
                } else {
                    downDrawable = this.getDrawableFromResource(this.down, R.drawable.ic_arrow_down_disable);
                }
            }
        }

        // Each view is written under the same mask that computed its value; without that guard,
        // the null and 0 defaults of values that were not recomputed would overwrite the views.
        if ((dirtyFlags & 49L) != 0L) {
            this.down.setVisibility(arrowVisibility);
            this.up.setVisibility(arrowVisibility);
        }

        if ((dirtyFlags & 56L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.down, downDrawable);
        }

        if ((dirtyFlags & 48L) != 0L) {
            TextViewBindingAdapter.setText(this.title, ItemTitle);
        }

        if ((dirtyFlags & 52L) != 0L) {
            this.title.setTextColor(titleTextColor);
        }

        if ((dirtyFlags & 50L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.up, upDrawable);
        }

    }

    @android.support.annotation.NonNull
    public static ViewSortItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewSortItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with an optional parent and component; the overload
        // above supplies the default component.
        return (ViewSortItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_sort_item, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ViewSortItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewSortItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.view_sort_item, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ViewSortItemBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewSortItemBinding bind(@android.support.annotation.NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/view_sort_item_0"; any other view, or
        // one with no tag, throws here, which keeps the index-based casts in the constructor
        // valid.
        if (!"layout/view_sort_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ViewSortItemBinding(bindingComponent, view);
        }
    }
}
