/*
 * Builds a tab strip on a MagicIndicator from a list of titled items with click handlers, taking
 * its settings through a Lombok builder. fire must run before refresh: it creates the
 * FragmentContainerHelper, the adapter and the CommonNavigator, and keeps the adapter that refresh
 * later feeds a new list.
 */
package com.valdebex.android.kit.tab;

import android.content.Context;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import java.util.List;

import lombok.Builder;
import lombok.Singular;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Builder
public class IndicatorManager {

    /**
     * One tab: its title text and the listener run when it is clicked.
     */
    @Builder
    public static class Item {
        public final View.OnClickListener handler;
        public final String title;
    }

    private Context context;
    private MagicIndicator indicator;
    private int normalColor;
    private int selectedColor;
    private int indicatorColor;
    private boolean isHome;
    /**
     * Set when a ViewPager is bound to the indicator and moves it, so tab clicks leave the helper
     * out.
     */
    private boolean viewPagerBound;
    private NavigatorTabAdapter navigatorTabAdapter;
    @Singular
    private List<Item> items;

    /**
     * Needs fire to have run first, since the adapter is created there.
     */
    public void refresh(List<Item> list) {
        navigatorTabAdapter.setLists(list);
        navigatorTabAdapter.notifyDataSetChanged();
    }

    public IndicatorManager fire() {
        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(indicator);
        // The helper animates indicator moves after tab clicks with a 300 ms overshooting
        // transition.
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

        CommonNavigator commonNavigator = new CommonNavigator(this.context);
        this.navigatorTabAdapter = new NavigatorTabAdapter(this.items, this.viewPagerBound ? null : fragmentContainerHelper);
        this.navigatorTabAdapter.setHome(this.isHome);

        // A colour of 0 counts as unset, leaving the adapter's default in place.
        if (this.normalColor != 0) {
            this.navigatorTabAdapter.setNormalColor(this.normalColor);
        }
        if (this.selectedColor != 0) {
            this.navigatorTabAdapter.setSelectedColor(this.selectedColor);
        }
        if (this.indicatorColor != 0) {
            this.navigatorTabAdapter.setIndicatorColor(this.indicatorColor);
        }

        commonNavigator.setAdapter(this.navigatorTabAdapter);
        indicator.setNavigator(commonNavigator);
        return this;
    }
}
