/*
 * Draws a horizontal bar of sort tabs from the Item list given to setupView. Tabs are inflated
 * through data binding only once the view has a width, each getting an equal share of it. Tapping
 * a tab updates the observable flags on all items, then calls that item's handler. An "only check"
 * tab acts like a radio button. A sort tab flips between up and down on repeated taps, and starts
 * in its default direction when it becomes active.
 */
package com.valdebex.android.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valdebex.android.R;
import com.valdebex.android.databinding.ViewSortItemBinding;

import java.util.ArrayList;
import java.util.List;

public class SortTabView extends LinearLayout {

    /**
     * Width captured at the first layout with a non-zero width; 0 until then.
     */
    private int mWidth = 0;

    private List<Item> items = new ArrayList<>();

    public SortTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        setBackgroundColor(getResources().getColor(android.R.color.white));
    }

    public SortTabView(Context context) {
        this(context, null);
    }

    public SortTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // This runs only once, so a list passed to setupView afterwards appears only after an
        // explicit generateView call.
        if (mWidth == 0 && getWidth() != 0) {
            mWidth = getWidth();

            generateView();
        }
    }


    public void generateView() {

        // With no width yet or no items, nothing is drawn and existing tabs are kept.
        if (mWidth == 0 || items == null || items.isEmpty()) {

            return;
        }

        // Integer division drops the remainder. For example, 1000 px across 3 tabs gives 333 px
        // each, leaving 1 px unused.
        int width = mWidth / items.size();

        // Clearing first means child i is exactly the view for items[i] in the loops below.
        removeAllViews();

        for (Item item :items){
            // attachToParent is true, so each inflated root is added to this layout in item order.
            ViewSortItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.view_sort_item, this,true);
            binding.setItem(item);
        }

        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            View view = getChildAt(i);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width;
            view.setLayoutParams(params);

            // The listener reads items at click time, so replacing the list without regenerating
            // can pair a tab with a different item or go out of range.
            view.setOnClickListener(v -> {
                Item item = items.get(position);
                if (item.isOnlyCheck.get()){
                    // Tapping the already-checked tab returns before the handler, so the handler
                    // does not run.
                    if (item.isCheck.get()) {
                        return;
                    }
                    for( Item childItem :items){
                        childItem.revertState();
                    }
                    item.isCheck.set(true);
                    item.selectedTextColor.set(true);
                } else if (item.isUp.get() || item.isDown.get()) {
                    // Both flags are flipped, so an active tab with isUp true turns into isDown
                    // true, and back again on the next tap.
                    item.isUp.set(!item.isUp.get());
                    item.isDown.set(!item.isDown.get());
                } else {
                    // A tab that is not yet active clears every item first, so only one tab is
                    // ever highlighted.
                    for( Item childItem :items){
                        childItem.revertState();
                    }
                    if (item.isDefaultUp.get()){
                        item.isUp.set(true);
                    }else{
                        item.isDown.set(true);
                    }
                    item.selectedTextColor.set(true);
                }
                // handler must be set on every item, or the tap throws here.
                item.handler.onClick(v);
            });
        }
    }

    public void setupView(List<Item> items){
        this.items = items;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * Display state for one tab. The ObservableFields let the bound layout update when the click
     * logic changes them.
     */
    public static class Item{
        public String title;
        public ObservableField<Boolean> isOnlyCheck = new ObservableField<>(false);
        public ObservableField<Boolean> isCheck = new ObservableField<>(false);
        public ObservableField<Boolean> isUp = new ObservableField<>(false);
        public ObservableField<Boolean> isDown = new ObservableField<>(false);
        /**
         * Sets the direction a sort tab takes when it is first tapped; true means up.
         */
        public ObservableField<Boolean> isDefaultUp = new ObservableField<>(true);
        public ObservableField<Boolean> selectedTextColor = new ObservableField<>(false);

        public View.OnClickListener handler;


        /**
         * Clears the selection state only; isOnlyCheck and isDefaultUp are configuration and stay
         * as they are.
         */
        public void revertState(){
            isUp.set(false);
            isDown.set(false);
            isCheck.set(false);
            selectedTextColor.set(false);
        }
    }

}
