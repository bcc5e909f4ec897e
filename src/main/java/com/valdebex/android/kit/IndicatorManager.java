/*
 * Installs a tab strip on a MagicIndicator. The builder collects a context, the indicator, two
 * colours and a list of Item entries, each a title plus a click listener, and build() freezes
 * them. fire() then creates a CommonNavigator whose NavigatorTabAdapter renders the items. A
 * FragmentContainerHelper attached to the indicator drives the selection animation and is handed
 * to the adapter along with the items. fire() must run on a built manager, and each call replaces
 * whatever navigator the indicator showed before.
 */
package com.valdebex.android.kit;

import android.content.Context;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.valdebex.android.app.adapter.NavigatorTabAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class IndicatorManager {
    private Context context;
    private MagicIndicator indicator;
    private int normalColor;
    private int selectedColor;
    /**
     * Read-only snapshot made by the builder; it is an empty list rather than null when no items
     * were added.
     */
    private List<Item> items;

    IndicatorManager(Context context, MagicIndicator indicator, int normalColor, int selectedColor, List<Item> items) {
        this.context = context;
        this.indicator = indicator;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.items = items;
    }

    public static IndicatorManagerBuilder builder() {
        return new IndicatorManagerBuilder();
    }

    /**
     * Creates a new helper, navigator and adapter on every call, so calling it again replaces the
     * earlier tabs; returns this for chaining.
     */
    public IndicatorManager fire() {
        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(indicator);
        // Tension 2.0 makes the selection movement run slightly past its target and settle back,
        // over the 300 ms set on the next line.
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        NavigatorTabAdapter navigatorTabAdapter = new NavigatorTabAdapter(items, fragmentContainerHelper);
        // A colour of 0 counts as unset and keeps the adapter's own default, so fully transparent
        // black (0x00000000) cannot be chosen through this manager.
        if (normalColor != 0) navigatorTabAdapter.setNormalColor(normalColor);
        if (selectedColor != 0) navigatorTabAdapter.setSelectedColor(selectedColor);
        commonNavigator.setAdapter(navigatorTabAdapter);
        indicator.setNavigator(commonNavigator);
        return this;
    }

    public static class IndicatorManagerBuilder {
        private Context context;
        private MagicIndicator indicator;
        private int normalColor;
        private int selectedColor;
        /**
         * Created lazily by item() or items() and null until one of them runs; build() treats null
         * as no items.
         */
        private ArrayList<Item> items;

        IndicatorManagerBuilder() {
        }

        /**
         * Copies the collected items so that later builder calls cannot change a manager already
         * built. Zero items give the shared empty list, one gives a singleton, and more give an
         * unmodifiable copy; for example, three added items become a read-only list of three.
         */
        public IndicatorManager build() {
            List<Item> items;
            switch (this.items == null ? 0 : this.items.size()) {
                case 0:
                    items = java.util.Collections.emptyList();
                    break;
                case 1:
                    items = java.util.Collections.singletonList(this.items.get(0));
                    break;
                default:
                    items = java.util.Collections.unmodifiableList(new ArrayList<Item>(this.items));
            }
            return new IndicatorManager(context, indicator, normalColor, selectedColor, items);
        }

        /**
         * Empties the list in place and keeps the same instance; before any item was added it does
         * nothing.
         */
        public IndicatorManagerBuilder clearItems() {
            if (this.items != null)
                this.items.clear();

            return this;
        }

        public IndicatorManagerBuilder context(Context context) {
            this.context = context;
            return this;
        }

        public IndicatorManagerBuilder indicator(MagicIndicator indicator) {
            this.indicator = indicator;
            return this;
        }

        public IndicatorManagerBuilder item(Item item) {
            if (this.items == null) this.items = new ArrayList<Item>();
            this.items.add(item);
            return this;
        }

        /**
         * Appends all given items in their iteration order; a null collection throws
         * NullPointerException from addAll.
         */
        public IndicatorManagerBuilder items(Collection<? extends Item> items) {
            if (this.items == null) this.items = new ArrayList<Item>();
            this.items.addAll(items);
            return this;
        }

        public IndicatorManagerBuilder normalColor(int normalColor) {
            this.normalColor = normalColor;
            return this;
        }

        public IndicatorManagerBuilder selectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public String toString() {
            return "IndicatorManager.IndicatorManagerBuilder(context=" + this.context + ", indicator=" + this.indicator + ", normalColor=" + this.normalColor + ", selectedColor=" + this.selectedColor + ", items=" + this.items + ")";
        }
    }

    /**
     * One tab entry: the title shown and the listener run when the tab is clicked. Either may be
     * null if the builder never set it.
     */
    public static class Item {
        public final View.OnClickListener handler;
        public final String title;

        Item(View.OnClickListener handler, String title) {
            this.handler = handler;
            this.title = title;
        }

        public static ItemBuilder builder() {
            return new ItemBuilder();
        }

        public static class ItemBuilder {
            private View.OnClickListener handler;
            private String title;

            ItemBuilder() {
            }

            public Item build() {
                return new Item(handler, title);
            }

            public ItemBuilder handler(View.OnClickListener handler) {
                this.handler = handler;
                return this;
            }

            public ItemBuilder title(String title) {
                this.title = title;
                return this;
            }

            public String toString() {
                return "IndicatorManager.Item.ItemBuilder(handler=" + this.handler + ", title=" + this.title + ")";
            }
        }
    }
}
