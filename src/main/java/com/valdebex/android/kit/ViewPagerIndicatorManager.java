/*
 * Builds a tab indicator for a ViewPager from plain title strings by reusing IndicatorManager.
 * fire() turns each title into an Item whose click moves the pager to that title's index. It then
 * installs the tabs with the configured colours on a white background. Finally it binds the
 * indicator to the pager so that swipes also move the selection. The builder freezes the titles at
 * build(), and the pager must be set before fire() runs.
 */
package com.valdebex.android.kit;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import com.valdebex.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class ViewPagerIndicatorManager {
    private Context context;
    private MagicIndicator indicator;
    private ViewPager viewPager;
    private int normalColor;
    private int selectedColor;
    /**
     * Tab titles in display order; the title at index i selects pager page i.
     */
    private List<String> items;

    ViewPagerIndicatorManager(Context context, MagicIndicator indicator, ViewPager viewPager, int normalColor, int selectedColor, List<String> items) {
        this.context = context;
        this.indicator = indicator;
        this.viewPager = viewPager;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.items = items;
    }

    public static ViewPagerIndicatorManagerBuilder builder() {
        return new ViewPagerIndicatorManagerBuilder();
    }

    /**
     * Every call rebuilds the items and the navigator, which replaces the indicator's earlier
     * tabs.
     */
    public void fire() {
        List<IndicatorManager.Item> itemList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Copies i into a variable that is never reassigned so the lambda can capture it; the
            // tab at index 2 then always calls setCurrentItem(2).
            int j = i;
            IndicatorManager.Item item = IndicatorManager.Item.builder().handler(view -> viewPager.setCurrentItem(j)).title(items.get(i)).build();

            itemList.add(item);
        }
        // The background is set to the app's White colour resource on every call, whatever colours
        // were configured.
        indicator.setBackgroundColor(ContextCompat.getColor(context, R.color.White));
        IndicatorManager.builder()
                .context(context)
                .normalColor(normalColor)
                .selectedColor(selectedColor)
                .items(itemList)
                .indicator(indicator)
                .build()
                .fire();
        // Links the pager's scroll and page-selection events to the indicator, so swipes move the
        // tab highlight just as clicks move the pager.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    public static class ViewPagerIndicatorManagerBuilder {
        private Context context;
        private MagicIndicator indicator;
        private ViewPager viewPager;
        private int normalColor;
        private int selectedColor;
        /**
         * Null until item() or items() runs; build() treats null as no titles.
         */
        private ArrayList<String> items;

        ViewPagerIndicatorManagerBuilder() {
        }

        /**
         * Snapshots the titles. None give an empty list, one gives a singleton, and more give an
         * unmodifiable copy, so titles added after build() never reach the built manager.
         */
        public ViewPagerIndicatorManager build() {
            List<String> items;
            switch (this.items == null ? 0 : this.items.size()) {
                case 0:
                    items = java.util.Collections.emptyList();
                    break;
                case 1:
                    items = java.util.Collections.singletonList(this.items.get(0));
                    break;
                default:
                    items = java.util.Collections.unmodifiableList(new ArrayList<String>(this.items));
            }
            return new ViewPagerIndicatorManager(context, indicator, viewPager, normalColor, selectedColor, items);
        }

        public ViewPagerIndicatorManagerBuilder clearItems() {
            if (this.items != null)
                this.items.clear();

            return this;
        }

        public ViewPagerIndicatorManagerBuilder context(Context context) {
            this.context = context;
            return this;
        }

        public ViewPagerIndicatorManagerBuilder indicator(MagicIndicator indicator) {
            this.indicator = indicator;
            return this;
        }

        public ViewPagerIndicatorManagerBuilder item(String item) {
            if (this.items == null) this.items = new ArrayList<String>();
            this.items.add(item);
            return this;
        }

        /**
         * Appends in iteration order; a null collection throws NullPointerException from addAll.
         */
        public ViewPagerIndicatorManagerBuilder items(Collection<? extends String> items) {
            if (this.items == null) this.items = new ArrayList<String>();
            this.items.addAll(items);
            return this;
        }

        public ViewPagerIndicatorManagerBuilder normalColor(int normalColor) {
            this.normalColor = normalColor;
            return this;
        }

        public ViewPagerIndicatorManagerBuilder selectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public String toString() {
            return "ViewPagerIndicatorManager.ViewPagerIndicatorManagerBuilder(context=" + this.context + ", indicator=" + this.indicator + ", viewPager=" + this.viewPager + ", normalColor=" + this.normalColor + ", selectedColor=" + this.selectedColor + ", items=" + this.items + ")";
        }

        public ViewPagerIndicatorManagerBuilder viewPager(ViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }
    }
}
