/*
 * Supplies the tab title views and the indicator for a CommonNavigator from a list of items. Each
 * tab takes an equal share of the screen width and shows its item's title in colours that may be
 * resource ids or raw colour values. On click, a tab runs its item's handler and, when a helper
 * was given, tells the helper to select that tab. The indicator is a HomeIndicator when the home
 * flag is set, otherwise a fixed-width line.
 */
package com.valdebex.android.kit.tab;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.valdebex.android.R;
import com.blankj.utilcode.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class NavigatorTabAdapter extends CommonNavigatorAdapter {

    private boolean isHome;
    /**
     * Defaults are resource ids; the setters may replace them with either ids or resolved colour
     * values, which getTitleView tells apart.
     */
    private int normalColor = R.color.text_secondary;
    private int selectedColor = R.color.colorAccent;
    /**
     * 0 means unset, and getIndicator then falls back to the accent colour.
     */
    private int indicatorColor;
    private List<IndicatorManager.Item> lists = new ArrayList<>();
    /**
     * Null when a ViewPager drives the indicator; clicks then only run the item's handler.
     */
    private FragmentContainerHelper fragmentContainerHelper;

    /**
     * The list is stored by reference, so getCount and getTitleView read its size and items at
     * each call.
     */
    public NavigatorTabAdapter(List<IndicatorManager.Item> lists, FragmentContainerHelper fragmentContainerHelper) {
        this.lists = lists;
        this.fragmentContainerHelper = fragmentContainerHelper;
    }

    public void setHome(boolean home) {
        isHome = home;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    /**
     * notifyDataSetChanged must follow so the navigator rebuilds its tabs, as
     * IndicatorManager.refresh does.
     */
    public void setLists(List<IndicatorManager.Item> lists) {
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return this.lists.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        ColorTransitionPagerTitleView tab = new ColorTransitionPagerTitleView(context);
        // Equal share of the screen: with a 1080 px screen and four tabs, each tab is 270 px wide.
        tab.setWidth(ScreenUtils.getScreenWidth() / getCount());
        // colors may be resource ids or plain color values
        try {
            // A resolved color value is usually not a valid resource id, so getColor throws and
            // the catch applies the value as given. Each color is resolved on its own, so the two
            // may be of different kinds.
            tab.setNormalColor(context.getResources().getColor(this.normalColor));
        } catch (Exception e) {
            tab.setNormalColor(this.normalColor);
        }
        try {
            tab.setSelectedColor(context.getResources().getColor(this.selectedColor));
        } catch (Exception e) {
            tab.setSelectedColor(this.selectedColor);
        }
        tab.setTextSize(14);
        tab.setText(this.lists.get(index).title);
        // The item's handler runs first, and then the helper animates the indicator to the clicked
        // index. Without a helper a bound ViewPager moves the indicator.
        tab.setOnClickListener(v -> {
            // Every item needs a handler here, since it is called without a null check.
            this.lists.get(index).handler.onClick(v);
            if (this.fragmentContainerHelper != null) this.fragmentContainerHelper.handlePageSelected(index);
        });
        return tab;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {

        // The home indicator ignores indicatorColor and takes its colour from the accent resource.
        if (this.isHome) {
            return new HomeIndicator(context);
        }

        LinePagerIndicator indicator = new LinePagerIndicator(context);
        if (this.indicatorColor != 0) {
            indicator.setColors(this.indicatorColor);
        } else {
            indicator.setColors(context.getResources().getColor(R.color.colorAccent));
        }
        // MODE_EXACTLY keeps the line at the fixed 25dp width set below, not at the tab's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(UIUtil.dip2px(context, 25));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        // The two ends of the line move with separate curves while switching tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        return indicator;
    }
}
